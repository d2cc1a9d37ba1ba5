/*
 * Holds seven view references for a summary layout and declares no bound variables. Any data must
 * be pushed to these views directly by a subclass or by the code that owns the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final ImageView iconView;
    public final TextView unitView;
    public final TextView footerView;
    public final TextView noteView;

    /**
     * Six arguments share the TextView type, so their order alone decides which view each field
     * receives.
     */
    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView valueView, ImageView iconView, TextView unitView, TextView footerView, TextView noteView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.unitView = unitView;
        this.footerView = footerView;
        this.noteView = noteView;
    }

}
