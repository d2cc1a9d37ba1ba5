/*
 * Concrete binding for a layout with a relative root, sixteen mapped views and no bound variables.
 * The public constructor maps the view tree into a 17-slot array, passes slots 1 to 16 to the
 * superclass as typed views and keeps slot 0 as the root. Since nothing is bound, a rebind only
 * consumes the pending dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ObtaRixResultBinding extends PercentBarRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is paired with the slot index its view takes in the array that mapBindings returns;
     * slots 1 to 16 are listed here, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362793, 1);
        sViewsWithIds.put(2131363289, 2);
        sViewsWithIds.put(2131362264, 3);
        sViewsWithIds.put(2131362082, 4);
        sViewsWithIds.put(2131362891, 5);
        sViewsWithIds.put(2131362907, 6);
        sViewsWithIds.put(2131362588, 7);
        sViewsWithIds.put(2131362587, 8);
        sViewsWithIds.put(2131362435, 9);
        sViewsWithIds.put(2131362467, 10);
        sViewsWithIds.put(2131362466, 11);
        sViewsWithIds.put(2131362897, 12);
        sViewsWithIds.put(2131363027, 13);
        sViewsWithIds.put(2131362025, 14);
        sViewsWithIds.put(2131363387, 15);
        sViewsWithIds.put(2131362070, 16);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ObtaRixResultBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen is the slot count: the root at index 0 plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ObtaRixResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (se.selnedor.asthmatuner.common.views.PercentBar) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full invalidate, with no variable
                // behind it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so a pass only clears the flags; afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
