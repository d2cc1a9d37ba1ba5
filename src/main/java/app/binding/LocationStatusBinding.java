/*
 * Declares the nineteen views of the pollen card and the two values it is bound from: a connection
 * flag and a LocationResource. Each view field is final and set once in the constructor from the
 * arguments a subclass passes out of its mapped array; the base reads none of them. setLocation
 * and setConnected are left abstract, so the subclass decides how each value reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.network.LocationResource;

/**
 * Base binding of the dashboard's pollen card (fragment_dashboard_pollen, bound by
 * LocationStatusBinding2): one layout per location status (container: error, content: loading,
 * first: location off, second: permission needed, footer: success), the card itself (thirdLayout)
 * and its values. The views found by id only are named by their ids.
 */
public abstract class LocationStatusBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields follow the constructor's parameter order, and subclasses must pass the views
     * in that same order, since many share a type and a swap would still compile.
     */
    public final TextView locationNotEnabledHeader;
    public final RelativeLayout containerLayout;
    public final TextView locationNeedPermissionHeader;
    public final ImageView iconImage;
    public final LottieAnimationView locationLoadingImage2;
    public final RelativeLayout contentLayout;
    public final ImageView locationOffIcon;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final PercentCircle percentCircle;
    public final RelativeLayout footerLayout;
    public final TextView detailText;
    public final LottieAnimationView envIcon2;
    public final TextView errorIcon2;
    public final Button locationErrorImage2;
    public final TextView valueText;
    public final ImageView standbyPermissionIcon;
    public final TextView errorPermissionIcon;
    /**
     * Boxed, so besides true and false it can be null, which it is until something assigns it.
     */
    protected Boolean connected;
    /**
     * Null until assigned; kept here so the subclass can read the last value while binding.
     */
    protected LocationResource location;

    protected LocationStatusBinding(Object bindingComponent, View root, int localFieldCount,
            TextView locationNotEnabledHeader, RelativeLayout containerLayout, TextView locationNeedPermissionHeader,
            ImageView iconImage, LottieAnimationView locationLoadingImage2, RelativeLayout contentLayout,
            ImageView locationOffIcon, RelativeLayout firstLayout, RelativeLayout secondLayout,
            RelativeLayout thirdLayout, PercentCircle percentCircle, RelativeLayout footerLayout, TextView detailText,
            LottieAnimationView envIcon2, TextView errorIcon2, Button locationErrorImage2, TextView valueText,
            ImageView standbyPermissionIcon, TextView errorPermissionIcon) {
        // localFieldCount comes from the subclass and sets how many observation slots
        // ViewDataBinding keeps for it.
        super(bindingComponent, root, localFieldCount);
        this.locationNotEnabledHeader = locationNotEnabledHeader;
        this.containerLayout = containerLayout;
        this.locationNeedPermissionHeader = locationNeedPermissionHeader;
        this.iconImage = iconImage;
        this.locationLoadingImage2 = locationLoadingImage2;
        this.contentLayout = contentLayout;
        this.locationOffIcon = locationOffIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.percentCircle = percentCircle;
        this.footerLayout = footerLayout;
        this.detailText = detailText;
        this.envIcon2 = envIcon2;
        this.errorIcon2 = errorIcon2;
        this.locationErrorImage2 = locationErrorImage2;
        this.valueText = valueText;
        this.standbyPermissionIcon = standbyPermissionIcon;
        this.errorPermissionIcon = errorPermissionIcon;
    }

    /**
     * Declared on the base so callers holding this type can bind a location without knowing the
     * subclass.
     */
    public abstract void setLocation(LocationResource location);

    /**
     * Like setLocation, the subclass implements it.
     */
    public abstract void setConnected(Boolean connected);
}
