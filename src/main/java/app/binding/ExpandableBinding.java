/*
 * Abstract data-binding base that exposes three public views (a container layout, a toggle icon
 * and a content frame) and a bindable expanded flag. Subclasses must implement setExpanded and
 * decide how the flag reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView toggleIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @Bindable
    protected boolean mExpanded;

    protected ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView toggleIcon
            , FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toggleIcon = toggleIcon;
        this.contentFrame = contentFrame;
    }

    public abstract void setExpanded(boolean Expanded);

    public boolean getExpanded() {
        return mExpanded;
    }
}
