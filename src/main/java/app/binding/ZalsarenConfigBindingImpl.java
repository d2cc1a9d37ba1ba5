/*
 * Binds a five-view layout to a ZalsarenConfig and a loading flag. Each setter records its dirty
 * bit, reports the change and requests a rebind. executeBindings updates only the action button:
 * its visibility from the config and its enabled state from the flag. The constructor's
 * invalidateAll makes the first rebind set both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

/**
 * Binds spirometer_flow_timed_out, which SpirometerTestBinding includes as a ZalsarenBindingBase.
 * As on the other spirometer flow screens, the config's showContinueButton shows the action button
 * (else INVISIBLE); while loading the button takes no clicks. Dirty bits: 0x1 config, 0x2 loading,
 * 0x4 full rebind.
 */
public class ZalsarenConfigBindingImpl extends ZalsarenBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ZalsarenConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, and at 1 to 5 the five views the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZalsarenConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.zalsarenConfig == variableId) {
            setZalsarenConfig((ZalsarenConfig) variable);
            return true;
        } else if (28 == variableId) {
            // The variable is unboxed into setLoading's boolean, so a null value for id 28 throws
            // NullPointerException.
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setZalsarenConfig(ZalsarenConfig config) {
        this.zalsarenConfig = config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zalsarenConfig);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 means a new config or a full rebind, so a loading change alone skips this step.
        // A null config counts as not showing, and INVISIBLE keeps the button's space in the
        // layout.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean showContinueButton = zalsarenConfig != null && zalsarenConfig.getShowContinueButton();
            this.actionButton.setVisibility(showContinueButton ? View.VISIBLE : View.INVISIBLE);
        }
        // Mask 0x6 means a loading change or a full rebind. Example: setLoading(true) leaves only
        // bit 0x2 set, so the button is disabled and its visibility is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setEnabled(!isLoading);
        }
    }
}
