/*
 * Binds a bar layout whose right half fades in and out with a visibility flag. The public
 * constructor maps seven slots, gives slots 2 to 6 to the superclass and keeps the two relative
 * layouts from slots 0 and 1. setVisible sets a dirty bit and schedules a rebind, and
 * executeBindings then passes the value to fadeLayout on the right bar; the resource and
 * view-model setters only store their values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OneSecondBarBinding extends ObtaRixBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362497, 2);
        sViewsWithIds.put(2131361914, 3);
        sViewsWithIds.put(2131362594, 4);
        sViewsWithIds.put(2131361979, 5);
        sViewsWithIds.put(2131362720, 6);
    }
    private final android.widget.RelativeLayout barLeft;
    private final android.widget.RelativeLayout barRight;

    public OneSecondBarBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the two bar layouts at 0 and 1 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OneSecondBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, and onFieldChange treats local
        // field 0 as the view model.
        super(bindingComponent, root, 1
            , (se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            );
        this.barLeft = (android.widget.RelativeLayout) bindings[0];
        this.barLeft.setTag(null);
        this.barRight = (android.widget.RelativeLayout) bindings[1];
        this.barRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit; executeBindings tests it together with the
                // visible bit.
                mDirtyFlags = 0x8L;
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
        // Ids 28, 149 and 82 select visible, the view model and the resource; any other id leaves
        // state untouched and returns false.
        if (28 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (149 == variableId) {
            setAapState((se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel) variable);
        }
        else if (82 == variableId) {
            setResource((se.selnedor.asthmatuner.network.OldResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setResource(se.selnedor.asthmatuner.network.OldResource Resource) {
        this.mResource = Resource;
    }
    @Override
    public void setAapState(se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel AapState) {
        this.mAapState = AapState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObtaRixChanged((se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onObtaRixChanged(se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel ObtaRix, int fieldId) {
        // Field 0 sets bit 0x1 and returns true so the change counts as handled; any other field
        // id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;

        // Mask 0xa matches bit 0x2 (visible) or bit 0x8 (full invalidate); for example, after
        // setVisible(true) the flags are 0x2, so fadeLayout runs on barRight with true, while
        // barLeft is never bound.
        if ((dirtyFlags & 0xaL) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.barRight, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aapState
        flag 1 (0x2L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}
