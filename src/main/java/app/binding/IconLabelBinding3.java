/*
 * Base binding that exposes an icon ImageView and a label TextView as public final fields,
 * assigned once by the constructor after the parent binding is set up.
 */
package app.binding;

import android.view.View;

public abstract class IconLabelBinding3 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;

    protected IconLabelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
