/*
 * Holds the views of a row built around a PercentBar: title, status and value labels, icons, and
 * left and right buttons inside a RelativeLayout container. It declares no bound variables and no
 * setters, so it only gives callers typed access to these sixteen views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.common.views.PercentBar;

public abstract class PercentBarRowBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView icon;
    public final ImageView iconSecond;
    public final ImageView leftIcon;
    public final Button leftButton;
    public final TextView label1;
    public final TextView label2;
    public final TextView titleLabel;
    public final PercentBar percentBar;
    public final ImageView rightIcon;
    public final Button rightButton;
    public final TextView statusLabel;
    public final TextView valueLabel1;
    public final TextView valueLabel2;
    public final TextView valueLabel3;
    public final TextView valueLabel4;

    /**
     * Takes sixteen views in an order unlike the field order and stores each after ViewDataBinding
     * is set up with the root and local field count. Many arguments share a type, such as the two
     * Buttons or the four value labels, so swapping two of them would compile yet bind the wrong
     * view.
     */
    protected PercentBarRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label1, TextView label2, ImageView icon, PercentBar percentBar,
        ImageView iconSecond, TextView titleLabel, TextView statusLabel, TextView valueLabel1,
        TextView valueLabel2, RelativeLayout container, TextView valueLabel3, ImageView leftIcon,
        ImageView rightIcon, Button leftButton, TextView valueLabel4, Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.icon = icon;
        this.percentBar = percentBar;
        this.iconSecond = iconSecond;
        this.titleLabel = titleLabel;
        this.statusLabel = statusLabel;
        this.valueLabel1 = valueLabel1;
        this.valueLabel2 = valueLabel2;
        this.container = container;
        this.valueLabel3 = valueLabel3;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftButton = leftButton;
        this.valueLabel4 = valueLabel4;
        this.rightButton = rightButton;
    }

}
