/*
 * Abstract binding holding a boxed, nullable selected index for subclasses, with no views of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectedIndexBinding extends ViewDataBinding {
    protected Integer selectedIndex;

    protected SelectedIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
