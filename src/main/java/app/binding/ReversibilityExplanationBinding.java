/*
 * Binds a scrolling layout that embeds an included layout as a nested binding and has an action
 * button guarded against double clicks. Construction maps seven slots and passes the views and the
 * nested binding to the parent. It then registers the nested binding as contained and invalidates.
 * invalidateAll and hasPendingBindings also cover the nested binding, and executeBindings applies
 * the double-click guard on full invalidation before running the nested binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ReversibilityExplanationBinding extends AvatarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ScrollView scrollView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The view in slot 1 holds one include, whose binding lands in slot 3. The constructor
        // passes that binding to the parent as the nested binding.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"reversibility_explanation_layout"}, new int[]{3}, new int[]{2131558737});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362016, 4);
        viewsWithIds.put(2131363289, 5);
        viewsWithIds.put(2131363235, 6);
    }

    public ReversibilityExplanationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ReversibilityExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange treats
        // as the nested binding.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (Button) bindings[2]
                , (StatusIconsBinding) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.actionButton.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.includedBinding);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full invalidation refreshes the included
        // layout as well as this one.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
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
            case 0:
                return onExplanationChanged((StatusIconsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onExplanationChanged(StatusIconsBinding Explanation, int fieldId) {
        // Field id 0 sets bit 0x1 so hasPendingBindings reports pending and returns true. Other
        // field ids return false and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the double-click guard is applied on the first
        // bind and after each full invalidation, not after nested field changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
        }
        // Runs the nested binding's pending work last, after this binding's own flags have already
        // been cleared.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
