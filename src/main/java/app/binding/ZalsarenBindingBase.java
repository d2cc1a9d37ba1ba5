/*
 * Exposes the five views as public final fields so callers can reach them directly. The two bound
 * values stay protected and change only through setZalsarenConfig and setLoading.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import se.selnedor.asthmatuner.model.models.ZalsarenConfig;

/**
 * Base for zalsaren layouts: title, value and unit texts, an icon and an action button. The
 * config and loading state are stored by subclasses.
 */
public abstract class ZalsarenBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView valueText;
    /**
     * Starts null, while isLoading, a primitive, starts false.
     */
    protected ZalsarenConfig zalsarenConfig;
    public final TextView unitText;
    public final Button actionButton;
    protected boolean isLoading;

    protected ZalsarenBindingBase(Object bindingComponent, View root, int fallbackLayoutsCount, TextView titleText,
                                    ImageView iconImage, TextView valueText, TextView unitText,
                                    Button actionButton) {
        // Only stores the views; the count argument goes to ViewDataBinding as its observable slot
        // count.
        super(bindingComponent, root, fallbackLayoutsCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.unitText = unitText;
        this.actionButton = actionButton;
    }

    public abstract void setZalsarenConfig(ZalsarenConfig config);

    public abstract void setLoading(boolean isLoading);

}
