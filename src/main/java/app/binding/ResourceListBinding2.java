/*
 * Binds a list layout to a resource and shows a progress bar only while the resource's status is
 * LOADING. setResource marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2, which
 * also applies double-click prevention to the button. executeBindings copies and clears these
 * bits, then updates the views for whichever bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class ResourceListBinding2 extends ResourceListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots in the seven-slot bindings array. Slots 0 to 2 are the root, button and
     * progress bar, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363223, 3);
        sViewsWithIds.put(2131362780, 4);
        sViewsWithIds.put(2131362246, 5);
        sViewsWithIds.put(2131362430, 6);
    }
    // views
    private final RelativeLayout root;
    private final ProgressBar progressBar;

    public ResourceListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResourceListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 1, 4 and 3 go to the base class in its parameter order. The root and
        // progress bar stay private to this class because the base constructor takes no parameter
        // for them.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 82 is accepted; any other id returns false and nothing is stored.
            if (82 == variableId) {
                setResource((OldResource) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(OldResource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
        OldResource Resource = this.resource;
        boolean loading = false;

        // Mask 0x3 covers both a resource change and a full refresh, so the progress bar is
        // updated in either case. A null resource gives a null status, which is not LOADING, so
        // the bar is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // the progress bar shows while the resource is loading
                loading = (((Resource != null) ? Resource.getStatus() : null) == OldResource.Status.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilKt.showHide(this.progressBar, loading);
        }
        // Only a full refresh, such as the one the constructor triggers, applies double-click
        // prevention; later resource changes skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtilKt.preventDoubleClick(this.button, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
