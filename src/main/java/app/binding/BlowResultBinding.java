/*
 * Data-binding class for a layout of fourteen views. The constructor maps the views with
 * mapBindings, clears their tags and calls invalidateAll, which marks every view dirty and
 * requests a rebind. Each setter stores its value, ORs one bit into mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and updates only the views whose bits are set. mDirtyFlags is shared between the setters
 * and executeBindings, so each read and write of it after construction happens under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;

public class BlowResultBinding extends OneSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361914, 10);
        sViewsWithIds.put(2131362025, 11);
        sViewsWithIds.put(2131362909, 12);
        sViewsWithIds.put(2131362497, 13);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public BlowResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BlowResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, which is kept in this class. The other slots are cast
        // in the order of the parent constructor's parameters, so reordering them would bind the
        // wrong views to the parent's fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.footerText.setTag(null);
        this.firstButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdButton.setTag(null);
        this.titleText.setTag(null);
        this.unitText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass can touch
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x41, 0x42, 0x44, 0x46, 0x48, 0x50 and 0x40)
            // includes 0x40, so this single bit forces every view update on the next pass.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that this layout has no such
        // variable. Ids 113 and 112 are cast to primitive boolean, so a null value for them throws
        // on unboxing.
        if (92 == variableId) {
            setShowReset((java.lang.Boolean) variable);
        } else if (113 == variableId) {
            setCompleted((boolean) variable);
        } else if (112 == variableId) {
            setBarActive((boolean) variable);
        } else if (28 == variableId) {
            setShowCancel((java.lang.Boolean) variable);
        } else if (122 == variableId) {
            setHighlight((java.lang.Boolean) variable);
        } else if (82 == variableId) {
            setResource((se.selnedor.asthmatuner.network.OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCancel(@Nullable java.lang.Boolean ShowCancel) {
        // The value goes into showTitle, which executeBindings reads as the fade flag for
        // rootLayout under bit 0x8.
        this.showTitle = ShowCancel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable OldResource Resource) {
        this.resource = Resource;
    }

    @Override
    public void setShowReset(@Nullable java.lang.Boolean ShowReset) {
        this.showReset = ShowReset;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setBarActive(boolean BarActive) {
        this.isSelected = BarActive;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setCompleted(boolean Completed) {
        this.isCompleted = Completed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setHighlight(@Nullable java.lang.Boolean Highlight) {
        // The value is stored in showCancel, which executeBindings reads as showText and passes to
        // showHide for secondLabel under bit 0x10.
        this.showCancel = Highlight;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a setter that runs while the
            // views are being updated sets fresh bits for the next pass instead of losing its
            // change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showReset = this.showReset;
        boolean isCompleted = this.isCompleted;
        boolean isSelected = this.isSelected;
        java.lang.Boolean showCancel = this.showTitle;
        java.lang.Boolean showText = this.showCancel;

        boolean showResetBool = false;
        boolean showResetBoolFalse = false;
        boolean showCancelBool = false;
        boolean completedOrSelected = false;

        if ((dirtyFlags & 0x41L) != 0) {
            showResetBool = ViewDataBinding.safeUnbox(showReset);
            // footerText always gets the opposite of titleText. If showReset is true, titleText is
            // shown and footerText is hidden. A null showReset unboxes to false, which hides
            // titleText and shows footerText.
            showResetBoolFalse = ViewDataBinding.safeUnbox(!showResetBool);
        }
        if ((dirtyFlags & 0x46L) != 0) {

                if((dirtyFlags & 0x46L) != 0) {
                    if(isCompleted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                showCancelBool = ViewDataBinding.safeUnbox(showCancel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                showText = ViewDataBinding.safeUnbox(showText);
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // read isCompleted || isSelected
                completedOrSelected = isCompleted ? true : isSelected;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.titleText, showResetBool);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.footerText, showResetBoolFalse);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.valueText,isCompleted);
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.secondButton,isCompleted);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.unitText,isSelected);
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.firstButton,isSelected);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // No setter sets 0x40, so double-click guarding is applied to the four buttons
                // only on a full invalidation.
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.firstButton, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.secondButton, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.thirdButton, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.fourthButton, true);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.secondLabel, showText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.rootLayout,showCancelBool);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.fourthButton,completedOrSelected);
        }
    }
}
