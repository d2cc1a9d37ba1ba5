/*
 * Abstract data binding for a measurement card: it holds icons, labels, a LinearLayout and a
 * GridLayout as final fields, plus one DiagnosisMeasurement variable. The constructor only passes
 * its first three arguments to ViewDataBinding and assigns the views. Nothing in this class
 * assigns mMeasurement, so what getMeasurement returns depends on the subclass's setMeasurement.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;

public abstract class DiagnosisMeasurementBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final GridLayout grid;
    @NonNull
    public final TextView footerLabel;
    // variables
    protected DiagnosisMeasurement mMeasurement;

    /**
     * Views are stored in argument order. Several arguments share a type (ImageView, TextView), so
     * a swapped call still compiles but binds the wrong view to a field.
     */
    protected DiagnosisMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, TextView firstLabel, ImageView secondIcon, TextView secondLabel, TextView thirdLabel, ImageView thirdIcon, TextView fourthLabel, LinearLayout container, TextView fifthLabel, GridLayout grid, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.thirdIcon = thirdIcon;
        this.fourthLabel = fourthLabel;
        this.container = container;
        this.fifthLabel = fifthLabel;
        this.grid = grid;
        this.footerLabel = footerLabel;
    }

    /**
     * Nullable by annotation, so implementations receive null when no measurement is bound.
     */
    public abstract void setMeasurement(@Nullable DiagnosisMeasurement measurement);
    /**
     * Returns mMeasurement as a subclass last stored it; it is null until something assigns it.
     */
    public DiagnosisMeasurement getMeasurement() {
        return mMeasurement;
    }
}
