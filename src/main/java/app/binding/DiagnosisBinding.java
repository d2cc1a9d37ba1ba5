/*
 * Shows one diagnosis measurement: its comment, a best-PEF label, one icon per symptom, a summary
 * label when any symptom is present, and a trigger grid with its footer when triggers exist.
 * setMeasurement, or setVariable with id 62, stores the value, marks dirty bit 1 and requests a
 * rebind, while invalidateAll marks bit 2. executeBindings snapshots the flags under the lock and
 * reads the measurement once. It then derives the booleans and the label and writes every view in
 * one block whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;
import se.selnedor.asthmatuner.model.models.TriggerName;

public class DiagnosisBinding extends DiagnosisMeasurementBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363192, 10);
        viewIds.put(2131362025, 11);
        viewIds.put(2131362430, 12);
        viewIds.put(2131362086, 13);
        viewIds.put(2131362172, 14);
        viewIds.put(2131361980, 15);
    }

    private final RelativeLayout rootLayout;
    private final ImageView chestPressureIcon;
    private final ImageView coughIcon;
    private final ImageView distressIcon;
    private final ImageView wheezeIcon;

    // dirty bits: 1 = measurement, 2 = full rebind
    private long dirtyFlags = -1L;

    public DiagnosisBinding(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots: viewIds puts six layout ids at slots 10 to 15, and the lower slots come
        // from the layout's binding tags, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, DiagnosisBinding.bindingComponent, viewIds));
    }

    private DiagnosisBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views the superclass exposes as fields are passed in its parameter order; the four
        // symptom icons at slots 4 to 7 are kept in this class instead.
        super(bindingComponent, root, 0, (ImageView) bindings[15], (TextView) bindings[11], (ImageView) bindings[13], (TextView) bindings[2], (TextView) bindings[14], (ImageView) bindings[12], (TextView) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[3], (GridLayout) bindings[9], (TextView) bindings[8]);
        fourthLabel.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        chestPressureIcon = (ImageView) bindings[4];
        chestPressureIcon.setTag(null);
        coughIcon = (ImageView) bindings[5];
        coughIcon.setTag(null);
        distressIcon = (ImageView) bindings[6];
        distressIcon.setTag(null);
        wheezeIcon = (ImageView) bindings[7];
        wheezeIcon.setTag(null);
        secondLabel.setTag(null);
        fifthLabel.setTag(null);
        footerLabel.setTag(null);
        grid.setTag(null);
        setRootTag(root);
        // The first pass runs even without a measurement. Every symptom then stays false and the
        // PEF label shows 0. Because a null trigger list is not counted as empty, the footer and
        // grid are shown.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Only id 62 is accepted; any other id stores nothing and returns false.
        if (62 == variableId) {
            setMeasurement((DiagnosisMeasurement) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeasurement(final DiagnosisMeasurement Measurement) {
        this.mMeasurement = Measurement;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of this binding are notified at once, but the views change only when the
        // requested executeBindings pass runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setMeasurement that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DiagnosisMeasurement Measurement = this.mMeasurement;
        boolean isCough = false;
        String measurementComment = null;
        boolean hasBreathingSymptom = false;
        boolean isWheeze = false;
        List<TriggerName> measurementTriggers = null;
        boolean isPressure = false;
        boolean isRespiratoryDistress = false;
        boolean hasAnySymptom = false;
        String labelBestPef = null;
        boolean triggersMeasurementTriggersIsEmpty = false;
        boolean isWarning = false;
        // Mask 3 covers bit 1 (measurement) and bit 2 (full rebind).
        if ((dirtyFlags & 3L) != 0) {
            int pEF = 0;
            if (Measurement != null) {
                measurementTriggers = Measurement.getTriggers();
                pEF = Measurement.bestPEFasInt();
                measurementComment = Measurement.getComment();
                isWheeze = Measurement.getExperiencingChestWheeze();
                isCough = Measurement.getExperiencingCough();
                isRespiratoryDistress = Measurement.getExperiencingRespiratoryDistress();
                isPressure = Measurement.getExperiencingChestPressure();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isPressure) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (measurementTriggers != null) {
                // Only a non-null empty list sets this to true, and only then are the trigger grid
                // and footer hidden.
                triggersMeasurementTriggersIsEmpty = measurementTriggers.isEmpty();
            }
            // Appends the best PEF to the string resource; for pEF 420 the text is that string
            // followed by ": 420".
            labelBestPef = String.format(secondLabel.getResources().getString(2131952948) + ": " + pEF);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The symptoms combine step by step: warning is pressure or cough, breathing adds
            // respiratory distress, and any adds wheeze. With only wheeze true, warning and
            // breathing are false but any is true, so the fifth label shows.
            isWarning = isPressure || isCough;
            if ((dirtyFlags & 3L) != 0) {
                if (isWarning) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            hasBreathingSymptom = isWarning || isRespiratoryDistress;
            if ((dirtyFlags & 3L) != 0) {
                if (hasBreathingSymptom) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            hasAnySymptom = hasBreathingSymptom || isWheeze;
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthLabel, measurementComment);
            BindingUtilKt.showHide(chestPressureIcon, isPressure);
            BindingUtilKt.showHide(coughIcon, isCough);
            BindingUtilKt.showHide(distressIcon, isRespiratoryDistress);
            BindingUtilKt.showHide(wheezeIcon, isWheeze);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondLabel, labelBestPef);
            BindingUtilKt.showHide(fifthLabel, hasAnySymptom);
            // The footer and grid read the same negated flag, so they always show or hide
            // together.
            BindingUtilKt.showHide(footerLabel, !triggersMeasurementTriggersIsEmpty);
            BindingUtilKt.showHide(grid, !triggersMeasurementTriggersIsEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests mask 3, which recomputes
            // everything from the current measurement.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

}
