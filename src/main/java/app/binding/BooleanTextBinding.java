package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one label and an isOn flag; subclasses implement setIsOn.
 */
public abstract class BooleanTextBinding extends ViewDataBinding {
    public final TextView label;
    protected Boolean isOn;

    protected BooleanTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setIsOn(Boolean isOn);
}
