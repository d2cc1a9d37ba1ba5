/*
 * Shows or hides a content layout from one expanded flag. setExpanded stores the flag and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings acts when either bit is set, so the first
 * pass after construction applies the current flag even if it was never set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class VisibilityIconBinding extends ExpandableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363366, 1);
        sViewsWithIds.put(2131363365, 2);
        sViewsWithIds.put(2131362213, 3);
        sViewsWithIds.put(2131362271, 4);
    }

    public VisibilityIconBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private VisibilityIconBinding(DataBindingComponent component, View root, Object[] objects) {
        // The root LinearLayout in slot 0 goes to the parent, with zero observable local fields.
        super(component, root, 0
                , (ImageView) objects[3]
                , (ImageView) objects[4]
                , (LinearLayout) objects[0]
                , (TextView) objects[2]
                , (TextView) objects[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        // Only id 152 is handled. A non-Boolean value for that id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (152 == variable) {
            setExpanded((Boolean) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 under the lock and notifies id 152 before asking for a rebind.
     */
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A null flag unboxes to false, so the layout stays hidden until expanded is true. Example:
     * setExpanded(true) sets 0x1, the 0x3 mask is non-zero, and the layout is shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean expanded = this.mExpanded;
        long expandedFlags = dirtyFlags & 0x3L;
        boolean boolExpanded = expandedFlags != 0L ? ViewDataBinding.safeUnbox(expanded) : false;
        if (expandedFlags != 0L) {
            BindingUtilKt.showHide(this.contentLayout, boolExpanded);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
