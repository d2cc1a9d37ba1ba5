/*
 * Abstract base holding four views and the label and enabled variables. Subclasses implement both
 * setters and decide which of them trigger a rebind.
 */
package app.binding;

import android.view.View;

public abstract class RelativeSuccessBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button confirmButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView footerView;
    protected String mLabel;
    protected Boolean mEnabled;
    /**
     * titleView, subtitleView and footerView share a type, so only argument order keeps them
     * apart.
     */
    protected RelativeSuccessBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
    /**
     * Both setters are abstract, so dirty-bit handling for each lives entirely in the subclass.
     */
    public abstract void setLabel(String Label);
    public abstract void setEnabled(Boolean Enabled);
}
