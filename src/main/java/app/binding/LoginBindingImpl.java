/*
 * Binds a login screen's views to a LoginViewModel and two OldResource values, in both directions.
 * Setters and onChange handlers only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, rereads only the view-model observables and LiveData
 * whose bits are set, re-registers them under local field ids 0 to 11, and writes the affected
 * views. Three text watchers and an inverse listener on the included keep-me-logged-in binding
 * copy user input back into the view model's MutableLiveData. Three click callbacks reach
 * view-model actions through onClick, and the lifecycle owner and invalidation are passed on to
 * the included binding.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import se.selnedor.asthmatuner.view.login.LoginViewModel;

public class LoginBindingImpl extends LoginBinding2  implements OnClickListener.Listener {

    /**
     * Describes the single included layout; it is filled in the static block and handed to
     * mapBindings along with VIEW_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    /**
     * The inverse listener last installed on the included binding. It is null until the first full
     * pass, and set at the end of executeBindings so that a later setBindingInverseListener call
     * swaps it out rather than adding a second one.
     */
    private InverseBindingListener previousKeepMeLoggedInListener;

    /**
     * Copies the text in emailInput into viewModel.getLoginId(), and does nothing when the view
     * model or that LiveData is null. It is attached as a text watcher only during a full binding
     * pass.
     */
    private InverseBindingListener loginIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(emailInput);
            FormFieldViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                androidx.lifecycle.MutableLiveData<String>
                        liveDataVal = viewModelValue.getLoginId();

                if (liveDataVal != null) {
                    liveDataVal.setValue(textValue);
                }
            }
        }
    };

    /**
     * Runs when the included binding reports a change to the property with id 12. It writes that
     * binding's getChecked() value into viewModel.getKeepMeLoggedIn(). When that LiveData is
     * observed, the write comes back through onChangeKeepMeLoggedIn as bit 0x80, so the checkbox
     * is set again on the next pass.
     */
    private ViewDataBinding.PropertyChangedInverseListener keepMeLoggedInListener = new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            Boolean keepMeLoggedInValue = getKeepMeLoggedInBinding(LoginBindingImpl.this).getChecked();

            // Inverse of viewModel.getKeepMeLoggedIn()
            LoginViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                androidx.lifecycle.MutableLiveData<Boolean> liveDataVal = viewModelValue.getKeepMeLoggedIn();

                if (liveDataVal != null) {
                    liveDataVal.setValue(keepMeLoggedInValue);
                }
            }
        }
    };

    /**
     * Copies passwordInput's text into viewModel.getPassword(). Bit 0x10 then writes that value
     * back into passwordInput on the next pass.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(passwordInput);
            FormFieldViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                androidx.lifecycle.MutableLiveData<String> liveDataVal
                        = viewModelValue.getPassword();

                if (liveDataVal != null) {
                    liveDataVal.setValue(textValue);
                }
            }
        }
    };

    /**
     * Copies hostInput's text into viewModel.getSmsCode(). This is the same LiveData that, through
     * bit 0x40, executeBindings writes back into hostInput.
     */
    private InverseBindingListener smsCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(hostInput);
            FormFieldViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                androidx.lifecycle.MutableLiveData<String> liveDataVal = viewModelValue.getSmsCode();
                if (liveDataVal != null) {
                    liveDataVal.setValue(textValue);
                }
            }
        }
    };

    static {
        // There are eighteen binding slots in all. The include inside the view at slot 1, later
        // kept as errorLayout, fills slot 14 with its binding, which the constructor casts to
        // KeepMeLoggedInBinding.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(18);
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[]{"keep_me_logged_in_checkbox_layout"},
                new int[]{14},
                new int[]{2131558594});

        // Maps view ids that have no binding expressions to slots 15 to 17. The constructor passes
        // those slots to the superclass as an ImageButton and two RelativeLayouts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361949, 15);
        VIEW_IDS.put(2131362573, 16);
        VIEW_IDS.put(2131362577, 17);
    }

    /**
     * Holds one bit per input. Bits 0x1 to 0x800 match local field ids 0 to 11; for example local
     * field 7, keepMeLoggedIn, is 0x80. 0x1000 is emailResource, 0x2000 is passwordResource and
     * 0x4000 asks for a full binding. Higher bits are set only on the local copy inside
     * executeBindings. The field starts as all ones until the constructor's invalidateAll
     * overwrites it with 0x4000.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout errorLayout;
    private final RelativeLayout successLayout;
    private final KeepMeLoggedInBinding keepMeLoggedInCheckbox;
    private final ProgressBar progressBar;
    private final TextView passwordErrorText;
    private final View.OnClickListener resetIdListener;
    private final View.OnClickListener loginSmsListener;
    private final View.OnClickListener startVerificationListener;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array of 18 slots holding the views and the
        // included binding it found. The private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private LoginBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 12 is the number of local observable fields, ids 0 to 11, that onFieldChange
        // handles. The slots passed here become the superclass's view fields, and the remaining
        // slots go into this class's own final fields below.
        super(bindingComponent, root, 12
                , (android.widget.ImageButton) bindings[15],
                (android.widget.Button) bindings[12],
                (android.widget.TextView) bindings[9],
                (android.widget.RelativeLayout) bindings[16],
                (android.widget.EditText) bindings[3],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.EditText) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.ProgressBar) bindings[8],
                (android.widget.TextView) bindings[2],
                (android.widget.EditText) bindings[11],
                (android.widget.Button) bindings[7]);
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.loginButton.setTag(null);
        this.errorText.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorLayout = (LinearLayout) bindings[1];
        this.errorLayout.setTag(null);
        this.successLayout = (RelativeLayout) bindings[10];
        this.successLayout.setTag(null);
        this.keepMeLoggedInCheckbox = (KeepMeLoggedInBinding) bindings[14];
        // Registers the included binding as a child of this one, so the runtime treats it as part
        // of this binding.
        setContainedBinding(this.keepMeLoggedInCheckbox);
        this.progressBar = (ProgressBar) bindings[13];
        this.progressBar.setTag(null);
        this.passwordErrorText = (TextView) bindings[6];
        this.passwordErrorText.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotText.setTag(null);
        this.loadingBar.setTag(null);
        this.registerText.setTag(null);
        this.hostInput.setTag(null);
        this.registerButton.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);

        // Each callback forwards clicks to onClick with its source id. Id 1 runs resetIdTexts, 2
        // runs loginSms and 3 runs startVerificationCall.
        this.resetIdListener = new OnClickListener(this, 1);
        this.loginSmsListener = new OnClickListener(this, 2);
        this.startVerificationListener = new OnClickListener(this, 3);
        // Schedules the first pass with only the full-binding bit set. Every section mask in
        // executeBindings contains that bit, so every view gets written on that pass.
        invalidateAll();
    }

    /**
     * Package-level static accessor that lets the anonymous keepMeLoggedInListener read the
     * private included binding through LoginBindingImpl.this.
     */
    static KeepMeLoggedInBinding getKeepMeLoggedInBinding(LoginBindingImpl binding) {
        return binding.keepMeLoggedInCheckbox;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local dirty bit is set or the included binding has its own
        // pending work. The included binding is checked outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (keepMeLoggedInCheckbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x4000 instead of ORing it, which drops other pending bits. Nothing is
            // lost, because every section in executeBindings also runs on the full-binding bit.
            this.dirtyFlags = 0x4000L;
        }
        // Invalidating the included binding as well makes both bindings rebind on the same
        // request.
        keepMeLoggedInCheckbox.invalidateAll();

        requestRebind();
    }

    private boolean onChangeViewModel(LoginViewModel object, int fieldId) {
        // Only field id 0 from the view model sets 0x800. Any other field id returns false, so no
        // rebind is requested. Bit 0x800 is in every view-model mask, so this rereads and
        // re-registers every view-model property.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllFieldsValid(ObservableBoolean object, int fieldId) {
        // Follows the same pattern as every onChange method here: field id 0 sets this
        // observable's bit under the lock and returns true. Bit 0x20 feeds the register button's
        // enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeepMeLoggedIn(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        // Bit 0x80 makes the next pass reread keepMeLoggedIn and push it into the included binding
        // with setChecked.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginId(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        // Bit 0x4 rereads loginId and writes it into emailInput.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginIdError(androidx.lifecycle.MutableLiveData<FormFieldViewModel.ErrorState> object, int fieldId) {
        // Bit 0x200 rereads the login-ID error state. It sets emailInput's error flag and passes
        // the focus flag to showHide for forgotText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNationality(MutableLiveData<PatientNationality> object, int fieldId) {
        // Bit 0x100 drives the login-ID hint, input type and validation message.
        // patientNationality, bit 0x2, separately decides whether the checkbox row is shown.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassError(androidx.lifecycle.MutableLiveData<FormFieldViewModel.ErrorState> object, int fieldId) {
        // Bit 0x8 rereads the password error state for passwordErrorText and passwordInput.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePatientNationality(MutableLiveData<PatientNationality> object, int fieldId) {
        // Bit 0x2 rereads patientNationality, whose hasKeepLoggedInOption result is passed to
        // showHide for the included binding's root view.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSavedLoginIdVisibleText(MutableLiveData<String> object, int fieldId) {
        // Bit 0x400 drives the saved login-ID text and which of emailInput and registerText gets
        // the empty or non-empty flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmsCode(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValidSmsCode(ObservableBoolean object, int fieldId) {
        // Bit 0x1 feeds the login button's enabled state through mask 0x6801.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The runtime calls this for changes in observables registered with updateRegistration or
        // updateLiveDataRegistration. localFieldId is the id used at registration, and each case
        // casts to the type registered under that id. A true result makes the runtime request a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeValidSmsCode((
                        ObservableBoolean) object, fieldId);
            case 1:
                return onChangePatientNationality((
                        MutableLiveData<PatientNationality>) object, fieldId);
            case 2:
                return onChangeLoginId((
                        MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangePassError((
                        androidx.lifecycle.MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 4:
                return onChangePassword((
                        MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeAllFieldsValid((
                        ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSmsCode((
                        MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeKeepMeLoggedIn((
                        androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeNationality((
                        MutableLiveData<PatientNationality>) object, fieldId);
            case 9:
                return onChangeLoginIdError((
                        androidx.lifecycle.MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 10:
                return onChangeSavedLoginIdVisibleText((
                        MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding as well. LiveData registrations only start observing
        // once a lifecycle owner is set, so without one, view-model LiveData changes never mark
        // bits.
        super.setLifecycleOwner(lifecycleOwner);
        keepMeLoggedInCheckbox.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the three setters, using the same ids they pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        boolean variableSet = true;
        if (60 == variableId) {
            setEmailResource((OldResource) variable);
        } else if (137 == variableId) {
            setPasswordResource((OldResource) variable);
        } else if (151 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmailResource(OldResource emailResource) {
        // The resource is not registered as an observable. A status change inside the same object
        // therefore reruns the email section only when this setter is called again or a full
        // binding runs; bit 0x1000 is the trigger.
        this.emailResource = emailResource;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel once into a local and does nothing when it is null, so a click
        // before setViewModel is ignored.
        switch (sourceId) {
            case 1: {
                LoginViewModel viewModelValue = viewModel;
                // viewModel.resetIdTexts()
                if (viewModelValue != null) {
                    viewModelValue.resetIdTexts();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModelValue = viewModel;
                // viewModel.loginSms()
                if (viewModelValue != null) {
                    viewModelValue.loginSms();
                }
                break;
            }
            case 3: {
                LoginViewModel viewModelValue = viewModel;
                // viewModel.startVerificationCall()
                if (viewModelValue != null) {
                    viewModelValue.startVerificationCall();
                }
                break;
            }
        }
    }

    @Override
    public void setPasswordResource(OldResource passwordResource) {
        // Bit 0x2000 reruns the password section. Because it is part of mask 0x6801, it also
        // recomputes the login button's enabled state.
        this.passwordResource = passwordResource;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Registers the view model under local field 11, replacing any earlier registration. Bit
        // 0x800 then makes executeBindings reread each view-model property and re-register it
        // under its own id.
        updateRegistration(11, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works in three phases: compute values for the sections whose masks hit the snapshot,
        // derive the two buttons' enabled states, then write only the views whose masks hit.
        // Sections that did not run leave default values that are never written.
        long dirtyFlagsLocal;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        OldResource emailResource = this.emailResource;
        OldResource passwordResource = this.passwordResource;
        LoginViewModel viewModel = this.viewModel;

        // 0x5000 means emailResource changed or a full binding is running. For example, status
        // LOADING gives emailLoading true, errorLayoutVisible true, emailSuccess false and the
        // first string for registerButton. SUCCESS gives false, false, true and the second string.
        // A null resource counts as a null status, so only errorLayoutVisible is true.
        long emailResourceFlags = dirtyFlagsLocal & 0x5000L;
        boolean errorLayoutVisible;
        String registerButtonText;
        boolean emailLoading;
        OldResource.Status emailStatus;
        boolean emailSuccess;
        if (emailResourceFlags != 0L) {
            if (emailResource != null) {
                // read emailResource.status
                emailStatus = emailResource.getStatus();
            } else {
                emailStatus = null;
            }
            emailLoading = emailStatus == OldResource.Status.LOADING;
            errorLayoutVisible = emailStatus != OldResource.Status.SUCCESS;
            emailSuccess = emailStatus == OldResource.Status.SUCCESS;
            if (emailResourceFlags != 0L) {
                if (emailLoading) {
                    dirtyFlagsLocal |= 0x400000L;
                } else {
                    dirtyFlagsLocal |= 0x200000L;
                }
            }
            Resources resources = registerButton.getResources();
            if (emailLoading) {
                registerButtonText = resources.getString(2131952139);
            } else {
                registerButtonText = resources.getString(2131952575);
            }
        } else {
            emailStatus = null;
            emailLoading = false;
            registerButtonText = null;
            emailSuccess = false;
            errorLayoutVisible = false;
        }

        // 0x6000 means passwordResource changed or a full binding is running. A LOADING status
        // picks the first string for loginButton and later sends true to showHide for progressBar.
        // Any other status, or a null resource, picks the second string and sends false.
        long passwordResourceFlags = dirtyFlagsLocal & 0x6000L;
        boolean passwordLoading;
        String loginButtonText;
        OldResource.Status passwordStatus;
        if (passwordResourceFlags != 0L) {
            if (passwordResource != null) {
                // read passwordResource.status
                passwordStatus = passwordResource.getStatus();
            } else {
                passwordStatus = null;
            }
            passwordLoading = passwordStatus == OldResource.Status.LOADING;
            if (passwordResourceFlags != 0L) {
                if (passwordLoading) {
                    dirtyFlagsLocal |= 0x40000L;
                } else {
                    dirtyFlagsLocal |= 0x20000L;
                }
            }
            loginButtonText = passwordLoading
                    ? loginButton.getResources().getString(2131952139)
                    : loginButton.getResources().getString(2131952575);
        } else {
            loginButtonText = null;
            passwordStatus = null;
            passwordLoading = false;
        }

        boolean allFieldsValid;
        boolean passErrorFocus;
        boolean hasKeepLoggedInOption;
        boolean passwordHasError;
        Boolean keepMeLoggedInValue;
        String smsCodeValue;
        boolean savedLoginIdEmpty;
        String savedLoginIdText;
        boolean loginIdHasError;
        boolean validSmsCode;
        String loginIdValue;
        String passwordValue;
        boolean savedLoginIdShown;
        boolean loginIdErrorFocus;
        PatientNationality nationalityValue;
        // 0x7fff covers bits 0x1 through 0x4000. Each block inside checks its own mask, and every
        // one of those masks contains 0x800 and 0x4000, so a new view model or a full binding
        // rereads everything.
        if ((dirtyFlagsLocal & 0x7fffL) != 0L) {
            // Mask 0x6801 covers validSmsCode, viewModel, passwordResource or a full binding.
            // passwordResource is included so that a new password resource also recomputes the
            // login button. With a null view model, null is registered under id 0 and validSmsCode
            // defaults to false.
            long validSmsCodeFlags = dirtyFlagsLocal & 0x6801L;
            if (validSmsCodeFlags != 0L) {
                ObservableBoolean viewModelValidSmsCode;
                if (viewModel != null) {
                    // read viewModel.validSmsCode
                    viewModelValidSmsCode = viewModel.getValidSmsCode();
                } else {
                    viewModelValidSmsCode = null;
                }
                updateRegistration(0, viewModelValidSmsCode);
                if (viewModelValidSmsCode != null) {
                    validSmsCode = viewModelValidSmsCode.get();
                } else {
                    validSmsCode = false;
                }
                if (validSmsCodeFlags != 0L) {
                    // Bit 0x10000 records a true validSmsCode for the login-button check further
                    // down.
                    if (validSmsCode) {
                        dirtyFlagsLocal |= 0x10000L;
                    } else {
                        dirtyFlagsLocal |= 0x8000L;
                    }
                }
            } else {
                validSmsCode = false;
            }

            // patientNationality only decides whether the keep-me-logged-in row is offered. A null
            // LiveData, view model or value gives false.
            if ((dirtyFlagsLocal & 0x4802L) != 0L) {
                LiveData viewModelPatientNationality;
                if (viewModel != null) {
                    // read viewModel.patientNationality
                    viewModelPatientNationality = viewModel.getPatientNationality();
                } else {
                    viewModelPatientNationality = null;
                }
                // Registering again on every reread moves observation to whichever LiveData the
                // view model returns now.
                updateLiveDataRegistration(1, viewModelPatientNationality);
                PatientNationality patientNationalityValue;
                if (viewModelPatientNationality != null) {
                    patientNationalityValue = (PatientNationality) viewModelPatientNationality.getValue();
                } else {
                    patientNationalityValue = null;
                }
                if (patientNationalityValue != null) {
                    hasKeepLoggedInOption = patientNationalityValue.hasKeepLoggedInOption();
                } else {
                    hasKeepLoggedInOption = false;
                }
            } else {
                hasKeepLoggedInOption = false;
            }

            // A null view model or an unset LiveData leaves loginIdValue null, and that null is
            // still written into emailInput further down.
            if ((dirtyFlagsLocal & 0x4804L) != 0L) {
                LiveData viewModelLoginId;
                if (viewModel != null) {
                    // read viewModel.loginId
                    viewModelLoginId = viewModel.getLoginId();
                } else {
                    viewModelLoginId = null;
                }
                updateLiveDataRegistration(2, viewModelLoginId);
                if (viewModelLoginId != null) {
                    loginIdValue = (String) viewModelLoginId.getValue();
                } else {
                    loginIdValue = null;
                }
            } else {
                loginIdValue = null;
            }

            // A null error state counts as an error, because null != NO_ERROR. So null makes
            // passwordHasError true while passErrorFocus stays false. ERROR_FOCUS sets both flags,
            // and NO_ERROR clears both.
            if ((dirtyFlagsLocal & 0x4808L) != 0L) {
                LiveData viewModelPassError;
                if (viewModel != null) {
                    // read viewModel.passError
                    viewModelPassError = viewModel.getPassError();
                } else {
                    viewModelPassError = null;
                }
                updateLiveDataRegistration(3, viewModelPassError);
                FormFieldViewModel.ErrorState passErrorValue;
                if (viewModelPassError != null) {
                    passErrorValue = (FormFieldViewModel.ErrorState) viewModelPassError.getValue();
                } else {
                    passErrorValue = null;
                }
                passErrorFocus = passErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                passwordHasError = passErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
            } else {
                passwordHasError = false;
                passErrorFocus = false;
            }

            if ((dirtyFlagsLocal & 0x4810L) != 0L) {
                LiveData viewModelPassword;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = (String) viewModelPassword.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }

            // Mask 0x5820 adds emailResource, so a new email resource also recomputes the register
            // button. Bit 0x100000 records a true allFieldsValid.
            long allFieldsValidFlags = dirtyFlagsLocal & 0x5820L;
            if (allFieldsValidFlags != 0L) {
                ObservableBoolean viewModelAllFieldsValid;
                if (viewModel != null) {
                    // read viewModel.allFieldsValid
                    viewModelAllFieldsValid = viewModel.getAllFieldsValid();
                } else {
                    viewModelAllFieldsValid = null;
                }
                updateRegistration(5, viewModelAllFieldsValid);
                if (viewModelAllFieldsValid != null) {
                    allFieldsValid = viewModelAllFieldsValid.get();
                } else {
                    allFieldsValid = false;
                }
                if (allFieldsValidFlags != 0L) {
                    if (allFieldsValid) {
                        dirtyFlagsLocal |= 0x100000L;
                    } else {
                        dirtyFlagsLocal |= 0x80000L;
                    }
                }
            } else {
                allFieldsValid = false;
            }

            // smsCode is read here and later written into hostInput, the same view whose edits
            // smsCodeListener copies back.
            if ((dirtyFlagsLocal & 0x4840L) != 0L) {
                LiveData viewModelSmsCode;
                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                } else {
                    viewModelSmsCode = null;
                }
                updateLiveDataRegistration(6, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    smsCodeValue = (String) viewModelSmsCode.getValue();
                } else {
                    smsCodeValue = null;
                }
            } else {
                smsCodeValue = null;
            }

            // keepMeLoggedInValue stays null when the view model is null or the LiveData holds no
            // value. It is passed to setChecked unchanged.
            if ((dirtyFlagsLocal & 0x4880L) != 0L) {
                LiveData viewModelKeepMeLoggedIn;
                if (viewModel != null) {
                    // read viewModel.keepMeLoggedIn
                    viewModelKeepMeLoggedIn = viewModel.getKeepMeLoggedIn();
                } else {
                    viewModelKeepMeLoggedIn = null;
                }
                updateLiveDataRegistration(7, viewModelKeepMeLoggedIn);
                if (viewModelKeepMeLoggedIn != null) {
                    keepMeLoggedInValue = (Boolean) viewModelKeepMeLoggedIn.getValue();
                } else {
                    keepMeLoggedInValue = null;
                }
            } else {
                keepMeLoggedInValue = null;
            }

            // nationality is kept separate from patientNationality and only feeds the hint and
            // validation-message adapters.
            if ((dirtyFlagsLocal & 0x4900L) != 0L) {
                LiveData viewModelNationality;
                if (viewModel != null) {
                    // read viewModel.nationality
                    viewModelNationality = viewModel.getNationality();
                } else {
                    viewModelNationality = null;
                }
                updateLiveDataRegistration(8, viewModelNationality);
                if (viewModelNationality != null) {
                    nationalityValue = (PatientNationality) viewModelNationality.getValue();
                } else {
                    nationalityValue = null;
                }
            } else {
                nationalityValue = null;
            }

            // Same rule as the password error: null or ERROR gives loginIdHasError true, and only
            // ERROR_FOCUS also sets loginIdErrorFocus.
            if ((dirtyFlagsLocal & 0x4a00L) != 0L) {
                LiveData viewModelLoginIdError;
                if (viewModel != null) {
                    // read viewModel.loginIdError
                    viewModelLoginIdError = viewModel.getLoginIdError();
                } else {
                    viewModelLoginIdError = null;
                }
                updateLiveDataRegistration(9, viewModelLoginIdError);
                FormFieldViewModel.ErrorState loginIdErrorValue;
                if (viewModelLoginIdError != null) {
                    loginIdErrorValue = (FormFieldViewModel.ErrorState) viewModelLoginIdError.getValue();
                } else {
                    loginIdErrorValue = null;
                }
                loginIdHasError = loginIdErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
                loginIdErrorFocus = loginIdErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            } else {
                loginIdErrorFocus = false;
                loginIdHasError = false;
            }

            // Example: an empty string gives savedLoginIdEmpty true and savedLoginIdShown false. A
            // non-empty string gives the opposite. A null value gives empty false and shown true,
            // with null as the text.
            if ((dirtyFlagsLocal & 0x4c00L) != 0L) {
                LiveData viewModelSavedLoginIdVisibleText;
                if (viewModel != null) {
                    // read viewModel.savedLoginIdVisibleText
                    viewModelSavedLoginIdVisibleText = viewModel.getSavedLoginIdVisibleText();
                } else {
                    viewModelSavedLoginIdVisibleText = null;
                }
                updateLiveDataRegistration(10, viewModelSavedLoginIdVisibleText);
                if (viewModelSavedLoginIdVisibleText != null) {
                    savedLoginIdText = (String) viewModelSavedLoginIdVisibleText.getValue();
                } else {
                    savedLoginIdText = null;
                }
                if (savedLoginIdText != null) {
                    savedLoginIdEmpty = savedLoginIdText.isEmpty();
                } else {
                    savedLoginIdEmpty = false;
                }
                savedLoginIdShown = !savedLoginIdEmpty;
            } else {
                savedLoginIdText = null;
                savedLoginIdEmpty = false;
                savedLoginIdShown = false;
            }
        } else {
            // Nothing in bits 0x1 to 0x4000 is dirty. These defaults never reach a view, because
            // every write below is guarded by a mask inside 0x7fff.
            validSmsCode = false;
            nationalityValue = null;
            savedLoginIdText = null;
            loginIdValue = null;
            savedLoginIdShown = false;
            loginIdHasError = false;
            savedLoginIdEmpty = false;
            loginIdErrorFocus = false;
            passwordValue = null;
            keepMeLoggedInValue = null;
            allFieldsValid = false;
            hasKeepLoggedInOption = false;
            passwordHasError = false;
            smsCodeValue = null;
            passErrorFocus = false;
        }

        boolean registerButtonEnabled;
        // Computed only when allFieldsValid read true. The email status is read again from the
        // resource, because emailStatus is null whenever the email section was skipped. For
        // example, LOADING disables the button, while SUCCESS, ERROR or a null resource enables
        // it.
        if ((dirtyFlagsLocal & 0x100000L) != 0L) {
            if (emailResource != null) {
                emailStatus = emailResource.getStatus();
            }
            registerButtonEnabled = emailStatus != OldResource.Status.LOADING;
        } else {
            registerButtonEnabled = false;
        }
        // Requires a fresh true validSmsCode and a password status other than LOADING. It reads
        // the resource directly when it is set and otherwise falls back to passwordStatus, and a
        // null status counts as not loading.
        boolean loginButtonEnabled = (dirtyFlagsLocal & 0x10000L) != 0L
                && (passwordResource != null ? passwordResource.getStatus() : passwordStatus) != OldResource.Status.LOADING;
        long validSmsCodeDirty = dirtyFlagsLocal & 0x6801L;
        // Forces false whenever the validSmsCode section did not run this pass or found false.
        if (validSmsCodeDirty == 0L || !validSmsCode) {
            loginButtonEnabled = false;
        }
        long allFieldsValidDirty = dirtyFlagsLocal & 0x5820L;
        if (allFieldsValidDirty == 0L || !allFieldsValid) {
            registerButtonEnabled = false;
        }

        // loginButton's enabled state is written only when mask 0x6801 was hit, so unrelated
        // changes leave it as it is.
        if (validSmsCodeDirty != 0L) {
            this.loginButton.setEnabled(loginButtonEnabled);
        }
        // Listeners, text watchers, the errorText underline and the included binding's inverse
        // listener are installed only on a full binding. The click callbacks send loginButton to
        // source 3, registerText to 1 and registerButton to 2.
        boolean firstBinding = (dirtyFlagsLocal & 0x4000L) != 0L;
        if (firstBinding) {
            this.loginButton.setOnClickListener(startVerificationListener);
            BindingUtilKt.underlineText(this.errorText, true);
            // Only the inverse listener is passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, loginIdListener);
            // Swaps previousKeepMeLoggedInListener for keepMeLoggedInListener on the included
            // binding. On the first pass the previous listener is null.
            ViewDataBinding.setBindingInverseListener(this.keepMeLoggedInCheckbox, previousKeepMeLoggedInListener, keepMeLoggedInListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            this.registerText.setOnClickListener(resetIdListener);
            TextViewBindingAdapter.setTextWatcher(this.hostInput, null, null, null, smsCodeListener);
            this.registerButton.setOnClickListener(loginSmsListener);
        }
        // The loginButton text and the progressBar flag both come from the password status alone.
        if ((dirtyFlagsLocal & 0x6000L) != 0L) {
            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
            BindingUtilKt.showHide(this.progressBar, passwordLoading);
        }
        // emailInput's error flag is true for any state but NO_ERROR, and forgotText's flag is
        // true only for ERROR_FOCUS.
        if ((dirtyFlagsLocal & 0x4a00L) != 0L) {
            BindingUtilKt.setInputFieldError(this.emailInput, loginIdHasError);
            BindingUtilKt.showHide(this.forgotText, loginIdErrorFocus);
        }
        // The same nationality value sets emailInput's hint and input type and forgotText's
        // validation message.
        if ((dirtyFlagsLocal & 0x4900L) != 0L) {
            BindingUtilKt.setLoginIDHintAndTypeFromNationality(this.emailInput, nationalityValue);
            BindingUtilKt.setIDValidationMsgFromNationality(this.forgotText, nationalityValue);
        }
        // emailInput and registerText always receive opposite flags from the saved login-ID text.
        if ((dirtyFlagsLocal & 0x4c00L) != 0L) {
            BindingUtilKt.showHide(this.emailInput, savedLoginIdEmpty);
            BindingUtilKt.showHide(this.registerText, savedLoginIdShown);
            TextViewBindingAdapter.setText(this.registerText, savedLoginIdText);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
        // which stops the loginIdListener round trip from resetting the text while the user edits.
        if ((dirtyFlagsLocal & 0x4804L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, loginIdValue);
        }
        // All five writes come from the email status. hostInput is passed emailSuccess for
        // requestFocus.
        if ((0x5000L & dirtyFlagsLocal) != 0L) {
            BindingUtilKt.showHide(this.errorLayout, errorLayoutVisible);
            BindingUtilKt.showHide(this.successLayout, emailSuccess);
            BindingUtilKt.showHide(this.loadingBar, emailLoading);
            BindingUtilKt.requestFocus(this.hostInput, emailSuccess);
            TextViewBindingAdapter.setText(this.registerButton, registerButtonText);
        }
        // Pushes the view-model value into the included binding. It is applied when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlagsLocal & 0x4880L) != 0L) {
            this.keepMeLoggedInCheckbox.setChecked(keepMeLoggedInValue);
        }
        if ((dirtyFlagsLocal & 0x4802L) != 0L) {
            BindingUtilKt.showHide(this.keepMeLoggedInCheckbox.getRoot(), hasKeepLoggedInOption);
        }
        // passwordErrorText is shown only for ERROR_FOCUS, and passwordInput is flagged for any
        // state but NO_ERROR, including null.
        if ((dirtyFlagsLocal & 0x4808L) != 0L) {
            BindingUtilKt.showHide(this.passwordErrorText, passErrorFocus);
            BindingUtilKt.setInputFieldError(this.passwordInput, passwordHasError);
        }
        if ((dirtyFlagsLocal & 0x4810L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlagsLocal & 0x4840L) != 0L) {
            TextViewBindingAdapter.setText(this.hostInput, smsCodeValue);
        }
        // registerButton's enabled state is written only when mask 0x5820 was hit.
        if (allFieldsValidDirty != 0L) {
            this.registerButton.setEnabled(registerButtonEnabled);
        }
        // Remembered after installation, so the next full binding replaces the inverse listener
        // rather than adding it again.
        if (firstBinding) {
            previousKeepMeLoggedInListener = keepMeLoggedInListener;
        }
        // Runs the included binding's own pending pass after this one has called setChecked, so
        // the checkbox takes the new value within the same pass.
        ViewDataBinding.executeBindingsOn(keepMeLoggedInCheckbox);
    }
}
