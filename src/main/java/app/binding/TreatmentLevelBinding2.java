/*
 * Binds a TreatmentLevel onto a slider and a level TextView, and hosts an included
 * PercentCardBinding as symptomsLayout. Lifecycle calls reach the included binding too:
 * invalidateAll, hasPendingBindings and setLifecycleOwner cover both bindings, and executeBindings
 * runs the included binding's pass after its own. This binding's own views refresh only on bit 0x2
 * (a new treatment level) or bit 0x4 (a full refresh).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.TreatmentLevel;

public class TreatmentLevelBinding2 extends BaseTreatmentLevelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 13 slots. Slot 1, the RelativeLayout, hosts one included layout, which is
        // placed in slot 4 with the given layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"lung_function_symptoms_layout"},
                new int[]{4},
                new int[]{2131558641});
        // Eight layout ids are mapped to slots 5 to 12 so that mapBindings also returns those
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362086, 5);
        sViewsWithIds.put(2131363285, 6);
        sViewsWithIds.put(2131362677, 7);
        sViewsWithIds.put(2131363349, 8);
        sViewsWithIds.put(2131362100, 9);
        sViewsWithIds.put(2131363352, 10);
        sViewsWithIds.put(2131363310, 11);
        sViewsWithIds.put(2131361980, 12);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    public TreatmentLevelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TreatmentLevelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // PercentCardBinding. Slot indexes must match the tables above; for example, slot 4 is
        // cast to PercentCardBinding because the include places it there.
        super(bindingComponent, root, 1
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[7]
                , (PercentBar) bindings[3]
                , (PercentCardBinding) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (GridLayout) bindings[10]
        );
        this.container.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.slider.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from
        // symptomsLayout go through this binding.
        setContainedBinding(symptomsLayout);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches mask 0x6. The included binding is invalidated as well, so both
            // refresh in the next pass.
            mDirtyFlags = 0x4L;
        }
        symptomsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (symptomsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false.
        if (139 == variableId) {
            setTreatmentLevel((TreatmentLevel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTreatmentLevel(@Nullable TreatmentLevel TreatmentLevel) {
        this.mTreatmentLevel = TreatmentLevel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        symptomsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSymptomsLayout((PercentCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSymptomsLayout(PercentCardBinding SymptomsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside mask 0x6, so a change in the included binding does not
                // rewrite the slider or the level text; it only causes a rebind that reaches
                // executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreatmentLevel treatmentLevel = mTreatmentLevel;

        if ((dirtyFlags & 0x6L) != 0) {
            // Both helpers receive the same level, including null, and the trailing arguments are
            // constants.
            BindingUtilKt.setSliderFromTreatmentLevel(this.slider, treatmentLevel, false, false);
            BindingUtilKt.setTextFromAsthmaLevel(this.levelText, treatmentLevel, null, false);
        }
        // This runs outside any mask check, so the included binding executes its own pending
        // bindings on every pass.
        executeBindingsOn(symptomsLayout);
    }
}
