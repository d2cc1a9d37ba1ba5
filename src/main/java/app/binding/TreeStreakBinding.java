/*
 * Holds the views of a streak panel and declares setters, implemented by subclasses, for the
 * completed flag, the TestStreak and the progress visibility. The views are icons, count and
 * streak texts, two side panels, a TreeAnimationView, a PercentCircle and its percent text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.common.views.TreeAnimationView;
import se.selnedor.asthmatuner.model.models.TestStreak;

public abstract class TreeStreakBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView badgeIcon;
    public final TextView countText;
    public final ImageView flameIcon;
    protected Boolean mCompleted;
    public final ImageView starIcon;
    protected TestStreak mStreak;
    public final ImageView trophyIcon;
    public final TextView streakText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final TreeAnimationView treeView;
    public final PercentCircle percentCircle;
    public final TextView percentText;
    /**
     * mCompleted, mStreak and mVisible are protected and never set in this class, so they stay
     * null until a subclass assigns them.
     */
    protected Boolean mVisible;

    protected TreeStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeIcon, TextView countText, ImageView flameIcon, ImageView starIcon,
        ImageView trophyIcon, TextView streakText, ImageView leftIcon, ImageView rightIcon,
        RelativeLayout leftPanel, RelativeLayout rightPanel, TreeAnimationView treeView,
        PercentCircle percentCircle, TextView percentText) {
        // Each view is assigned once, so the final fields always point at the views the subclass
        // passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.countText = countText;
        this.flameIcon = flameIcon;
        this.starIcon = starIcon;
        this.trophyIcon = trophyIcon;
        this.streakText = streakText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.treeView = treeView;
        this.percentCircle = percentCircle;
        this.percentText = percentText;
    }
    public abstract void setCompleted(Boolean completed);

    public abstract void setStreak(TestStreak streak);

    public abstract void setShowProgress(Boolean visible);
}
