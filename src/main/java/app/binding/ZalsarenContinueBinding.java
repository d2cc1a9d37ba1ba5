/*
 * Binds a layout to a ZalsarenConfig and an enabled flag. setConfig and setEnabled store their
 * value, set bits 2 and 1, notify ids 17 and 28 and request a rebind. executeBindings fades the
 * root according to the enabled flag and shows or hides labelView according to
 * config.getShowContinueButton(). On a full invalidate (bit 4) it also applies one-time setup to
 * the buttons and texts. Masks 5 and 6 combine each variable's bit with the invalidate bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

public class ZalsarenContinueBinding extends ZalsarenConfigBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Four ids take slots 5 to 8 of the nine-slot bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_continue_icon, 5);
        sViewsWithIds.put(R.id.continue_body_text, 6);
        sViewsWithIds.put(R.id.continue_header_icon, 7);
        sViewsWithIds.put(R.id.continue_header_text, 8);
    }

    @Nullable
    private final RelativeLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;

    public ZalsarenContinueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
            root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ZalsarenContinueBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots are passed in ZalsarenConfigBinding's parameter order. A localFieldCount of 0
        // means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[7],
                (TextView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[1], (Button) bindings[2]);
        this.confirmButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.unitView.setTag(null);
        this.cancelButton.setTag(null);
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
        // Routes id 28 to enabled and id 17 to config; any other id returns false.
        if (28 == variableId) {
            this.setEnabled((Boolean) variable);
        } else if (17 == variableId) {
            this.setConfig((ZalsarenConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(ZalsarenConfig config) {
        this.mConfig = config;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.mEnabled;
        ZalsarenConfig config = this.mConfig;
        // read config.showContinueButton
        boolean showContinueButton;
        int continueVisibility = 0;
        long dirty6 = dirtyFlags & 6;
        if (dirty6 != 0) {
            // A null config counts as false, which hides labelView.
            showContinueButton = config != null ? config.getShowContinueButton() : false;
            if (dirty6 != 0) {
                // Bits 16 and 8 go only into the local copy, and none of the later checks read
                // them.
                dirtyFlags |= showContinueButton ?
                        16 : 8;
            }
            if (!showContinueButton) {
                // 4 is View.INVISIBLE, so labelView keeps its space; otherwise it stays 0
                // (VISIBLE). For example, a null config gives 4 and a showContinueButton of true
                // gives 0.
                continueVisibility = 4;
            }
        }
        long dirty4 = 4 & dirtyFlags;
        // Bit 4 comes only from invalidateAll, so the double-click guards, the underline and the
        // 0.3 letter spacing are applied on the first pass, not on each change.
        if (dirty4 != 0) {
            BindingUtilKt.preventDoubleClick(this.confirmButton, true);
            BindingUtilKt.preventDoubleClick(this.labelView, true);
            BindingUtilKt.underlineText(this.labelView, true);
            // set message letter spacing
            BindingUtilKt.setLetterSpacing(this.unitView, 0.3f);
            BindingUtilKt.preventDoubleClick(this.cancelButton, true);
        }

        long dirty5 = dirtyFlags & 5;
        if (dirty5 != 0) {
            // Re-runs when enabled changes or on a full invalidate; for example, setEnabled(false)
            // alone gives 1 & 5 = 1.
            BindingUtilKt.fadeLayout(this.rootLayout, enabled);
        }
        // continue text visibility
        if ((dirtyFlags & 6) != 0) {
            // Uses the same mask 6 that computed continueVisibility, so the value applied here was
            // always freshly computed.
            this.labelView.setVisibility(continueVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 outright, which satisfies masks 4, 5 and 6.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }
}
