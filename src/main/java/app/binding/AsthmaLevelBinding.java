/*
 * Updates a set of views from a TreatmentLevel value and twelve other settable values, and drives
 * two included layouts as well. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears those bits, derives booleans only where a bit is set, adds extra local bits that
 * record which branch of a showFirst- or level-dependent expression is needed, and then touches
 * only the views whose masks match. The two included bindings are invalidated, queried, given the
 * lifecycle owner and flushed together with this one.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.TreatmentLevel;

public class AsthmaLevelBinding extends TreatmentLevelBinding3  {

    /**
     * Describes the two layouts included at the root (index 0), which mapBindings places in
     * binding slots 13 and 14.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding tag to slots 15 and 16, so mapBindings can still
     * find them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 17 slots that mapBindings fills: 0 to 12 are tagged views, 13 and 14 the
        // includes, 15 and 16 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"red_zone_message", "yellow_zone_message"}, new int[]{13, 14}, new int[]{R.layout.red_zone_message, R.layout.yellow_zone_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_text, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
    }
    // views
    private final ToggleBinding2 mboundView0;
    private final ToggleBinding mboundView1;
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Bits 0x1 to 0x1000 mark the thirteen values in setter order and 0x2000 marks a full rebind;
     * the field starts at all ones, but the constructor's invalidateAll replaces that with 0x2000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AsthmaLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array of 17 views and included bindings
        // indexed by slot; the private constructor below casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AsthmaLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (se.selnedor.asthmatuner.common.views.PercentBar) bindings[4]
            , (se.selnedor.asthmatuner.common.views.PercentBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Each view located by tag has its tag reset to null once it is mapped; setRootTag then
        // links root to this binding.
        this.firstLabel.setTag(null);
        this.percentImage.setTag(null);
        this.secondLabel.setTag(null);
        this.topImage.setTag(null);
        this.container.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (ToggleBinding2) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (ToggleBinding) bindings[14];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.bottomImage.setTag(null);
        this.secondBar.setTag(null);
        this.firstBar.setTag(null);
        this.firstImage.setTag(null);
        this.percentText.setTag(null);
        this.secondValue.setTag(null);
        setRootTag(root);
        // Called last so every view field and included binding is assigned before the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2000 is set; every mask built from setter bits in executeBindings
            // includes it, so this one bit refreshes every view.
            mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own flags, so they have to be invalidated separately.
        this.mboundView0.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either included binding still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps each variable id to its setter and returns false for an id this layout does not
        // use; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setShowTop((Boolean) variable);
        }
        else if (99 == variableId) {
            setShowLabel((Boolean) variable);
        }
        else if (121 == variableId) {
            setShowFirst((Boolean) variable);
        }
        else if (134 == variableId) {
            setPercentItem((kotlinx.datetime.LocalDateTime) variable);
        }
        else if (79 == variableId) {
            setTextFirst((String) variable);
        }
        else if (95 == variableId) {
            setShowIcon((Boolean) variable);
        }
        else if (111 == variableId) {
            setShowSecond((Boolean) variable);
        }
        else if (74 == variableId) {
            setShowBottom((Boolean) variable);
        }
        else if (123 == variableId) {
            setShowPercent((Boolean) variable);
        }
        else if (120 == variableId) {
            setShowMiddle((Boolean) variable);
        }
        else if (7 == variableId) {
            setTextSecond((String) variable);
        }
        else if (139 == variableId) {
            setTreatmentLevel((se.selnedor.asthmatuner.model.models.TreatmentLevel) variable);
        }
        else if (49 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTop(Boolean showTop) {
        // Each setter follows the same steps: store the value, set its own bit under the lock so
        // it cannot race with executeBindings taking the flags, notify listeners with the variable
        // id, then schedule a rebind.
        this.mShowTop = showTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShowLabel(Boolean highlighted) {
        this.mShowLabel = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setShowFirst(Boolean asthmatic) {
        this.mShowFirst = asthmatic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setPercentItem(kotlinx.datetime.LocalDateTime percentItem) {
        // Bit 0x8 feeds the firstLabel text call and, through mask 0x3918, the recomputation of
        // the divider flag.
        this.mPercentBarItem = percentItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setTextFirst(String title) {
        this.mTextFirst = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setShowIcon(Boolean showSecondary) {
        this.mShowIcon = showSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setShowSecond(Boolean expanded) {
        this.mShowSecond = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setShowBottom(Boolean yellowZoneActive) {
        this.mShowBottom = yellowZoneActive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setShowPercent(Boolean showBadge) {
        this.mShowPercent = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setShowMiddle(Boolean showIndicator) {
        this.mShowMiddle = showIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setTextSecond(String title) {
        this.mTextSecond = title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTreatmentLevel(se.selnedor.asthmatuner.model.models.TreatmentLevel treatmentLevel) {
        // Bit 0x800 is part of most masks, so a new level refreshes both sliders, the border, both
        // labels and the flags of the included bindings.
        this.mTreatmentLevel = treatmentLevel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(Boolean hasDisclaimer) {
        this.mShowDivider = hasDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock; a setter called during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTop = this.mShowTop;
        java.lang.Boolean highlighted = this.mShowLabel;
        java.lang.Boolean showFirst = this.mShowFirst;
        kotlinx.datetime.LocalDateTime percentItem = this.mPercentBarItem;
        java.lang.String title2 = this.mTextFirst;
        java.lang.Boolean showSecondary = this.mShowIcon;
        java.lang.Boolean showSecond = this.mShowSecond;
        java.lang.Boolean yellowZoneActive = this.mShowBottom;
        java.lang.Boolean showBadge = this.mShowPercent;
        java.lang.Boolean showIndicator = this.mShowMiddle;
        java.lang.String title = this.mTextSecond;
        TreatmentLevel treatmentLevel = this.mTreatmentLevel;
        java.lang.Boolean hasDisclaimer = this.mShowDivider;
        // Derived values start at defaults, so a value whose mask is not dirty keeps false or 0;
        // each view update below is guarded by the same mask.
        int secondViewRotation = 0;
        boolean booleanShowTop = false;
        boolean booleanYellowZoneActive = false;
        boolean asthmaVisible = false;
        boolean badgeVisible = false;
        boolean showSecondViews = false;
        boolean secondVisibleNegation = false;
        boolean showDisclaimer = false;
        boolean booleanHighlighted = false;
        boolean booleanShowSecondary = false;
        boolean indicatorVisible = false;
        boolean showPartiallyValue = false;
        boolean showNotControlledValue = false;
        boolean firstTextsVisible = false;
        boolean descVisible = false;
        boolean showNotControlledMessage = false;
        boolean showPartiallyMessage = false;

        if ((dirtyFlags & 0x2881L) != 0) {
            // safeUnbox turns a null Boolean into false, so unset values hide views instead of
            // throwing.
            booleanShowTop = ViewDataBinding.safeUnbox(showTop);
            booleanYellowZoneActive = ViewDataBinding.safeUnbox(yellowZoneActive);
        }
        if ((dirtyFlags & 0x3a26L) != 0) {
            // Unboxed once for every expression that depends on it; the bits added below exist
            // only in the local copy and never reach mDirtyFlags.
            asthmaVisible = ViewDataBinding.safeUnbox(showFirst);
            // mark which branch of each asthmatic-dependent expression has to be evaluated
            if ((dirtyFlags & 0x2004L) != 0) {
                if (asthmaVisible) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2006L) != 0) {
                if (asthmaVisible) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3804L) != 0) {
                if (asthmaVisible) {
                    // Two bits at once, 0x800000 and 0x8000000, one for each level comparison, so
                    // both comparisons run when showFirst is true.
                    dirtyFlags |= 0x8800000L;
                }
                else {
                    dirtyFlags |= 0x4400000L;
                }
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                if (asthmaVisible) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2024L) != 0) {
                if (asthmaVisible) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2004L) != 0) {
                if (asthmaVisible) {
                    // Example: setShowFirst(true) leaves bit 0x4, which matches 0x2004, so the
                    // info button is turned 180 degrees; false or null gives 0.
                    secondViewRotation = 180;
                }
                else {
                    secondViewRotation = 0;
                }
            }
        }
        if ((dirtyFlags & 0x3910L) != 0) {
            badgeVisible = ViewDataBinding.safeUnbox(showBadge);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            showSecondViews = ViewDataBinding.safeUnbox(showSecond);
            secondVisibleNegation = ViewDataBinding.safeUnbox(!showSecondViews);
        }
        if ((dirtyFlags & 0x3918L) != 0) {
            showDisclaimer = ViewDataBinding.safeUnbox(hasDisclaimer);
        }
        // Read only when showFirst is true (bit 0x200000), because the result below is false
        // otherwise.
        if ((dirtyFlags & 0x200000L) != 0) {
            booleanHighlighted = ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            booleanShowSecondary = ViewDataBinding.safeUnbox(showSecondary);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            indicatorVisible = ViewDataBinding.safeUnbox(showIndicator);
        }
        // The comparisons against the two levels run only when showFirst is true; with a null
        // level both come out false.
        if ((dirtyFlags & 0x8800000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                showPartiallyValue = (treatmentLevel) == (TreatmentLevel.PARTIALLY_CONTROLLED);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                showNotControlledValue = (treatmentLevel) == (TreatmentLevel.NOT_CONTROLLED);
            }
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            // Example: showFirst true and showLabel true give true; showFirst false gives false
            // without reading showLabel.
            firstTextsVisible = asthmaVisible ? booleanHighlighted : false;
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            // A false showFirst overrides both level comparisons, so neither included flag can be
            // on.
            if (!asthmaVisible) {
                showPartiallyValue = false;
                showNotControlledValue = false;
            }
            // Bits 0x20000 and 0x8000 record that a comparison was true, which tells the next step
            // to read the divider value directly.
            if (showPartiallyValue) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            if (showNotControlledValue) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        else {
            showPartiallyValue = false;
            showNotControlledValue = false;
        }
        // A false or null showFirst, or a mask that is not dirty, forces the middle indicator
        // hidden whatever showMiddle holds.
        if ((dirtyFlags & 0x2204L) == 0 || !asthmaVisible) {
            indicatorVisible = false;
        }
        if ((dirtyFlags & 0x2024L) == 0 || !asthmaVisible) {
            booleanShowSecondary = false;
        }
        // When either level matched, descVisible is read from showDivider; otherwise it reuses
        // showDisclaimer, which stays false unless mask 0x3918 was dirty.
        if ((dirtyFlags & 0x28000L) != 0) {
            descVisible = ViewDataBinding.safeUnbox(hasDisclaimer);
        }
        else {
            descVisible = showDisclaimer;
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            // Example: level NOT_CONTROLLED with showFirst true and showDivider true gives
            // showNotControlledMessage true and showPartiallyMessage false.
            showNotControlledMessage = showNotControlledValue ? descVisible : false;
            showPartiallyMessage = showPartiallyValue ? descVisible : false;
        }

        if ((dirtyFlags & 0x3808L) != 0) {
            // firstLabel depends on the level, the date value and descVisible, hence mask 0x3808.
            BindingUtilKt.setTextFromAsthmaLevel(this.firstLabel, treatmentLevel, percentItem, descVisible);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            BindingUtilKt.showHide(this.percentImage, booleanShowSecondary);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            BindingUtilKt.showHide(this.secondLabel, firstTextsVisible);
            BindingUtilKt.showHide(this.topImage, firstTextsVisible);
            BindingUtilKt.showHide(this.firstImage, firstTextsVisible);
        }
        // setRotation exists only from API 11, so the rotation is skipped on older platforms.
        if ((dirtyFlags & 0x2004L) != 0 && getBuildSdkInt() >= 11) {
            this.infoButton.setRotation(secondViewRotation);
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            // The level-specific flags go to the two included bindings and take effect when those
            // bindings are executed at the end.
            this.mboundView0.setEnabled(showNotControlledMessage);
            this.mboundView1.setFlag(showPartiallyMessage);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // showSecond true shows mboundView3 and hides firstBar; false or null does the
            // reverse.
            BindingUtilKt.showHide(this.mboundView3, showSecondViews);
            BindingUtilKt.showHide(this.firstBar, secondVisibleNegation);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The second text is passed as an image URL, together with a drawable loaded from the
            // resource id.
            BindingUtilKt.setImageFromUrl(this.bottomImage, title, AppCompatResources.getDrawable(this.bottomImage.getContext(), 2131231097));
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            BindingUtilKt.setCircleBorderFromTreatmentLevel(this.bottomImage, treatmentLevel, null);
            // The second bar always gets true and false for its two flags, while firstBar below
            // takes them from showTop and showBottom.
            BindingUtilKt.setSliderFromTreatmentLevel(this.secondBar, treatmentLevel, true, false);
        }
        if ((dirtyFlags & 0x2881L) != 0) {
            BindingUtilKt.setSliderFromTreatmentLevel(this.firstBar, treatmentLevel, booleanShowTop, booleanYellowZoneActive);
        }
        if ((dirtyFlags & 0x3910L) != 0) {
            BindingUtilKt.setTitleFromAsthmaLevel(this.percentText, treatmentLevel, title2, descVisible, badgeVisible);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            BindingUtilKt.showHide(this.secondValue, indicatorVisible);
        }
        // The included bindings run after this binding has pushed their flags, so they see the new
        // values in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
    }

}
