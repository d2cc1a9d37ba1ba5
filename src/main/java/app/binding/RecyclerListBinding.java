/*
 * Wraps a layout whose root RelativeLayout and RecyclerView are fetched once by mapBindings and
 * passed to RecyclerBinding2. It observes no fields and stores no variables, so its dirty-flag
 * cycle is empty: invalidateAll sets bit 1 and requests a rebind, and executeBindings only clears
 * the flags so hasPendingBindings turns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.R;

public class RecyclerListBinding extends RecyclerBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerList, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root, slot 1 the list registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags under the same lock invalidateAll uses is what lets
        // hasPendingBindings return false after the pass.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
