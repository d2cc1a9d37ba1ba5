/*
 * Drives the visibility of two icons, a button, a container, a subtitle and a footer from four
 * inputs: showLeft, leftEnabled, showRight and rightEnabled. Each setter stores its value, sets
 * one bit (0x1, 0x2, 0x4, 0x8 in that order) and requests a rebind, while invalidateAll sets 0x10
 * for a full pass. executeBindings snapshots and clears the bits, derives the visibility values,
 * and updates only the views whose input mask is hit. Bits from 0x20 upward are scratch bits set
 * during the pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class PagerLayoutBinding extends PagerBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 come from this table; slots 0 to 6 are the root and the six views this
        // binding updates.
        sViewsWithIds.put(R.id.pager_layout, 7);
        sViewsWithIds.put(R.id.first_button, 8);
        sViewsWithIds.put(R.id.second_button, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.firstButton.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask in executeBindings, so it alone refreshes every
                // view.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 93 and 153 are unboxed and need non-null values; ids 39 and 40 take a Boolean that
        // may be null. Unknown ids return false.
        if (93 == variableId) {
            setShowLeft((boolean) variable);
        }
        else if (39 == variableId) {
            setLeftEnabled((Boolean) variable);
        }
        else if (153 == variableId) {
            setShowRight((boolean) variable);
        }
        else if (40 == variableId) {
            setRightEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLeft(boolean ShowLeft) {
        this.mShowLeft = ShowLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLeftEnabled(@Nullable Boolean LeftEnabled) {
        // A null value is kept and later read as false through safeUnbox.
        this.mLeftEnabled = LeftEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowRight(boolean ShowRight) {
        this.mShowRight = ShowRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setRightEnabled(@Nullable Boolean RightEnabled) {
        this.mRightEnabled = RightEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLeft = mShowLeft;
        java.lang.Boolean leftEnabled = mLeftEnabled;
        boolean showRight = mShowRight;
        java.lang.Boolean rightEnabled = mRightEnabled;
        boolean notShowRight;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                dirtyFlags |= showRight ? 0x400L : 0x200L;
            }
            long showRightDirtyFlags = dirtyFlags & 0x1cL;
            if (showRightDirtyFlags != 0) {
                // notShowRight is computed only when showRight, rightEnabled or a full pass is
                // pending; otherwise it stays false.
                notShowRight = !showRight;
                if (showRightDirtyFlags != 0) {
                    if (!showRight) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            else {
                notShowRight = false;
            }
        }
        else {
            notShowRight = false;
        }

        boolean footerTextVisible;
        boolean subtitleTextVisible;
        // Both texts take the negated rightEnabled: null or false gives true, true gives false.
        if ((dirtyFlags & 0x18L) != 0) {
            footerTextVisible = !ViewDataBinding.safeUnbox(rightEnabled);
            subtitleTextVisible = ViewDataBinding.safeUnbox(footerTextVisible);
        }
        else {
            footerTextVisible = false;
            subtitleTextVisible = false;
        }
        // 0x40 means showRight is false in this pass, so the footer value is recomputed even when
        // only showRight changed.
        if ((dirtyFlags & 0x40L) != 0) {
            footerTextVisible = !ViewDataBinding.safeUnbox(rightEnabled);
        }
        // The footer stays visible only while the right side is hidden; example: showRight false
        // with rightEnabled null gives true, showRight true forces false.
        if ((dirtyFlags & 0x1cL) == 0 || !notShowRight) {
            footerTextVisible = false;
        }

        long iconDirtyFlags = dirtyFlags & 0x17L;
        if (iconDirtyFlags != 0) {
            // The left icon counts as shown only when both showLeft and showRight are true.
            if (!showRight) {
                showLeft = false;
            }
            if (iconDirtyFlags != 0) {
                if (showLeft) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            showLeft = false;
        }
        // leftDisabled needs 0x100, meaning the combined showLeft is true, and leftEnabled false
        // or null.
        boolean leftDisabled = (dirtyFlags & 0x100L) != 0 && !ViewDataBinding.safeUnbox(leftEnabled);
        long rightIconDirtyFlags = dirtyFlags & 0x17L;
        // Example: showLeft and showRight true with leftEnabled false gives true for the right
        // icon; leftEnabled true gives false.
        boolean rightIconVisible = rightIconDirtyFlags != 0 && showLeft && leftDisabled;

        // Mask 0x15 leaves out leftEnabled, since the left icon depends only on showLeft and
        // showRight.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingUtilKt.fadeLayout(this.leftIcon, showLeft);
        }
        if (rightIconDirtyFlags != 0) {
            BindingUtilKt.fadeLayout(this.rightIcon, rightIconVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // firstButton and container always get opposite values here, chosen by showRight.
            BindingUtilKt.fadeLayout(this.firstButton, notShowRight);
            BindingUtilKt.fadeLayout(this.container, showRight);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The subtitle uses showHide rather than fadeLayout.
            BindingUtilKt.showHide(this.subtitleText, subtitleTextVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtilKt.fadeLayout(this.footerText, footerTextVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Underlining is applied only on a full pass, not on input changes.
            BindingUtilKt.underlineText(this.footerText, true);
        }
    }
    // Pending-change flags; all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
