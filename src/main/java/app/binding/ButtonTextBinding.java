/*
 * Abstract binding that holds one button and three text views of a layout, each fixed once at
 * construction, plus a nullable flag that subclasses can fill.
 */
package app.binding;

import android.view.View;

public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    /**
     * Boxed Boolean, so it can be null, and stays null until a subclass assigns it.
     */
    protected Boolean enabledFlag;
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
