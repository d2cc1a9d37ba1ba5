/*
 * Keeps a login-style form in step with a view model and a resource status. The view model's
 * email, email-error, password and confirm LiveData, plus an allFieldsValid flag, are observed in
 * local slots 0 to 4, and the view model itself in slot 5. Each change sets one bit in dirtyFlags,
 * and setResource sets 0x40. executeBindings snapshots and clears the bits and rereads only the
 * values whose mask matches. It then updates visibility from the resource status, text and error
 * state from the LiveData, and the button's label and enabled state. Typed text flows back through
 * inverse listeners into the same LiveData.
 */
package app.binding;

import android.text.TextUtils;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import clinic.ClinicSuggestionViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginFormBinding extends ProfileFormBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is the only view located by id rather than by tag. It fills slot 12 of the 13-slot
        // bindings array, which the constructor passes to the parent as its last TextView.
        sViewsWithIds.put(R.id.button_container, 12);
    }
    // two-way bindings: push edited text back into the view model
    private InverseBindingListener emailInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.emailInput);
            FormFieldViewModel viewModel = LoginFormBinding.this.mViewModel;
            // With no view model, or a null LiveData, the typed text is dropped rather than
            // stored.
            if (viewModel != null) {
                MutableLiveData email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener confirmInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from nameInput goes to the confirm-password LiveData. That is the same value
            // that executeBindings writes back into nameInput.
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.nameInput);
            ClinicSuggestionViewModel viewModel = LoginFormBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData confirm = viewModel.getConfirmPassword();
                if (confirm != null) {
                    confirm.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener passwordInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneInput carries the password. Its text goes to getPassword, the same LiveData
            // that sets phoneInput's text in executeBindings.
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.phoneInput);
            ClinicSuggestionViewModel viewModel = LoginFormBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData password = viewModel.getPassword();
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };
    // views
    @NonNull
    private final ImageView successIcon;
    @NonNull
    private final ScrollView formScrollView;
    @NonNull
    private final TextView emailErrorText;
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bits 0x1 to 0x20 mark slots 0 to 5, bit 0x40 marks the resource and bit 0x80 a full
     * invalidate. Bits 0x100 to 0x800 are set only on the local copy inside executeBindings, to
     * record branch outcomes. The field starts at -1 so a binding is pending before the first
     * pass.
     */
    private long dirtyFlags = -1L;


    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 covers observer slots 0 through 5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (ImageView) bindings[9]
            , (EditText) bindings[2]
            , (Button) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[8]
            , (Button) bindings[6]
            , (TextView) bindings[12]
            );
        this.avatarImage.setTag(null);
        this.emailInput.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formScrollView = (ScrollView) bindings[1];
        this.formScrollView.setTag(null);
        this.successIcon = (ImageView) bindings[10];
        this.successIcon.setTag(null);
        this.emailErrorText = (TextView) bindings[3];
        this.emailErrorText.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.errorText.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x80 bit alone is enough, because every mask tested in executeBindings
                // includes it. The exception is the allFieldsValid read, which follows the 0x800
                // bit set when the confirm text is non-empty.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches by variable id to the matching setter. Unknown ids return false, so the
            // caller can tell the variable is not part of this layout.
            if (82 == variableId) {
                setResource((OldResource) variable);
            }
            else if (151 == variableId) {
                setViewModel((ClinicSuggestionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable OldResource resource) {
        // No observer is registered for the resource, so its status is reread only after
        // setResource or invalidateAll sets bit 0x40 or 0x80.
        this.resource = resource;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClinicSuggestionViewModel viewModel) {
        // Registers the view model in slot 5 before storing it. A whole-object change notification
        // then sets 0x20, and every value backed by the view model is reread on the next pass.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot back to its dirty bit. Slots 0 to 4 are registered inside
        // executeBindings, and slot 5 is registered by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirm((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAllFieldsValid((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((ClinicSuggestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> viewModelEmail, int fieldId) {
        // Only field id 0 sets the bit and reports a change. Returning false for any other id
        // tells the base class that no rebind is needed; the same rule holds in the handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(MutableLiveData<FormFieldViewModel.ErrorState> viewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(MutableLiveData<java.lang.String> viewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllFieldsValid(ObservableBoolean viewModelAllFieldsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ClinicSuggestionViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits. Those bits trigger another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OldResource resource = this.resource;
        ClinicSuggestionViewModel viewModel = mViewModel;
        OldResource.Status resourceStatus = null;
        boolean invisibleResourceStatusSUCCESS = false;
        boolean visibleResourceStatusSUCCESS = false;
        boolean resourceStatusLOADING = false;
        java.lang.String resendButtonText = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmGetValue = null;
        FormFieldViewModel.ErrorState viewModelEmailErrorGetValue = null;
        boolean viewModelEmailHasError = false;
        boolean viewModelEmailErrorGetValueErrorFocus = false;
        boolean viewModelConfirmNotEmpty = false;
        boolean resendButtonEnabled = false;

        // Mask 0xc0 means a resource change or a full invalidate. Example: a null resource leaves
        // resourceStatus null, giving not-success true and success and loading false. The form
        // scroll view is then shown, and the avatar, success icon and progress bar are hidden.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                }
                // read resource.status != SUCCESS
                invisibleResourceStatusSUCCESS = (resourceStatus) != (OldResource.Status.SUCCESS);
                // read resource.status == SUCCESS
                visibleResourceStatusSUCCESS = (resourceStatus) == (OldResource.Status.SUCCESS);
                // read resource.status == LOADING
                resourceStatusLOADING = (resourceStatus) == (OldResource.Status.LOADING);
                // Records the branch only in the local flag copy. The label below is chosen from
                // the same boolean.
                if(resourceStatusLOADING) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // the button label depends on whether a request is loading
                resendButtonText = this.cancelButton.getResources().getString(resourceStatusLOADING ? 2131952139 : 2131953132);
        }
        // Mask 0xbf covers every bit except the resource bit, so a resource change alone skips all
        // LiveData reads. A setViewModel call (0x20) matches all four inner masks 0xa1, 0xa2, 0xa4
        // and 0xb8, so each value is refetched and re-registered.
        if ((dirtyFlags & 0xbfL) != 0) {

                if ((dirtyFlags & 0xa1L) != 0) {
                    LiveData viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Called even with null, so the slot's observer is removed from a previous
                    // LiveData when the view model or its LiveData is replaced.
                    updateLiveDataRegistration(0, viewModelEmail);
                    if (viewModelEmail != null) {
                        viewModelEmailGetValue = (java.lang.String) viewModelEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    LiveData viewModelEmailError = null;
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);
                    if (viewModelEmailError != null) {
                        viewModelEmailErrorGetValue = (FormFieldViewModel.ErrorState) viewModelEmailError.getValue();
                    }
                    // read viewModel.emailError.getValue() != NO_ERROR
                    viewModelEmailHasError = (viewModelEmailErrorGetValue) != (FormFieldViewModel.ErrorState.NO_ERROR);
                    // read viewModel.emailError.getValue() == ERROR_FOCUS
                    viewModelEmailErrorGetValueErrorFocus = (viewModelEmailErrorGetValue) == (FormFieldViewModel.ErrorState.ERROR_FOCUS);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    LiveData viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGetValue = (java.lang.String) viewModelPassword.getValue();
                    }
                }
                if ((dirtyFlags & 0xb8L) != 0) {
                    LiveData viewModelConfirm = null;
                    if (viewModel != null) {
                        // read viewModel.confirm
                        viewModelConfirm = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(3, viewModelConfirm);
                    if (viewModelConfirm != null) {
                        viewModelConfirmGetValue = (java.lang.String) viewModelConfirm.getValue();
                    }
                    // read !TextUtils.isEmpty(viewModel.confirm.getValue())
                    viewModelConfirmNotEmpty = !TextUtils.isEmpty(viewModelConfirmGetValue);
                    if (viewModelConfirmNotEmpty) {
                            // Bit 0x800 gates the allFieldsValid read below. When the confirm text
                            // is empty, that read is skipped and the button is forced off.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableBoolean viewModelAllFieldsValid = null;
            if (viewModel != null) {
                // read viewModel.allFieldsValid
                viewModelAllFieldsValid = viewModel.getAllFieldsValid();
            }
            // Slot 4's registration is updated only on this path, that is, only while the confirm
            // text is non-empty.
            updateRegistration(4, viewModelAllFieldsValid);
            if (viewModelAllFieldsValid != null) {
                resendButtonEnabled = viewModelAllFieldsValid.get();
            }
        }
        // the button is only enabled when the confirm field has text and all fields are valid
        if ((dirtyFlags & 0xb8L) == 0 || !viewModelConfirmNotEmpty) {
            resendButtonEnabled = false;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            BindingUtilKt.showHide(this.avatarImage, visibleResourceStatusSUCCESS);
            BindingUtilKt.showHide(this.saveButton, visibleResourceStatusSUCCESS);
            BindingUtilKt.showHide(this.formScrollView, invisibleResourceStatusSUCCESS);
            BindingUtilKt.showHide(this.successIcon, visibleResourceStatusSUCCESS);
            BindingUtilKt.showHide(this.loadingProgress, resourceStatusLOADING);
            BindingUtilKt.showHide(this.errorText, visibleResourceStatusSUCCESS);
            TextViewBindingAdapter.setText(this.cancelButton, resendButtonText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingUtilKt.setInputFieldError(this.emailInput, viewModelEmailHasError);
            BindingUtilKt.showHide(this.emailErrorText, viewModelEmailErrorGetValueErrorFocus);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. So
            // a value that came from the inverse listener is not written back in a loop.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        // Text watchers are attached only on a full invalidate. The listeners read mViewModel when
        // they fire, so they need no re-attaching when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, confirmInputTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, passwordInputTextChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Mask 0xa8 covers invalidate, view model and confirm changes but not allFieldsValid,
            // which affects only the button.
            TextViewBindingAdapter.setText(this.nameInput, viewModelConfirmGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPasswordGetValue);
        }
        // Runs on the same bits as the confirm read, so resendButtonEnabled already reflects both
        // the confirm text and allFieldsValid.
        if ((dirtyFlags & 0xb8L) != 0) {
            this.cancelButton.setEnabled(resendButtonEnabled);
        }
    }
}
