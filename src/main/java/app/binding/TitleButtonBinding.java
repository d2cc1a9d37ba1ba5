/*
 * Abstract binding that holds a title text, a subtitle text and an action button as public final
 * fields, assigned once in the constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView subtitleText;
    public final TextView titleText;

    protected TitleButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
