/*
 * Abstract binding holder for a result row. The constructor passes the binding arguments to
 * ViewDataBinding and keeps the five inflated views in final public fields. The bound
 * ZalsarenTestsContainer lives in mTests. Writing it is left to the subclass's setTests, and
 * getTests returns mTests as it stands, which is null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;

/**
 * Base binding of a completed reversibility session's row without an after-inhaler test (list_item_zalsaren_rev_complete_no_after_inhaler, bound by ZalsarenResultBinding8).
 */
public abstract class ZalsarenResultBindingBase extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout summaryIconView;
    public final TextView summaryTitleView;
    public final TextView summaryView;
    public final TextView footerView;
    public final RelativeLayout footerLayout;
    protected ZalsarenTestsContainer mTests;

    protected ZalsarenResultBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout summaryIconView
            , TextView summaryTitleView
            , TextView summaryView
            , TextView footerView
            , RelativeLayout footerLayout) {
        // ViewDataBinding has to be built before the view fields can be filled, and because those
        // fields are final each one is assigned exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.summaryIconView = summaryIconView;
        this.summaryTitleView = summaryTitleView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
    }

    public abstract void setTests(ZalsarenTestsContainer Tests);

    public ZalsarenTestsContainer getTests() {
        return mTests;
    }
}
