/*
 * Fills a ParameterReading with a predicted value for one parameter, chosen by the reading's own
 * type code. calculate maps that code to a per-parameter method, which picks one of three delegate
 * classes from the patient's gender code and age, lets that delegate write into the reading, and
 * then stamps the reading with a short label such as FEV1 or VC. elasticRecoil is the only method
 * that computes its value inline, using the ReferenceTable field, and that field is the only state
 * the class holds. Each delegating method builds a new delegate on every call, and its age tests
 * never overlap, so one call reaches at most one delegate.
 */
package app.zalsaren;

import app.alrovik.Patient2;
import app.alrovik.ParameterReading;

/**
 * Chooses where the prediction for each zalsaren parameter comes from, based on patient age, and
 * then labels the reading. Ages 0 to 17 go to ObtaRixEquations, 18 to 69 to
 * ZalsarenCalculator, and 70 to 99 to ObtaRixPredictor. Results are written into the
 * ParameterReading passed in; no method returns anything. Only gender codes 0 and 1 are
 * recognised, and both are routed the same way.
 */
public class ZalsarenCalculator2 implements Calculator2 {

    /**
     * Created once per calculator instance and read only by elasticRecoil, through
     * computeBaseline; the delegating methods never touch it, so their results do not depend on
     * it.
     */
    private ReferenceTable reference = new ReferenceTable();

    /**
     * Reached from calculate with type code 26. Both gender cases have identical bodies, so a
     * routing change must be copied into both or codes 0 and 1 will start to differ. Age 17 runs
     * only the ObtaRixEquations branch, 18 and 69 only ZalsarenCalculator, and 70 and 99 only
     * ObtaRixPredictor. Ages below 0 or above 99 run no branch, yet the label is still set at the
     * end.
     */
    public void vitalCapacity(Patient2 patient , ParameterReading reading) {
        int genCode = patient.getGenderCode();

        // There is no default branch: a gender code such as 2 skips every delegate and goes
        // straight to the label line, leaving the reading's values as they were.
        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    // A fresh delegate per call, so nothing computed for one patient carries over
                    // to the next; only the delegate's effect on reading matters here.
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeVc(patient, reading);
                }

                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateVc(patient, reading);
                }

                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictVitalCapacity(patient, reading);
                }
                // Without this break, control would fall into case 0 and repeat the same age
                // tests, so the same delegate would run a second time on the same reading.
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeVc(patient, reading);
                }

                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateVc(patient, reading);
                }

                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictVitalCapacity(patient, reading);
                }
                break;
        }
        // Runs whichever branch was taken, or if none was. A reading labelled VC may therefore
        // hold no new prediction, so the label alone cannot show whether one was made.
        reading.setLabel("VC");
    }


    /**
     * Dispatches on the reading's type code, not on any patient field. Codes 6 to 9, 17 and 28 to
     * 34 have no case, nor does anything below 1 or above 38; for those no method runs and the
     * reading is neither filled nor labelled. Example: type code 26 reaches vitalCapacity, which
     * for a 45-year-old with gender code 0 calls ZalsarenCalculator.calculateVc and then sets the
     * label VC.
     */
    @Override
    public void calculate(Patient2 patient, ParameterReading reading) {
        // Read once here; the branch chosen is fixed by this value for the rest of the call.
        int code = reading.getTypeCode();

        switch (code) {
            // Codes 1 to 5 cover the basic volumes and flows: 1 is FVC, 2 FEV1, 3 PEF, 4 FEF75 and
            // 5 FEF2575, as shown by the label each target method sets.
            case 1:
                forcedVitalCapacity(patient, reading);
                break;
            case 2:
                forcedExpiratoryVolume1(patient, reading);
                break;
            case 3:
                peakExpiratoryFlow(patient, reading);
                break;
            case 4:
                forcedExpiratoryFlow75(patient, reading);
                break;
            case 5:
                forcedExpiratoryFlow2575(patient, reading);
                break;
            // From 10 upward the codes cover ratios and further flows and volumes. Every case ends
            // in break, so exactly one parameter method runs for a listed code.
            case 10:
                fev1FvcRatio(patient, reading);
                break;
            case 11:
                forcedExpiratoryFlow6(patient, reading);
                break;
            case 12:
                forcedExpiratoryVolume3(patient, reading);
                break;
            case 13:
                fev1Fev6Ratio(patient, reading);
                break;
            case 14:
                forcedExpiratoryFlow25(patient, reading);
                break;
            case 15:
                forcedExpiratoryFlow50(patient, reading);
                break;
            case 16:
                forcedInspiratoryVitalCapacity(patient, reading);
                break;
            case 18:
                forcedInspiratoryVolume1(patient, reading);
                break;
            case 19:
                fiv1FivcRatio(patient, reading);
                break;
            case 20:
                peakInspiratoryFlow(patient, reading);
                break;
            case 21:
                fev1VcRatio(patient, reading);
                break;
            case 22:
                fev3FvcRatio(patient, reading);
                break;
            case 23:
                expiratoryVitalCapacity(patient, reading);
                break;
            case 24:
                inspiratoryVitalCapacity(patient, reading);
                break;
            case 25:
                inspiratoryCapacity(patient, reading);
                break;
            case 26:
                vitalCapacity(patient, reading);
                break;
            // Codes 27 to 37 follow the same delegating pattern; code 38 goes to elasticRecoil,
            // the one target that computes its value inline instead of handing off to a delegate
            // class.
            case 27:
                 expiratoryReserveVolume(patient, reading);
                 break;
            case 35:
                 maximalVoluntaryVentilation(patient, reading);
                 break;
            case 36:
                 peakExpiratoryFlow60(patient, reading);
                 break;
            case 37:
                 peakInspiratoryFlow60(patient, reading);
                 break;
            case 38:
                 elasticRecoil(patient, reading);
                 break;
        }


    }

    /**
     * Writes its result through setRange rather than delegating, and has no branch for ages 0 to
     * 17: a 12-year-old gets the ELA label with the range untouched. The baseline is recomputed on
     * each call from the reading's value6 and the patient, so the range depends on what value6
     * holds when this runs. Each formula divides by a fixed positive constant, so there is no
     * division by zero.
     */
    public void elasticRecoil(Patient2 patient , ParameterReading reading) {

        int genCode = patient.getGenderCode();

        // Gender codes other than 0 or 1 skip every formula but still reach the label line below.
        switch (genCode) {
            case 1:
                // Gender code 1, ages 18 to 69: height × 0.0395 minus 2.60 minus the baseline, all
                // divided by 0.025.
                if (patient.getAge() >= 18 && patient.getAge() < 70)
                {
                    // Worked example: height 175 gives 175 × 0.0395 = 6.9125, less 2.60 is 4.3125.
                    // A baseline of 3.0 leaves 1.3125, and 1.3125 / 0.025 = 52.5 is stored as the
                    // range. Height is used exactly as getBodyHeight returns it, with no unit
                    // conversion here.
                    reading.setRange(-(reference.computeBaseline(reading.getValue6(), patient) + 2.60 - (patient.getBodyHeight() * 0.0395)) / 0.025);
                }
                // Worked example: height 170 gives 170 × 0.0143 = 2.431, plus 2.654 is 5.085. A
                // baseline of 3.0 leaves 2.085, and 2.085 / 0.0397 ≈ 52.52. The upper bound is
                // inclusive, so age 99 uses this formula and 100 uses none.
                if (patient.getAge() >= 70 && patient.getAge() <= 99)
                {
                    // For gender code 1 the constant is subtracted here, while the other three
                    // formulas add theirs: height × 0.0143 plus 2.654 minus the baseline, all
                    // divided by 0.0397.
                    reading.setRange(-(reference.computeBaseline(reading.getValue6(),patient)- 2.654 - (patient.getBodyHeight() * 0.0143)) / 0.0397);
                }
                break;

            case 0:
                // Worked example: height 165 gives 165 × 0.043 = 7.095, minus 2.49 is 4.605. A
                // baseline of 2.5 leaves 2.105, and 2.105 / 0.029 ≈ 72.59. The bound is exclusive
                // at 70, so age 69 lands here and 70 moves to the next formula.
                if (patient.getAge() >= 18 && patient.getAge() < 70)
                {
                    // Gender code 0, ages 18 to 69: height × 0.043 minus 2.49 minus the baseline,
                    // all divided by 0.029.
                    reading.setRange(-(reference.computeBaseline(reading.getValue6(), patient) + 2.49 - (patient.getBodyHeight() * 0.043)) / 0.029);
                }
                // Worked example: height 160 gives 160 × 0.0665 = 10.64, minus 6.5147 is 4.1253. A
                // baseline of 2.0 leaves 2.1253, and 2.1253 / 0.0292 ≈ 72.78. Nothing clamps the
                // result, so a baseline above the height term yields a negative range.
                if (patient.getAge() >= 70 && patient.getAge() <= 99)
                {
                    // Gender code 0, ages 70 to 99: height × 0.0665 minus 6.5147 minus the
                    // baseline, all divided by 0.0292.
                    reading.setRange( -(reference.computeBaseline(reading.getValue6(),patient)+ 6.5147  - (patient.getBodyHeight() * 0.0665)) / 0.0292);
                }
                break;
        }
        // Set even when no formula ran, for example at age 10 or with gender code 2, so an ELA
        // reading may carry a stale or default range.
        reading.setLabel("ELA");
    }

    /**
     * Type code 27. A 16-year-old goes to ObtaRixEquations.computeErv, a 30-year-old to
     * ZalsarenCalculator.calculateErv, and an 85-year-old to ObtaRixPredictor. The ERV label is
     * applied afterwards whether or not any of these ran.
     */
    public void expiratoryReserveVolume(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeErv(patient, reading);
                }

                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateErv(patient, reading);
                }

                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryReserveVolume(patient, reading);
                }
                // Ends case 1; falling through would rerun the identical case 0 body and call the
                // delegate twice.
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeErv(patient, reading);
                }

                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateErv(patient, reading);
                }

                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryReserveVolume(patient, reading);
                }
                break;
        }
        // Unconditional, so a patient aged 100 still comes back labelled ERV with no prediction
        // written here.
        reading.setLabel("ERV");
    }


    /**
     * Type code 23. The three age tests cover 0 to 99 with no gaps and no overlaps, so every age
     * in that span reaches exactly one EVC delegate. Case 0 mirrors case 1 line for line, so any
     * new age band has to be added in both.
     */
    public void expiratoryVitalCapacity(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch ( genCode) {
            case 1 :
                if(patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeEvc(patient,reading);
                }

                if(patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateEvc(patient,reading);
                }

                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryVitalCapacity(patient,reading);
                }
                // Required for the same reason as in the other methods: the case 0 body below
                // would otherwise run a second delegate call on the same reading.
                break;

            case 0 :
                if(patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeEvc(patient,reading);
                }

                if(patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateEvc(patient,reading);
                }

                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryVitalCapacity(patient,reading);
                }
                break;
        }
        reading.setLabel("EVC");
    }


    /**
     * Type code 14. Age 0 counts as a child and goes to ObtaRixEquations; a negative age matches
     * none of the three tests and leaves the reading as it was, apart from the FEF25 label.
     */
    public void forcedExpiratoryFlow25(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef25(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef25(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow25(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef25(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef25(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow25(patient, reading);
                }
                break;
        }
        // Applied after the switch, so callers always see FEF25 here even when no delegate ran.
        reading.setLabel("FEF25");
    }

    /**
     * Type code 5. At the boundaries, age 18 is the first to use
     * ZalsarenCalculator.calculateFef2575 and 70 the first to use ObtaRixPredictor. Gender codes
     * outside 0 and 1 skip all of them but still get the FEF2575 label.
     */
    public void forcedExpiratoryFlow2575(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef2575(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef2575(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow2575(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef2575(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef2575(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow2575(patient, reading);
                }
                break;
        }
        // The label string has no separator, unlike the ratio labels such as FEV1/FVC set
        // elsewhere in this class.
        reading.setLabel("FEF2575");
    }

    /**
     * Type code 15. Routes through the same three bands; for example a 72-year-old with gender
     * code 1 is handled by ObtaRixPredictor.predictForcedExpiratoryFlow50, and any result is
     * whatever that call writes into reading.
     */
    public void forcedExpiratoryFlow50(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef50(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef50(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow50(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef50(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef50(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow50(patient, reading);
                }
                break;
        }
        reading.setLabel("FEF50");
    }

    /**
     * Type code 4. A 5-year-old goes to ObtaRixEquations.computeFef75, a 50-year-old to
     * ZalsarenCalculator.calculateFef75. Ages outside 0 to 99 get only the FEF75 label.
     */
    public void forcedExpiratoryFlow75(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef75(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef75(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow75(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef75(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFef75(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow75(patient, reading);
                }
                break;
        }
        reading.setLabel("FEF75");
    }

    /**
     * Type code 2. Each band builds its own delegate on every call, so two consecutive readings
     * for the same patient share no delegate instance. Age 99 still reaches
     * ObtaRixPredictor.predictFev1; age 100 reaches nothing.
     */
    public void forcedExpiratoryVolume1(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1(patient, reading);
                }
                // Keeps case 1 from falling into case 0, which would call the same FEV1 delegate
                // again.
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV1");
    }

    /**
     * Type code 13. The child path calls computeFev1Fev6 and the two adult paths use ratio-named
     * methods, but all three write into the same reading before the FEV1/FEV6 label is applied.
     */
    public void fev1Fev6Ratio(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1Fev6(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1Fev6Ratio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1Fev6Ratio(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1Fev6(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1Fev6Ratio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1Fev6Ratio(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV1/FEV6");
    }

    /**
     * Type code 10. Example: a 17-year-old with gender code 0 is sent to
     * ObtaRixEquations.computeFev1Fvc; on their 18th birthday the same patient moves to
     * ZalsarenCalculator.calculateFev1FvcRatio.
     */
    public void fev1FvcRatio(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1Fvc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1FvcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1FvcRatio(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1Fvc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1FvcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1FvcRatio(patient, reading);
                }
                break;
        }
        // The label holds a slash, so code that splits labels on that character will see two parts
        // here.
        reading.setLabel("FEV1/FVC");
    }

    /**
     * Type code 21. Same three-band routing as the other ratios. A 70-year-old is handled by
     * ObtaRixPredictor.predictFev1VcRatio, since the adult band stops before 70.
     */
    public void fev1VcRatio(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1Vc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1VcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1VcRatio(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev1Vc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev1VcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1VcRatio(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV1/VC");
    }

    /**
     * Type code 12. Gender codes 0 and 1 give the same routing, so only age decides which FEV3
     * delegate runs; for gender code 1 at age 40, that is ZalsarenCalculator.calculateFev3.
     */
    public void forcedExpiratoryVolume3(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev3(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev3(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev3(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev3(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV3");
    }


    /**
     * Type code 22. No value is computed here: the chosen delegate fills the reading, and this
     * method only adds the FEV3/FVC label afterwards.
     */
    public void fev3FvcRatio(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev3Fvc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev3FvcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3FvcRatio(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFev3Fvc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev3FvcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3FvcRatio(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV3/FVC");
    }

    /**
     * Type code 11, labelled FEF6. The adult band calls calculateFev6 on ZalsarenCalculator, while
     * the child and elderly bands call the FEF6-named methods; whatever each one writes is what
     * the FEF6 label ends up on.
     */
    public void forcedExpiratoryFlow6(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef6(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev6(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow6(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFef6(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFev6(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow6(patient, reading);
                }
                break;
        }
        reading.setLabel("FEF6");
    }

    /**
     * Type code 18. For ages 0 to 99 exactly one FIV1 delegate runs; outside that span, or for an
     * unrecognised gender code, the reading only gains the FIV1 label.
     */
    public void forcedInspiratoryVolume1(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFiv1(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFiv1(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1(patient, reading);
                }
                // Ends case 1 before the identical case 0 body, which would otherwise repeat the
                // delegate call.
                break;
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFiv1(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFiv1(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1(patient, reading);
                }
                break;
        }
        reading.setLabel("FIV1");
    }

    /**
     * Type code 19. Example: gender code 1, age 65, goes to
     * ZalsarenCalculator.calculateFiv1FivcRatio; at age 75 it goes to
     * ObtaRixPredictor.predictFiv1FivcRatio instead.
     */
    public void fiv1FivcRatio(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFiv1Fivc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFiv1FivcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1FivcRatio(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFiv1Fivc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFiv1FivcRatio(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1FivcRatio(patient, reading);
                }
                break;
        }
        reading.setLabel("FIV1/FIVC");
    }

    /**
     * Type code 16. Age bands are checked in ascending order, but because they are disjoint the
     * order does not change which delegate runs.
     */
    public void forcedInspiratoryVitalCapacity(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFivc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFivc(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFivc(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFivc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFivc(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFivc(patient, reading);
                }
                break;
        }
        reading.setLabel("FIVC");
    }

    /**
     * Type code 1, the first code calculate handles. A 10-year-old goes to
     * ObtaRixEquations.computeFvc, a 25-year-old to ZalsarenCalculator.calculateFvc, and an
     * 80-year-old to ObtaRixPredictor.predictFvc; each result is followed by the FVC label.
     */
    public void forcedVitalCapacity(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFvc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFvc(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFvc(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeFvc(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateFvc(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFvc(patient, reading);
                }
                break;
        }
        // Unconditional, so an FVC label is no proof that a delegate ran.
        reading.setLabel("FVC");
    }

    /**
     * Type code 25. Both gender cases behave the same: age 0 goes to ObtaRixEquations.computeIc
     * and age 69 to ZalsarenCalculator.calculateIc.
     */
    public void inspiratoryCapacity(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch ( genCode) {
            case 1 :
                if(patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeIc(patient,reading);
                }
                if(patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateIc(patient,reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryCapacity(patient,reading);
                }
                break;

            case 0 :
                if(patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeIc(patient,reading);
                }
                if(patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateIc(patient,reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryCapacity(patient,reading);
                }
                break;
        }
        reading.setLabel("IC");
    }

    /**
     * Type code 24. As with IC and EVC, the adult band runs from 18 up to but not including 70,
     * and the elderly band from 70 to 99 inclusive.
     */
    public void inspiratoryVitalCapacity(Patient2 patient, ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch ( genCode) {
            case 1 :
                if(patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeIvc(patient,reading);
                }
                if(patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateIvc(patient,reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryVitalCapacity(patient,reading);
                }
                break;

            case 0 :
                if(patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeIvc(patient,reading);
                }
                if(patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateIvc(patient,reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryVitalCapacity(patient,reading);
                }
                break;
        }
        reading.setLabel("IVC");
    }

    /**
     * Type code 35. A 90-year-old reaches ObtaRixPredictor.predictMaximalVoluntaryVentilation; a
     * 101-year-old matches no band and the reading only gets the MVV label.
     */
    public void maximalVoluntaryVentilation(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeMvv(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateMvv(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictMaximalVoluntaryVentilation(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computeMvv(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculateMvv(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictMaximalVoluntaryVentilation(patient, reading);
                }
                break;
        }
        reading.setLabel("MVV");
    }

    /**
     * Type code 3. Each branch creates and discards its delegate within the call, so the PEF
     * result lives only in what the delegate wrote to reading.
     */
    public void peakExpiratoryFlow(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePef(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePef(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakExpiratoryFlow(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePef(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePef(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakExpiratoryFlow(patient, reading);
                }
                break;
        }
        reading.setLabel("PEF");
    }

    /**
     * Type code 36. The same routing as PEF, through the 60-suffixed delegate methods; for example
     * a 35-year-old uses ZalsarenCalculator.calculatePef60.
     */
    public void peakExpiratoryFlow60(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePef60(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePef60(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakExpiratoryFlow60(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePef60(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePef60(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakExpiratoryFlow60(patient, reading);
                }
                break;
        }
        reading.setLabel("PEF60");
    }

    /**
     * Type code 20. Example: gender code 0, age 14, goes to ObtaRixEquations.computePif; a gender
     * code of 3 skips all delegates and the reading only receives the PIF label.
     */
    public void peakInspiratoryFlow(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePif(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePif(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakInspiratoryFlow(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePif(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePif(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakInspiratoryFlow(patient, reading);
                }
                break;
        }
        reading.setLabel("PIF");
    }

    /**
     * Type code 37, the highest delegating code. It routes like PIF through the 60-suffixed
     * methods, then labels the reading PIF60 whether or not an age band matched.
     */
    public void peakInspiratoryFlow60(Patient2 patient,ParameterReading reading) {
        int genCode = patient.getGenderCode();

        switch (genCode) {
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePif60(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePif60(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakInspiratoryFlow60(patient, reading);
                }
                break;

            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 18) {
                    ObtaRixEquations lfe = new ObtaRixEquations();
                    lfe.computePif60(patient, reading);
                }
                if (patient.getAge() >= 18 && patient.getAge() < 70) {
                    ZalsarenCalculator sc = new ZalsarenCalculator();
                    sc.calculatePif60(patient, reading);
                }
                if (patient.getAge() >= 70 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictPeakInspiratoryFlow60(patient, reading);
                }
                break;
        }
        // Applied after the switch, as in every parameter method here, so the label is present
        // even when no band or gender code matched.
        reading.setLabel("PIF60");
    }
}
