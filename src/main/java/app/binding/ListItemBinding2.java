/*
 * Binds a result list item layout that has no variables and no observed fields. It only looks up
 * the five views and hands four of them to ZalsarenResultBinding2, so each rebind pass just clears
 * the pending flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;

public class ListItemBinding2 extends ZalsarenResultBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.widget.RelativeLayout mboundView0;
    // pending changes; a single bit, as nothing here is observed
    private long mDirtyFlags = -1;

    static {
        // These ids fill slots 1 to 4; slot 0 is the RelativeLayout kept in mboundView0.
        sViewsWithIds.put(R.id.phase, 1);
        sViewsWithIds.put(R.id.resultImage, 2);
        sViewsWithIds.put(R.id.resultStatus, 3);
        sViewsWithIds.put(R.id.singleResult, 4);
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in the order 3, 1, 2, 4 rather than id order, so reordering
        // these arguments changes which view each parent field holds. The 0 means there are no
        // observable slots.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, including ones this layout does not declare, and stores nothing.
     */
    @Override
    public boolean setVariable(final int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the flag; hasPendingBindings then reports false until invalidateAll sets bit 0x1
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
