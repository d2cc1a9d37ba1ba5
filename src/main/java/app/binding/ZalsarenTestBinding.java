package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.ZalsarenTest;

/**
 * Base for a single zalsaren test row: the value, icon, label and container views, plus the test
 * and highlighted values that subclasses bind.
 */
public abstract class ZalsarenTestBinding extends ViewDataBinding {
    public final TextView value;
    protected Boolean highlighted;
    public final ImageView icon;
    public final TextView label;
    public final RelativeLayout container;
    protected ZalsarenTest test;

    protected ZalsarenTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView value, ImageView icon, TextView label,
                                    RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
        this.icon = icon;
        this.label = label;
        this.container = container;
    }
}
