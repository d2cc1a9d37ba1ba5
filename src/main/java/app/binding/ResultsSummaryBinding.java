/*
 * Base binding for a summary card of text, value, unit, arrow and icon views tied to a
 * SymptomSummaryViewModel. A subclass implements setViewModel, and getViewModel returns the
 * protected field that the subclass keeps, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import onboarding3.SymptomSummaryViewModel;

public abstract class ResultsSummaryBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView unitView;
    public final ImageView arrowView;
    public final TextView captionView;
    public final TextView footerView;

    protected SymptomSummaryViewModel mViewModel;

    /**
     * Eight views are stored in parameter order. Several arguments share the TextView or ImageView
     * type, so a subclass that swaps two of them binds the wrong view without any error.
     */
    protected ResultsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView, TextView unitView, ImageView arrowView, TextView captionView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.arrowView = arrowView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(SymptomSummaryViewModel viewModel);

    public SymptomSummaryViewModel getViewModel() {
        return mViewModel;
    }
}
