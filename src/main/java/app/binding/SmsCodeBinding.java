/*
 * Binds a six-view SMS code form to a FormFieldViewModel, a loading flag and an OldResource. The
 * EditText is two-way: executeBindings copies state.smsCode into it, and a text-watcher listener
 * writes each edit back into the same MutableLiveData. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads
 * only what they cover, and re-registers observers on validSmsCode and smsCode so that later
 * changes arrive through onFieldChange. The submit button is enabled only when the code is valid
 * and the resource is not loading.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SmsCodeBinding extends BaseSmsCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363380, 4);
        sViewsWithIds.put(2131363379, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView3;
    // listeners
    private InverseBindingListener editTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into state.getSmsCode()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.getSmsCode()
            MutableLiveData stateSmsCode = null;
            // state
            FormFieldViewModel state = mState;
            // state.getSmsCode() != null
            boolean stateSmsCodeJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                stateSmsCode = state.getSmsCode();

                stateSmsCodeJavaLangObjectNull = (stateSmsCode) != (null);
                if (stateSmsCodeJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where text-change
                    // callbacks are delivered.
                    stateSmsCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 validSmsCode, 0x2 smsCode, 0x4 state, 0x8 loading, 0x10 resource, 0x20 full
     * refresh. The bits 0x40 to 0x200 are set only inside executeBindings, to record branch
     * choices.
     */
    private long mDirtyFlags = -1L;

    public SmsCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the EditText, 2 the Button, 3 the ProgressBar, and 4 and 5
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for validSmsCode, smsCode
        // and the state itself, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (Button) bindings[2]
        );
        this.editText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask and is the only bit that attaches the text watcher and the
            // double-click guard, so those are set up on the first bind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (152 == variableId) {
            setLoading((Boolean) variable);
        } else if (149 == variableId) {
            setState((FormFieldViewModel) variable);
        } else if (82 == variableId) {
            setResource((OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable OldResource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable FormFieldViewModel State) {
        // Observing the new state in slot 2 replaces any earlier registration, so a whole-object
        // notification from the new state sets bit 0x4 through onChangeState.
        updateRegistration(2, State);
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs its bit only for field id 0 and returns true, which triggers a rebind;
        // any other field id returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeStateValidSmsCode((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStateSmsCode((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeState((FormFieldViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateValidSmsCode(ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSmsCode(MutableLiveData<String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(FormFieldViewModel State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that setters add during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        FormFieldViewModel state = mState;
        OldResource resource = mResource;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean stateValidSmsCodeGet = false;
        String stateSmsCodeGetValue = null;
        OldResource.Status resourceStatus = null;
        boolean resourceStatusSuccess = false;
        boolean resourceStatusLoading = false;
        String submitButtonText = null;
        boolean submitButtonEnabled = false;

        // Mask 0x28 means loading or full refresh. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = safeUnbox(loading);
        }
        // Mask 0x37 covers every bit that affects the state's fields or the enable rule; the inner
        // masks narrow it further.
        if ((dirtyFlags & 0x37L) != 0) {

            // Mask 0x35 includes the resource bit because the enable rule needs validSmsCode even
            // when only the resource changed.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableBoolean stateValidSmsCode = null;

                if (state != null) {
                    // read state.validSmsCode
                    stateValidSmsCode = state.getValidSmsCode();
                }
                // Registering on each pass moves the observation to the current state's
                // ObservableBoolean, or drops it when the state or the field is null.
                updateRegistration(0, stateValidSmsCode);

                if (stateValidSmsCode != null) {
                    // read state.validSmsCode.get()
                    stateValidSmsCodeGet = stateValidSmsCode.get();
                }
                // A valid code is recorded as bit 0x200, which the enable step below tests.
                if ((dirtyFlags & 0x35L) != 0) {
                    if (stateValidSmsCodeGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                LiveData stateSmsCode = null;

                if (state != null) {
                    // read state.smsCode
                    stateSmsCode = state.getSmsCode();
                }
                // LiveData observed this way only delivers updates once a lifecycle owner has been
                // set on the binding.
                updateLiveDataRegistration(1, stateSmsCode);

                if (stateSmsCode != null) {
                    // read state.smsCode.getValue()
                    stateSmsCodeGetValue = (String) stateSmsCode.getValue();
                }
            }
        }
        // Mask 0x30 means resource or full refresh. A null resource leaves resourceStatus null, so
        // both comparisons below are false.
        if ((dirtyFlags & 0x30L) != 0) {

            if (resource != null) {
                // read resource.status
                resourceStatus = resource.getStatus();
            }

            // read resource.status == Status.SUCCESS
            resourceStatusSuccess = (resourceStatus) == (OldResource.Status.SUCCESS);
            // read resource.status == Status.LOADING
            resourceStatusLoading = (resourceStatus) == (OldResource.Status.LOADING);
            if ((dirtyFlags & 0x30L) != 0) {
                if (resourceStatusLoading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Picks one of two string resources, depending on whether the resource is loading.
            submitButtonText = submitButton.getResources().getString(resourceStatusLoading ? 2131952139 : 2131953516);
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // resourceStatus is only read under mask 0x30, so when only the state changed it is
            // still null; the direct getStatus call covers that case. Example: a valid code with
            // status LOADING gives false, while SUCCESS or a null resource gives true.
            submitButtonEnabled = (resource != null ? resource.getStatus() : resourceStatus) != OldResource.Status.LOADING;
        }
        // Forces false when the code is invalid, and also when no enable-related bit is dirty; in
        // that case the setEnabled call below is skipped.
        if ((dirtyFlags & 0x35L) == 0 || !stateValidSmsCodeGet) {
            submitButtonEnabled = false;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtilKt.showHide(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingUtilKt.showHide(this.mboundView3, resourceStatusLoading);
            // requestFocus receives whether the resource status is SUCCESS.
            BindingUtilKt.requestFocus(this.editText, resourceStatusSuccess);
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.editText, stateSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full refresh, so the listener is attached once and later edits
            // flow through it rather than through this method.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextTextAttrChanged);
            BindingUtilKt.preventDoubleClick(this.submitButton, true);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // This uses the same 0x35 mask that computed submitButtonEnabled. A change to loading
            // alone (0x8 & 0x35 is 0) leaves the button's enabled state untouched.
            this.submitButton.setEnabled(submitButtonEnabled);
        }
    }
}
