/*
 * Abstract binding base that holds six views of a layout plus config and loading values, leaving
 * setConfig and setLoading to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

public abstract class ZalsarenBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final Button actionButton;

    /**
     * Held for subclasses; this class neither reads nor writes it.
     */
    protected ZalsarenConfig mConfig;

    protected boolean mLoading;

    protected ZalsarenBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, TextView titleText, TextView subtitleText, ImageView leftImage, ImageView rightImage, Button actionButton) {
        // The views are assigned only after the ViewDataBinding constructor returns, so they are
        // unset while that constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionButton = actionButton;
    }

    public abstract void setConfig(@Nullable ZalsarenConfig config);

    public abstract void setLoading(boolean loading);
}
