/*
 * Binds a care-instruction detail layout. The constructor maps the inflated view tree into a
 * 15-slot array, hands the named views to the parent, and schedules a full rebind. Each setter
 * except setRelation stores its variable, sets one bit of mDirtyFlags under the object lock, and
 * requests a rebind. executeBindings later takes the bits, works out visibility and image values
 * only for the parts that changed, and pushes them to the views before rebinding the included
 * caregiver message layout. Changes inside that included layout come back through onFieldChange
 * and mark a bit of their own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.network.OldResource;

public class CareInstructionDetailBinding extends CareInstructionBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1, the content layout, and its binding lands in
        // slot 5, which the constructor casts to CaregiverMessageBinding.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"caregiver_message"},
            new int[] {5},
            new int[] {2131558478});
        // Views that have ids but no bound expressions get fixed slots 6 to 14 so the constructor
        // can cast them by position. Changing a slot here without changing the matching cast below
        // would hand a view of the wrong type to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.imageFrame, 7);
        sViewsWithIds.put(R.id.progressFrame, 8);
        sViewsWithIds.put(R.id.overlayFrame, 9);
        sViewsWithIds.put(R.id.footerLayout, 10);
        sViewsWithIds.put(R.id.closeButton, 11);
        sViewsWithIds.put(R.id.footerText, 12);
        sViewsWithIds.put(R.id.headerLayout, 13);
        sViewsWithIds.put(R.id.titleView, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView4;

    public CareInstructionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array entry per slot, and the private constructor reads that array
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CareInstructionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the included binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CaregiverMessageBinding) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the include as a child binding so its changes reach onFieldChange through
        // observer slot 0.
        setContainedBinding(this.caregiverMessage);
        // The tags are cleared on the views that carry bound expressions once mapping has found
        // them.
        this.audioButton.setTag(null);
        this.contentLayout.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass refresh every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any pending bits with the invalidate-all bit. Every
                // top-level mask in executeBindings includes that bit, so the next pass recomputes
                // everything. The included layout is invalidated separately on the next line.
                mDirtyFlags = 0x40L;
        }
        caregiverMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included one has changes that have not
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (caregiverMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is a variable id known to the layout. An unknown id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (13 == variableId) {
            setInstructionText((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setPlan((se.selnedor.asthmatuner.network.OldResource) variable);
        }
        else if (72 == variableId) {
            setProgress((se.selnedor.asthmatuner.network.OldResource) variable);
        }
        else if (11 == variableId) {
            setCareInstruction((se.selnedor.asthmatuner.model.models.CareInstruction) variable);
        }
        else if (78 == variableId) {
            setRelation((se.selnedor.asthmatuner.model.models.Relation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareInstruction(@Nullable se.selnedor.asthmatuner.model.models.CareInstruction CareInstruction) {
        this.careInstruction = CareInstruction;
        synchronized(this) {
            // Bit 0x10 drives only the caregiver message block, which uses mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setInstructionText(@Nullable java.lang.String InstructionText) {
        this.instructionText = InstructionText;
        synchronized(this) {
            // Bit 0x2 feeds only the audio button image block, which uses mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable se.selnedor.asthmatuner.network.OldResource Progress) {
        this.progress = Progress;
        synchronized(this) {
            // The progress bit 0x8 and the plan bit 0x4 both fall in mask 0x4c, which gates the
            // progress bar block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable se.selnedor.asthmatuner.network.OldResource plan) {
        this.plan = plan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setRelation(@Nullable se.selnedor.asthmatuner.model.models.Relation relation) {
        // Only stores the value. No view in executeBindings reads relation.
        this.relation = relation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included caregiver message binding registered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeCaregiverMessage((CaregiverMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaregiverMessage(CaregiverMessageBinding CaregiverMessage, int fieldId) {
        switch (fieldId) {
            // any property of the included layout
            case 0: {
                synchronized(this) {
                        // Any property change in the include marks bit 0x1. No block tests that
                        // bit, but the final executeBindingsOn call rebinds the include itself.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String instructionText = this.instructionText;
        OldResource plan = this.plan;
        OldResource progress = this.progress;
        CareInstruction careInstruction = this.careInstruction;
        boolean progressStatusLoading = false;
        boolean careInstructionNotNull = false;
        boolean planStatusLoading = false;
        boolean progressStatusLoadingPlanStatusLoading = false;

        // For example, a setProgress call on its own leaves bit 0x8, which meets mask 0x4c. If
        // progress is null, its status reads as null, so progressStatusLoading is false and bit
        // 0x80 is added, which sends the code on to check the plan status.
        if ((dirtyFlags & 0x4cL) != 0) {


                // read (progress.status) == (Status.LOADING)
                progressStatusLoading = (progress != null ? progress.getStatus() : null) == OldResource.Status.LOADING;
            if((dirtyFlags & 0x4cL) != 0) {
                if(progressStatusLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read careInstruction != null
                careInstructionNotNull = careInstruction != null;
        }
        // The plan status is read only when progress is not loading, because the OR below already
        // has its answer otherwise.
        if ((dirtyFlags & 0x80L) != 0) {


                // read (plan.status) == (Status.LOADING)
                planStatusLoading = (plan != null ? plan.getStatus() : null) == OldResource.Status.LOADING;
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // read progress.status == Status.LOADING ? true : plan.status == Status.LOADING
            progressStatusLoadingPlanStatusLoading = progressStatusLoading ? true : planStatusLoading;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The included message layout is shown only while a care instruction is set, and a
            // null care instruction hides it.
            BindingUtilKt.showHide(this.caregiverMessage.getRoot(), careInstructionNotNull);
            this.caregiverMessage.setCareInstruction(careInstruction);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // instructionText is passed as the URL argument of setImageFromUrl, together with a
            // drawable loaded from the app's resources.
            BindingUtilKt.setImageFromUrl(this.audioButton, instructionText, AppCompatResources.getDrawable(this.audioButton.getContext(), 2131231267));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidate, because its argument is constant.
            BindingUtilKt.preventDoubleClick(this.doneButton, true);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // For example, progress not loading with plan LOADING gives true, so the progress bar
            // shows. When neither is loading the bar is hidden.
            BindingUtilKt.showHide(this.mboundView4, progressStatusLoadingPlanStatusLoading);
        }
        // Runs unconditionally and last, so the include applies the care instruction it was just
        // given.
        executeBindingsOn(this.caregiverMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caregiverMessage
        flag 1 (0x2L): instructionText
        flag 2 (0x4L): plan
        flag 3 (0x8L): progress
        flag 4 (0x10L): careInstruction
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): progress.status != Status.LOADING
        flag 8 (0x100L): progress.status == Status.LOADING
    flag mapping end*/
}
