/*
 * Binds a clinic's contact details and an optional care instruction onto a scrolling detail layout
 * that contains a nested toolbar binding. Each setter stores its value and sets its dirty bit
 * under the object lock, then requests a rebind. executeBindings later takes and clears all bits
 * in one step and updates only the view groups whose mask overlaps them. Clinic fields set the
 * text and visibility of paired icon and text views, and the care instruction controls the toolbar
 * and two header views. The nested binding is invalidated, polled and run together with this one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;

public class ClinicInfoBinding extends ClinicDetailBinding {

    /**
     * Describes the one included layout. Inside the view at binding slot 1 it places a layout
     * under the tag string shown, stores it in slot 19 and identifies it by a raw numeric layout
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have an id but no binding expression are mapped to slots 20 to 22 of the 23-slot
     * bindings array, so mapBindings can locate them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(1,
            new String[] {"caregiver_message"},
            new int[] {19},
            new int[] {2131558478});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pharmacies, 20);
        sViewsWithIds.put(R.id.upload_tracker, 21);
        sViewsWithIds.put(R.id.custom_toolbar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * This view, the container and the two views below are held only by this class, because the
     * super call is given no parameter for them. The constructor reads them from slots 1, 17, 2
     * and 3.
     */
    @NonNull
    private final android.widget.TextView otherInfoView;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.ImageView iconView;

    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind.
     */
    public void setCaregiverMessage(@Nullable clinic.ClinicInvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * mapBindings walks the inflated root and returns a 23-slot array of views plus the included
     * binding, which the private constructor unpacks by index.
     */
    public ClinicInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, sViewsWithIds));
    }
    private ClinicInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, matching slots 0 and 1 in
        // onFieldChange. Slot 0 is the scroll root, slot 19 the included binding, and slots 20 to
        // 22 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (app.binding.CaregiverMessageBinding) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the placeholder tag that mapBindings used to find each bound view.
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.chevronImage.setTag(null);
        this.addressText.setTag(null);
        // Registers the included binding as a child so it follows this binding's lifecycle. It has
        // no tag cleared because it is a binding, not a view.
        setContainedBinding(this.toolbar);
        this.phoneIcon.setTag(null);
        this.phoneText.setTag(null);
        this.mailText.setTag(null);
        this.webIcon.setTag(null);
        this.webText.setTag(null);
        containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        otherInfoView = (android.widget.TextView) bindings[17];
        this.otherInfoView.setTag(null);
        addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.faxIcon.setTag(null);
        this.faxText.setTag(null);
        this.hoursText.setTag(null);
        this.scrollView.setTag(null);
        this.mapIcon.setTag(null);
        this.mapText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single invalidate-all bit 0x10 instead of ORing into them. Every
     * mask in executeBindings includes 0x10, so the next pass redoes every group, and the toolbar
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any own dirty bit is set or the included binding reports pending work
     * of its own. Reading the flags is locked against setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by numeric id to its setter; ids 14, 11 and 151 match the ids the setters
     * pass to notifyPropertyChanged. Any other id stores nothing and returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setClinicInfo((se.selnedor.asthmatuner.model.models.ClinicInfo) variable);
        }
        else if (11 == variableId) {
            setCareInstruction((se.selnedor.asthmatuner.model.models.CareInstruction) variable);
        }
        else if (151 == variableId) {
            setCaregiverMessage((clinic.ClinicInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    /**
     * Sets bit 0x8, which only mask 0x18 catches, so the next pass reruns just the toolbar and
     * header visibility group.
     */
    @Override
    public void setCareInstruction(@Nullable se.selnedor.asthmatuner.model.models.CareInstruction CareInstruction) {
        this.mCareInstruction = CareInstruction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which mask 0x14 catches, so every clinic text and visibility binding reruns.
     * Example: with only 0x4 set, 0x4 & 0x14 is 0x4 but 0x4 & 0x18 and 0x4 & 0x10 are 0, so the
     * care instruction and underline groups are skipped.
     */
    @Override
    public void setClinicInfo(@Nullable se.selnedor.asthmatuner.model.models.ClinicInfo ClinicInfo) {
        this.mClinicInfo = ClinicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called for observed slot 0, the included binding. Only fieldId 0 sets bit 0x1 and returns
     * true; any other id is ignored and returns false.
     */
    private boolean onChangeCareInstruction(app.binding.CaregiverMessageBinding CaregiverMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for observed slot 1, the view model, with the same rule: only fieldId 0 sets bit 0x2
     * and reports a change.
     */
    private boolean onChangeViewModel(clinic.ClinicInvitationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change report by local slot: 0 is the included binding and 1 the view model. An
     * unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCareInstruction((app.binding.CaregiverMessageBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((clinic.ClinicInvitationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A setter that runs during this pass
     * then sets fresh bits for a later pass instead of having them wiped, and the current values
     * are read once afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived locals start as null or false, so a null clinic or care instruction binds
        // the views with those defaults.
        se.selnedor.asthmatuner.model.models.ClinicInfo clinicInfo = this.mClinicInfo;
        se.selnedor.asthmatuner.model.models.CareInstruction careInstruction = this.mCareInstruction;
        java.lang.String webTextString = null;
        java.lang.String appTextString = null;
        java.lang.String clinicInfoGetOtherInfo = null;
        boolean careInstructionNotNull = false;
        se.selnedor.asthmatuner.model.models.Address clinicInfoGetAddressAddress = null;
        java.lang.String clinicInfoGetAddressDisplayAddress = null;
        java.lang.String clinicInfoGetPhoneNumber = null;
        java.lang.String clinicInfoGetEmail = null;
        java.lang.String clinicInfoGetName = null;
        java.lang.String clinicInfoGetWebAddress = null;
        java.lang.String clinicInfoGetChatLink = null;
        java.lang.String clinicInfoGetAddressStreetAddress = null;
        java.lang.String clinicInfoGetAppNameAndroid = null;

        // Mask 0x14 is clinicInfo (0x4) or invalidate all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


            // For a null clinic the getters are skipped and every clinic value stays null.
            if (clinicInfo != null) {
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getName()
                clinicInfoGetName = clinicInfo.getName();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getOtherInfo()
                clinicInfoGetOtherInfo = clinicInfo.getOtherInfo();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getAddress()
                clinicInfoGetAddressAddress = clinicInfo.getAddress();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getAppNameAndroid()
                clinicInfoGetAppNameAndroid = clinicInfo.getAppNameAndroid();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getEmail()
                clinicInfoGetEmail = clinicInfo.getEmail();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getWebAddress()
                clinicInfoGetWebAddress = clinicInfo.getWebAddress();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getChatLink()
                clinicInfoGetChatLink = clinicInfo.getChatLink();
                // read se.selnedor.asthmatuner.model.models.ClinicInfo.getPhoneNumber()
                clinicInfoGetPhoneNumber = clinicInfo.getPhoneNumber();
            }


                    // Both format calls run even when clinicInfo is null, and then pass a null
                    // argument into the resource format string. Each resource is looked up through
                    // the bound view's own resources.
                    webTextString = java.lang.String.format(mapText.getResources().getString(2131951886), clinicInfoGetName);
                    appTextString = java.lang.String.format(addressText.getResources().getString(2131952916), clinicInfoGetAppNameAndroid);


            // The address can be null even when the clinic is not; street and display address then
            // stay null.
            if (clinicInfoGetAddressAddress != null) {
                // read se.selnedor.asthmatuner.model.models.Address.getStreetAddress()
                clinicInfoGetAddressStreetAddress = clinicInfoGetAddressAddress.getStreetAddress();
                // read se.selnedor.asthmatuner.model.models.Address.getDisplayAddress()
                clinicInfoGetAddressDisplayAddress = clinicInfoGetAddressAddress.getDisplayAddress();
            }
        }
        // Mask 0x18 is careInstruction (0x8) or invalidate all. The resulting null check drives
        // the visibility calls further down.
        if ((dirtyFlags & 0x18L) != 0) {

                careInstructionNotNull = careInstruction != null;
        }
        // Each icon and its text view share one visibility source, so they are hidden together.
        // For example, logoImage and nameText both follow the street address while nameText shows
        // the display address. mapText shows the formatted name string but its visibility follows
        // the web address.
        if ((dirtyFlags & 0x14L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.logoImage, clinicInfoGetAddressStreetAddress);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.nameText, clinicInfoGetAddressStreetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, clinicInfoGetAddressDisplayAddress);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.chevronImage, clinicInfoGetAppNameAndroid);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.addressText, clinicInfoGetAppNameAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, appTextString);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.phoneIcon, clinicInfoGetChatLink);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.phoneText, clinicInfoGetChatLink);
            // mailText has no visibility rule here and always receives the clinic name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailText, clinicInfoGetName);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.webIcon, clinicInfoGetEmail);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.webText, clinicInfoGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webText, clinicInfoGetEmail);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.otherInfoView, clinicInfoGetOtherInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherInfoView, clinicInfoGetOtherInfo);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.faxIcon, clinicInfoGetPhoneNumber);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.faxText, clinicInfoGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faxText, clinicInfoGetPhoneNumber);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.mapIcon, clinicInfoGetWebAddress);
            se.selnedor.asthmatuner.common.BindingUtilKt.hideViewIfStringIsEmpty(this.mapText, clinicInfoGetWebAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapText, webTextString);
        }
        // Underlining runs only when the invalidate-all bit is present, which invalidateAll and
        // the all-ones starting value supply. A plain setter call never reapplies it.
        if ((dirtyFlags & 0x10L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.nameText, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.addressText, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.phoneText, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.hoursText, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.mapText, true);
        }
        // The toolbar root and both header views are shown only when a care instruction exists.
        // The toolbar receives the instruction before executeBindingsOn, so its own pass in this
        // frame already sees the new value.
        if ((dirtyFlags & 0x18L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.toolbar.getRoot(), careInstructionNotNull);
            this.toolbar.setCareInstruction(careInstruction);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.addressView, careInstructionNotNull);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.iconView, careInstructionNotNull);
        }
        // Runs the included binding's pending work after this binding's own updates, within the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clcDetailToolbar
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): clinicInfo
        flag 3 (0x8L): careInstruction
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
