/*
 * Base binding for a layout with an icon, a title, a continue control, a start-test button and two
 * side icons, driven by a ZalsarenConfig and a continueEnabled flag. Both setters are abstract.
 * config starts as null and the primitive continueEnabled starts as false.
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

public abstract class ZalsarenConfigBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a TextView rather than a Button, so only TextView members are available without a
     * cast.
     */
    @NonNull
    public final TextView continueButton;

    @NonNull
    public final Button startTestButton;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    protected boolean continueEnabled;
    protected ZalsarenConfig config;
    protected ZalsarenConfigBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView continueButton, Button startTestButton, ImageView leftIcon, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.startTestButton = startTestButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setContinueEnabled(boolean continueEnabled);

    public abstract void setConfig(@Nullable ZalsarenConfig config);
}
