/*
 * Binds a list item layout of text and image views that accepts a symptom summary view model under
 * variable id 149 but updates no view from it. setViewModel only stores the model. A whole-object
 * change in observable slot 0 only sets bit 0x1, so each binding pass just clears the dirty bits
 * without changing what the views show.
 */
package app.binding;

import se.selnedor.asthmatuner.BR;

public class ListItemBindingImpl extends ResultsSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps numeric view ids to indexes 1 through 8 of the bindings array; index 0 is the root
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363289, 1);
        sViewsWithIds.put(2131362381, 2);
        sViewsWithIds.put(2131362382, 3);
        sViewsWithIds.put(2131362380, 4);
        sViewsWithIds.put(2131362025, 5);
        sViewsWithIds.put(2131363000, 6);
        sViewsWithIds.put(2131363001, 7);
        sViewsWithIds.put(2131362999, 8);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bIndingComponent, android.view.View root) {
        // Nine slots hold the root plus the eight mapped views, which the private constructor
        // casts and passes to the base class in its parameter order.
        this(bIndingComponent, root, mapBindings(bIndingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, so hasPendingBindings reports work until the next
            // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 149 is accepted; a non-null value of another type makes the cast throw, and
        // every other id returns false.
        if (149 == variableId) {
            setViewModel((onboarding3.SymptomSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(onboarding3.SymptomSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((onboarding3.SymptomSummaryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(onboarding3.SymptomSummaryViewModel viewModel, int fieldId) {
        // Bit 0x1 is set only for whole-object notifications; changes under any other field id
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, because no view here reads the
        // model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
