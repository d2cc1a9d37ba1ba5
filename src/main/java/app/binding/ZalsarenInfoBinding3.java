/*
 * Abstract base for an info layout with an icon, several text views and an action button, holding
 * a description, an expanded flag and a ZalsarenInfoViewModel. Subclasses write these variables
 * through the three abstract setters. The getters here return whatever was last stored, which is
 * null before any setter runs.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

public abstract class ZalsarenInfoBinding3 extends androidx.databinding.ViewDataBinding {
    protected String description;
    protected Boolean expanded;
    protected ZalsarenInfoViewModel viewModel;
    public final Button actionButton;
    public final TextView rangeText;
    public final TextView statusText;
    public final TextView unitText;
    public final TextView valueText;
    public final ImageView infoIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views arrive in a parameter order that differs from the field order, so a subclass must pass
     * each one in its declared position.
     */
    protected ZalsarenInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView infoIcon, TextView titleText, TextView subtitleText, Button actionButton,
        TextView valueText, TextView unitText, TextView rangeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.unitText = unitText;
        this.rangeText = rangeText;
        this.statusText = statusText;
    }

    public abstract void setDescription(String description);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setViewModel(ZalsarenInfoViewModel viewModel);

    public String getDescription() {
        return description;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null themselves rather than
     * unboxing it directly.
     */
    public Boolean getExpanded() {
        return expanded;
    }

    public ZalsarenInfoViewModel getViewModel() {
        return viewModel;
    }
}
