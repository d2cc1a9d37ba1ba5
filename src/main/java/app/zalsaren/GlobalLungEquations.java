/*
 * Fills in reference values for one reading: calculate stores three bias terms from
 * CorrectionFactors in fields, then dispatches on the parameter id to one per-parameter method,
 * which writes through the reading's setters and finishes by setting its name. Many of those
 * methods split on sex 0 or 1 and on an age band. In the middle band they evaluate a median M, a
 * spread S and a power L (the LMS form), all of which read the stored biases. Outside that band
 * they pass the reading to a new ObtaRixPredictor. Because the biases are fields, a direct call to
 * a per-parameter method reuses those left by the last calculate call.
 */
package app.zalsaren;

import app.alrovik.Patient2;
import app.alrovik.ParameterReading;

/**
 * Computes predicted value, lower limit and z-score for one zalsaren parameter at a time, from
 * the patient's sex, age and height. Ages the formulas do not cover are handed to
 * ObtaRixPredictor. Exponentials are written as Math.pow(2.7183, x) rather than Math.exp(x).
 * Switching to Math.exp scales every exponent by a factor of about 1.0000067, which shifts all
 * outputs slightly.
 */
public class GlobalLungEquations implements Calculator2{

    /**
     * Added inside the exponent of each median (predicted) expression, so a value b multiplies the
     * prediction by about e^b. For example 0.05 raises it by roughly 5.1 percent. Written by
     * calculate before each dispatch and read by the formula methods, which take no bias argument
     * of their own; a fresh instance holds 0.0 until calculate runs.
     */
    double biasM;
    /**
     * Added inside the exponent of each spread term S, so it scales S by about e^biasS. While L is
     * positive, a larger S widens the gap between prediction and lower limit and shrinks the
     * magnitude of each z-score, because S sits in the z denominator.
     */
    double biasS;
    /**
     * Added to the L term wherever L appears: the lower-limit root, the z-score power and the
     * z-score denominator. All three therefore move together. If the sum L plus biasL is zero, the
     * divisions by it give infinite or NaN results.
     */
    double biasL;
    /**
     * Supplies the three biases. calculate asks it once per reading, with the same patient and
     * reading that the chosen formula then uses.
     */
    CorrectionFactors corrections = new CorrectionFactors();

    private ReferenceTable tables = new ReferenceTable();

    /**
     * Entry point for one reading. The biases are stored before the switch because the formula
     * branches read the fields rather than taking them as arguments. There is no default case: a
     * parameter id not listed below leaves the reading unchanged, name included, although the
     * three bias fields have already been overwritten.
     */
    @Override
    public void calculate(Patient2 patient, ParameterReading reading) {
        biasM = corrections.computeBiasM(patient, reading);
        biasS = corrections.computeBiasS(patient, reading);
        biasL = corrections.computeBiasL(patient, reading);


        // Each case maps one id to exactly one method. Ids in the gaps, such as 6 to 9 or 28 to
        // 34, leave the switch with nothing written to the reading.
        switch (reading.getParameterId()) {
            case 1:
                fvc(patient, reading);
                break;
            case 2:
                fev1(patient, reading);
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
            case 10:
                fev1FvcRatio(patient, reading);
                break;
            case 11:
                forcedExpiratoryFlow6(patient, reading);
                break;
            case 12:
                fev3(patient, reading);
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
                fivc(patient, reading);
                break;
            case 18:
                fiv1(patient, reading);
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
                extrapolatedVolume(patient, reading);
                break;
        }
    }

    /**
     * Writes the VC values using the same coefficients as fvc, so changing one without the other
     * makes the VC and FVC predictions differ. For sex 0 or 1 the age picks a band: the middle
     * band computes in place, and the outer bands hand the reading to a new ObtaRixPredictor. Any
     * other sex value, or an age outside 0 to 99, writes only the name.
     */
    public void vitalCapacity(Patient2 patient, ParameterReading reading){

        // Only the values 0 and 1 are handled. Each branch has the same structure and differs only
        // in its coefficients.
        switch (patient.getSex()) {
            case 0:
                // Ages below 3 go to ObtaRixPredictor. The formula needs Math.log(age), which
                // is -Infinity at age 0, so it is only used from age 3.
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictVitalCapacity(patient, reading);
                }
                // Model band. M is the prediction. The lower limit is M(1 − 1.645·L·S)^(1/L),
                // which is what the z-score formula below returns as exactly −1.645 when solved
                // for the measured value. The z-score is ((X/M)^L − 1)/(L·S).
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // M = e^(a + b·ln height + c·ln age + d + biasM). Example for sex 0 with
                    // height 170, age 40 and all biases zero: −11.2281 + 2.4135·5.1358 +
                    // 0.0865·3.6889 − 0.0405 ≈ 1.4457, so the prediction is about 4.245.
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)));
                    // The lower limit reads back the stored prediction, so setPredicted must run
                    // first. It is computed as exp(ln M + ln(1 − 1.645·L·S)/L). For the example, S
                    // = e^(−2.2963 + 0.0718·3.6889 − 0.460) ≈ 0.0828 and 1 − 1.645·0.9481·0.0828 ≈
                    // 0.8709, giving about 4.245·0.864 ≈ 3.67. The log argument must be positive,
                    // or the result is NaN.
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481+biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481+biasL))));
                    // M is rebuilt inline instead of read from the reading, so an edit to the
                    // prediction formula has to be made here too. A measured value of zero or less
                    // leaves any earlier z-score in place. Example: measured 3.8 gives
                    // ((3.8/4.245)^0.9481 − 1)/(0.9481·0.0828) ≈ −0.0997/0.0785 ≈ −1.27, which
                    // lies between −1.645 and 0 just as 3.8 lies between 3.67 and 4.245.
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)))
                            ,(0.9481 + biasL))-1)/((0.9481+biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))); //math.pow takes only double
                }
                // Ages 96 to 99 go back to ObtaRixPredictor. Past 99 nothing is computed.
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictVitalCapacity(patient, reading);
                }
                break;
            // Sex 1 uses its own M, S and constant L (0.8236) in the same three-band layout.
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictVitalCapacity(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Example for sex 1 with height 160, age 40 and zero biases: −10.403 +
                    // 2.2633·5.0752 + 0.0234·3.6889 − 0.0262 ≈ 1.1439, so the prediction is about
                    // 3.14. The small age coefficient makes M nearly flat across ages.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236+biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236+biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)))
                            ,(0.8236 + biasL))-1)/((0.8236+biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictVitalCapacity(patient, reading);
                }
                break;
        }
        // Runs after the switch whatever the sex and age, so the reading carries "VC" even when no
        // value was computed. Because it comes last, it also replaces any name set by an earlier
        // ObtaRixPredictor call.
        reading.setParameterName("VC");
    }

    /**
     * Searches percent values from 25 to 100 for the one whose natural log is closest to a target
     * built from the measured value, the height and a fifth-degree polynomial in the percent. The
     * result goes to the predicted field only; no lower limit or z-score is written, biasM is not
     * used, and ages outside 25 to 95 get nothing but the name.
     */
    public void extrapolatedVolume(Patient2 patient, ParameterReading reading){
        // Returned as the prediction when no candidate wins, for example when the measured value
        // is zero or negative. In that case ln gives −Infinity or NaN, so the error is never below
        // the starting bound.
        double mininumErrorPercent = 0.0;
        // Start bound for the error. Any finite error beats it, so the first candidate at 25 is
        // taken unless the target is not a number.
        double minimumError = 1000000f;
        // Steps from 25 to 100 in 0.1 increments and keeps the value whose log fits the model best
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 25 && patient.getAge() < 96){
                    // Repeatedly adding 0.1 does not give exact tenths in binary. Candidates drift
                    // slightly from round values, and whether 100 itself is tried depends on the
                    // accumulated rounding. About 751 candidates are tested.
                    double currentPercent = 25.0;
                    while (currentPercent <= 100.0){
                        // ln(measured) minus the FEV1 sex-0 median exponent from fev1, without its
                        // age term and biasM. This part is the same on every pass; only the
                        // polynomial term below changes with the percent.
                        double predictedValue = Math.log(reading.getMeasuredValue()) + 10.342 + 0.0351 - Math.log(patient.getHeight()) * 2.2196;
                        // Proportion from 0.25 to 1.0 that feeds the polynomial.
                        double currentPrecentProp = currentPercent/100;
                        // The polynomial divided by 0.0574, the ln-age coefficient of the same
                        // FEV1 equation. At p = 0.25 the quotient is about 0.1853/0.0574 ≈ 3.23;
                        // at p = 1.0 it is about −0.5284/0.0574 ≈ −9.21. The target therefore
                        // rises by more than 12 across the search range.
                        predictedValue = predictedValue - ((0.3901 - 1.0579*currentPrecentProp + 1.4743 * currentPrecentProp* currentPrecentProp
                                - 2.1007 * currentPrecentProp * currentPrecentProp * currentPrecentProp
                                - 0.1215 * currentPrecentProp * currentPrecentProp * currentPrecentProp * currentPrecentProp
                                + 0.8873 * currentPrecentProp * currentPrecentProp * currentPrecentProp * currentPrecentProp * currentPrecentProp)/0.0574);
                        // Strict less-than keeps the earliest, lowest percent when two candidates
                        // tie. A NaN error never passes the test.
                        if (Math.abs(Math.log(currentPercent) - predictedValue) < minimumError){
                            mininumErrorPercent = currentPercent;
                            minimumError = Math.abs(Math.log(currentPercent) - predictedValue);
                        }
                        currentPercent += 0.1;
                    }
                    // Stores the best percent, a value between 25 and 100, or 0.0 when nothing
                    // qualified.
                    reading.setPredicted(mininumErrorPercent);
                }
                break;
            case 1:
                if (patient.getAge() >= 25 && patient.getAge() < 96){
                    double currentPercent = 25.0;
                    while (currentPercent <= 100.0){
                        // Sex 1 mirrors the sex-0 search with the FEV1 sex-1 coefficients from
                        // fev1: 9.6987, 0.0149 and 2.1211.
                        double predictedValue = Math.log(reading.getMeasuredValue()) + 9.6987 + 0.0149 - Math.log(patient.getHeight()) * 2.1211;
                        double currentPrecentProp = currentPercent/100;
                        // Divided by −0.0270, the signed ln-age coefficient of the sex-1 FEV1
                        // median, so this polynomial enters the target with the opposite sign to
                        // its own value.
                        predictedValue = predictedValue - ((1.6029*currentPrecentProp + 0.0552 - 6.48449 * currentPrecentProp* currentPrecentProp
                                + 10.27228 * currentPrecentProp * currentPrecentProp * currentPrecentProp
                                - 9.86298 * currentPrecentProp * currentPrecentProp * currentPrecentProp * currentPrecentProp
                                + 3.88024 * currentPrecentProp * currentPrecentProp * currentPrecentProp * currentPrecentProp * currentPrecentProp)/-0.0270);
                        if (Math.abs(Math.log(currentPercent) - predictedValue) < minimumError){
                            mininumErrorPercent = currentPercent;
                            minimumError = Math.abs(Math.log(currentPercent) - predictedValue);
                        }
                        currentPercent += 0.1;
                    }
                    reading.setPredicted(mininumErrorPercent);
                }
                break;
        }
        // Set for every sex and age, including cases where the search did not run.
        reading.setParameterName("ELA");
    }

    /**
     * Delegates the whole reading, at any age, to ObtaRixPredictor's general calculate entry point
     * rather than to a parameter-specific predict method. The predictor receives only the patient
     * and the reading, so the bias fields play no part.
     */
    public void expiratoryReserveVolume(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        // Both cases do the same thing; the switch only restricts the call to sex 0 or 1. Any
        // other sex value gets only the name.
        switch (patient.getSex()) {
            case 0:
                lfp.calculate(patient, reading);
                break;
            case 1:
                lfp.calculate(patient, reading);
                break;
        }
        reading.setParameterName("ERV");
    }

    /**
     * Same equations and coefficients as fvc and vitalCapacity. Only the ObtaRixPredictor method
     * used for the outer age bands and the stored name differ.
     */
    public void expiratoryVitalCapacity(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryVitalCapacity(patient, reading);
                }
                // Model band for sex 0: M, the lower limit from the stored M, and then the
                // z-score, in that order. The worked numbers in vitalCapacity apply unchanged.
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481+biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481+biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)))
                            ,(0.9481 + biasL))-1)/((0.9481+biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryVitalCapacity(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryVitalCapacity(patient, reading);
                }
                // Sex 1 band; it gives the same 3.14 prediction for height 160 and age 40 as
                // vitalCapacity.
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236+biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236+biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)))
                            ,(0.8236 + biasL))-1)/((0.8236+biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictExpiratoryVitalCapacity(patient, reading);
                }
                break;
        }
        // Written last, so "EVC" is on the reading whichever branch ran.
        reading.setParameterName("EVC");
    }

    /**
     * Writes zero for the prediction, the lower limit and the z-score for any age from 0 to 99 and
     * either handled sex, whatever the measured value. Ages outside that range keep whatever
     * values the reading already had.
     */
    public void forcedExpiratoryFlow25(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() <= 99){
                    // Fixed zeros; no model or predictor call is involved.
                    reading.setPredicted(0);
                    reading.setLowerLimit(0);
                    reading.setZScore(0);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() <= 99){
                    reading.setPredicted(0);
                    reading.setLowerLimit(0);
                    reading.setZScore(0);
                }
                break;
        }
        reading.setParameterName("FEF25");
    }

    /**
     * For this parameter the formula band ends below 91, not 96, and ages 91 to 99 go to
     * ObtaRixPredictor.
     */
    public void forcedExpiratoryFlow2575(Patient2 patient, ParameterReading reading){
        // The median has a negative ln-age coefficient, so the prediction falls with age. For sex
        // 0, L is the constant 0.4986; for sex 1, L depends on age. Because the middle band ends
        // below 91, the upper delegation band here is 91 to 99.
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow2575(patient, reading);
                }
                // Sex 0 model band, from 3 to just under 91.
                if (patient.getAge() >= 3 && patient.getAge() < 91){
                    reading.setPredicted(Math.pow(2.7183,(
                            -6.9189 + Math.log(patient.getHeight()) * 1.6895 - Math.log(patient.getAge()) * 0.1425 - 0.03274 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.4986+biasL)*1.645)*(Math.pow(2.7183,(-2.1034 + Math.log(patient.getAge()) * 0.2463 - 0.1413 + biasS)))))/(0.4986+biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-6.9189 + Math.log(patient.getHeight()) * 1.6895 - Math.log(patient.getAge()) * 0.1425 - 0.03274 + biasM)))
                            ,(0.4986+biasL))-1)/((0.4986+biasL)*(Math.pow(2.7183,(-2.1034 + Math.log(patient.getAge()) * 0.2463 - 0.1413 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 91 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow2575(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow2575(patient, reading);
                }
                // Sex 1 model band. L = 1.2172 − 0.1781·ln age replaces the constant. At age 40
                // that is 1.2172 − 0.657 ≈ 0.560, and at age 90 about 0.416. The same expression
                // appears three times in the next lines.
                if (patient.getAge() >= 3 && patient.getAge() < 91){
                    reading.setPredicted(Math.pow(2.7183,(
                            -5.1682 + Math.log(patient.getHeight()) * 1.4066 - Math.log(patient.getAge()) * 0.2618 - 0.07988 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((1.2172-Math.log(patient.getAge()) * 0.1781 +biasL)*1.645)*(Math.pow(2.7183,(-2.2968 + Math.log(patient.getAge()) * 0.2847 - 0.01141 + biasS)))))/(1.2172-Math.log(patient.getAge()) * 0.1781 +biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-5.1682 + Math.log(patient.getHeight()) * 1.4066 - Math.log(patient.getAge()) * 0.2618 - 0.07988 + biasM)))
                            ,(1.2172-Math.log(patient.getAge()) * 0.1781 +biasL))-1)/((1.2172-Math.log(patient.getAge()) * 0.1781 +biasL)*(Math.pow(2.7183,(-2.2968 + Math.log(patient.getAge()) * 0.2847 - 0.01141 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 91 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow2575(patient, reading);
                }
                break;
        }
        // Set for every path through the switch.
        reading.setParameterName("FEF2575");
    }

    /**
     * Like forcedExpiratoryFlow25: zeros for predicted, lower limit and z-score at ages 0 to 99
     * for sex 0 or 1, and nothing but the name otherwise.
     */
    public void forcedExpiratoryFlow50(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() <= 99){
                    reading.setPredicted(0);
                    reading.setLowerLimit(0);
                    reading.setZScore(0);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() <= 99){
                    reading.setPredicted(0);
                    reading.setLowerLimit(0);
                    reading.setZScore(0);
                }
                break;
        }
        reading.setParameterName("FEF50");
    }

    /**
     * Both sexes use an L that shrinks with age, and the model band again stops below 91. For sex
     * 0 at age 40, L = 0.6289 − 0.1342·3.6889 ≈ 0.134; at age 90 it is about 0.025. Such small L
     * values make the z-score very sensitive to L.
     */
    public void forcedExpiratoryFlow75(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow75(patient, reading);
                }
                // Sex 0 model band. In the z-score, the division by L·S uses the same
                // age-dependent L as the power.
                if (patient.getAge() >= 3 && patient.getAge() < 91){
                    reading.setPredicted(Math.pow(2.7183,(
                            -9.1978 + Math.log(patient.getHeight()) * 2.1023 - Math.log(patient.getAge()) * 0.3656 + 0.1142 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.6289-Math.log(patient.getAge()) * 0.1342 +biasL)*1.645)*(Math.pow(2.7183,(-1.5769 + Math.log(patient.getAge()) * 0.1959 - 0.2037 + biasS)))))/(0.6289-Math.log(patient.getAge()) * 0.1342 +biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-9.1978 + Math.log(patient.getHeight()) * 2.1023 - Math.log(patient.getAge()) * 0.3656 + 0.1142 + biasM)))
                            ,(0.6289-Math.log(patient.getAge()) * 0.1342 +biasL))-1)/((0.6289-Math.log(patient.getAge()) * 0.1342 +biasL)*(Math.pow(2.7183,(-1.5769 + Math.log(patient.getAge()) * 0.1959 - 0.2037 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 91 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow75(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow75(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 91){
                    // Sex 1 model band. The median falls with age through the −0.5252 ln-age term.
                    reading.setPredicted(Math.pow(2.7183,(
                            -8.2711 + Math.log(patient.getHeight()) * 2.0092 - Math.log(patient.getAge()) * 0.5252 + 0.0496 + biasM)));
                    // For sex 1 the S exponent is 4.1543 − 1.8154·ln age − 0.15147, so S falls
                    // steeply with age. At age 20 it is about e^(−1.436) ≈ 0.238, and at age 40
                    // about e^(−2.694) ≈ 0.068. At young ages 1.645·L·S can reach 1 or more, and
                    // then the log in the lower limit gives NaN.
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.7088-Math.log(patient.getAge()) * 0.1462 +biasL)*1.645)*(Math.pow(2.7183,(4.1543 - Math.log(patient.getAge()) * 1.8154 - 0.15147 + biasS)))))/(0.7088-Math.log(patient.getAge()) * 0.1462 +biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-8.2711 + Math.log(patient.getHeight()) * 2.0092 - Math.log(patient.getAge()) * 0.5252 + 0.0496 + biasM)))
                            ,(0.7088-Math.log(patient.getAge()) * 0.1462 +biasL))-1)/((0.7088-Math.log(patient.getAge()) * 0.1462 +biasL)*(Math.pow(2.7183,(4.1543 - Math.log(patient.getAge()) * 1.8154 - 0.15147 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 91 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow75(patient, reading);
                }
                break;
        }
        // Set whichever band ran, or none.
        reading.setParameterName("FEF75");
    }

    /**
     * FEV1 model. For sex 0, L grows with age (0.8866 + 0.085·ln age, about 1.200 at age 40). For
     * sex 1, L is the constant 1.154. The fiv1 method repeats these numbers, and
     * extrapolatedVolume reuses the median coefficients.
     */
    public void fev1(Patient2 patient, ParameterReading reading) {
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Example for sex 0 with height 170, age 40 and zero biases: −10.342 +
                    // 2.2196·5.1358 + 0.0574·3.6889 − 0.0351 ≈ 1.0217, giving a prediction of
                    // about 2.78.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.342 + Math.log(patient.getHeight()) * 2.2196 + Math.log(patient.getAge()) * 0.0574 - 0.0351 + biasM)));
                    // The age-dependent L appears both inside the root and as its divisor, so all
                    // copies must change together.
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL)*1.645)*(Math.pow(2.7183,(-2.3268 + Math.log(patient.getAge()) * 0.0798 - 0.3973 + biasS)))))/(Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.342 + Math.log(patient.getHeight()) * 2.2196 + Math.log(patient.getAge()) * 0.0574 - 0.0351 + biasM)))
                            ,(Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL))-1)/((Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL)*(Math.pow(2.7183,(-2.3268 + Math.log(patient.getAge()) * 0.0798 - 0.3973 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // For sex 1 the ln-age term is subtracted, so the prediction drops slightly
                    // with age.
                    reading.setPredicted(Math.pow(2.7183,(
                            -9.6987 + Math.log(patient.getHeight()) * 2.1211 - Math.log(patient.getAge()) * 0.0270 - 0.0149  + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((1.154+biasL)*1.645)*(Math.pow(2.7183,(-2.3765 + Math.log(patient.getAge()) * 0.0972 - 0.0109 + biasS)))))/(1.154+biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-9.6987 + Math.log(patient.getHeight()) * 2.1211 - Math.log(patient.getAge()) * 0.0270 - 0.0149  + biasM)))
                            ,(1.154+biasL))-1)/((1.154+biasL)*(Math.pow(2.7183,(-2.3765 + Math.log(patient.getAge()) * 0.0972 - 0.0109 + biasS)))))); //math.pow takes only double
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEV1");
    }

    /**
     * Same coefficients as fev1FvcRatio, fev1VcRatio and fiv1FivcRatio. The exponential is a
     * fraction, and the factor of 100 turns the prediction into a percent. The lower limit then
     * comes out in percent too, because it is built from the stored prediction.
     */
    public void fev1Fev6Ratio(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1Fev6Ratio(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96) {
                    // Example for sex 0 with height 170, age 40 and zero biases: 0.7403 −
                    // 0.1595·5.1358 − 0.0366·3.6889 + 0.0055 ≈ −0.2084. That gives e^−0.2084 ≈
                    // 0.812, so the prediction is 81.2.
                    reading.setPredicted(Math.pow(
                            2.7183, 0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)
                            * 100);
                    // For the example, L = 4.7101 − 0.6774·3.6889 ≈ 2.211 and S ≈ e^(−2.7558) ≈
                    // 0.0636. Then 1 − 1.645·2.211·0.0636 ≈ 0.769, and the lower limit is
                    // 81.2·0.769^(1/2.211) ≈ 72.1.
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) +
                                    Math.log(1 - (4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)
                                            * 1.645 * Math.pow(2.7183, -2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS))
                                            / (4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))));
                    // The measured value is divided by e^(…)·100, so it must be on the same
                    // percent scale as the prediction. For the example, 75 gives ((75/81.2)^2.211
                    // − 1)/(2.211·0.0636) ≈ −1.14. A measured fraction such as 0.75 would give a
                    // z-score far below that.
                    if (reading.getMeasuredValue() > 0.0f)
                        reading.setZScore(((Math.pow(
                                (reading.getMeasuredValue() / Math.pow(2.7183, 0.7403 - 0.1595 * Math.log(patient.getHeight())
                                        - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM) / 100)
                                , (4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)) - 1) / ((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)
                                * Math.pow(2.7183, -2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1Fev6Ratio(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1Fev6Ratio(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96) {
                    // Sex 1 uses its own ratio coefficients, and its L (7.032 − 1.197·ln age) is
                    // about 2.62 at age 40. The ×100 percent scaling is applied as for sex 0.
                    reading.setPredicted(Math.pow(
                            2.7183, 0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)
                            * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) +
                                    Math.log(1 - (7.032 - 1.197 * Math.log(patient.getAge()) + biasL)
                                            * 1.645 * Math.pow(2.7183, -3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS))
                                            / (7.032 - 1.197 * Math.log(patient.getAge()) + biasL))));
                    // Here the measured value is divided by (e^(…)·100) in one bracket. Sex 0
                    // divides by e^(…) and then by 100, which gives the same quotient.
                    if (reading.getMeasuredValue() > 0.0f)
                        reading.setZScore(((Math.pow(
                                (reading.getMeasuredValue() / (Math.pow(2.7183, 0.5506 - 0.1078 * Math.log(patient.getHeight())
                                        - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM) * 100))
                                , (7.032 - 1.197 * Math.log(patient.getAge()) + biasL)) - 1) / ((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)
                                * Math.pow(2.7183, -3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1Fev6Ratio(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEV1/FEV6");
    }

    /**
     * Same equations as fev1Fev6Ratio, giving an 81.2 prediction and a 72.1 lower limit for the
     * sex-0 example there. Only the outer-band predictor method and the stored name differ.
     */
    public void fev1FvcRatio(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1FvcRatio(patient, reading);
                }
                // Sex 0 ratio band. The measured value for the z-score must be a percent, to match
                // the ×100 prediction.
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)) * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)*1.645)*(Math.pow(2.7183,(-2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS)))))/(4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)) / 100)
                            ,(4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))-1)/((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)*(Math.pow(2.7183,(-2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227  + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1FvcRatio(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1FvcRatio(patient, reading);
                }
                // Sex 1 ratio band with the age-dependent L 7.032 − 1.197·ln age, which stays
                // positive across the band (about 1.58 at age 95).
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)) * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)*1.645)*(Math.pow(2.7183,(-3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS)))))/(7.032 - 1.197 * Math.log(patient.getAge()) + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/(Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)) * 100))
                            ,(7.032 - 1.197 * Math.log(patient.getAge()) + biasL))-1)/((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)*(Math.pow(2.7183,(-3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1FvcRatio(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEV1/FVC");
    }

    /**
     * Third copy of the ratio equations, after fev1Fev6Ratio and fev1FvcRatio, with its own
     * predictor fallback and its own name.
     */
    public void fev1VcRatio(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1VcRatio(patient, reading);
                }
                // Sex 0 band; the prediction and lower limit are percents, as in fev1Fev6Ratio.
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)) * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)*1.645)*(Math.pow(2.7183,(-2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS)))))/(4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)) / 100)
                            ,(4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))-1)/((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)*(Math.pow(2.7183,(-2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1VcRatio(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1VcRatio(patient, reading);
                }
                // Sex 1 band with the same coefficients as the other ratio methods.
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)) * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)*1.645)*(Math.pow(2.7183,(-3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS)))))/(7.032 - 1.197 * Math.log(patient.getAge()) + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/(Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)) * 100))
                            ,(7.032 - 1.197 * Math.log(patient.getAge()) + biasL))-1)/((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)*(Math.pow(2.7183,(-3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev1VcRatio(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEV1/VC");
    }

    /**
     * Uses the FVC median scaled by 95/100, with the FVC L and S left unchanged.
     */
    public void fev3(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Example for sex 0 with height 170, age 40 and zero biases: 4.245·0.95 ≈
                    // 4.03.
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)) * 95 / 100);
                    // The lower limit is built from ln of the already scaled prediction and the
                    // FVC spread, so it is 0.95 times the FVC lower limit: about 3.67·0.95 ≈ 3.49.
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481 + biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481 + biasL))));
                    // The same 95/100 factor appears inside the z-score divisor, so a measured
                    // value equal to the scaled prediction scores 0.
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/(Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)) * 95 / 100))
                            ,(0.9481 + biasL))-1)/((0.9481+biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)) * 95 / 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236 + biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/(Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)) * 95 / 100))
                            ,(0.8236 + biasL))-1)/((0.8236+biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEV3");
    }

    /**
     * In the model band, both the prediction and the lower limit are the fixed value 95 and no
     * z-score is written. Outer bands go to ObtaRixPredictor as elsewhere.
     */
    public void fev3FvcRatio(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3FvcRatio(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Prediction and lower limit are equal here, so there is no gap between them.
                    // The measured value is not read.
                    reading.setPredicted(95);
                    reading.setLowerLimit(95);
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3FvcRatio(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3FvcRatio(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    reading.setPredicted(95);
                    reading.setLowerLimit(95);
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFev3FvcRatio(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEV3/FVC");
    }

    /**
     * Evaluates the FVC equations unchanged (4.245 for the sex-0 example) under the name "FEF6",
     * with the predictor's FEF6 method for the outer age bands.
     */
    public void forcedExpiratoryFlow6(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow6(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Same M, S and L as fvc for sex 0.
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481 + biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM))),(0.9481 + biasL))-1)
                            /((0.9481 + biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow6(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow6(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Same as fvc for sex 1.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236 + biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)))
                            ,(0.8236 + biasL))-1)/((0.8236 + biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictForcedExpiratoryFlow6(patient, reading);
                }
                break;
        }
        reading.setParameterName("FEF6");
    }

    /**
     * Evaluates the FEV1 equations from fev1 unchanged, including the age-dependent L for sex 0.
     * Outer bands use the predictor's FIV1 method.
     */
    public void fiv1(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Gives about 2.78 for the sex-0 example worked in fev1.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.342 + Math.log(patient.getHeight()) * 2.2196 + Math.log(patient.getAge()) * 0.0574 - 0.0351 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL)*1.645)*(Math.pow(2.7183,(-2.3268 + Math.log(patient.getAge()) * 0.0798 - 0.3973 + biasS)))))/(Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.342 + Math.log(patient.getHeight()) * 2.2196 + Math.log(patient.getAge()) * 0.0574 - 0.0351 + biasM))),(Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL))-1)
                            /((Math.log(patient.getAge()) * 0.085 + 0.8866 + biasL)*(Math.pow(2.7183,(-2.3268 + Math.log(patient.getAge()) * 0.0798 - 0.3973 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Sex 1 copy of the FEV1 median, whose ln-age term is subtracted.
                    reading.setPredicted(Math.pow(2.7183,(
                            -9.6987 + Math.log(patient.getHeight()) * 2.1211 - Math.log(patient.getAge()) * 0.0270 - 0.0149 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((1.154 + biasL)*1.645)*(Math.pow(2.7183,(-2.3765 + Math.log(patient.getAge()) * 0.0972 - 0.0109 + biasS)))))/(1.154 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-9.6987 + Math.log(patient.getHeight()) * 2.1211 - Math.log(patient.getAge()) * 0.0270 - 0.0149 + biasM)))
                            ,(1.154 + biasL))-1)/((1.154 + biasL)*(Math.pow(2.7183,(-2.3765 + Math.log(patient.getAge()) * 0.0972 - 0.0109 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1(patient, reading);
                }
                break;
        }
        reading.setParameterName("FIV1");
    }

    /**
     * Fourth copy of the ratio equations (a percent prediction via ×100) under the name
     * "FIV1/FIVC".
     */
    public void fiv1FivcRatio(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1FivcRatio(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Same prediction as fev1FvcRatio for sex 0; the measured value must be a
                    // percent for the z-score.
                    reading.setPredicted(Math.pow(2.7183,(
                            0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)) * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)*1.645)*(Math.pow(2.7183,(-2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS)))))/(4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getHeight()) - 0.0366 * Math.log(patient.getAge()) + 0.0055 + biasM)) / 100)
                            ,(4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL))-1)/((4.7101 - 0.6774 * Math.log(patient.getAge()) + biasL)*(Math.pow(2.7183,(-2.9595 + 0.1156 * Math.log(patient.getAge()) - 0.2227 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1FivcRatio(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1FivcRatio(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Sex 1 ratio coefficients, with the L that shrinks with age.
                    reading.setPredicted(Math.pow(2.7183,(
                            0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)) * 100);
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)*1.645)*(Math.pow(2.7183,(-3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS)))))/(7.032 - 1.197 * Math.log(patient.getAge()) + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/(Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getHeight()) - 0.0544 * Math.log(patient.getAge()) + 0.00882 + biasM)) * 100))
                            ,(7.032 - 1.197 * Math.log(patient.getAge()) + biasL))-1)/((7.032 - 1.197 * Math.log(patient.getAge()) + biasL)*(Math.pow(2.7183,(-3.2395 + 0.185 * Math.log(patient.getAge()) - 0.16403 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFiv1FivcRatio(patient, reading);
                }
                break;
        }
        reading.setParameterName("FIV1/FIVC");
    }

    /**
     * Runs the FVC equations under the name "FIVC". Outer bands call the predictor's FIVC method.
     */
    public void fivc(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFivc(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Same numbers as fvc for sex 0.
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481 + biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)))
                            ,(0.9481 + biasL))-1)/((0.9481 + biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFivc(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFivc(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Same numbers as fvc for sex 1.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236 + biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)))
                            ,(0.8236 + biasL))-1)/((0.8236 + biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFivc(patient, reading);
                }
                break;
        }
        reading.setParameterName("FIVC");
    }

    /**
     * Source set for the FVC equations that vitalCapacity, expiratoryVitalCapacity,
     * inspiratoryVitalCapacity, forcedExpiratoryFlow6 and fivc repeat, and that fev3 scales by
     * 0.95.
     */
    public void fvc(Patient2 patient, ParameterReading reading){ //FVC
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFvc(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // The sex-0 median worked in vitalCapacity: about 4.245 for height 170 and age
                    // 40.
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481 + biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)))
                            ,(0.9481 + biasL))-1)/((0.9481 + biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFvc(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFvc(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Sex 1 median: about 3.14 for height 160 and age 40.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236 + biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)))
                            ,(0.8236 + biasL))-1)/((0.8236 + biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictFvc(patient, reading);
                }
                break;
        }
        reading.setParameterName("FVC");
    }

    /**
     * Passes every age to ObtaRixPredictor's inspiratory-capacity method. The biases are not
     * forwarded, and sex values other than 0 or 1 get only the name.
     */
    public void inspiratoryCapacity(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        switch (patient.getSex()) {
            case 0:
                lfp.predictInspiratoryCapacity(patient, reading);
                break;
            case 1:
                lfp.predictInspiratoryCapacity(patient, reading);
                break;
        }
        reading.setParameterName("IC");
    }

    /**
     * FVC equations again, with the predictor's IVC method for ages below 3 and from 96 to 99.
     */
    public void inspiratoryVitalCapacity(Patient2 patient, ParameterReading reading){
        switch (patient.getSex()) {
            case 0:
                if (patient.getAge() >= 0 && patient.getAge() < 3) {
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryVitalCapacity(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Sex 0 median, identical to fvc.
                    reading.setPredicted(Math.pow(2.7183,(
                            -11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.9481 + biasL)*1.645)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS)))))/(0.9481 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-11.2281 + Math.log(patient.getHeight()) * 2.4135 + Math.log(patient.getAge()) * 0.0865 - 0.0405 + biasM)))
                            ,(0.9481 + biasL))-1)/((0.9481 + biasL)*(Math.pow(2.7183,(-2.2963 + Math.log(patient.getAge()) * 0.0718 - 0.460 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryVitalCapacity(patient, reading);
                }
                break;
            case 1:
                if (patient.getAge() >= 0 && patient.getAge() < 3){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryVitalCapacity(patient, reading);
                }
                if (patient.getAge() >= 3 && patient.getAge() < 96){
                    // Sex 1 median, identical to fvc.
                    reading.setPredicted(Math.pow(2.7183,(
                            -10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)));
                    reading.setLowerLimit(Math.pow(2.7183,
                            (Math.log(reading.getPredicted()) + Math.log(1-(((0.8236 + biasL)*1.645)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS)))))/(0.8236 + biasL))));
                    if (reading.getMeasuredValue()>0.0f) reading.setZScore(((Math.pow((reading.getMeasuredValue()/Math.pow(2.7183, (-10.403 + Math.log(patient.getHeight()) * 2.2633 + Math.log(patient.getAge()) * 0.0234 - 0.0262 + biasM)))
                            ,(0.8236 + biasL))-1)/((0.8236 + biasL)*(Math.pow(2.7183,(-2.3549 + Math.log(patient.getAge()) * 0.1017 - 0.1809 + biasS))))));
                }
                if (patient.getAge() >= 96 && patient.getAge() <= 99){
                    ObtaRixPredictor lfp = new ObtaRixPredictor();
                    lfp.predictInspiratoryVitalCapacity(patient, reading);
                }
                break;
        }
        reading.setParameterName("IVC");
    }

    /**
     * Pure delegation at any age, like inspiratoryCapacity. The predictor is created even when the
     * sex matches neither case.
     */
    public void maximalVoluntaryVentilation(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        switch (patient.getSex()) {
            case 0:
                lfp.predictMaximalVoluntaryVentilation(patient, reading);
                break;
            case 1:
                lfp.predictMaximalVoluntaryVentilation(patient, reading);
                break;
        }
        reading.setParameterName("MVV");
    }

    /**
     * Pure delegation to the predictor's PEF method. The switch only limits the call to sex 0 or
     * 1.
     */
    public void peakExpiratoryFlow(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        switch (patient.getSex()) {
            case 0:
                lfp.predictPeakExpiratoryFlow(patient, reading);
                break;
            case 1:
                lfp.predictPeakExpiratoryFlow(patient, reading);
                break;
        }
        reading.setParameterName("PEF");
    }

    /**
     * Pure delegation to the PEF60 method. Sex values other than 0 or 1 still get the name.
     */
    public void peakExpiratoryFlow60(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        switch (patient.getSex()) {
            case 0:
                lfp.predictPeakExpiratoryFlow60(patient, reading);
                break;
            case 1:
                lfp.predictPeakExpiratoryFlow60(patient, reading);
                break;
        }
        reading.setParameterName("PEF60");
    }

    /**
     * Pure delegation to the PIF method, with no age band.
     */
    public void peakInspiratoryFlow(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        switch (patient.getSex()) {
            case 0:
                lfp.predictPeakInspiratoryFlow(patient, reading);
                break;
            case 1:
                lfp.predictPeakInspiratoryFlow(patient, reading);
                break;
        }
        reading.setParameterName("PIF");
    }

    /**
     * Pure delegation to the PIF60 method. As in each method here, the name is set after the
     * switch.
     */
    public void peakInspiratoryFlow60(Patient2 patient, ParameterReading reading){
        ObtaRixPredictor lfp = new ObtaRixPredictor();
        switch (patient.getSex()) {
            case 0:
                lfp.predictPeakInspiratoryFlow60(patient, reading);
                break;
            case 1:
                lfp.predictPeakInspiratoryFlow60(patient, reading);
                break;
        }
        reading.setParameterName("PIF60");
    }
}
