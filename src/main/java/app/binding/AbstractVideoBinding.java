/*
 * Abstract data-binding base for a video card: an action button, title, description, duration and
 * badge texts and their container, bound to one Video value. The constructor maps its positional
 * arguments onto differently named fields, title to titleText, description to descriptionText and
 * duration to durationText. The static inflate method goes through DataBindingUtil, so the
 * concrete binding chosen for the layout is created and returned as this type.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.Video;

public abstract class AbstractVideoBinding extends ViewDataBinding {
    protected AbstractVideoBinding(Object cmp, View view, int localFieldCount, Button actionButton, TextView title, TextView description, TextView duration, RelativeLayout container, TextView badgeText) {
        super(cmp, view, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = title;
        this.descriptionText = description;
        this.durationText = duration;
        this.container = container;
        this.badgeText = badgeText;
    }

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView badgeText;

    /**
     * Starts null and the setter accepts null, so subclass binding code has to cope with no video.
     */
    @Nullable
    protected Video video;

    public abstract void setVideo(@Nullable Video Video);

    /** Inflates quality_message_popup, the mapper's layout for this binding, as generated bindings do. */
    public static AbstractVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, se.selnedor.asthmatuner.R.layout.quality_message_popup, root, attachToRoot);
    }
}
