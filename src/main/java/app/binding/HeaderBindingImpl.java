/*
 * Shows a SymptomSummaryViewModel's maximum and minimum PEF strings in two text views of a header
 * layout. setViewModel registers the view model as observable slot 2. executeBindings then
 * registers the view model's min and max LiveData as slots 0 and 1, so a change in any of the
 * three arrives in onFieldChange and ORs a bit into mDirtyFlags. Each pass takes and clears those
 * bits under the instance lock and rewrites only the text views whose inputs changed. The
 * constructor's call to invalidateAll makes the first pass compute both texts.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import onboarding3.SymptomSummaryViewModel;
import se.selnedor.asthmatuner.R;

public class HeaderBindingImpl extends AbstractValueBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot table for mapBindings: the three ids below land in slots 3, 4 and 5 of the six-slot
        // array, and the private constructor hands those slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_symptom_circles, 3);
        sViewsWithIds.put(2131362025, 4);
        sViewsWithIds.put(R.id.toast_symptom_text, 5);
    }

    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8, and each
     * executeBindings pass resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass receives slots 4, 1, 2, 5 and 3 in that order, so this cast order has to
     * match its parameter order; slot 0 is the root RelativeLayout kept here.
     */
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.valueView2.setTag(null);
        this.valueView3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // the min-PEF LiveData, 1 the max-PEF LiveData and 2 the view model. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onViewModelChanged((SymptomSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the view model dirty (bit 0x4); any other fieldId returns false and
     * leaves the flags as they are.
     */
    private boolean onViewModelChanged(SymptomSummaryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 1, which holds the max-PEF LiveData; bit 0x2 falls only in mask 0xe, so only
     * valueView2 is refreshed.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData Subtitle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 0, which holds the min-PEF LiveData; bit 0x1 falls only in mask 0xd, so only
     * valueView3 is refreshed.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData title1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 149 is the one variable id this binding maps, to setViewModel; any other id changes
        // nothing and returns false so the caller sees it was not applied.
        if (149 == variableId) {
            setViewModel((SymptomSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SymptomSummaryViewModel ViewModel) {
        // Registers the new view model in slot 2 so that its property changes come back through
        // onFieldChange.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both text
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set by another thread during this pass
        // in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMinPefTextGetValue = null;
        java.lang.String viewModelMaxPefTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMaxPefText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMinPefText = null;
        SymptomSummaryViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0x1, 0x4 and 0x8: the min-PEF LiveData, the view model or a full
            // invalidation. For example, if only the max-PEF LiveData fired (0x2), this block is
            // skipped and valueView3 keeps its current text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minPefText
                        viewModelMinPefText = viewModel.getMinPefText();
                    }
                    // Re-registers slot 0 on every pass through this block, passing null when
                    // there is no view model, so slot 0 follows whichever LiveData the current
                    // view model returns.
                    updateLiveDataRegistration(0, viewModelMinPefText);


                // A null LiveData or one with no value leaves the string null, and that null is
                // what valueView3 receives.
                if (viewModelMinPefText != null) {
                    // read viewModel.minPefText.getValue()
                    viewModelMinPefTextGetValue = viewModelMinPefText.getValue();
                }
            }
            // Mask 0xe is bits 0x2, 0x4 and 0x8 and mirrors the min-PEF block for slot 1 and
            // valueView2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPefText
                        viewModelMaxPefText = viewModel.getMaxPefText();
                    }
                    updateLiveDataRegistration(1, viewModelMaxPefText);


                if (viewModelMaxPefText != null) {
                    // read viewModel.maxPefText.getValue()
                    viewModelMaxPefTextGetValue = viewModelMaxPefText.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so each text view is written only on passes where
        // its string was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.valueView2, viewModelMaxPefTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.valueView3, viewModelMinPefTextGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because both masks 0xd and 0xe include
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
