/*
 * Binds a caption to an animation name and drives one included layout. Setting the name marks bit
 * 0x2 and requests a rebind. executeBindings then formats a string resource with the name into the
 * caption and runs the included binding. A change reported by that included binding reaches
 * onFieldChange as field 0.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.R;

public class ReversibilityBinding extends AbstractAnimationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout containerLayout;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Seven views are tracked. The view at index 1 includes one layout whose binding lands at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"reversibility_explanation_layout"}, new int[]{3}, new int[]{2131558737});
        // These three views carry no binding tags, so mapBindings finds them by id and places them
        // at indices 4, 5 and 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lottie_animation_view, 4);
        viewIdMap.put(R.id.bottom_curve, 5);
        viewIdMap.put(R.id.button_container, 6);
    }

    public ReversibilityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, ReversibilityBinding.sIncludes, ReversibilityBinding.viewIdMap));
    }

    private ReversibilityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // One local field is declared, index 0, which holds the included binding.
        super(bindingComponent, view, 1, (LottieAnimationView) array[6], (ImageView) array[5], (StatusIconsBinding) array[3], (TextView) array[4], (TextView) array[2]);
        // Starts all-dirty; invalidateAll below then sets it to 0x4 alone.
        this.dirtyFlags = -1L;
        // Registers the included binding so this binding runs its pending bindings and invalidates
        // it.
        this.setContainedBinding(this.overlay);
        this.rootLayout = (RelativeLayout) array[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) array[1];
        this.containerLayout.setTag(null);
        this.captionText2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * A whole-object change (property id 0) of the included binding sets bit 0x1 and triggers a
     * rebind. Any other property id is ignored.
     */
    private boolean onChangeReversibilityExplanation(@NonNull final StatusIconsBinding statusIconsBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, @NonNull final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 0:
                return this.onChangeReversibilityExplanation((StatusIconsBinding) o, n2);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (66 == n) {
            this.setAnimationName((String) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setAnimationName(@Nullable final String animationName) {
        // Stored directly, with bit 0x2 as the only change marker.
        this.animationName = animationName;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String animationName = this.animationName;
        String resource = null;
        // 0x6 covers both the name bit 0x2 and the invalidate bit 0x4. A null name is still passed
        // as the format argument.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            resource = this.captionText2.getResources().getString(2131951931, new Object[]{animationName});
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.captionText2, resource);
        }
        // The included binding is run on every pass; its own flags decide whether it does
        // anything.
        ViewDataBinding.executeBindingsOn(this.overlay);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included binding does.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full refresh and is part of the only mask executeBindings tests.
            dirtyFlags = 4L;
        }
        this.overlay.invalidateAll();
        this.requestRebind();
    }
}
