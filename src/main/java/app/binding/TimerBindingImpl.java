/*
 * Binds a timer panel to an ExertionTestViewModel. The model's timerSeconds and timerMinutes
 * LiveData fill two private text views, and its testStep LiveData chooses the right-hand icon and
 * drives fadeLayout on the primary and action buttons. setViewModel registers the model in slot 3,
 * and executeBindings re-reads and re-registers each LiveData in slots 0 to 2, so onFieldChange
 * can mark only the bit of the value that changed. Double-click guards and the detail view's
 * underline are applied only on a pass after invalidateAll.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;

public class TimerBindingImpl extends ActionPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes 8 through 12; indexes 1 to 7 have no entries here, and index 0 is
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separatorText, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.timerText, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.detailView, 12);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView minutesText;
    private final android.widget.TextView secondsText;

    public TimerBindingImpl(androidx.databinding.DataBindingComponent bIndingComponent, android.view.View root) {
        // Thirteen slots cover the root and indexes 1 through 12, which the private constructor
        // casts.
        this(bIndingComponent, root, mapBindings(bIndingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are four observable slots: 0 is timerSeconds, 1 is timerMinutes, 2 is testStep and
        // 3 is the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[11]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The seconds and minutes text views are private to this class and are written only in
        // executeBindings.
        this.secondsText = (android.widget.TextView) bindings[2];
        this.secondsText.setTag(null);
        this.minutesText = (android.widget.TextView) bindings[3];
        this.minutesText.setTag(null);
        this.iconRight.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10, which every mask in executeBindings includes, so
            // the next pass sets every bound view.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (149 == variableId) {
            // Only id 149 is handled; a non-null value of another type makes the cast throw.
            setViewModel((exertion.ExertionTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(exertion.ExertionTestViewModel ViewModel) {
        // Moves slot 3 to the new model. The 0x8 bit below is part of the 0x19, 0x1a and 0x1c
        // masks, so a new model re-reads all three LiveData values and moves their registrations
        // too.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number alone picks the handler; slots 0 to 2 arrive as raw LiveData.
                return onChangeTimerSeconds((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeTimerMinutes((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeTestStep((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeViewModel((exertion.ExertionTestViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimerSeconds(androidx.lifecycle.LiveData timerSeconds, int fieldId) {
        // Each LiveData handler sets only its own bit, so executeBindings refreshes only the views
        // that depend on that value; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerMinutes(androidx.lifecycle.LiveData timerMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTestStep(androidx.lifecycle.LiveData testStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(exertion.ExertionTestViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        java.lang.String timerSecondsGetValue = null;
        java.lang.String timerMinutesGetValue = null;
        boolean viewModelTestStepIsTwoViewGo = false;
        boolean viewModelTestStepIsLessThanEqualsTwoViewVISIBLEViewGone = false;
        int viewModelTestStepGetValueInt2 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTestStep = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimerSeconds = null;
        java.lang.Integer viewModelTestStepGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimerMinutes = null;
        android.graphics.drawable.Drawable iconRightViewModel = null;
        exertion.ExertionTestViewModel viewModel = mViewModel;


        // Mask 0x1f covers every input bit. Each inner mask adds the view model and invalidate
        // bits to one LiveData's own bit; for example, 0x19 is timerSeconds, viewModel and
        // invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerSeconds
                    viewModelTimerSeconds = (androidx.lifecycle.LiveData) viewModel.getTimerSeconds();
                }
                // Registering slot 0 here, where null unregisters, sends new seconds values to
                // onChangeTimerSeconds, provided a lifecycle owner has been set on this binding.
                updateLiveDataRegistration(0, viewModelTimerSeconds);


                if (viewModelTimerSeconds != null) {
                    // read viewModel.timerSeconds.getValue()
                    timerSecondsGetValue = viewModelTimerSeconds.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerMinutes
                    viewModelTimerMinutes = (androidx.lifecycle.LiveData) viewModel.getTimerMinutes();
                }
                updateLiveDataRegistration(1, viewModelTimerMinutes);


                if (viewModelTimerMinutes != null) {
                    // read viewModel.timerMinutes.getValue()
                    timerMinutesGetValue = viewModelTimerMinutes.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.testStep
                    viewModelTestStep = viewModel.getTestStep();
                }
                // Slot 2 follows the current testStep LiveData, and its value is then unboxed with
                // null treated as 0. Step 2 selects the first of the two icon drawables and sets
                // only the action-button flag, step 3 sets only the primary-button flag, and null
                // or 1 sets neither.
                updateLiveDataRegistration(2, viewModelTestStep);


                if (viewModelTestStep != null) {
                    // read viewModel.testStep.getValue()
                    viewModelTestStepGetValue = viewModelTestStep.getValue();
                }


                // read safeUnbox(viewModel.testStep.getValue())
                viewModelTestStepGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTestStepGetValue);
                // read safeUnbox(viewModel.testStep.getValue()) == 2
                viewModelTestStepIsTwoViewGo = (viewModelTestStepGetValueInt2) == (2);
                // read safeUnbox(viewModel.testStep.getValue()) > 2
                viewModelTestStepIsLessThanEqualsTwoViewVISIBLEViewGone = (viewModelTestStepGetValueInt2) > (2);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelTestStepIsTwoViewGo) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // pick the icon drawable depending on whether the test is at step 2
                iconRightViewModel = AppCompatResources.getDrawable(iconRight.getContext(), viewModelTestStepIsTwoViewGo ? 2131231332 : 2131231321);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs under the same 0x1c mask as the computation above, so the flags passed here are
            // never the false defaults left from a skipped read.
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.primaryButton, viewModelTestStepIsLessThanEqualsTwoViewVISIBLEViewGone);
            ImageViewBindingAdapter.setImageDrawable(this.iconRight, iconRightViewModel);
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.actionButton, viewModelTestStepIsTwoViewGo);
        }
        // Runs only after invalidateAll, because these settings do not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClickSafe(this.primaryButton, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClickSafe(this.secondaryButton, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClickSafe(this.detailView, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.detailView, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClickSafe(this.actionButton, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or LiveData leaves the value null, and it is passed to setText as is.
            TextViewBindingAdapter.setText(this.secondsText, timerSecondsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Minutes follow the same rule as seconds, under mask 0x1a.
            TextViewBindingAdapter.setText(this.minutesText, timerMinutesGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerSeconds
        flag 1 (0x2L): viewModel.timerMinutes
        flag 2 (0x4L): viewModel.testStep
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): set by invalidateAll
        flag 5 (0x20L): testStep != 2
        flag 6 (0x40L): testStep == 2
    flag mapping end*/
}
