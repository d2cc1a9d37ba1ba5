/*
 * Holds typed references to a row's two text views and its action button, so callers and binding
 * subclasses reach them without looking them up.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    public final Button actionButton;

    /**
     * Passes the binding component, root and observed-field count up unchanged, then stores the
     * three views.
     */
    protected ActionRowBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryText, TextView secondaryText, Button actionButton) {
        super(bindingComponent, root, localFieldCount);

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
    }
}
