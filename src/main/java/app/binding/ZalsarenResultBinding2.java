/*
 * Abstract base holding the four views of a result display, a label, an icon, a value and a unit,
 * with no data variables. Its static inflate creates an instance through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ZalsarenResultBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView valueText;

    protected ZalsarenResultBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelText, ImageView iconView, TextView valueText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /** Inflates what_are_we_testing_popup, the mapper's layout for this binding, as generated bindings do. */
    public static ZalsarenResultBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil looks up the binding registered for this layout and returns it as the
        // requested type. With attachToRoot false, root is used for layout parameters but the
        // inflated view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, se.selnedor.asthmatuner.R.layout.what_are_we_testing_popup, root, attachToRoot);
    }
}
