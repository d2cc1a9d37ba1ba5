/*
 * Variable-free binding for a row of nine views. The constructor maps the layout, hands the nine
 * child views to the base class and clears their tags. Every rebind then only resets the dirty
 * flags without touching any view, so any change to the row's content has to be written to the
 * views by other code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds evaluation_details_popup, one row of result details with the nine views of
 * ResultRowBinding2 (as ZalsarenTableBinding binds them). It declares no variables.
 */
public class ResultRowBinding extends ResultRowBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ResultRowBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root layout at 0 and the nine child views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ResultRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes bindings[2] before bindings[1], so the base constructor's parameter
        // order, not the slot order, decides which view fills which field.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared after mapping, so the views no longer carry the tags mapBindings read.
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.trendIcon.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        this.flagIcon.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so passing a variable to this binding has no effect; callers can check
        // the false result.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
