/*
 * Declares the abstract binding base for a video row, holding title, subtitle and footer text
 * views inside a container, plus Video and OldResource variables. Subclasses bind the video
 * through setVideo, while resource has no setter or getter here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class VideoItemBinding extends androidx.databinding.ViewDataBinding {

    protected Video video;
    protected OldResource resource;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout container;
    public final TextView footerView;

    protected VideoItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView subtitleView, ConstraintLayout container, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.footerView = footerView;
    }
    public abstract void setVideo(Video video);


    public Video getVideo() {
        return video;
    }
}
