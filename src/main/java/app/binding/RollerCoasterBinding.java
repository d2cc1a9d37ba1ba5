/*
 * Abstract base that fixes the nine views of the breath guide, among them the custom
 * RollerCoasterAnimation view and a layout Guideline, plus five Boolean state fields. The base
 * declares setters for that state but implements none of them. What each setting does to the
 * views, and when a rebind follows, lives entirely in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import se.selnedor.asthmatuner.view.blowanimations.RollerCoasterAnimation;

/**
 * Base for the breath guide (animation_rollercoaster): the hints, the countdown and the roller
 * coaster the patient's flow follows. Subclasses implement the state setters.
 */
public abstract class RollerCoasterBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final Guideline guideline;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final RollerCoasterAnimation animation;
    public final TextView countdownText;
    public final TextView labelFour;
    public final TextView labelFive;
    /**
     * These are boxed Booleans, so each can be null as well as true or false; code reading them
     * must handle null, which is also their value before any setter runs.
     */
    protected Boolean flagOne;
    protected Boolean flagTwo;
    protected Boolean flagThree;
    protected Boolean flagFour;
    protected Boolean flagFive;

    protected RollerCoasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView imageView, Guideline guideline, TextView labelOne,
        TextView labelTwo, RollerCoasterAnimation animation, TextView countdownText,
        TextView labelFour, TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.guideline = guideline;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.animation = animation;
        this.countdownText = countdownText;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Like the other four setters, it takes a boxed Boolean, so null is an accepted argument.
     */
    public abstract void setAnimationsEnabled(Boolean animationsEnabled);

    public abstract void setShowFirstHint(Boolean showFirstHint);

    public abstract void setShowSecondHint(Boolean showSecondHint);

    public abstract void setIsChild(Boolean isChild);

    public abstract void setIsMeasuring(Boolean isMeasuring);
}
