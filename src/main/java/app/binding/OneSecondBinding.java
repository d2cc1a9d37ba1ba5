/*
 * Base binding for a layout with an OneSecondBarAnimation, value and unit texts, four button and
 * label pairs, a title and a footer, plus six variables. Subclasses implement the abstract
 * setters. The protected fields have no getters here, so only subclasses and code in the same
 * package read them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation;

public abstract class OneSecondBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final OneSecondBarAnimation barAnimation;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final TextView footerText;

    /**
     * isSelected and isCompleted are primitives and so start as false, while showReset, showTitle
     * and showCancel are Boolean and start as null.
     */
    protected boolean isSelected;
    protected Boolean showReset;
    protected Boolean showTitle;
    protected boolean isCompleted;
    @Nullable
    protected Boolean showCancel;
    /**
     * Stays null until something assigns it.
     */
    @androidx.annotation.Nullable
    protected OldResource resource;
    /**
     * The thirteen views are stored in parameter order. The first pair is passed button then
     * label, but the second through fourth pairs are passed label then button, so a subclass must
     * follow this exact order.
     */
    protected OneSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, OneSecondBarAnimation barAnimation, TextView valueText, TextView unitText, Button firstButton, TextView firstLabel, TextView secondLabel, Button secondButton, TextView thirdLabel, Button thirdButton, TextView fourthLabel, Button fourthButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.barAnimation = barAnimation;
        this.valueText = valueText;
        this.unitText = unitText;
        this.firstButton = firstButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondButton = secondButton;
        this.thirdLabel = thirdLabel;
        this.thirdButton = thirdButton;
        this.fourthLabel = fourthLabel;
        this.fourthButton = fourthButton;
        this.footerText = footerText;
    }

    public abstract void setResource(@androidx.annotation.Nullable OldResource resource);

    public abstract void setShowReset(@Nullable Boolean showReset);

    public abstract void setCompleted(boolean isCompleted);

    public abstract void setShowCancel(@Nullable Boolean showCancel);

    public abstract void setHighlight(@Nullable Boolean showTitle);

    /**
     * Takes a primitive boolean, so unlike the Boolean setters it can never receive null.
     */
    public abstract void setBarActive(boolean isSelected);
}
