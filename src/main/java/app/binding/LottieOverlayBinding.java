/*
 * Takes two boxed flags, loading and retryEnabled, through its setters or setVariable; each setter
 * marks its own dirty bit and schedules a rebind. executeBindings then shows or hides the
 * animation from loading and enables the retry button from retryEnabled, each only when its bit or
 * the full-rebind bit is set. All five views are mapped from tags, passed to LottieButtonBinding
 * and cleared of their tags, but message and header get no values here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.BR;

/**
 * Binds symptoms_past_seven_days_layout, which ObtaRixBinding includes as a LottieButtonBinding:
 * the animation shows while loading, and the retry button takes clicks when retry is enabled.
 * Dirty bits: 0x1 loading, 0x2 retryEnabled, 0x4 full rebind.
 */
public class LottieOverlayBinding extends LottieButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LottieOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the animation, 2 the retry button, 3 the message and 4 the
        // header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LottieOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animation.setTag(null);
        this.retryButton.setTag(null);
        this.message.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // retryEnabled is matched by its BR constant and loading by the literal id 153; other ids
        // return false.
        if (BR.retryEnabled == variableId) {
            setRetryEnabled((Boolean) variable);
            return true;
        } else if (153 == variableId) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // Stored in the base's mLoading, which executeBindings reads.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setRetryEnabled(Boolean RetryEnabled) {
        // Stored in mEnabled, the base field that executeBindings reads for the retry button.
        this.mEnabled = RetryEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is loading (0x1) or full rebind (0x4); a null loading unboxes to false, so the
        // animation is GONE and takes no space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.animation.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null retryEnabled unboxes to false, which disables the button.
            this.retryButton.setEnabled(safeUnbox(mEnabled));
        }
    }
}
