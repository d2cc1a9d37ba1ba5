/*
 * Binds a static summary row. The seven mapped views are exposed through the base class, there are
 * no variables or observable fields, and executeBindings changes no view, so a binding pass only
 * clears the single invalidate bit.
 */
package app.binding;

import se.selnedor.asthmatuner.R;

public class StatsRowBindingImpl extends SummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 through 7 come from this id table, two of them given as numeric ids; index 0
        // is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_pef, 1);
        sViewsWithIds.put(2131363289, 2);
        sViewsWithIds.put(R.id.label0, 3);
        sViewsWithIds.put(R.id.label1, 4);
        sViewsWithIds.put(R.id.label2, 5);
        sViewsWithIds.put(2131363291, 6);
        sViewsWithIds.put(R.id.itemList, 7);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    public StatsRowBindingImpl(androidx.databinding.DataBindingComponent bIndingComponent, android.view.View root) {
        this(bIndingComponent, root, mapBindings(bIndingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing; no view here depends on a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all a pass needs, since no view is bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): set by invalidateAll
    flag mapping end*/
}
