/*
 * Abstract binding for a layout showing name, avatar, status and detail views, a PercentBar and a
 * nested RecyclerView. It has one nullable RelativesAsthmaViewModel variable whose setter a
 * concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel;

public abstract class PercentBarListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final PercentBar percentBar;
    /**
     * Exposed so callers can attach an adapter and layout manager; this class sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView footerView;
    /**
     * Null until a subclass stores a view model here.
     */
    @Nullable
    protected RelativesAsthmaViewModel relative;

    protected PercentBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameView, android.widget.ImageView avatarView, android.widget.TextView statusView, android.widget.TextView detailView, android.widget.RelativeLayout itemLayout, PercentBar percentBar, RecyclerView recyclerView, android.widget.TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.detailView = detailView;
        this.itemLayout = itemLayout;
        this.percentBar = percentBar;
        this.recyclerView = recyclerView;
        this.footerView = footerView;

    }

    public abstract void setRelative(@Nullable RelativesAsthmaViewModel relative);

    public RelativesAsthmaViewModel getRelative() {
        return relative;
    }
}
