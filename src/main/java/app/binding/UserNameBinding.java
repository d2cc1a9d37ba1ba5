/*
 * Abstract parent that exposes a button and three TextViews and keeps the user string for
 * subclasses to bind. The constructor forwards setup to ViewDataBinding and stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserNameBinding extends ViewDataBinding {
    protected String user;
    public final TextView footer;
    public final TextView titleLabel;
    public final TextView detail;
    public final Button actionButton;

    protected UserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button actionButton, TextView titleLabel, TextView footer,
                              TextView detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleLabel = titleLabel;
        this.footer = footer;
        this.detail = detail;
    }

    /**
     * Implementations receive the name that their bindings format into the views.
     */
    public abstract void setUser(String user);
}
