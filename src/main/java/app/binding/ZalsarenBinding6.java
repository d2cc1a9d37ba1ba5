/*
 * Exposes seven views, three RelativeLayout panels and four text views, as public final fields set
 * once in the constructor, and keeps a ZalsarenTestsContainer variable whose setter is abstract.
 */
package app.binding;

import android.view.View;

/**
 * Base binding for a zalsaren layout with two side panels, four text views and a footer. tests
 * holds the container a subclass renders, and setTests replaces it.
 */
public abstract class ZalsarenBinding6 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.RelativeLayout leftPanel;
    public final android.widget.RelativeLayout rightPanel;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView rangeText;
    public final android.widget.RelativeLayout footer;
    // variables
    protected se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer tests;

    protected ZalsarenBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout leftPanel
        , android.widget.RelativeLayout rightPanel
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.TextView unitText
        , android.widget.TextView rangeText
        , android.widget.RelativeLayout footer
    ) {
        // The parent binding is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.rangeText = rangeText;
        this.footer = footer;
    }
    public abstract void setTests(se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer tests);

    /**
     * Returns the stored container reference, or null if none has been set.
     */
    public se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer getTests() {
        return tests;
    }
}
