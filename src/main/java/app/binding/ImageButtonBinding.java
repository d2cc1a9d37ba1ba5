/*
 * Abstract binding base for a layout with an image button, a title text and a String text
 * variable, plus static helpers that attach a binding to an existing view. Each helper ends in
 * ViewDataBinding.bind with the same fixed layout ID and casts the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ImageButtonBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton button;
    public final RelativeLayout rootLayout;
    protected String text;
    public final TextView titleText;

    protected ImageButtonBinding(Object bindingComponent, View root, int fallbackLayoutsCount, ImageButton button,
                                 RelativeLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, fallbackLayoutsCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Binds with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static ImageButtonBinding inflate(View root) {
        // Binds the given view with the default component rather than inflating a new one.
        return inflate(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageButtonBinding inflate(View root, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for the view is not an
        // ImageButtonBinding.
        return (ImageButtonBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, 2131558691);
    }

    /** The binding of a nav_header_navigation view, such as a navigation view's header. */
    public static ImageButtonBinding bind(View view) {
        // Behaves exactly like inflate(View): default component and the same layout ID.
        return inflate(view);
    }

    public abstract void setText(String value);

}
