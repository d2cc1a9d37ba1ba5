/*
 * Data binding for a single image view whose only variable, id 28, is a loading flag kept in the
 * inherited selectedFlag field. executeBindings only clears the dirty flags, so no view changes
 * when the flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LoadingIndicatorBinding extends ImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings pass clears
     * it.
     */
    private long dirtyFlags = -1;

    public LoadingIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a one-slot array from the root views, and slot 0 is the image view
        // handed to the base class.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[0]);
        iconImage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller can tell the
        // variable was not set here.
        if (28 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag without setting a dirty bit or requesting a rebind.
     */
    public void setLoading(@Nullable Boolean loading) {
        this.selectedFlag = loading;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // NO-OP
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
            // Any nonzero value marks a pending pass; the rebind it requests only resets the
            // flags.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
