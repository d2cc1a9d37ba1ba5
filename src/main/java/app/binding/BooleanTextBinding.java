/*
 * Shared parent for a data binding whose layout exposes one TextView. The constructor passes the
 * component, root and observed-field count to ViewDataBinding, then keeps the label so callers can
 * reach it directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one label and an enabled flag; subclasses implement setEnabled.
 */
public abstract class BooleanTextBinding extends ViewDataBinding {
    public final TextView label;
    protected Boolean enabled;

    protected BooleanTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setEnabled(Boolean enabled);
}
