/*
 * Binds a form layout to a RelativeAccountViewModel and two OldResource values, pushing view-model
 * state into the views and user edits back into the view model. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits, recomputes only the values whose bits are set, and updates the matching views. Text
 * watchers and a spinner listener are attached on a full rebind and write edits back into the view
 * model's MutableLiveData, whose change then sets the matching dirty bit. Four included child
 * bindings share this binding's lifecycle owner, invalidation and pending-binding check, and they
 * are executed after this binding's own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import se.selnedor.asthmatuner.view.connectedaccounts.RelativeAccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits 0 to 18 of mDirtyFlags match the observable slots dispatched in onFieldChange. 0x200 also
 * marks a replaced view model, 0x80000 and 0x100000 mark the profile and account resources, and
 * 0x200000 is the full rebind bit. Bits 0x400000 to 0x8000000 are only ever set on the local copy
 * inside executeBindings, to record which branch of a condition was taken.
 */
public class AddRelativeBinding extends ConnectedAccountsBinding {

    /**
     * Lists the four layouts included in the root view (index 0) and places their bindings at
     * array slots 15 to 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id, not by tag, and land in slots 19 and 20 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * The three error labels are shown only when their ErrorState is ERROR_FOCUS, while the input
     * field itself is marked for any value other than NO_ERROR.
     */
    private final TextView newPassErrorText;
    private final TextView confirmPassErrorText;
    private final TextView nameErrorText;

    // one bit per observed field; 0x200000 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Two-way listener that copies every text change in emailField into the view model's
     * confirmPassword LiveData. If the view model or that LiveData is null, the edit is dropped.
     * The LiveData update then sets bit 0x10000 through slot 16, so the next pass writes the value
     * back into emailField.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textFieldText = TextViewBindingAdapter.getTextString(emailField);
            // The field is read into a local, so the null check and the call below use the same
            // reference.
            final FormFieldViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> confirmPasswordLiveData = vm.getConfirmPassword();
                if (confirmPasswordLiveData != null) {
                    confirmPasswordLiveData.setValue(textFieldText);
                }
            }
        }
    };

    /**
     * Same pattern for the spinner: the position from getSpinnerSelection goes into
     * countrySelection. That sets bit 0x2, and the next pass calls setSpinnerSelection.
     */
    private InverseBindingListener countrySelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final int spinnerPosition = BindingUtilKt.getSpinnerSelection(spinner);
            final FormFieldViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<Integer> countrySelectionLiveData = vm.getCountrySelection();
                if (countrySelectionLiveData != null) {
                    countrySelectionLiveData.setValue(spinnerPosition);
                }
            }
        }
    };

    /**
     * Copies firstNameField's text into loginId (slot 3, bit 0x8).
     */
    private InverseBindingListener loginIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textFieldText = TextViewBindingAdapter.getTextString(firstNameField);
            final FormFieldViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> loginIdLiveData = vm.getLoginId();
                if (loginIdLiveData != null) {
                    loginIdLiveData.setValue(textFieldText);
                }
            }
        }
    };

    /**
     * Copies lastNameField's text into name (slot 18, bit 0x40000). The same value also yields the
     * first name passed to the three sections.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textFieldText = TextViewBindingAdapter.getTextString(lastNameField);
            final FormFieldViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> nameLiveData = vm.getName();
                if (nameLiveData != null) {
                    nameLiveData.setValue(textFieldText);
                }
            }
        }
    };

    /**
     * Copies phoneField's text into newPassword (slot 5, bit 0x20).
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textFieldText = TextViewBindingAdapter.getTextString(phoneField);
            final FormFieldViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> newPasswordLiveData = vm.getNewPassword();
                if (newPasswordLiveData != null) {
                    newPasswordLiveData.setValue(textFieldText);
                }
            }
        }
    };

    /**
     * Copies noteField's text into phoneNumber (slot 15, bit 0x8000).
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textFieldText = TextViewBindingAdapter.getTextString(noteField);
            final FormFieldViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> phoneNumberLiveData = vm.getPhoneNumber();
                if (phoneNumberLiveData != null) {
                    phoneNumberLiveData.setValue(textFieldText);
                }
            }
        }
    };

    static {
        // 21 is the total number of mapped views and included bindings, the same array size passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"sms_code_verification_layout", "add_relative_same_or_other_phone", "add_relative_has_own_phone", "add_relative_has_phone_success"}, new int[] {15, 16, 17, 18}, new int[] {R.layout.sms_code_verification_layout, R.layout.add_relative_same_or_other_phone, R.layout.add_relative_has_own_phone, R.layout.add_relative_has_phone_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 19);
        sViewsWithIds.put(R.id.parentLayout, 20);
    }


    public AddRelativeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and fills a 21-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }


    private AddRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots this binding can register (0 to 18), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 19,
                (TextView) bindings[19],
                (ScrollView) bindings[1],
                (RelativeLayout) bindings[20],
                (BaseSmsCodeBinding) bindings[15],
                (EditText) bindings[11],
                (AppCompatSpinner) bindings[8],
                (Button) bindings[13],
                (EditText) bindings[2],
                (EditText) bindings[4],
                (EditText) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (EditText) bindings[6],
                (ProgressBar) bindings[14],
                (PatientInfoBinding) bindings[17],
                (RelativeSuccessBinding) bindings[18],
                (ScrollFormBinding2) bindings[16]

        );
        // The tags only served to locate these views while mapping, so they are cleared once the
        // references are held.
        this.scrollView.setTag(null);
        // Each included binding is attached as a child of this binding, as are section1 to
        // section3 below.
        setContainedBinding(this.headerItem);
        this.emailField.setTag(null);
        this.spinner.setTag(null);
        this.submitButton.setTag(null);
        this.firstNameField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPassErrorText = (TextView) bindings[10];
        this.newPassErrorText.setTag(null);
        this.confirmPassErrorText = (TextView) bindings[12];
        this.confirmPassErrorText.setTag(null);
        this.nameErrorText = (TextView) bindings[5];
        this.nameErrorText.setTag(null);
        this.lastNameField.setTag(null);
        this.phoneField.setTag(null);
        this.errorView.setTag(null);
        this.helpView.setTag(null);
        this.noteField.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.section1);
        setContainedBinding(this.section2);
        setContainedBinding(this.section3);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 with only the full rebind bit, invalidates the children and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Called when the observable registered in slot localFieldId changes. Each handler sets bit 1L
     * << localFieldId and returns true only for fieldId 0, a change of the whole object. Example:
     * slot 12 (phoneError) sets 4096 = 0x1000, which with 0x200 and 0x200000 forms the mask
     * 0x201200 used in executeBindings. The casts rely on the slot numbers matching the
     * registrations made in setViewModel and executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmPassError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 1:
                return onChangeCountrySelection((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangePatientNationality((MutableLiveData<PatientNationality>) object, fieldId);
            case 3:
                return onChangeLoginId((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeAllFieldsValid((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeNewPassword((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeSameOrOtherLayout((ScrollFormBinding2) object, fieldId);
            case 7:
                return onChangeLoginIdError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 8:
                return onChangeNewPassError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 9:
                return onChangeConnectedAccounts((RelativeAccountViewModel) object, fieldId);
            case 10:
                return onChangeSmsLayout((BaseSmsCodeBinding) object, fieldId);
            case 11:
                return onChangeSuccessLayout((RelativeSuccessBinding) object, fieldId);
            case 12:
                return onChangePhoneError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 13:
                return onChangeHasPhoneLayout((PatientInfoBinding) object, fieldId);
            case 14:
                return onChangeNameError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 15:
                return onChangePhoneNumber((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeRelativeStatus((MutableLiveData<RelativeAccountViewModel.RelativePhoneState>) object, fieldId);
            case 18:
                return onChangeNameValue((MutableLiveData<String>) object, fieldId);
            // Returning false marks the change as not handled, so no rebind is requested.
            default:
                return false;
        }
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The children get the same owner, so LiveData they observe follow the same lifecycle as
        // this binding's.
        this.headerItem.setLifecycleOwner(owner);
        this.section3.setLifecycleOwner(owner);
        this.section1.setLifecycleOwner(owner);
        this.section2.setLifecycleOwner(owner);
    }

    /**
     * Maps variable ids to setters; 147, 151 and 81 are the ids each setter passes to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handledVariable = true;
        if (147 == variableId) {
            setProfileResource((OldResource) value);
        } else if (151 == variableId) {
            setViewModel((RelativeAccountViewModel) value);
        } else if (81 == variableId) {
            setAccountResource((OldResource) value);
        } else {
            handledVariable = false;
        }
        return handledVariable;
    }

    /**
     * Bit 0x100000 drives the scroll view, progress bar, submit text and enabled state, and the
     * header loading flag.
     */
    @Override
    public void setAccountResource(@Nullable OldResource resource) {
        this.accountResource = resource;
        synchronized(this) {
            // mDirtyFlags is only touched under this lock, the same one executeBindings and
            // hasPendingBindings take.
            this.mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 resends the resource to headerItem and re-evaluates the header loading flag. It
     * does not recompute the submit button or progress bar.
     */
    @Override
    public void setProfileResource(@Nullable OldResource resource) {
        this.profileResource = resource;
        synchronized(this) {
            this.mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RelativeAccountViewModel vm) {
        // Registers the new view model in slot 9 so its own change notifications set bit 0x200.
        // Every view-model mask includes that bit, so all its LiveData are fetched and registered
        // again on the next pass.
        updateRegistration(9, vm);
        this.viewModel = vm;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Runs a scheduled rebind. It computes values only for groups whose mask hits a set bit,
     * applies them to views under the same masks, then runs the four child bindings. Each group
     * mask joins its own bit with 0x200 (view model replaced) and 0x200000 (full rebind).
     */
    @Override
    protected void executeBindings() {
        long eff_mDirtyFlags;
        // The bits are snapshotted and zeroed under the lock, so a change arriving while views
        // update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            eff_mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals, so the whole pass works from one set of inputs even if
        // a setter runs meanwhile.
        OldResource eff_profileResource = this.profileResource;
        RelativeAccountViewModel eff_viewModel = this.viewModel;
        OldResource eff_accountResource = this.accountResource;

        // Defaults for groups that are not dirty. Each view update below is guarded by the same
        // mask as the value it uses, so these defaults never reach a view for a clean group.
        boolean phoneErrorFocus = false;
        boolean phoneErrorShown = false;
        String newPasswordValue = null;
        boolean relativeHasOwnPhone = false;
        boolean confirmPassErrorFocus = false;
        boolean confirmPassErrorShown = false;
        String confirmPasswordValue = null;
        boolean allFieldsValid = false;
        String phoneNumberValue = null;
        boolean nameErrorShown = false;
        String nameValue = null;
        boolean chooseSameOrOtherPhone = false;
        boolean nameErrorFocus = false;
        boolean relativeHasOwnPhoneSuccess = false;
        int countrySelection = 0;
        boolean newPassErrorFocus = false;
        boolean newPassErrorShown = false;
        String loginIdValue = null;
        boolean loginIdErrorFocus = false;
        boolean loginIdErrorShown = false;
        PatientNationality patientNationality = null;
        String firstName = null;

        // The union of every view-model group mask below, plus 0x100000 because allFieldsValid is
        // grouped with the account. Example: when only the profile resource changed (0x80000),
        // this whole block is skipped.
        if ((eff_mDirtyFlags & 0x37d3bfL) != 0L) {
            if ((eff_mDirtyFlags & 0x200201L) != 0L) {
                LiveData<FormFieldViewModel.ErrorState> eff_confirmPassError = null;
                if (eff_viewModel != null) {
                    eff_confirmPassError = eff_viewModel.getConfirmPassError();
                }
                // The slot is registered again on each pass, so a new view model's LiveData
                // replaces the old one; a null LiveData leaves the slot empty.
                updateLiveDataRegistration(0, eff_confirmPassError);

                FormFieldViewModel.ErrorState confirmPassErrorValue = null;
                if (eff_confirmPassError != null) {
                    confirmPassErrorValue = eff_confirmPassError.getValue();
                }
                // A null value (no view model, or a LiveData without a value) gives focus false
                // and shown true, because null differs from NO_ERROR.
                confirmPassErrorFocus = confirmPassErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                confirmPassErrorShown = confirmPassErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            if ((eff_mDirtyFlags & 0x200202L) != 0L) {
                LiveData<Integer> eff_countrySelection = null;
                if (eff_viewModel != null) {
                    eff_countrySelection = eff_viewModel.getCountrySelection();
                }
                updateLiveDataRegistration(1, eff_countrySelection);

                // safeUnbox turns a missing Integer into 0, so with no view model the spinner is
                // set to position 0.
                countrySelection = safeUnbox(eff_countrySelection != null ? eff_countrySelection.getValue() : null);
            }
            if ((eff_mDirtyFlags & 0x200204L) != 0L) {
                LiveData<PatientNationality> eff_patientNationality = null;
                if (eff_viewModel != null) {
                    eff_patientNationality = eff_viewModel.getPatientNationality();
                }
                updateLiveDataRegistration(2, eff_patientNationality);

                if (eff_patientNationality != null) {
                    patientNationality = eff_patientNationality.getValue();
                }
            }
            if ((eff_mDirtyFlags & 0x200208L) != 0L) {
                LiveData<String> eff_loginId = null;
                if (eff_viewModel != null) {
                    eff_loginId = eff_viewModel.getLoginId();
                }
                updateLiveDataRegistration(3, eff_loginId);

                if (eff_loginId != null) {
                    loginIdValue = eff_loginId.getValue();
                }
            }
            // The mask includes 0x100000 because the submit button's enabled state depends on the
            // account status as well as on field validity.
            long dirtyAllFieldsValid = eff_mDirtyFlags & 0x300210L;
            if (dirtyAllFieldsValid != 0L) {
                ObservableBoolean eff_allFieldsValid = null;
                if (eff_viewModel != null) {
                    eff_allFieldsValid = eff_viewModel.getAllFieldsValid();
                }
                updateRegistration(4, eff_allFieldsValid);

                if (eff_allFieldsValid != null) {
                    allFieldsValid = eff_allFieldsValid.get();
                }
                if (dirtyAllFieldsValid != 0L) {
                    // Records the outcome on the local flag copy: 0x800000 when valid, 0x400000
                    // otherwise. 0x800000 is read again when submitEnabled is computed.
                    if (allFieldsValid) {
                        eff_mDirtyFlags |= 0x800000L;
                    } else {
                        eff_mDirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((eff_mDirtyFlags & 0x200220L) != 0L) {
                LiveData<String> eff_newPassword = null;
                if (eff_viewModel != null) {
                    eff_newPassword = eff_viewModel.getNewPassword();
                }
                updateLiveDataRegistration(5, eff_newPassword);

                if (eff_newPassword != null) {
                    newPasswordValue = eff_newPassword.getValue();
                }
            }
            // The login-id error marks firstNameField and shows errorView only on ERROR_FOCUS.
            if ((eff_mDirtyFlags & 0x200280L) != 0L) {
                LiveData<FormFieldViewModel.ErrorState> eff_loginIdError = null;
                if (eff_viewModel != null) {
                    eff_loginIdError = eff_viewModel.getLoginIdError();
                }
                updateLiveDataRegistration(7, eff_loginIdError);

                FormFieldViewModel.ErrorState loginIdErrorValue = null;
                if (eff_loginIdError != null) {
                    loginIdErrorValue = eff_loginIdError.getValue();
                }
                loginIdErrorShown = loginIdErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
                loginIdErrorFocus = loginIdErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            }
            if ((eff_mDirtyFlags & 0x200300L) != 0L) {
                LiveData<FormFieldViewModel.ErrorState> eff_newPassError = null;
                if (eff_viewModel != null) {
                    eff_newPassError = eff_viewModel.getNewPassError();
                }
                updateLiveDataRegistration(8, eff_newPassError);

                FormFieldViewModel.ErrorState newPassErrorValue = null;
                if (eff_newPassError != null) {
                    newPassErrorValue = eff_newPassError.getValue();
                }
                newPassErrorFocus = newPassErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                newPassErrorShown = newPassErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            // The phone error is applied to noteField and helpView, which is how the fields are
            // wired in this layout.
            if ((eff_mDirtyFlags & 0x201200L) != 0L) {
                LiveData<FormFieldViewModel.ErrorState> eff_phoneError = null;
                if (eff_viewModel != null) {
                    eff_phoneError = eff_viewModel.getPhoneError();
                }
                updateLiveDataRegistration(12, eff_phoneError);

                FormFieldViewModel.ErrorState phoneErrorValue = null;
                if (eff_phoneError != null) {
                    phoneErrorValue = eff_phoneError.getValue();
                }
                phoneErrorFocus = phoneErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                phoneErrorShown = phoneErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            if ((eff_mDirtyFlags & 0x204200L) != 0L) {
                LiveData<FormFieldViewModel.ErrorState> eff_nameError = null;
                if (eff_viewModel != null) {
                    eff_nameError = eff_viewModel.getNameError();
                }
                updateLiveDataRegistration(14, eff_nameError);

                FormFieldViewModel.ErrorState nameErrorValue = null;
                if (eff_nameError != null) {
                    nameErrorValue = eff_nameError.getValue();
                }
                nameErrorFocus = nameErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                nameErrorShown = nameErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            if ((eff_mDirtyFlags & 0x208200L) != 0L) {
                LiveData<String> eff_phoneNumber = null;
                if (eff_viewModel != null) {
                    eff_phoneNumber = eff_viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(15, eff_phoneNumber);

                if (eff_phoneNumber != null) {
                    phoneNumberValue = eff_phoneNumber.getValue();
                }
            }
            if ((eff_mDirtyFlags & 0x210200L) != 0L) {
                LiveData<String> eff_confirmPassword = null;
                if (eff_viewModel != null) {
                    eff_confirmPassword = eff_viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(16, eff_confirmPassword);

                if (eff_confirmPassword != null) {
                    confirmPasswordValue = eff_confirmPassword.getValue();
                }
            }
            if ((eff_mDirtyFlags & 0x220200L) != 0L) {
                LiveData<RelativeAccountViewModel.RelativePhoneState> eff_phoneStep = null;
                if (eff_viewModel != null) {
                    eff_phoneStep = eff_viewModel.getPhoneStep();
                }
                updateLiveDataRegistration(17, eff_phoneStep);

                RelativeAccountViewModel.RelativePhoneState phoneStepValue = null;
                if (eff_phoneStep != null) {
                    phoneStepValue = eff_phoneStep.getValue();
                }
                // At most one of the three flags is true. A null step or any other state leaves
                // all three false.
                chooseSameOrOtherPhone = phoneStepValue == RelativeAccountViewModel.RelativePhoneState.CHOOSE_SAME_OR_OTHER_PHONE;
                relativeHasOwnPhoneSuccess = phoneStepValue == RelativeAccountViewModel.RelativePhoneState.RELATIVE_HAS_OWN_PHONE_SUCCESS;
                relativeHasOwnPhone = phoneStepValue == RelativeAccountViewModel.RelativePhoneState.RELATIVE_HAS_OWN_PHONE;
            }
            if ((eff_mDirtyFlags & 0x240200L) != 0L) {
                LiveData<String> eff_name = null;
                if (eff_viewModel != null) {
                    eff_name = eff_viewModel.getName();
                }
                updateLiveDataRegistration(18, eff_name);

                if (eff_name != null) {
                    nameValue = eff_name.getValue();
                }
                // The derived first name is handed to section1, section2 and section3 below.
                firstName = UIUtilsKt.getFirstName(nameValue);
            }
        }

        // The account group also runs for a profile change (0x80000), because the header loading
        // flag needs accountSuccess.
        long dirtyAccountResource = eff_mDirtyFlags & 0x380000L;
        boolean accountSuccess = false;
        boolean accountNotSuccess = false;
        boolean loading = false;
        OldResource.Status accountStatus = null;
        String submitText = null;
        if (dirtyAccountResource != 0L) {
            if (eff_accountResource != null) {
                accountStatus = eff_accountResource.getStatus();
            }
            accountSuccess = accountStatus == OldResource.Status.SUCCESS;
            if (dirtyAccountResource != 0L) {
                if (accountSuccess) {
                    // 0x2000000 marks account success, and only then is the profile status read
                    // below.
                    eff_mDirtyFlags |= 0x2000000L;
                } else {
                    eff_mDirtyFlags |= 0x1000000L;
                }
            }
            // The loading state and submit text depend only on the account, so a change to the
            // profile alone skips them.
            long dirtyAccountStatus = eff_mDirtyFlags & 0x300000L;
            if (dirtyAccountStatus != 0L) {
                loading = accountStatus == OldResource.Status.LOADING;
                accountNotSuccess = accountStatus != OldResource.Status.SUCCESS;
                if (dirtyAccountStatus != 0L) {
                    eff_mDirtyFlags |= loading ? 0x8000000L : 0x4000000L;
                }
                // The button label is chosen between two string resources, depending on whether
                // the account request is loading.
                submitText = this.submitButton.getResources().getString(loading ? 2131952139 : 2131952020);
            }
        }

        boolean profileNotSuccess = false;
        if ((eff_mDirtyFlags & 0x2000000L) != 0L) {
            OldResource.Status profileStatus = null;
            if (eff_profileResource != null) {
                profileStatus = eff_profileResource.getStatus();
            }
            // A null profile resource or a null status counts as not successful.
            profileNotSuccess = profileStatus != OldResource.Status.SUCCESS;
        }

        // Submit is enabled only when allFieldsValid was true in this pass (0x800000 on the local
        // copy) and the account status is not LOADING. Example: valid fields with status LOADING
        // give false; valid fields with any other status, or with no resource, give true.
        boolean submitEnabled = (eff_mDirtyFlags & 0x800000L) != 0L
                && (eff_accountResource != null ? eff_accountResource.getStatus() : accountStatus) != OldResource.Status.LOADING;
        long dirtySubmitEnabled = eff_mDirtyFlags & 0x300210L;
        // Forces false when the group is clean or the fields are invalid, matching the guard on
        // setEnabled below.
        if (dirtySubmitEnabled == 0L || !allFieldsValid) {
            submitEnabled = false;
        }
        long dirtyHeaderLoading = eff_mDirtyFlags & 0x380000L;
        // The header loading flag ends up true only when the account succeeded but the profile has
        // not. Example: account SUCCESS with profile LOADING gives true; account LOADING gives
        // false whatever the profile is.
        if (dirtyHeaderLoading == 0L || !accountSuccess) {
            profileNotSuccess = false;
        }

        // accountNotSuccess drives scrollView through showHide, and loading drives progressBar.
        if ((eff_mDirtyFlags & 0x300000L) != 0L) {
            BindingUtilKt.showHide(this.scrollView, accountNotSuccess);
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            BindingUtilKt.showHide(this.progressBar, loading);
        }
        if ((eff_mDirtyFlags & 0x280000L) != 0L) {
            this.headerItem.setResource(eff_profileResource);
        }
        // headerItem receives the view model itself, so it is resent whenever the view model is
        // replaced.
        if ((eff_mDirtyFlags & 0x200200L) != 0L) {
            this.headerItem.setState(eff_viewModel);
        }
        if (dirtyHeaderLoading != 0L) {
            this.headerItem.setLoading(profileNotSuccess);
        }
        if ((eff_mDirtyFlags & 0x200201L) != 0L) {
            BindingUtilKt.setInputFieldError(this.emailField, confirmPassErrorShown);
            BindingUtilKt.showHide(this.confirmPassErrorText, confirmPassErrorFocus);
        }
        if ((eff_mDirtyFlags & 0x210200L) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, confirmPasswordValue);
        }
        // The listeners and the double-click guard are attached only on a full rebind, not on
        // every value change.
        if ((eff_mDirtyFlags & 0x200000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.confirmPasswordListener);
            BindingUtilKt.setListeners(this.spinner, this.countrySelectionListener);
            BindingUtilKt.preventDoubleClick(this.submitButton, true);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, this.loginIdListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, this.newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.noteField, null, null, null, this.phoneNumberListener);
        }
        // Pushes the model value into the spinner; countrySelectionListener carries the user's
        // picks back.
        if ((eff_mDirtyFlags & 0x200202L) != 0L) {
            BindingUtilKt.setSpinnerSelection(this.spinner, countrySelection);
        }
        // Written only when validity or the account changed, so a stale enabled state stays until
        // one of those bits is set.
        if (dirtySubmitEnabled != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((eff_mDirtyFlags & 0x200280L) != 0L) {
            BindingUtilKt.setInputFieldError(this.firstNameField, loginIdErrorShown);
            BindingUtilKt.showHide(this.errorView, loginIdErrorFocus);
        }
        // The nationality sets the hint, input type and validation message of the login-id field
        // and its error view, and is passed to section1.
        if ((eff_mDirtyFlags & 0x200204L) != 0L) {
            BindingUtilKt.setLoginIDHintAndTypeFromNationality(this.firstNameField, patientNationality);
            BindingUtilKt.setIDValidationMsgFromNationality(this.errorView, patientNationality);
            this.section1.setNationality(patientNationality);
        }
        if ((eff_mDirtyFlags & 0x200208L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameField, loginIdValue);
        }
        if ((eff_mDirtyFlags & 0x200300L) != 0L) {
            BindingUtilKt.showHide(this.newPassErrorText, newPassErrorFocus);
            BindingUtilKt.setInputFieldError(this.phoneField, newPassErrorShown);
        }
        if ((eff_mDirtyFlags & 0x204200L) != 0L) {
            BindingUtilKt.showHide(this.nameErrorText, nameErrorFocus);
            BindingUtilKt.setInputFieldError(this.lastNameField, nameErrorShown);
        }
        // The full name refills lastNameField, and the derived first name goes to all three
        // sections.
        if ((eff_mDirtyFlags & 0x240200L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameField, nameValue);
            this.section1.setSubtitle(firstName);
            this.section2.setLabel(firstName);
            this.section3.setName(firstName);
        }
        if ((eff_mDirtyFlags & 0x200220L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneField, newPasswordValue);
        }
        if ((eff_mDirtyFlags & 0x201200L) != 0L) {
            BindingUtilKt.showHide(this.helpView, phoneErrorFocus);
            BindingUtilKt.setInputFieldError(this.noteField, phoneErrorShown);
        }
        if ((eff_mDirtyFlags & 0x208200L) != 0L) {
            TextViewBindingAdapter.setText(this.noteField, phoneNumberValue);
        }
        // The phone step sets section1's enabled flag, section2's enabled state and section3's
        // continue flag.
        if ((eff_mDirtyFlags & 0x220200L) != 0L) {
            this.section1.setEnabledFlag(relativeHasOwnPhone);
            this.section2.setEnabled(relativeHasOwnPhoneSuccess);
            this.section3.setContinueFlag(chooseSameOrOtherPhone);
        }
        // The children run after this binding has set their variables, so they apply values from
        // this same pass.
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.section3);
        executeBindingsOn(this.section1);
        executeBindingsOn(this.section2);
    }

    /**
     * Pending work exists if any own bit is set or if any child reports pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerItem.hasPendingBindings() ||
                this.section3.hasPendingBindings() ||
                this.section1.hasPendingBindings() ||
                this.section2.hasPendingBindings();
    }

    /**
     * Sets the bits to 0x200000 alone, and every input mask in executeBindings contains that bit,
     * so the next pass recomputes and reapplies everything, including the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x200000L;
        }
        this.headerItem.invalidateAll();
        this.section3.invalidateAll();
        this.section1.invalidateAll();
        this.section2.invalidateAll();
        this.requestRebind();
    }


    /**
     * Slot 8 sets 0x100, which recomputes the new-password error shown on phoneField and
     * newPassErrorText through the mask 0x200300.
     */
    private boolean onChangeNewPassError(MutableLiveData<FormFieldViewModel.ErrorState> loginIdValueError, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        result = false;
        return result;
    }

    /**
     * Slot 12 sets 0x1000, which drives noteField's error state and helpView through the mask
     * 0x201200.
     */
    private boolean onChangePhoneError(MutableLiveData<FormFieldViewModel.ErrorState> codeError, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        result = false;
        return result;
    }


    /**
     * Slot 7 sets 0x80, which drives firstNameField's error state and errorView through the mask
     * 0x200280.
     */
    private boolean onChangeLoginIdError(MutableLiveData<FormFieldViewModel.ErrorState> newPasswordError, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        result = false;
        return result;
    }

    /**
     * Slot 2 sets 0x4, which re-applies the nationality to the login-id field, errorView and
     * section1.
     */
    private boolean onChangePatientNationality(MutableLiveData<PatientNationality> patientNationality, int fieldId) {
        boolean result; // patientNationality binding
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        result = false;
        return result;
    }

    /**
     * Slot 18 sets 0x40000; the mask 0x240200 refills lastNameField and recomputes the first name.
     */
    private boolean onChangeNameValue(MutableLiveData<String> eff_nameValue, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 262144L; //nameValue
            }
            return true;
        }
        result = false;
        return result;
    }


    /**
     * Slot 16 sets 0x10000, which refills emailField through the mask 0x210200.
     */
    private boolean onChangeConfirmPassword(MutableLiveData<String> messagePhoneEmail, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        result = false;
        return result;
    }


    /**
     * Slot 15 sets 0x8000, which refills noteField through the mask 0x208200.
     */
    private boolean onChangePhoneNumber(MutableLiveData<String> codeError, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        result = false;
        return result;
    }


    /**
     * Slot 10 sets 0x400, which also makes hasPendingBindings report true until the next pass
     * clears it.
     */
    private boolean onChangeSmsLayout(BaseSmsCodeBinding eff_smsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1024L; //smsLayout
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets 0x2000 (8192) when the included layout reports a change.
     */
    private boolean onChangeHasPhoneLayout(PatientInfoBinding eff_hasPhoneLayout, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        result = false;
        return result;
    }

    /**
     * Slot 11 sets 0x800 (2048) when the included layout reports a change.
     */
    private boolean onChangeSuccessLayout(RelativeSuccessBinding eff_mSuccessLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 2048;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 0 sets 0x1, which recomputes the confirm-password error on emailField and
     * confirmPassErrorText through the mask 0x200201.
     */
    private boolean onChangeConfirmPassError(MutableLiveData<FormFieldViewModel.ErrorState> confirmPassError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L; //confirmPassError
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 4 sets 0x10, which re-reads allFieldsValid and re-evaluates the submit button's enabled
     * state through the mask 0x300210.
     */
    private boolean onChangeAllFieldsValid(ObservableBoolean eff_allFieldsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 17 sets 0x20000, which recomputes the three section flags through the mask 0x220200.
     */
    private boolean onChangeRelativeStatus(MutableLiveData<RelativeAccountViewModel.RelativePhoneState> eff_phoneStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 131072L; //phoneStep
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 5 sets 0x20, which refills phoneField through the mask 0x200220.
     */
    private boolean onChangeNewPassword(MutableLiveData<String> eff_newPassword, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L; //newPassword
            }
            return true;
        }
        result = false;
        return result;
    }


    /**
     * Slot 6 sets 0x40 when the included layout reports a change.
     */
    private boolean onChangeSameOrOtherLayout(ScrollFormBinding2 eff_sameOrOtherLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 64L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 14 sets 0x4000, which drives lastNameField's error state and nameErrorText through the
     * mask 0x204200.
     */
    private boolean onChangeNameError(MutableLiveData<FormFieldViewModel.ErrorState> nameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L; //nameError
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 1 sets 0x2, which re-selects the spinner position through the mask 0x200202.
     */
    private boolean onChangeCountrySelection(MutableLiveData<Integer> eff_mutableNationality, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        result = false;
        return result;
    }


    /**
     * Slot 9 sets 0x200, which is in every view-model mask, so any change reported by the view
     * model itself refreshes all of its derived values.
     */
    private boolean onChangeConnectedAccounts(RelativeAccountViewModel fragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 512L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 3 sets 0x8, which refills firstNameField through the mask 0x200208.
     */
    private boolean onChangeLoginId(MutableLiveData<String> eff_nameValue, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        result = false;
        return result;
    }

}
