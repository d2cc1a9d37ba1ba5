/*
 * Shows the reversibility state of one tests container through three included layouts and a text
 * view. setTestsContainer stores the container, sets bit 8 and requests a rebind; executeBindings
 * then reads the reversibility and the best before-inhaler test, derives three visibility flags
 * and a FEV1 text, applies them, and finally runs each include's pending bindings. Changes
 * reported by the includes set their own bits but only lead to those final child passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.Reversibility;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;
import kotlinx.datetime.LocalDateTime;

/**
 * Binds the reversibility panels of the zalsaren list from a single tests container. Bits 1, 2
 * and 4 mark child changes, 8 the container, and 16 a full invalidate.
 */
public class ZalsarenTestsBinding3 extends ZalsarenTestsBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: 0 the root, 1 the label, 2 to 4 the includes named here with their layout
        // resources, 5 and 6 the panels registered by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"zalsaren_list_rev_before_inhaler_layout", "zalsaren_list_rev_countdown_layout", "zalsaren_list_rev_not_complete_in_recommended_time_layout"}, new int[]{2, 3, 4}, new int[]{2131558757, 2131558759, 2131558760});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPanel, 5);
        sViewsWithIds.put(R.id.rightPanel, 6);
    }

    public ZalsarenTestsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZalsarenTestsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the include ids 0 to 2 handled in
        // onFieldChange; the slot indexes in the casts must match the include slots above.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[5], (ZalsarenInfoBinding) bindings[2], (ZalsarenInfoBinding3) bindings[3], (TextView) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[0], (ZalsarenInfoBinding5) bindings[4]);
        this.emptyLabel.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.historyBlock);
        setContainedBinding(this.toolbarBlock);
        setContainedBinding(this.listBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.historyBlock.hasPendingBindings()) {
            return true;
        } else if(this.toolbarBlock.hasPendingBindings()) {
            return true;
        } else {
            return this.listBlock.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting exactly 16 drops earlier bits, which loses nothing since mask 24 in
            // executeBindings includes 16.
            this.mDirtyFlags = 16L;
        }

        this.historyBlock.invalidateAll();
        this.toolbarBlock.invalidateAll();
        this.listBlock.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from an include counts as a change; other ids return false and leave the
        // flags untouched.
        switch(localFieldId) {
            case 0:
                return this.onChangeRevBeforeInhaler((ZalsarenInfoBinding) object, fieldId);
            case 1:
                return this.onChangeRevNotComplete((ZalsarenInfoBinding5) object, fieldId);
            case 2:
                return this.onChangeRevCountdown((ZalsarenInfoBinding3) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRevBeforeInhaler(ZalsarenInfoBinding RevBeforeInhaler, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRevNotComplete(ZalsarenInfoBinding5 RevNotComplete, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRevCountdown(ZalsarenInfoBinding3 RevCountdown, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(18 == variableId) {
            // 18 matches the id the setter passes to notifyPropertyChanged; any other id returns
            // false without touching the container.
            this.setTestsContainer((ZalsarenTestsContainer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTestsContainer(@Nullable ZalsarenTestsContainer TestsContainer) {
        // The container is stored before bit 8 is set, so the pass triggered by that bit reads the
        // new value.
        this.testsContainer = TestsContainer;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are snapshot and cleared under the setter's lock, so a setTestsContainer call
        // during the pass marks a new bit and another pass follows.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ZalsarenTestsContainer testsContainer = this.testsContainer;
        boolean inMedicationWindow = false;
        float fev1 = 0.0F;
        boolean medicationTimesUp = false;
        LocalDateTime medicationTimestamp = null;
        // 24 = 16 | 8, so derived values are recomputed on a full invalidate or a new container;
        // passes caused only by include bits 1, 2 or 4 skip the block.
        long containerFlags = dirtyFlags & 24L;
        String fev1Text = null;
        boolean noMedicationTimestamp = false;
        if(containerFlags != 0L) {
            Reversibility reversibility;
            // A null container yields null reversibility and test; the defaults then give false
            // for both window flags, FEV1 0.0 and noMedicationTimestamp true.
            if(testsContainer != null) {
                reversibility = testsContainer.getReversibility();
            } else {
                reversibility = null;
            }

            ZalsarenTest bestBeforeInhalerTest;
            if(testsContainer != null) {
                bestBeforeInhalerTest = testsContainer.getBestBeforeInhalerTest();
            } else {
                bestBeforeInhalerTest = null;
            }

            if(reversibility != null) {
                inMedicationWindow = reversibility.inMedicationWindow();
                medicationTimestamp = reversibility.getMedicationTimestamp_Local();
                medicationTimesUp = reversibility.medicationTimesUp();
            }

            if(bestBeforeInhalerTest != null) {
                fev1 = bestBeforeInhalerTest.getFev1();
            }

            // Only the timestamp decides noMedicationTimestamp, so a reversibility with a null
            // local timestamp counts the same as no reversibility at all.
            if(medicationTimestamp == null) {
                noMedicationTimestamp = true;
            }

            // The text is the locale-formatted FEV1, a space, and a string resource fetched
            // through the label's resources; with no best test it starts with the formatting of
            // 0.0.
            fev1Text = UIUtilsKt.toLocaleString(fev1) + " " + this.emptyLabel.getResources().getString(2131952564);
        }

        if(containerFlags != 0L) {
            // These writes share the containerFlags guard with the derivations above, so they only
            // ever receive values computed in this same pass.
            BindingUtilKt.showHide(this.listBlock.getRoot(), noMedicationTimestamp);
            BindingUtilKt.showHide(this.historyBlock.getRoot(), inMedicationWindow);
            TextViewBindingAdapter.setText(this.emptyLabel, fev1Text);
            BindingUtilKt.showHide(this.toolbarBlock.getRoot(), medicationTimesUp);
        }

        // Includes run after the parent's writes so their own passes see the updated visibility;
        // these calls happen on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.listBlock);
        ViewDataBinding.executeBindingsOn(this.historyBlock);
        ViewDataBinding.executeBindingsOn(this.toolbarBlock);
    }
}
