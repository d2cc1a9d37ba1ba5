/*
 * Binds a layout that is only a RelativeLayout root, with no variables and no extra views. The
 * constructor maps the single root slot and schedules one rebind. executeBindings then just zeroes
 * dirtyFlags, which ends hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding extends SimpleBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * With no id map, mapBindings fills only the slots tagged in the layout; here the array has a
     * single slot, the root.
     */
    private static final SparseIntArray viewIds = null;

    private final RelativeLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    public EmptyStateBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, EmptyStateBinding.bindingComponent, viewIds));
    }

    private EmptyStateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the root is stored, so the pass it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
