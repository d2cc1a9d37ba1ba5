/*
 * Base binding for a layout with one title TextView and one text variable. setText is abstract,
 * and getText returns the field as stored, which is null before any assignment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected String text;
    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setText(@Nullable String text);
    public String getText() {
        return text;
    }
}
