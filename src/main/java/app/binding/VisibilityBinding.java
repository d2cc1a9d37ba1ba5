/*
 * Shows or hides a row's root view from one nullable Boolean. setSelected stores the value and
 * marks bit 0x1, then executeBindings unboxes it and applies showHide. Nothing is observed, so a
 * change reaches the view only through setSelected or setVariable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class VisibilityBinding extends ToggleRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending changes, one bit per variable
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.primaryText, 1);
    }

    public VisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is cast to RelativeLayout and slot 1 is the primaryText view. The 0 means no observed
     * fields, which is why onFieldChange returns false.
     */
    private VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the selected variable. Both are in the 0x3 mask,
            // so a fresh binding applies the current value even if setSelected was never called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, Object variable) {
        boolean variableSet = true;
        // 152 is the only id accepted; a non-Boolean value fails at the cast and any other id
        // returns false.
        if (152 == variableId) {
            setSelected((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidDatabindingUtilSelected = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false, so an unset or null value hides the root view and
            // true shows it.
            androidDatabindingUtilSelected = safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilKt.showHide(this.root, androidDatabindingUtilSelected);
        }
    }
}
