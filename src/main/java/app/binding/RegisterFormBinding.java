/*
 * Binds a registration form's views to a LiveData-based login view model, plus separate login and
 * register resources and a deep link. Setters and change callbacks mark bits in one dirty mask and
 * request a rebind. executeBindings then snapshots that mask, reads only the values the set bits
 * need, and writes only the views that depend on them. Five text-watcher listeners carry edits
 * back from the inputs into the view model's MutableLiveData. One click callback routes the submit
 * button to registerWithCode. Bit 0x20000 is a full rebind, and every mask in executeBindings
 * includes it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.threeten.bp.LocalDate;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.DateUtilsKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.model.models.DeepLink;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import se.selnedor.asthmatuner.view.login.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends LoginBinding, which holds the view fields and bound variables used here. Also implements
 * the click-callback listener, so the one OnClickListener built in the constructor can call back
 * into onClick.
 */
public class RegisterFormBinding extends LoginBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no expressions.
     * These views are only looked up, never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 17 to 19 sit after the 17 expression-bound views (0 to 16), which is why the
        // constructor asks mapBindings for 20 slots.
        sViewsWithIds.put(R.id.back_to_login, 17);
        sViewsWithIds.put(R.id.register_form, 18);
        sViewsWithIds.put(R.id.spacer, 19);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // one bit per observed field and variable; 0x20000 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Two-way path for the SMS code: on each text change it reads emailInput's text and writes it
     * into the view model's smsCode MutableLiveData. If the view model or its LiveData is null,
     * the edit is dropped.
     */
    private InverseBindingListener smsCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(emailInput);
            FormFieldViewModel vmItem = loginViewModel;
            if (vmItem != null) {
                MutableLiveData<String> mutableLiveDataValue = vmItem.getSmsCode();
                if (mutableLiveDataValue != null) {
                    mutableLiveDataValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into the view model's confirmPassword LiveData. Like the other
     * listeners, it reads the current loginViewModel on each call, so a swapped model receives
     * later edits.
     */
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(passwordInput);
            FormFieldViewModel vmItem = loginViewModel;
            if (vmItem != null) {
                MutableLiveData<String> mutableLiveDataValue = vmItem.getConfirmPassword();
                if (mutableLiveDataValue != null) {
                    mutableLiveDataValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies firstNameInput's text into the view model's loginId LiveData, ignoring edits while no
     * model is bound.
     */
    private InverseBindingListener loginIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(firstNameInput);
            FormFieldViewModel vmItem = loginViewModel;
            if (vmItem != null) {
                MutableLiveData<String> mutableLiveDataValue = vmItem.getLoginId();
                if (mutableLiveDataValue != null) {
                    mutableLiveDataValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies lastNameInput's text into the view model's name LiveData.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(lastNameInput);
            FormFieldViewModel vmItem = loginViewModel;
            if (vmItem != null) {
                MutableLiveData<String> mutableLiveDataValue = vmItem.getName();
                if (mutableLiveDataValue != null) {
                    mutableLiveDataValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into the view model's newPassword LiveData.
     */
    private InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(phoneInput);
            FormFieldViewModel vmItem = loginViewModel;
            if (vmItem != null) {
                MutableLiveData<String> mutableLiveDataValue = vmItem.getNewPassword();
                if (mutableLiveDataValue != null) {
                    mutableLiveDataValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * The only click callback, with source id 1. It is attached to submitButton during the first
     * full rebind.
     */
    @NonNull
    private final View.OnClickListener mCallback;

    /**
     * Inflation entry point. mapBindings walks the root and fills a 20-slot array that the private
     * constructor casts into typed views.
     */
    public RegisterFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 14 passed to super is the number of observable slots, matching localFieldId 0 to 13 in
     * onFieldChange. The view casts must match the slot indices the layout was mapped with, or
     * construction fails with ClassCastException.
     */
    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[14]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
        );
        // Tags that mapBindings used to locate views are cleared so they do not leak into app code
        // that reads view tags.
        this.emailInput.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        this.errorText.setTag(null);
        this.firstNameInput.setTag(null);
        // Views bound only here (slots 0, 1, 2, 9, 11, 13) are kept as private fields because
        // LoginBinding does not declare them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.statusText.setTag(null);
        this.progressBar.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // mCallback must be assigned before this call, since the rebind that invalidateAll
        // schedules attaches mCallback to the submit button.
        invalidateAll();
    }

    /**
     * Any set bit, including the full-rebind bit set at construction, counts as pending until
     * executeBindings clears the mask.
     */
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
            // Replaces rather than ORs the mask. This is enough because every mask in
            // executeBindings contains 0x20000, so all values are recomputed and all listeners
            // reinstalled.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Dispatches by the same property ids each setter passes to notifyPropertyChanged. Returns
     * false for any other id, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setLoginResource((OldResource) variable);
        } else if (137 == variableId) {
            setResource((OldResource) variable);
        } else if (56 == variableId) {
            setDeepLink((DeepLink) variable);
        } else if (151 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeepLink(@Nullable DeepLink deepLink) {
        this.deepLink = deepLink;
        // Bit 0x10000 feeds deepLinkInvalid through mask 0x30000.
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 drives only the loginNotSuccessful visibility through mask 0x24000.
     */
    public void setLoginResource(@Nullable OldResource loginResource) {
        this.loginResource = loginResource;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable OldResource registerResource) {
        this.registerResource = registerResource;
        // Bit 0x8000 drives the submit text and progress bar (mask 0x28000) and the enabled state
        // (mask 0x2a020), because loading disables the button.
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
        // Slot 13 observes the view model object itself, so its own change notifications reach
        // onChangeViewModel and set the same 0x2000 bit as this setter. Bit 0x2000 is in every
        // per-field mask, so a new model re-reads and re-registers all of its LiveData.
        updateRegistration(13, loginViewModel);
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * sourceId is ignored because mCallback is the only callback. With no view model bound, a tap
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        LoginViewModel viewModel = this.loginViewModel;
        if (viewModel != null) {
            viewModel.registerWithCode();
        }
    }

    /**
     * Maps each observer slot to a handler that sets the bit 1 << localFieldId, e.g. slot 5 gives
     * 0x20. Unknown slots return false and leave the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmPassError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 1:
                return onChangeLoginId((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeNameError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 3:
                return onChangeConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSmsCode((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeAllFieldsValid((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeNewPassword((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeSmsCodeError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 8:
                return onChangeDateOfBirth((MutableLiveData<LocalDate>) object, fieldId);
            case 9:
                return onChangeNationality((MutableLiveData<PatientNationality>) object, fieldId);
            case 10:
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeLoginIdError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 12:
                return onChangeNewPassError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 13:
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler below follows one rule: only BR._all, meaning the whole value
     * changed, marks its bit and returns true. Notifications for a specific property id are
     * ignored.
     */
    private boolean onChangeConfirmPassError(MutableLiveData<FormFieldViewModel.ErrorState> ConfirmPassError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginId(MutableLiveData<String> LoginId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameError(MutableLiveData<FormFieldViewModel.ErrorState> NameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPassword(MutableLiveData<String> ConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmsCode(MutableLiveData<String> SmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllFieldsValid(ObservableBoolean AllFieldsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPassword(MutableLiveData<String> NewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmsCodeError(MutableLiveData<FormFieldViewModel.ErrorState> SmsCodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateOfBirth(MutableLiveData<LocalDate> DateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNationality(MutableLiveData<PatientNationality> Nationality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginIdError(MutableLiveData<FormFieldViewModel.ErrorState> LoginIdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPassError(MutableLiveData<FormFieldViewModel.ErrorState> NewPassError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same bit as setLoginViewModel, so a notification from the model re-reads all of its
     * LiveData.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. Every value is recomputed from the snapshot, so its
     * correctness does not depend on which setter ran first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving mid-bind sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OldResource loginResource = this.loginResource;
        OldResource registerResource = this.registerResource;
        DeepLink deepLink = this.deepLink;
        LoginViewModel viewModel = this.loginViewModel;

        // With loginResource null the status is null, which is not SUCCESS, so the value is true.
        // If bit 0x24000 is not set, the value is false, but it is then never used.
        boolean loginNotSuccessful = (dirtyFlags & 0x24000L) != 0
                && (loginResource != null ? loginResource.getStatus() : null) != OldResource.Status.SUCCESS;

        boolean registerLoading = false;
        String registerButtonText = null;
        OldResource.Status registerStatus = null;
        // The register status is read only when the resource or a full rebind is dirty. A null
        // resource gives status null, which counts as not loading.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (registerResource != null) {
                registerStatus = registerResource.getStatus();
            }
            // For a LOADING status the button text comes from R.string.please_wait; any other
            // status, null included, gives R.string.submit.
            registerLoading = registerStatus == OldResource.Status.LOADING;
            if (registerLoading) {
                // Bits 0x40000 and 0x80000 record which branch was taken. Only 0x200000, set
                // further down, is tested again.
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            registerButtonText = submitButton.getResources().getString(registerLoading ? R.string.please_wait : R.string.submit);
        }

        boolean deepLinkInvalid = false;
        // A null deep link counts as invalid, so deepLinkInvalid is true until a valid link is
        // set.
        if ((dirtyFlags & 0x30000L) != 0) {
            deepLinkInvalid = !(deepLink != null ? deepLink.isValid() : false);
        }

        String viewModelLoginId = null;
        String viewModelConfirmPassword = null;
        String viewModelSmsCode = null;
        String viewModelNewPassword = null;
        String viewModelName = null;
        String viewModelDateOfBirthMonthDayYear = null;
        PatientNationality viewModelNationalityValue = null;
        boolean viewModelAllFieldsValidGet = false;
        boolean confirmPassHasError = false;
        boolean confirmPassErrorFocus = false;
        boolean nameHasError = false;
        boolean nameErrorFocus = false;
        boolean smsCodeHasError = false;
        boolean smsCodeErrorFocus = false;
        boolean loginIdHasError = false;
        boolean loginIdErrorFocus = false;
        boolean newPassHasError = false;
        boolean newPassErrorFocus = false;
        boolean dateOfBirthVisible = false;

        // The mask covers per-field bits 0x1 to 0x1000, the view model, the register resource and
        // a full rebind. Changes to only loginResource or deepLink skip every view-model read.
        if ((dirtyFlags & 0x2bfffL) != 0) {
            // Each block moves its observer slot onto whatever LiveData the current model returns,
            // or none when the model is null. That way a replaced model no longer triggers
            // rebinds.
            if ((dirtyFlags & 0x22001L) != 0) {
                LiveData<FormFieldViewModel.ErrorState> confirmPassErrorLiveData = null;
                if (viewModel != null) {
                    confirmPassErrorLiveData = viewModel.getConfirmPassError();
                }
                updateLiveDataRegistration(0, confirmPassErrorLiveData);
                FormFieldViewModel.ErrorState viewModelConfirmPassError = null;
                if (confirmPassErrorLiveData != null) {
                    viewModelConfirmPassError = confirmPassErrorLiveData.getValue();
                }
                // A null error value counts as an error here, since null is not NO_ERROR. So with
                // no model bound, hasError is true and errorFocus is false.
                confirmPassHasError = viewModelConfirmPassError != FormFieldViewModel.ErrorState.NO_ERROR;
                confirmPassErrorFocus = viewModelConfirmPassError == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            }
            if ((dirtyFlags & 0x22002L) != 0) {
                LiveData<String> loginIdLiveData = null;
                if (viewModel != null) {
                    loginIdLiveData = viewModel.getLoginId();
                }
                updateLiveDataRegistration(1, loginIdLiveData);
                if (loginIdLiveData != null) {
                    viewModelLoginId = loginIdLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x22004L) != 0) {
                LiveData<FormFieldViewModel.ErrorState> nameErrorLiveData = null;
                if (viewModel != null) {
                    nameErrorLiveData = viewModel.getNameError();
                }
                updateLiveDataRegistration(2, nameErrorLiveData);
                FormFieldViewModel.ErrorState viewModelNameError = null;
                if (nameErrorLiveData != null) {
                    viewModelNameError = nameErrorLiveData.getValue();
                }
                nameHasError = viewModelNameError != FormFieldViewModel.ErrorState.NO_ERROR;
                nameErrorFocus = viewModelNameError == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            }
            if ((dirtyFlags & 0x22008L) != 0) {
                LiveData<String> confirmPasswordLiveData = null;
                if (viewModel != null) {
                    confirmPasswordLiveData = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(3, confirmPasswordLiveData);
                if (confirmPasswordLiveData != null) {
                    viewModelConfirmPassword = confirmPasswordLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x22010L) != 0) {
                LiveData<String> smsCodeLiveData = null;
                if (viewModel != null) {
                    smsCodeLiveData = viewModel.getSmsCode();
                }
                updateLiveDataRegistration(4, smsCodeLiveData);
                if (smsCodeLiveData != null) {
                    viewModelSmsCode = smsCodeLiveData.getValue();
                }
            }
            // This block also runs on register resource changes (0x8000), because registerEnabled
            // below needs allFieldsValid recomputed whenever the loading state changes.
            if ((dirtyFlags & 0x2a020L) != 0) {
                ObservableBoolean allFieldsValid = null;
                if (viewModel != null) {
                    allFieldsValid = viewModel.getAllFieldsValid();
                }
                updateRegistration(5, allFieldsValid);
                if (allFieldsValid != null) {
                    viewModelAllFieldsValidGet = allFieldsValid.get();
                }
                // Bit 0x200000 marks the all-valid case, which tells the step at 642 to compute
                // registerNotLoading.
                if (viewModelAllFieldsValidGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x22040L) != 0) {
                LiveData<String> newPasswordLiveData = null;
                if (viewModel != null) {
                    newPasswordLiveData = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(6, newPasswordLiveData);
                if (newPasswordLiveData != null) {
                    viewModelNewPassword = newPasswordLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x22080L) != 0) {
                LiveData<FormFieldViewModel.ErrorState> smsCodeErrorLiveData = null;
                if (viewModel != null) {
                    smsCodeErrorLiveData = viewModel.getSmsCodeError();
                }
                updateLiveDataRegistration(7, smsCodeErrorLiveData);
                FormFieldViewModel.ErrorState viewModelSmsCodeError = null;
                if (smsCodeErrorLiveData != null) {
                    viewModelSmsCodeError = smsCodeErrorLiveData.getValue();
                }
                smsCodeErrorFocus = viewModelSmsCodeError == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                smsCodeHasError = viewModelSmsCodeError != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            if ((dirtyFlags & 0x22100L) != 0) {
                LiveData<LocalDate> dateOfBirthLiveData = null;
                if (viewModel != null) {
                    dateOfBirthLiveData = viewModel.getDateOfBirth();
                }
                updateLiveDataRegistration(8, dateOfBirthLiveData);
                // getMonthDayYear receives null when there is no model, no LiveData or no value,
                // so it must handle null.
                viewModelDateOfBirthMonthDayYear = DateUtilsKt.getMonthDayYear(
                        dateOfBirthLiveData != null ? dateOfBirthLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x22200L) != 0) {
                LiveData<PatientNationality> nationalityLiveData = null;
                if (viewModel != null) {
                    nationalityLiveData = viewModel.getNationality();
                }
                updateLiveDataRegistration(9, nationalityLiveData);
                if (nationalityLiveData != null) {
                    viewModelNationalityValue = nationalityLiveData.getValue();
                }
                // Visible unless a nationality is set and its usernameContainsDOB returns true. A
                // null nationality gives true.
                dateOfBirthVisible = !(viewModelNationalityValue != null ? viewModelNationalityValue.usernameContainsDOB() : false);
            }
            if ((dirtyFlags & 0x22400L) != 0) {
                LiveData<String> nameLiveData = null;
                if (viewModel != null) {
                    nameLiveData = viewModel.getName();
                }
                updateLiveDataRegistration(10, nameLiveData);
                if (nameLiveData != null) {
                    viewModelName = nameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x22800L) != 0) {
                LiveData<FormFieldViewModel.ErrorState> loginIdErrorLiveData = null;
                if (viewModel != null) {
                    loginIdErrorLiveData = viewModel.getLoginIdError();
                }
                updateLiveDataRegistration(11, loginIdErrorLiveData);
                FormFieldViewModel.ErrorState viewModelLoginIdError = null;
                if (loginIdErrorLiveData != null) {
                    viewModelLoginIdError = loginIdErrorLiveData.getValue();
                }
                loginIdHasError = viewModelLoginIdError != FormFieldViewModel.ErrorState.NO_ERROR;
                loginIdErrorFocus = viewModelLoginIdError == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            }
            if ((dirtyFlags & 0x23000L) != 0) {
                LiveData<FormFieldViewModel.ErrorState> newPassErrorLiveData = null;
                if (viewModel != null) {
                    newPassErrorLiveData = viewModel.getNewPassError();
                }
                updateLiveDataRegistration(12, newPassErrorLiveData);
                FormFieldViewModel.ErrorState viewModelNewPassError = null;
                if (newPassErrorLiveData != null) {
                    viewModelNewPassError = newPassErrorLiveData.getValue();
                }
                newPassErrorFocus = viewModelNewPassError == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                newPassHasError = viewModelNewPassError != FormFieldViewModel.ErrorState.NO_ERROR;
            }
        }

        boolean registerNotLoading = false;
        // Runs only when all fields are valid. The status is read again here because the block at
        // 450 may not have run in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (registerResource != null) {
                registerStatus = registerResource.getStatus();
            }
            registerNotLoading = registerStatus != OldResource.Status.LOADING;
        }
        // registerEnabled is true only when this mask is dirty, allFieldsValid is true and the
        // status is not LOADING. Example: valid fields with a LOADING resource give true then
        // false, so false. Valid fields with a null resource give true.
        long allFieldsValidDirty = dirtyFlags & 0x2a020L;
        // registerEnabled defaults to false when the mask is clean, but then the write at 673 is
        // skipped, so the button keeps its prior state.
        boolean registerEnabled = allFieldsValidDirty != 0 ? viewModelAllFieldsValidGet ? registerNotLoading : false : false;

        if ((dirtyFlags & 0x22080L) != 0) {
            BindingUtilKt.setInputFieldError(emailInput, smsCodeHasError);
            BindingUtilKt.showHide(titleText, smsCodeErrorFocus);
        }
        // showHide receives deepLinkInvalid for both the SMS input and slot-2 text, so they toggle
        // together.
        if ((dirtyFlags & 0x30000L) != 0) {
            BindingUtilKt.showHide(emailInput, deepLinkInvalid);
            BindingUtilKt.showHide(mboundView2, deepLinkInvalid);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal, so
            // a value echoed back by a text watcher does not loop.
            TextViewBindingAdapter.setText(emailInput, viewModelSmsCode);
        }
        // Runs only on a full rebind, such as the first pass after construction. The watchers and
        // click listener are installed once and then read the current model on each event.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, smsCodeAttrChanged);
            BindingUtilKt.preventDoubleClick(submitButton, true);
            submitButton.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, confirmPasswordAttrChanged);
            BindingUtilKt.preventDoubleClick(errorText, true);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, loginIdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, newPasswordAttrChanged);
            BindingUtilKt.underlineText(linkText, true);
        }
        // Checked against the same mask as the block at 545, so the value written is always the
        // one computed from this pass's snapshot.
        if (allFieldsValidDirty != 0) {
            submitButton.setEnabled(registerEnabled);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            TextViewBindingAdapter.setText(submitButton, registerButtonText);
            BindingUtilKt.showHide(progressBar, registerLoading);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            BindingUtilKt.setInputFieldError(passwordInput, confirmPassHasError);
            BindingUtilKt.showHide(mboundView13, confirmPassErrorFocus);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            TextViewBindingAdapter.setText(passwordInput, viewModelConfirmPassword);
        }
        // The nationality updates three things together: date-of-birth visibility, the hint and
        // input type of firstNameInput, and the validation message in statusText.
        if ((dirtyFlags & 0x22200L) != 0) {
            BindingUtilKt.showHide(errorText, dateOfBirthVisible);
            BindingUtilKt.setLoginIDHintAndTypeFromNationality(firstNameInput, viewModelNationalityValue);
            BindingUtilKt.setIDValidationMsgFromNationality(statusText, viewModelNationalityValue);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            TextViewBindingAdapter.setText(errorText, viewModelDateOfBirthMonthDayYear);
        }
        if ((dirtyFlags & 0x22800L) != 0) {
            BindingUtilKt.setInputFieldError(firstNameInput, loginIdHasError);
            BindingUtilKt.showHide(statusText, loginIdErrorFocus);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            TextViewBindingAdapter.setText(firstNameInput, viewModelLoginId);
        }
        // With no login resource, or a status other than SUCCESS, loginNotSuccessful is true and
        // is passed to showHide for slot 1.
        if ((dirtyFlags & 0x24000L) != 0) {
            BindingUtilKt.showHide(mboundView1, loginNotSuccessful);
        }
        if ((dirtyFlags & 0x23000L) != 0) {
            BindingUtilKt.showHide(mboundView11, newPassErrorFocus);
            BindingUtilKt.setInputFieldError(phoneInput, newPassHasError);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            BindingUtilKt.showHide(mboundView9, nameErrorFocus);
            BindingUtilKt.setInputFieldError(lastNameInput, nameHasError);
        }
        if ((dirtyFlags & 0x22400L) != 0) {
            TextViewBindingAdapter.setText(lastNameInput, viewModelName);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, viewModelNewPassword);
        }
    }

}
