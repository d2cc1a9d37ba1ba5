/*
 * Binds one video list item: a thumbnail loaded from the video's placeholder URL, a footer with
 * the formatted duration, and a progress bar shown while an OldResource is loading. setVideo and
 * setResource store their value, mark bit 1 or 2 and request a rebind; invalidateAll marks bit 4.
 * executeBindings snapshots the bits and recomputes only the groups whose inputs changed. The
 * title underline and thumbnail clipping are applied only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.network.OldResource;

public class VideoItemBindingImpl extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363289, 5);
        viewIds.put(2131363385, 6);
    }

    private final ConstraintLayout containerLayout;
    private final ImageView thumbnailImage;

    private final ProgressBar loadingProgress;

    // dirty bits: 1 = video, 2 = resource, 4 = full rebind
    private long dirtyFlags = -1L;

    public VideoItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: viewIds fills slots 5 and 6 from layout ids, and the rest come from the
        // layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, VideoItemBindingImpl.bindingComponent, viewIds));
    }

    private VideoItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 4, 5, 6 and 2 go to the superclass in its parameter order; the container,
        // thumbnail and progress bar at slots 0, 1 and 3 stay in this class.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[6], (TextView) bindings[2]);
        titleView.setTag(null);
        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        thumbnailImage = (ImageView) bindings[1];
        thumbnailImage.setTag(null);
        loadingProgress = (ProgressBar) bindings[3];
        loadingProgress.setTag(null);
        footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Id 148 stores the video and id 82 the resource; other ids store nothing and return
        // false.
        if (148 == variableId) {
            setVideo((Video) variableValue);
        } else if (82 == variableId) {
            setResource((OldResource) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(final Video Video) {
        this.video = Video;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setResource(final OldResource Resource) {
        this.resource = Resource;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits a setter sets during the pass survive this reset and schedule the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Video Video = this.video;
        String videoDurationText = null;
        int callbackDurationInSeconds = 0;
        String videoUrl = null;
        final OldResource Resource = this.resource;
        boolean isLoading = false;
        // Mask 5 is video or full rebind. A null video leaves the URL null and the duration 0, and
        // the footer is still formatted from that 0.
        if ((dirtyFlags & 5L) != 0) {
            if (Video != null) {
                videoUrl = Video.getPlaceholderUrl();
                callbackDurationInSeconds = Video.getDuration();
            }
            // The string resource is the format pattern, and the minutes text from
            // secondsIntToMinutesString is its one argument.
            videoDurationText = String.format(footerView.getResources().getString(2131952011), UIUtilsKt.secondsIntToMinutesString(callbackDurationInSeconds));
        }
        if ((dirtyFlags & 6L) != 0) {
            if (Resource != null) {
                // A null resource or any status other than LOADING leaves the progress bar hidden.
                isLoading = Resource.getStatus() == OldResource.Status.LOADING;
            }
        }
        // These two calls depend on no variable, so only bit 4 runs them; a new video or resource
        // alone does not repeat them.
        if ((dirtyFlags & 4L) != 0) {
            BindingUtilKt.underlineText(titleView, true);
            BindingUtilKt.setClipToOutline(thumbnailImage, true);
        }
        if ((dirtyFlags & 5L) != 0) {
            BindingUtilKt.setImageFromUrl(thumbnailImage, videoUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerView, videoDurationText);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingUtilKt.showHide(loadingProgress, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in all three masks tested (4, 5, 6), so a full rebind redoes every group.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
