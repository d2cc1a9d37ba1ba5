/*
 * Base binding that holds twenty-seven view references for a layout showing TreesPlanted and
 * TestStreak data. They include close and back buttons, two TreeAnimationViews, a PercentCircle, a
 * Lottie view, a RecyclerView, and several icon, layout and text views. Three abstract setters
 * receive the variables. The protected fields that back them have no getters here and stay null
 * until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.common.views.TreeAnimationView;
import se.selnedor.asthmatuner.model.models.TestStreak;
import se.selnedor.asthmatuner.model.models.TreesPlanted;

public abstract class TreeStatsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView treeIcon;

    /**
     * One of two TreeAnimationView references; secondTreeAnimation is the other and is the twelfth
     * constructor argument.
     */
    @NonNull
    public final TreeAnimationView treeAnimation;

    @NonNull
    public final ImageView streakIcon;

    @NonNull
    public final RelativeLayout streakLayout;

    @NonNull
    public final TextView streakText;

    @NonNull
    public final RelativeLayout statsLayout;

    @NonNull
    public final ImageView statsIconOne;

    @NonNull
    public final ImageView statsIconTwo;

    @NonNull
    public final ImageView statsIconThree;

    @NonNull
    public final ImageView statsIconFour;

    @NonNull
    public final TreeAnimationView secondTreeAnimation;

    @NonNull
    public final TextView percentLabel;

    @NonNull
    public final PercentCircle percentCircle;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * This class sets no adapter or layout manager on the RecyclerView; it only keeps the
     * reference.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView goalText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView footerText;

    /**
     * Values for the three variables. showHint is a Boolean, so it can be null as well as true or
     * false.
     */
    protected TreesPlanted treesPlanted;
    protected Boolean showHint;
    protected TestStreak testStreak;
    /**
     * The views are assigned in exact parameter order, which mixes types: for example,
     * RelativeLayouts sit at positions 5, 7 and 23. A subclass must pass its mapped slots in this
     * order or views land in the wrong fields.
     */
    protected TreeStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ImageView treeIcon, TreeAnimationView treeAnimation, ImageView streakIcon, RelativeLayout streakLayout, TextView streakText, RelativeLayout statsLayout, ImageView statsIconOne, ImageView statsIconTwo, ImageView statsIconThree, ImageView statsIconFour, TreeAnimationView secondTreeAnimation, TextView percentLabel, PercentCircle percentCircle, LottieAnimationView lottieView, RecyclerView recyclerView, TextView countText, TextView goalText, TextView rankText, TextView levelText, ImageView badgeIcon, TextView badgeText, RelativeLayout badgeLayout, TextView titleText, TextView subtitleText, ImageButton backButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.treeIcon = treeIcon;
        this.treeAnimation = treeAnimation;
        this.streakIcon = streakIcon;
        this.streakLayout = streakLayout;
        this.streakText = streakText;
        this.statsLayout = statsLayout;
        this.statsIconOne = statsIconOne;
        this.statsIconTwo = statsIconTwo;
        this.statsIconThree = statsIconThree;
        this.statsIconFour = statsIconFour;
        this.secondTreeAnimation = secondTreeAnimation;
        this.percentLabel = percentLabel;
        this.percentCircle = percentCircle;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.goalText = goalText;
        this.rankText = rankText;
        this.levelText = levelText;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.footerText = footerText;
    }

    public abstract void setTreesPlanted(@Nullable TreesPlanted treesPlanted);

    public abstract void setShowHint(@Nullable Boolean showHint);

    /**
     * Takes a TestStreak; the matching protected field is testStreak.
     */
    public abstract void setStreak(@Nullable TestStreak streak);
}
