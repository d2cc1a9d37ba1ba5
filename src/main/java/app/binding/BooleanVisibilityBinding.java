/*
 * Binds one Boolean to the container's visibility through BindingUtilKt.showHide. setVisible,
 * reached directly or through setVariable id 152, stores the value, sets dirty bit 0x1, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags under the
 * object lock and applies the value. invalidateAll sets bit 0x2, so the first pass after
 * construction applies the current value too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class BooleanVisibilityBinding extends TipBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives one layout view id slot 1 of the bindings array, which the constructor casts to a
        // TextView.
        sViewsWithIds.put(2131362138, 1);
    }

    /**
     * All bits start set; the constructor's invalidateAll then overwrites them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 152:
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(152);
            super.requestRebind();
}
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass marks a new
        // change instead of having it wiped out.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        boolean visibleUnboxed = false;

        // Mask 0x3 joins the setter bit and the invalidate bit, so either one re-applies
        // visibility.
        if ((mDirtyFlags & 0x3L) != 0) {
            // A null visible unboxes to false, so showHide gets false.
            visibleUnboxed = safeUnbox(visible);
            BindingUtilKt.showHide(this.container, visibleUnboxed);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
