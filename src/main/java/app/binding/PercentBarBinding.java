/*
 * Concrete binding that finds the views of a percent-bar layout, hands them to its abstract parent
 * and keeps the root coordinator and a linear container for itself. A single boolean variable,
 * enabled, drives it: setEnabled stores the value, marks bit 0x1 dirty and asks for a rebind, and
 * the constructor's invalidateAll marks bit 0x2 for the first full pass. executeBindings then
 * fades the constraint container and the linear container with the inverse of enabled, and the
 * progress frame with enabled itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PercentBarBinding extends PercentBarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the nine-entry bindings array. mapBindings fills slots 0 to 3 from
     * tagged views and slots 4 to 8 from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362447, 4);
        sViewsWithIds.put(2131363248, 5);
        sViewsWithIds.put(2131362011, 6);
        sViewsWithIds.put(2131362044, 7);
        sViewsWithIds.put(2131362883, 8);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    private final android.widget.LinearLayout linearContainer;

    public PercentBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PercentBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (se.selnedor.asthmatuner.common.views.PercentBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.container.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        this.progressFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so the all-ones starting value is
                // dropped and the first pass sees only 0x2, which the 0x3 mask in executeBindings
                // still catches.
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
            // Only variable id 106 is accepted. Any other id returns false so the caller knows the
            // value was not taken.
            if (106 == variableId) {
                setEnabled((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs during the pass marks a
        // fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        boolean notEnabled = false;

        // Example: setEnabled(false) leaves dirty 0x1, so notEnabled is true. Both containers then
        // get true and the progress frame gets false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !enabled
                notEnabled = !enabled;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.container, notEnabled);
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.linearContainer, notEnabled);
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.progressFrame, enabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
