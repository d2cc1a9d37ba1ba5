/*
 * Shows or hides the root layout according to a Boolean flag. setFlag stores the flag, sets bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags and, when
 * either bit was set, calls showHide on the root with the unboxed flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ProgressVisibilityBinding extends ToggleBinding {
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    /**
     * No id map and a single slot, because the root is the only bound view.
     */
    private static final SparseIntArray NO_VIEWS = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

 public ProgressVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, NO_INCLUDES, NO_VIEWS));
    }

    private ProgressVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 152 is accepted, and its value is cast to Boolean.
        if (152 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean flag;
        boolean flagIsVisible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        flag = this.flag;
        // Mask 3 covers both bits. A null flag unboxes to false, so the root stays hidden until a
        // true flag arrives. For example, setFlag(true) sets bit 1, 1 & 3 is not zero, and
        // showHide receives true.
        if ((dirtyFlags & 3) != 0) {
            flagIsVisible = ViewDataBinding.safeUnbox(flag);
        } else {
            flagIsVisible = false;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingUtilKt.showHide(this.rootLayout, flagIsVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full invalidation replaces a pending bit 1. The
            // flag is read fresh in the next pass anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
