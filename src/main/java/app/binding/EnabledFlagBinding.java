/*
 * Concrete binding that turns one nullable Boolean into the enabled state of two text views.
 * setValue, reached directly or through setVariable, stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the lock and applies
 * the value to both views. The layout has no observed fields, so changes arrive only through the
 * setter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnabledFlagBinding extends TextPairBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EnabledFlagBinding(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // mapBindings gathers three views into an array; with no includes and no id table, they
        // are found by their binding tags alone.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private EnabledFlagBinding(DataBindingComponent cmp, View view, Object[] objects) {
        // Index 0 is the root, index 2 becomes firstText and index 1 secondText; the local field
        // count of 0 matches onFieldChange having nothing to observe.
        super(cmp, view, 0, (TextView) objects[2], (TextView) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and setValue adds 0x1, so executeBindings tests the mask 0x3
            // to cover both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 131 is the variable id for the value; any other id returns false and leaves the binding
        // unchanged.
        if (131 == variableId) {
            setValue((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable Boolean Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean value = this.mValue;
        boolean enabled = false;
        if ((dirtyFlags & 0x3L) != 0) {
           // safeUnbox turns a null Boolean into false, so both views stay disabled until a true
           // value is set.
           enabled = ViewDataBinding.safeUnbox(value);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setEnabled(enabled);
            this.secondText.setEnabled(enabled);
        }
    }
}
