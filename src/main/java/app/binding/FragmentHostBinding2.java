/*
 * Concrete binding for a layout whose root RelativeLayout holds one FragmentContainerView. It has
 * no variables, so a rebind only clears its dirty state. Construction maps the root into a
 * two-slot bindings array and hands slot 1 to the parent as the fragment container. It keeps slot
 * 0 as the root layout, then invalidates to schedule a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding2 extends FragmentHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Any nonzero value means bindings are pending. The constructor's invalidateAll replaces this
     * all-ones start value with 0x1 right away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1, so mapBindings puts that view into bindings[1], which the
        // constructor casts to FragmentContainerView.
        viewsWithIds.put(2131362357, 1);
    }

    public FragmentHostBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FragmentHostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists here. Setting it makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so clearing the flags under the lock is all a
            // rebind does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
