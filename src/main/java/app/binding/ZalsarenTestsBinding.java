/*
 * Abstract base holding title, subtitle and container views together with the tests value.
 * getTests returns whatever mTests holds, which is null until a subclass's setTests assigns it.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;

/**
 * Base binding for a list of zalsaren tests. The container object reaches subclasses only
 * through setTests.
 */
public abstract class ZalsarenTestsBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout container;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    /**
     * Protected so that subclass setters can assign it; the base class never writes it.
     */
    protected ZalsarenTestsContainer mTests;

    protected ZalsarenTestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }
    public abstract void setTests(ZalsarenTestsContainer Tests);

    public ZalsarenTestsContainer getTests() {
        return mTests;
    }
}
