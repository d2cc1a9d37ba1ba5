/*
 * Binds a card whose left panel fades with a single showDetails value, while its arrow icon gets
 * preventDoubleClick once on a full invalidate. The six slots come from mapBindings: three views
 * found by id, three bound views whose tags are cleared, and the root at slot 0. setShowDetails
 * sets bit 0x1 and schedules a rebind; executeBindings tests that bit together with the
 * full-invalidate bit 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class PreventDoubleClickBinding extends SymptomCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361968, 3);
        sViewsWithIds.put(2131362483, 4);
        sViewsWithIds.put(2131363219, 5);
    }

    public PreventDoubleClickBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, with slot 0, the root, also passed to the superclass as a relative layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreventDoubleClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.arrowIcon.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; no setter sets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 119 is handled; any other id returns false and changes nothing.
        if (119 == variableId) {
            setShowDetails((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetails(Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ShowDetails = mShowDetails;
        boolean showDetails1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers a new showDetails or a full invalidate; safeUnbox maps a null value
            // to false, so the left panel fades out while the value is unset.
            showDetails1 = androidx.databinding.ViewDataBinding.safeUnbox(ShowDetails);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate, since setShowDetails never sets bit 0x2.
            BindingUtilKt.preventDoubleClick(this.arrowIcon, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Trace: setShowDetails(true) leaves the flags at 0x1, so this fade runs with true and
            // the arrow call above is skipped; rightPanel gets no binding here.
            BindingUtilKt.fadeLayout(this.leftPanel, showDetails1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
