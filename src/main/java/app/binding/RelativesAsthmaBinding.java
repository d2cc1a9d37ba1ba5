/*
 * Binds one relative's row in a percent-bar list from a RelativesAsthmaViewModel. The view model
 * and three of its observables (completion percent, completed days, remaining days) are registered
 * as local fields 3, 0, 1 and 2. A whole-object change on any of them sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then rereads only the dirty values and re-registers the
 * current observables. It formats the two counts into text, picks a status icon by whether
 * remaining days is zero, and sets the bar's progress. A null view model binds as zero counts and
 * zero progress.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel;

public class RelativesAsthmaBinding extends PercentBarListBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 hold views reached by id only, not bound to data.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 percentage, 0x2 completed days, 0x4 remaining days, 0x8 view model, 0x10 full
     * refresh; the field starts at -1 until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static  {
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.buttonImage, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public RelativesAsthmaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RelativesAsthmaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observed fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (PercentBar) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.statusView.setTag(null);
        this.detailView.setTag(null);
        this.itemLayout.setTag(null);
        this.percentBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(RelativesAsthmaViewModel viewModel, int fieldId) {
        // Only BR._all counts, as in the other handlers; a specific property id returns false and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTotalCount(ObservableInt viewModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAffectedCount(ObservableInt viewModelAffectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPercentage(ObservableFloat viewModelPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPercentage((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAffectedCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((RelativesAsthmaViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (149 == variableId) {
                setRelative((RelativesAsthmaViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRelative(@Nullable RelativesAsthmaViewModel viewModel) {
        // Moves the observation at slot 3 to the new view model, so its later whole-object changes
        // set 0x8 through onChangeViewModel.
        updateRegistration(3, viewModel);
        this.relative = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RelativesAsthmaViewModel viewModel = relative;
        float percentage = 0.0F;
        java.lang.String totalCountString;
        java.lang.String affectedCountString;
        Drawable statusIconDrawable;

        // A changed view model (0x8) or a full refresh (0x10) falls into each of the three
        // sub-masks below, so every value is reread.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableFloat viewModelPercentage;
                if (viewModel != null) {
                    viewModelPercentage = viewModel.getCompletionPercent();
                } else {
                    viewModelPercentage = null;
                }
                // Re-registering on each pass follows whatever observable the current view model
                // returns; a null here unregisters slot 0.
                updateRegistration(0, viewModelPercentage);
                if (viewModelPercentage != null) {
                    percentage = viewModelPercentage.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableInt viewModelTotalCount;
                if (viewModel != null) {
                    viewModelTotalCount = viewModel.getCompletedDays();
                } else {
                    viewModelTotalCount = null;
                }
                updateRegistration(1, viewModelTotalCount);
                // A missing view model or observable binds as a count of 0.
                int totalCount = viewModelTotalCount != null ? viewModelTotalCount.get() : 0;
                // The count is substituted into a string resource; for example, 5 completed days
                // yields that resource's text with 5 filled in.
                totalCountString = String.format(statusView.getResources().getString(2131952045), Integer.valueOf(totalCount));
            } else {
                totalCountString = null;
            }
            long affectedCountFlags = dirtyFlags & 0x1cL;
            if (affectedCountFlags != 0L) {
                ObservableInt viewModelAffectedCount;
                if (viewModel != null) {
                    viewModelAffectedCount = viewModel.getRemainingDays();
                } else {
                    viewModelAffectedCount = null;
                }
                updateRegistration(2, viewModelAffectedCount);
                int affectedCount;
                if (viewModelAffectedCount != null) {
                    affectedCount = viewModelAffectedCount.get();
                } else {
                    affectedCount = 0;
                }
                // Example: 0 remaining days picks the first icon resource, and 3 remaining days
                // picks the second.
                boolean noneAffected = affectedCount == 0;
                affectedCountString = String.format(detailView.getResources().getString(2131952046), Integer.valueOf(affectedCount));
                if (affectedCountFlags != 0L) {
                    dirtyFlags |= noneAffected ? 64L : 32L;
                }
                // the status icon depends on whether the count is zero
                statusIconDrawable = AppCompatResources.getDrawable(avatarView.getContext(), noneAffected ? 2131230880 : 2131230881);
            } else {
                affectedCountString = null;
                statusIconDrawable = null;
            }
        } else {
            affectedCountString = null;
            totalCountString = null;
            statusIconDrawable = null;
        }

        // Icon and detail text share mask 0x1c because both come from the remaining-days count.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, statusIconDrawable);
            TextViewBindingAdapter.setText(this.detailView, affectedCountString);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, totalCountString);
        }
        // Only a full refresh sets 0x10, so the double-click guard is installed once per
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.itemLayout, true);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // percentage stays 0 when the view model or its observable is null.
            this.percentBar.setProgress(percentage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // There are no child bindings, so only the own bits decide.
                if (mDirtyFlags == 0L) {
                    return false;
                }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings, so this one bit rebinds all
                // views and re-registers all observables.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
