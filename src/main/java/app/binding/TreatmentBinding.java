/*
 * Binds a treatment row. The Treatment supplies the drug texts, dosage line and image, and the
 * selected flag picks a pair of string resources for the dose and count views. The root is shown
 * when the expanded flag is true or, failing that, when the adapter's expanded LiveData holds
 * true. Setters and the LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under a lock and updates only the views whose inputs changed.
 * The LiveData is registered as local field 0, and only on passes where expanded is not true.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.Treatment;
import se.selnedor.asthmatuner.utils.DrugHelper;
import se.selnedor.asthmatuner.view.common.TreatmentListAdapter;

public class TreatmentBinding extends TreatmentItemBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 hold views reached by id only.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 adapter LiveData, 0x2 treatment, 0x4 expanded, 0x8 selected, 0x10 adapter, 0x20
     * full refresh. 0x400 and 0x800 are added inside executeBindings when expanded is false or
     * true.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout at slot 0 is kept here because its visibility is the row's shown or
     * hidden state.
     */
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.btnAddTreatment, 8);
    }

    public TreatmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TreatmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the adapter's expanded LiveData.
        super(bindingComponent, root, 1
        , (ImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[2]
        );
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.doseView.setTag(null);
        this.arrowView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeAdapterExpanded(androidx.lifecycle.LiveData adapterExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
                return onChangeAdapterExpanded((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged; id 4 sets expanded and 49
        // sets selected.
        if (138 == variableId) {
            setTreatment((Treatment) variable);
        } else if (4 == variableId) {
            setExpanded((Boolean) variable);
        } else if (49 == variableId) {
            setSelected((Boolean) variable);
        } else if (2 == variableId) {
            setViewModel((TreatmentListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter stores its value, marks its bit under the lock, notifies with its id and
     * requests a rebind; the value is only applied in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable TreatmentListAdapter adapter) {
        this.mViewModel = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean alwaysVisible) {
        this.mExpanded = alwaysVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean aapFlag) {
        this.mSelected = aapFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setTreatment(@Nullable Treatment treatment) {
        this.mTreatment = treatment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Treatment treatment = mTreatment;
        Boolean alwaysVisible = mExpanded;
        Boolean aapFlag = mSelected;
        TreatmentListAdapter adapter = mViewModel;
        String drugStrength;
        String drugName;
        String drugImageLink;
        String dosageInstruction;
        // Rerun when the treatment changes or on a full refresh. A null treatment gives null
        // texts, and getDosageInstruction receives the null as well.
        if ((dirtyFlags & 0x22L) != 0L) {
            if (treatment != null) {
                drugStrength = treatment.getDrugStrength();
                drugName = treatment.getDrugName();
                drugImageLink = treatment.getDrugImageLink();
            } else {
                drugStrength = null;
                drugName = null;
                drugImageLink = null;
            }
            dosageInstruction = DrugHelper.INSTANCE.getDosageInstruction(treatment);
        } else {
            dosageInstruction = null;
            drugStrength = null;
            drugName = null;
            drugImageLink = null;
        }

        // 0x35 groups every input that can change visibility: the LiveData, expanded, the adapter
        // and a full refresh.
        long visibilityFlags = dirtyFlags & 0x35L;
        boolean showItem = false;
        boolean alwaysVisibleValue;
        if (visibilityFlags != 0L) {
            alwaysVisibleValue = safeUnbox(alwaysVisible);
            if (visibilityFlags != 0L) {
                if (alwaysVisibleValue) {
                    // 0x800 marks expanded true and 0x400 marks false; only 0x400 is read later,
                    // to decide whether the LiveData is consulted.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            alwaysVisibleValue = false;
        }

        long aapFlags = dirtyFlags & 0x28L;
        String subtitle;
        String title;
        if (aapFlags != 0L) {
            boolean aapFlagValue = safeUnbox(aapFlag);
            if (aapFlags != 0L) {
                dirtyFlags |= aapFlagValue ? 640L : 320L;
            }
            // Selected TRUE picks the first resource of each pair, while FALSE or null picks the
            // second, for both the count-view subtitle and the dose-view title.
            subtitle = countView.getResources().getString(aapFlagValue ? 2131953020 : 2131953621);
            Resources resources;
            int titleRes;
            if (aapFlagValue) {
                resources = doseView.getResources();
                titleRes = 2131951965;
            } else {
                resources = doseView.getResources();
                titleRes = 2131953293;
            }
            title = resources.getString(titleRes);
        } else {
            title = null;
            subtitle = null;
        }

        // the adapter's state is only observed when the item is not always visible
        boolean expandedValue;
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData expanded;
            if (adapter != null) {
                expanded = adapter.getExpanded();
            } else {
                expanded = null;
            }
            // Registering the adapter's current LiveData means its value changes set 0x1, which
            // re-enters this path through 0x35 and 0x400. A null adapter, LiveData or value reads
            // as false.
            updateLiveDataRegistration(0, expanded);
            expandedValue = safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
        } else {
            expandedValue = false;
        }

        long rootVisibilityFlags = dirtyFlags & 0x35L;
        if (rootVisibilityFlags != 0L) {
            // Example: expanded TRUE shows the row regardless of the adapter. Expanded null with
            // the LiveData holding TRUE also shows it, and with both absent the row is hidden.
            showItem = alwaysVisibleValue ? true : expandedValue;
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, dosageInstruction);
            TextViewBindingAdapter.setText(this.titleView, drugName);
            TextViewBindingAdapter.setText(this.subtitleView, drugStrength);
            BindingUtilKt.setImageFromUrl(this.arrowView, drugImageLink, null);
        }
        // Title and subtitle are rewritten only when selected changes or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.doseView, title);
            TextViewBindingAdapter.setText(this.countView, subtitle);
        }
        if (rootVisibilityFlags != 0L) {
            BindingUtilKt.showHide(this.mboundView0, showItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only the own bits decide.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside masks 0x22, 0x28 and 0x35, so a full refresh rewrites all views;
            // the LiveData branch then follows from 0x35 when expanded is not true.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
