/*
 * Shows text built around a user name: footer, detail and actionButton each get a resource format
 * string filled with the name after UIUtilsKt.addSAfterName, and titleLabel is underlined.
 * setUser, also reached through setVariable id 66, stores the name, marks bit 0x1 and requests a
 * rebind; invalidateAll marks 0x2. Either bit rebuilds the three texts, but only 0x2 re-applies
 * the underline.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameSummaryBinding extends UserNameBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, all five slots come from tagged views in the layout.
        sViewsWithIds = null;
    }

    /**
     * Kept here because the base type declares no container field.
     */
    private final RelativeLayout container;
    private long mDirtyFlags = -1L;

    public NameSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NameSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 follow the base constructor's order: actionButton, titleLabel,
        // footer, then detail.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.footer.setTag(null);
        this.titleLabel.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.detail.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 66:
                setUser((String) variable);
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

    @Override
    public void setUser(String user) {
        this.user = user;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
}
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String user = this.user;
        String footerText = null;
        String detailText = null;
        String actionButtonText = null;

        // Mask 0x3 joins setUser's 0x1 and invalidate's 0x2. The name passes through addSAfterName
        // once, and the result is shared by all three formats as their only argument.
        if ((mDirtyFlags & 0x3L) != 0) {
            // read context.addSAfterName(user)
            String userWithS = UIUtilsKt.addSAfterName(getRoot().getContext(), user);

            // Each format is read through the target view's resources; String.format ignores any
            // argument its pattern does not use.
            String footerFormat = footer.getResources().getString(2131952925);
            footerText = String.format(footerFormat, new Object[]{userWithS});
            String actionButtonFormat = actionButton.getResources().getString(2131952905);
            actionButtonText = String.format(actionButtonFormat, new Object[]{userWithS});
            String detailFormat = detail.getResources().getString(2131952926);
            detailText = String.format(detailFormat, new Object[]{userWithS});
        }
        if ((mDirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.footer, footerText);
            TextViewBindingAdapter.setText(this.detail, detailText);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        // Example: a setUser call sets only 0x1, so the texts change but underlineText is not
        // called again.
        if ((mDirtyFlags & 0x2L) != 0) {
            BindingUtilKt.underlineText(this.titleLabel, true);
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
            // Overwrites pending bits with 0x2, which passes both the 0x3 and 0x2 checks, so one
            // full pass sets the texts and the underline.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
