/*
 * Concrete binding that locates nine views, passes eight to its abstract parent and keeps the root
 * relative layout. Setters store a value, mark a bit and request a rebind. executeBindings then
 * shows or hides the value view, action button and status icon from the enabled state, fades the
 * root from the flag, and sets the footer's visibility from the config. It sets up double-click
 * prevention and underlining once, on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the enabled state, a fade flag and a ZalsarenConfig onto views held by
 * ZalsarenConfigBinding7. Dirty bits: 0x1 flag, 0x2 enabled, 0x4 config, 0x8 full rebind.
 */
public class ZalsarenTestBinding8 extends ZalsarenConfigBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 of the nine-entry bindings array are found by view id. Slots 0 to 4 come from
     * binding tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362124, 5);
        sViewsWithIds.put(2131362123, 6);
        sViewsWithIds.put(2131363150, 7);
        sViewsWithIds.put(2131362884, 8);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ZalsarenTestBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZalsarenTestBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.valueView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops the all-ones starting value. Every mask below includes 0x8,
                // so the first pass touches every bound view.
                mDirtyFlags = 0x8L;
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
            // Id 28 casts to a primitive boolean, so a null value fails when unboxed. Ids 59 and
            // 17 accept null.
            if (28 == variableId) {
                setFlag((boolean) variable);
            }
            else if (59 == variableId) {
                setEnabled((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during the pass are kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = mFlag;
        java.lang.Boolean enabled = mEnabled;
        boolean boxEnabled = false;
        boolean notEnabled = false;
        int configShowContinueButtonViewVISIBLEViewINVISIBLE = 0;
        se.selnedor.asthmatuner.model.models.ZalsarenConfig config = mConfig;
        boolean configShowContinueButton = false;

        // Example: setEnabled(null) dirties 0x2, leaving boxEnabled false and making notEnabled
        // true. valueView and actionButton then receive false and statusIcon receives true.
        if ((dirtyFlags & 0xaL) != 0) {
            if(enabled != null) {
                // read safe box enabled
                boxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            }
            // read ! safe box enabled
            notEnabled = androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(enabled)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null config leaves showContinueButton false, so the footer becomes INVISIBLE
            // rather than GONE and still keeps its space in the layout.
            if(config != null) {
                // read config.showContinueButton
                configShowContinueButton = config.getShowContinueButton();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(configShowContinueButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read config.showContinueButton ? View.VISIBLE : View.INVISIBLE
                configShowContinueButtonViewVISIBLEViewINVISIBLE = ((configShowContinueButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The status icon always receives the opposite value to the value view and the action
            // button.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.valueView, boxEnabled);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.actionButton, boxEnabled);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.statusIcon, notEnabled);
        }
        // These calls depend on no variable, so they run only when invalidateAll has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.actionButton, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.statusIcon, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.footerView, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.footerView, true);
        }
        // Example: setFlag(true) dirties 0x1, which only this block's 0x9 mask matches, so only
        // fadeLayout runs.
        if ((dirtyFlags & 0x9L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.rootLayout, flag);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.footerView.setVisibility(configShowContinueButtonViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
