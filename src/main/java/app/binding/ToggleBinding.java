/*
 * Declares an abstract binding base with no views of its own and one Boolean flag, which
 * subclasses apply through setFlag.
 */
package app.binding;

import android.view.View;

public abstract class ToggleBinding extends androidx.databinding.ViewDataBinding {

    protected Boolean flag;

    protected ToggleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setFlag(Boolean flag);

}
