/*
 * Makes a RelativeLayout clickable only when a LocationResource's status is SUCCESS or
 * ERROR_NEED_PERMISSION. setLocation, also reached through setVariable id 82, stores the resource,
 * marks bit 0x2 and requests a rebind; invalidateAll marks 0x4. executeBindings reads the status
 * and computes the clickable flag. On a full invalidate only, it also applies preventDoubleClick
 * to the layout. setEnabled, id 107, stores its value without marking a bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.LocationResource;

public class LocationClickableBinding extends LocationLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No extra id map, so the one-slot bindings array holds only the root layout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LocationClickableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LocationClickableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]
        );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 107:
                setEnabled((Boolean) variable);
                return true;
            case 82:
                setLocation((LocationResource) variable);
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

    public void setLocation(LocationResource location) {
        this.location = location;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(82);
            super.requestRebind();
}
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        }
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocationResource location = this.location;
        LocationResource.LocationStatus locationStatus = null;
        boolean locationStatusSUCCESS = false;
        boolean locationStatusERROR_NEED_PERMISSION = false;
        boolean flag = false;

        if ((mDirtyFlags & 0x6L) != 0) {
            // read location.status
            if (location != null) {
                // A null location leaves the status null, so both comparisons below are false and
                // the layout is not clickable.
                locationStatus = location.getStatus();
            }
            // read (location.status) == (SUCCESS)
            locationStatusSUCCESS = (locationStatus) == (LocationResource.LocationStatus.SUCCESS);
            // Bits 0x10 and 0x8 are local to this pass: 0x10 records that SUCCESS already decided
            // the result, and 0x8 that the ERROR_NEED_PERMISSION comparison still has to be made.
            if((mDirtyFlags & 0x6L) != 0) {
                if(locationStatusSUCCESS) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }
        }
        // Example: status ERROR_NEED_PERMISSION is not SUCCESS, so 0x8 was set above, this
        // comparison is true, and the flag below makes the layout clickable.
        if ((mDirtyFlags & 0x8L) != 0) {
            // read (location.status) == (ERROR_NEED_PERMISSION)
            locationStatusERROR_NEED_PERMISSION = (locationStatus) == (LocationResource.LocationStatus.ERROR_NEED_PERMISSION);
        }
        if ((mDirtyFlags & 0x6L) != 0) {
            // read (location.status) == (SUCCESS) || (location.status) == (ERROR_NEED_PERMISSION)
            flag = locationStatusSUCCESS || locationStatusERROR_NEED_PERMISSION;
        }
        // Bit 0x4 comes only from invalidateAll, so preventDoubleClick runs on the first pass and
        // on later full invalidates, not on each location change.
        if ((mDirtyFlags & 0x4L) != 0) {
            BindingUtilKt.preventDoubleClick(this.layout, true);
        }
        if ((mDirtyFlags & 0x6L) != 0) {
            this.layout.setClickable(flag);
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
            // Overwrites pending bits with 0x4, which also passes the 0x6 checks, so a full pass
            // recomputes clickability.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
