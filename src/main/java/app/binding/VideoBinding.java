/*
 * Abstract binding base with four views and Video and OldResource fields. Only the video has a
 * setter here, and subclasses implement it.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class VideoBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView descriptionView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView durationView;
    protected Video mVideo;
    /**
     * This class declares no setter for it and never assigns it.
     */
    protected OldResource mResource;
    /**
     * Three TextView arguments sit around the layout argument, and their order alone decides which
     * field each view fills.
     */
    protected VideoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView descriptionView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView durationView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.rootLayout = rootLayout;
        this.durationView = durationView;
    }
    public abstract void setVideo(Video Video);
}
