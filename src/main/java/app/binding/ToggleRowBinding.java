/*
 * Abstract base for a row with a root layout and a title text, holding a nullable Boolean selected
 * variable that subclasses store and apply through setSelected.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ToggleRowBinding extends androidx.databinding.ViewDataBinding {
    protected Boolean selected;
    public final RelativeLayout root;
    public final TextView titleText;

    protected ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
    }

    public abstract void setSelected(Boolean selected);
}
