/*
 * Abstract binding base with one AppCompatImageView and a protected selectedFlag that subclasses
 * bind; being a boxed Boolean, the flag starts null rather than false.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconImage;
    protected Boolean selectedFlag;

    protected ImageBindingBase(Object bindingComponent, View root, int fallbackLayoutsCount, AppCompatImageView iconImage) {
        super(bindingComponent, root, fallbackLayoutsCount);
        this.iconImage = iconImage;
    }

}
