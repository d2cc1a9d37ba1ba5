/*
 * Abstract data-binding base that holds an animation view, a retry button and two text views, all
 * handed in by a subclass constructor once the layout has been mapped. Subclasses implement
 * setLoading and setRetryEnabled and can keep the values in the boxed fields below.
 */
package app.binding;

import android.view.View;

public abstract class LottieButtonBinding extends androidx.databinding.ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animation;
    public final android.widget.Button retryButton;
    public final android.widget.TextView message;
    public final android.widget.TextView header;
    /**
     * Boxed, so it stays null until a subclass assigns it.
     */
    protected Boolean mLoading;
    protected Boolean mEnabled;

    protected LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , android.widget.Button retryButton
        , android.widget.TextView message
        , android.widget.TextView header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.retryButton = retryButton;
        this.message = message;
        this.header = header;
    }
    public abstract void setLoading(Boolean Loading);
    public abstract void setRetryEnabled(Boolean RetryEnabled);
}
