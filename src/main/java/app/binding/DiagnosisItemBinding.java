/*
 * Fills one diagnosis measurement row from a DiagnosisMeasurement: unitText shows bestPEFasInt as
 * text, hintText shows the time, and showExtra is passed with valueText to showHideInvisible.
 * setMeasurement, also reached through setVariable id 62, is the only setter that marks a dirty
 * bit (0x1) and requests a rebind. invalidateAll marks 0x8, and executeBindings reacts to either
 * bit. setSelected and setShowTip, ids 8 and 52, just store their values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DiagnosisItemBinding extends MeasurementBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two layout view ids get slots 4 and 5, which the constructor passes on as the PercentBar
        // and the first TextView.
        sViewsWithIds.put(2131362105, 4);
        sViewsWithIds.put(2131362025, 5);
    }

    private long mDirtyFlags = -1L;

    public DiagnosisItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiagnosisItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (PercentBar) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.container.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                setMeasurement((DiagnosisMeasurement) variable);
                return true;
            case 8:
                setSelected((Boolean) variable);
                return true;
            case 52:
                setShowTip((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setShowTip(Boolean showTip) {
        // Stores the value only: no dirty bit is set, no rebind starts, and executeBindings does
        // not read it.
        this.mShowTip = showTip;
    }

    @Override
    public void setMeasurement(DiagnosisMeasurement measurement) {
        this.mMeasurement = measurement;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
}
    public void setSelected(Boolean selected) {
        // Stores into mShowResult without marking a dirty bit; executeBindings does not read that
        // field.
        this.mShowResult = selected;
        }
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiagnosisMeasurement measurement = this.mMeasurement;
        String valueUnit = null;
        boolean showExtra = false;
        int pef = 0;
        String time = null;

        // Mask 0x9 joins the setter bit 0x1 and the invalidate bit 0x8.
        if ((mDirtyFlags & 0x9L) != 0) {
            // With a null measurement the defaults stay: time null, pef 0 and showExtra false, so
            // unitText shows "0" and hintText gets null text. Otherwise the int is turned into
            // text by concatenation; for example a pef of 420 gives "420".
            if (measurement != null) {
                // read measurement.time
                time = measurement.time();
                // read measurement.bestPEFasInt
                pef = measurement.bestPEFasInt();
                // read measurement.showExtra
                showExtra = measurement.showExtra();
            }

            // read "" + measurement.bestPEFasInt
            valueUnit = "" + pef;
        }
        // Same mask as above: all values are read first, then all three views are written in one
        // step.
        if ((mDirtyFlags & 0x9L) != 0) {
            BindingUtilKt.showHideInvisible(this.valueText, showExtra);
            TextViewBindingAdapter.setText(this.unitText, valueUnit);
            TextViewBindingAdapter.setText(this.hintText, time);
        }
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which passes the 0x9 check, so the next pass
            // rebinds from the current measurement.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
