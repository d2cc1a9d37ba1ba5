/*
 * Binds a relative-layout root that holds an image view and a text view, with no variables or
 * observed fields. The public constructor maps the view tree into a three-slot array and hands
 * slots 2 and 1 to the parent as the image and the label. Construction then queues a first pass,
 * but executeBindings only clears the pending flag, so no pass writes to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageLabelBinding3 extends IconTextBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a view id in the tree with its slot in the array built by mapBindings;
        // slot 0 is the root, which needs no entry.
        sViewsWithIds.put(2131363235, 1);
        sViewsWithIds.put(2131362029, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // 0x1: full rebind pending
    private long mDirtyFlags;

    public ImageLabelBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ImageLabelBinding3(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the tag is nulled once the view is
        // mapped.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the ones in hasPendingBindings and invalidateAll, so a flag set by one
        // is seen by the others.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind covers any other pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
