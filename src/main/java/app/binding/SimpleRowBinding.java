/*
 * Concrete binding for a layout whose root RelativeLayout holds an icon and a label, with no
 * variables to bind. mapBindings puts the root in slot 0 and the two views, found by id, in slots
 * 1 and 2; executeBindings has nothing to push and only clears the dirty flag, so a rebind just
 * marks the binding clean.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.R;

public class SimpleRowBinding extends IconLabelBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so the id map alone locates the child views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at all ones; invalidateAll in the constructor sets it to 0x1, so one pending rebind
     * is reported until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SimpleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimpleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No ids are recognised, yet every call reports the variable as set without storing it.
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
            mDirtyFlags = 0;
        }
    }

}
