/*
 * Two-way data binding for a password change form: three EditTexts mirror the view model's
 * password, new-password and confirm-password LiveData, three error states drive input error
 * styling and label visibility, canSubmit enables the button, and an OldResource status switches
 * the button text and progress bar. Each observed source owns one bit in dirtyFlags, set by
 * onFieldChange or a setter, which then requests a rebind; executeBindings snapshots and clears
 * the bits and updates only views whose mask overlaps them. Text watchers push typed text back
 * into the LiveData, and the submit button calls the view model's submit.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import viewmodel.PasswordViewModel;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class PasswordFormBinding extends FormBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions map to slots 10 to 12 of the 13-slot array
        // filled by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelText, 10);
        sViewsWithIds.put(R.id.textInfo, 11);
        sViewsWithIds.put(R.id.form, 12);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView passErrorLabel;
    @NonNull
    private final TextView newPassErrorLabel;
    @NonNull
    private final TextView confirmPassErrorLabel;
    @NonNull
    private final Button submitButton;
    /**
     * Created once in the constructor and attached only in the full-refresh block of
     * executeBindings.
     */
    @NonNull
    private final View.OnClickListener submitClickListener;
    /**
     * Reverse half of the two-way binding for firstInput: on each text change it copies the
     * current text into the view model's confirmPassword LiveData, doing nothing while no view
     * model is set. The view model is read at event time, so the watcher does not need
     * reinstalling when it changes.
     */
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswordInputTextString = TextViewBindingAdapter.getTextString(firstInput);
            FormFieldViewModel formViewModel1 = formViewModel;
            if (formViewModel1 != null) {
                MutableLiveData<String> confirmPassword = formViewModel1.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(confirmPasswordInputTextString);
                }
            }
        }
    };
    /**
     * Same reverse path, from secondInput into newPassword.
     */
    private InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordInputTextString = TextViewBindingAdapter.getTextString(secondInput);
            FormFieldViewModel formViewModel1 = formViewModel;
            if (formViewModel1 != null) {
                MutableLiveData<String> newPassword = formViewModel1.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(newPasswordInputTextString);
                }
            }
        }
    };
    /**
     * Same reverse path, from thirdInput into password.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputTextString = TextViewBindingAdapter.getTextString(thirdInput);
            FormFieldViewModel formViewModel1 = formViewModel;
            if (formViewModel1 != null) {
                MutableLiveData<String> password = formViewModel1.getPassword();
                if (password != null) {
                    password.setValue(passwordInputTextString);
                }
            }
        }
    };
    /**
     * One bit per dirty source: 0x1 confirm error, 0x2 canSubmit, 0x4 password error, 0x8
     * password, 0x10 confirm password, 0x20 new password, 0x40 new password error, 0x80 view
     * model, 0x100 resource, 0x200 full refresh. Starting at -1 sets every bit, so the first
     * executeBindings runs every block, listener setup included.
     */
    private long dirtyFlags = -1;

    public PasswordFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot array size, one more than the highest slot index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (RelativeLayout) bindings[12], (TextView) bindings[10], (EditText) bindings[5],
                (TextView) bindings[9], (EditText) bindings[3], (EditText) bindings[1], (ProgressBar) bindings[8],
                (TextView) bindings[11]);
        // Each setTag(null) clears the tag that data binding used to locate the view.
        this.firstInput.setTag(null);
        this.labelText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.passErrorLabel = (TextView) bindings[2];
        this.passErrorLabel.setTag(null);
        this.newPassErrorLabel = (TextView) bindings[4];
        this.newPassErrorLabel.setTag(null);
        this.confirmPassErrorLabel = (TextView) bindings[6];
        this.confirmPassErrorLabel.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick, which ignores it because this is the only click
        // source.
        submitClickListener = new OnClickListener(this, 1);
        // Marks a full refresh and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * All change handlers follow one pattern: only fieldId 0 is acted on, setting the source's bit
     * and returning true so the framework schedules a rebind; any other field id returns false.
     */
    private boolean onViewModelChanged(PasswordViewModel passwordViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onCanSubmitChanged(ObservableBoolean canSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPassErrorChanged(MutableLiveData<FormFieldViewModel.ErrorState> confirmPassError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPasswordChanged(MutableLiveData<String> confirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPassErrorChanged(MutableLiveData<FormFieldViewModel.ErrorState> newPassError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordChanged(MutableLiveData<String> newPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassErrorChanged(MutableLiveData<FormFieldViewModel.ErrorState> passError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // slot N maps to bit 1 << N; for example slot 4, confirm password, sets 0x10 and slot 7,
        // the view model, sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onConfirmPassErrorChanged((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 1 :
                return onCanSubmitChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onPassErrorChanged((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 3 :
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onConfirmPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onNewPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onNewPassErrorChanged((MutableLiveData<FormFieldViewModel.ErrorState>) object, fieldId);
            case 7 :
                return onViewModelChanged((PasswordViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 82 and 151 select the resource and the form view model; any other id returns false
        // so the caller knows this binding did not take it.
        boolean variableSet = true;
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else if (151 == variableId) {
            setFormViewModel((PasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable OldResource resource) {
        // The resource is not registered as an observable, so only a new setResource call marks
        // bit 0x100 and rebinds.
        this.resource = resource;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the field at click time, so a click while no view model is set is ignored.
        PasswordViewModel formViewModel1 = this.formViewModel;
        if (formViewModel1 != null) {
            formViewModel1.submit();
        }
    }

    @Override
    public void setFormViewModel(@Nullable PasswordViewModel formViewModel) {
        // Registering slot 7 makes a whole-object change of this view model mark 0x80. Every
        // per-field mask in executeBindings includes 0x80, so the next pass re-fetches each
        // LiveData from the new model and moves its registration there.
        updateRegistration(7, formViewModel);
        this.formViewModel = formViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a change arriving while views update sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OldResource resource1 = this.resource;
        String submitButtonTextValue = null;
        boolean isLoading = false;
        PasswordViewModel formViewModel1 = this.formViewModel;
        boolean passErrorVisible = false;
        boolean passInputError = false;
        boolean newPassErrorVisible = false;
        boolean newPassInputError = false;
        boolean confirmPassInputError = false;
        boolean confirmPassErrorVisible = false;
        boolean canSubmitValue = false;
        String confirmPasswordInputTextValue = null;
        String newPasswordInputTextValue = null;
        String passwordInputTextValue = null;
        OldResource.Status resourceStatus = null;
        LiveData<String> formViewModelNewPassword = null;
        LiveData<String> formViewModelPassword = null;
        LiveData<String> formViewModelConfirmPassword = null;
        LiveData<FormFieldViewModel.ErrorState> formViewModelConfirmPassError = null;
        LiveData<FormFieldViewModel.ErrorState> formViewModelPassError = null;
        LiveData<FormFieldViewModel.ErrorState> formViewModelNewPassError = null;
        FormFieldViewModel.ErrorState confirmPassErrorState = null;
        FormFieldViewModel.ErrorState passErrorState = null;
        FormFieldViewModel.ErrorState newPassErrorState = null;
        ObservableBoolean formViewModelCanSubmit = null;

        // 0x300 selects resource or full refresh. Example: status LOADING gives isLoading true,
        // button text R.string.working and a visible progress bar; a null resource leaves the
        // status null, so isLoading is false and the text is R.string.lbl_update_password.
        long resourceDirtyFlags = 0x300L & dirtyFlags;

        if (resourceDirtyFlags != 0) {

            if (resource1 != null) {
                // read resource.getStatus()
                resourceStatus = resource1.getStatus();
            }
            // read resource.status == OldResource.Status.LOADING
            isLoading = resourceStatus == OldResource.Status.LOADING;
            if (resourceDirtyFlags != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            submitButtonTextValue = this.submitButton.getResources().getString(isLoading ? R.string.working : R.string.lbl_update_password);
        }
        // 0x2ff covers the eight view model bits plus full refresh, so a resource-only change
        // (0x100) skips every view model read.
        long dirtyFlagsLocalPlusForm = dirtyFlags & 0x2ffL;
        if (dirtyFlagsLocalPlusForm != 0) {
            // Each block fetches one LiveData or observable from the view model, re-registers its
            // slot (with null when there is no view model), then reads the value; 0x281 means
            // confirm error, view model or full refresh.
            if ((dirtyFlags & 0x281L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelConfirmPassError = formViewModel1.getConfirmPassError();
                }
                updateLiveDataRegistration(0, formViewModelConfirmPassError);
                if (formViewModelConfirmPassError != null) {
                    // read formViewModel::getConfirmPassError.getValue()
                    confirmPassErrorState = formViewModelConfirmPassError.getValue();
                }
                // Example: ERROR_FOCUS marks the input as errored and shows the label; any other
                // state except NO_ERROR, a null value included, marks the input but hides the
                // label; NO_ERROR clears both.
                confirmPassInputError = confirmPassErrorState != FormFieldViewModel.ErrorState.NO_ERROR;
                confirmPassErrorVisible = confirmPassErrorState == FormFieldViewModel.ErrorState.ERROR_FOCUS;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelCanSubmit = formViewModel1.getCanSubmit();
                }

                // canSubmitValue stays false when there is no view model or observable, which
                // leaves the button disabled.
                updateRegistration(1, formViewModelCanSubmit);
                if (formViewModelCanSubmit != null) {
                    // read formViewModel.canSubmit.get()
                    canSubmitValue = formViewModelCanSubmit.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelPassError = formViewModel1.getPassError();
                }
                updateLiveDataRegistration(2, formViewModelPassError);
                if (formViewModelPassError != null) {
                    // read formViewModel::getPassError.getValue()
                    passErrorState = formViewModelPassError.getValue();
                }
                passErrorVisible = passErrorState == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                passInputError = passErrorState != FormFieldViewModel.ErrorState.NO_ERROR;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelPassword = formViewModel1.getPassword();
                }
                updateLiveDataRegistration(3, formViewModelPassword);
                if (formViewModelPassword != null) {
                    // read formViewModel::getPassword.getValue()
                    passwordInputTextValue = formViewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelConfirmPassword = formViewModel1.getConfirmPassword();
                }
                updateLiveDataRegistration(4, formViewModelConfirmPassword);
                if (formViewModelConfirmPassword != null) {
                    // read formViewModel::getConfirmPassword.getValue()
                    confirmPasswordInputTextValue = formViewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelNewPassword = formViewModel1.getNewPassword();
                }
                updateLiveDataRegistration(5, formViewModelNewPassword);
                if (formViewModelNewPassword != null) {
                    // read formViewModel::getNewPassword.getValue()
                    newPasswordInputTextValue = formViewModelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (formViewModel1 != null) {
                    formViewModelNewPassError = formViewModel1.getNewPassError();
                }
                updateLiveDataRegistration(6, formViewModelNewPassError);
                if (formViewModelNewPassError != null) {
                    // read formViewModel::getNewPassError.getValue()
                    newPassErrorState = formViewModelNewPassError.getValue();
                }
                newPassErrorVisible = newPassErrorState == FormFieldViewModel.ErrorState.ERROR_FOCUS;
                newPassInputError = newPassErrorState != FormFieldViewModel.ErrorState.NO_ERROR;
            }
        }

        // Writes use the same masks as the reads, so a view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x281L) != 0) {
            BindingUtilKt.setInputFieldError(this.firstInput, confirmPassInputError);
            BindingUtilKt.showHide(this.confirmPassErrorLabel, confirmPassErrorVisible);
        }

        // This also runs after the watcher's own write to confirmPassword;
        // TextViewBindingAdapter.setText skips text equal to what is shown, which ends the loop
        // and keeps the cursor in place.
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, confirmPasswordInputTextValue);
        }

        // Only invalidateAll or the initial -1 sets this bit, so the watchers, label underline and
        // click listener are installed on the first pass and after each full refresh, not on every
        // change.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.confirmPasswordAttrChanged);
            BindingUtilKt.underlineText(this.labelText, true);
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.newPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.passwordAttrChanged);
        }

        if ((dirtyFlags & 0x284L) != 0) {
            BindingUtilKt.showHide(this.passErrorLabel, passErrorVisible);
            BindingUtilKt.setInputFieldError(this.thirdInput, passInputError);
        }

        if ((dirtyFlags & 0x2c0L) != 0) {
            BindingUtilKt.showHide(this.newPassErrorLabel, newPassErrorVisible);
            BindingUtilKt.setInputFieldError(this.secondInput, newPassInputError);
        }

        // Enabled only when canSubmit holds true.
        if ((dirtyFlags & 0x282L) != 0) {
            this.submitButton.setEnabled(canSubmitValue);
        }

        // Button text and progress bar both follow the isLoading value computed in the resource
        // block.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitButtonTextValue);
            BindingUtilKt.showHide(this.progressBar, isLoading);
        }

        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, newPasswordInputTextValue);
        }

        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, passwordInputTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before the first pass.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200 lies in every write mask, so the next pass refreshes
            // every view and reinstalls the listeners whatever other bits were pending.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

}
