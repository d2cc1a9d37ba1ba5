/*
 * Binds an info screen to a ZalsarenInfoViewModel and two plain variables, expanded and
 * description. Four view-model LiveData values feed the title, the timer texts and the action
 * button, while description fills the subtitle. LiveData observers and the setters only set bits
 * in mDirtyFlags under the instance lock and request a rebind; executeBindings takes and clears
 * them and updates just the views whose bits are set. The action button is enabled only when the
 * inhaler timer has run out and expanded is not true.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

public class ZalsarenInfoBinding4 extends ZalsarenInfoBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending changes, one bit per observed field and variable
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.rangeText, 7);
        sViewsWithIds.put(R.id.backgroundImage, 8);
    }

    public ZalsarenInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ZalsarenInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.unitText.setTag(null);

        this.rangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 timer seconds, 0x2 timer minutes, 0x4 inhaler times up, 0x8 patient
            // name, 0x10 view model, 0x20 expanded and 0x40 description. 0x80 is the full-rebind
            // bit and appears in every mask, so a fresh binding fills every view and sets the
            // double-click guard.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Each handler sets its bit only for BR._all notifications and otherwise returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTimerSecondsChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onTimerMinutesChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onInhalerTimesUpChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onPatientNameChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onViewModelChanged((ZalsarenInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ZalsarenInfoViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onInhalerTimesUpChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPatientNameChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimerMinutesChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimerSecondsChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 57, 16 and 149 go to setExpanded, setDescription and setViewModel; any other id returns
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setExpanded((Boolean) variable);
        } else if (16 == variableId) {
            setDescription((String) variable);
        } else if (149 == variableId) {
            setViewModel((ZalsarenInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Neither description nor expanded is registered as an observable, so their changes reach the
     * views only through these setters.
     */
    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ZalsarenInfoViewModel viewModel) {
        // Registering slot 4 before replacing the field moves observation to the new view model.
        // Bit 0x10 is in every view-model mask, so all four LiveData sources are looked up and
        // re-registered on the next pass.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        String description = this.description;
        ZalsarenInfoViewModel viewModel = this.viewModel;
        // Recomputed when description or a full rebind is pending; the string resource is
        // formatted with description, which may be null.
        String descriptionText = (dirtyFlags & 0xc0L) != 0 ? this.subtitleText.getResources().getString(2131952470, description) : null;
        String timerSecondsValue;
        String timerMinutesValue;
        boolean inhalerTimesUpGet;
        String titleString;
        // 0xbf covers bits 0x1 to 0x20 plus 0x80, so a description change alone skips the
        // view-model reads. Each nested mask adds one source's bit to 0x10 and 0x80; 0xb4 also
        // includes 0x20 because the button state depends on expanded.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                LiveData mTimerSeconds = viewModel != null ? viewModel.getTimerSeconds() : null;
                updateLiveDataRegistration(0, mTimerSeconds);
                timerSecondsValue = mTimerSeconds != null ? (String) mTimerSeconds.getValue() : null;
            } else {
                timerSecondsValue = null;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                LiveData mTimerMinutes = viewModel != null ? viewModel.getTimerMinutes() : null;
                updateLiveDataRegistration(1, mTimerMinutes);
                timerMinutesValue = mTimerMinutes != null ? (String) mTimerMinutes.getValue() : null;
            } else {
                timerMinutesValue = null;
            }
            long inhalerDirtyFlags = dirtyFlags & 0xb4L;
            if (inhalerDirtyFlags != 0) {
                LiveData mInhalerTimesUp = viewModel != null ? viewModel.getInhalerTimesUp() : null;
                updateLiveDataRegistration(2, mInhalerTimesUp);
                // A null value or a missing view model counts as not run out. The result sets bit
                // 0x200 when true or 0x100 when false, for use below.
                inhalerTimesUpGet = safeUnbox(mInhalerTimesUp != null ? (Boolean) mInhalerTimesUp.getValue() : null);
                if (inhalerDirtyFlags != 0) {
                    if (inhalerTimesUpGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                inhalerTimesUpGet = false;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData mPatientName = viewModel != null ? viewModel.getPatientName() : null;
                updateLiveDataRegistration(3, mPatientName);
                // The title is a formatted string resource filled with UIUtilsKt.getFirstName of
                // the patient name, which is passed null when there is no view model or no name.
                titleString = this.titleText.getResources().getString(2131952450, UIUtilsKt.getFirstName(mPatientName != null ? (String) mPatientName.getValue() : null));
            } else {
                titleString = null;
            }
        } else {
            inhalerTimesUpGet = false;
            timerSecondsValue = null;
            timerMinutesValue = null;
            titleString = null;
        }
        // Example: times up true sets 0x200, so with expanded null or false this is true and the
        // button is enabled; expanded true makes it false. When times up is false, 0x200 stays
        // unset and the button is disabled whatever expanded holds.
        boolean higher_collapsed_group = (dirtyFlags & 0x200L) != 0 ? !safeUnbox(expanded) : false;
        long buttonDirtyFlags = dirtyFlags & 0xb4L;
        boolean buttonEnabled = buttonDirtyFlags != 0 && inhalerTimesUpGet ? higher_collapsed_group : false;
        if ((0x98L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, descriptionText);
        }
        if ((0x80L & dirtyFlags) != 0) {
            // The double-click guard depends on no data, so it is set only on a full rebind.
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
        }
        // Uses the same mask that read the inhaler value, so the false default never disables the
        // button when none of its inputs changed.
        if (buttonDirtyFlags != 0) {
            this.actionButton.setEnabled(buttonEnabled);
        }
        // unitText shows the minutes value and rangeText the seconds value; each write uses the
        // mask that read its value.
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, timerMinutesValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.rangeText, timerSecondsValue);
        }
    }
}
