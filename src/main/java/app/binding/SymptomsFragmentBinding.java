/*
 * Binds an ExertionTestViewModel to a form of five EditTexts, yes and no answer buttons and a save
 * button. Each EditText is kept in two-way sync with one String LiveData of the view model: a
 * watcher writes typed text into it, and executeBindings writes the LiveData value back. The
 * answer buttons report a SymptomButtonState, and save advances to the next step through click
 * source ids 1 to 3. Observer callbacks and setViewModel only set bits in dirtyFlags under the
 * lock and request a rebind. executeBindings then refreshes just the views those bits cover, and
 * enables the save button from the view model's validity flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.SymptomButtonState;
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;
import exertion.ExertionTestViewModel;

public class SymptomsFragmentBinding extends FormBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so there is no child binding to invalidate or execute.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids of views that take no binding expression, placed from slot 9 upward so mapBindings can
     * pass them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 9);
        sViewsWithIds.put(R.id.symptoms, 10);
        sViewsWithIds.put(R.id.symptoms_subtitle, 11);
        sViewsWithIds.put(R.id.age_title, 12);
        sViewsWithIds.put(R.id.compose_view, 13);
        sViewsWithIds.put(R.id.avatar_title, 14);
        sViewsWithIds.put(R.id.height_title, 15);
        sViewsWithIds.put(R.id.weight_section, 16);
        sViewsWithIds.put(R.id.weight_title, 17);
    }

    // views, input, button, listeners
    private final android.widget.Button noButton;
    /**
     * Each click listener wraps this binding with a source id that onClick switches on: 1 for yes,
     * 2 for no, 3 for save.
     */
    private final View.OnClickListener noClickListener;
    private final android.widget.Button yesButton;
    private final View.OnClickListener yesClickListener;
    /**
     * Two-way path from nameInput into triggersText; with no view model bound nothing is stored,
     * and with a null LiveData only the validity check runs.
     */
    private InverseBindingListener firstEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(nameInput);
            ExertionTestViewModel viewModel = SymptomsFragmentBinding.this.mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> triggersText = viewModel.getTriggersText();
                if (triggersText != null) {
                    triggersText.setValue(s);
                }
                // The field is one of Save's conditions: recheck them as it changes, as the outdoors answer does.
                viewModel.updateValidity();
            }
        }
    };
    /**
     * Two-way path from ageInput into age; with no view model or no LiveData the text is not
     * stored.
     */
    private InverseBindingListener secondEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(ageInput);
            ExertionTestViewModel viewModel = SymptomsFragmentBinding.this.mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> age = viewModel.getAge();
                if (age != null) {
                    age.setValue(s);
                }
            }
        }
    };
    private final View.OnClickListener continueClickListener;
    /**
     * Two-way path from heightInput into deviceName.
     */
    private InverseBindingListener thirdEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(heightInput);
            ExertionTestViewModel viewModel = SymptomsFragmentBinding.this.mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> deviceName = viewModel.getDeviceName();
                if (deviceName != null) {
                    deviceName.setValue(s);
                }
                // The field is one of Save's conditions: recheck them as it changes, as the outdoors answer does.
                viewModel.updateValidity();
            }
        }
    };
    /**
     * Two-way path from weightInput into chestPainState.
     */
    private InverseBindingListener fourthEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(weightInput);
            ExertionTestViewModel viewModel = SymptomsFragmentBinding.this.mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> chestPainState = viewModel.getChestPainState();
                if (chestPainState != null) {
                    chestPainState.setValue(s);
                }
                // The field is one of Save's conditions: recheck them as it changes, as the outdoors answer does.
                viewModel.updateValidity();
            }
        }
    };
    /**
     * Two-way path from notesInput into triggersLive.
     */
    private InverseBindingListener fifthEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(notesInput);
            ExertionTestViewModel viewModel = SymptomsFragmentBinding.this.mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> triggersLive = viewModel.getTriggersLive();
                if (triggersLive != null) {
                    triggersLive.setValue(s);
                }
                // The field is one of Save's conditions: recheck them as it changes, as the outdoors answer does.
                viewModel.updateValidity();
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the full-rebind
     * bit 0x100.
     */
    private long dirtyFlags = -1;

    public SymptomsFragmentBinding(DataBindingComponent bindingComponent,
                                   View root) {
        // mapBindings fills an 18-element array using sViewsWithIds; the private constructor picks
        // views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SymptomsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, matching local field ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (androidx.compose.ui.platform.ComposeView) bindings[17]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[11]
        );
        this.nameInput.setTag(null);
        this.ageInput.setTag(null);
        this.heightInput.setTag(null);
        this.scrollContainer.setTag(null);
        this.weightInput.setTag(null);
        // The answer buttons are kept in this class rather than passed to the superclass, so they
        // are taken from the array here.
        this.yesButton = (android.widget.Button) bindings[6];
        this.yesButton.setTag(null);
        this.noButton = (android.widget.Button) bindings[7];
        this.noButton.setTag(null);
        this.saveButton.setTag(null);
        this.notesInput.setTag(null);
        this.setRootTag(root);
        // listeners
        this.yesClickListener = new OnClickListener(this, 1);
        this.noClickListener = new OnClickListener(this, 2);
        this.continueClickListener = new OnClickListener(this, 3);
        // Queues the first pass with the full-rebind bit, which attaches the watchers and
        // listeners and fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x100 is in every mask used by executeBindings, so it covers any
            // bits set before.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, dirtyFlags alone decides; the lock only covers the read.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 149 belongs to this binding; any other id returns false.
        if (149 == variableId) {
            setViewModel((ExertionTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExertionTestViewModel viewModel) {
        // Registers the view model in observer slot 7 so its own notifications reach
        // onChangeViewModel; null drops the earlier registration.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every per-field mask, so a new view model makes all seven
            // observables be fetched and re-registered under their slots.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n, for example slot 3 (age) to 0x8 and slot 7 (view model)
        // to 0x80. Each handler reacts only to field id 0, and returning true tells the library to
        // schedule a rebind. Unknown slots fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeSymptomSeverity((MutableLiveData<SymptomButtonState>) object, fieldId);
            case 1:
                return onChangeDeviceName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeValidity((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAge((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeChestPainState((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeTriggersText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeTriggersLive((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModel((ExertionTestViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSymptomSeverity(MutableLiveData<SymptomButtonState> symptomSeverity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDeviceName(MutableLiveData<String> deviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Validity is an ObservableBoolean rather than LiveData, registered with updateRegistration,
     * but it still reports here through field id 0.
     */
    private boolean onChangeValidity(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAge(MutableLiveData<String> age, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChestPainState(MutableLiveData<String> chestPainState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTriggersText(MutableLiveData<String> triggersText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTriggersLive(MutableLiveData<String> triggersLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ExertionTestViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                ExertionTestViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // If symptomSeverity then reports YES, the next pass disables the yes button
                    // and enables the no button.
                    viewModel.onSeverityChanged(SymptomButtonState.YES);
                }
                break;
            }
            case 2: {
                // viewModel != null
                ExertionTestViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSeverityChanged(SymptomButtonState.NO);
                }
                break;
            }
            case 3: {
                // viewModel != null
                BaseZalsarenViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // continueToNextStep is called through the BaseZalsarenViewModel type, to
                    // which the bound ExertionTestViewModel is assigned.
                    viewModel.continueToNextStep();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTriggersTextGetValue = null;
        ExertionTestViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAgeGetValue = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAge = null;
        java.lang.String viewModelChestPainStateGetValue = null;
        boolean viewModelSymptomSeverityGetValueNotEqualsSymptomButtonStateNO = false;
        java.lang.String viewModelTriggersLiveGetValue = null;
        boolean viewModelSymptomSeverityGetValueNotEqualsSymptomButtonStateYES = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChestPainState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTriggersText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTriggersLive = null;
        androidx.databinding.ObservableBoolean viewModelValidity = null;
        boolean viewModelValidityGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        LiveData<SymptomButtonState> viewModelSymptomSeverity = null;
        SymptomButtonState viewModelSymptomSeverityGetValue = null;

        // 0x1ff covers all nine bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block tests its own bit plus 0x80 and 0x100, for example 0x181 here. A
            // change to one LiveData re-reads only that one, while a new view model or a full
            // rebind re-reads all of them.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.symptomSeverity
                    viewModelSymptomSeverity = viewModel.getSymptomSeverity();
                }
                // Slot 0 follows whichever LiveData the current view model returns; with no view
                // model, null is registered and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelSymptomSeverity);


                // A null severity is unequal to both YES and NO, so both buttons are enabled until
                // an answer exists; with YES only the no button is enabled, and the reverse for
                // NO.
                if (viewModelSymptomSeverity != null) {
                    // read viewModel.symptomSeverity.getValue()
                    viewModelSymptomSeverityGetValue = viewModelSymptomSeverity.getValue();
                }


                // read viewModel.symptomSeverity.getValue() != SymptomButtonState.NO
                viewModelSymptomSeverityGetValueNotEqualsSymptomButtonStateNO = (viewModelSymptomSeverityGetValue) != (SymptomButtonState.NO);
                // read viewModel.symptomSeverity.getValue() != SymptomButtonState.YES
                viewModelSymptomSeverityGetValueNotEqualsSymptomButtonStateYES = (viewModelSymptomSeverityGetValue) != (SymptomButtonState.YES);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateLiveDataRegistration(1, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validity
                    viewModelValidity = viewModel.getValidity();
                }
                // get() is called only when the view model supplies an ObservableBoolean;
                // otherwise the default false keeps save disabled.
                updateRegistration(2, viewModelValidity);


                if (viewModelValidity != null) {
                    // read viewModel.validity.get()
                    viewModelValidityGet = viewModelValidity.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                }
                updateLiveDataRegistration(3, viewModelAge);


                if (viewModelAge != null) {
                    // read viewModel.age.getValue()
                    viewModelAgeGetValue = viewModelAge.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chestPainState
                    viewModelChestPainState = viewModel.getChestPainState();
                }
                updateLiveDataRegistration(4, viewModelChestPainState);


                if (viewModelChestPainState != null) {
                    // read viewModel.chestPainState.getValue()
                    viewModelChestPainStateGetValue = viewModelChestPainState.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.triggersText
                    viewModelTriggersText = viewModel.getTriggersText();
                }
                updateLiveDataRegistration(5, viewModelTriggersText);


                if (viewModelTriggersText != null) {
                    // read viewModel.triggersText.getValue()
                    viewModelTriggersTextGetValue = viewModelTriggersText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.triggersLive
                    viewModelTriggersLive = viewModel.getTriggersLive();
                }
                updateLiveDataRegistration(6, viewModelTriggersLive);


                if (viewModelTriggersLive != null) {
                    // read viewModel.triggersLive.getValue()
                    viewModelTriggersLiveGetValue = viewModelTriggersLive.getValue();
                }
            }
        }
        // setText leaves the view unchanged when the text already matches, so the watcher's own
        // write does not echo back as a new edit.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelTriggersTextGetValue);
        }
        // One-time wiring on the full-rebind pass: all five watchers, both answer-button listeners
        // and the save button's setup stay attached on later passes.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ageInput, null, null, null, secondEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, thirdEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, fourthEditTextWatcher);
            this.yesButton.setOnClickListener(yesClickListener);
            this.noButton.setOnClickListener(noClickListener);
            BindingUtilKt.preventDoubleClickSafe(this.saveButton, true);
            this.saveButton.setOnClickListener(continueClickListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, fifthEditTextWatcher);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.ageInput, viewModelAgeGetValue);
        }
        // heightInput shows deviceName, the same LiveData its watcher writes to.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.heightInput, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // weightInput shows chestPainState, paired with fourthEditTextWatcher.
            TextViewBindingAdapter.setText(this.weightInput, viewModelChestPainStateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The button for the current answer is disabled, so tapping it again cannot resend the
            // same state.
            this.yesButton.setEnabled(viewModelSymptomSeverityGetValueNotEqualsSymptomButtonStateYES);
            this.noButton.setEnabled(viewModelSymptomSeverityGetValueNotEqualsSymptomButtonStateNO);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Save follows validity, which the watchers on name, height, weight and notes refresh
            // through updateValidity as text changes.
            this.saveButton.setEnabled(viewModelValidityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // notesInput shows triggersLive, paired with fifthEditTextWatcher.
            TextViewBindingAdapter.setText(this.notesInput, viewModelTriggersLiveGetValue);
        }
    }
}
