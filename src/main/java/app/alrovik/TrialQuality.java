/*
 * Judges the quality of one blow under the device's ATS standard. It exposes an Acceptability for
 * the whole trial and for FVC, FEV1 and FEV0.75, plus a list of QualityMessage entries with no
 * repeats. Each constructor calls initialize and then branches on the standard. ATS_2015 turns one
 * message from a PacketParser classifier into a single verdict copied to every field. ATS_2019
 * reads a bit-coded observation word, narrows four rob/rnu flags for each issue found, and
 * combines them. The fields act as late-initialised properties, so with UNKNOWN no branch runs and
 * every acceptability getter throws.
 */
package app.alrovik;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import util.Bitmask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TrialQuality {
    public static final TrialQuality.Companion Companion = new TrialQuality.Companion((DefaultConstructorMarker)null);
    private AtsStandard standard;
    private Patient2 patient;
    private ZalsarenTest2.TestType2 effortType;
    private Acceptability trialAcceptability;
    private Acceptability fvcAcceptability;
    private Acceptability fev1Acceptability;
    private Acceptability fev075Acceptability;
    /**
     * Holds QualityMessageEntry objects, at most one per QualityMessage, in the order they were
     * first added.
     */
    private final ArrayList qualityMessages;

    public final Acceptability getTrialAcceptability() {
        Acceptability acceptability = this.trialAcceptability;
        // Throws an UninitializedPropertyAccessException naming the property when no evaluation
        // path has set it.
        if (acceptability == null)
            Intrinsics.throwUninitializedPropertyAccessException ("trialAcceptability");

        return acceptability;
    }

    public final Acceptability getFvcAcceptability() {
        Acceptability acceptability = this.fvcAcceptability;
        if (acceptability == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("fvcAcceptability");
        }

        return acceptability;
    }

    public final Acceptability getFev1Acceptability() {
        Acceptability acceptability = this.fev1Acceptability;
        if (acceptability == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("fev1Acceptability");
        }

        return acceptability;
    }

    public final Acceptability getFev075Acceptability() {
        Acceptability acceptability = this.fev075Acceptability;
        if (acceptability == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("fev075Acceptability");
        }

        return acceptability;
    }

    public final AtsStandard getStandard() {
        AtsStandard atsStandard = this.standard;
        if (atsStandard == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("standardUsedByCurrentDevice");
        }

        return atsStandard;
    }

    public final List getQualityMessages() {
        // Returns a copy, so callers cannot change the internal list through it.
        return CollectionsKt.toList(this.qualityMessages);
    }

    /**
     * A true rob gives ACCEPTABLE whatever rnu is. When rob is false, a true rnu gives
     * NOT_ACCEPTABLE_BUT_USABLE and a false rnu gives NOT_ACCEPTABLE_AND_NOT_USABLE.
     */
    private final Acceptability combineAcceptability(boolean rob, boolean rnu) {
        Acceptability result;
        if (rob && rnu) {
            result = Acceptability.ACCEPTABLE;
        } else if (!rob && !rnu) {
            result = Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE;
        } else if (!rob && rnu) {
            result = Acceptability.NOT_ACCEPTABLE_BUT_USABLE;
        } else {
            result = Acceptability.ACCEPTABLE;
        }

        return result;
    }

    /**
     * ATS 2015 mapping: DONT_HESITATE, BLOW_OUT_FASTER, BLOW_OUT_LONGER and ABRUPT_END give
     * NOT_ACCEPTABLE. GOOD_BLOW, DONT_START_TOO_EARLY and AVOID_COUGHING give ACCEPTABLE, and
     * every other message gives NOT_APPLICABLE.
     */
    private final void applyQualityMessage(QualityMessage qualityMessage) {
        Acceptability trial;
        switch(qualityMessage) {
            case DONT_HESITATE:
                trial = Acceptability.NOT_ACCEPTABLE;
                break;
            case BLOW_OUT_FASTER:
                trial = Acceptability.NOT_ACCEPTABLE;
                break;
            case BLOW_OUT_LONGER:
                trial = Acceptability.NOT_ACCEPTABLE;
                break;
            case ABRUPT_END:
                trial = Acceptability.NOT_ACCEPTABLE;
                break;
            case GOOD_BLOW:
                trial = Acceptability.ACCEPTABLE;
                break;
            case DONT_START_TOO_EARLY:
                trial = Acceptability.ACCEPTABLE;
                break;
            case AVOID_COUGHING:
                trial = Acceptability.ACCEPTABLE;
                break;
            default:
                trial = Acceptability.NOT_APPLICABLE;
                break;
        }

        this.trialAcceptability = trial;
        // All three parameter verdicts copy the trial verdict, and the message is recorded even
        // when it maps to NOT_APPLICABLE.
        this.fvcAcceptability = this.getTrialAcceptability();
        this.fev1Acceptability = this.getTrialAcceptability();
        this.fev075Acceptability = this.getTrialAcceptability();
        this.addQualityMessage(qualityMessage);
    }

    private final void addQualityMessage(QualityMessage qualityMessage) {
        Iterable messages = (Iterable)this.qualityMessages;
        boolean found;
        // Entries are compared by their message rather than by identity, since QualityMessageEntry
        // does not override equals; the empty check only skips creating the iterator.
        if (messages instanceof Collection && ((Collection)messages).isEmpty()) {
            found = false;
        } else {
            search: {
                Iterator iterator = messages.iterator();
                while(true) {
                    if (iterator.hasNext()) {
                        Object element;
                        element = iterator.next();
                        QualityMessageEntry entry = (QualityMessageEntry)element;
                        if (entry.getQualityMessage() != qualityMessage) {
                            continue;
                        }

                        found = true;
                        break search;
                    }

                    found = false;
                    break;
                }
            }
        }

        if (!found) {
            this.qualityMessages.add(new QualityMessageEntry(qualityMessage));
        }

    }

    /**
     * Must run before getStandard is read, and every constructor calls it before its switch.
     */
    private final void initialize(AtsStandard pAtsStandard, Patient2 pPatient, ZalsarenTest2.TestType2 pEffortType) {
        this.standard = pAtsStandard;
        this.patient = pPatient;
        this.effortType = pEffortType;
    }

    private final void evaluateAts2019(int pCodedOb, final double pAge, ZalsarenTest2.TestType2 pEffortType, Float pPef, Float pPefLate, Float pPefMax) {
        // Flags start true, and each issue found ANDs in its own values through Ref.BooleanRef
        // holders. A cleared flag therefore stays cleared, and the order of the checks affects
        // only the order of the messages.
        Ref.BooleanRef fev1RobValue = new Ref.BooleanRef();
        Ref.BooleanRef fvcRobValue = new Ref.BooleanRef();
        Ref.BooleanRef fev1RnuValue = new Ref.BooleanRef();
        Ref.BooleanRef fvcRnuValue = new Ref.BooleanRef();
        Ref.BooleanRef fev075RobValue = new Ref.BooleanRef();
        fev1RobValue.element = true;
        fvcRobValue.element = true;
        fev1RnuValue.element = true;
        fvcRnuValue.element = true;
        fev075RobValue.element = true;

        boolean bPnr;
        boolean bVa;
        boolean bCough;
        boolean bSlope;
        bPnr = Bitmask.isBitSet(pCodedOb, 0);
        if (bPnr) {
            // Bit 0 clears every FEV1 and FVC flag; under age 7 it also clears the FEV0.75 flag.
            applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, false, false, false, false);
            this.addQualityMessage(QualityMessage.ABRUPT_END);
            if (pAge < 7.0) {
                applyFev075Criterion(fev075RobValue, false);
            }
        }

        bVa = Bitmask.isBitSet(pCodedOb, 1);
        // Bit 1 counts only from age 7 on; for younger subjects it is ignored.
        if (bVa && pAge >= 7.0) {
            applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, false, false, false, false);
            this.addQualityMessage(QualityMessage.ABRUPT_END);
        }

        if ((pEffortType == ZalsarenTest2.TestType2.Fvc || pEffortType == ZalsarenTest2.TestType2.FvcPlus) && Bitmask.isBitSet(pCodedOb, 2)) {
            // Bit 2 on an FVC effort clears only fvcRob, so FVC falls no lower than
            // NOT_ACCEPTABLE_BUT_USABLE because of this bit, and FEV1 keeps its state.
            applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, true, false, true, true);
            this.addQualityMessage(QualityMessage.ABRUPT_END);
        }

        bCough = Bitmask.isBitSet(pCodedOb, 3);
        if (bCough) {
            // Bit 3 clears both FEV1 flags, leaves FVC alone, and under age 7 also clears FEV0.75.
            // Bit 5 below does the same for age 7 and up, without the FEV0.75 part.
            applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, false, true, false, true);
            this.addQualityMessage(QualityMessage.AVOID_COUGHING);
            if (pAge < 7.0) {
                applyFev075Criterion(fev075RobValue, false);
            }
        }

        if (pAge >= 7.0 && Bitmask.isBitSet(pCodedOb, 5)) {
            applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, false, true, false, true);
            this.addQualityMessage(QualityMessage.AVOID_COUGHING);
        }

        bSlope = false;
        // Checked only on FVC efforts with bits 4 and 11 both set and pPef below a known pPefMax.
        // For example, an adult at 5.0 against 5.2 gives diff 0.2 > 0.15, and a child at 1.0
        // against 1.15 gives diff 0.15 > 0.1 and ratio 1.15 > 1.1.
        if ((pEffortType == ZalsarenTest2.TestType2.Fvc || pEffortType == ZalsarenTest2.TestType2.FvcPlus) && Bitmask.isBitSet(pCodedOb, 4) && Bitmask.isBitSet(pCodedOb, 11) && pPef != null && pPefMax != null && pPef < pPefMax) {
            float diff = pPefMax - pPef;
            float ratio = pPefMax / pPef;
            if (pAge < 7.0 && diff > 0.1D && ratio > 1.1D) {
                bSlope = true;
            } else if (pAge >= 7.0 && diff > 0.15D) {
                bSlope = true;
            }

            if (bSlope) {
                applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, true, false, true, true);
                this.addQualityMessage(QualityMessage.BLOW_OUT_LONGER);
            }
        }

        // From here on bSlope is reused for unrelated bits; bits 6 and 8 only add messages and
        // leave the flags unchanged.
        bSlope = Bitmask.isBitSet(pCodedOb, 6);
        if (bSlope) {
            this.addQualityMessage(QualityMessage.BLOW_OUT_FASTER);
        }

        boolean bDh = Bitmask.isBitSet(pCodedOb, 7);
        if (bDh) {
            this.addQualityMessage(QualityMessage.DONT_HESITATE);
            // Bit 7 clears every FEV1 and FVC flag.
            applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, false, false, false, false);
        }

        bSlope = Bitmask.isBitSet(pCodedOb, 8);
        if (bSlope) {
            this.addQualityMessage(QualityMessage.HESITATION_AT_MAX_VOLUME);
        }

        // Bits 9 and 13 add their messages only when pPefLate is positive, so a null pPefLate
        // suppresses both.
        bSlope = pPefLate != null && pPefLate > 0.0F;
        if (pEffortType == ZalsarenTest2.TestType2.Fvc || pEffortType == ZalsarenTest2.TestType2.FvcPlus) {
            if (Bitmask.isBitSet(pCodedOb, 9) && bSlope) {
                this.addQualityMessage(QualityMessage.SLOW_FILLING);
            }

            if (Bitmask.isBitSet(pCodedOb, 13) && bSlope) {
                this.addQualityMessage(QualityMessage.LOW_FINAL_INSPIRATION);
            }

            if (Bitmask.isBitSet(pCodedOb, 14)) {
                this.addQualityMessage(QualityMessage.INCOMPLETE_INSPIRATION_PRIOR_TO_FVC);
                // Bit 14 clears both rob flags but keeps both rnu flags, so neither FEV1 nor FVC
                // can be ACCEPTABLE.
                applyAts2019Criteria(fev1RobValue, fvcRobValue, fev1RnuValue, fvcRnuValue, false, false, true, true);
            }
        }

        this.fev1Acceptability = this.combineAcceptability(fev1RobValue.element, fev1RnuValue.element);
        this.fvcAcceptability = this.combineAcceptability(fvcRobValue.element, fvcRnuValue.element);
        // FEV0.75 applies only under age 7, and since it has no rnu flag it is either ACCEPTABLE
        // or NOT_ACCEPTABLE_AND_NOT_USABLE.
        this.fev075Acceptability = pAge >= 7.0 ? Acceptability.NOT_APPLICABLE : (fev075RobValue.element ? Acceptability.ACCEPTABLE : Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE);
        switch(pEffortType) {
            case PefFev1:
                this.trialAcceptability = this.getFev1Acceptability();
                break;
            case Fvc:
            case FvcPlus:
                // From age 7 the trial combines FEV1 and FVC; below age 7 it combines FEV0.75 and
                // FVC. Both ACCEPTABLE gives ACCEPTABLE, either NOT_ACCEPTABLE_AND_NOT_USABLE
                // gives that, and anything else gives NOT_ACCEPTABLE_BUT_USABLE. For example, an
                // adult with only bit 2 has FEV1 ACCEPTABLE and FVC NOT_ACCEPTABLE_BUT_USABLE, so
                // the trial is NOT_ACCEPTABLE_BUT_USABLE.
                if (pAge >= 7.0) {
                    this.trialAcceptability = this.getFev1Acceptability() == Acceptability.ACCEPTABLE && this.getFvcAcceptability() == Acceptability.ACCEPTABLE ? Acceptability.ACCEPTABLE : (this.getFev1Acceptability() != Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE && this.getFvcAcceptability() != Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE ? Acceptability.NOT_ACCEPTABLE_BUT_USABLE : Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE);
                } else {
                    this.trialAcceptability = this.getFev075Acceptability() == Acceptability.ACCEPTABLE && this.getFvcAcceptability() == Acceptability.ACCEPTABLE ? Acceptability.ACCEPTABLE : (this.getFev075Acceptability() != Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE && this.getFvcAcceptability() != Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE ? Acceptability.NOT_ACCEPTABLE_BUT_USABLE : Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE);
                }
                break;
            default:
                this.trialAcceptability = Acceptability.NOT_APPLICABLE;
        }

        // GOOD_BLOW is added only when no message at all was recorded; a message that changes no
        // flag, such as BLOW_OUT_FASTER, also prevents it.
        if (this.qualityMessages.size() == 0) {
            this.qualityMessages.add(new QualityMessageEntry(QualityMessage.GOOD_BLOW));
        }

    }

    /**
     * ANDs each given value into its holder, so passing true leaves that flag as it was.
     */
    private static final void applyAts2019Criteria(Ref.BooleanRef fev1RobValue, Ref.BooleanRef fvcRobValue, Ref.BooleanRef fev1RnuValue, Ref.BooleanRef fvcRnuValue, boolean fev1Rob, boolean fvcRob, boolean fev1Rnu, boolean fvcRnu) {
        fev1RobValue.element = fev1RobValue.element && fev1Rob;
        fvcRobValue.element = fvcRobValue.element && fvcRob;
        fev1RnuValue.element = fev1RnuValue.element && fev1Rnu;
        fvcRnuValue.element = fvcRnuValue.element && fvcRnu;
    }

    private static final void applyFev075Criterion(Ref.BooleanRef fev075RobValue, boolean fev075Rob) {
        fev075RobValue.element = fev075RobValue.element && fev075Rob;
    }

    public TrialQuality(AtsStandard atsStandard, Patient2 patient, int codedOb, int briefestFev1, int peakFlow, int coughTime, int fev6) {
        Intrinsics.checkNotNullParameter(atsStandard, "atsStandard");
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.qualityMessages = new ArrayList();
        // This constructor always evaluates a PEF/FEV1 effort. peakFlow, coughTime and fev6 feed
        // only the ATS 2015 classifier, and ATS 2019 gets no PEF values, so its slope check is
        // skipped.
        ZalsarenTest2.TestType2 pEffortType = ZalsarenTest2.TestType2.PefFev1;
        this.initialize(atsStandard, patient, pEffortType);
        AtsStandard standard = this.getStandard();
        switch(standard) {
            case ATS_2015:
                QualityMessage qualityMessage = PacketParser.classifyBlowShort(codedOb, peakFlow, coughTime, fev6, patient.getAge());
                Intrinsics.checkNotNullExpressionValue(qualityMessage, "qualityMessage");
                this.applyQualityMessage(qualityMessage);
                break;
            case ATS_2019:
                this.evaluateAts2019(codedOb, patient.getAge(), pEffortType, null, null, null);
        }

    }

    public TrialQuality(TestResult resultsFvc, Patient2 patient, Float pefMax) {
        Intrinsics.checkNotNullParameter(resultsFvc, "resultsFvc");
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.qualityMessages = new ArrayList();
        // The standard comes from the result's device, not from the patient.
        AtsStandard atsStandard = resultsFvc.getDevice().getAtsStandard();
        Intrinsics.checkNotNullExpressionValue(atsStandard, "resultsFvc.deviceInfo.atsStandard");
        ZalsarenTest2.TestType2 pEffortType = ZalsarenTest2.TestType2.Fvc;
        this.initialize(atsStandard, patient, pEffortType);
        AtsStandard standard = this.getStandard();
        switch(standard) {
            case ATS_2015:
                QualityMessage qualityMessage = PacketParser.classifyBlow(resultsFvc.getMinValue(), patient.getAge());
                Intrinsics.checkNotNullExpressionValue(qualityMessage, "qualityMessage");
                this.applyQualityMessage(qualityMessage);
                break;
            case ATS_2019:
                // The coded observation word comes from getMinValue, and pPef is getMaxValue
                // divided by 100, so 520 becomes 5.2; pPefLate is null.
                this.evaluateAts2019(resultsFvc.getMinValue(), patient.getAge(), pEffortType, resultsFvc.getMaxValue() / 100.0F, null, pefMax);
        }

    }

    public TrialQuality(SimpleResult resultsPefFev1, Patient2 patient) {
        // Arguments map value2 to codedOb, value1 to briefestFev1, value3 to peakFlow, value4 to
        // coughTime and value5 to fev6. Java evaluates getCheckedAtsStandard first, so its null
        // checks run before any getter is called.
        this(getCheckedAtsStandard(resultsPefFev1, patient), patient, resultsPefFev1.getValue2(), resultsPefFev1.getValue1(), resultsPefFev1.getValue3(), resultsPefFev1.getValue4(), resultsPefFev1.getValue5());
    }

    // Runs the argument checks before delegating to the main constructor
    private static AtsStandard getCheckedAtsStandard(SimpleResult resultsPefFev1, Patient2 patient) {
        Intrinsics.checkNotNullParameter(resultsPefFev1, "resultsPefFev1");
        Intrinsics.checkNotNullParameter(patient, "patient");
        AtsStandard atsStandard = resultsPefFev1.getDevice().getAtsStandard();
        Intrinsics.checkNotNullExpressionValue(atsStandard, "resultsPefFev1.deviceInfo.atsStandard");
        return atsStandard;
    }

    /**
     * Inner, non-static class, so each entry keeps a reference to the TrialQuality that created
     * it; it wraps one non-null message.
     */
    public final class QualityMessageEntry {
        private final QualityMessage qualityMessage;

        public final QualityMessage getQualityMessage() {
            return this.qualityMessage;
        }

        public QualityMessageEntry(QualityMessage qualityMessage) {
            Intrinsics.checkNotNullParameter(qualityMessage, "qualityMessage");
            this.qualityMessage = qualityMessage;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
