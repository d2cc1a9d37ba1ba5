/*
 * Binds a screen holding a roller-coaster animation, a Lottie animation view, a title and several
 * labels to Boolean variables. setAnimationsEnabled, setShowSecondHint, setShowFirstHint and
 * setIsMeasuring each store their value and set a dirty bit (1, 4, 8 and 16). Each then notifies
 * observers and requests a rebind, while invalidateAll sets bit 32. executeBindings tests every
 * setter bit together with 32, so a full rebind refreshes every view. From the stored values it
 * works out title visibility, the label fades, the animation fade and the countdown alpha.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.view.blowanimations.RollerCoasterAnimation;

public class RollerCoasterBinding2 extends RollerCoasterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRootLayout;
    private final LottieAnimationView mAnimationView;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 8 to 10; slots 1 to 7 are the views whose tags are cleared in the
        // constructor, and slot 0 is the root.
        sViewsWithIds.put(2131361970, 8);
        sViewsWithIds.put(2131362818, 9);
        sViewsWithIds.put(2131362025, 10);
    }

    public RollerCoasterBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RollerCoasterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[7], (ImageView)bindings[8], (Guideline)bindings[10], (TextView)bindings[3], (TextView)bindings[2], (RollerCoasterAnimation)bindings[9], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.labelOne.setTag((Object)null);
        this.labelTwo.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.mAnimationView = (LottieAnimationView)bindings[1];
        this.mAnimationView.setTag((Object)null);
        this.countdownText.setTag((Object)null);
        this.labelFour.setTag((Object)null);
        this.labelFive.setTag((Object)null);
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
        // Each known variable id goes to its setter, and any other id returns false. Values are
        // cast to Boolean, so a wrong type fails at the cast, while null is stored and later
        // unboxed as false by safeUnbox.
        if (6 == variableId) {
            this.setAnimationsEnabled((Boolean)variable);
        } else if (70 == variableId) {
            this.setIsChild((Boolean)variable);
        } else if (54 == variableId) {
            this.setShowSecondHint((Boolean)variable);
        } else if (26 == variableId) {
            this.setShowFirstHint((Boolean)variable);
        } else if (115 == variableId) {
            this.setIsMeasuring((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAnimationsEnabled(Boolean flag) {
        this.flagFive = flag;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setShowFirstHint(Boolean flag) {
        this.flagThree = flag;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setShowSecondHint(Boolean flag) {
        this.flagTwo = flag;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setIsChild(Boolean flag) {
        this.flagFour = flag;
    }

    @Override
    public void setIsMeasuring(Boolean flag) {
        this.flagOne = flag;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean flagFive = this.flagFive;
        Boolean flagTwo = this.flagTwo;
        Boolean flagThree = this.flagThree;
        Boolean flagOne = this.flagOne;
        boolean labelOneVisible = false;
        boolean labelTwoVisible = false;
        boolean flagOneSet = false;
        boolean flagOneUnset = false;
        float labelThreeAlpha = 0.0F;
        // Mask 33 is bit 1 plus bit 32. The title shows when animations are off: flagFive true
        // gives false, and false or null gives true.
        long titleMask = dirtyFlags & 33L;
        boolean titleVisible;
        if (titleMask != 0L) {
            titleVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(flagFive));
        } else {
            titleVisible = false;
        }

        // Mask 36 is bit 4 plus 32; a null hint flag unboxes to false and fades labelTwo out.
        long labelTwoMask = dirtyFlags & 36L;
        if (labelTwoMask != 0L) {
            labelTwoVisible = ViewDataBinding.safeUnbox(flagTwo);
        }

        // Mask 40 is bit 8 plus 32 and drives labelOne the same way.
        long labelOneMask = dirtyFlags & 40L;
        if (labelOneMask != 0L) {
            labelOneVisible = ViewDataBinding.safeUnbox(flagThree);
        }

        // Mask 48 is bit 16 plus 32; every value derived from isMeasuring is computed only inside
        // this block.
        long flagOneMask = dirtyFlags & 48L;
        long updatedFlags;
        if (flagOneMask != 0L) {
            flagOneSet = ViewDataBinding.safeUnbox(flagOne);
            if (flagOneMask != 0L) {
                if (flagOneSet) {
                    dirtyFlags |= 128L;
                    updatedFlags = dirtyFlags;
                } else {
                    dirtyFlags |= 64L;
                    updatedFlags = dirtyFlags;
                }
            } else {
                updatedFlags = dirtyFlags;
            }

            // For example, isMeasuring true gives alpha 1.0 and flagOneUnset false, while false or
            // null gives alpha 0.5 and flagOneUnset true.
            if (flagOneSet) {
                labelThreeAlpha = 1.0F;
            } else {
                labelThreeAlpha = 0.5F;
            }

            flagOneUnset = ViewDataBinding.safeUnbox(!flagOneSet);
            dirtyFlags = updatedFlags;
        }

        // Underlining is applied only on a full rebind (bit 32), never on a single setter's
        // change.
        if ((dirtyFlags & 32L) != 0L) {
            BindingUtilKt.underlineText(this.titleText, true);
        }

        if (titleMask != 0L) {
            BindingUtilKt.showHide(this.titleText, titleVisible);
        }

        if (labelOneMask != 0L) {
            BindingUtilKt.fadeLayout(this.labelOne, labelOneVisible);
        }

        if (labelTwoMask != 0L) {
            BindingUtilKt.fadeLayout(this.labelTwo, labelTwoVisible);
        }

        if (flagOneMask != 0L) {
            // While measuring, the animation view fades in and labelFour and labelFive are hidden;
            // otherwise the reverse happens, and countdownText drops to half opacity.
            BindingUtilKt.fadeLayout(this.mAnimationView, flagOneSet);
            BindingUtilKt.showHide(this.labelFour, flagOneUnset);
            BindingUtilKt.fadeLayout(this.labelFive, flagOneUnset);
            // View.setAlpha needs API level 11, so the call is guarded by the build SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.countdownText.setAlpha(labelThreeAlpha);
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so this single bit refreshes all
            // views.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }
}
