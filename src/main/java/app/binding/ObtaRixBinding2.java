/*
 * Base binding for a layout driven by an ObtaRixViewModel. It keeps eight child references that
 * are set once in the constructor and never reassigned, and it leaves setViewModel to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

/**
 * Base for a lung function layout bound to a ObtaRixViewModel. chartContainer and footerView
 * are nested bindings, not views, and stubView wraps a ViewStub that may not yet be inflated.
 */
public abstract class ObtaRixBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView valueView;
    public final ZalsarenResultBinding3 chartContainer;
    /**
     * Use the ViewStubProxy to check whether the stub has been inflated and to reach the inflated
     * view or its binding. The underlying ViewStub is replaced in the hierarchy once it inflates.
     */
    public final ViewStubProxy stubView;
    public final RelativeLayout containerView;
    public final TreatmentLevelBinding3 footerView;
    // variables
    protected ObtaRixViewModel mViewModel;

    /**
     * Two of the arguments are nested bindings rather than views, so the caller must pass bindings
     * already created for the included layouts.
     */
    protected ObtaRixBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, Button actionButton, ImageView iconView, TextView valueView, ZalsarenResultBinding3 chartContainer, ViewStubProxy stubView, RelativeLayout containerView, TreatmentLevelBinding3 footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.valueView = valueView;
        this.chartContainer = chartContainer;
        this.stubView = stubView;
        this.containerView = containerView;
        this.footerView = footerView;
    }

    /**
     * No getter is declared here, so mViewModel is readable only by subclasses and by classes in
     * this package.
     */
    public abstract void setViewModel(ObtaRixViewModel viewModel);

}
