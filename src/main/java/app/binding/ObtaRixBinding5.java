/*
 * Binds a loading flag, an ObtaRixViewModel and an OldResource to a summary text, a progress bar,
 * a secondary button and the root's fade state. Each setter stores its value, sets its flag bit
 * and requests a rebind, while changes inside the view model or its personal-best ObservableFloat
 * arrive through onFieldChange on slots 1 and 0. executeBindings takes and clears the flags under
 * the lock, then recomputes only the outputs whose input bits are set. Several setter calls made
 * before a pass are therefore applied together in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Flag bits: 0x1 personal-best float, 0x2 obtaRixState, 0x4 loading, 0x8 resource, 0x10 full
 * invalidation. Bits 0x20 to 0x100 are scratch bits set only inside executeBindings.
 */
public class ObtaRixBinding5 extends OneSecondBarBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 4 to 15; slots 0 to 3 are filled without this table and are
        // the views this binding updates.
        sViewsWithIds.put(R.id.pagments_layout, 4);
        sViewsWithIds.put(R.id.personal_best_1, 5);
        sViewsWithIds.put(R.id.personal_best_1_image, 6);
        sViewsWithIds.put(R.id.last_1, 7);
        sViewsWithIds.put(R.id.last_1_change, 8);
        sViewsWithIds.put(R.id.personal_best_2, 9);
        sViewsWithIds.put(R.id.personal_best_2_image, 10);
        sViewsWithIds.put(R.id.last_2, 11);
        sViewsWithIds.put(R.id.last_2_change, 12);
        sViewsWithIds.put(R.id.text_layout, 13);
        sViewsWithIds.put(R.id.lung_status, 14);
        sViewsWithIds.put(R.id.status_layout, 15);
    }
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootLayout;

    public ObtaRixBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index used in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ObtaRixBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches registration slots 0 (personal-best float) and 1
        // (obtaRixState) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[2]
            );
        // The tags on the four updated views are cleared before setRootTag ties the root to this
        // binding.
        this.summaryText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it turns the all-ones start value into the single
        // full-pass bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full pass because every output mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 28, 149 and 82 go to the matching setters; any other id returns false. Id 28 needs a
        // non-null Boolean because the value is unboxed.
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (149 == variableId) {
            setObtaRixState((ObtaRixViewModel) variable);
        }
        else if (82 == variableId) {
            setResource((OldResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The value is stored before the bit is set, so the pass that sees the bit also reads the
        // new value.
        this.mLoaded = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        // requestRebind schedules executeBindings; bits from several setters made before it runs
        // are combined into one pass.
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable OldResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setObtaRixState(@Nullable ObtaRixViewModel ObtaRixState) {
        // Registers slot 1 so that changes on the view model set 0x2 through
        // onChangeObtaRixState. A new model replaces the earlier registration.
        updateRegistration(1, ObtaRixState);
        this.mObtaRixState = ObtaRixState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered inside executeBindings on the float taken from the current
                // view model.
                return onChangePersonalBestFev1((ObservableFloat) object, fieldId);
            case 1:
                return onChangeObtaRixState((ObtaRixViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObtaRixState(ObtaRixViewModel obtaRixState, int fieldId) {
        // Only field id 0, a change of the whole object, marks the state dirty; other property ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePersonalBestFev1(ObservableFloat personalBestFev1, int fieldId) {
        // Same rule as for the view model: only field id 0 sets the float bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoaded;
        ObtaRixViewModel obtaRixState = mObtaRixState;
        OldResource resource = mResource;
        OldResource.Status resourceStatus = null;
        String personalBestSummary;

        // Mask 0x13 covers the float, the view model and a full pass; a new view model brings a
        // different float, so 0x2 is included.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableFloat obtaRixStatePersonalBestFev1;
            if (obtaRixState != null) {
                obtaRixStatePersonalBestFev1 = obtaRixState.getPersonalBestFev1();
            }
            else {
                obtaRixStatePersonalBestFev1 = null;
            }
            // Moves slot 0 onto the current float so its later changes set 0x1 through
            // onChangePersonalBestFev1.
            updateRegistration(0, obtaRixStatePersonalBestFev1);
            // Example: with no view model the float is null, so 0.0 is formatted into the summary
            // string.
            personalBestSummary = String.format(summaryText.getResources().getString(2131952587),
                    UIUtilsKt.toLocaleString(obtaRixStatePersonalBestFev1 != null ? obtaRixStatePersonalBestFev1.get() : 0.0F));
        }
        else {
            personalBestSummary = null;
        }

        // Mask 0x18 is the resource bit plus full pass; the loading flag does not affect these
        // outputs.
        long resourceDirtyFlags = dirtyFlags & 0x18L;
        boolean resourceNotLoading;
        String secondaryButtonText;
        boolean resourceStatusLoading;
        if (resourceDirtyFlags != 0) {
            // A null resource leaves the status null, which counts as not loading.
            if (resource != null) {
                resourceStatus = resource.getStatus();
            }
            OldResource.Status loadingStatus = OldResource.Status.LOADING;
            resourceStatusLoading = resourceStatus == loadingStatus;
            resourceNotLoading = resourceStatus != loadingStatus;
            if (resourceDirtyFlags != 0) {
                // Scratch bits record which branch applied; 0x40 later lets the not-succeeded test
                // run only when the status is not LOADING.
                dirtyFlags |= resourceStatusLoading ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (resourceNotLoading) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Picks one of two string resources by whether the status is LOADING.
            secondaryButtonText = secondaryButton.getResources().getString(resourceStatusLoading ? 2131952139 : 2131953111);
        }
        else {
            secondaryButtonText = null;
            resourceNotLoading = false;
            resourceStatusLoading = false;
        }
        // Example: status null gives 0x40 set and not SUCCESS, so true; SUCCESS gives false;
        // LOADING leaves 0x40 clear, so false.
        boolean resourceNotSucceeded = (dirtyFlags & 0x40L) != 0 && resourceStatus != OldResource.Status.SUCCESS;
        long buttonDirtyFlags = dirtyFlags & 0x18L;
        // The button is clickable only while the resource is neither loading nor finished
        boolean secondaryButtonClickable = buttonDirtyFlags != 0 && resourceNotLoading && resourceNotSucceeded;

        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, personalBestSummary);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 fades the root by the loading flag when that flag or a full pass is
            // pending.
            BindingUtilKt.fadeLayout(this.rootLayout, loading);
        }
        if (buttonDirtyFlags != 0) {
            // Progress bar, clickability and button text are refreshed together from the same
            // status.
            BindingUtilKt.showHide(this.progressBar, resourceStatusLoading);
            this.secondaryButton.setClickable(secondaryButtonClickable);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
    }
    // Pending-change flags; all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
