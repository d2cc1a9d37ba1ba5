/*
 * Drives showHide on the root container from a single Boolean variable, id 152. setEnabled stores
 * the value, sets bit 0x1 and requests a rebind, and executeBindings unboxes it and passes the
 * result to showHide. There are no observable fields and no id table, so the root at index 0 is
 * the only mapped view.
 */
package app.binding;

public class VisibilityBindingImpl extends ToggleBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout container;

    public VisibilityBindingImpl(androidx.databinding.DataBindingComponent bIndingComponent, android.view.View root) {
        // One slot holds the root container.
        this(bIndingComponent, root, mapBindings(bIndingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x2 makes the next pass run the 0x3 branch even if enabled was never
            // set.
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
        if (152 == variableId) {
            // A non-null value that is not a Boolean makes this cast throw; any other id returns
            // false.
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledUnboxed = false;
        java.lang.Boolean enabled = this.mEnabled;

        // safeUnbox turns null into false, so before setEnabled is called the container gets
        // showHide(container, false), and a later setEnabled(true) passes true.
        if ((dirtyFlags & 0x3L) != 0) {


            // read safeUnbox(enabled)
            enabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.container, enabledUnboxed);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
