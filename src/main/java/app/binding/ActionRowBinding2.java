/*
 * Base binding that exposes the five views of an action row, a button, an icon and three text
 * views, as public final fields that a concrete subclass passes in already located.
 */
package app.binding;

import android.view.View;

public abstract class ActionRowBinding2 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.Button actionButton;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView detailView;

    protected ActionRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView detailView
    ) {
        // The parent binding is set up from the component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

}
