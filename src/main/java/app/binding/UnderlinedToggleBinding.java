/*
 * Binds a layout with a button, a secondary text and an underlined subtitle to one Boolean value.
 * setValue stores the value, sets bit 0x1 and requests a rebind. executeBindings hides the
 * subtitle when the value is true. On a full invalidate it also underlines the subtitle, which
 * happens once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class UnderlinedToggleBinding extends ActionButtonsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // secondaryText and actionbuttonLabel have ids but no expressions, so they get fixed slots
        // 2 and 3 for the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryText, 2);
        sViewsWithIds.put(R.id.actionbuttonLabel, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public UnderlinedToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnderlinedToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed to the parent in its constructor order, and slot 1 is the
        // view used below as subtitleText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces all pending bits. It meets mask 0x3 for visibility and mask 0x2 for
                // the underline, so a full invalidate redoes both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.Boolean Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        boolean valueNot = false;
        java.lang.Boolean value = this.mValue;

        // safeUnbox turns null into false, so a null value shows the subtitle just as false does.
        // Only true hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !safeUnbox(value)
            valueNot = !safeUnbox(value);
        }

        if ((0x3L & dirtyFlags) != 0) {

            BindingUtilKt.showHide(this.subtitleText, valueNot);
        }
        // Underlining runs only on a full invalidate, because its argument never changes. A value
        // change alone sets only 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingUtilKt.underlineText(this.subtitleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
