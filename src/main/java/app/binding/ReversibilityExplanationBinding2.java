/*
 * Binds a layout that includes a second layout, bound by StatusIconsBinding, and has no variables
 * of its own. The included binding is registered as a contained binding, so invalidating, checking
 * for pending work and executing all forward to it. executeBindings here only clears this
 * binding's flags and then runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReversibilityExplanationBinding2 extends ReversibilityBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the container view in slot 1 holds the included layout, whose
        // binding takes slot 2 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"reversibility_explanation_layout"}, new int[] {2}, new int[] {2131558737});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363289, 3);
        sViewsWithIds.put(2131363235, 4);
        sViewsWithIds.put(2131362086, 5);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout reversibilityContainer;

    public ReversibilityExplanationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReversibilityExplanationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field lets the nested binding be observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (StatusIconsBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the nested binding, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.reversibilityLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reversibilityContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.reversibilityContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so both rebind on the next pass.
        reversibilityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (reversibilityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReversibilityChanged((StatusIconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReversibilityChanged(StatusIconsBinding Reversibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field 0 of the child sets bit 0x1 and returns true, which schedules a pass
                    // that runs the child's bindings; other field ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(reversibilityLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reversibilityLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
