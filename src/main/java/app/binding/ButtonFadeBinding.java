/*
 * Binds a button layout whose root fades according to a nullable visibility flag. The constructor
 * maps the view tree into a five-slot array, passes the views to ButtonTextBinding and calls
 * invalidateAll. The first executeBindings therefore applies double-click prevention to the button
 * and also fades the root. Later calls to setVisibleState set only bit 0, so only the fade is
 * reapplied.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ButtonFadeBinding extends ButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.action_checkmark, 3);
        sViewsWithIds.put(R.id.action_text, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0: visible state changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ButtonFadeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonFadeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Views located by binding tag, and the root, have that tag cleared once they are mapped.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 28 is handled, and it must be a Boolean or null or the cast throws; any
        // other id is left unset and returns false.
        if (28 == variableId) {
            setVisibleState((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisibleState(@Nullable java.lang.Boolean VisibleState) {
        // Writes the inherited enabledFlag field before marking bit 0 dirty, so executeBindings
        // reads the new value when it runs.
        this.enabledFlag = VisibleState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change made during binding sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelEnabled = enabledFlag;
        boolean modelEnabled_boolean = false;

        // Mask 0x3 covers both bits. Example: after setVisibleState(null) the flags are 0x1, so
        // safeUnbox turns null into false and fadeLayout runs with false, while 0x1 & 0x2 is 0 and
        // preventDoubleClick is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            modelEnabled_boolean = ViewDataBinding.safeUnbox(modelEnabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilKt.fadeLayout(this.mboundView0, modelEnabled_boolean);
        }
    }
}
