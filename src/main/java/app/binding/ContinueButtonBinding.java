/*
 * Turns a loading flag and a ZalsarenConfig into view state on the continue button layout: the
 * flag fades the whole layout, and the config's showContinueButton decides whether subtitleText is
 * visible or invisible. Setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and applies only the parts they touch. Bit 0x1 marks loading
 * and 0x2 marks config. Bit 0x4, set by invalidateAll, forces a full pass that also installs the
 * one-time click and underline behaviour.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import se.selnedor.asthmatuner.R;

/**
 * Binds a loading flag and a ZalsarenConfig to the continue button layout. Nothing is observed,
 * so only the setters cause a rebind.
 */
public class ContinueButtonBinding extends ZalsarenBinding5  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views looked up by id go into slots 3 to 6 of the seven-slot array that mapBindings fills.
     * The lower slots hold the root and the views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.continueImage, 3);
        sViewsWithIds.put(R.id.continueText, 4);
        sViewsWithIds.put(R.id.moreInfoImage, 5);
        sViewsWithIds.put(R.id.moreInfoText, 6);
    }
    // views
    private final android.widget.RelativeLayout continueButtonLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root RelativeLayout. The other six slots go to ZalsarenBinding5 in the order
     * its constructor takes them.
     */
    private ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        this.continueButtonLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. The
        // invalidateAll at the end queues the first full bind.
        this.continueButtonLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already makes executeBindings
                // run every branch: each mask it tests (0x6, 0x5, 0x4) contains that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 17 are the same ids the setters pass to notifyPropertyChanged, and any other
        // id returns false. Casting a null Object to boolean unboxes it and throws
        // NullPointerException.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (17 == variableId) {
            setConfig((se.selnedor.asthmatuner.model.models.ZalsarenConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(se.selnedor.asthmatuner.model.models.ZalsarenConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings recompute the subtitle visibility and skip the
            // fade.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loadingValue = this.mLoading;
        se.selnedor.asthmatuner.model.models.ZalsarenConfig config = this.mConfig;
        long configDirtyFlags = dirtyFlags & 0x6L;
        // Zero is View.VISIBLE, so the subtitle stays visible unless the config turns it off.
        int configShowContinueButtonViewVISIBLEViewINVISIBLE = 0;

        if (configDirtyFlags != 0) {
                // read config != null ? config.showContinueButton : false
                boolean configShowContinueButton = config != null ? config.getShowContinueButton() : false;
            if (configDirtyFlags != 0) {
                // The 0x8 and 0x10 bits only record which branch was taken; none of the later
                // tests in this method reads them.
                if(configShowContinueButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null config counts as false. For example, setConfig(null) leaves dirty at 0x2,
                // and subtitleText becomes INVISIBLE, which keeps its space in the layout.
                if (!configShowContinueButton) {
                    configShowContinueButtonViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
        }

        // Runs for 0x1 or 0x4. A setLoading(true) after the first bind leaves dirty at 0x1, so
        // only this fade runs and the subtitle is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.continueButtonLayout, loadingValue);
        }
        // Only a full pass installs these, so they are applied at creation and after
        // invalidateAll, not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.subtitleText, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.subtitleText, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.actionButton, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.subtitleText.setVisibility(configShowContinueButtonViewVISIBLEViewINVISIBLE);
        }
    }
}
