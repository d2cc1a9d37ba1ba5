/*
 * Binds a layout made of a RelativeLayout root, a TextView and a Button, and on its first binding
 * pass turns on double-click prevention for the button through BindingUtilKt.preventDoubleClick.
 * The constructor maps the views into an array, passes two of them to TextButtonBinding and then
 * calls invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings
 * later consumes that bit. No variables or observed fields feed this binding, so only another
 * invalidateAll repeats the pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class DoubleClickButtonBinding extends TextButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        // The map pairs a view id from the layout with slot 2 of the bindings array, so
        // mapBindings places that view there; slot 0 is the root and slot 1 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362582, 2);
    }

    public DoubleClickButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DoubleClickButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (Button)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout)bindings[0];
        // Clears the tags that mapBindings read on the root and the button, so the tags stay off
        // the views once the binding exists.
        this.mRootLayout.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and resetting the bits under the lock means an invalidateAll that runs during
        // the pass sets the bits again and gets its own pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
