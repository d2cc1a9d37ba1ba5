/*
 * Drives the FVC screen from a view model section and three Boolean flags using the data-binding
 * dirty-bit scheme. Setters and LiveData listeners OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under a lock, then recomputes only the view
 * values whose masks intersect the copy. The section's three LiveData values are observed in
 * registration slots 0 to 2 and the section itself in slot 3. The LiveData observers are
 * re-pointed each time the section is read, so replacing the section moves the listeners with it.
 */
package app.binding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import java.util.List;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;
import se.selnedor.asthmatuner.view.zalsaren.FvcFragmentKt;

/**
 * Binds the FVC screen to a BaseZalsarenViewModel section and three Boolean flags. Each input
 * owns one bit in mDirtyFlags: 0x1 timerSeconds, 0x2 timerMinutes, 0x4 zalsarenTests, 0x8
 * section, 0x10 setLoading, 0x20 expanded, 0x40 setVisible and 0x80 full rebind. Bits from 0x100
 * up are set only on the local copy inside executeBindings, to record branch results.
 */
public class FvcFragmentBinding extends ScrollableFormBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Adds two views found only by id at slots 10 and 11 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footer_layout, 10);
        sViewsWithIds.put(R.id.connector_panel_layout, 11);
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * The all-ones start keeps the binding pending until the constructor replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FvcFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FvcFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 registration slots match the four cases in onFieldChange. The views bind to
        // ScrollableFormBinding's constructor by position only.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.primaryButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.errorText.setTag(null);
        this.itemList.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x80, and every mask built from input bits includes 0x80, so the
        // first pass computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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

    /**
     * fieldId 0 is the only change acted on. It marks the section bit, so the next pass re-reads
     * all three LiveData values from the section. Any other id returns false, which tells the base
     * class that no rebind is needed.
     */
    private boolean onChangeSection(BaseZalsarenViewModel Section, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only the tests bit. That bit reaches the visibility, padding-independent button-title
     * steps but not the two timer texts.
     */
    private boolean onChangeSectionZalsarenTests(androidx.lifecycle.LiveData SectionZalsarenTests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * The minutes bit feeds only the footerText step.
     */
    private boolean onChangeSectionTimerMinutes(androidx.lifecycle.LiveData SectionTimerMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The seconds bit feeds only the hintText step.
     */
    private boolean onChangeSectionTimerSeconds(androidx.lifecycle.LiveData SectionTimerSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 timerSeconds, 1 timerMinutes, 2
        // zalsarenTests, 3 section. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionTimerSeconds((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSectionTimerMinutes((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeSectionZalsarenTests((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeSection((BaseZalsarenViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id goes to its matching setter. An unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (51 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (28 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (50 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (149 == variableId) {
            setSection((BaseZalsarenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(BaseZalsarenViewModel Section) {
        // Registering slot 3 before storing lets later notifications from the new section reach
        // onChangeSection.
        updateRegistration(3, Section);
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Each flag setter stores the Boolean as given, including null, and safeUnbox later reads null
     * as false.
     */
    @Override
    public void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked step. A setter that runs during this pass sets
        // fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
        java.lang.Boolean loading = this.loading;
        BaseZalsarenViewModel section = this.section;
        java.lang.Boolean expanded = this.expanded;
        java.lang.Boolean visible = this.visible;
        java.lang.String sectionTimerMinutesGetValue = null;
        List sectionZalsarenTestsGetValue = null;
        boolean sectionZalsarenTestsGetValueSizeGreaterThan2 = false;
        float itemListDimension = 0.0f;
        int sectionZalsarenTestsGetValueSize = 0;
        boolean loadingBooleanValue = false;
        boolean loadingBooleanValueNot = false;
        java.lang.String sectionTimerSecondsGetValue = null;
        boolean expandedBooleanValue = false;
        boolean sectionZalsarenTestsGetValueSizeLessThan3 = false;

        // 0xdc covers loading, visible, section, tests and a full rebind. Loading feeds the error
        // and padding steps and also the button title, which is why a section or tests change
        // still reads it.
        if ((dirtyFlags & 0xdcL) != 0) {

                    // read loading.booleanValue()
                    loadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                // Records which way loading || visible resolves: 0x200 when loading is true, 0x100
                // when it is false.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(loadingBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // 0x2000 means !loading is true, so the AND with !visible still depends on
                // visible. 0x1000 means the AND is already false.
                if((dirtyFlags & 0xd0L) != 0) {

                    // read !loading.booleanValue()
                    loadingBooleanValueNot = !loadingBooleanValue;
                    if(loadingBooleanValueNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // expanded is unboxed only when it or a full rebind is dirty. Otherwise it stays
            // false, but the fade step is skipped as well.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // read expanded.booleanValue()
                    expandedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            }
        // 0x9f includes the loading bit so that the tests size is refreshed for the button title.
        // Visible and expanded changes skip all LiveData reads.
        if ((dirtyFlags & 0x9fL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {

                    // read section.timerSeconds
                    LiveData sectionTimerSeconds = (section != null) ? section.getTimerSeconds() : null;
                    // A null section passes null here, and the hint text then becomes null.
                    updateLiveDataRegistration(0, sectionTimerSeconds);

                    // read section.timerSeconds.getValue()
                    sectionTimerSecondsGetValue = (sectionTimerSeconds != null) ? (String) sectionTimerSeconds.getValue() : null;
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    // read section.timerMinutes
                    LiveData sectionTimerMinutes = (section != null) ? section.getTimerMinutes() : null;
                    // Same re-pointing as slot 0, for the minutes text shown in footerText.
                    updateLiveDataRegistration(1, sectionTimerMinutes);

                    // read section.timerMinutes.getValue()
                    sectionTimerMinutesGetValue = (sectionTimerMinutes != null) ? (String) sectionTimerMinutes.getValue() : null;
            }
            if ((dirtyFlags & 0x9cL) != 0) {

                    // read section.zalsarenTests
                    LiveData sectionZalsarenTests = (section != null) ? section.getZalsarenTests() : null;
                    // A null section, a null LiveData or a null list each give size 0.
                    updateLiveDataRegistration(2, sectionZalsarenTests);

                    // read section.zalsarenTests.getValue()
                    if (sectionZalsarenTests != null) {
                        sectionZalsarenTestsGetValue = (List) sectionZalsarenTests.getValue();
                    }

                    // read section.zalsarenTests.getValue().size()
                    sectionZalsarenTestsGetValueSize = (sectionZalsarenTestsGetValue != null) ? sectionZalsarenTestsGetValue.size() : 0;
                // With 2 tests the checks give false and true; with 3 tests they give true and
                // false. The two are always complements, so exactly one of 0x8000 and 0x4000 is
                // recorded.
                if((dirtyFlags & 0x8cL) != 0) {

                        // read section.zalsarenTests.getValue().size() > 2
                        sectionZalsarenTestsGetValueSizeGreaterThan2 = (sectionZalsarenTestsGetValueSize) > (2);

                        // read 3 > section.zalsarenTests.getValue().size()
                        sectionZalsarenTestsGetValueSizeLessThan3 = (3) > (sectionZalsarenTestsGetValueSize);
                    if((dirtyFlags & 0x8cL) != 0) {
                        if(sectionZalsarenTestsGetValueSizeGreaterThan2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            }
        }
        // read 10 > section.zalsarenTests.getValue().size(), only needed when more than 2 tests exist
        boolean sectionZalsarenTestsGetValueSizeLessThan10 = (dirtyFlags & 0x8000L) != 0 && (10) > (sectionZalsarenTestsGetValueSize);
        boolean visibleBooleanValue = false;
        boolean visibleBooleanValueNot = false;
        // 0x100 and 0x2000 are both set only from a false loading value, so visible is unboxed
        // only when the OR and the AND depend on it.
        if ((dirtyFlags & 0x2100L) != 0) {

                // read visible.booleanValue()
                visibleBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x2000L) != 0) {

                    // read !visible.booleanValue()
                    visibleBooleanValueNot = !visibleBooleanValue;
            }
        }
        // With loading false and visible true, the OR is true and the AND is false. With loading
        // true, the OR is true and the AND is false whatever visible holds.
        if ((dirtyFlags & 0xd0L) != 0) {

                // read loading.booleanValue() || visible.booleanValue()
                visibleBooleanValue = loadingBooleanValue ? true : visibleBooleanValue;

                // read !loading.booleanValue() && !visible.booleanValue()
                visibleBooleanValueNot = loadingBooleanValueNot ? visibleBooleanValueNot : false;
            if((dirtyFlags & 0xd0L) != 0) {
                if(visibleBooleanValueNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the item list dimension depends on whether neither loading nor visible is set
                Resources itemListResources = this.itemList.getResources();
                // Resources.getDimension returns the chosen dimension in pixels, as a float.
                itemListDimension = itemListResources.getDimension(visibleBooleanValueNot ? 2131165343 : 2131165292);
        }
        else {
            // This branch runs only when the error and padding step is skipped too, so the value
            // is not applied.
            visibleBooleanValue = false;
        }
        boolean sectionZalsarenTestsGetValueSizeGreaterThan2Secti = false;
        if ((dirtyFlags & 0x8cL) != 0) {

                // read (section.zalsarenTests.getValue().size() > 2) ? (10 > section.zalsarenTests.getValue().size()) : false
                sectionZalsarenTestsGetValueSizeGreaterThan2Secti = sectionZalsarenTestsGetValueSizeGreaterThan2 ? sectionZalsarenTestsGetValueSizeLessThan10 : false;
        }
        // One-time setup. It runs on the first pass or after invalidateAll, not on ordinary input
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingUtilKt.underlineText(this.titleView, true);
            BindingUtilKt.underlineText(this.descriptionView, true);
            BindingUtilKt.preventDoubleClick(this.primaryButton, true);
            BindingUtilKt.preventDoubleClick(this.secondaryButton, true);
        }
        // With 0 to 2 tests, the description, secondary button, header, footer and hint get true,
        // and the primary button and title get false. From 3 tests up these values flip, except
        // that the title gets true only below 10 tests.
        if ((dirtyFlags & 0x8cL) != 0) {

            BindingUtilKt.showHide(this.titleView, sectionZalsarenTestsGetValueSizeGreaterThan2Secti);
            BindingUtilKt.showHideInvisible(this.descriptionView, sectionZalsarenTestsGetValueSizeLessThan3);
            BindingUtilKt.showHide(this.primaryButton, sectionZalsarenTestsGetValueSizeGreaterThan2);
            BindingUtilKt.showHideInvisible(this.secondaryButton, sectionZalsarenTestsGetValueSizeLessThan3);
            BindingUtilKt.showHide(this.headerText, sectionZalsarenTestsGetValueSizeLessThan3);
            BindingUtilKt.showHide(this.footerText, sectionZalsarenTestsGetValueSizeLessThan3);
            BindingUtilKt.showHide(this.hintText, sectionZalsarenTestsGetValueSizeLessThan3);
        }
        if ((dirtyFlags & 0x9cL) != 0) {

            // Receives the raw size and the loading value. It reruns when the section, the tests,
            // the loading flag or a full rebind is dirty.
            FvcFragmentKt.setFinishZalsarenSessionButtonTitle(this.primaryButton, sectionZalsarenTestsGetValueSize, loadingBooleanValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingUtilKt.fadeLayout(this.mRootLayout, expandedBooleanValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // errorText gets loading || visible. The padding uses the AND result from the same
            // pass, so both change together.
            BindingUtilKt.showHideInvisible(this.errorText, visibleBooleanValue);
            ViewBindingAdapter.setPaddingTop(this.itemList, itemListDimension);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The minutes text updates only when its LiveData, the section or a full rebind is
            // dirty.
            TextViewBindingAdapter.setText(this.footerText, sectionTimerMinutesGetValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The seconds text updates only under the same rule, with its own bit 0x1.
            TextViewBindingAdapter.setText(this.hintText, sectionTimerSecondsGetValue);
        }
    }
}
