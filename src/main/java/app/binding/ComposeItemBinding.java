/*
 * Binds a layout whose RelativeLayout root holds two ComposeView children and declares no
 * variables, so there is nothing to compute on rebind. The constructor maps the views, hands both
 * ComposeViews to the superclass and schedules a first pass through invalidateAll. After that,
 * executeBindings only resets dirtyFlags to zero, which is the value hasPendingBindings reports
 * on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeItemBinding extends ComposeViewsBinding2 {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363432, 1);
        viewIds.put(2131362565, 2);
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 and
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ComposeItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: slot 0 receives the root, and the two ids in viewIds fill slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ComposeItemBinding.bindingComponent, viewIds));
    }

    private ComposeItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots follow the superclass parameter order, so slot 2 comes before slot 1; swapping
        // them would give each ComposeView to the other field.
        super(bindingComponent, root, 0, (ComposeView) bindings[2], (ComposeView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
