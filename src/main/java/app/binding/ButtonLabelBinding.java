/*
 * Abstract data-binding parent that exposes a Button and a TextView from its layout. The
 * constructor forwards setup to ViewDataBinding and stores both views as final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLabelBinding extends ViewDataBinding {
    public final Button button;
    public final TextView label;

    protected ButtonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button button, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }
}
