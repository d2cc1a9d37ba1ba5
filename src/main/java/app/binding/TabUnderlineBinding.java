/*
 * Binds a header layout whose only expression underlines firstTextView. Views with ids map to
 * slots 2 to 5, the underlined text to slot 1, and the root to slot 0. invalidateAll sets bit 1,
 * and executeBindings applies underlineText only when that bit is set. There are no stored
 * variables and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class TabUnderlineBinding extends CardHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleIndicatorIcon, 2);
        sViewsWithIds.put(R.id.tabTitle, 3);
        sViewsWithIds.put(R.id.topLeftCornerButton, 4);
        sViewsWithIds.put(R.id.underline, 5);
    }

    public TabUnderlineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The parent receives slots 1, 2, 5, 4 and 3 in its constructor order.
     */
    private TabUnderlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (Button) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.firstTextView.setTag((Object) null);
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so setting any variable reports success.
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 1, so the underline is applied again on each full rebind and
        // at no other time.
        if ((mDirtyFlags & 1L) != 0L) {
            BindingUtilKt.underlineText(this.firstTextView, true);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
