/*
 * Concrete binding for a video list item that shows a video's thumbnail and duration, plus a
 * progress bar driven by a resource's status. setVideo marks bit 0x1 and setResource marks bit
 * 0x2, each requesting a rebind, and invalidateAll marks 0x4. executeBindings reads the inherited
 * video and resource fields. It recomputes the thumbnail and duration text when 0x1 or 0x4 is set,
 * and the progress bar visibility when 0x2 or 0x4 is set. The underline and outline clipping are
 * applied only on 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoItemBinding6 extends VideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 of the seven-entry bindings array are found by view id. Slots 0 to 4 come from
     * binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363289, 5);
        sViewsWithIds.put(2131363385, 6);
    }
    /**
     * These three views are kept privately. The parent receives only the text views and the inner
     * constraint layout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private final android.widget.ImageView thumbnailView;
    private final android.widget.ProgressBar progressBar;

    public VideoItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with 0x4. Masks 0x5,
                // 0x6 and 0x4 all include that bit, so the first pass sets every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 148 takes a Video and id 82 an OldResource. Any other id returns false.
            if (148 == variableId) {
                setVideo((se.selnedor.asthmatuner.model.models.Video) variable);
            }
            else if (82 == variableId) {
                setResource((se.selnedor.asthmatuner.network.OldResource) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVideo(se.selnedor.asthmatuner.model.models.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setResource(se.selnedor.asthmatuner.network.OldResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs mid-pass leaves its
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoPlaceholderUrl = null;
        se.selnedor.asthmatuner.model.models.Video video = mVideo;
        java.lang.String videoDurationText = null;
        se.selnedor.asthmatuner.network.OldResource resource = mResource;
        int videoDuration = 0;
        boolean resourceStatusLOADING = false;
        java.lang.String videoDurationString = null;
        se.selnedor.asthmatuner.network.OldResource.Status resourceStatus = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null video leaves the url null and the duration 0. The duration is still
                // formatted, so the text shows whatever secondsIntToMinutesString returns for 0.
                if (video != null) {
                    // read video.placeholderUrl
                    videoPlaceholderUrl = video.getPlaceholderUrl();
                    // read video.duration
                    videoDuration = video.getDuration();
                }
                videoDurationString = se.selnedor.asthmatuner.common.UIUtilsKt.secondsIntToMinutesString(videoDuration);

                videoDurationText = java.lang.String.format(durationView.getResources().getString(2131952014), videoDurationString);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read resource.status
                resourceStatus = (resource != null) ? (resource.getStatus()) : (null);


                // read resource.status == Status.LOADING
                resourceStatusLOADING = (resourceStatus) == (se.selnedor.asthmatuner.network.OldResource.Status.LOADING);
        }
        // Underline and outline clipping depend on no variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.titleView, true);
            se.selnedor.asthmatuner.common.BindingUtilKt.setClipToOutline(this.thumbnailView, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Thumbnail and duration text are written together because both come from the same
            // video read above.
            se.selnedor.asthmatuner.common.BindingUtilKt.setImageFromUrl(this.thumbnailView, videoPlaceholderUrl, null);
            TextViewBindingAdapter.setText(this.durationView, videoDurationText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setResource with status LOADING dirties only 0x2. Since 0x2 & 0x6 is
            // nonzero, showHide gets true, while the 0x5 and 0x4 blocks are skipped.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.progressBar, resourceStatusLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
