/*
 * Abstract parent of the percent-bar binding. It stores seven views as final public fields and
 * keeps an enabled flag whose setter a subclass supplies, while getEnabled returns the stored
 * value.
 */
package app.binding;

import android.view.View;

public abstract class PercentBarLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Primitive, so it reads false until setEnabled runs.
     */
    protected boolean enabled;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.FrameLayout progressFrame;
    public final se.selnedor.asthmatuner.common.views.PercentBar percentBar;
    public final android.widget.RelativeLayout contentLayout;
    public boolean getEnabled() {
        return enabled;
    }
    /**
     * PercentBarBinding's version stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setEnabled(boolean Enabled);
    protected PercentBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView iconView
        , android.widget.FrameLayout progressFrame
        , se.selnedor.asthmatuner.common.views.PercentBar percentBar
        , android.widget.RelativeLayout contentLayout
    ) {
        // The base constructor runs first, then each view is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.iconView = iconView;
        this.progressFrame = progressFrame;
        this.percentBar = percentBar;
        this.contentLayout = contentLayout;
    }
}
