/*
 * Binds a result screen whose content, loading and result layouts take turns by status, with a
 * footer text, under a relative-layout root. setStatus and setFlag each store a value, set a dirty
 * bit, notify property observers and request a rebind. The config and spirometer-resource setters
 * only store their value. Each pass copies and clears the flags, then fades in the layout matching
 * the status, shows or hides the root by the flag, and underlines the footer, each group only when
 * its bit or the full-rebind bit 0x10 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.network.SpirometerResource;

public class ZalsarenResultBinding5 extends ZalsarenFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These fourteen ids fill slots 5 to 18; slots 0 to 4 have no entry, so mapBindings finds
        // those views by their binding tags instead.
        sViewsWithIds.put(2131362156, 5);
        sViewsWithIds.put(2131363376, 6);
        sViewsWithIds.put(2131362503, 7);
        sViewsWithIds.put(2131363373, 8);
        sViewsWithIds.put(2131362884, 9);
        sViewsWithIds.put(2131362890, 10);
        sViewsWithIds.put(2131363151, 11);
        sViewsWithIds.put(2131363161, 12);
        sViewsWithIds.put(2131362056, 13);
        sViewsWithIds.put(2131362131, 14);
        sViewsWithIds.put(2131362259, 15);
        sViewsWithIds.put(2131362256, 16);
        sViewsWithIds.put(2131363360, 17);
        sViewsWithIds.put(2131362373, 18);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // 0x1: status changed, 0x4: flag changed, 0x10: full rebind pending
    private long mDirtyFlags;

    public ZalsarenResultBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ZalsarenResultBinding5(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 0 reserves no observed-field slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (ImageView) bindings[13],
                (Button) bindings[14], (TextView) bindings[5], (ImageView) bindings[16],
                (RelativeLayout) bindings[4], (TextView) bindings[15],
                (ComposeView) bindings[18], (TextView) bindings[7], (TextView) bindings[2],
                (ProgressBar) bindings[9], (RelativeLayout) bindings[1],
                (TextView) bindings[10], (TextView) bindings[11], (RelativeLayout) bindings[3],
                (TextView) bindings[12],
                (Button) bindings[17], (PercentCircle) bindings[8], (TextView) bindings[6]);
        // Starts with every bit set until invalidateAll, at the end of the constructor, narrows
        // the flags to 0x10.
        this.mDirtyFlags = -1L;
        // Each tag is cleared after mapping, leaving it free for ordinary use.
        this.contentLayout.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.footerText.setTag(null);
        this.loadingLayout.setTag(null);
        this.resultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 126, 17, 145 and 124 route to the four setters; any other id returns false.
        if (126 == variableId) {
            setStatus((OldResource.Status) variable);
        } else if (17 == variableId) {
            setZalsarenConfig((ZalsarenConfig) variable);
        } else if (145 == variableId) {
            setFlag((Boolean) variable);
        } else if (124 == variableId) {
            setSpirometerResource((SpirometerResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setZalsarenConfig(@Nullable ZalsarenConfig config) {
        // Only stored: no dirty bit is set, and executeBindings never reads this field.
        this.mZalsarenConfig = config;
    }

    @Override
    public void setSpirometerResource(@Nullable SpirometerResource _spirometerResource) {
        // Only stored, like the config, with no bit set and no rebind requested.
        this.mSpirometerResource = _spirometerResource;
    }

    @Override
    public void setStatus(@Nullable OldResource.Status status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that property 126 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Same pattern as setStatus, with bit 0x4 and property id 145.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that runs later sets its bit
        // again and triggers another pass.
        OldResource.Status status = this.mStatus;
        Boolean flag = this.mFlag;

        boolean statusError = false;
        boolean flagJavaLangBooleanFalseJavaLangObjectNull = false;
        boolean statusSuccess = false;
        boolean statusLoading = false;
        // Mask 0x11 is the status bit or the full-rebind bit; when neither is set the three
        // booleans keep false but are never applied.
        if ((dirtyFlags & 0x11L) != 0) {
            statusError = status == OldResource.Status.ERROR;
            statusSuccess = status == OldResource.Status.SUCCESS;
            // Example: setStatus(LOADING) leaves 0x1, so statusLoading is true and the other two
            // are false; a null status makes all three false.
            statusLoading = status == OldResource.Status.LOADING;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag is applied the same as
            // false.
            flagJavaLangBooleanFalseJavaLangObjectNull = ViewDataBinding.safeUnbox(flag);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All three layouts are updated together, each with its own comparison, so at most one
            // of them receives true.
            BindingUtilKt.fadeLayout(this.contentLayout, statusError);
            BindingUtilKt.fadeLayout(this.loadingLayout, statusLoading);
            BindingUtilKt.fadeLayout(this.resultLayout, statusSuccess);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is the flag bit or the full-rebind bit, so a status-only change leaves the
            // root's visibility untouched.
            BindingUtilKt.showHide(this.mRoot, flagJavaLangBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass, so the underline is applied after invalidateAll and not
            // repeated on status or flag changes.
            BindingUtilKt.underlineText(this.footerText, true);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet every guarded group tests that bit too, so one full pass
            // applies all of them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
