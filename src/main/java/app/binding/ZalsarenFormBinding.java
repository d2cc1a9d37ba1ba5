package app.binding;

import android.view.View;

import callback.SessionCallback;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Base class for the zalsaren form: eighteen view references plus a SessionCallback and three
 * OldResource variables, each set through its abstract setter.
 */
public abstract class ZalsarenFormBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout contentLayout;
    public final FormBinding sessionSelector;
    public final androidx.appcompat.widget.AppCompatSpinner sessionSpinner;
    public final android.widget.TextView hintView;
    public final InputField firstField;
    public final android.widget.ImageView iconView;
    public final InputField secondField;
    public final TitledItem thirdField;
    public final InputField fourthField;
    public final InputField fifthField;
    public final InputField sixthField;
    public final android.widget.ImageView statusIcon;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatSpinner unitSpinner;
    public final InputField seventhField;
    public final InputField eighthField;
    protected SessionCallback mCallback;
    protected OldResource mFirstResource;
    protected OldResource mSecondResource;
    protected OldResource mThirdResource;
    /**
     * Arguments bind by position. Swapping two of the same type, such as the two spinners or any
     * of the seven InputField values, still compiles but wires the wrong view.
     */
    protected ZalsarenFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.LinearLayout contentLayout
        , FormBinding sessionSelector
        , androidx.appcompat.widget.AppCompatSpinner sessionSpinner
        , android.widget.TextView hintView
        , InputField firstField
        , android.widget.ImageView iconView
        , InputField secondField
        , TitledItem thirdField
        , InputField fourthField
        , InputField fifthField
        , InputField sixthField
        , android.widget.ImageView statusIcon
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatSpinner unitSpinner
        , InputField seventhField
        , InputField eighthField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.sessionSelector = sessionSelector;
        this.sessionSpinner = sessionSpinner;
        this.hintView = hintView;
        this.firstField = firstField;
        this.iconView = iconView;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.unitSpinner = unitSpinner;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
    }
    public abstract void setCallback(SessionCallback Callback);
    public abstract void setFirstResource(OldResource FirstResource);
    public abstract void setSecondResource(OldResource SecondResource);
    public abstract void setThirdResource(OldResource ThirdResource);
}
