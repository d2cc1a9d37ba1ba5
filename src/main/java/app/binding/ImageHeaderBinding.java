/*
 * Base binding for a header-style layout that holds three ImageViews and four TextViews and
 * declares no variables. ScrollBinding subclasses it and fills these fields from the view slots it
 * maps from its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconSecondary;

    @NonNull
    public final ImageView iconTertiary;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    /**
     * Each argument is stored as given, with no null check. _localFieldCount is passed straight to
     * ViewDataBinding; ScrollBinding passes 0 because it observes nothing.
     */
    protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView iconSecondary, ImageView iconTertiary, TextView titleText, TextView subtitleText, TextView valueText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
