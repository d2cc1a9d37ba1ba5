/*
 * Abstract binding base exposing five result-screen views and the tests container. A subclass
 * implements setTests and maps the container onto the views.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;

/**
 * Base class for five views and one ZalsarenTestsContainer, received only through setTests. The
 * two RelativeLayout arguments share a type, so their order matters.
 */
public abstract class ZalsarenResultBinding7 extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView footerView;
    public final android.widget.RelativeLayout footerLayout;
    /**
     * Only subclass code assigns this field; this class reads nothing from it.
     */
    protected ZalsarenTestsContainer mTests;
    protected ZalsarenResultBinding7(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.TextView summaryView
        , android.widget.TextView footerView
        , android.widget.RelativeLayout footerLayout
    ) {
        // localFieldCount passes unchanged to ViewDataBinding, which sizes the observable slots a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
    }
    /**
     * How a new container is applied to the views is left entirely to the implementing class.
     */
    public abstract void setTests(ZalsarenTestsContainer Tests);
}
