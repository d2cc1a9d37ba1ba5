/*
 * Binds a change-password form to a PasswordViewModel and an OldResource. Two text fields stay in
 * two-way sync with the view model's password LiveData, and error states set field styling and
 * show or hide hint views. The submit button's enabled state and label, and a progress bar, follow
 * the view model and the resource's loading status. Observers and setters only set bits in
 * mDirtyFlags under the instance lock and request a rebind; executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set. Button clicks reach onClick through
 * OnClickListener, which calls setPassword on the current view model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import viewmodel.PasswordViewModel;
import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public class ChangePasswordBinding extends ResourceEditBinding implements OnClickListener.Listener {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout view ids to fixed slots 7 and 8 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final Button mboundView5;
    /**
     * Created once in the constructor and attached to the submit button only on a full rebind; the
     * id 1 it carries comes back as sourceId in onClick, which ignores it.
     */
    private final View.OnClickListener mCallback14;
    private final ScrollView mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;

    /**
     * Inverse half of the two-way binding for firstInput: after each text change it copies the
     * field's text into the view model's confirm-password LiveData, and writes nothing while there
     * is no view model or that LiveData is null.
     */
    private InverseBindingListener confirmPasswordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            //read bound view into a string and assign it to the bound viewModel, if present
            String text = TextViewBindingAdapter.getTextString(firstInput);
            FormFieldViewModel editViewModel = ChangePasswordBinding.this.mEditViewModel;
            if (editViewModel != null) {
                MutableLiveData<String> data = editViewModel.getConfirmPassword();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Same as confirmPasswordCallback, but copies secondInput into the new-password LiveData.
     */
    private InverseBindingListener newPasswordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            //read bound view into a string and assign it to the bound viewModel, if present
            String text = TextViewBindingAdapter.getTextString(secondInput);
            FormFieldViewModel editViewModel = ChangePasswordBinding.this.mEditViewModel;
            if (editViewModel != null) {
                MutableLiveData<String> data = editViewModel.getNewPassword();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    // pending changes, one bit per observed field and variable
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputBackground, 8);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 is the number of observable slots, matching local field ids 0 to 5 used by
     * onFieldChange and by the registration calls in executeBindings.
     */
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.firstInput.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.secondInput.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // The first pass therefore fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bits are 0x1 confirm error, 0x2 new password, 0x4 submit enabled, 0x8 new error, 0x10
     * confirm password, 0x20 view model and 0x40 resource. 0x80 means rebind everything, is the
     * only bit set here, and is part of every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under; each case casts the object and
     * hands it to the handler for that slot's bit. Unknown ids return false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onConfirmPassErrorChanged((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 1:
                return onNewPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onSubmitEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onNewPassErrorChanged((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 4:
                return onConfirmPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onViewModelChanged((PasswordViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications (BR._all) mark a bit; a notification for a single property
     * returns false and changes nothing. The five handlers below follow the same pattern with
     * their own bits.
     */
    private boolean onViewModelChanged(PasswordViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPassErrorChanged(MutableLiveData<FormFieldViewModel.ErrorState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPasswordChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPassErrorChanged(MutableLiveData<FormFieldViewModel.ErrorState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 82 goes to setResource and 151 to setEditViewModel; any other id returns false so the
     * caller knows it was not used. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else if (151 == variableId) {
            setEditViewModel((PasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 only affects the button label and progress bar. The resource is never registered as
     * an observable, so a status change inside the same object shows only after setResource is
     * called again.
     */
    @Override
    public void setResource(OldResource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Does nothing while no view model is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        PasswordViewModel viewModel = this.mEditViewModel;
        if (viewModel != null) {
            viewModel.setPassword();
        }
    }

    /**
     * updateRegistration runs first so slot 5 observes the new view model before the field is
     * replaced. Bit 0x20 is in every view-model mask, so all five sources are looked up and
     * re-registered on the next pass.
     */
    @Override
    public void setEditViewModel(PasswordViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.mEditViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OldResource resource = this.mResource;
        PasswordViewModel viewModel = this.mEditViewModel;
        long resourceDirtyFlags = dirtyFlags & 0xc0L;
        boolean shouldResourceStatusMatchLoading;
        String newUserButtonTextButtonValueAsString;
        if (resourceDirtyFlags != 0) {
            // A null resource or status counts as not loading. Example: with status LOADING the
            // first string resource is chosen and the progress bar is shown; any other status
            // picks the second and hides the bar.
            shouldResourceStatusMatchLoading = (resource != null ? resource.getStatus() : null) == OldResource.Status.LOADING;
            if (resourceDirtyFlags != 0) {
                dirtyFlags |= shouldResourceStatusMatchLoading ? 0x200L : 0x100L;
            }
            newUserButtonTextButtonValueAsString = this.mboundView5.getResources().getString(shouldResourceStatusMatchLoading ? 2131952139 : 2131952813);
        } else {
            shouldResourceStatusMatchLoading = false;
            newUserButtonTextButtonValueAsString = null;
        }
        boolean confirmPasswordErrorDisplayError;
        boolean confirmPasswordErrorFocused;
        String newPasswordValue;
        boolean viewModelSubmitEnabledGet;
        String confirmPasswordValue;
        boolean newPasswordErrorDisplayError;
        boolean newPasswordErrorFocused;
        // 0xbf covers bits 0x1 to 0x20 plus 0x80, so a resource change alone skips these reads.
        // Each nested mask adds one source's bit to 0x20 and 0x80. Example: a confirm-error update
        // sets 0x1, which passes 0xa1 but fails 0xa2, 0xa4, 0xa8 and 0xb0.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData confirmPassError = viewModel != null ? viewModel.getConfirmPassError() : null;
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, confirmPassError);
                FormFieldViewModel.ErrorState confirmPassErrorValue = confirmPassError != null ? (FormFieldViewModel.ErrorState) confirmPassError.getValue() : null;
                // Any value other than NO_ERROR, including null when no view model or value
                // exists, marks the field as in error; only ERROR_FOCUS also shows the hint view.
                confirmPasswordErrorDisplayError = confirmPassErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
                confirmPasswordErrorFocused = confirmPassErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            } else {
                confirmPasswordErrorFocused = false;
                confirmPasswordErrorDisplayError = false;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData newPassword = viewModel != null ? viewModel.getNewPassword() : null;
                updateLiveDataRegistration(1, newPassword);
                newPasswordValue = newPassword != null ? (String) newPassword.getValue() : null;
            } else {
                newPasswordValue = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean viewModelSubmitEnabled = viewModel != null ? viewModel.getCanSetPassword() : null;
                updateRegistration(2, viewModelSubmitEnabled);
                viewModelSubmitEnabledGet = viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : false;
            } else {
                viewModelSubmitEnabledGet = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData newPassError = viewModel != null ? viewModel.getNewPassError() : null;
                updateLiveDataRegistration(3, newPassError);
                FormFieldViewModel.ErrorState newPassErrorValue = newPassError != null ? (FormFieldViewModel.ErrorState) newPassError.getValue() : null;
                newPasswordErrorFocused = newPassErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                newPasswordErrorDisplayError = newPassErrorValue != FormFieldViewModel.ErrorState.NO_ERROR;
            } else {
                newPasswordErrorDisplayError = false;
                newPasswordErrorFocused = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData confirmPassword = viewModel != null ? viewModel.getConfirmPassword() : null;
                updateLiveDataRegistration(4, confirmPassword);
                confirmPasswordValue = confirmPassword != null ? (String) confirmPassword.getValue() : null;
            } else {
                confirmPasswordValue = null;
            }
        } else {
            newPasswordErrorFocused = false;
            confirmPasswordValue = null;
            newPasswordErrorDisplayError = false;
            confirmPasswordErrorFocused = false;
            newPasswordValue = null;
            viewModelSubmitEnabledGet = false;
            confirmPasswordErrorDisplayError = false;
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            BindingUtilKt.setInputFieldError(this.firstInput, confirmPasswordErrorDisplayError);
            BindingUtilKt.showHide(this.mboundView4, confirmPasswordErrorFocused);
        }
        // Each write uses the same mask that computed its value, so the null or false defaults
        // from untaken branches never reach a view.
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, confirmPasswordValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Text watchers and the click listener depend on no data value, so they are attached
            // only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, confirmPasswordCallback);
            this.mboundView5.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, newPasswordCallback);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            BindingUtilKt.showHide(this.mboundView2, newPasswordErrorFocused);
            BindingUtilKt.setInputFieldError(this.secondInput, newPasswordErrorDisplayError);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView5.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, newUserButtonTextButtonValueAsString);
            BindingUtilKt.showHide(this.progressBar, shouldResourceStatusMatchLoading);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, newPasswordValue);
        }
    }
}
