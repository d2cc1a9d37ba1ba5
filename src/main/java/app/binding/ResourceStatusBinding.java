/*
 * Binds an OldResource to a status layout. While the resource's status is LOADING, the progress
 * bar is shown and the secondary button gets one string; otherwise the bar is hidden and the
 * button gets the other. setResource, or setVariable with id 82, stores the resource, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, recomputes both views from the
 * current resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class ResourceStatusBinding extends ResourceDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Bit 0x1 marks a changed resource and bit 0x2 a full invalidation. Any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array, here slots 3 to 7, which the
        // constructor passes to the parent.
        viewsWithIds.put(2131362451, 3);
        viewsWithIds.put(2131362377, 4);
        viewsWithIds.put(2131362822, 5);
        viewsWithIds.put(2131362025, 6);
        viewsWithIds.put(2131362820, 7);
    }

    public ResourceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indexes 0 to 7 read by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ResourceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (Button) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar stays private because only executeBindings changes it, through
        // showHide.
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is handled. Any other id returns false so the caller knows the value
        // was not applied, and a value that is not an OldResource fails at the cast.
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setResource(@Nullable OldResource resource) {
        // The new value is stored before the dirty bit is set, so the rebind that follows reads
        // it.
        this.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 82 are told at once. The views themselves change only when the
        // scheduled rebind runs executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one snapshot.
        OldResource resource = this.resource;
        boolean resourceStatusLoading = false;
        String secondaryButtonText = null;
        Object resourceStatus = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null resource leaves the status null, which is treated like any status other than
            // LOADING: the bar is hidden and the second string is used.
            if (resource != null) {
                resourceStatus = resource.getStatus();
            }
            if (resourceStatus == OldResource.Status.LOADING) {
                resourceStatusLoading = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (resourceStatusLoading) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Reads the string through the button's own resources. Example: a LOADING resource
            // selects the first resource id, and any other state selects the second.
            secondaryButtonText = secondaryButton.getResources().getString(resourceStatusLoading ? 2131952139 : 2131953111);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever a resource change or a full invalidation is
            // pending.
            BindingUtilKt.showHide(this.progressBar, resourceStatusLoading);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
    }
}
