/*
 * Abstract data-binding base that exposes the views of a layout with a Lottie animation, an image,
 * an optional status-icon overlay and two caption lines, and holds one bound value, the animation
 * name. Subclasses implement setAnimationName, and getAnimationName returns only what sits in the
 * protected field, null until something is stored there.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractAnimationBinding extends ViewDataBinding {
    protected AbstractAnimationBinding(Object component, View view, int localFieldCount, LottieAnimationView animationView, ImageView imageView, StatusIconsBinding overlay, TextView captionText1, TextView captionText2) {
        super(component, view, localFieldCount);
        this.animationView = animationView;
        this.imageView = imageView;
        this.overlay = overlay;
        this.captionText1 = captionText1;
        this.captionText2 = captionText2;
    }


    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final StatusIconsBinding overlay;
    @NonNull
    public final TextView captionText1;
    @NonNull
    public final TextView captionText2;

    @Nullable
    protected String animationName;


    /**
     * Callers go through this setter; the getter below reads the field directly and never calls
     * it.
     */
    public abstract void setAnimationName(@Nullable String AnimationName);

    @Nullable
    public String getAnimationName() {
        return animationName;
    }
}
