/*
 * Binds a pager screen whose arrows, dot icon, next and back buttons, title, button row, count and
 * page text and a progress layout are shown, hidden or faded from ten variables. Each setter
 * stores its value, sets its own dirty bit, notifies observers of its id and schedules a rebind.
 * executeBindings then takes and clears the flags, derives a boolean only for each bit that is
 * set, and calls the BindingUtilKt helper on the matching view. Bit 0x400 marks a full invalidate,
 * so every mask also includes it, and the three one-time view setups run on that bit alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;

public class PagedResultBinding extends OnboardingPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the pager at slot 11 is found by id; the other bound views fill slots 1 to 10, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(2131363389, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RelativeLayout mboundView3;

    public PagedResultBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the bound views at 1 to 10 and the pager at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PagedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.leftArrow.setTag(null);
        this.rightArrow.setTag(null);
        this.dotIcon.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.buttonRow.setTag(null);
        // Slot 0 is the root; it and the relative layout at slot 3 are kept here rather than in
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.countText.setTag(null);
        this.pageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 (flag 10) alone means rebind everything; no setter sets it, so only
                // construction and invalidateAll do.
                mDirtyFlags = 0x400L;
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
        // Ten ids map to setters; an unknown id leaves every field untouched and returns false.
        if (150 == variableId) {
            setViewState((se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType) variable);
        }
        else if (102 == variableId) {
            setShowIndicatorC((Boolean) variable);
        }
        else if (105 == variableId) {
            setShowIndicatorE((Boolean) variable);
        }
        else if (103 == variableId) {
            setShowIndicatorD((Boolean) variable);
        }
        else if (153 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (117 == variableId) {
            setHasNext((Boolean) variable);
        }
        else if (82 == variableId) {
            setResource((se.selnedor.asthmatuner.network.OldResource) variable);
        }
        else if (100 == variableId) {
            setShowIndicatorB((Boolean) variable);
        }
        else if (109 == variableId) {
            setHasPrevious((Boolean) variable);
        }
        else if (96 == variableId) {
            setShowIndicatorA((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(se.selnedor.asthmatuner.network.OldResource Resource) {
        // Bit 0x40 drives the progress layout mboundView3 through the resource's status.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShowIndicatorA(Boolean ShowIndicatorA) {
        // Bit 0x200 drives showHide on dotIcon.
        this.mShowIndicatorA = ShowIndicatorA;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setShowIndicatorB(Boolean ShowIndicatorB) {
        // Bit 0x80 drives showHide on nextButton.
        this.mShowIndicatorB = ShowIndicatorB;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowIndicatorC(Boolean ShowIndicatorC) {
        // Bit 0x2 drives showHide on backButton.
        this.mShowIndicatorC = ShowIndicatorC;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setShowIndicatorD(Boolean ShowIndicatorD) {
        // Bit 0x8 drives fadeLayout on titleText.
        this.mShowIndicatorD = ShowIndicatorD;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowIndicatorE(Boolean ShowIndicatorE) {
        // Bit 0x4 drives fadeLayout on leftArrow.
        this.mShowIndicatorE = ShowIndicatorE;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /** The layout binds no sixth indicator; the value is only kept. */
    @Override
    public void setShowIndicatorF(Boolean ShowIndicatorF) {
        this.mShowIndicatorF = ShowIndicatorF;
    }
    @Override
    public void setHasPrevious(boolean HasPrevious) {
        // Bit 0x100 drives fadeLayout on rightArrow, which takes this value directly.
        this.mHasPrevious = HasPrevious;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setHasNext(boolean HasNext) {
        // Bit 0x20 drives countText through showHideInvisible.
        this.mHasNext = HasNext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setViewState(se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType ViewState) {
        // Bit 0x1 drives the visibility of pageText through a comparison with one pager type.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x10 drives fadeLayout on buttonRow, which takes this value directly.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bit set by a setter during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType viewState = mViewState;
        Boolean showIndicatorC = mShowIndicatorC;
        Boolean showIndicatorE = mShowIndicatorE;
        Boolean showIndicatorD = mShowIndicatorD;
        boolean loading = mLoading;
        Boolean hasNext = mHasNext;
        OldResource resource = mResource;
        Boolean showIndicatorB = mShowIndicatorB;
        boolean hasPrevious = mHasPrevious;
        Boolean showIndicatorA = mShowIndicatorA;
        // Each derived value defaults to false and is only computed, and later read, under the
        // same mask, so a branch never applies a value from a bit that is not set.
        boolean isRoundedWithMargin = false;
        boolean indicatorC = false;
        boolean indicatorE = false;
        boolean indicatorD = false;
        boolean hasNextValue = false;
        boolean statusLOADING = false;
        OldResource.Status resourceStatus = null;
        boolean indicatorB = false;
        boolean indicatorA = false;

        if ((dirtyFlags & 0x401L) != 0) {
            // Compares by identity with ROUNDED_PAGES_WITH_MARGIN, so a null or any other
            // viewState gives false and pageText is hidden.
            isRoundedWithMargin = (viewState) == (se.selnedor.asthmatuner.view.common.BasePagerFragment.PagerType.ROUNDED_PAGES_WITH_MARGIN);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // safeUnbox turns a null Boolean into false, so an indicator that was never set hides
            // or fades its view.
            indicatorC = androidx.databinding.ViewDataBinding.safeUnbox(showIndicatorC);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            indicatorE = androidx.databinding.ViewDataBinding.safeUnbox(showIndicatorE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            indicatorD = androidx.databinding.ViewDataBinding.safeUnbox(showIndicatorD);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            hasNextValue = androidx.databinding.ViewDataBinding.safeUnbox(hasNext);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // A null resource leaves the status null; any status other than LOADING, null
                // included, gives false. For example, a resource with status LOADING makes
                // statusLOADING true and shows mboundView3.
                if (resource != null) {
                    resourceStatus = resource.getStatus();
                }
                statusLOADING = (resourceStatus) == (OldResource.Status.LOADING);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            indicatorB = androidx.databinding.ViewDataBinding.safeUnbox(showIndicatorB);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            indicatorA = androidx.databinding.ViewDataBinding.safeUnbox(showIndicatorA);
        }
        // Trace: after setShowIndicatorE(true) the flags are 0x4, so of all masks only 0x404
        // matches and leftArrow alone fades, with true.
        if ((dirtyFlags & 0x404L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.leftArrow, indicatorE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.rightArrow, hasPrevious);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.dotIcon, indicatorA);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.nextButton, indicatorB);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.backButton, indicatorC);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.titleText, indicatorD);
        }
        // These three calls run only on a full invalidate, that is at construction or after
        // invalidateAll, and not when a single variable changes.
        if ((dirtyFlags & 0x400L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.titleText, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.countText, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.increaseMinLinesWithText(this.pageText, true);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // buttonRow fades with the raw loading value; no derived boolean is needed.
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.buttonRow, loading);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.mboundView3, statusLOADING);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // countText follows hasNext through showHideInvisible, whereas the other shown or
            // hidden views use showHide.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.countText, hasNextValue);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.pageText, isRoundedWithMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): showIndicatorC
        flag 2 (0x4L): showIndicatorE
        flag 3 (0x8L): showIndicatorD
        flag 4 (0x10L): loading
        flag 5 (0x20L): hasNext
        flag 6 (0x40L): resource
        flag 7 (0x80L): showIndicatorB
        flag 8 (0x100L): hasPrevious
        flag 9 (0x200L): showIndicatorA
        flag 10 (0x400L): null
    flag mapping end*/
}
