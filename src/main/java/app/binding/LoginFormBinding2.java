/*
 * Concrete two-way binding for a login form: a country spinner, a login-id field and a phone field
 * backed by LiveData in a form view model, plus a resource whose status drives loading and
 * visibility. Setters and observers each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings copies the flags and clears them under the lock, reads only the values whose
 * bits are set, re-registers observers for them and updates just the affected views. The three
 * InverseBindingListeners carry user edits back from the spinner and the two text fields into the
 * same LiveData, closing the two-way loop.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import connectedaccounts.DeviceViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public class LoginFormBinding2 extends SpinnerFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These three views are held here because the parent binding's constructor has no slots for
     * them.
     */
    @NonNull
    private final RelativeLayout rootLayout2;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView headerImage;
    /**
     * Two-way path for the spinner: on a user selection it reads the current position and writes
     * it as an Integer into the view model's country-selection LiveData. With no view model, or no
     * LiveData, the selection is dropped.
     */
    private InverseBindingListener spinnerSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int ext = BindingUtilKt.getSpinnerSelection(spinner);

            FormFieldViewModel ext2 = (FormFieldViewModel)LoginFormBinding2.this.viewModel;
            if(ext2 != null) {
                MutableLiveData ext1 = ext2.getCountrySelection();
                if(ext1 != null) {
                    ext1.setValue(Integer.valueOf(ext));
                }
            }
        }
    };
    /**
     * Same pattern for the login-id field: the edited text of nameInput is written into the
     * getLoginId LiveData.
     */
    private InverseBindingListener loginIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ext = TextViewBindingAdapter.getTextString(nameInput);

            FormFieldViewModel ext2 = (FormFieldViewModel)LoginFormBinding2.this.viewModel;
            if(ext2 != null) {
                MutableLiveData ext1 = ext2.getLoginId();
                if(ext1 != null) {
                    ext1.setValue(ext);
                }
            }
        }
    };
    /**
     * Phone counterpart, writing the text of valueInput into the getPhoneNumber LiveData.
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ext = TextViewBindingAdapter.getTextString(valueInput);

            FormFieldViewModel ext2 = (FormFieldViewModel)LoginFormBinding2.this.viewModel;
            if(ext2 != null) {
                MutableLiveData ext1 = ext2.getPhoneNumber();
                if(ext1 != null) {
                    ext1.setValue(ext);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 country selection, 0x2 nationality, 0x4 login id, 0x8 phone error, 0x10
     * phone number, 0x20 all-fields-valid, 0x40 login-id error, 0x80 view model, 0x100 resource,
     * 0x200 full rebind. Bits 0x400 to 0x2000 are set only on the local copy inside
     * executeBindings. The field starts at all ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by tag: name_input fills
        // slot 13 and container fills slot 14 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_input, 13);
        sViewsWithIds.put(R.id.container, 14);
    }

    public LoginFormBinding2(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // 15 is the size of the mapped view array, indices 0 to 14, which the private constructor
        // casts slot by slot.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 15, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding2(DataBindingComponent cmp, View view, Object[] objects) {
        // 8 local fields, matching the observer ids 0 to 7 that onFieldChange dispatches on.
        super(cmp, view, 8, (RelativeLayout) objects[14],

                (ImageView) objects[10],

                (AppCompatSpinner) objects[6],

                (Button) objects[12],

                (TextView) objects[13],

                (TextView) objects[3],


                (EditText) objects[2],


                (TextView) objects[5],


                (EditText) objects[4],


                (ProgressBar) objects[8],


                (Button) objects[7],


                (TextView) objects[9]);
        // Tags were needed only to locate the views during mapping, so they are cleared on each
        // bound view once it is found.
        this.iconView.setTag(null);
        this.spinner.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout2 = (RelativeLayout) objects[0];
        this.rootLayout2.setTag(null);
        this.scrollView = (ScrollView) objects[1];
        this.scrollView.setTag(null);
        this.headerImage = (ImageView) objects[11];
        this.headerImage.setTag(null);
        this.subtitleText.setTag(null);
        this.nameInput.setTag(null);
        this.hintText.setTag(null);
        this.valueInput.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set, yet every mask in executeBindings includes 0x200, so this single
            // bit refreshes every view. It is also the only bit that installs the listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Each id is the slot used with updateRegistration or updateLiveDataRegistration, and each
        // handler sets its own dirty bit; unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountrySelection((MutableLiveData) object, fieldId
                );
            case 1 :
                return onChangePatientNationality((MutableLiveData) object, fieldId
                );
            case 2 :
                return onChangeLoginId((MutableLiveData) object, fieldId
                );
            case 3 :
                return onChangePhoneError((MutableLiveData) object, fieldId
                );
            case 4 :
                return onChangePhoneNumber((MutableLiveData) object, fieldId
                );
            case 5 :
                return onChangeAllFieldsValid((ObservableBoolean) object, fieldId
                );
            case 6 :
                return onChangeLoginIdError((MutableLiveData) object, fieldId
                );
            case 7 :
                return onChangeViewModel((DeviceViewModel) object, fieldId
                );
        }
        return false;
    }
    private boolean onChangeCountrySelection(MutableLiveData CountrySelection, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is how LiveData and
        // ObservableBoolean changes arrive; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientNationality(MutableLiveData PatientNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginId(MutableLiveData LoginId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneError(MutableLiveData PhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(MutableLiveData PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllFieldsValid(ObservableBoolean AllFieldsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginIdError(MutableLiveData LoginIdError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x80 with setViewModel, so a change notified by the model itself makes every
     * value read through it be fetched again.
     */
    private boolean onChangeViewModel(DeviceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 and 151 are the variable ids for the resource and the view model; any other id
        // returns false.
        if (82 == variableId) {
            setResource((OldResource) variable);
        }
        else if (151 == variableId) {
            setViewModel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setResource(@Nullable OldResource Resource) {
        this.resource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceViewModel ViewModel) {
        // Registers the model under local id 7 so its notifications reach onChangeViewModel; a
        // null model removes the old registration.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every field mask below, so a new model makes executeBindings fetch
            // every LiveData again and move each observer onto the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int SpinnerSelection = 0;
        MutableLiveData<Integer> CountrySelection = null;
        String LoginId = null;
        ObservableBoolean AllFieldsValid = null;
        boolean AllFieldsValidValue = false;
        FormFieldViewModel.ErrorState PhoneErrorGet = null;
        MutableLiveData<FormFieldViewModel.ErrorState> PhoneError = null;
        MutableLiveData<String> LoginId1 = null;
        MutableLiveData<PatientNationality> PatientNationality = null;
        MutableLiveData<String> PhoneNumber = null;
        PatientNationality PatientNationalityGet = null;
        String PhoneNumberGet = null;
        FormFieldViewModel.ErrorState LoginIdErrorGet = null;
        MutableLiveData<FormFieldViewModel.ErrorState> LoginIdError = null;
        OldResource.Status status = null;
        String buttonLabel = null;

        OldResource resource = this.resource;

        boolean anyFieldVisible = false;
        boolean showSpinner = false;
        boolean showProgressbar = false;
        boolean isClickable = false;

        boolean errorTextHint =false;
        boolean loginIdErrorTextHint = false;
        boolean loginIdFieldHasError = false;
        boolean phoneFieldHasError = false;


        // The bound model is read as a FormFieldViewModel; every getter below is guarded, so a
        // null model leaves each value at its default.
        FormFieldViewModel FormField = (FormFieldViewModel) this.viewModel;

        // Example: with no resource, status stays null, giving anyFieldVisible true, showSpinner
        // false and showProgressbar false, so the form shows and the button reads log_in. LOADING
        // keeps the form and adds the progress bar and the logging_in label. SUCCESS hides the
        // form and shows the views gated by showSpinner.
        if ((dirtyFlags & 0x300L) != 0) {
            if(resource != null) {
                status = resource.getStatus();
            }
            anyFieldVisible = status != OldResource.Status.SUCCESS;
            showSpinner = status == OldResource.Status.SUCCESS;
            showProgressbar = status == OldResource.Status.LOADING;

            if((dirtyFlags & 0x300L) != 0) {
                if(showProgressbar) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }


            buttonLabel = showProgressbar ?
                    submitButton.getResources().getString(R.string.logging_in):
                    submitButton.getResources().getString(R.string.log_in);
        }

        // 0x3ff covers every bit set from outside, so any change enters this block. Each inner
        // mask is one field bit plus 0x80 and 0x200, so a new model or a full rebind re-reads
        // everything.
        if((dirtyFlags & 0x3ffL) != 0) {

            if((dirtyFlags & 0x281L) != 0){
                CountrySelection = FormField != null ? FormField.getCountrySelection() : null;
                // Registering on each pass moves the observer to whichever LiveData the current
                // model returns; a null model unregisters slot 0.
                updateLiveDataRegistration(0, CountrySelection);
                // safeUnbox maps a null LiveData or a null value to position 0.
                SpinnerSelection = ViewDataBinding.safeUnbox(CountrySelection != null ? CountrySelection.getValue() : null);
            }
            if((dirtyFlags & 0x282L) != 0) {
                PatientNationality = FormField != null ? FormField.getPatientNationality() : null;
                updateLiveDataRegistration(1, PatientNationality);
                if(PatientNationality!=null) {
                    PatientNationalityGet = PatientNationality.getValue();
                }
            }
            if((dirtyFlags & 0x284L) != 0) {
                LoginId1 = FormField != null ? FormField.getLoginId() : null;
                updateLiveDataRegistration(2, LoginId1);
                if(LoginId1!=null) {
                    LoginId = LoginId1.getValue();
                }
            }
            if((dirtyFlags & 0x288L) != 0) {
                PhoneError = FormField != null ? FormField.getPhoneError() : null;
                updateLiveDataRegistration(3, PhoneError);
                if(PhoneError!=null) {
                    PhoneErrorGet = PhoneError.getValue();
                }

                // Example: ERROR_FOCUS shows the hint and marks the field; any other state except
                // NO_ERROR marks the field without the hint. A null error value also marks the
                // field, since null is not NO_ERROR.
                errorTextHint = PhoneErrorGet == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                phoneFieldHasError = PhoneErrorGet != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            if((dirtyFlags & 0x290L) != 0) {
                PhoneNumber = FormField != null ? FormField.getPhoneNumber() : null;
                updateLiveDataRegistration(4, PhoneNumber);
                if(PhoneNumber!=null) {
                    PhoneNumberGet = PhoneNumber.getValue();
                }
            }
            if((dirtyFlags & 0x3a0L) != 0) {
                AllFieldsValid = FormField != null ? FormField.getAllFieldsValid() : null;
                updateRegistration(5, AllFieldsValid);
                if(AllFieldsValid!=null) {
                    AllFieldsValidValue = AllFieldsValid.get();
                }
                // 0x800 is chosen when all fields are valid, so the status check below runs;
                // otherwise 0x400 is set and isClickable stays false.
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(AllFieldsValidValue) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if((dirtyFlags & 0x2c0L) != 0) {
                LoginIdError = FormField != null ? FormField.getLoginIdError() : null;
                updateLiveDataRegistration(6, LoginIdError);
                if(LoginIdError!=null) {
                    LoginIdErrorGet = LoginIdError.getValue();
                }

                loginIdFieldHasError = LoginIdErrorGet != FormFieldViewModel.ErrorState.NO_ERROR;
                loginIdErrorTextHint = LoginIdErrorGet == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            }
        }



        // The submit button is enabled only while all fields are valid and nothing is loading
        boolean problemBoolean = false;

        // Status is read again here because the 0x300 block may not have run on this pass, for
        // example when only 0x20 changed.
        if((dirtyFlags & 0x800L) != 0) {

            if(resource != null) {
                status = resource.getStatus();
            }
            // A null resource leaves status null, which is not LOADING, so valid fields alone make
            // the button clickable.
            isClickable = status != OldResource.Status.LOADING;

        }

        if((dirtyFlags & 0x3a0L) != 0) {
            problemBoolean = AllFieldsValidValue && isClickable;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            BindingUtilKt.showHide(iconView, showSpinner);
            BindingUtilKt.showHide(primaryButton, showSpinner);
            BindingUtilKt.showHide(scrollView, anyFieldVisible);
            BindingUtilKt.showHide(headerImage, showSpinner);

            BindingUtilKt.showHide(progressBar, showProgressbar);
            TextViewBindingAdapter.setText(submitButton, buttonLabel);
            BindingUtilKt.showHide(footerText, showSpinner);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            BindingUtilKt.setSpinnerSelection(spinner, SpinnerSelection);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and the double-click guard are installed only on a full rebind, so they
            // are attached after construction or invalidateAll and kept for later passes.
            BindingUtilKt.setListeners(spinner, spinnerSelectionListener);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, loginIdListener);
            TextViewBindingAdapter.setTextWatcher(valueInput, null, null, null, phoneNumberListener);
            BindingUtilKt.preventDoubleClick(submitButton, true);
        }

        // Nationality sets the validation message in subtitleText and the hint and input type of
        // nameInput.
        if((dirtyFlags & 0x282L) != 0){
            BindingUtilKt.setIDValidationMsgFromNationality(subtitleText, PatientNationalityGet);
            BindingUtilKt.setLoginIDHintAndTypeFromNationality(
                    nameInput, PatientNationalityGet);
        }

        if((dirtyFlags & 0x2c0L) != 0){


            // subtitleText is shared: nationality sets its message, and the login-id error decides
            // whether it is shown, only for ERROR_FOCUS.
            BindingUtilKt.showHide(subtitleText, loginIdErrorTextHint);
            BindingUtilKt.setInputFieldError(nameInput, loginIdFieldHasError);
        }

        if ((dirtyFlags & 0x284L) != 0) {
            // Text coming back after an edit through loginIdListener is usually unchanged, and
            // TextViewBindingAdapter.setText skips unchanged text, so the cursor is kept and the
            // watcher is not set off again.
            TextViewBindingAdapter.setText(nameInput, LoginId);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            BindingUtilKt.showHide(hintText, errorTextHint);
            BindingUtilKt.setInputFieldError(valueInput, phoneFieldHasError);
        }

        if ((dirtyFlags & 0x290L) != 0) {
            // Same write-back for the phone field, with the same skip when the text already
            // matches.
            TextViewBindingAdapter.setText(valueInput, PhoneNumberGet);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            submitButton.setEnabled(problemBoolean);
        }
    }
}
