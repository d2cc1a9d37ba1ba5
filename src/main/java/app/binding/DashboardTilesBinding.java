/*
 * Abstract base for a dashboard tile binding that holds nine view references supplied by a
 * subclass and the variables a subclass writes. Only the thumbnail and icon setters are declared
 * here, so code holding this type can set just those two. The remaining fields are written by the
 * implementing class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.dashboard.DashboardViewModel;

public abstract class DashboardTilesBinding extends androidx.databinding.ViewDataBinding {
    protected String thumbnailUrl;
    protected String iconUrl;
    protected Boolean showActions;
    protected OldResource resource;
    protected DashboardViewModel viewModel;
    public final ImageButton primaryButton;
    public final RelativeLayout container;
    public final ImageButton secondaryButton;
    public final TextView titleText;
    public final ImageView tileIcon;
    public final ImageView leftBadge;
    public final ImageView rightBadge;
    public final ImageView topBadge;
    public final ImageView bottomBadge;

    /**
     * Views arrive already cast from the subclass's bindings array. The parameter order differs
     * from the field order, so a subclass must pass each view in its declared position.
     */
    protected DashboardTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tileIcon, ImageButton primaryButton, TextView titleText, RelativeLayout container,
        ImageButton secondaryButton, ImageView leftBadge, ImageView rightBadge,
        ImageView topBadge, ImageView bottomBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileIcon = tileIcon;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.leftBadge = leftBadge;
        this.rightBadge = rightBadge;
        this.topBadge = topBadge;
        this.bottomBadge = bottomBadge;
    }

    public abstract void setThumbnailUrl(String thumbnailUrl);

    public abstract void setIconUrl(String iconUrl);
}
