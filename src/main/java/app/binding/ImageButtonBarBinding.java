/*
 * Binds a toolbar-style row of an image button, several text views and two RelativeLayout buttons,
 * and on the first binding pass applies double-click prevention to primaryButton and
 * secondaryButton. The constructor maps nine views and passes eight of them to ToolbarRowBinding.
 * It clears the tags of the root and the two buttons, then calls invalidateAll to set dirty bit 1
 * and request a rebind. executeBindings consumes that bit. With no variables or observed fields,
 * only another invalidateAll repeats the pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class ImageButtonBarBinding extends ToolbarRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six view ids map to slots 3 to 8; slots 1 and 2 are the two buttons whose tags are
        // cleared below, and slot 0 is the root.
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131363289, 4);
        sViewsWithIds.put(2131362682, 5);
        sViewsWithIds.put(2131362795, 6);
        sViewsWithIds.put(2131363058, 7);
        sViewsWithIds.put(2131362730, 8);
    }

    public ImageButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ImageButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton)bindings[3], (TextView)bindings[5], (RelativeLayout)bindings[1], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[7], (RelativeLayout)bindings[2], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.primaryButton.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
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
        // The bits are taken and reset under the lock, so bits set while the pass runs stay for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both buttons receive the same call with true on every pass that sees bit 1.
        if ((dirtyFlags & 1L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.primaryButton, true);
            BindingUtilKt.preventDoubleClick(this.secondaryButton, true);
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
