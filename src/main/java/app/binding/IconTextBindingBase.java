/*
 * Abstract data-binding base for a row with two icons and two labels. The constructor stores the
 * four views in public final fields. textValue holds the bound string, which subclasses set
 * through setTextValue and getTextValue returns as is.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {
    public final ImageView leftIcon;
    public final TextView labelView;
    public final ImageView rightIcon;
    public final TextView subLabelView;
    protected String textValue;

    public abstract void setTextValue(String str);

    protected IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon2, TextView labelView2, ImageView rightIcon2, TextView subLabelView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon2;
        this.labelView = labelView2;
        this.rightIcon = rightIcon2;
        this.subLabelView = subLabelView2;
    }

    public String getTextValue() {
        return textValue;
    }
}
