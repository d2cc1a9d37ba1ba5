/*
 * Binds a CareInstruction and four Boolean flags onto a card of instruction texts, per-tool
 * explanation titles and texts, icons, a clinic image, a questionnaire list and expand and
 * collapse links. Each setter stores its value, sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later snapshots and clears those bits and writes only the
 * views whose inputs changed. Bit 0x1 is isExpanded, 0x2 the care instruction (also set by
 * setOnlyMessage), 0x4 isCollapsed, 0x8 isVisible, 0x10 a full invalidation and 0x800000 inDialog;
 * further bits are added inside executeBindings to chain derived values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.QuestionnairesBinding;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.Questionnaire;
import se.selnedor.asthmatuner.model.models.ToolInstruction;

public class CareInstructionBindingImpl extends CaregiverMessageBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views that have an id but no binding expression, so mapBindings can place them in
     * the bindings array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 32 and 33 in the bindings array belong to guideline1 and the close button, so the
        // array passed to mapBindings must hold 34 slots (0 to 33).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 32);
        sViewsWithIds.put(R.id.close_button, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Slot 13; shown only while collapsed and the care instruction has a diagnosis instruction.
     */
    @NonNull
    private final android.widget.ImageView iconImageTop;
    /**
     * Slot 16; shown only while collapsed and a treatment instruction is present.
     */
    @NonNull
    private final android.widget.ImageView iconImageBottom;
    /**
     * Slot 19; shown only while collapsed and an action plan instruction is present.
     */
    @NonNull
    private final android.widget.ImageView iconImageMiddle;
    /**
     * Slot 22; shown only while collapsed and a zalsaren instruction is present.
     */
    @NonNull
    private final android.widget.ImageView iconImageStart;
    /**
     * Slot 25; shown only while collapsed and a reversibility test instruction is present.
     */
    @NonNull
    private final android.widget.ImageView iconImageEnd;
    /**
     * Slot 28; holds the reversibility test disclaimer, with its text set on care changes and its
     * visibility on collapse changes.
     */
    @NonNull
    private final android.widget.TextView disclaimerText;
    /**
     * Slot 29; shown while collapsed, the opposite of expandLink.
     */
    @NonNull
    private final android.widget.TextView expandLabel;

    public CareInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must stay one more than the highest view index used below, or the array lookups go
        // out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 26 views up to the superclass; each index must match the slot mapBindings filled for
     * that view, and the argument order must match the superclass constructor, or views are
     * swapped or the casts fail. The 0 is the count of observable fields this binding watches.
     */
    private CareInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[33]
            );
        // Resets each mapped view's tag to null once the view is in hand.
        this.actionPlanInstructionText.setTag(null);
        this.actionPlanExplanationText.setTag(null);
        this.actionPlanExplanationTitle.setTag(null);
        this.toggleImage.setTag(null);
        this.copdInstructionText.setTag(null);
        this.diagnosisInstructionText.setTag(null);
        this.diagnosisExplanationText.setTag(null);
        this.diagnosisExplanationTitle.setTag(null);
        this.visibleHintText.setTag(null);
        this.collapseLink.setTag(null);
        this.instructionIntroText.setTag(null);
        // The seven views with no field in the superclass are taken from their slots here and kept
        // privately.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconImageTop = (android.widget.ImageView) bindings[13];
        this.iconImageTop.setTag(null);
        this.iconImageBottom = (android.widget.ImageView) bindings[16];
        this.iconImageBottom.setTag(null);
        this.iconImageMiddle = (android.widget.ImageView) bindings[19];
        this.iconImageMiddle.setTag(null);
        this.iconImageStart = (android.widget.ImageView) bindings[22];
        this.iconImageStart.setTag(null);
        this.iconImageEnd = (android.widget.ImageView) bindings[25];
        this.iconImageEnd.setTag(null);
        this.disclaimerText = (android.widget.TextView) bindings[28];
        this.disclaimerText.setTag(null);
        this.expandLabel = (android.widget.TextView) bindings[29];
        this.expandLabel.setTag(null);
        this.clinicImage.setTag(null);
        this.instructionOutroText.setTag(null);
        this.questionnaireList.setTag(null);
        this.reversibilityTestInstructionText.setTag(null);
        this.reversibilityTestExplanationText.setTag(null);
        this.reversibilityTestExplanationTitle.setTag(null);
        this.zalsarenInstructionText.setTag(null);
        this.zalsarenExplanationText.setTag(null);
        this.zalsarenExplanationTitle.setTag(null);
        this.expandLink.setTag(null);
        this.treatmentInstructionText.setTag(null);
        this.treatmentExplanationText.setTag(null);
        this.treatmentExplanationTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Queues the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x10 alone suffices, because each mask tested against the caller's
     * flags in executeBindings includes 0x10, so every view is refreshed and any pending setter
     * bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, from a setter or from invalidateAll, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setters and executeBindings change mDirtyFlags under the same
        // monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the four ids to their setters and returns false for any other id; a value of the
     * wrong type throws ClassCastException from the cast, while null passes through.
     * setOnlyMessage and setInDialog cannot be reached this way.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (11 == variableId) {
            setCareInstruction((se.selnedor.asthmatuner.model.models.CareInstruction) variable);
        }
        else if (27 == variableId) {
            setIsCollapsed((Boolean) variable);
        }
        else if (98 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which on the next pass re-reads every string, tool instruction, the image URL
     * and the questionnaires.
     */
    @Override
    public void setCareInstruction(@Nullable se.selnedor.asthmatuner.model.models.CareInstruction CareInstruction) {
        this.mCareInstruction = CareInstruction;
        synchronized(this) {
            // ORed under the lock so bits set by other setters before the pass are kept.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable so listeners on this binding see which variable changed.
        notifyPropertyChanged(11);
        // Schedules a later executeBindings; several setters called before it runs merge into one
        // pass.
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which drives the explanation views, icons, links, container padding and the
     * visible hint.
     */
    @Override
    public void setIsCollapsed(@Nullable Boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1, which only feeds the questionnaire list together with the care instruction's
     * questionnaires.
     */
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which only affects the visible hint, and only when the card is not collapsed.
     */
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Shown as its message only, the card hides the tools' instructions and the questionnaires; the
     * instruction bit re-runs their visibility.
     */
    @Override
    public void setOnlyMessage(@Nullable Boolean OnlyMessage) {
        // Shares bit 0x2 with the care instruction, so a change here re-runs every text and
        // visibility update for the instruction, not only the hiding.
        this.mOnlyMessage = OnlyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    /**
     * In a dialog the card shows its close button.
     */
    @Override
    public void setInDialog(@Nullable Boolean InDialog) {
        // Bit 0x800000 is tested only by the close-button update, together with the
        // full-invalidation bit.
        this.mInDialog = InDialog;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to handle and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the queued update: each block tests the snapshot against a mask of input bits and
     * recomputes only what depends on them. Views are written only under the same mask that
     * computed their values, so a skipped block leaves a view as it is rather than writing the
     * defaults declared here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter running during the pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so one pass uses a single consistent value even
        // if a setter runs meanwhile.
        Boolean isExpanded = this.mIsExpanded;
        se.selnedor.asthmatuner.model.models.CareInstruction careInstruction = this.mCareInstruction;
        java.lang.Boolean isCollapsed = this.mIsCollapsed;
        java.lang.Boolean isVisible = this.mIsVisible;
        boolean isCollapsed_true = false;
        java.util.List<se.selnedor.asthmatuner.model.models.Questionnaire> careInstructionQuestionnaires = null;
        java.lang.String actionPlanInstructionToolExplanationTitle = null;
        java.lang.String actionPlanInstructionToolExplanationText = null;
        java.lang.String actionPlanInstructionInstruction = null;
        boolean actionPlanInstructionNotNull = false;
        java.lang.String instructionMessageIntro = null;
        java.lang.String instructionMessageOutro = null;
        java.lang.String clinicImgUrl = null;
        boolean copdInstructionNotNull = false;
        java.lang.String copdInstructionInstruction = null;
        java.lang.String zalsarenInstructionToolExplanationTitle = null;
        java.lang.String zalsarenInstructionToolExplanationText = null;
        java.lang.String zalsarenInstructionInstruction = null;
        boolean zalsarenInstructionNotNull = false;
        java.lang.String diagnosisInstructionToolExplanationText = null;
        java.lang.String diagnosisInstructionToolExplanationTitle = null;
        java.lang.String diagnosisInstructionInstruction = null;
        boolean diagnosisInstructionNotNull = false;
        java.lang.String reversibilityTestInstructionInstruction = null;
        java.lang.String reversibilityTestInstructionToolExplanationTitle = null;
        java.lang.String reversibilityTestInstructionToolExplanationDisclaimer = null;
        java.lang.String reversibilityTestInstructionToolExplanationText = null;
        boolean reversibilityTestInstructionNotNull = false;
        java.lang.String treatmentInstructionToolExplanationTitle = null;
        java.lang.String treatmentInstructionToolExplanationText = null;
        java.lang.String treatmentInstructionInstruction = null;
        boolean treatmentInstructionNotNull = false;
        se.selnedor.asthmatuner.model.models.ToolInstruction copdInstruction = null;
        se.selnedor.asthmatuner.model.models.ToolInstruction actionPlanInstruction = null;
        se.selnedor.asthmatuner.model.models.ToolInstruction zalsarenInstruction = null;
        se.selnedor.asthmatuner.model.models.ToolInstruction diagnosisInstruction = null;
        se.selnedor.asthmatuner.model.models.ToolInstruction reversibilityTestInstruction = null;
        se.selnedor.asthmatuner.model.models.ToolInstruction treatmentInstruction = null;
        boolean isExpanded_true = false;
        boolean isCollapsed_false = false;
        boolean showExpandLink = false;
        float containerPaddingStartEnd = 0;
        float containerPaddingTop = 0;
        float containerPaddingBottom = 0;

        // 0x13 covers isExpanded, the care instruction and full invalidation; the questionnaires
        // are read here because fillList needs both them and isExpanded.
        if ((dirtyFlags & 0x13L) != 0) {
            // read isExpanded
            isExpanded_true = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);

            // With a null care instruction the questionnaires stay null and are passed to fillList
            // as null.
            if (careInstruction != null) {
                // read careInstruction.questionnaires
                careInstructionQuestionnaires = careInstruction.getQuestionnaires();
            }
            // 0x12 covers the care instruction (or onlyMessage) and full invalidation; a change to
            // isExpanded alone skips all these reads.
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null care instruction every tool instruction stays null, so every
                // presence flag below becomes false and every text is set to null.
                if (careInstruction != null) {
                    // read careInstruction.instructionMessageIntro
                    instructionMessageIntro = careInstruction.getInstructionMessageIntro();
                    // read careInstruction.instructionMessageOutro
                    instructionMessageOutro = careInstruction.getInstructionMessageOutro();
                    // read careInstruction.clinicImgUrl
                    clinicImgUrl = careInstruction.getClinicImgUrl();
                    // read careInstruction.actionPlanInstruction
                    actionPlanInstruction = careInstruction.getActionPlanInstruction();
                    // read careInstruction.zalsarenInstruction
                    zalsarenInstruction = careInstruction.getZalsarenInstruction();
                    // read careInstruction.diagnosisInstruction
                    diagnosisInstruction = careInstruction.getDiagnosisInstruction();
                    // read careInstruction.reversibilityTestInstruction
                    reversibilityTestInstruction = careInstruction.getReversibilityTestInstruction();
                    // read careInstruction.treatmentInstruction
                    treatmentInstruction = careInstruction.getTreatmentInstruction();
                    // read careInstruction.copdInstruction
                    copdInstruction = careInstruction.getCopdInstruction();
                }

                // read careInstruction.actionPlanInstruction != null
                actionPlanInstructionNotNull = (actionPlanInstruction) != (null);
                // read careInstruction.zalsarenInstruction != null
                zalsarenInstructionNotNull = (zalsarenInstruction) != (null);
                // read careInstruction.diagnosisInstruction != null
                diagnosisInstructionNotNull = (diagnosisInstruction) != (null);
                // read careInstruction.reversibilityTestInstruction != null
                reversibilityTestInstructionNotNull = (reversibilityTestInstruction) != (null);
                // read careInstruction.treatmentInstruction != null
                treatmentInstructionNotNull = (treatmentInstruction) != (null);
                // read careInstruction.copdInstruction != null
                copdInstructionNotNull = (copdInstruction) != (null);

                // Each tool's strings are read only when that tool is present; an absent tool
                // leaves its views with null text.
                if (actionPlanInstruction != null) {
                    // read careInstruction.actionPlanInstruction.toolExplanationTitle
                    actionPlanInstructionToolExplanationTitle = actionPlanInstruction.getToolExplanationTitle();
                    // read careInstruction.actionPlanInstruction.toolExplanationText
                    actionPlanInstructionToolExplanationText = actionPlanInstruction.getToolExplanationText();
                    // read careInstruction.actionPlanInstruction.instruction
                    actionPlanInstructionInstruction = actionPlanInstruction.getInstruction();
                }
                if (zalsarenInstruction != null) {
                    // read careInstruction.zalsarenInstruction.toolExplanationTitle
                    zalsarenInstructionToolExplanationTitle = zalsarenInstruction.getToolExplanationTitle();
                    // read careInstruction.zalsarenInstruction.toolExplanationText
                    zalsarenInstructionToolExplanationText = zalsarenInstruction.getToolExplanationText();
                    // read careInstruction.zalsarenInstruction.instruction
                    zalsarenInstructionInstruction = zalsarenInstruction.getInstruction();
                }
                if (diagnosisInstruction != null) {
                    // read careInstruction.diagnosisInstruction.toolExplanationText
                    diagnosisInstructionToolExplanationText = diagnosisInstruction.getToolExplanationText();
                    // read careInstruction.diagnosisInstruction.toolExplanationTitle
                    diagnosisInstructionToolExplanationTitle = diagnosisInstruction.getToolExplanationTitle();
                    // read careInstruction.diagnosisInstruction.instruction
                    diagnosisInstructionInstruction = diagnosisInstruction.getInstruction();
                }
                if (reversibilityTestInstruction != null) {
                    // read careInstruction.reversibilityTestInstruction.instruction
                    reversibilityTestInstructionInstruction = reversibilityTestInstruction.getInstruction();
                    // read careInstruction.reversibilityTestInstruction.toolExplanationTitle
                    reversibilityTestInstructionToolExplanationTitle = reversibilityTestInstruction.getToolExplanationTitle();
                    // read careInstruction.reversibilityTestInstruction.toolExplanationDisclaimer
                    reversibilityTestInstructionToolExplanationDisclaimer = reversibilityTestInstruction.getToolExplanationDisclaimer();
                    // read careInstruction.reversibilityTestInstruction.toolExplanationText
                    reversibilityTestInstructionToolExplanationText = reversibilityTestInstruction.getToolExplanationText();
                }
                if (treatmentInstruction != null) {
                    // read careInstruction.treatmentInstruction.toolExplanationTitle
                    treatmentInstructionToolExplanationTitle = treatmentInstruction.getToolExplanationTitle();
                    // read careInstruction.treatmentInstruction.toolExplanationText
                    treatmentInstructionToolExplanationText = treatmentInstruction.getToolExplanationText();
                    // read careInstruction.treatmentInstruction.instruction
                    treatmentInstructionInstruction = treatmentInstruction.getInstruction();
                }
                if (copdInstruction != null) {
                    // read careInstruction.copdInstruction.instruction
                    copdInstructionInstruction = copdInstruction.getInstruction();
                }
            }
        }
        // 0x1e covers the care instruction, isCollapsed, isVisible and full invalidation, each of
        // which needs the collapsed state.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read isCollapsed
            isCollapsed_true = androidx.databinding.ViewDataBinding.safeUnbox(isCollapsed);
            // While collapsed, the added 0x450500 makes the block below re-read each tool's
            // presence. Example: setIsCollapsed(true) alone gives 0x4, so the care block is
            // skipped and its presence flags stay false; the added bits recompute them so the
            // explanations can still appear.
            if((dirtyFlags & 0x16L) != 0) {
                if(isCollapsed_true) {
                        dirtyFlags |= 0x450500L;
                }
                else {
                        dirtyFlags |= 0x228280L;
                }
            }
            // A further derived group is marked on collapse changes, one set of bits for each
            // collapsed value.
            if((dirtyFlags & 0x14L) != 0) {
                if(isCollapsed_true) {
                        dirtyFlags |= 0x105000L;
                }
                else {
                        dirtyFlags |= 0x82800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                // paddings of the container are removed while collapsed
                containerPaddingStartEnd = ((isCollapsed_true) ? (0) : (containerLayout.getResources().getDimension(2131165292)));
                containerPaddingBottom = ((isCollapsed_true) ? (0) : (containerLayout.getResources().getDimension(2131165287)));
                containerPaddingTop = ((isCollapsed_true) ? (0) : (containerLayout.getResources().getDimension(2131165288)));
            }
            // 0x1c covers isCollapsed, isVisible and full invalidation, the inputs of the visible
            // hint and the expand link.
            if((dirtyFlags & 0x1cL) != 0) {
                    // read !isCollapsed
                    isCollapsed_false = !isCollapsed_true;
                    // 0x40 marks that isVisible must be read below, which only happens while not
                    // collapsed.
                    if(isCollapsed_false) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        // The expand link shows exactly when the card is not collapsed, the
                        // opposite of the collapse link and expand label.
                        showExpandLink = androidx.databinding.ViewDataBinding.safeUnbox(isCollapsed_false);
                    }
            }
        }
        // The bits cover action plan 0x400000, treatment 0x40000, zalsaren 0x10000, diagnosis
        // 0x400 and reversibility test 0x100, for 0x450500 in total. The COPD instruction has no
        // explanation views, so it needs no re-read here.
        if ((dirtyFlags & 0x450500L) != 0) {

            if ((dirtyFlags & 0x400000L) != 0) {
                    // read careInstruction.actionPlanInstruction != null
                    actionPlanInstructionNotNull = (careInstruction != null ? careInstruction.getActionPlanInstruction() : actionPlanInstruction) != (null);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read careInstruction.zalsarenInstruction != null
                    zalsarenInstructionNotNull = (careInstruction != null ? careInstruction.getZalsarenInstruction() : zalsarenInstruction) != (null);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    // read careInstruction.diagnosisInstruction != null
                    diagnosisInstructionNotNull = (careInstruction != null ? careInstruction.getDiagnosisInstruction() : diagnosisInstruction) != (null);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    // read careInstruction.reversibilityTestInstruction != null
                    reversibilityTestInstructionNotNull = (careInstruction != null ? careInstruction.getReversibilityTestInstruction() : reversibilityTestInstruction) != (null);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read careInstruction.treatmentInstruction != null
                    treatmentInstructionNotNull = (careInstruction != null ? careInstruction.getTreatmentInstruction() : treatmentInstruction) != (null);
            }
        }
        // Stays false unless bit 0x40 was set above, so isVisible is ignored while collapsed.
        boolean isVisible_true = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // read isVisible
            isVisible_true = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
        }
        // read !isCollapsed && isVisible
        if ((dirtyFlags & 0x1cL) == 0 || !isCollapsed_false) {
            isVisible_true = false;
        }
        // Each flag is true only when collapsed and that tool is present, so a tool's explanation
        // views and icon appear only in the collapsed state.
        boolean actionPlanInstructionNotNullIsCollapsed_true = false;
        boolean zalsarenInstructionNotNullIsCollapsed_true = false;
        boolean diagnosisInstructionNotNullIsCollapsed_true = false;
        boolean reversibilityTestInstructionNotNullIsCollapsed_true = false;
        boolean treatmentInstructionNotNullIsCollapsed_true = false;
        // 0x16 covers the care instruction, isCollapsed and full invalidation; it must run after
        // the re-read above so the presence flags are current.
        if((dirtyFlags & 0x16L) != 0) {
            // read isCollapsed && (careInstruction.reversibilityTestInstruction != null)
            reversibilityTestInstructionNotNullIsCollapsed_true = (isCollapsed_true) && (reversibilityTestInstructionNotNull);
            // read isCollapsed && (careInstruction.actionPlanInstruction != null)
            actionPlanInstructionNotNullIsCollapsed_true = (isCollapsed_true) && (actionPlanInstructionNotNull);
            // read isCollapsed && (careInstruction.diagnosisInstruction != null)
            diagnosisInstructionNotNullIsCollapsed_true = (isCollapsed_true) && (diagnosisInstructionNotNull);
            // read isCollapsed && (careInstruction.treatmentInstruction != null)
            treatmentInstructionNotNullIsCollapsed_true = (isCollapsed_true) && (treatmentInstructionNotNull);
            // read isCollapsed && (careInstruction.zalsarenInstruction != null)
            zalsarenInstructionNotNullIsCollapsed_true = (isCollapsed_true) && (zalsarenInstructionNotNull);
        }

        // Each instruction text is shown when its tool is present and filled with that tool's
        // instruction; explanation titles and texts get their strings here but their visibility
        // from the collapsed block.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingUtilKt.showHide(this.actionPlanInstructionText, actionPlanInstructionNotNull);
            TextViewBindingAdapter.setText(this.actionPlanInstructionText, actionPlanInstructionInstruction);
            TextViewBindingAdapter.setText(this.actionPlanExplanationText, actionPlanInstructionToolExplanationText);
            TextViewBindingAdapter.setText(this.actionPlanExplanationTitle, actionPlanInstructionToolExplanationTitle);
            BindingUtilKt.showHide(this.copdInstructionText, copdInstructionNotNull);
            TextViewBindingAdapter.setText(this.copdInstructionText, copdInstructionInstruction);
            BindingUtilKt.showHide(this.diagnosisInstructionText, diagnosisInstructionNotNull);
            TextViewBindingAdapter.setText(this.diagnosisInstructionText, diagnosisInstructionInstruction);
            TextViewBindingAdapter.setText(this.diagnosisExplanationText, diagnosisInstructionToolExplanationText);
            TextViewBindingAdapter.setText(this.diagnosisExplanationTitle, diagnosisInstructionToolExplanationTitle);
            TextViewBindingAdapter.setText(this.instructionIntroText, instructionMessageIntro);
            TextViewBindingAdapter.setText(this.disclaimerText, reversibilityTestInstructionToolExplanationDisclaimer);
            // A drawable resolved from the image's context is passed along with the URL on every
            // care change, including when the URL is null.
            BindingUtilKt.setImageFromUrl(this.clinicImage, clinicImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clinicImage.getContext(), 2131231267));
            TextViewBindingAdapter.setText(this.instructionOutroText, instructionMessageOutro);
            BindingUtilKt.showHide(this.reversibilityTestInstructionText, reversibilityTestInstructionNotNull);
            TextViewBindingAdapter.setText(this.reversibilityTestInstructionText, reversibilityTestInstructionInstruction);
            TextViewBindingAdapter.setText(this.reversibilityTestExplanationText, reversibilityTestInstructionToolExplanationText);
            TextViewBindingAdapter.setText(this.reversibilityTestExplanationTitle, reversibilityTestInstructionToolExplanationTitle);
            BindingUtilKt.showHide(this.zalsarenInstructionText, zalsarenInstructionNotNull);
            TextViewBindingAdapter.setText(this.zalsarenInstructionText, zalsarenInstructionInstruction);
            TextViewBindingAdapter.setText(this.zalsarenExplanationText, zalsarenInstructionToolExplanationText);
            TextViewBindingAdapter.setText(this.zalsarenExplanationTitle, zalsarenInstructionToolExplanationTitle);
            BindingUtilKt.showHide(this.treatmentInstructionText, treatmentInstructionNotNull);
            TextViewBindingAdapter.setText(this.treatmentInstructionText, treatmentInstructionInstruction);
            TextViewBindingAdapter.setText(this.treatmentExplanationText, treatmentInstructionToolExplanationText);
            TextViewBindingAdapter.setText(this.treatmentExplanationTitle, treatmentInstructionToolExplanationTitle);
        }
        // Every view written here depends on both the collapsed state and tool presence, so both
        // kinds of change reach this block.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingUtilKt.showHide(this.actionPlanExplanationText, actionPlanInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.actionPlanExplanationTitle, actionPlanInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.diagnosisExplanationText, diagnosisInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.diagnosisExplanationTitle, diagnosisInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.iconImageTop, diagnosisInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.iconImageBottom, treatmentInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.iconImageMiddle, actionPlanInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.iconImageStart, zalsarenInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.iconImageEnd, reversibilityTestInstructionNotNullIsCollapsed_true);
            // The disclaimer follows the reversibility test explanation, since they share one
            // flag.
            BindingUtilKt.showHide(this.disclaimerText, reversibilityTestInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.reversibilityTestExplanationText, reversibilityTestInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.reversibilityTestExplanationTitle, reversibilityTestInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.zalsarenExplanationText, zalsarenInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.zalsarenExplanationTitle, zalsarenInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.treatmentExplanationText, treatmentInstructionNotNullIsCollapsed_true);
            BindingUtilKt.showHide(this.treatmentExplanationTitle, treatmentInstructionNotNullIsCollapsed_true);
        }
        // Collapsing shows the toggle image, collapse link and expand label, hides the expand link
        // and zeroes the container padding; expanding does the reverse.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingUtilKt.showHide(this.toggleImage, isCollapsed_true);
            BindingUtilKt.showHide(this.collapseLink, isCollapsed_true);
            // Start and end share one value, so horizontal padding stays symmetric.
            ViewBindingAdapter.setPaddingStart(this.containerLayout, containerPaddingStartEnd);
            ViewBindingAdapter.setPaddingTop(this.containerLayout, containerPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.containerLayout, containerPaddingStartEnd);
            ViewBindingAdapter.setPaddingBottom(this.containerLayout, containerPaddingBottom);
            BindingUtilKt.showHide(this.expandLabel, isCollapsed_true);
            BindingUtilKt.showHide(this.expandLink, showExpandLink);
        }
        // The hint is rewritten whenever its inputs changed, with false for any case that failed
        // the check above.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtilKt.showHide(this.visibleHintText, isVisible_true);
        }
        // Only a full invalidation reaches this; the arguments are constant, so setting them once
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingUtilKt.underlineText(this.collapseLink, true);
            BindingUtilKt.preventDoubleClick(this.expandLink, true);
            BindingUtilKt.underlineText(this.expandLink, true);
        }
        // safeUnbox turns a null isExpanded into false, so a missing value lists the
        // questionnaires as not expanded.
        if ((dirtyFlags & 0x13L) != 0) {
            QuestionnairesBinding.fillList(this.questionnaireList, careInstructionQuestionnaires, isExpanded_true);
        }
        // Runs after the care block so that onlyMessage overrides the per-tool showHide calls made
        // there; moving it earlier would let those calls show the texts again.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null onlyMessage unboxes to false, so the instruction texts and the questionnaire
            // list stay visible.
            boolean onlyMessage = androidx.databinding.ViewDataBinding.safeUnbox(this.mOnlyMessage);
            if (onlyMessage) {
                BindingUtilKt.showHide(this.actionPlanInstructionText, false);
                BindingUtilKt.showHide(this.copdInstructionText, false);
                BindingUtilKt.showHide(this.diagnosisInstructionText, false);
                BindingUtilKt.showHide(this.reversibilityTestInstructionText, false);
                BindingUtilKt.showHide(this.zalsarenInstructionText, false);
                BindingUtilKt.showHide(this.treatmentInstructionText, false);
            }
            // Applied after fillList, so the list is filled even when it is hidden.
            BindingUtilKt.showHide(this.questionnaireList, !onlyMessage);
        }
        // Runs on an inDialog change or a full invalidation; a null inDialog unboxes to false and
        // hides the close button.
        if ((dirtyFlags & 0x800010L) != 0) {
            BindingUtilKt.showHide(this.closeButton, androidx.databinding.ViewDataBinding.safeUnbox(this.mInDialog));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
