package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base binding of the popup with a message and one button (spirometer_low_battery_popup, bound by
 * DoubleClickButtonBinding). It has no variables.
 */
public abstract class TextButtonBinding extends androidx.databinding.ViewDataBinding {
    public final TextView messageText;
    public final Button actionButton;

    protected TextButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
