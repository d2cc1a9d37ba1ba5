/*
 * Binds an ExertionTestViewModel's testStep LiveData and a highlighted flag onto eight dot views
 * and the bar around them. Setting the model registers it in observation slot 1. Each binding pass
 * registers the model's current testStep in slot 0 again, so a new step value or a model change
 * sets dirty bits and brings another pass. executeBindings recolours all dots when the step, model
 * or full-rebind bit is set, and repaints the bar when the highlight or full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import exertion.ExertionTestViewModel;
import se.selnedor.asthmatuner.R;

/**
 * Binds activity_exertion_test, the exertion test's frame: the eight step dots fill up to the view
 * model's testStep (dot k is active once step k is reached), and the bar behind them takes the
 * primary colour while highlighted (as the activity's status bar does) and white otherwise. Dirty
 * bits: 0x1 testStep, 0x2 imageModel, 0x4 highlighted, 0x8 full rebind.
 */
public class ProgressStatusBinding extends ImageGridBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two views without binding tags are found by id at slots 10 and 11, which is why the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProgressStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 the bar, 2 to 9 the dots in order, and 10 and 11 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProgressStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the testStep LiveData, 1 for the view model.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.eighthIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Id 122 routes to setHighlighted and 149 to setImageModel; any other id returns false.
        if (122 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (149 == variableId) {
            setImageModel((ExertionTestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setImageModel(ExertionTestViewModel imageModel) {
        // Moves slot 1's observer to the new model, or drops it on null, before the field is
        // replaced.
        updateRegistration(1, imageModel);
        this.imageModel = imageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes on slots 0 and 1 are handled: slot 0 sets the step bit 0x1,
        // and slot 1 sets the model bit 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExertionTestViewModel imageModel = this.imageModel;
        // 0xb is step (0x1), model (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData testStep = imageModel != null ? imageModel.getTestStep() : null;
            updateLiveDataRegistration(0, testStep);
            // Stored in the base's selectedIndex. No model, no LiveData or no value gives 0, which
            // leaves every dot inactive.
            selectedIndex = safeUnbox(testStep != null ? (Integer) testStep.getValue() : null);
            ImageView[] dots = {firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon};
            for (int i = 0; i < dots.length; i++) {
                // Dot i is active when selectedIndex > i. With step 3, dots 0 to 2 are active and
                // dots 3 to 7 inactive; step 8 or more fills all eight.
                int color = getColorFromResource(dots[i], selectedIndex > i ? R.color.dot_active : R.color.dot_inactive);
                ViewBindingAdapter.setBackground(dots[i], Converters.convertColorToDrawable(color));
            }
        }
        // 0xc is highlighted (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            int color = getColorFromResource(contentLayout, highlighted ? R.color.colorPrimary : R.color.white);
            ViewBindingAdapter.setBackground(contentLayout, Converters.convertColorToDrawable(color));
        }
    }
}
