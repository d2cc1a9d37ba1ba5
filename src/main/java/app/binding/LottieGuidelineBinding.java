/*
 * Base binding for a layout that combines a Lottie animation, a guideline, title and body texts, a
 * stubbed check box and two nested DrawableTextBinding2 items, driven by three variables. The
 * setters are abstract, and the getters return the protected fields as they stand, which is null
 * until something assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;

import app.monthlyreport.TipQuestionViewModel;

public abstract class LottieGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Guideline guideline;

    /**
     * A nested binding; its own views are reached through this object, not through fields of this
     * class.
     */
    @NonNull
    public final DrawableTextBinding2 firstItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * Wraps a ViewStub, so the check box view and its binding exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy checkBox;

    @NonNull
    public final DrawableTextBinding2 secondItem;

    /**
     * showContinue and showHelp are Boolean, so besides true or false they can be null, which is
     * also their value before any assignment.
     */
    @Nullable
    protected Boolean showContinue;
    protected TipQuestionViewModel viewModel;
    protected Boolean showHelp;

    protected LottieGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, Guideline guideline, DrawableTextBinding2 firstItem, TextView titleText, TextView bodyText, ViewStubProxy checkBox, DrawableTextBinding2 secondItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.guideline = guideline;
        this.firstItem = firstItem;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.checkBox = checkBox;
        this.secondItem = secondItem;
    }

    public abstract void setShowContinue(@Nullable Boolean showContinue);

    public abstract void setViewModel(@Nullable TipQuestionViewModel viewModel);

    public abstract void setShowHelp(@Nullable Boolean showHelp);
    public Boolean getShowContinue() {
        return showContinue;
    }
    public TipQuestionViewModel getViewModel() {
        return viewModel;
    }
    public Boolean getShowHelp() {
        return showHelp;
    }
}
