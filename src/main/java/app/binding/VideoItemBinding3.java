/*
 * Binds one video row: it loads the video's placeholder image into a thumbnail and applies fixed
 * styling once per full invalidation. setVideo stores the video, sets bit 0x1 and requests a
 * rebind. executeBindings reads the bits to decide whether to reload the image (0x1 or 0x2) or
 * reapply styling (0x2 only). No observables are registered, so only setVideo and invalidateAll
 * mark this binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.Video;

public class VideoItemBinding3 extends AbstractVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of five untagged views to array indices 3 to 7, so mapBindings can find them.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final ImageView thumbnailImage;

    private long dirtyFlags = -1L;

    static {
        // No included layouts are declared in this row.
        sIncludes = null;
        viewIdMap.put(R.id.lessonTourCta, 3);
        viewIdMap.put(R.id.lessonNumber, 4);
        viewIdMap.put(R.id.videoCta, 5);
        viewIdMap.put(R.id.videoDuration, 6);
        viewIdMap.put(R.id.show_tour, 7);
    }

    public VideoItemBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Eight views are tracked: indices 0 to 2 are found by tag and 3 to 7 by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, VideoItemBinding3.sIncludes, VideoItemBinding3.viewIdMap));
    }

    private VideoItemBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Zero local fields are declared, so nothing is ever registered and onFieldChange is never
        // reached with a real index.
        super(bindingComponent, view, 0, (Button) array[7], (TextView) array[2], (TextView) array[3], (TextView) array[4], (RelativeLayout) array[5], (TextView) array[6]);
        // Starts all-dirty, but invalidateAll below narrows it to 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) array[0];
        // Tags were needed only so mapBindings could locate these views; clearing them frees the
        // tag slot.
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) array[1];
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, @NonNull final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 148 is accepted, the same id setVideo notifies; anything else returns
        // false.
        boolean b = true;
        if (148 == n) {
            this.setVideo((Video) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setVideo(@Nullable final Video video) {
        // The video is stored directly, and bit 0x1 marks the change.
        this.video = video;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock before reading the video.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Video video = this.video;
        String placeholderUrl = null;
        // Example: after setVideo the flags are 0x1, so 0x1 & 0x3 is non-zero and the URL is read.
        // A null video leaves the URL null, which is still passed to setImageFromUrl.
        if ((dirtyFlags & 0x3L) != 0x0L && video != null) {
            placeholderUrl = video.getPlaceholderUrl();
        }
        // Bit 0x2 comes only from invalidateAll, so clipping and underlining are applied once
        // rather than on each setVideo.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingUtilKt.setClipToOutline(this.thumbnailImage, true);
            BindingUtilKt.underlineText(this.titleText, true);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingUtilKt.setImageFromUrl(this.thumbnailImage, placeholderUrl, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which selects both the styling block and the image reload on the next
            // pass.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
