/*
 * Shows or hides a loading indicator above a list, depending on the status of a resource object.
 * setResource stores the resource, sets bit 1 and requests a rebind. executeBindings reads and
 * clears the mask under the lock and, when bit 1 or the full-rebind bit 2 is set, updates the
 * indicator. The list view is handed to the parent class and is not touched here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class ResourceLoadingBinding extends ResourceListBinding4 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 1 resource, 2 full rebind
    private long mDirtyFlags;
    private final RelativeLayout containerLayout;
    private final ProgressBar loadingIndicator;
    public ResourceLoadingBinding(DataBindingComponent bindingComponent, View v) {
        // 3 slots: root layout 0, progress bar 1, and the list in slot 2, which is found by its
        // id.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds));
    }
    
    private ResourceLoadingBinding(DataBindingComponent bindingComponent, View v, Object[] objects) {
        // 0 observed-field slots; the resource is a plain variable, updated only through
        // setResource.
        super(bindingComponent, v, 0, (RecyclerView) objects[2]);
        this.mDirtyFlags = -1;
        this.containerLayout = (RelativeLayout) objects[0];
        this.containerLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) objects[1];
        this.loadingIndicator.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void setResource(OldResource resource2) {
        this.resource = resource2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OldResource.Status noticeableStatus;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OldResource resource2 = this.resource;
        boolean isStatusLoading = false;
        if ( (dirtyFlags & 3) != 0) {
            // A null resource gives a null status, so the indicator gets false.
            if (resource2 != null) {
                noticeableStatus = resource2.getStatus();
            } else {
                noticeableStatus = null;
            }
            // Only LOADING passes true to showHide; every other status, or null, passes false.
            isStatusLoading = noticeableStatus == OldResource.Status.LOADING;
        }
        if ( (dirtyFlags & 3) != 0) {
            BindingUtilKt.showHide(loadingIndicator, isStatusLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int bindingComponent) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 82 is the id setResource announces; other ids return false.
        if (82 != variableId) {
            return false;
        }
        setResource((OldResource) variable);
        return true;
    }
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps one view id to slot 2, the list passed to the parent class.
        sparseIntArray.put(2131362436, 2);
    }
}
