/*
 * Data binding for a pager screen whose only variable is resource, an object that carries a
 * status. setResource stores it, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings shows rightLayout only while the resource's status is LOADING. A null
 * resource or any other status hides it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;

public class ViewPagerLoadingBinding extends PagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363297, 2);
        sViewsWithIds.put(2131363389, 3);
        sViewsWithIds.put(2131362539, 4);
    }
    @NonNull
    private final RelativeLayout leftLayout;
    @NonNull
    private final RelativeLayout rightLayout;
    private long mDirtyFlags = -1L;

    public ViewPagerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewPagerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.leftLayout = (android.widget.RelativeLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.RelativeLayout) bindings[1];
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Runs last, after both layouts are assigned, so the first pass can apply the current
        // resource to rightLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of the mask 0x3 that gates the only view update, so a full invalidation
            // always recomputes rightLayout.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is bound; other ids return false.
        if (82 == variableId) {
            setResource((se.selnedor.asthmatuner.network.OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable OldResource Resource) {
        this.resource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // The view is not updated here. requestRebind schedules executeBindings, so several setter
        // calls in a row are handled by one later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setResource during the update
            // marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        se.selnedor.asthmatuner.network.OldResource resource = this.resource;
        boolean resourceStatusLOADING = false;
        se.selnedor.asthmatuner.network.OldResource.Status resourceStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null resource leaves resourceStatus null, which never equals LOADING.
                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                }


                // read resource.status == Status.LOADING
                resourceStatusLOADING = (resourceStatus) == (se.selnedor.asthmatuner.network.OldResource.Status.LOADING);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a resource whose status is LOADING passes true and rightLayout is shown.
            // Any other status, or a null resource, passes false.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.rightLayout,resourceStatusLOADING);
        }
    }
}
