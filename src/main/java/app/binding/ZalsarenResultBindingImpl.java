/*
 * Fills a session result screen from five bindable values: a flag, a care instruction, a resource
 * status, a current session and a label. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. This class registers no observers, so its rebinds come from
 * the setters and invalidateAll. executeBindings takes and clears the bits, derives texts, an
 * alpha and show/hide flags for the dirty groups, and records branch outcomes as extra bits that
 * decide which secondary values to read. It then writes only the views whose groups were dirty.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.CurrentZalsarenSession;
import se.selnedor.asthmatuner.model.models.ToolInstruction;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.utils.DateTimeUtils;

/**
 * Binds a zalsaren session result screen. The mDirtyFlags bits are 0x1 flag, 0x2 instruction,
 * 0x4 status, 0x8 session, 0x10 label and 0x20 full invalidation. Higher bits are added only to
 * the local copy during executeBindings to record branch outcomes, and they never reach
 * mDirtyFlags.
 */
public class ZalsarenResultBindingImpl extends AbstractZalsarenBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is looked up by id, into slot 19 of the 20-slot array; the private
        // constructor casts every other slot to its view type.
        sViewsWithIds.put(R.id.guideline, 19);
    }

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView7;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows this to the
     * full-invalidation bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ZalsarenResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ZalsarenResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers nothing, which is why
        // onFieldChange always returns false. Views go to the superclass by position, so this cast
        // order has to match its parameters. Slot 19 is the guideline, and slots 0 and 7 stay here
        // as private views.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (Guideline) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (Button) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[17]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.value5.setTag(null);
        this.actionButton.setTag(null);
        this.detail1.setTag(null);
        this.detail2.setTag(null);
        this.detail3.setTag(null);
        this.detail4.setTag(null);
        this.detail5.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is registered, so there is no slot to map a
        // callback to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id leads to one setter through a cast, so a value of the wrong type throws
        // ClassCastException there; an unknown id returns false without touching any state.
        if (85 == variableId) {
            setFlag((Boolean) variable);
        } else if (11 == variableId) {
            setInstruction((CareInstruction) variable);
        } else if (83 == variableId) {
            setStatus((OldResource.Status) variable);
        } else if (19 == variableId) {
            setSession((CurrentZalsarenSession) variable);
        } else if (71 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstruction(CareInstruction Instruction) {
        this.instruction = Instruction;
        synchronized (this) {
            // Bit 0x2 shares mask 0x22 with full invalidation; that mask both reloads the two tips
            // and rewrites value5 and detail2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSession(CurrentZalsarenSession Session) {
        this.session = Session;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x28 and 0x38, so a new session reruns the session block
            // and every view write gated by those masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Bit 0x10 is only in mask 0x38: a label-only change rereads medicationTimesUp and
            // rewrites detail5's text, but the 0x28 visibility block is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setStatus(OldResource.Status Status) {
        this.status = Status;
        synchronized (this) {
            // Bit 0x4 feeds mask 0x24, which drives value2's clickable state and actionButton's
            // enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Bit 0x1 feeds mask 0x21, so only detail1's text is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by another thread during this pass
        // for the next pass; the outcome bits added below go only into this local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.Boolean Flag = this.flag;
        CareInstruction Instruction = this.instruction;
        OldResource.Status Status = this.status;
        CurrentZalsarenSession Session = this.session;
        java.lang.String Label = this.label;

        long flagDirtyFlags = dirtyFlags & 0x21L;
        java.lang.String detail1Text;
        if (flagDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag selects the second
            // string id.
            boolean flagValue = ViewDataBinding.safeUnbox(Flag);
            if (flagDirtyFlags != 0) {
                dirtyFlags |= flagValue ? 131072L : 65536L;
            }
            Resources detail1Resources;
            int detail1TextId;
            if (flagValue) {
                detail1Resources = detail1.getResources();
                detail1TextId = 2131952379;
            } else {
                detail1Resources = detail1.getResources();
                detail1TextId = 2131952373;
            }
            // Both ids are resolved against detail1's resources; the result is written to detail1
            // at the end under the same 0x21 mask.
            detail1Text = detail1Resources.getString(detail1TextId);
        } else {
            detail1Text = null;
        }

        boolean instructionReversibilityTestInstructionShowTip;
        java.lang.String instructionZalsarenInstructionGetTip;
        java.lang.String instructionReversibilityTestInstructionGetTip;
        boolean instructionZalsarenInstructionShowTip;
        if ((dirtyFlags & 0x22L) != 0) {
            ToolInstruction instructionZalsarenInstruction;
            ToolInstruction instructionReversibilityTestInstruction;
            // A null instruction or a null sub-instruction leaves that tip null, and safeUnbox of
            // the missing Boolean makes its show flag false.
            if (Instruction != null) {
                // read instruction.zalsarenInstruction
                instructionZalsarenInstruction = Instruction.getZalsarenInstruction();
                // read instruction.reversibilityTestInstruction
                instructionReversibilityTestInstruction = Instruction.getReversibilityTestInstruction();
            } else {
                instructionReversibilityTestInstruction = null;
                instructionZalsarenInstruction = null;
            }
            java.lang.Boolean zalsarenShowTip;
            if (instructionZalsarenInstruction != null) {
                zalsarenShowTip = instructionZalsarenInstruction.getShowTip();
                instructionZalsarenInstructionGetTip = instructionZalsarenInstruction.getTip();
            } else {
                instructionZalsarenInstructionGetTip = null;
                zalsarenShowTip = null;
            }
            java.lang.Boolean reversibilityShowTip;
            if (instructionReversibilityTestInstruction != null) {
                reversibilityShowTip = instructionReversibilityTestInstruction.getShowTip();
                instructionReversibilityTestInstructionGetTip = instructionReversibilityTestInstruction.getTip();
            } else {
                instructionReversibilityTestInstructionGetTip = null;
                reversibilityShowTip = null;
            }
            instructionZalsarenInstructionShowTip = ViewDataBinding.safeUnbox(zalsarenShowTip);
            instructionReversibilityTestInstructionShowTip = ViewDataBinding.safeUnbox(reversibilityShowTip);
        } else {
            instructionReversibilityTestInstructionGetTip = null;
            instructionZalsarenInstructionShowTip = false;
            instructionReversibilityTestInstructionShowTip = false;
            instructionZalsarenInstructionGetTip = null;
        }

        long statusDirtyFlags = dirtyFlags & 0x24L;
        boolean statusNotLoading;
        if (statusDirtyFlags != 0) {
            // Any status other than LOADING, including null, counts as not loading.
            if (Status != OldResource.Status.LOADING) {
                statusNotLoading = true;
            } else {
                statusNotLoading = false;
            }
            if (statusDirtyFlags != 0) {
                if (statusNotLoading) {
                    // 0x200000 records the not-loading outcome; the statusNotSuccess check further
                    // down runs only when this bit is set.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            statusNotLoading = false;
        }

        boolean sessionBestFev1PostMedicationNull;
        java.lang.String preMedicationText;
        java.lang.String bestFev1Text;
        boolean sessionMedicationTimesUp;
        boolean sessionNotNull;
        java.lang.Float sessionBestFev1PostMedication;
        boolean sessionTimestampLocalNotNull;
        boolean sessionNull;
        kotlinx.datetime.LocalDateTime sessionTimestampLocal;
        java.lang.String finishTestByText;
        boolean sessionInMedicationWindow;
        float postMedicationAlpha;
        // Mask 0x38 covers session, label and full invalidation. If only the label changed, the
        // inner 0x28 block is skipped and only medicationTimesUp is read, since that is all
        // detail5's text needs.
        if ((dirtyFlags & 0x38L) != 0) {
            long sessionDirtyFlags = dirtyFlags & 0x28L;
            if (sessionDirtyFlags != 0) {
                java.lang.String sessionFinishTestByTime;
                java.lang.Float sessionBestFev1PreMedication;
                java.lang.Float sessionBestFev1;
                // With a null session, every read falls back to null or false.
                if (Session != null) {
                    // read session.finishTestByTime
                    sessionFinishTestByTime = Session.finishTestByTime();
                    // read session.bestFev1_PostMedication
                    sessionBestFev1PostMedication = Session.getBestFev1_PostMedication();
                    // read session.bestFev1_PreMedication
                    sessionBestFev1PreMedication = Session.getBestFev1_PreMedication();
                    // read session.bestFev1
                    sessionBestFev1 = Session.getBestFev1();
                    // read session.inMedicationWindow
                    sessionInMedicationWindow = Session.inMedicationWindow();
                    // read session.getTimestamp_Local()
                    sessionTimestampLocal = Session.getTimestamp_Local();
                } else {
                    sessionFinishTestByTime = null;
                    sessionBestFev1PostMedication = null;
                    sessionBestFev1PreMedication = null;
                    sessionBestFev1 = null;
                    sessionInMedicationWindow = false;
                    sessionTimestampLocal = null;
                }
                if (Session != null) {
                    sessionNotNull = true;
                } else {
                    sessionNotNull = false;
                }
                // sessionNull and sessionNotNull are kept as separate locals because they drive
                // opposite groups of views below.
                sessionNull = Session == null;
                if (sessionDirtyFlags != 0) {
                    if (sessionNotNull) {
                        // Bit 0x200 in 0x8200 is what later allows isReversibilityTest to be read
                        // and negated; a null session sets neither bit of 0x8200, so that read is
                        // skipped.
                        dirtyFlags |= 0x8200L;
                    } else {
                        dirtyFlags |= 0x4100L;
                    }
                }
                // The session's finishTestByTime string is the single format argument of the
                // string resolved from detail3's resources.
                finishTestByText = detail3.getResources().getString(2131952470, sessionFinishTestByTime);
                sessionBestFev1PostMedicationNull = sessionBestFev1PostMedication == null;
                java.lang.String sessionBestFev1PreMedicationToLocaleString = UIUtilsKt.toLocaleString(sessionBestFev1PreMedication);
                java.lang.String sessionBestFev1ToLocaleString = UIUtilsKt.toLocaleString(sessionBestFev1);
                sessionTimestampLocalNotNull = sessionTimestampLocal != null;
                if ((dirtyFlags & 0x28L) != 0) {
                    // The 0x1000 bit in 4160 (0x1040) marks that a post-medication value exists;
                    // further down it gates building postMedicationText from that value.
                    dirtyFlags |= sessionBestFev1PostMedicationNull ? 8320L : 4160L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (sessionTimestampLocalNotNull) {
                        // 0x800000 marks a non-null local timestamp and later gates formatting its
                        // date into timestampText.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // dim the result rows while there is no post-medication value
                postMedicationAlpha = sessionBestFev1PostMedicationNull ? 0.5F : 1.0F;
                java.lang.String preMedicationPrefix = sessionBestFev1PreMedicationToLocaleString + " ";
                // The localized bestFev1 is the single argument of the format string read from
                // value3's resources.
                bestFev1Text = String.format(value3.getResources().getString(2131952587), sessionBestFev1ToLocaleString);
                // Builds the localized pre-medication number, a space, then the suffix from
                // label1's resources; the whole concatenation is passed to String.format as the
                // format string, with no arguments.
                preMedicationText = String.format(preMedicationPrefix + label1.getResources().getString(2131952564));
            } else {
                // Defaults for a label-only pass, where the session-driven views are not written.
                postMedicationAlpha = 0.0F;
                preMedicationText = null;
                bestFev1Text = null;
                finishTestByText = null;
                sessionBestFev1PostMedicationNull = false;
                sessionTimestampLocalNotNull = false;
                sessionBestFev1PostMedication = null;
                sessionInMedicationWindow = false;
                sessionTimestampLocal = null;
                sessionNotNull = false;
                sessionNull = false;
            }
            // Read whenever 0x38 is dirty, label-only passes included, because detail5's text
            // depends on both the label and this value.
            if (Session != null) {
                // read session.medicationTimesUp()
                sessionMedicationTimesUp = Session.medicationTimesUp();
            } else {
                sessionMedicationTimesUp = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // 0x400 (time not up) later allows detail5's label-based text to be built.
                if (sessionMedicationTimesUp) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // Only under 0x28, 0x40000 (time not up) later allows
                // beforeSessionCompletedButHasNotTakenInhaler to be read.
                if (sessionMedicationTimesUp) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            postMedicationAlpha = 0.0F;
            preMedicationText = null;
            bestFev1Text = null;
            sessionNull = false;
            sessionInMedicationWindow = false;
            finishTestByText = null;
            sessionNotNull = false;
            sessionBestFev1PostMedicationNull = false;
            sessionTimestampLocalNotNull = false;
            sessionBestFev1PostMedication = null;
            sessionTimestampLocal = null;
            sessionMedicationTimesUp = false;
        }

        java.lang.String timestampText;
        // Reached only when the timestamp was non-null in this pass; its date is formatted by
        // DateTimeUtils and inserted into the string from value1's resources.
        if ((dirtyFlags & 0x800000L) != 0) {
            kotlinx.datetime.LocalDate sessionTimestampLocalDate;
            if (sessionTimestampLocal != null) {
                sessionTimestampLocalDate = sessionTimestampLocal.getDate();
            } else {
                sessionTimestampLocalDate = null;
            }
            Object[] timestampArgs = {DateTimeUtils.INSTANCE.dayShortMonthYear(sessionTimestampLocalDate)};
            timestampText = String.format(value1.getResources().getString(2131952538), timestampArgs);
        } else {
            timestampText = null;
        }

        java.lang.String postMedicationText;
        // Uses the real post-medication value only when 0x1000 says one exists; the null case gets
        // a dash prefix further down.
        if ((0x1000L & dirtyFlags) != 0) {
            java.lang.String postMedicationPrefix = UIUtilsKt.toLocaleString(sessionBestFev1PostMedication) + " ";
            postMedicationText = String.format(postMedicationPrefix + title.getResources().getString(2131952564));
        } else {
            postMedicationText = null;
        }

        boolean sessionIsReversibilityTestNot;
        boolean sessionIsReversibilityTest;
        // Both bits of 0x8200 are set only for a non-null session, so isReversibilityTest is read
        // only then; the negation also needs 0x200.
        if ((dirtyFlags & 0x8200L) != 0) {
            if (Session != null) {
                // read session.isReversibilityTest()
                sessionIsReversibilityTest = Session.isReversibilityTest();
            } else {
                sessionIsReversibilityTest = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                sessionIsReversibilityTestNot = !sessionIsReversibilityTest;
            } else {
                sessionIsReversibilityTestNot = false;
            }
        } else {
            sessionIsReversibilityTest = false;
            sessionIsReversibilityTestNot = false;
        }

        java.lang.String detail5Text;
        if ((dirtyFlags & 0x400L) != 0) {
            // When medication time is not up, detail5 starts with the label formatted into a
            // string; the 0x38 block below puts a different fixed string in its place when time is
            // up.
            detail5Text = detail5.getResources().getString(2131953679, Label);
        } else {
            detail5Text = null;
        }

        boolean sessionBeforeSessionCompletedButHasNotTakenInhaler;
        // Read only when time is not up and the session is non-null; when time is up, the 0x28
        // block below forces it true, so detail5's show flag is then true either way.
        if ((dirtyFlags & 0x40000L) != 0 && Session != null) {
            sessionBeforeSessionCompletedButHasNotTakenInhaler = Session.beforeSessionCompletedButHasNotTakenInhaler();
        } else {
            sessionBeforeSessionCompletedButHasNotTakenInhaler = false;
        }

        boolean statusNotSuccess;
        // True for a status that is neither LOADING nor SUCCESS, null included; a LOADING status
        // never sets 0x200000, so this stays false.
        if ((dirtyFlags & 0x200000L) != 0 && Status != OldResource.Status.SUCCESS) {
            statusNotSuccess = true;
        } else {
            statusNotSuccess = false;
        }

        long sessionChangedFlags = dirtyFlags & 0x28L;
        java.lang.String value1Text;
        // Overrides that apply only when the session group is dirty: with no session, both
        // reversibility flags become false; a missing post-medication value becomes a '--- '
        // prefix; and time being up forces the inhaler flag true.
        if (sessionChangedFlags != 0) {
            if (!sessionNotNull) {
                sessionIsReversibilityTestNot = false;
            }
            if (sessionBestFev1PostMedicationNull) {
                postMedicationText = String.format("--- " + title.getResources().getString(2131952564));
            }
            if (!sessionNotNull) {
                sessionIsReversibilityTest = false;
            }
            if (sessionMedicationTimesUp) {
                sessionBeforeSessionCompletedButHasNotTakenInhaler = true;
            }
            // A null timestamp selects a fixed fallback string instead of the formatted date.
            value1Text = sessionTimestampLocalNotNull ? timestampText : value1.getResources().getString(2131952139);
        } else {
            // Without 0x28 these values are reset, because the session views below are not written
            // on such a pass.
            postMedicationText = null;
            sessionBeforeSessionCompletedButHasNotTakenInhaler = false;
            value1Text = null;
            sessionIsReversibilityTestNot = false;
            sessionIsReversibilityTest = false;
        }

        long medicationDirtyFlags = dirtyFlags & 0x38L;
        if (medicationDirtyFlags != 0) {
            if (sessionMedicationTimesUp) {
                detail5Text = detail5.getResources().getString(2131951818);
            }
        } else {
            detail5Text = null;
        }

        long clickableDirtyFlags = dirtyFlags & 0x24L;
        boolean value2Clickable;
        if (clickableDirtyFlags != 0) {
            // Worked cases: LOADING gives a non-clickable value2 and a disabled button; SUCCESS
            // gives non-clickable and enabled; any other status, or null, gives clickable and
            // enabled.
            value2Clickable = statusNotLoading ? statusNotSuccess : false;
        } else {
            value2Clickable = false;
        }

        // Example: a non-null reversibility session with no post-medication value passes true to
        // showHide for title, subtitle, label1 and label2 and false for value3, writes '--- ' plus
        // the suffix into title, and sets the alpha of title and subtitle to 0.5.
        if (sessionChangedFlags != 0) {
            BindingUtilKt.showHide(this.title, sessionIsReversibilityTest);
            TextViewBindingAdapter.setText(this.title, postMedicationText);
            BindingUtilKt.showHide(this.subtitle, sessionIsReversibilityTest);
            BindingUtilKt.showHide(this.icon, sessionNotNull);
            BindingUtilKt.showHide(this.label1, sessionIsReversibilityTest);
            TextViewBindingAdapter.setText(this.label1, preMedicationText);
            BindingUtilKt.showHide(this.label2, sessionIsReversibilityTest);
            BindingUtilKt.showHide(this.value1, sessionNotNull);
            TextViewBindingAdapter.setText(this.value1, value1Text);
            BindingUtilKt.showHide(this.value3, sessionIsReversibilityTestNot);
            TextViewBindingAdapter.setText(this.value3, bestFev1Text);
            BindingUtilKt.showHide(this.value4, sessionNotNull);
            // mboundView7 and detail1 receive sessionNull, the opposite of what icon, value1,
            // value4 and thumbnail receive.
            BindingUtilKt.showHide(this.mboundView7, sessionNull);
            BindingUtilKt.showHide(this.detail1, sessionNull);
            BindingUtilKt.showHide(this.detail3, sessionInMedicationWindow);
            TextViewBindingAdapter.setText(this.detail3, finishTestByText);
            BindingUtilKt.showHide(this.detail4, sessionMedicationTimesUp);
            BindingUtilKt.showHide(this.detail5, sessionBeforeSessionCompletedButHasNotTakenInhaler);
            BindingUtilKt.showHide(this.thumbnail, sessionNotNull);
            // View.setAlpha exists from API level 11, so lower build levels skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.title.setAlpha(postMedicationAlpha);
                this.subtitle.setAlpha(postMedicationAlpha);
            }
        }
        // 0x20 is set only by invalidateAll, so underlining and double-click protection are
        // applied on the first pass and again after each full invalidation.
        if ((0x20L & dirtyFlags) != 0) {
            BindingUtilKt.underlineText(this.value2, true);
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
            BindingUtilKt.preventDoubleClick(this.detail1, true);
            BindingUtilKt.preventDoubleClick(this.thumbnail, true);
        }
        // Both writes share mask 0x24; the button is enabled whenever the status is not LOADING.
        if (clickableDirtyFlags != 0) {
            this.value2.setClickable(value2Clickable);
            this.actionButton.setEnabled(statusNotLoading);
        }
        if ((0x22L & dirtyFlags) != 0) {
            BindingUtilKt.showHide(this.value5, instructionZalsarenInstructionShowTip);
            TextViewBindingAdapter.setText(this.value5, instructionZalsarenInstructionGetTip);
            BindingUtilKt.showHide(this.detail2, instructionReversibilityTestInstructionShowTip);
            TextViewBindingAdapter.setText(this.detail2, instructionReversibilityTestInstructionGetTip);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // detail1's text depends only on the flag; its show/hide state comes from sessionNull
            // in the session block above.
            TextViewBindingAdapter.setText(this.detail1, detail1Text);
        }
        if (medicationDirtyFlags != 0) {
            // Mask 0x38, so a label-only change still rewrites detail5's text even though its
            // show/hide state is left alone.
            TextViewBindingAdapter.setText(this.detail5, detail5Text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask executeBindings tests for the
            // bindable groups (0x21, 0x22, 0x24, 0x28, 0x38), so the next pass recomputes
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
