/*
 * Abstract binding for a tests screen that holds a root layout, two side panels, a text view and
 * three child bindings. It also carries one tests-container variable, whose setter a subclass
 * implements and whose getter returns the stored value.
 */
package app.binding;

import android.view.View;

public abstract class ZalsarenTestsBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;
    public final ZalsarenInfoBinding listBlock;
    public final ZalsarenInfoBinding3 historyBlock;
    public final android.widget.TextView emptyLabel;
    public final android.widget.RelativeLayout leftPanel;
    public final android.widget.RelativeLayout rightPanel;
    public final ZalsarenInfoBinding5 toolbarBlock;
    /**
     * Null until a subclass's setTestsContainer stores a value.
     */
    protected se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer testsContainer;
    public abstract void setTestsContainer(se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer TestsContainer);
    protected ZalsarenTestsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , ZalsarenInfoBinding listBlock
        , ZalsarenInfoBinding3 historyBlock
        , android.widget.TextView emptyLabel
        , android.widget.RelativeLayout leftPanel
        , android.widget.RelativeLayout rightPanel
        , ZalsarenInfoBinding5 toolbarBlock
    ) {
        // Views and child bindings are assigned once, after the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listBlock = listBlock;
        this.historyBlock = historyBlock;
        this.emptyLabel = emptyLabel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbarBlock = toolbarBlock;
    }

    /**
     * Returns the field as is, so the caller gets the same instance given to the setter, or null.
     */
    public se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer getTestsContainer() {
        return testsContainer;
    }
}
