/*
 * Declares a tip layout made of a container and a label, with one visibility variable whose setter
 * is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TipBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView label;
    protected Boolean mVisible;

    protected TipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , TextView label
    ) {
        // Stores the views that the subclass mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    public abstract void setVisible(@Nullable Boolean Visible);

}
