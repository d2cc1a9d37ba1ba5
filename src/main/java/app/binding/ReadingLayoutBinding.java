/*
 * Abstract data-binding base that holds twelve views of a reading screen as public final fields.
 * They are set once by the constructor; subclasses supply the views and any binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ReadingLayoutBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LottieAnimationView animationView;
    public final RelativeLayout container;
    public final ImageView iconView;
    public final Guideline guideline;
    public final TextView labelView;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView footerView;

    /**
     * The parameter order differs from the field order. It is guideline, titleView, container,
     * animationView, subtitleView, iconView, valueView, actionButton, scrollView, labelView,
     * detailView, footerView. Passing views in field order would attach them to the wrong fields.
     * Same-type views, such as the TextViews, would land in the wrong place without any cast
     * error.
     */
    protected ReadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline2, TextView titleView2, RelativeLayout container2, LottieAnimationView animationView2, TextView subtitleView2, ImageView iconView2, TextView valueView2, Button actionButton2, ScrollView scrollView2, TextView labelView2, TextView detailView2, TextView footerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline2;
        this.titleView = titleView2;
        this.container = container2;
        this.animationView = animationView2;
        this.subtitleView = subtitleView2;
        this.iconView = iconView2;
        this.valueView = valueView2;
        this.actionButton = actionButton2;
        this.scrollView = scrollView2;
        this.labelView = labelView2;
        this.detailView = detailView2;
        this.footerView = footerView2;
    }
}
