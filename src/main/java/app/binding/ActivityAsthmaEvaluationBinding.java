/*
 * Maps the layout's ten tagged views into the base class's fields, then keeps one bound value, the
 * loading flag, in step with the overlay frame's visibility. Setting the flag, directly or through
 * variable 28, marks dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears
 * the bits under the lock and applies the visibility. Nothing is observed, so only these setters
 * cause updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.views.PercentBar;

/**
 * Binds activity_asthma_evaluation, which AsthmaEvaluationActivity sets as an EvaluationBindingBase:
 * the header with the close icon, the four step texts and the progress bar, and the content under
 * it. While loading (the onboarding overlay the activity adds to flLoading) the overlay frame
 * shows. Dirty bits: 0x1 loading, 0x2 full rebind.
 */
public class ActivityAsthmaEvaluationBinding extends EvaluationBindingBase {
    /**
     * Both are null: there are no included layouts and no id lookup, so mapBindings finds the
     * views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityAsthmaEvaluationBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the count of tagged views, indices 0 to 9; the casts in the private constructor
        // rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAsthmaEvaluationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[9]
                , (PercentBar) bindings[7]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
        );
        // Index 0 is the root; this and the following setTag(null) calls clear the binding tags
        // once mapBindings has read them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.percentText.setTag(null);
        this.footerText.setTag(null);
        this.percentBar.setTag(null);
        this.contentLayout.setTag(null);
        this.progressFrame.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the overlay starts with the right visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (28 == variableId) {
            // safeUnbox turns a null Boolean into false, so a null hides the overlay.
            setLoading(safeUnbox((Boolean) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean value) {
        this.isLoading = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps a flag set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 applies the visibility on a loading change or a full rebind; for example, flags
        // 0x2 after invalidateAll still show or hide the frame.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressFrame.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
