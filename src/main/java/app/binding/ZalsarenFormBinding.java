/*
 * Declares the typed handles of a profile-edit form: plain views, two spinners and nested binding
 * objects for the input rows, all fixed at construction. A row's own views are reached through
 * that field's binding rather than through this class. The four variables are stored only by
 * subclass implementations of the abstract setters.
 */
package app.binding;

import android.view.View;

import view.profile.ProfileEditViewModel;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Base class for the zalsaren form: eighteen view references plus a ProfileEditViewModel and three
 * OldResource variables, each set through its abstract setter.
 */
public abstract class ZalsarenFormBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout contentLayout;
    public final BaseSmsCodeBinding sessionSelector;
    public final androidx.appcompat.widget.AppCompatSpinner sessionSpinner;
    public final android.widget.TextView hintView;
    public final InputBindingBase firstField;
    public final android.widget.ImageView iconView;
    public final InputBindingBase secondField;
    public final TitledItemBinding thirdField;
    public final InputBindingBase fourthField;
    public final InputBindingBase fifthField;
    public final InputBindingBase sixthField;
    public final android.widget.ImageView statusIcon;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatSpinner unitSpinner;
    public final InputBindingBase seventhField;
    public final InputBindingBase eighthField;
    /**
     * This class never assigns it, so it stays null until subclass code stores a value.
     */
    protected ProfileEditViewModel mCallback;
    /**
     * The three resources share one type and are kept apart only by which setter a caller uses.
     */
    protected OldResource mFirstResource;
    protected OldResource mSecondResource;
    protected OldResource mThirdResource;
    /**
     * Arguments bind by position. Swapping two of the same type, such as the two spinners or any
     * of the seven InputBindingBase values, still compiles but wires the wrong view.
     */
    protected ZalsarenFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.LinearLayout contentLayout
        , BaseSmsCodeBinding sessionSelector
        , androidx.appcompat.widget.AppCompatSpinner sessionSpinner
        , android.widget.TextView hintView
        , InputBindingBase firstField
        , android.widget.ImageView iconView
        , InputBindingBase secondField
        , TitledItemBinding thirdField
        , InputBindingBase fourthField
        , InputBindingBase fifthField
        , InputBindingBase sixthField
        , android.widget.ImageView statusIcon
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatSpinner unitSpinner
        , InputBindingBase seventhField
        , InputBindingBase eighthField
    ) {
        // localFieldCount reserves observable slots in ViewDataBinding for a subclass; this class
        // registers none itself.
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
    /**
     * Each setter is abstract, so the subclass decides which dirty bit it sets and whether it
     * requests a rebind.
     */
    public abstract void setCallback(ProfileEditViewModel Callback);
    public abstract void setFirstResource(OldResource FirstResource);
    public abstract void setSecondResource(OldResource SecondResource);
    public abstract void setThirdResource(OldResource ThirdResource);
}
