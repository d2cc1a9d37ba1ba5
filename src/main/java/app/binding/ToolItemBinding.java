/*
 * Binds a toolbar-style layout whose only expressions turn on double-click guarding for two
 * RelativeLayouts. Views with ids occupy slots 3 to 6, the two guarded layouts are slots 1 and 2,
 * and the root is slot 0. invalidateAll sets bit 1, and executeBindings applies both guards when
 * it sees that bit. There are no stored variables and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ToolItemBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DropdownMenu, 3);
        sViewsWithIds.put(R.id.tabTitle, 4);
        sViewsWithIds.put(R.id.toolRightLabel, 5);
        sViewsWithIds.put(R.id.infoImage, 6);
    }

    public ToolItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3, 1, 6, 2, 4 and 5 in its constructor order.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag((Object) null);
        this.firstRelativeLayout.setTag((Object) null);
        this.secondRelativeLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No setter marks bit 1, so the guards are applied only after invalidateAll.
        if ((mDirtyFlags & 1L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.firstRelativeLayout, true);
            BindingUtilKt.preventDoubleClick(this.secondRelativeLayout, true);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
