/*
 * Abstract binding for a video list item with title, subtitle and duration TextViews inside a
 * ConstraintLayout. It declares a Video variable and an OldResource variable, but only the Video
 * has an abstract setter here, and neither field has a getter in this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class VideoItemBinding4 extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView durationView;
    // variables
    protected Video mVideo;

    protected OldResource mResource;

    /**
     * The four views are stored in argument order; three of them are TextViews, so the order of
     * the call alone decides which view each field holds.
     */
    protected VideoItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, ConstraintLayout container, TextView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.durationView = durationView;
    }

    public abstract void setVideo(@Nullable Video video);
}
