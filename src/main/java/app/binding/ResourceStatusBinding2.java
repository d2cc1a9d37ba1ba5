/*
 * Binds a panel to a network resource: a progress bar is shown while the resource is loading, and
 * a button is enabled only when it has failed. Nine slots are mapped; the six views found by id
 * and the button at slot 1 go to the superclass, while the root layout and the progress bar stay
 * here. setResource sets bit 0x2 and schedules a rebind, and executeBindings reads the status once
 * and updates both views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;

public class ResourceStatusBinding2 extends ResultPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362413, 3);
        sViewsWithIds.put(2131362358, 4);
        sViewsWithIds.put(2131362258, 5);
        sViewsWithIds.put(2131363079, 6);
        sViewsWithIds.put(2131363070, 7);
        sViewsWithIds.put(2131362892, 8);
    }
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.ProgressBar loadingIndicator;

    public ResourceStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, a button at 1, the progress bar at 2 and the six id-found
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResourceStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            );
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; no setter sets it.
                mDirtyFlags = 0x4L;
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
        // Id 82 maps to resource and id 28 to retryEnabled. Other ids return false.
        if (82 == variableId) {
            setResource((se.selnedor.asthmatuner.network.OldResource) variable);
        }
        else if (28 == variableId) {
            setRetryEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(se.selnedor.asthmatuner.network.OldResource Resource) {
        this.mResource = Resource;
        // Bit 0x2 marks the resource so that both status-driven views update on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Only stores the value in mLoading: no dirty bit is set, no rebind is requested, and
     * executeBindings does not read mLoading.
     */
    public void setRetryEnabled(boolean hasResult) {
        this.mLoading = hasResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a resource set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OldResource resource = mResource;
        boolean statusLoading = false;
        OldResource.Status resourceStatus = null;
        boolean statusERROR = false;

        // Mask 0x6 matches a new resource or a full invalidate; a null resource leaves the status
        // null, which makes both flags false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (resource != null) {
                    resourceStatus = resource.getStatus();
                }
                statusLoading = (resourceStatus) == (OldResource.Status.LOADING);
                statusERROR = (resourceStatus) == (OldResource.Status.ERROR);
        }
        // Uses the same mask as the block above, so both status values are always computed before
        // they are applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // Trace: status ERROR gives statusLoading false and statusERROR true, which hides the
            // bar and enables the button; LOADING gives the reverse; any other status, or none,
            // hides the bar and disables the button.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.loadingIndicator, statusLoading);
            this.actionButton.setEnabled(statusERROR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): resource
        flag 2 (0x4L): null
    flag mapping end*/
}
