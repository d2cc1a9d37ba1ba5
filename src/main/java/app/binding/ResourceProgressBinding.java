/*
 * Shows progressBar while an OldResource reports LOADING. setResource, also reached through
 * setVariable id 82, stores the resource, marks bit 0x2 and requests a rebind; invalidateAll marks
 * 0x4. executeBindings reacts to either bit by comparing the status and passing the result to
 * showHide. setAdapter, id 149, only stores a MeasurementListViewModel, and one observable slot
 * routes whole-object change notices into bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import onboarding3.MeasurementListViewModel;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class ResourceProgressBinding extends ResultListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One layout view id gets slot 2, cast to the RecyclerView; slot 1 is the progress bar and
        // slot 0 the root container.
        sViewsWithIds.put(2131362905, 2);
    }

    private final RelativeLayout container;
    private long mDirtyFlags = -1L;

    public ResourceProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ResourceProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, the slot that onFieldChange forwards to
        // onViewModelChanged.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 149:
                setAdapter((MeasurementListViewModel) variable);
                return true;
            case 82:
                setResource((OldResource) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((MeasurementListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, which tells the binding framework a rebind is needed, only for fieldId 0; any
     * other property id returns false.
     */
    private boolean onViewModelChanged(MeasurementListViewModel adapter, int fieldId) {
        // field id 0 means that every property of the observable changed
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
    public void setResource(OldResource resource) {
        this.mResource = resource;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(82);
            super.requestRebind();
}
    @Override
    public void setAdapter(MeasurementListViewModel adapter) {
        // Stores only; it marks no dirty bit and requests no rebind.
        this.mAdapter = adapter;
        }
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OldResource resource = this.mResource;
        boolean loading = false;
        OldResource.Status resourceStatus = null;

        // Mask 0x6 joins the setter bit 0x2 and the invalidate bit 0x4.
        if ((mDirtyFlags & 0x6L) != 0) {
            // read resource.status
            resourceStatus = resource != null ? resource.getStatus() : null;
            // read (resource.status) == (LOADING)
            loading = (resourceStatus) == (OldResource.Status.LOADING);
        }
        // Example: status LOADING gives showHide true; any other status, or a null resource, gives
        // false.
        if ((mDirtyFlags & 0x6L) != 0) {
            BindingUtilKt.showHide(this.progressBar, loading);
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
            // Overwrites pending bits with 0x4, so the first pass applies the current resource.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
