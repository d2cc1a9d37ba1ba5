/*
 * Binds a diagnosis measurement and two nullable Boolean flags onto a measurement row layout. Each
 * setter records a dirty bit under the lock and schedules a rebind: measurement is 0x1, visible
 * 0x2 and enabled 0x4. executeBindings takes and clears the bits, derives display values from the
 * measurement, and updates only the groups whose mask overlaps. Each symptom shows one icon, and
 * all symptoms are ORed into one flag that shows a hint view. The trigger list decides whether the
 * unit and grid views appear.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;

public class DiagnosisMeasurementBinding2 extends DiagnosisInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with an id but no binding expression sit at slots 14 to 17 of the 18-slot array and
     * are passed straight to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.best_pef_values, 14);
        sViewsWithIds.put(R.id.best_pef_layout, 15);
        sViewsWithIds.put(R.id.questionnaire_layout, 16);
        sViewsWithIds.put(R.id.questionnaire_header, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView expandIcon;
    @NonNull
    private final android.widget.ImageView collapseIcon;
    @NonNull
    private final android.widget.ImageView warningIcon;
    @NonNull
    private final android.widget.ImageView infoIcon;

    /**
     * Sets bit 0x1, which mask 0x9 (measurement or invalidate all) tests, so every
     * measurement-derived view is recomputed on the next pass. Property id 62 is the same id
     * setVariable dispatches on.
     */
    @Override
    public void setMeasurement(@Nullable se.selnedor.asthmatuner.model.models.DiagnosisMeasurement Measurement) {
        this.mMeasurement = Measurement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Maps 18 slots from the inflated root; this layout has no included layouts.
     */
    public DiagnosisMeasurementBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    private DiagnosisMeasurementBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed objects, so onFieldChange is never given a slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (se.selnedor.asthmatuner.common.views.PercentBar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each bound view's placeholder tag, including the four icons this class keeps from
        // slots 10, 11, 8 and 9.
        this.cancelButton.setTag(null);
        this.inputField.setTag(null);
        this.minLabel.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[10];
        this.expandIcon.setTag(null);
        this.collapseIcon = (android.widget.ImageView) bindings[11];
        this.collapseIcon.setTag(null);
        this.warningIcon = (android.widget.ImageView) bindings[8];
        this.warningIcon.setTag(null);
        this.infoIcon = (android.widget.ImageView) bindings[9];
        this.infoIcon.setTag(null);
        this.maxLabel.setTag(null);
        this.saveButton.setTag(null);
        this.hintText.setTag(null);
        this.resultLayout.setTag(null);
        this.resultText.setTag(null);
        this.unitText.setTag(null);
        this.gridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which belongs to masks 0x9, 0xa and 0xc, so a single pass rebinds all
     * three groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 62, 52 and 8 dispatch to measurement, visible and enabled. A value of the wrong type
     * throws at the cast, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setMeasurement((se.selnedor.asthmatuner.model.models.DiagnosisMeasurement) variable);
        }
        else if (52 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (8 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    /**
     * Bit 0x4 feeds mask 0xc, which only refreshes the fade on the cancel and save buttons.
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean Enabled) {
        this.mEnabledFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0xa, which only toggles whether the input field is enabled.
     */
    @Override
    public void setVisibleFlag(@Nullable Boolean Visible) {
        this.mVisibleFlag = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * No objects are observed, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a setter running concurrently marks
     * the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null measurement every symptom boolean stays false, the trigger list stays null
        // and bestPEF stays 0.
        se.selnedor.asthmatuner.model.models.DiagnosisMeasurement measurement = this.mMeasurement;
        java.lang.Boolean visible = this.mVisibleFlag;
        java.lang.Boolean enabled = this.mEnabledFlag;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        int measurementBestPEF = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        boolean measurementExperiencingChestPressure = false;
        boolean measurementExperiencingRespiratoryDistress = false;
        java.util.List<se.selnedor.asthmatuner.model.models.TriggerName> measurementTriggers = null;
        boolean measurementShowExtra = false;
        boolean measurementExperiencingChestWheeze = false;
        boolean measurementExperiencingCough = false;
        boolean measurementTriggersNotEmpty = false;
        boolean chestPressureOrCough = false;
        boolean chestPressureCoughOrRespiratoryDistress = false;
        boolean anySymptom = false;
        java.lang.String measurementTime = null;
        java.lang.String bestPEFAsIntAsString = null;

        if ((dirtyFlags & 0x9L) != 0) {


            if (measurement != null) {
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.getTriggers()
                measurementTriggers = measurement.getTriggers();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.bestPEFasInt()
                measurementBestPEF = measurement.bestPEFasInt();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.getExperiencingChestWheeze()
                measurementExperiencingChestWheeze = measurement.getExperiencingChestWheeze();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.time()
                measurementTime = measurement.time();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.getExperiencingCough()
                measurementExperiencingCough = measurement.getExperiencingCough();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.getExperiencingRespiratoryDistress()
                measurementExperiencingRespiratoryDistress = measurement.getExperiencingRespiratoryDistress();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.showExtra()
                measurementShowExtra = measurement.showExtra();
                // read se.selnedor.asthmatuner.model.models.DiagnosisMeasurement.getExperiencingChestPressure()
                measurementExperiencingChestPressure = measurement.getExperiencingChestPressure();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(measurementExperiencingChestPressure) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // a missing trigger list counts as not empty
                    measurementTriggersNotEmpty = !((measurementTriggers != null) ? measurementTriggers.isEmpty() : false);
                    // String concatenation turns the int into text. A best PEF of 350 becomes
                    // "350", and a null measurement yields "0".
                    bestPEFAsIntAsString = "" + measurementBestPEF;
        }
        // safeUnbox turns a null Boolean into false, so an unset visible flag leaves the input
        // field disabled.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // The same rule holds for enabled: null counts as false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // These three steps build the OR of chest pressure, cough, respiratory distress
                // and wheeze one term at a time. Example: with pressure false, cough false and
                // distress true, the first result is false, the second true and anySymptom true,
                // so the hint view is shown.
                chestPressureOrCough = (measurementExperiencingChestPressure) ? (true) : (measurementExperiencingCough);
            if ((dirtyFlags & 0x9L) != 0) {
                if(chestPressureOrCough) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                chestPressureCoughOrRespiratoryDistress = (chestPressureOrCough) ? (true) : (measurementExperiencingRespiratoryDistress);
            if ((dirtyFlags & 0x9L) != 0) {
                if(chestPressureCoughOrRespiratoryDistress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                anySymptom = (chestPressureCoughOrRespiratoryDistress) ? (true) : (measurementExperiencingChestWheeze);
        }
        // The enabled flag drives fadeLayout on both buttons together.
        if ((dirtyFlags & 0xcL) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxEnabled);
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.saveButton, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The input field's enabled state comes from the visible flag, not from the enabled
            // flag.
            this.inputField.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // minLabel is the only view passed to showHideInvisible, and it follows showExtra. The
            // four symptom icons each follow a single symptom through showHide.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.minLabel, measurementShowExtra);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.expandIcon, measurementExperiencingRespiratoryDistress);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.collapseIcon, measurementExperiencingChestWheeze);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.warningIcon, measurementExperiencingChestPressure);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.infoIcon, measurementExperiencingCough);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxLabel, bestPEFAsIntAsString);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.hintText, anySymptom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, measurementTime);
            // The unit and grid views both follow measurementTriggersNotEmpty. For a null
            // measurement that is true as well, because the trigger list is then null.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.unitText, measurementTriggersNotEmpty);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.gridLayout, measurementTriggersNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measurement
        flag 1 (0x2L): visible
        flag 2 (0x4L): enabled
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
