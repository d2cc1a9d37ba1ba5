/*
 * Binds an expandable row whose single variable, the enabled flag, cross-fades two views:
 * enabledView fades in when the flag is true and disabledView fades in when it is false.
 * setVariable routes variable id 22 to setEnabled, which stores the flag, sets dirty bit 1,
 * notifies observers and requests a rebind. invalidateAll sets bit 2 instead. executeBindings runs
 * both fades whenever either bit is set, so the pass after construction applies whatever flag
 * value is stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ExpandableComposeBinding extends RecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids map to slots 3 to 7; slots 1 and 2 hold the two fading views, whose tags
        // are cleared below, and slot 0 holds the root.
        sViewsWithIds.put(2131362867, 3);
        sViewsWithIds.put(2131362866, 4);
        sViewsWithIds.put(2131363286, 5);
        sViewsWithIds.put(2131362759, 6);
        sViewsWithIds.put(2131361905, 7);
    }

    public ExpandableComposeBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, matching the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpandableComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView)bindings[7], (ImageView)bindings[6], (TextView)bindings[4], (TextView)bindings[3], (RecyclerView)bindings[1], (RelativeLayout)bindings[2], (TextView)bindings[5]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.disabledView.setTag((Object)null);
        this.enabledView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted, and any other id returns false. A null value fails when it is
        // unboxed for setEnabled.
        if (22 == variableId) {
            this.setEnabled((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.enabledFlag = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean enabledFlag = this.enabledFlag;
        boolean disabled = false;
        // Mask 3 covers bit 1 from setEnabled and bit 2 from invalidateAll. For example, enabled
        // false gives disabled true, so disabledView fades in and enabledView fades out.
        if ((3L & dirtyFlags) != 0L) {
            disabled = !enabledFlag;
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingUtilKt.fadeLayout(this.disabledView, disabled);
            BindingUtilKt.fadeLayout(this.enabledView, enabledFlag);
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
            // The full-rebind bit is 2, while setEnabled uses 1; executeBindings treats both alike
            // through mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
