/*
 * Abstract binding for a ZalsarenConfig panel with confirm and cancel Buttons, an icon, a
 * RelativeLayout container, and title, value, unit and label TextViews. Subclasses implement
 * setConfig and setEnabled, and getEnabled reads mEnabled back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

public abstract class ZalsarenConfigBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final Button cancelButton;
    // variables
    protected ZalsarenConfig mConfig;

    /**
     * A primitive boolean, so getEnabled returns false until a subclass stores true; unlike the
     * config, it can never be null.
     */
    protected boolean mEnabled;

    /**
     * Two Buttons and four TextViews share their types, so argument order alone decides which
     * field gets which view.
     */
    protected ZalsarenConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView icon, TextView titleView, RelativeLayout container, TextView valueView, TextView unitView, TextView labelView, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.titleView = titleView;
        this.container = container;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
        this.cancelButton = cancelButton;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setConfig(@Nullable ZalsarenConfig config);

    public abstract void setEnabled(boolean enabled);
}
