/*
 * Holds the views of one animated layout and the item bound to it. A concrete subclass passes the
 * six views into the constructor and implements setItem. This class never assigns mItem, so
 * getItem returns whatever subclass code last stored there.
 */
package app.binding;

import android.view.View;

import app.monthlyreport.MonthlyReportViewModel;

/**
 * Base class pairing a LottieAnimationView with a button, an icon and three text views. The bound
 * MonthlyReportViewModel (the monthly report tip page's item) is stored in mItem.
 */
public abstract class AnimationBinding extends androidx.databinding.ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.Button actionButton;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView messageView;
    public final android.widget.TextView footerView;
    protected MonthlyReportViewModel mItem;
    /**
     * The views bind by position. titleView, messageView and footerView share a type, so swapping
     * two of them still compiles but wires the wrong view. localFieldCount goes straight to
     * ViewDataBinding and sets how many observable slots a subclass may register.
     */
    protected AnimationBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.Button actionButton
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView messageView
        , android.widget.TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }
    /**
     * Each subclass decides how the item is stored and which views it refreshes.
     */
    public abstract void setItem(MonthlyReportViewModel Item);
    /**
     * Returns null until subclass code sets mItem.
     */
    public MonthlyReportViewModel getItem() {
        return mItem;
    }
}
