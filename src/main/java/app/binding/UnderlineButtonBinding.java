/*
 * Abstract parent that exposes an action button and two TextViews and keeps a nullable underlined
 * value for subclasses. The constructor forwards setup to ViewDataBinding and stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UnderlineButtonBinding extends ViewDataBinding {
    protected Boolean underlined;
    public final TextView underlinedText;
    public final TextView textUnavailable;
    public final Button actionButton;

    /**
     * Subclasses pass actionButton first, then underlinedText and textUnavailable, an order that
     * differs from the field order.
     */
    protected UnderlineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button actionButton, TextView underlinedText,
                                     TextView textUnavailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.underlinedText = underlinedText;
        this.textUnavailable = textUnavailable;
    }
}
