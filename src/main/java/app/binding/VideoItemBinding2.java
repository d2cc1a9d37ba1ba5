/*
 * Binds one video list item. It loads a thumbnail from the video's placeholder URL, shows the
 * formatted duration in a footer, underlines the title, and shows a progress bar while the bound
 * resource is LOADING. setVideo sets bit 1, setResource sets bit 2 and invalidateAll sets bit 4.
 * executeBindings clears the bits and recomputes only the views whose inputs changed. Bit 4 also
 * applies one-time styling to the title and the thumbnail.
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

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.network.OldResource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoItemBinding2 extends VideoItemBinding {
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    /**
     * Slots 5 and 6 come from these ids. The constructor keeps slots 0, 1 and 3 as the root,
     * thumbnail and progress bar, and hands slots 4, 5, 6 and 2 to the superclass in that order.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    private final ImageView thumbnailView;
    private final ProgressBar progressBar;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means a video was set, bit 2 a resource was set, and bit 4 a full invalidation.
     */
    private long dirtyFlags;

    static {
        VIEWS_BY_ID.put(R.id.guideline, 5);
        VIEWS_BY_ID.put(R.id.video_item_visibilitygroup, 6);
    }

    public VideoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, NO_INCLUDES, VIEWS_BY_ID));
    }

    private VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[4], (TextView) objects[5], (ConstraintLayout) objects[6], (TextView) objects[2]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (ImageView) objects[1];
        this.thumbnailView.setTag(null);
        this.progressBar = (ProgressBar) objects[3];
        this.progressBar.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 148 goes to setVideo and id 82 to setResource; any other id returns false.
        if (148 == variableId) {
            setVideo((Video) variable);
        } else if (82 != variableId) {
            return false;
        } else {
            setResource((OldResource) variable);
        }
        return true;
    }

    @Override
    public void setVideo(Video video) {
        this.video = video;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setResource(OldResource resource) {
        // Follows the same pattern as setVideo, but uses bit 2 and variable id 82.
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Video video;
        int durationInSeconds;
        String placeholderUrl;
        String footerText;
        OldResource resource;
        boolean resourceIsLoading = false;
        // Snapshot and clear under the lock, so a setter called mid-pass schedules a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        video = this.video;
        resource = this.resource;
        // Mask 5 is video plus full. A null video gives a duration of 0 and a null placeholder
        // URL, so the footer still shows the formatted zero duration.
        if ((dirtyFlags & 5) != 0) {
            if (video != null) {
                placeholderUrl = video.getPlaceholderUrl();
                durationInSeconds = video.getDuration();
            } else {
                durationInSeconds = 0;
                placeholderUrl = null;
            }
            String timeString = UIUtilsKt.secondsIntToMinutesString(durationInSeconds);
            Object[] objArr = new Object[1];
            objArr[0] = timeString;
            // The minutes string fills the first placeholder of the footer string resource.
            // String.format here uses the default locale.
            footerText = String.format(this.footerView.getResources().getString(2131952013), objArr);
        } else {
            footerText = null;
            placeholderUrl = null;
        }
        // Mask 6 is resource plus full. A null resource, or any status other than LOADING, leaves
        // resourceIsLoading false and hides the bar. Example: setResource with LOADING sets bit 2,
        // 2 & 6 is not zero, and showHide receives true.
        if ((dirtyFlags & 6) != 0
                && (resource != null ? resource.getStatus() : null) == OldResource.Status.LOADING) {
            resourceIsLoading = true;
        }
        // Bit 4 alone, so the title underline and the thumbnail outline clipping are applied only
        // on full invalidations.
        if ((dirtyFlags & 4) != 0) {
            BindingUtilKt.underlineText(this.titleView, true);
            BindingUtilKt.setClipToOutline(this.thumbnailView, true);
        }
        if ((dirtyFlags & 5) != 0) {
            // placeholderUrl may be null here, and it is passed on as it is.
            BindingUtilKt.setImageFromUrl(this.thumbnailView, placeholderUrl, null);
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingUtilKt.showHide(this.progressBar, resourceIsLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any of bits 1, 2 or 4 is still set.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches masks 5, 6 and 4, so a full pass refreshes every view this binding
            // updates.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
