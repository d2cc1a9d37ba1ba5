/*
 * Abstract holder for the card's views and its bound values. A subclass passes the views to the
 * constructor and implements the six setters, each taking a CareInstruction or a nullable Boolean.
 * Two getters hand back the root View under two names. A plain primary-patient flag is stored
 * outside the setter scheme the other values use. Callers reach the views through the public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import se.selnedor.asthmatuner.model.models.CareInstruction;

/**
 * Base binding of the care instruction card (bound by CareInstructionBindingImpl), which the care instruction, clinic and dashboard screens include.
 */
public abstract class CaregiverMessageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Views come in per-topic groups (action plan, diagnosis, reversibility test, zalsaren,
     * treatment), each with an instruction text, an explanation title and an explanation text;
     * copd has only an instruction text.
     */
    public final android.widget.TextView actionPlanInstructionText;
    public final android.widget.TextView actionPlanExplanationText;
    public final android.widget.TextView actionPlanExplanationTitle;
    public final android.widget.ImageView toggleImage;
    public final android.widget.ImageView guideline1;
    public final android.widget.TextView copdInstructionText;
    public final android.widget.TextView diagnosisInstructionText;
    public final android.widget.TextView diagnosisExplanationText;
    public final android.widget.TextView diagnosisExplanationTitle;
    public final android.widget.TextView visibleHintText;
    public final android.widget.TextView collapseLink;
    public final android.widget.TextView instructionIntroText;
    public final android.widget.ImageView clinicImage;
    public final android.widget.TextView instructionOutroText;
    /**
     * This is the only list view in the card; no adapter or items are set on it here.
     */
    public final androidx.recyclerview.widget.RecyclerView questionnaireList;
    public final android.widget.TextView reversibilityTestInstructionText;
    public final android.widget.TextView reversibilityTestExplanationText;
    public final android.widget.TextView reversibilityTestExplanationTitle;
    public final android.widget.TextView zalsarenInstructionText;
    public final android.widget.TextView zalsarenExplanationText;
    public final android.widget.TextView zalsarenExplanationTitle;
    public final android.widget.TextView expandLink;
    public final android.widget.TextView treatmentInstructionText;
    public final android.widget.TextView treatmentExplanationText;
    public final android.widget.TextView treatmentExplanationTitle;
    /**
     * Closes the card when it is shown in a dialog (CareInstructionDialogUtils).
     */
    public final android.widget.ImageButton closeButton;
    /**
     * Holds what a subclass setter stores; no getter returns it, as getCareInstruction returns the
     * root View instead.
     */
    protected se.selnedor.asthmatuner.model.models.CareInstruction mCareInstruction;
    /**
     * These are boxed Booleans, so each stays null until its setter stores a value, and a subclass
     * reading one must handle null before unboxing.
     */
    protected Boolean mIsCollapsed;
    protected Boolean mIsExpanded;
    protected Boolean mIsVisible;
    protected Boolean mOnlyMessage;
    protected Boolean mInDialog;

    /**
     * The parameter order must match the subclass call exactly: many neighbours share a type, so a
     * swapped pair of TextViews compiles and binds the wrong view.
     */
    protected CaregiverMessageBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView actionPlanInstructionText
            , android.widget.TextView actionPlanExplanationText
            , android.widget.TextView actionPlanExplanationTitle
            , android.widget.ImageView toggleImage
            , android.widget.ImageView guideline1
            , android.widget.TextView copdInstructionText
            , android.widget.TextView diagnosisInstructionText
            , android.widget.TextView diagnosisExplanationText
            , android.widget.TextView diagnosisExplanationTitle
            , android.widget.TextView visibleHintText
            , android.widget.TextView collapseLink
            , android.widget.TextView instructionIntroText
            , android.widget.ImageView clinicImage
            , android.widget.TextView instructionOutroText
            , androidx.recyclerview.widget.RecyclerView questionnaireList
            , android.widget.TextView reversibilityTestInstructionText
            , android.widget.TextView reversibilityTestExplanationText
            , android.widget.TextView reversibilityTestExplanationTitle
            , android.widget.TextView zalsarenInstructionText
            , android.widget.TextView zalsarenExplanationText
            , android.widget.TextView zalsarenExplanationTitle
            , android.widget.TextView expandLink
            , android.widget.TextView treatmentInstructionText
            , android.widget.TextView treatmentExplanationText
            , android.widget.TextView treatmentExplanationTitle
            , android.widget.ImageButton closeButton) {
        // The parent is built first, then each view is stored once in a final field.
        super(bindingComponent, root, localFieldCount);
        this.actionPlanInstructionText = actionPlanInstructionText;
        this.actionPlanExplanationText = actionPlanExplanationText;
        this.actionPlanExplanationTitle = actionPlanExplanationTitle;
        this.toggleImage = toggleImage;
        this.guideline1 = guideline1;
        this.copdInstructionText = copdInstructionText;
        this.diagnosisInstructionText = diagnosisInstructionText;
        this.diagnosisExplanationText = diagnosisExplanationText;
        this.diagnosisExplanationTitle = diagnosisExplanationTitle;
        this.visibleHintText = visibleHintText;
        this.collapseLink = collapseLink;
        this.instructionIntroText = instructionIntroText;
        this.clinicImage = clinicImage;
        this.instructionOutroText = instructionOutroText;
        this.questionnaireList = questionnaireList;
        this.reversibilityTestInstructionText = reversibilityTestInstructionText;
        this.reversibilityTestExplanationText = reversibilityTestExplanationText;
        this.reversibilityTestExplanationTitle = reversibilityTestExplanationTitle;
        this.zalsarenInstructionText = zalsarenInstructionText;
        this.zalsarenExplanationText = zalsarenExplanationText;
        this.zalsarenExplanationTitle = zalsarenExplanationTitle;
        this.expandLink = expandLink;
        this.treatmentInstructionText = treatmentInstructionText;
        this.treatmentExplanationText = treatmentExplanationText;
        this.treatmentExplanationTitle = treatmentExplanationTitle;
        this.closeButton = closeButton;
    }

    /**
     * Nothing here stores the value, so the matching protected field holds it only if the subclass
     * setter assigns it.
     */
    public abstract void setCareInstruction(se.selnedor.asthmatuner.model.models.CareInstruction CareInstruction);

    public abstract void setIsCollapsed(Boolean IsCollapsed);

    public abstract void setIsExpanded(Boolean IsExpanded);

    public abstract void setIsVisible(Boolean IsVisible);

    public abstract void setOnlyMessage(Boolean OnlyMessage);

    public abstract void setInDialog(Boolean InDialog);

    /** Whether the instruction is the logged-in patient's own rather than a followed relative's. */
    protected boolean mPrimaryPatient;

    /**
     * Only stores the flag: it neither notifies a property nor requests a rebind, so views a
     * subclass binds from it change only at a rebind caused by something else.
     */
    public void setPrimaryPatient(boolean primaryPatient) {
        mPrimaryPatient = primaryPatient;
    }

    /** The card itself, which the clinic and relative screens make open the whole instruction. */
    public View getCareInstruction() {
        // Returns the root view, not the bound CareInstruction.
        return getRoot();
    }

    /** The card itself, under the name the relative's screen reads. */
    public View getCareInstructionCard() {
        // Returns the same root view as getCareInstruction, so both names give one object.
        return getRoot();
    }
}
