/*
 * Abstract binding that holds a Lottie animation view, an icon image and title and subtitle text
 * views as public final fields, each assigned once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedIconBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are positional, and titleText comes before subtitleText here, unlike the field
     * order, so a subclass must pass them in this order.
     */
    protected AnimatedIconBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
