/*
 * Abstract binding for a location forecast screen. It keeps its views as final fields and holds
 * three variables, a LocationResource, an OldResource and an AllergyViewModel, whose abstract
 * setters subclasses implement. A second set of getters gives some of the same view objects names
 * that fit the forecast screen, so code that uses getRefreshButton and code that uses retryButton
 * act on one Button. The variable getters only read the protected fields, so they return whatever
 * the subclass setters stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.network.LocationResource;
import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.AllergyViewModel;

public abstract class LocationScreenBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final RecyclerView forecastList;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView temperatureView;
    @NonNull
    public final TextView humidityView;
    @NonNull
    public final TextView windView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final RecyclerView pollenList;
    @NonNull
    public final LottieAnimationView pollenIcon;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final LottieAnimationView sunAnimation;
    @NonNull
    public final LottieAnimationView rainAnimation;
    @NonNull
    public final LottieAnimationView cloudAnimation;
    @NonNull
    public final ImageView alertIcon;
    @NonNull
    public final TextView alertTitle;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final TextView alertAction;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final LottieAnimationView emptyAnimation;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView noticeTitle;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView noticeAction;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView shareTitle;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView shareAction;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout infoContainer;
    // variables
    protected LocationResource mLocation;
    protected OldResource mResource;

    protected AllergyViewModel mPlan;

    /**
     * Fields are assigned in argument order. Many arguments share a type (TextView, ImageView,
     * LottieAnimationView), so a reordered call still compiles but swaps views, which also changes
     * what the alias getters below return.
     */
    protected LocationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView forecastList, LottieAnimationView loadingAnimation, TextView titleView, TextView subtitleView, TextView temperatureView, TextView humidityView, TextView windView, RelativeLayout headerLayout, TextView dateView, TextView timeView, Button saveButton, RecyclerView pollenList, LottieAnimationView pollenIcon, ImageView weatherIcon, RelativeLayout footerLayout, LottieAnimationView sunAnimation, LottieAnimationView rainAnimation, LottieAnimationView cloudAnimation, ImageView alertIcon, TextView alertTitle, TextView alertText, TextView alertAction, ProgressBar progressBar, Button retryButton, LottieAnimationView emptyAnimation, ImageView closeIcon, TextView noticeTitle, TextView noticeText, TextView noticeAction, ImageView shareIcon, TextView shareTitle, TextView shareText, TextView shareAction, ImageView infoIcon, TextView infoTitle, TextView infoText, LinearLayout infoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forecastList = forecastList;
        this.loadingAnimation = loadingAnimation;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.temperatureView = temperatureView;
        this.humidityView = humidityView;
        this.windView = windView;
        this.headerLayout = headerLayout;
        this.dateView = dateView;
        this.timeView = timeView;
        this.saveButton = saveButton;
        this.pollenList = pollenList;
        this.pollenIcon = pollenIcon;
        this.weatherIcon = weatherIcon;
        this.footerLayout = footerLayout;
        this.sunAnimation = sunAnimation;
        this.rainAnimation = rainAnimation;
        this.cloudAnimation = cloudAnimation;
        this.alertIcon = alertIcon;
        this.alertTitle = alertTitle;
        this.alertText = alertText;
        this.alertAction = alertAction;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.emptyAnimation = emptyAnimation;
        this.closeIcon = closeIcon;
        this.noticeTitle = noticeTitle;
        this.noticeText = noticeText;
        this.noticeAction = noticeAction;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.shareAction = shareAction;
        this.infoIcon = infoIcon;
        this.infoTitle = infoTitle;
        this.infoText = infoText;
        this.infoContainer = infoContainer;
    }

    /**
     * All three setters are nullable by annotation, so callers may pass null for the location, the
     * resource or the plan.
     */
    public abstract void setLocation(@Nullable LocationResource location);

    public abstract void setResource(@Nullable OldResource resource);

    public abstract void setPlan(@Nullable AllergyViewModel plan);

    // The forecast screen's names for the views above (its layout's ids in alphabetical order:
    // forecast 0 has no day name, forecasts 1 and 2 have one before their icon).
    public Button getLocationSettingsButton() { return saveButton; }
    /**
     * Alias of retryButton: a listener set through this getter is the one retryButton holds.
     */
    public Button getRefreshButton() { return retryButton; }
    /**
     * Returns footerLayout itself; headerLayout has no alias.
     */
    public RelativeLayout getPollenContainer() { return footerLayout; }
    /**
     * getSeasonIcon returns alertIcon and getCurrentIcon returns weatherIcon, two distinct
     * ImageViews.
     */
    public ImageView getSeasonIcon() { return alertIcon; }
    public ImageView getCurrentIcon() { return weatherIcon; }
    /**
     * The animation aliases map particle to rainAnimation, autumn to loadingAnimation and winter
     * to emptyAnimation; sunAnimation, cloudAnimation and pollenIcon have no alias.
     */
    public LottieAnimationView getParticleAnimation() { return rainAnimation; }
    public LottieAnimationView getAutumnAnimation() { return loadingAnimation; }
    public LottieAnimationView getWinterAnimation() { return emptyAnimation; }
    /**
     * Both names reach one TextView, so text written through timeView replaces the station text
     * and the reverse.
     */
    public TextView getMeasurementStation() { return timeView; }
    public TextView getCurrentTemp() { return temperatureView; }
    public TextView getCurrentHumidity() { return humidityView; }
    /**
     * getAllergyList returns pollenList; forecastList, the other RecyclerView, has no alias.
     */
    public RecyclerView getAllergyList() { return pollenList; }
    /**
     * Forecast 0 takes its icon, max and min from closeIcon, noticeTitle and noticeText.
     */
    public ImageView getForecast0Icon() { return closeIcon; }
    public TextView getForecast0Max() { return noticeTitle; }
    public TextView getForecast0Min() { return noticeText; }
    /**
     * The name of each later forecast is the action TextView of the group before it: noticeAction
     * names forecast 1, whose icon, max and min are the share views. Moving one field between
     * groups therefore changes two forecasts.
     */
    public TextView getForecast1Name() { return noticeAction; }
    public ImageView getForecast1Icon() { return shareIcon; }
    public TextView getForecast1Max() { return shareTitle; }
    public TextView getForecast1Min() { return shareText; }
    /**
     * Forecast 2 is shareAction plus the info icon, title and text; infoContainer has no alias.
     */
    public TextView getForecast2Name() { return shareAction; }
    public ImageView getForecast2Icon() { return infoIcon; }
    public TextView getForecast2Max() { return infoTitle; }
    public TextView getForecast2Min() { return infoText; }

    /**
     * Returns mLocation as stored by the subclass setter; it is null until something assigns it.
     */
    public LocationResource getLocation() { return mLocation; }

    /**
     * Returns mResource as stored by setResource's implementation.
     */
    public OldResource getResource() { return mResource; }

    /**
     * Returns mPlan as stored by setPlan's implementation.
     */
    public AllergyViewModel getPlan() { return mPlan; }
}
