/*
 * Binds a confirm row to an enabled flag. setEnabled marks bit 0x1 and requests a rebind,
 * invalidateAll marks 0x4, and executeBindings copies and clears those bits before acting on them.
 * A full pass also installs the double-click guard and the underline. Each pass with 0x1 or 0x4
 * shows or hides the root layout according to the flag. The constructor wires the four views from
 * mapBindings into RelativeSuccessBinding and runs invalidateAll, so the first pass does the
 * setup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class PrimaryActionBinding extends RelativeSuccessBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_button_radio_button, 3);
        sViewsWithIds.put(R.id.primary_button_title, 4);
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * The all-ones start keeps the binding pending until the constructor sets the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public PrimaryActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrimaryActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only these two ids are accepted; any other returns false and stores nothing.
        if (152 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (66 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        // Stores the label only. No dirty bit is set and no rebind is requested.
        this.mLabel = Label;
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable routes to this setter.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setEnabled call during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        boolean enabledBooleanValue = false;

        // 0x5 covers an enabled change and a full rebind. A null flag unboxes to false, which
        // passes false for the root layout.
        if ((dirtyFlags & 0x5L) != 0) {

                // read enabled.booleanValue()
                enabledBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // Runs only on a full rebind, never on an enabled change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingUtilKt.preventDoubleClick(this.confirmButton, true);
            BindingUtilKt.preventDoubleClick(this.footerView, true);
            BindingUtilKt.underlineText(this.footerView, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtilKt.showHide(this.mRootLayout, enabledBooleanValue);
        }
    }
}
