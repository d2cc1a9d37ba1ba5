/*
 * Abstract binding base holding an AppCompatImageView and a TextView, assigned once in the
 * constructor, with no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconTextBindingBase2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final TextView labelText;

    protected IconTextBindingBase2(Object bindingComponent, View root, int fallbackLayoutsCount, AppCompatImageView iconImage, TextView labelText) {
        super(bindingComponent, root, fallbackLayoutsCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
