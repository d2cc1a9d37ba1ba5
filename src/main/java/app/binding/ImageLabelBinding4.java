/*
 * Base binding holding an ImageView and a TextView as public final fields; subclasses pass both
 * views, already located, to this constructor.
 */
package app.binding;

import android.view.View;

public abstract class ImageLabelBinding4 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;

    protected ImageLabelBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
