/*
 * Abstract holder for the detail layout's views, typed as their widgets so callers reach them
 * without lookups, plus the bound treatment level. A subclass supplies the views through the
 * constructor and implements setTreatmentLevel, which must store into mTreatmentLevel for
 * getTreatmentLevel to return it.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.TreatmentLevel;

/**
 * Base binding of a test detail's treatment level (bound by TreatmentLevelBinding2): the level
 * slider and text, and the included symptoms card.
 */
public abstract class BaseTreatmentLevelBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstText;
    public final RelativeLayout container;
    public final TextView secondText;
    public final PercentBar slider;
    /**
     * This is an included layout's own binding rather than a View; its views are reached through
     * it.
     */
    public final PercentCardBinding symptomsLayout;
    public final TextView thirdText;
    public final ImageView thirdIcon;
    public final TextView levelText;
    public final TextView fourthText;
    public final GridLayout grid;
    /**
     * Null until a subclass setter stores a level.
     */
    protected TreatmentLevel mTreatmentLevel;

    protected BaseTreatmentLevelBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView firstIcon
            , ImageView secondIcon
            , TextView firstText
            , RelativeLayout container
            , TextView secondText
            , PercentBar slider
            , PercentCardBinding symptomsLayout
            , TextView thirdText
            , ImageView thirdIcon
            , TextView levelText
            , TextView fourthText
            , GridLayout grid) {
        // The parent is built first; then each view is stored once and never replaced, as the
        // fields are final.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
        this.slider = slider;
        this.symptomsLayout = symptomsLayout;
        this.thirdText = thirdText;
        this.thirdIcon = thirdIcon;
        this.levelText = levelText;
        this.fourthText = fourthText;
        this.grid = grid;
    }

    /**
     * Returns what the last setter stored, or null if none did.
     */
    public TreatmentLevel getTreatmentLevel() {
        return mTreatmentLevel;
    }

    public abstract void setTreatmentLevel(TreatmentLevel treatmentLevel);
}
