/*
 * Binds a login screen to a LoginViewModel and an OldResource. executeBindings reads the view
 * model's LiveData and observable fields and the resource status, then pushes text, visibility,
 * colors and the login button's enabled state into the views and into an included
 * keep-me-logged-in checkbox binding. Each observed source has a local field id, and its change
 * handler sets one dirty bit; the setters and invalidateAll set further bits and request a rebind.
 * User edits in the ID field and the checkbox flow back into the view model through two inverse
 * listeners, and clicks on the login button and errorView call view model methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import se.selnedor.asthmatuner.view.login.LoginViewModel;

public class LoginBinding5 extends LoginBindingBase implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Included checkbox binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it so it stays in step with this one.
     */
    private final KeepMeLoggedInBinding mboundView10;
    /**
     * Copies the checkbox state into the view model's keepMeLoggedIn LiveData; it is attached to
     * the included binding only on a full rebind.
     */
    private PropertyChangedInverseListener keepMeLoggedInAttrChanged;
    /**
     * Copies the ID field's text into the view model's loginId LiveData; it is attached as a text
     * watcher only on a full rebind.
     */
    private InverseBindingListener loginIdAttrChanged;
    /**
     * Click handler with source id 2, set on the login button; onClick routes by that id.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Click handler with source id 1, set on errorView.
     */
    private final View.OnClickListener mCallback1;
    // inverse listener last registered on the included checkbox binding
    private InverseBindingListener mboundView10oldLoginIdAttrChanged;
    // bit flags marking which bindings have to be evaluated again
    private long mDirtyFlags;

    static {
        // The included checkbox layout sits inside view 1 and takes slot 10 of the 13-slot
        // bindings array; slots 11 and 12 hold views that are found by id.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{("keep_me_logged_in_checkbox_layout")}, new int[]{(10)}, new int[]{(R.layout.keep_me_logged_in_checkbox_layout)});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, (11));
        sViewsWithIds.put(R.id.logoFrameLayout, (12));
    }

    public LoginBinding5(DataBindingComponent bindingComponent, View root) {
        // Finds all 13 views in one pass and hands the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, (13), sIncludes, sViewsWithIds));
    }

    private LoginBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches the local field ids 0 to 7 that onFieldChange dispatches on; the
        // other arguments cast array slots to the base class's view fields.
        super(bindingComponent, root, (8)
                , ((ImageButton) bindings[(11)])
                , ((Button) bindings[(7)])
                , ((RelativeLayout) bindings[(12)])
                , ((ImageView) bindings[(3)])
                , ((EditText) bindings[(5)])
                , ((TextView) bindings[(6)])
                , ((ProgressBar) bindings[(8)])
                , ((TextView) bindings[(4)])
                , ((TextView) bindings[(2)])
                , ((TextView) bindings[(9)])
        );
        this.loginIdAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Runs on each user edit of the ID field; nothing is written if the view model or
                // its loginId LiveData is null, so edits made before a view model is set do not
                // reach the model.
                String loginIdVal = TextViewBindingAdapter.getTextString(LoginBinding5.this.inputField);

                FormFieldViewModel viewModel = LoginBinding5.this.mViewModel;

                if (null != viewModel) {

                    MutableLiveData<String> loginId = viewModel.getLoginId();

                    if (null != loginId) {

                        loginId.setValue(loginIdVal);
                    }
                }
            }
        };
        this.keepMeLoggedInAttrChanged = new PropertyChangedInverseListener(12) {

            @Override
            public void onChange() {
                // The checked value may be null and is written unchanged, and only when both the
                // view model and its LiveData exist.
                Boolean keepMeLoggedInVal = LoginBinding5.this.mboundView10.getChecked();

                LoginViewModel viewModel = LoginBinding5.this.mViewModel;

                if (null != viewModel) {

                    MutableLiveData<Boolean> keepMeLoggedIn = viewModel.getKeepMeLoggedIn();

                    if (null != keepMeLoggedIn) {

                        keepMeLoggedIn.setValue(keepMeLoggedInVal);
                    }
                }
            }
        };
        // All bits are set here, but the invalidateAll call at the end of the constructor replaces
        // them with the single full-rebind bit.
        this.mDirtyFlags = -(1L);
        this.loginButton.setTag(null);
        this.logoView.setTag(null);
        this.inputField.setTag(null);
        this.statusView.setTag(null);
        this.mboundView0 = ((ScrollView) bindings[(0)]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[(1)]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((KeepMeLoggedInBinding) bindings[(10)]);
        setContainedBinding(this.mboundView10);
        this.progressBar.setTag(null);
        this.errorView.setTag(null);
        this.hintView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, (2));
        this.mCallback1 = new OnClickListener(this, (1));
        // Schedules the first full rebind, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, using bit 0x200, which every block
            // mask in executeBindings contains, so the next pass recomputes everything and runs
            // the one-time listener setup.
            mDirtyFlags = 512;
        }
        // The included binding is invalidated as well, because executeBindings only asks it to run
        // whatever work it already has pending.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags; pending work in the
        // included binding also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty and other property ids return false; because
        // every per-source mask in executeBindings contains 0x80, this one bit makes the next pass
        // re-read all of the view model's sources.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x80L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllFieldsValid(ObservableBoolean allFieldsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x4L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeepMeLoggedIn(MutableLiveData<Boolean> keepMeLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x8L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginId(MutableLiveData<String> loginId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x2L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginIdError(MutableLiveData<FormFieldViewModel.ErrorState> loginIdError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x20L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNationality(MutableLiveData<PatientNationality> nationality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x10L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangePatientNationality(MutableLiveData<PatientNationality> patientNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSavedLoginIdVisibleText(MutableLiveData<String> savedLoginIdVisibleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x40L);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id its source was registered under: 0 patientNationality, 1
        // loginId, 2 allFieldsValid, 3 keepMeLoggedIn, 4 nationality, 5 loginIdError, 6
        // savedLoginIdVisibleText, 7 the view model; each handler ORs in bit 1 << id, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePatientNationality((MutableLiveData<PatientNationality>) object, fieldId);
            case 1:
                return onChangeLoginId((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeAllFieldsValid((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeKeepMeLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeNationality((MutableLiveData<PatientNationality>) object, fieldId);
            case 5:
                return onChangeLoginIdError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 6:
                return onChangeSavedLoginIdVisibleText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData is observed under the same
        // lifecycle.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the two variable ids this layout declares and returns false for any other id,
        // leaving that value unused.
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else if (151 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(OldResource Resource) {
        // The resource is stored but never registered for observation, so bit 0x100 is set only by
        // calling this setter again; that bit re-evaluates the loading state and the login
        // button's enabled state.
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= (0x100L);
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from errorView and source 2 from the login button; a click before a view
        // model is set does nothing.
        switch (sourceId) {
            case 1:
                LoginViewModel vm = this.mViewModel;
                if (null != vm) {
                    vm.resetIdTexts();
                }
                break;
            case 2:
                LoginViewModel vm0 = this.mViewModel;
                if (null != vm0) {
                    vm0.loginBankID();
                }
                break;
        }
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Registering under local id 7 moves the observer from any previously registered view
        // model to this one.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= (0x80L);
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives while
            // bindings run sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OldResource resource = mResource;
        LoginViewModel vm = mViewModel;
        // 0x300 is the resource bit plus the full-rebind bit.
        long resourceFlags = dirtyFlags & 0x300L;
        boolean loading;
        int loginButtonTextColor;
        OldResource.Status resourceStatus;
        if (resourceFlags != 0L) {
            if (resource != null) {
                resourceStatus = resource.getStatus();
            } else {
                resourceStatus = null;
            }
            // Only the LOADING status counts as loading; a null resource gives a null status and
            // so counts as not loading.
            loading = (resourceStatus == OldResource.Status.LOADING);
            if (resourceFlags != 0L) {
                // The 0x800 and 0x400 bits only record which branch was taken; no later check
                // reads them.
                dirtyFlags |= loading ? 0x800L : 0x400L;
            }
            // The button text color is one of two color resources, chosen by the loading state.
            loginButtonTextColor = getColorFromResource(this.loginButton, loading ? 2131099967 : 2131099929);
        } else {
            loginButtonTextColor = 0;
            loading = false;
            resourceStatus = null;
        }
        boolean statusViewVisible;
        PatientNationality nationalityValue;
        boolean errorViewVisible;
        boolean hasKeepLoggedInOption;
        boolean inputFieldError;
        String vmLoginIdValue;
        boolean vmSavedLoginIdVisibleTextIsEmpty;
        boolean allFieldsValidValue;
        String savedLoginIdVisibleTextValue;
        String hintText;
        Boolean keepMeLoggedInValue;
        // 0x3ff covers bits 0x1 through 0x200, so any source change or setter call enters this
        // block; each inner block checks its own source bit together with 0x80 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                LiveData<PatientNationality> patientNationality = null;
                if (vm != null) {
                    patientNationality = vm.getPatientNationality();
                }
                // Registering again on every evaluation moves the observer to whatever LiveData
                // the view model returns now, and registering null drops the old observation.
                updateLiveDataRegistration(0, patientNationality);
                PatientNationality patientNationalityValue = (patientNationality != null) ? patientNationality.getValue() : null;
                // A missing view model, a missing LiveData or a null nationality all leave the
                // keep-me-logged-in option hidden.
                hasKeepLoggedInOption = (patientNationalityValue != null) ? patientNationalityValue.hasKeepLoggedInOption() : false;
            } else {
                hasKeepLoggedInOption = false;
            }

            if ((dirtyFlags & 0x282L) != 0L) {
                LiveData<String> loginId = null;
                if (vm != null) {
                    loginId = vm.getLoginId();
                }
                updateLiveDataRegistration(1, loginId);
                vmLoginIdValue = (loginId != null) ? loginId.getValue() : null;
            } else {
                vmLoginIdValue = null;
            }

            // This mask also contains the resource bit 0x100, so a resource change re-reads
            // allFieldsValid, which the enabled check below needs.
            long allFieldsValidFlags = dirtyFlags & 0x384L;
            if (allFieldsValidFlags != 0L) {
                ObservableBoolean allFieldsValid = null;
                if (vm != null) {
                    allFieldsValid = vm.getAllFieldsValid();
                }
                updateRegistration(2, allFieldsValid);
                allFieldsValidValue = (allFieldsValid != null) ? allFieldsValid.get() : false;
                if (allFieldsValidFlags != 0L) {
                    // 0x8000 marks the only case in which the login button may be enabled; 0x4000
                    // is recorded but no later check reads it.
                    if (allFieldsValidValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                allFieldsValidValue = false;
            }

            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData<Boolean> keepMeLoggedIn = null;
                if (vm != null) {
                    keepMeLoggedIn = vm.getKeepMeLoggedIn();
                }
                updateLiveDataRegistration(3, keepMeLoggedIn);
                keepMeLoggedInValue = (keepMeLoggedIn != null) ? keepMeLoggedIn.getValue() : null;
            } else {
                keepMeLoggedInValue = null;
            }

            long nationalityFlags = dirtyFlags & 0x290L;
            if (nationalityFlags != 0L) {
                LiveData<PatientNationality> nationality = null;
                if (vm != null) {
                    nationality = vm.getNationality();
                }
                updateLiveDataRegistration(4, nationality);
                nationalityValue = (nationality != null) ? nationality.getValue() : null;
                // Only SWEDEN selects the first hint string; any other nationality, including
                // null, selects the second.
                boolean isSweden = (nationalityValue == PatientNationality.SWEDEN);
                if (nationalityFlags != 0L) {
                    dirtyFlags |= isSweden ? 0x2000L : 0x1000L;
                }
                hintText = this.hintView.getResources().getString(isSweden ? 2131952153 : 2131952154);
            } else {
                nationalityValue = null;
                hintText = null;
            }

            if ((dirtyFlags & 0x2a0L) != 0L) {
                LiveData<FormFieldViewModel.ErrorState> loginIdError = null;
                if (vm != null) {
                    loginIdError = vm.getLoginIdError();
                }
                updateLiveDataRegistration(5, loginIdError);
                FormFieldViewModel.ErrorState loginIdErrorValue = (loginIdError != null) ? loginIdError.getValue() : null;
                // Only NO_ERROR clears the error, so a null error value also sets inputFieldError;
                // statusView is shown only for ERROR_FOCUS.
                inputFieldError = (loginIdErrorValue != FormFieldViewModel.ErrorState.NO_ERROR);
                statusViewVisible = (loginIdErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS);
            } else {
                statusViewVisible = false;
                inputFieldError = false;
            }

            if ((dirtyFlags & 0x2c0L) != 0L) {
                LiveData<String> savedLoginIdVisibleText = null;
                if (vm != null) {
                    savedLoginIdVisibleText = vm.getSavedLoginIdVisibleText();
                }
                updateLiveDataRegistration(6, savedLoginIdVisibleText);
                savedLoginIdVisibleTextValue = (savedLoginIdVisibleText != null) ? savedLoginIdVisibleText.getValue() : null;
                // A null saved text gives isEmpty false, so errorViewVisible is true and the input
                // field's flag is false; an empty string flips both flags, and a non-empty string
                // gives the same result as null.
                vmSavedLoginIdVisibleTextIsEmpty = (savedLoginIdVisibleTextValue != null) ? savedLoginIdVisibleTextValue.isEmpty() : false;
                errorViewVisible = !vmSavedLoginIdVisibleTextIsEmpty;
            } else {
                savedLoginIdVisibleTextValue = null;
                vmSavedLoginIdVisibleTextIsEmpty = false;
                errorViewVisible = false;
            }
        } else {
            // With none of the low ten bits set, every value keeps its default and no view below
            // is touched, because every write block's mask lies within 0x3ff.
            nationalityValue = null;
            statusViewVisible = false;
            hintText = null;
            savedLoginIdVisibleTextValue = null;
            allFieldsValidValue = false;
            keepMeLoggedInValue = null;
            vmSavedLoginIdVisibleTextIsEmpty = false;
            vmLoginIdValue = null;
            errorViewVisible = false;
            inputFieldError = false;
            hasKeepLoggedInOption = false;
        }
        boolean loginEnabled;
        // Worked case: the resource changes to a non-loading status while allFieldsValid is true;
        // bit 0x100 enters the allFieldsValid block and sets 0x8000, the status is fetched here
        // again because resourceStatus is null when only 0x4 or 0x80 was set, and loginEnabled
        // becomes true. A null resource also yields true.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (resource != null) {
                resourceStatus = resource.getStatus();
            }
            loginEnabled = (resourceStatus != OldResource.Status.LOADING);
        } else {
            loginEnabled = false;
        }
        long allFieldsValidFlags = dirtyFlags & 0x384L;
        // Keeps the button disabled whenever allFieldsValid was not evaluated in this pass or is
        // false.
        if (allFieldsValidFlags == 0L || !allFieldsValidValue) {
            loginEnabled = false;
        }
        // The enabled state is written only when one of its inputs changed; otherwise the button
        // keeps its last state.
        if (allFieldsValidFlags != 0L) {
            this.loginButton.setEnabled(loginEnabled);
        }
        // one-time setup on the full rebind requested by invalidateAll()
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind, because these listener instances never
            // change.
            this.loginButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.loginIdAttrChanged);
            // Passes the previously attached listener so the included binding can swap it for the
            // current one instead of holding both.
            setBindingInverseListener(this.mboundView10, this.mboundView10oldLoginIdAttrChanged, this.keepMeLoggedInAttrChanged);
            this.errorView.setOnClickListener(this.mCallback1);
            BindingUtilKt.underlineText(this.footerView, true);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.loginButton.setTextColor(loginButtonTextColor);
            // With a null resource, loading is false and false is passed for the progress bar.
            BindingUtilKt.showHide(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The logo, input hint, validation message and hint text all follow the nationality
            // value, which may be null.
            BindingUtilKt.setBankIDImageFromNationality(this.logoView, nationalityValue);
            BindingUtilKt.setBankIDHintFromNationality(this.inputField, nationalityValue);
            BindingUtilKt.setIDValidationMsgFromNationality(this.statusView, nationalityValue);
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            BindingUtilKt.setInputFieldError(this.inputField, inputFieldError);
            BindingUtilKt.showHide(this.statusView, statusViewVisible);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The input field and errorView get opposite flags, both derived from the saved text
            // above.
            BindingUtilKt.showHide(this.inputField, vmSavedLoginIdVisibleTextIsEmpty);
            BindingUtilKt.showHide(this.errorView, errorViewVisible);
            TextViewBindingAdapter.setText(this.errorView, savedLoginIdVisibleTextValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // This runs on loginId changes, which the field's own text watcher causes;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the echo of a user edit back into the field has no effect.
            TextViewBindingAdapter.setText(this.inputField, vmLoginIdValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The included checkbox receives the value as it is, which may be null.
            this.mboundView10.setChecked(keepMeLoggedInValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Shows or hides the whole included layout according to the nationality's
            // keep-logged-in option.
            BindingUtilKt.showHide(this.mboundView10.getRoot(), hasKeepLoggedInOption);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Recorded after the swap above, so the next full rebind passes this instance as the
            // listener to remove.
            this.mboundView10oldLoginIdAttrChanged = this.keepMeLoggedInAttrChanged;
        }
        // Runs the included binding's pending work in the same pass, after its checked value has
        // been set.
        executeBindingsOn(mboundView10);
    }
}
