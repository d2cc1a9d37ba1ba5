/*
 * Turns a patient's gender code, age and body height into reference numbers for one lung function
 * parameter at a time, and writes them into the ParameterReading it is given. calculate first asks
 * CorrectionFactors for three adjustments and stores them in instance fields. It then dispatches
 * on the reading's type code to one per-parameter method, and those methods read the fields.
 * Calling one of them directly therefore reuses whatever the last calculate stored, or 0.0 on a
 * new instance. Inside each method, disjoint age bands choose between an in-line power-law formula
 * built from a median M, a power L and a spread S, or a hand-off to a fresh ObtaRixPredictor; a
 * few parameters use fixed numbers or a search instead. Every per-parameter method ends by setting
 * the label, whether or not a band matched.
 */
package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Fills a ParameterReading with reference values for one lung function parameter. calculate picks
 * the method from the reading's type code. Each method branches on the gender code and on age
 * bands. It either computes the values itself or hands the whole result to ObtaRixPredictor.
 * When a method computes the values itself, it writes three fields: range gets the predicted
 * median, value gets the lower limit, and reference gets the SDS result.
 */
public class ZalsarenCalculator4 implements Calculator2 {

    /**
     * Added inside the exponent of every in-line median M, so it scales M by 2.7183 raised to its
     * value. At 0.1 the median grows by about 10.5 percent, and at -0.1 it shrinks by about 9.5
     * percent. calculate overwrites it on each call. extrapolatedVolume and the methods that only
     * delegate do not read it.
     */
    double meanAdjustment;
    /**
     * Added inside the exponent of the spread term S, so it scales S the way meanAdjustment scales
     * M. A larger S pushes the lower limit further below the median. S is also a factor in the SDS
     * denominator, so the limit and the SDS shift together when this changes.
     */
    double powerAdjustment;
    /**
     * Added to the power L of every in-line formula. L is used as a multiplier inside the
     * lower-limit log, as the divisor of that log, and as both exponent and divisor in the SDS. If
     * L plus this value comes to exactly 0, the lower-limit exponent becomes ln(1)/0, which is 0/0
     * and gives NaN in Java double arithmetic.
     */
    double skewness;
    /**
     * Source of the three adjustments. calculate queries it with the same patient and reading on
     * every call, so a change in how corrections are derived reaches every in-line formula at
     * once.
     */
    CorrectionFactors corrections = new CorrectionFactors();
    private ReferenceTable references = new ReferenceTable();

    /*calculate vital capacity reference values*/
    public void vitalCapacity(Patient2 patient, ParameterReading reading) {
        // The three age bands below are disjoint, and together they cover 0 through 99 inclusive:
        // [0,3), [3,96) and [96,99]. So for gender codes 1 and 0 at most one of the if blocks
        // fires, even though they are not chained with else. Ages below 0 or above 99, and any
        // other gender code, leave range, value and reference as they were, and only the label
        // changes.
        int gender = patient.getGenderCode();

        // Only codes 1 and 0 have cases, and the existing comments tag them M and F. The two
        // branches have the same structure and differ only in their coefficients, so a structural
        // change must be made in both.
        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    // Under 3 years the whole result comes from ObtaRixPredictor, and no
                    // adjustment field is used.
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictVitalCapacity(patient, reading);
                }

                // Inside this band the median M = 2.7183^(2.2633*ln(height) - 10.403 +
                // 0.0234*ln(age) - 0.0833 + meanAdjustment) goes to range. Example with height
                // 140, age 10 and all adjustments 0: 2.2633*4.9416 = 11.1843, minus 10.403 gives
                // 0.7813, plus 0.0234*2.3026 = 0.0539 gives 0.8352, minus 0.0833 gives 0.7519, and
                // 2.7183^0.7519 is about 2.121. A height of 0 makes Math.log return -Infinity, so
                // M becomes 0. A negative height gives NaN, and NaN then runs through every later
                // step.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge()) * 0.0234 - 0.0833 + meanAdjustment)));
                    // The lower limit is M*(1 - L*1.645*S)^(1/L), written as 2.7183^(ln M + ln(1 -
                    // L*1.645*S)/L). Here L = 0.8236 + skewness and S = 2.7183^(0.1017*ln(age) -
                    // 2.3549 - 0.0503 + powerAdjustment). M is read back from range, so setRange
                    // must run first. Continuing the example: S is about 0.1141, L*1.645*S is
                    // about 0.1546, ln(0.8454)/0.8236 is about -0.2040, and the limit is
                    // 2.121*0.8155, about 1.730.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                                    / (0.8236 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment)), 0.8236 + skewness) - 1.0)
                                        / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    // From 96 to 99 inclusive the result again comes from ObtaRixPredictor.
                    // 99.0 is included, but anything above it falls in no band.
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictVitalCapacity(patient, reading);
                }
                // Without this break, control would fall into case 0. Since the age bands are the
                // same, the female formula would then overwrite the male results for the same
                // patient.
                break;

            // Same three bands and formula shape as code 1, with female coefficients: height
            // exponent 2.4135, intercept -11.2281, age exponent 0.0865, and a constant L of 0.9481
            // plus skewness. The ifs are independent, so moving one boundary without moving the
            // matching one in the next band can leave ages handled twice or not at all.
            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictVitalCapacity(patient, reading);
                }

                // Worked example with height 140, age 10 and zero adjustments: 2.4135*4.9416 =
                // 11.9266, minus 11.2281 gives 0.6985, plus 0.0865*2.3026 = 0.1992 gives 0.8977,
                // minus 0.0825 gives 0.8152. The median written to range is then 2.7183^0.8152,
                // about 2.260.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment)));
                    // S here is 2.7183^(0.0718*ln(age) - 2.2963 - 0.0503 + powerAdjustment). For
                    // age 10 that is 2.7183^-2.1813, about 0.1129. Then L*1.645*S =
                    // 0.9481*1.645*0.1129, about 0.1761, and ln(0.8239)/0.9481 is about -0.2043.
                    // That gives a limit of about 2.260*0.8152, roughly 1.842.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                                    * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))
                                    / (0.9481 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        // Reached only when value is above 0, and a NaN value also fails that
                        // comparison. For example, if L*1.645*S reaches 1.2, ln(-0.2) is NaN,
                        // value becomes NaN, and reference keeps whatever it held before. The SDS
                        // is ((x/M)^L - 1)/(L*S). M is recomputed from the same expression that
                        // filled range, and x is reading.getValue(), which at this point holds the
                        // lower limit written just above.
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictVitalCapacity(patient, reading);
                }
                break;
        }
        // Runs after the switch whatever matched, so a patient outside every band, or with another
        // gender code, still gets the "VC" label next to unchanged numbers.
        reading.setLabel("VC");
    }

    /**
     * The only method that refreshes the three adjustment fields before any formula runs. Because
     * these are instance fields, two calculate calls running at the same time on one instance
     * would overwrite each other's adjustments between the store and the dispatch.
     */
    @Override
    public void calculate(Patient2 patient, ParameterReading reading) {

        // The three adjustments must be stored before dispatch, because the formula methods read
        // them from the fields and not from parameters. They are recomputed on every call, even
        // for parameters that go entirely to ObtaRixPredictor.
        meanAdjustment = corrections.computeMeanAdjustment(patient, reading);
        // All three corrections receive the same patient and reading, and they are read before the
        // type code is examined, so CorrectionFactors sees the reading as it was on entry.
        powerAdjustment = corrections.computePowerAdjustment(patient, reading);
        skewness = corrections.computeSkewness(patient, reading);

        // dispatch on the parameter type code
        switch (reading.getTypeCode()) {
            // Each case calls a different method. A code with no case here, such as 6 or 17,
            // leaves the switch without effect: nothing is written to the reading, not even a
            // label, although the adjustment fields have already been overwritten.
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
            // The case labels are not in numeric order. Java matches them by value, so reordering
            // them changes nothing, but adding a label that repeats an existing code will not
            // compile.
            case 26:
                vitalCapacity(patient, reading);
                break;
            case 20:
                peakInspiratoryFlow(patient, reading);
                break;
            case 16:
                forcedInspiratoryVitalCapacity(patient, reading);
                break;
            case 24:
                inspiratoryVitalCapacity(patient, reading);
                break;
            case 23:
                expiratoryVitalCapacity(patient, reading);
                break;
            case 25:
                inspiratoryCapacity(patient, reading);
                break;
            case 38:
                extrapolatedVolume(patient, reading);
                break;
            case 27:
                expiratoryReserveVolume(patient, reading);
                break;
            case 35:
                maximumVoluntaryVentilation(patient, reading);
                break;
            case 36:
                peakExpiratoryFlow60(patient, reading);
                break;
            case 37:
                peakInspiratoryFlow60(patient, reading);
                break;
            case 12:
                forcedExpiratoryVolume3(patient, reading);
                break;
            case 13:
                fev1Fev6Ratio(patient, reading);
                break;
            case 11:
                forcedExpiratoryFlow6(patient, reading);
                break;
            case 10:
                fev1FvcRatio(patient, reading);
                break;
            case 21:
                fev1VcRatio(patient, reading);
                break;
            case 22:
                fev3FvcRatio(patient, reading);
                break;
            case 14:
                forcedExpiratoryFlow25(patient, reading);
                break;
            case 15:
                forcedExpiratoryFlow50(patient, reading);
                break;
            case 18:
                forcedInspiratoryVolume1(patient, reading);
                break;
            case 19:
                fiv1FivcRatio(patient, reading);
                break;
        }
    }

    /**
     * Unlike the other methods, this one takes the reading's existing value as input instead of
     * producing it, and it reads none of the three adjustment fields. For ages 25 to 95 inclusive
     * it scans candidate values k and writes the best-fitting k to range. value and reference are
     * left as they were, and outside that band, or for other gender codes, only the label is set.
     */
    public void extrapolatedVolume(Patient2 patient, ParameterReading reading) {

        switch (patient.getGenderCode()) {

            case 1:

                // predictions for M >= 25 y <= 95 y
                if ((patient.getAge() >= 25.0 && patient.getAge() <= 95.0)) {
                    // Stays 0 unless some candidate beats the starting sentinel of 1000000. That
                    // fails when every difference is NaN or at least that large. A stored value of
                    // 0 makes Math.log return -Infinity, every difference becomes +Infinity, and
                    // range ends up 0. A negative stored value gives NaN, which fails the
                    // comparison with the same result.
                    double bestPerc = 0;
                    // predicted value
                    double chosenPercentage = 1000000;
                    // Absolute gap, in log units, between ln(k) and the right-hand expression for
                    // that same k. The smaller the gap, the better k fits.
                    double currDiff;
                    // k starts at 25 and grows by repeated addition of 0.1, so binary rounding
                    // drifts. The candidates are close to 25.0, 25.1 and so on, but not exactly
                    // equal to them, and whether a point near 100 is tested depends on that drift.
                    // About 750 candidates are evaluated per call.
                    for (double k = 25; k <= 100.0; k = k + 0.1) {
                        // The divisor -0.027 applies only to the parenthesised fifth-degree
                        // polynomial in k/100, not to the logs and constants before it. The
                        // polynomial changes with k, so the right-hand side differs for every
                        // candidate, while ln(k) on the left changes too.
                        currDiff = (Math.abs(Math.log(k) - (Math.log(reading.getValue()) + 9.6987 + 0.0708 - 2.1211 * Math.log(patient.getBodyHeight()) + (0.0552 + 1.6029 * (k / 100.0) - 6.48449 * (k / 100.0) * (k / 100.0) + 10.27228 * (k / 100.0) * (k / 100.0) * (k / 100.0) - 9.86298 * (k / 100.0) * (k / 100.0) * (k / 100.0) * (k / 100.0) + 3.88024 * (k / 100.0) * (k / 100.0) * (k / 100.0) * (k / 100.0) * (k / 100.0)) / (-0.027))));
                        // Strict less-than keeps the first k that reaches the smallest gap, so on
                        // ties the lower candidate wins.
                        if (currDiff < chosenPercentage) {
                            bestPerc = k;
                            chosenPercentage = currDiff;
                        }
                    }
                    // range receives a candidate between 25 and about 100, or 0 when none
                    // qualified. No other field of the reading is written in this branch.
                    reading.setRange(bestPerc);
                }
                break;

            // Same search for code 0, with female constants. Here the polynomial group is divided
            // by 0.0574 instead of -0.027, so the polynomial term moves the target in the opposite
            // direction for the same polynomial sign.
            case 0:

                // predictions for F >= 25 y <= 95 y
                if ((patient.getAge() >= 25.0 && patient.getAge() <= 95.0)) {
                    double bestPerc = 0;
                    // predicted value
                    double chosenPercentage = 1000000;
                    double currDiff;
                    for (double k = 25; k <= 100.0; k = k + 0.1) {
                        currDiff = (Math.abs(Math.log(k) - (Math.log(reading.getValue()) + 10.342 + 0.0708 - 2.2196 * Math.log(patient.getBodyHeight()) + (0.3901 - 1.0579 * (k / 100.0) + 1.4743 * (k / 100.0) * (k / 100.0) - 2.1007 * (k / 100.0) * (k / 100.0) * (k / 100.0) - 0.1215 * (k / 100.0) * (k / 100.0) * (k / 100.0) * (k / 100.0) + 0.8873 * (k / 100.0) * (k / 100.0) * (k / 100.0) * (k / 100.0) * (k / 100.0)) / 0.0574))) ;
                        if (currDiff < chosenPercentage) {
                            bestPerc = k;
                            chosenPercentage = currDiff;
                        }
                    }
                    reading.setRange(bestPerc);
                }
                break;
        }
        // Set even when the age check failed, so a reading with an out-of-band age gets "ELA"
        // while range keeps its previous number.
        reading.setLabel("ELA");
    }

    public void expiratoryReserveVolume(Patient2 patient, ParameterReading reading) {
        // One predictor is built before the switch and given the whole job for codes 1 and 0
        // alike. The two cases are identical, so the switch only serves to skip other codes, which
        // get the label and nothing else.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictExpiratoryReserveVolume(patient, reading);
                break;

            case 0:
                predictor.predictExpiratoryReserveVolume(patient, reading);
                break;
        }
        reading.setLabel("ERV");
    }

    public void expiratoryVitalCapacity(Patient2 patient, ParameterReading reading) {
        // Uses the same coefficients, bands and delegation pattern as vitalCapacity for both
        // gender codes. Only the ObtaRixPredictor method in the outer bands and the label differ.
        // A coefficient edit in one of these methods does not reach the other.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictExpiratoryVitalCapacity(patient, reading);
                }

                // In-line band for ages 3 up to but excluding 96. The median, lower limit and SDS
                // here equal vitalCapacity's for the same inputs, for example about 2.121 and
                // 1.730 for height 140, age 10 and zero adjustments.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge()) * 0.0234 - 0.0833 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                                    / (0.8236 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment)), 0.8236 + skewness) - 1.0)
                                        / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictExpiratoryVitalCapacity(patient, reading);
                }
                break;

            // Female branch; its coefficients match vitalCapacity's case 0 line for line.
            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictExpiratoryVitalCapacity(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                                    * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))
                                    / (0.9481 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictExpiratoryVitalCapacity(patient, reading);
                }
                break;
        }
        reading.setLabel("EVC");
    }

    public void forcedExpiratoryFlow25(Patient2 patient, ParameterReading reading) {

        // No formula or delegation here. For ages 0 to 99 inclusive and either gender code, range,
        // value and reference are all set to 0.0, replacing anything they held. Outside that band,
        // or for other codes, the fields keep their earlier contents.
        switch (patient.getGenderCode()) {

            case 1:

                // predictions for M >= 0 y <= 99 y
                if ((patient.getAge() >= 0 && patient.getAge() <= 99.0)) {
                    reading.setRange(0.0);
                    reading.setValue(0.0);
                    reading.setReference(0.0);
                }
                break;

            case 0:

                // predictions for F >= 0 y <= 99 y
                if ((patient.getAge() >= 0.0 && patient.getAge() <= 99.0)) {
                    reading.setRange(0.0);
                    reading.setValue(0.0);
                    reading.setReference(0.0);
                }
                break;
        }
        reading.setLabel("FEF25");
    }

    public void forcedExpiratoryFlow2575(Patient2 patient, ParameterReading reading) {

        // Bands here split at 91, not 96: [0,3) and [91,99] go to ObtaRixPredictor, and [3,91) is
        // computed in line. An age such as 93 is therefore delegated for this parameter but
        // computed in line for vitalCapacity.
        switch (patient.getGenderCode()) {

            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow2575(patient, reading);
                }

                // The age term is subtracted, so the median falls as age rises. Example with
                // height 140, age 10 and zero adjustments: 1.4066*4.9416 = 6.9509, minus 5.1682
                // gives 1.7827, minus 0.2618*2.3026 = 0.6028 gives 1.1799, minus 0.0531 gives
                // 1.1268, so range is about 3.086.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 91.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 1.4066 - 5.1682 - Math.log(patient.getAge())
                            * 0.2618 - 0.0531 + meanAdjustment)));
                    // For code 1, L depends on age: 1.2172 - 0.1781*ln(age) + skewness. That gives
                    // about 0.807 at age 10 and about 0.416 at age 90. The same L expression
                    // appears four times in this branch, twice here and twice in the SDS, so all
                    // four copies must change together.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (1.2172 - Math.log(patient.getAge()) * 0.1781 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.2847 - 2.2968 + 0.0057 + powerAdjustment))
                                    / (1.2172 - Math.log(patient.getAge()) * 0.1781 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 1.4066 - 5.1682 - Math.log(patient.getAge())
                                        * 0.2618 - 0.0531 + meanAdjustment)), 1.2172 - Math.log(patient.getAge()) * 0.1781 + skewness) - 1.0)
                                        / ((1.2172 - Math.log(patient.getAge()) * 0.1781 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.2847 - 2.2968 + 0.0057 + powerAdjustment))));
                    }
                }
                // predictions for M >= 91 y <= 99 y
                if ((patient.getAge() >= 91.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow2575(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow2575(patient, reading);
                }

                // For code 0 the median uses height exponent 1.6895, intercept -6.9189 and a
                // subtracted age term of 0.1425*ln(age). L is the constant 0.4986 plus skewness,
                // and S uses 0.2463*ln(age) - 2.1034 + 0.0057.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 91.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 1.6895 - 6.9189 - Math.log(patient.getAge())
                            * 0.1425 - 0.0531 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.4986 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.2463 - 2.1034 + 0.0057 + powerAdjustment))
                                    / (0.4986 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 1.6895 - 6.9189 - Math.log(patient.getAge())
                                        * 0.1425 - 0.0531 + meanAdjustment)), 0.4986 + skewness) - 1.0)
                                        / ((0.4986 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.2463 - 2.1034 + 0.0057 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 91 y <= 99 y
                if ((patient.getAge() >= 91.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow2575(patient, reading);
                }
                break;
        }
        reading.setLabel("FEF2575");
    }

    public void forcedExpiratoryFlow50(Patient2 patient, ParameterReading reading) {

        // Same pattern as forcedExpiratoryFlow25: ages 0 to 99 inclusive get 0.0 in range, value
        // and reference for either gender code, and only the label differs.
        switch (patient.getGenderCode()) {

            case 1:

                // predictions for M >= 0 y <= 99 y
                if ((patient.getAge() >= 0.0 && patient.getAge() <= 99.0)) {
                    reading.setRange(0.0);
                    reading.setValue(0.0);
                    reading.setReference(0.0);
                }
                break;

            case 0:

                // predictions for F >= 0 y <= 99 y
                if ((patient.getAge() >= 0.0 && patient.getAge() <= 99.0)) {
                    reading.setRange(0.0);
                    reading.setValue(0.0);
                    reading.setReference(0.0);
                }
                break;
        }
        reading.setLabel("FEF50");
    }

    public void forcedExpiratoryFlow75(Patient2 patient, ParameterReading reading) {

        // Bands split at 91 as in forcedExpiratoryFlow2575. For code 1 both L and S depend on age,
        // so the lower limit's distance from the median varies strongly across the band.
        switch (patient.getGenderCode()) {

            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow75(patient, reading);
                }

                // The male S exponent is 4.1543 - 1.8154*ln(age) - 0.0381 + powerAdjustment, which
                // falls steeply with age. With a zero adjustment, S is about 0.938 at age 10 and
                // about 0.076 at age 40. L here is 0.7088 - 0.1462*ln(age) + skewness, about 0.372
                // at age 10. With zero skewness L would reach 0 only near age 127, outside this
                // band.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 91.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.0092 - 8.2711 - Math.log(patient.getAge())
                            * 0.5252 - 0.0272 + meanAdjustment)));
                    // With age 10 and zero adjustments, L*1.645*S is about 0.574. The bracket is
                    // then about 0.426, and 0.426^(1/0.372) is about 0.10. So the lower limit is
                    // roughly a tenth of the median here, compared with about 0.82 for vital
                    // capacity.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.7088 - Math.log(patient.getAge()) * 0.1462 + skewness) * 1.645
                                    * Math.pow(2.7183, 4.1543 - Math.log(patient.getAge()) * 1.8154 - 0.0381 + powerAdjustment))
                                    / (0.7088 - Math.log(patient.getAge()) * 0.1462 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.0092 - 8.2711 - Math.log(patient.getAge())
                                        * 0.5252 - 0.0272 + meanAdjustment)), 0.7088 - Math.log(patient.getAge()) * 0.1462 + skewness) - 1.0)
                                        / ((0.7088 - Math.log(patient.getAge()) * 0.1462 + skewness) * Math.pow(2.7183, (4.1543 - Math.log(patient.getAge()) * 1.8154 - 0.0381 + powerAdjustment)))));
                    }
                }
                // predictions for M >= 91 y <= 99 y
                if ((patient.getAge() >= 91.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow75(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow75(patient, reading);
                }

                // Female coefficients: median exponent 2.1023*ln(height) - 9.1978 - 0.3656*ln(age)
                // - 0.0272, L = 0.6289 - 0.1342*ln(age) + skewness, and S = 2.7183^(0.1959*ln(age)
                // - 1.5769 - 0.0381 + powerAdjustment). Unlike code 1, S here grows with age.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 91.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.1023 - 9.1978 - Math.log(patient.getAge())
                            * 0.3656 - 0.0272 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.6289 - Math.log(patient.getAge()) * 0.1342 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1959 - 1.5769 - 0.0381 + powerAdjustment))
                                    / (0.6289 - Math.log(patient.getAge()) * 0.1342 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.1023 - 9.1978 - Math.log(patient.getAge())
                                        * 0.3656 - 0.0272 + meanAdjustment)), 0.6289 - Math.log(patient.getAge()) * 0.1342 + skewness) - 1.0)
                                        / ((0.6289 - Math.log(patient.getAge()) * 0.1342 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1959 - 1.5769 - 0.0381 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 91 y <= 99 y
                if ((patient.getAge() >= 91.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow75(patient, reading);
                }
                break;
        }
        reading.setLabel("FEF75");
    }

    public void forcedExpiratoryVolume1(Patient2 patient, ParameterReading reading) {
        // Bands as in vitalCapacity: [0,3) and [96,99] delegate to predictFev1, and [3,96) is
        // computed in line. The male median falls with age while the female one rises, because the
        // sign of the ln(age) term differs between the branches.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >=0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1(patient, reading);
                }

                // Example with height 140, age 10 and zero adjustments: 2.1211*4.9416 = 10.4817,
                // minus 9.6987 gives 0.7830, minus 0.027*2.3026 = 0.0622 gives 0.7208, minus
                // 0.0708 gives 0.6500, and range is 2.7183^0.65, about 1.916.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.1211 - 9.6987 - Math.log(patient.getAge())
                            * 0.027 - 0.0708 + meanAdjustment)));
                    // L is the constant 1.154 plus skewness. The S exponent ends in +0.0114, where
                    // the vital-capacity formulas use -0.0503, so the two parameters respond
                    // differently to the same powerAdjustment only through their other terms.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (1.154 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0972 - 2.3765 + 0.0114 + powerAdjustment))
                                    / (1.154 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.1211 - 9.6987 - Math.log(patient.getAge())
                                        * 0.0270 - 0.0708 + meanAdjustment)), 1.154 + skewness) - 1.0)
                                / ((1.154 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                * 0.0972 - 2.3765 + 0.0114 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1(patient, reading);
                }

                // The female median adds 0.0574*ln(age), so it rises slowly with age. Everything
                // else follows the same shape as the male branch.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2196 - 10.342 + Math.log(patient.getAge())
                            * 0.0574 - 0.0708 + meanAdjustment)));
                    // The female L is 0.8866 + 0.0850*ln(age) + skewness, about 0.982 at age 10
                    // and about 1.270 at age 90. It is written out four times across the value and
                    // SDS lines, and all copies must match.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8866 + Math.log(patient.getAge()) * 0.0850
                                    + skewness) * 1.645 * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0798 - 2.3268 + 0.0114 + powerAdjustment))
                                    / (0.8866 + Math.log(patient.getAge()) * 0.0850 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2196 - 10.342 + Math.log(patient.getAge())
                                        * 0.0574 - 0.0708 + meanAdjustment)), 0.8866 + Math.log(patient.getAge()) * 0.0850 + skewness) - 1.0)
                                        / ((0.8866 + Math.log(patient.getAge()) * 0.0850 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.0798 - 2.3268 + 0.0114 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1(patient, reading);
                }
                break;
        }

        reading.setLabel("FEV1");
    }

    public void fev1Fev6Ratio(Patient2 patient, ParameterReading reading) {

        // Computes a ratio expressed in percent. The exponential gives a fraction near 1, which is
        // multiplied by 100 before it is stored in range, so value and the SDS work on that
        // percent scale. Bands follow vitalCapacity: [0,3) and [96,99] delegate, and [3,96) is in
        // line.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1Fev6Ratio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    // Example with height 140, age 10 and zero adjustments: 0.5506 - 0.1078*4.9416
                    // = 0.0179, minus 0.0544*2.3026 = 0.1253 gives -0.1074, plus 0.0106 gives
                    // -0.0968. 2.7183^-0.0968 is about 0.9077, so range is about 90.77.
                    reading.setRange((Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                            * 0.0544 + 0.0106 + meanAdjustment)) * 100.0));
                    // L here is large, 7.0320 - 1.1970*ln(age) + skewness, about 4.276 at age 10.
                    // With S about 0.0551, L*1.645*S is about 0.388, and 0.612^(1/4.276) is about
                    // 0.892. So value is about 90.77*0.892, roughly 80.9.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))
                                    / (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / (Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                                        * 0.0544 + 0.0106 + meanAdjustment)) * 100.0), 7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) - 1.0)
                                / ((7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1Fev6Ratio(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1Fev6Ratio(patient, reading);
                }

                // Female coefficients: 0.7403 - 0.1595*ln(height) - 0.0366*ln(age) + 0.0106, again
                // times 100. For height 140 and age 10 the exponent is about -0.1216, giving a
                // range of about 88.55.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange((Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                            * 0.0366 + 0.0106 + meanAdjustment)) * 100.0));
                    // The female L is 4.7101 - 0.6774*ln(age) + skewness, about 3.150 at age 10,
                    // and S uses 0.1156*ln(age) - 2.9595 - 0.0860 + powerAdjustment.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment))
                                    / (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue()) / (Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                                        * 0.0366 + 0.0106 + meanAdjustment))) / 100.0, 4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) - 1.0)
                                        / ((4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1Fev6Ratio(patient, reading);
                }
                break;
        }
        // Label text contains a slash. Any consumer that splits labels on that character would see
        // two parts.
        reading.setLabel("FEV1/FEV6");
    }

        public void fev1FvcRatio(Patient2 patient, ParameterReading reading) {

        // Copies fev1Fev6Ratio's bands and both gender branches coefficient for coefficient, so
        // for the same patient the two ratios get the same range, value and reference. Only the
        // ObtaRixPredictor method in the outer bands and the label differ.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1FvcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    // Same median as fev1Fev6Ratio case 1, times 100. For height 140 and age 10
                    // with zero adjustments this is about 90.77.
                    reading.setRange((Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                            * 0.0544 + 0.0106 + meanAdjustment)) * 100.0));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))
                                    / (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / (Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                                        * 0.0544 + 0.0106 + meanAdjustment)) * 100.0), 7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) - 1.0)
                                / ((7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1FvcRatio(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1FvcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange((Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                            * 0.0366 + 0.0106 + meanAdjustment)) * 100.0));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment))
                                    / (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue()) / (Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                                        * 0.0366 + 0.0106 + meanAdjustment))) / 100.0, 4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) - 1.0)
                                        / ((4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1FvcRatio(patient, reading);
                }
                break;
        }
                reading.setLabel("FEV1/FVC");
    }

        public void fev1VcRatio(Patient2 patient, ParameterReading reading) {

        // Also mirrors fev1Fev6Ratio's coefficients and bands for both codes, so a change to one
        // ratio formula must be repeated here and in fev1FvcRatio and fiv1FivcRatio to keep them
        // in step.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1VcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange((Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                            * 0.0544 + 0.0106 + meanAdjustment)) * 100.0));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))
                                    / (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / (Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                                        * 0.0544 + 0.0106 + meanAdjustment)) * 100.0), 7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) - 1.0)
                                / ((7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1VcRatio(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1VcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange((Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                            * 0.0366 + 0.0106 + meanAdjustment)) * 100.0));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment))
                                    / (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue()) / (Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                                        * 0.0366 + 0.0106 + meanAdjustment))) / 100.0, 4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) - 1.0)
                                        / ((4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1VcRatio(patient, reading);
                }
                break;
        }
                reading.setLabel("FEV1/VC");
    }

    public void forcedExpiratoryVolume3(Patient2 patient, ParameterReading reading) {
        // Follows the vital-capacity coefficients for each gender code, then multiplies the median
        // by 95/100. Bands are the usual [0,3) and [96,99] for delegation and [3,96) in line.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3(patient, reading);
                }

                // Example with height 140, age 10 and zero adjustments: the vital-capacity median
                // of about 2.121 times 0.95 gives a range of about 2.015.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange((Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                            * 0.0234 - 0.0833 + meanAdjustment))*95.0)/100.0);
                    // L and S are the unscaled vital-capacity ones, and the lower limit is M times
                    // a factor that does not involve M. So value is also 95 percent of the
                    // vital-capacity limit, about 1.730*0.95, roughly 1.644.
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                            * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                            / (0.8236 + skewness)
                    ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / ((Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment))*95.0/100.0)), 0.8236 + skewness) - 1.0)
                                / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3(patient, reading);
                }

                // Female branch, scaled the same way. For height 140 and age 10 with zero
                // adjustments, range is about 2.260*0.95, roughly 2.147.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange((Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment))*95.0)/100.0);
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                            * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))
                            / (0.9481 + skewness)
                    ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        // The divisor here repeats the 95/100 scaling, so x/M is measured against
                        // the same scaled median that went into range.
                        reading.setReference(((Math.pow((reading.getValue())
                                        / ((Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment))*95.0/100.0)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV3");
    }

        public void fev3FvcRatio(Patient2 patient, ParameterReading reading) {

        // Inside [3,96) no formula runs: fixed numbers are written for either gender code. The
        // outer bands delegate to predictFev3FvcRatio as usual.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3FvcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    // range and value both get 95.0 regardless of height, age or any adjustment.
                    // reference is not written, so it keeps any earlier SDS.
                    reading.setRange(95.0);
                    reading.setValue(95.0);
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3FvcRatio(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3FvcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange(95.0);
                    reading.setValue(95.0);
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev3FvcRatio(patient, reading);
                }
                break;
        }
        reading.setLabel("FEV3/FVC");
    }

    public void forcedExpiratoryFlow6(Patient2 patient, ParameterReading reading) {
        // Uses the vital-capacity coefficients unchanged for both gender codes. For the same
        // patient its in-line numbers equal forcedVitalCapacity's; only the delegated method and
        // the label differ.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow6(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                            * 0.0234 - 0.0833 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                                    / (0.8236 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment)), 0.8236 + skewness) - 1.0)
                                        / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow6(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0.0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow6(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                                    * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))
                                    / (0.9481 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow6(patient, reading);
                }
                break;
        }
        reading.setLabel("FEF6");
    }

    public void forcedInspiratoryVolume1(Patient2 patient, ParameterReading reading) {
        // Repeats forcedExpiratoryVolume1's coefficients for both codes, including the
        // age-dependent female L. For height 140, age 10 and zero adjustments the male range is
        // about 1.916.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >=0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.1211 - 9.6987 - Math.log(patient.getAge())
                            * 0.027 - 0.0708 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (1.154 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0972 - 2.3765 + 0.0114 + powerAdjustment))
                                    / (1.154 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.1211 - 9.6987 - Math.log(patient.getAge())
                                        * 0.0270 - 0.0708 + meanAdjustment)), 1.154 + skewness) - 1.0)
                                / ((1.154 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                * 0.0972 - 2.3765 + 0.0114 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2196 - 10.342 + Math.log(patient.getAge())
                            * 0.0574 - 0.0708 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8866 + Math.log(patient.getAge()) * 0.0850
                                    + skewness) * 1.645 * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0798 - 2.3268 + 0.0114 + powerAdjustment))
                                    / (0.8866 + Math.log(patient.getAge()) * 0.0850 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2196 - 10.342 + Math.log(patient.getAge())
                                        * 0.0574 - 0.0708 + meanAdjustment)), 0.8866 + Math.log(patient.getAge()) * 0.0850 + skewness) - 1.0)
                                        / ((0.8866 + Math.log(patient.getAge()) * 0.0850 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.0798 - 2.3268 + 0.0114 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1(patient, reading);
                }
                break;
        }


        reading.setLabel("FIV1");
    }

    public void fiv1FivcRatio(Patient2 patient, ParameterReading reading) {

        // Shares the ratio coefficients of fev1Fev6Ratio for both codes, with the same times-100
        // percent scale. For height 140 and age 10 with zero adjustments, range is about 90.77 for
        // code 1 and about 88.55 for code 0.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1FivcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange((Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                            * 0.0544 + 0.0106 + meanAdjustment)) * 100.0));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))
                                    / (7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / (Math.pow(2.7183, (0.5506 - Math.log(patient.getBodyHeight()) * 0.1078 - Math.log(patient.getAge())
                                        * 0.0544 + 0.0106 + meanAdjustment)) * 100.0), 7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) - 1.0)
                                / ((7.0320 - Math.log(patient.getAge()) * 1.1970 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1850 - 3.2395 - 0.0860 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1FivcRatio(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1FivcRatio(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {

                    reading.setRange((Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                            * 0.0366 + 0.0106 + meanAdjustment)) * 100.0));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment))
                                    / (4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue()) / (Math.pow(2.7183, (0.7403 - Math.log(patient.getBodyHeight()) * 0.1595 - Math.log(patient.getAge())
                                        * 0.0366 + 0.0106 + meanAdjustment))) / 100.0, 4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) - 1.0)
                                        / ((4.7101 - Math.log(patient.getAge()) * 0.6774 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.1156 - 2.9595 - 0.0860 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1FivcRatio(patient, reading);
                }
                break;
        }
                reading.setLabel("FIV1/FIVC");

    }

    public void forcedInspiratoryVitalCapacity(Patient2 patient, ParameterReading reading) {
        // Vital-capacity coefficients again, for both codes, with delegation to predictFivc in
        // [0,3) and [96,99].
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFivc(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                            * 0.0234 - 0.0833 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                                    / (0.8236 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment)), 0.8236 + skewness) - 1.0)
                                        / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFivc(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFivc(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment))
                                    / (0.9481 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFivc(patient, reading);
                }
                break;
        }
        reading.setLabel("FIVC");
    }

    public void forcedVitalCapacity(Patient2 patient, ParameterReading reading) {

        // Its coefficients are shared verbatim by vitalCapacity, expiratoryVitalCapacity,
        // inspiratoryVitalCapacity, forcedInspiratoryVitalCapacity and forcedExpiratoryFlow6, and
        // forcedExpiratoryVolume3 uses them scaled by 95/100. A change here is not picked up by
        // those methods.
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFvc(patient, reading);
                }

                // For height 140, age 10 and zero adjustments this band writes a range of about
                // 2.121 and a value of about 1.730, the same as vitalCapacity.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                            * 0.0234 - 0.0833 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                                    / (0.8236 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment)), 0.8236 + skewness) - 1.0)
                                        / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFvc(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFvc(patient, reading);
                }

                // Female band: for the same inputs, range is about 2.260 and value about 1.842.
                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment))
                                    / (0.9481 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFvc(patient, reading);
                }
                break;
        }
        reading.setLabel("FVC");
    }

    public void inspiratoryCapacity(Patient2 patient, ParameterReading reading) {
        // Delegates entirely to predictInspiratoryCapacity for codes 1 and 0. The switch only
        // filters out other gender codes, which get the label alone.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictInspiratoryCapacity(patient, reading);
                break;

            case 0:
                predictor.predictInspiratoryCapacity(patient, reading);
                break;
        }
        reading.setLabel("IC");
    }

    public void inspiratoryVitalCapacity(Patient2 patient, ParameterReading reading) {
        // Another copy of the vital-capacity formulas for both codes, with
        // predictInspiratoryVitalCapacity handling [0,3) and [96,99].
        int gender = patient.getGenderCode();

        switch (gender) {
            case 1:

                // predictions for M >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryVitalCapacity(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                            * 0.0234 - 0.0833 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.8236 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))
                                    / (0.8236 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        //z score with lambda correction
                        reading.setReference((Math.pow(reading.getValue()
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.2633 - 10.403 + Math.log(patient.getAge())
                                        * 0.0234 - 0.0833 + meanAdjustment)), 0.8236 + skewness) - 1.0)
                                        / ((0.8236 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge())
                                        * 0.1017 - 2.3549 - 0.0503 + powerAdjustment))));
                    }
                }
                // predictions for M >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryVitalCapacity(patient, reading);
                }
                break;

            case 0:

                // predictions for F >= 0 y < 3 y
                if ((patient.getAge() >= 0 && patient.getAge() < 3.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryVitalCapacity(patient, reading);
                }

                if ((patient.getAge() >= 3.0 && patient.getAge() < 96.0)) {
                    // predicted value
                    reading.setRange(Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                            * 0.0865 - 0.0825 + meanAdjustment)));
                    reading.setValue((Math.pow(2.7183, (Math.log(reading.getRange()) + Math.log(1.0 - (0.9481 + skewness) * 1.645
                                    * Math.pow(2.7183, Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment))
                                    / (0.9481 + skewness)
                            ))));
                    // calculate SDS
                    if (reading.getValue() > 0.0f) {
                        reading.setReference(((Math.pow((reading.getValue())
                                        / Math.pow(2.7183, (Math.log(patient.getBodyHeight()) * 2.4135 - 11.2281 + Math.log(patient.getAge())
                                        * 0.0865 - 0.0825 + meanAdjustment)), 0.9481 + skewness) - 1.0)
                                        / ((0.9481 + skewness) * Math.pow(2.7183, (Math.log(patient.getAge()) * 0.0718 - 2.2963 - 0.0503 + powerAdjustment)))));
                    }
                }
                // predictions for F >= 96 y <= 99 y
                if ((patient.getAge() >= 96.0 && patient.getAge() <= 99.0)) {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryVitalCapacity(patient, reading);
                }
                break;
        }
        reading.setLabel("IVC");
    }

    public void maximumVoluntaryVentilation(Patient2 patient, ParameterReading reading) {
        // No age bands here: any age is passed straight to predictMaximalVoluntaryVentilation for
        // codes 1 and 0, so age limits, if any, are left to the predictor.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictMaximalVoluntaryVentilation(patient, reading);
                break;

            case 0:
                predictor.predictMaximalVoluntaryVentilation(patient, reading);
                break;
        }
        reading.setLabel("MVV");
    }

    public void peakExpiratoryFlow(Patient2 patient, ParameterReading reading) {
        // Whole-job delegation to predictPeakExpiratoryFlow for codes 1 and 0. Neither the
        // adjustment fields nor the patient's age are read in this class for this parameter.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictPeakExpiratoryFlow(patient, reading);
                break;

            case 0:
                predictor.predictPeakExpiratoryFlow(patient, reading);
                break;
        }
        reading.setLabel("PEF");
    }

    public void peakExpiratoryFlow60(Patient2 patient, ParameterReading reading) {
        // Same delegation pattern, calling predictPeakExpiratoryFlow60. Only the two gender codes
        // reach the predictor.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictPeakExpiratoryFlow60(patient, reading);
                break;

            case 0:
                predictor.predictPeakExpiratoryFlow60(patient, reading);
                break;
        }
        reading.setLabel("PEF60");
    }

    public void peakInspiratoryFlow(Patient2 patient, ParameterReading reading) {
        // Same delegation pattern, calling predictPeakInspiratoryFlow for codes 1 and 0. Other
        // codes get the label only.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictPeakInspiratoryFlow(patient, reading);
                break;

            case 0:
                predictor.predictPeakInspiratoryFlow(patient, reading);
                break;
        }
        reading.setLabel("PIF");
    }

    public void peakInspiratoryFlow60(Patient2 patient, ParameterReading reading) {
        // Same delegation pattern, calling predictPeakInspiratoryFlow60 for codes 1 and 0.
        ObtaRixPredictor predictor = new ObtaRixPredictor();

        switch (patient.getGenderCode()) {

            case 1:
                predictor.predictPeakInspiratoryFlow60(patient, reading);
                break;

            case 0:
                predictor.predictPeakInspiratoryFlow60(patient, reading);
                break;
        }
        // Set after the switch, so a patient with another gender code still receives "PIF60" with
        // the reading's numbers untouched.
        reading.setLabel("PIF60");
    }
}
