/*
 * Binds three ImageViews to a count of completed tests, read from LiveData on a
 * BaseZalsarenViewModel, and fades the root layout according to an enabled flag. The item's
 * observer sits in slot 1 and the LiveData's observer in slot 0. A change in either sets a dirty
 * bit and leads to executeBindings, which re-reads the count and picks a background and image for
 * each icon. The LiveData is registered only during a pass that has a non-null item, so its
 * changes are tracked only after setItem.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class TestStatusBinding extends ThreeImagesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // No includes and no ID-mapped views: mapBindings finds all four views by their binding
        // tags.
        includedLayouts = null;
        viewsWithIds = null;
    }

    public TestStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private TestStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the testsCompleted LiveData and 1 for the item, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3]
        );
        // Provisional value; the closing invalidateAll replaces it with 0x8.
        dirtyFlags = -1L;
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reacts only to the all-properties key 0. Bit 0x2 is the same bit setItem sets, so a full
     * change on the model makes the next pass re-read its LiveData.
     */
    private boolean onChangeTestsModel(se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel model, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 means the observed LiveData emitted; the next pass reads its current value.
     */
    private boolean onChangeTestsCompleted(androidx.lifecycle.LiveData liveData, int changeKey) {
        if (changeKey == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldValue, int changeKey) {
        switch (fieldId) {
            case 0:
                return onChangeTestsCompleted((androidx.lifecycle.LiveData) fieldValue, changeKey);
            case 1:
                return onChangeTestsModel((se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel) fieldValue, changeKey);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 28 maps to setEnabled and 151 to setItem; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (28 == variableId) {
            setEnabled((Boolean) value);
        } else if (151 == variableId) {
            setItem((se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(Boolean value) {
        // Registers no observer here, so only this setter marks bit 0x4.
        this.enabled = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setItem(se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel value) {
        // Moves the slot 1 observer to the new model; the slot 0 LiveData observer is moved later,
        // inside executeBindings.
        updateRegistration(1, value);
        this.item = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass mark a new pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel model = this.item;

        // Mask 0xC is the enabled bit plus the full-refresh bit. safeUnbox turns a null enabled
        // into false, so a binding whose enabled was never set passes false to the fade.
        boolean enabledValue = (dirtyFlags & 0xCL) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(enabled) : false;
        LiveData<Integer> liveData = null;
        Drawable firstBg;
        Drawable firstLine;
        Drawable secondBg;
        Drawable secondLine;
        Drawable thirdBg;
        Drawable thirdLine;

        // Mask 0xB covers the LiveData bit, the item bit and the full-refresh bit, so any of them
        // re-reads the count.
        if ((dirtyFlags & 0xBL) != 0) {
            if (model != null) {
                liveData = model.getTestsCompleted();
            } else {
                liveData = null;
            }
            // Moves the slot 0 observer to the current LiveData, or removes it when the model is
            // null, so emissions from an old model's LiveData stop reaching this binding.
            updateLiveDataRegistration(0, liveData);
            Integer value = liveData != null ? liveData.getValue() : null;
            // A null model, a null LiveData and a null value all unbox to 0, which leaves every
            // icon in its unfilled state.
            int testCount = androidx.databinding.ViewDataBinding.safeUnbox(value);
            // Icons fill in order: the first when testCount > 0, the second when > 1, the third
            // when > 2. Example: testCount 2 makes hasFirst and hasSecond true and
            // booleanHasSession false.
            boolean booleanHasSession = testCount > 2;
            boolean hasFirst = testCount > 0;
            boolean hasSecond = testCount > 1;

            if ((dirtyFlags & 0xBL) != 0) {
                dirtyFlags |= booleanHasSession ? 0x8020L : 0x4010L;
            }
            if ((dirtyFlags & 0xBL) != 0) {
                dirtyFlags |= hasFirst ? 0xA00L : 0x500L;
            }
            if ((dirtyFlags & 0xBL) != 0) {
                dirtyFlags |= hasSecond ? 0x2080L : 0x1040L;
            }

            // An icon whose threshold holds gets background 2131231307 and image 2131231119;
            // otherwise it gets background 2131231512 and no image. With testCount 2, the first
            // two icons take the first pair and the third takes the other background with a null
            // image.
            Context thirdContext = thirdIcon.getContext();
            thirdBg = booleanHasSession ? AppCompatResources.getDrawable(thirdContext, 2131231307)
                    : AppCompatResources.getDrawable(thirdContext, 2131231512);
            thirdLine = booleanHasSession ? AppCompatResources.getDrawable(thirdIcon.getContext(), 2131231119)
                    : null;

            firstLine = hasFirst ? AppCompatResources.getDrawable(firstIcon.getContext(), 2131231119)
                    : null;
            Context firstContext = firstIcon.getContext();
            firstBg = hasFirst ? AppCompatResources.getDrawable(firstContext, 2131231307)
                    : AppCompatResources.getDrawable(firstContext, 2131231512);

            secondLine = hasSecond ? AppCompatResources.getDrawable(secondIcon.getContext(), 2131231119)
                    : null;
            Context secondContext = secondIcon.getContext();
            secondBg = hasSecond ? AppCompatResources.getDrawable(secondContext, 2131231307)
                    : AppCompatResources.getDrawable(secondContext, 2131231512);
        } else {
            // These nulls are never applied, because the block that sets the views tests the same
            // mask 0xB.
            thirdBg = null;
            thirdLine = null;
            firstLine = null;
            secondLine = null;
            firstBg = null;
            secondBg = null;
        }

        if ((dirtyFlags & 0xBL) != 0) {
            ViewBindingAdapter.setBackground(firstIcon, firstBg);
            ImageViewBindingAdapter.setImageDrawable(firstIcon, firstLine);

            ViewBindingAdapter.setBackground(secondIcon, secondBg);
            ImageViewBindingAdapter.setImageDrawable(secondIcon, secondLine);

            ViewBindingAdapter.setBackground(thirdIcon, thirdBg);
            ImageViewBindingAdapter.setImageDrawable(thirdIcon, thirdLine);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // Runs on a full refresh or after setEnabled, with the unboxed enabled value.
            BindingUtilKt.fadeLayout(rootLayout, enabledValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no child bindings.
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks, 0xB and 0xC, so the next pass recomputes the icons and
            // reapplies the fade.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
