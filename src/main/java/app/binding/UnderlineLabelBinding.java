/*
 * Underlines one TextView of a layout that also holds a button and a second label. setUnderlined,
 * also reached through setVariable id 10, stores the value without marking a dirty bit. Only
 * invalidateAll marks 0x2, and executeBindings then calls underlineText with a constant true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class UnderlineLabelBinding extends UnderlineButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two layout view ids get slots 2 and 3, passed on as textUnavailable and actionButton;
        // slot 1 is underlinedText and slot 0 the private container.
        sViewsWithIds.put(2131363374, 2);
        sViewsWithIds.put(2131362115, 3);
    }

    private final RelativeLayout container;
    private long mDirtyFlags = -1L;

    public UnderlineLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UnderlineLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.underlinedText.setTag(null);
        // The container is stored here because the base type has no field for it.
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 10:
                setUnderlined((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setUnderlined(Boolean underlined) {
        this.underlined = underlined;
        }
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The underlined value is not read here, so the call passes true whatever that value
        // holds.
        if ((mDirtyFlags & 0x2L) != 0) {
            BindingUtilKt.underlineText(this.underlinedText, true);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, the only bit executeBindings tests, so each full
            // invalidate re-applies the underline.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
