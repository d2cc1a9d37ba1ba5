/*
 * Declares the views and variables of a measurement row: a label, percent bar, value, unit and
 * hint text inside a container, fed by a measurement and a show-tip flag. A concrete subclass
 * supplies the setters and the update logic, and the getters return the last stored values.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;

public abstract class MeasurementBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final PercentBar percentBar;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView hintText;
    protected Boolean mShowResult;
    protected se.selnedor.asthmatuner.model.models.DiagnosisMeasurement mMeasurement;
    protected Boolean mShowTip;

    protected MeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , PercentBar percentBar
        , TextView valueText
        , TextView unitText
        , RelativeLayout container
        , TextView hintText
    ) {
        // The subclass supplies the views from its mapped slots. This constructor only stores them
        // in final fields, which are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.percentBar = percentBar;
        this.valueText = valueText;
        this.unitText = unitText;
        this.container = container;
        this.hintText = hintText;
    }

    public abstract void setShowTip(@Nullable Boolean ShowTip);

    public abstract void setMeasurement(@Nullable DiagnosisMeasurement Measurement);

    /**
     * Returns the stored measurement, which stays null until a value is stored.
     */
    public se.selnedor.asthmatuner.model.models.DiagnosisMeasurement getMeasurement() {
        return mMeasurement;
    }
    public Boolean getShowTip() {
        return mShowTip;
    }
}
