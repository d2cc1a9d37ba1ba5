/*
 * Abstract base holding an icon, a title, a subtitle and a nested StatusIconsBinding for an
 * included layout, all passed in by a subclass. The shown subclass registers the nested binding
 * and forwards invalidation and execution to it.
 */
package app.binding;

import android.view.View;

public abstract class ReversibilityBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView icon;
    public final StatusIconsBinding reversibilityLayout;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;

    protected ReversibilityBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , StatusIconsBinding reversibilityLayout
        , android.widget.TextView subtitle
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.reversibilityLayout = reversibilityLayout;
        this.subtitle = subtitle;
        this.title = title;
    }
}
