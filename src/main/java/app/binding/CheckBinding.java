/*
 * Declares an abstract data-binding base for a layout with one title TextView and a nullable
 * Boolean flag, which subclasses apply through setFlag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class CheckBinding extends androidx.databinding.ViewDataBinding {

    protected Boolean flag;
    public final TextView titleView;

    protected CheckBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setFlag(Boolean flag);

}
