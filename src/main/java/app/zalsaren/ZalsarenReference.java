/*
 * Fills a ParameterReading in place with predicted values for one parameter of a Patient2, keyed
 * by the reading's parameter id. calculate picks a compute method, and each method branches on
 * gender code 0 or 1 and then on an age window. Inside the window it writes range from a linear
 * height-and-age equation, replaces range with the ethnicAdjustment result, derives value as range
 * minus a fixed offset, and sets reference from the measured value. Outside the window, and for
 * some parameters at every age, a freshly built ObtaRixPredictor fills the reading instead. Every
 * compute method ends by setting the reading's name. The only state held across calls is the
 * ethnicAdjustment table.
 */
package app.zalsaren;

import util.MathUtil;
import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Computes predicted values for zalsaren parameters. Gender 0 is male and 1 is female. The
 * in-house equations are used only for ages 25 to 69 (male) or 20 to 69 (female). Other ages are
 * passed to ObtaRixPredictor. Any other gender code leaves range, value and reference
 * untouched, and only the name is set.
 */
public class ZalsarenReference implements Calculator2 {

    /**
     * This is the data table for ethnic adjustment
     */
    private ReferenceTable ethnicAdjustment = new ReferenceTable();

    public MathUtil powerCalc = MathUtil.getInstance();

    /**
     * VC = the vital capacity
     */
    public void computeVC(Patient2 subject, ParameterReading point) {
        // Only gender codes 0 and 1 have a case and there is no default, so any other code skips
        // straight to setName and leaves range, value and reference as they were.
        switch (subject.getGender()) {
            case 0: // male
                //male from 25-69
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // Raw male prediction from height and age. For example, height 180 and age 40
                    // give 10.8 - 4.65 - 0.856 = 5.294, before adjustment.
                    point.setRange(0.06*subject.getHeight()-4.65-0.0214*subject.getAge());
                    // adjustPredicted receives the reading itself, so the raw prediction has to be
                    // stored in range before this call. Its result then overwrites range, and
                    // value and reference below are both derived from the adjusted figure, so
                    // moving this line after them would base them on the unadjusted number.
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    // value is the adjusted prediction minus a fixed male offset. An adjusted
                    // range of 5.294 gives 5.294 - 1.0528 = 4.2412.
                    point.setValue(point.getRange() - 1.0528);
                    // reference is only written when a positive measurement is present; otherwise
                    // it keeps whatever the reading already held. For example, measured 4.654
                    // against range 5.294 gives (4.654 - 5.294) / 0.64 = -1.0, meaning one divisor
                    // unit below the prediction.
                    if (point.getMeasuredValue() > 0f)
                        point.setReference((point.getMeasuredValue() - point.getRange()) / 0.64);
                } else {
                    // Ages below the range or above 69 take all three outputs from
                    // ObtaRixPredictor. A new predictor is built on every call.
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    // The predictor writes its own outputs into the reading; nothing here is
                    // changed after the call except the name.
                    predictor.predictVitalCapacity(subject, point);
                }
                break;
            case 1: // female
                //female from 20-69
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // Raw female prediction. Height 165 and age 40 give 8.1015 - 3.59 - 0.864 =
                    // 3.6475, before adjustment.
                    point.setRange(0.0491 * subject.getHeight() - 3.5900 - 0.0216 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    // The female offset is smaller than the male one. A range of 3.6475 yields a
                    // value of about 3.006.
                    point.setValue(point.getRange() - 0.6415500000000001);
                    // This uses the same positive-measurement guard as the male branch, but
                    // divides by 0.39. Measured 3.2575 against 3.6475 gives -1.0.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.39);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictVitalCapacity(subject, point);
                }
                break;
        }
        // The name is set even when no gender case matched, so a reading always leaves this method
        // labelled "VC".
        point.setName("VC");
    }

    /**
     * Dispatches to the reference equation for the reading's parameter id.
     */
    @Override
    public void calculate(Patient2 subject, ParameterReading point) {
        // Ids without a case (6 to 9, 17 and 28 to 34, for example) fall through untouched: no
        // equation runs and not even the name is set. Several ids share equations, and the name a
        // method writes does not always match the method's name, so check the setName call at the
        // end of the target method.
        switch (point.getParameterId()) {
            case 1:
                computeFVC(subject, point);
                break;
            case 2:
                computeFEV1(subject, point);
                break;
            case 3:
                // Id 3 reaches computePEFRef, which labels the reading "PEF".
                computePEFRef(subject, point);
                break;
            case 4:
                computeFEF75(subject, point);
                break;
            case 5:
                computeFEF2575(subject, point);
                break;
            case 10:
                computeFEV1FVCRatio(subject, point);
                break;
            case 11:
                computeFEF6(subject, point);
                break;
            case 12:
                computeFEV3(subject, point);
                break;
            case 13:
                computeFEV1FEV6Ratio(subject, point);
                break;
            case 14:
                computeFEF25(subject, point);
                break;
            case 15:
                computeFEF50(subject, point);
                break;
            case 16:
                computeFIVC(subject, point);
                break;
            case 18:
                // Id 18 reaches computePIFRef, which uses the FEV1 equations and labels the
                // reading "FIV1".
                computePIFRef(subject, point);
                break;
            case 19:
                computeFIV1FIVCRatio(subject, point);
                break;
            case 20:
                computePIF(subject, point);
                break;
            case 21:
                computeFEV1VCRatio(subject, point);
                break;
            case 22:
                computeFEV3FVCRatio(subject, point);
                break;
            case 23:
                computeEVC(subject, point);
                break;
            case 24:
                computeIVC(subject, point);
                break;
            case 25:
                computeIC(subject, point);
                break;
            case 26:
                computeVC(subject, point);
                break;
            case 27:
                computeERV(subject, point);
                break;
            case 35:
                computeMVV(subject, point);
                break;
            case 36:
                // Id 36 reaches computePEF, which labels the reading "PEF60".
                computePEF(subject, point);
                break;
            case 37:
                computePIF60(subject, point);
                break;
            case 38:
                computeELA(subject, point);
                break;
        }
    }


    /**
     * Lung age, obtained by solving the FEV1 equation for age with the measured value
     */
    public void computeELA(Patient2 subject, ParameterReading point) {
        // Only range is written here; value and reference are left as the reading had them. The
        // age window is checked against the subject's real age, not the solved one.
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // This rearranges the male FEV1 equation, 0.0414h - 2.19 - 0.0244a, to solve
                    // for age a, using the adjusted measurement in place of the prediction. For
                    // height 180 and an adjusted measurement of 3.28, it gives -(3.28 + 2.19 -
                    // 7.452) / 0.0244 ≈ 81.2. Unlike the reference steps, there is no
                    // positive-measurement guard here.
                    point.setRange( -(ethnicAdjustment.adjustMeasured(point.getMeasuredValue(),subject)+ 2.190 - 0.0414 * subject.getHeight())/0.0244 );
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    // Subjects outside the window take the result from the predictor instead of
                    // the inversion.
                    predictor.predictElasticRecoil(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // This solves the female FEV1 equation for age in the same way. For height 165
                    // and an adjusted measurement of 2.5, it gives -(2.5 + 1.578 - 5.643) / 0.0255
                    // ≈ 61.4.
                    point.setRange( -(ethnicAdjustment.adjustMeasured(point.getMeasuredValue(),subject)+ 1.578 - 0.0342 * subject.getHeight())/0.0255 );
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictElasticRecoil(subject, point);
                }
                break;
        }
        point.setName("ELA");
    }

    /**
     * ERV = the expiratory reserve volume
     */
    public void computeERV(Patient2 subject, ParameterReading point) {
        // ERV is taken from ObtaRixPredictor for every age. The two gender branches are
        // identical, and only codes 0 and 1 reach it.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        // Both cases make the same predictor call at every age; the switch only keeps gender codes
        // other than 0 and 1 from reaching it.
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictExpiratoryReserveVolume(subject, point);
                break;
            case 1: // female
                predictor.predictExpiratoryReserveVolume(subject, point);
                break;
        }
        point.setName("ERV");
    }

    /**
     * FVC = the forced vital capacity
     *
     */
    public void computeFVC(Patient2 subject, ParameterReading point) {
        // The equations, offsets and divisors are identical to computeVC; only the predictor call
        // used outside the window and the label differ.
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    point.setRange(0.06*subject.getHeight()-4.65-0.0214*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.0528);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.64);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    // Males under 25 or over 69 are passed to predictFvc, which fills the reading
                    // itself.
                    predictor.predictFvc(subject, point);
                }

                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(0.0491 *subject.getHeight() - 3.5900 - 0.0216 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.6415500000000001);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.39);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    // Females under 20 or over 69 are passed to predictFvc.
                    predictor.predictFvc(subject, point);

                }
                break;
        }
        point.setName("FVC");
    }

    /**
     * IVC = the inspiratory vital capacity
     */
    public void computeIVC(Patient2 subject, ParameterReading point) {
        // This uses the same in-window equations as computeVC; outside the window it calls
        // predictInspiratoryVitalCapacity.
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    point.setRange(0.06*subject.getHeight()-4.65-0.0214*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.0528);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.64);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryVitalCapacity(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(0.0491 *subject.getHeight() - 3.5900 - 0.0216 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.6415500000000001);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.39);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryVitalCapacity(subject, point);
                }
                break;
        }
        point.setName("IVC");
    }

    /**
     * EVC = the expiratory vital capacity
     */
    public void computeEVC(Patient2 subject, ParameterReading point) {
        // This uses the same in-window equations as computeVC; outside the window it calls
        // predictExpiratoryVitalCapacity.
        switch (subject.getGender()) {
            case 0: // male

                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    point.setRange(0.06*subject.getHeight()-4.65-0.0214*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.0528);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.64);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictExpiratoryVitalCapacity(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(0.0491 *subject.getHeight() - 3.5900 - 0.0216 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.6415500000000001);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.39);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictExpiratoryVitalCapacity(subject, point);

                }
                break;
        }
        point.setName("EVC");
    }

    /**
     * IC = the inspiratory capacity
     */
    public void computeIC(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // This is the male VC expression plus 2.45 - 0.0256h + 0.0117a, which nets to
                    // 0.0344h - 2.2 - 0.0097a. Height 180 and age 40 give 6.192 - 2.2 - 0.388 =
                    // 3.604.
                    point.setRange(0.06 *subject.getHeight() - 4.65 - 0.0214 * subject.getAge()+2.45-0.0256*subject.getHeight()+0.0117*subject.getAge());
                    // Only range is adjusted and stored, so value and reference keep whatever the
                    // reading already held.
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryCapacity(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // This nets to 0.03278h - 2.829 - 0.0046a. Height 165 and age 40 give about
                    // 5.4087 - 2.829 - 0.184 = 2.396.
                    point.setRange(0.0491 *subject.getHeight() - 3.5900 - 0.0216 * subject.getAge()+0.761-0.01632*subject.getHeight()+0.017*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictInspiratoryCapacity(subject, point);
                }
                break;
        }
        point.setName("IC");
    }

    /**
     * MVV = the maximal voluntary ventilation
     */
    public void computeMVV(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // Male MVV: height 180 and age 40 give 241.2 - 21.4 - 50.4 = 169.4. Like IC,
                    // only range is set in this branch.
                    point.setRange(1.34*subject.getHeight()-21.4-1.26*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point,subject ));
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictMaximalVoluntaryVentilation(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // Female MVV: height 165 and age 40 give 133.155 - 5.5 - 22.8 ≈ 104.86.
                    point.setRange(0.807*subject.getHeight()-5.5-0.57*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point,subject ));
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictMaximalVoluntaryVentilation(subject, point);
                }
                break;

        }
        point.setName("MVV");
    }

    /**
     * FEV1 = the forced expiratory volume in the first second
     */
    public void computeFEV1(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // Male FEV1: height 180 and age 40 give 7.452 - 2.19 - 0.976 = 4.286, before
                    // adjustment. computeELA inverts this same equation.
                    point.setRange(0.0414*subject.getHeight() - 2.1900- 0.0244 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    // A range of 4.286 gives a value of 4.286 - 0.80605 ≈ 3.480.
                    point.setValue(point.getRange() - 0.80605);
                    // Measured 3.796 against 4.286 gives (3.796 - 4.286) / 0.49 = -1.0.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.49);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1(subject, point);
                }
                break;
            case 1: // female

                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // Female FEV1: height 165 and age 40 give 5.643 - 1.578 - 1.02 = 3.045.
                    point.setRange( 0.0342*subject.getHeight() - 1.5780- 0.0255 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.54285);
                    // Measured 2.715 against 3.045 gives -1.0 with the 0.33 divisor.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.33);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1(subject, point);
                }

                break;
        }
        point.setName("FEV1");
    }

    /**
     * FEV1/FEV6 ratio in percent, from the rounded FEV1 and FVC equations
     */
    public void computeFEV1FEV6Ratio(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // Each volume is computed without adjustment and passed through MathUtil.round
                    // with 2 before division, and the quotient is scaled by 100. For height 180
                    // and age 40, the inputs before rounding are 4.286 and 5.294, giving a ratio
                    // of about 81.
                    point.setRange(MathUtil.round(0.0414*subject.getHeight() - 2.19 - 0.0244 * subject.getAge(), 2) * 100.0
                            / MathUtil.round(0.06*subject.getHeight() - 4.65 - 0.0214 * subject.getAge(), 2));
                    // The adjustment is applied once to the finished ratio, not to the two
                    // volumes. Only range is set, so value and reference keep their earlier
                    // contents.
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    // Out-of-window subjects get the ratio from predictFev1Fev6Ratio.
                    predictor.predictFev1Fev6Ratio(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(MathUtil.round(0.0342*subject.getHeight() - 1.578 - 0.0255 * subject.getAge(), 2) * 100.0
                            / MathUtil.round(0.0491*subject.getHeight() - 3.59 - 0.0216 * subject.getAge(), 2));
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    // Females outside 20 to 69 also take the ratio from predictFev1Fev6Ratio.
                    predictor.predictFev1Fev6Ratio(subject, point);
                }
                break;
        }
        point.setName("FEV1/FEV6");
    }

    /**
     * FEV1/FVC ratio in percent
     */
    public void computeFEV1FVCRatio(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // The ratio falls with both height and age. Height 180 and age 40 give 110.49
                    // - 23.4 - 6.08 = 81.01.
                    point.setRange(110.49-0.13*subject.getHeight()-0.152*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    // A range of 81.01 gives a value of 81.01 - 7.8631 ≈ 73.15.
                    point.setValue(point.getRange() - 7.8631);
                    // Measured 76.23 against 81.01 gives -1.0 with the 4.78 divisor.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 4.78);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1FvcRatio(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // Female: height 165 and age 40 give 126.58 - 33.33 - 10.08 = 83.17.
                    point.setRange(126.58-0.202*subject.getHeight()-0.252*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 8.7185);
                    // Measured 77.87 against 83.17 gives -1.0 with the 5.3 divisor.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 5.3);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1FvcRatio(subject, point);
                }
                break;
        }
        point.setName("FEV1/FVC");
    }

    /**
     * FEV1/VC ratio in percent
     */
    public void computeFEV1VCRatio(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // In-window figures equal computeFEV1FVCRatio; only the out-of-window call and
                    // the label differ.
                    point.setRange(110.49-0.13*subject.getHeight()-0.152*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 7.8631);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 4.78);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1VcRatio(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(126.58-0.202*subject.getHeight()-0.252*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 8.7185);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 5.3);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFev1VcRatio(subject, point);
                }
                break;
        }
        point.setName("FEV1/VC");
    }

    /**
     * FEV3 = the forced expiratory volume in the first 3 seconds
     */
    public void computeFEV3(Patient2 subject, ParameterReading point) {

        // FEV3 has no in-house equation, so the predictor is used at every age for gender codes 0
        // and 1. The predictor is built even when the gender code matches neither case.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictFev3(subject, point);
                break;
            case 1: // female
                predictor.predictFev3(subject, point);
                break;
        }
        point.setName("FEV3");
    }

    /**
     * FEV3/FVC ratio
     */
    public void computeFEV3FVCRatio(Patient2 subject, ParameterReading point) {
        // Like FEV3, this ratio always comes from the predictor for codes 0 and 1.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictFev3FvcRatio(subject, point);
                break;
            case 1: // female
                predictor.predictFev3FvcRatio(subject, point);
                break;
        }
        point.setName("FEV3/FVC");
    }

    /**
     * FEF25 = the forced expiratory flow at 25%
     */
    public void computeFEF25(Patient2 subject, ParameterReading point) {
        // FEF25 is likewise taken from the predictor at every age.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictForcedExpiratoryFlow25(subject, point);
                break;
            case 1: // female
                predictor.predictForcedExpiratoryFlow25(subject, point);
                break;
        }
        point.setName("FEF25");
    }

    /**
     * FEF50 = the forced expiratory flow at 50%
     */
    public void computeFEF50(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // The male term adds a weight-and-height power product, weight^0.425 ×
                    // height^0.725 × 71.84 / 10000, scaled by 2.35. Weight 80, height 180 and age
                    // 40 give about 1.997 × 2.35 ≈ 4.693, so the total is 9.45 - 7.56 - 1.52 +
                    // 4.693 ≈ 5.06.
                    point.setRange(9.45 -0.042*subject.getHeight()-0.038*subject.getAge()+71.84*Math.pow(subject.getWeight(),0.425)*Math.pow(subject.getHeight(),0.725)/10000.0*2.35);
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 2.2043000000000004);
                    // Measured 3.72 against 5.06 gives -1.0 with the 1.34 divisor.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 1.34);

                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow50(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // The female equation ignores height and weight. Age 40 gives 5.37 - 1.16 =
                    // 4.21.
                    point.setRange(5.37-0.029 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() -1.8095);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 1.10);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow50(subject, point);
                }
                break;
        }

        point.setName("FEF50");
    }

    /**
     * FEF75 = the forced expiratory flow at 75%
     */
    public void computeFEF75(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // This uses the same power product as FEF50, scaled by 0.613. Weight 80,
                    // height 180 and age 40 give 1.61 - 0.96 + 1.224 ≈ 1.874.
                    point.setRange(1.61 - 0.024 * subject.getAge() + 71.84 * Math.pow(subject.getWeight(),0.425)*Math.pow(subject.getHeight(),0.725)/10000.0*0.613);
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.16795);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.71);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow75(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // Female FEF75 depends on age only. Age 40 gives 2.59 - 0.92 = 1.67.
                    point.setRange(2.59-0.023 * subject.getAge());

                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.9541);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.58);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow75(subject, point);
                }
                break;
        }
        point.setName("FEF75");
    }

    /**
     * FEF6, predicted with the vital capacity equations
     */
    public void computeFEF6(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // FEF6 reuses the male VC equation, offset and divisor unchanged; only the
                    // out-of-window call and the label differ.
                    point.setRange(0.06 * subject.getHeight() - 4.65 - 0.0214 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.0528);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.64);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow6(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // This reuses the female VC equation. Height 165 and age 40 give 3.6475.
                    point.setRange(0.0491 * subject.getHeight() - 3.59 - 0.0216 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.6415500000000001);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.39);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow6(subject, point);
                }
                break;
        }
        point.setName("FEF6");
    }

    /**
     * FIV1 = the inspiratory volume in the first second
     */
    public void computePIFRef(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                   // This reuses the male FEV1 equation, offset and divisor; outside the window it
                   // calls predictFiv1.
                   point.setRange(0.0414*subject.getHeight() - 2.1900- 0.0244 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.80605);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.49);
                } else {

                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // This reuses the female FEV1 equation. Height 165 and age 40 give 3.045.
                    point.setRange( 0.0342*subject.getHeight() - 1.5780- 0.0255 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.54285);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.33);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1(subject, point);
                }

                break;
        }
        // The label written is "FIV1", although calculate reaches this method through id 18.
        point.setName("FIV1");
    }

    /**
     * FIV1/FIVC ratio in percent
     */
    public void computeFIV1FIVCRatio(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // The in-window figures match computeFEV1FVCRatio for both genders; outside
                    // the window it calls predictFiv1FivcRatio.
                    point.setRange(110.49-0.13*subject.getHeight()-0.152*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 7.8631);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 4.78);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1FivcRatio(subject, point);
                }
                break;
            case 1: // female

                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(126.58-0.202*subject.getHeight()-0.252*subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 8.7185);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 5.3);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFiv1FivcRatio(subject, point);

                }
                break;
        }
        point.setName("FIV1/FIVC");
    }

    /**
     * FEF2575 = the forced expiratory flow between 25% and 75%
     */
    public void computeFEF2575(Patient2 subject, ParameterReading point) {
        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // Male FEF2575: height 180 and age 40 give 3.672 + 2.133 - 1.52 = 4.285.
                    point.setRange(0.0204*subject.getHeight() + 2.133 - 0.038 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.5792);
                    // Measured 3.325 against 4.285 gives -1.0 with the 0.96 divisor.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.96);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow2575(subject, point);
                }
                break;
            case 1: // female
                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    // Female FEF2575: height 165 and age 40 give 2.541 + 2.683 - 1.84 = 3.384.
                    point.setRange(0.0154*subject.getHeight() + 2.683 - 0.046 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.29955);
                    // Measured 2.594 against 3.384 gives -1.0 with the 0.79 divisor.
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.79);
                } else {

                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictForcedExpiratoryFlow2575(subject, point);
                }
                break;
        }
        point.setName("FEF2575");
    }

    /**
     * FIVC = the forced inspiratory vital capacity
     */
    public void computeFIVC(Patient2 subject, ParameterReading point) {

        switch (subject.getGender()) {
            case 0: // male
                if (subject.getAge() >= 25 && subject.getAge() <= 69) {
                    // This uses the same in-window equations as computeVC; outside the window it
                    // calls predictFivc.
                    point.setRange(0.06 *subject.getHeight() - 4.65 - 0.0214 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 1.0528);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.64);

                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFivc(subject, point);
                }
                break;
            case 1: // female

                if (subject.getAge() >= 20 && subject.getAge() <= 69) {
                    point.setRange(0.0491 *subject.getHeight() - 3.5900 - 0.0216 * subject.getAge());
                    point.setRange(ethnicAdjustment.adjustPredicted(point, subject));
                    point.setValue(point.getRange() - 0.6415500000000001);
                    if (point.getMeasuredValue() > 0f) point.setReference((point.getMeasuredValue() - point.getRange()) / 0.39);
                } else {
                    ObtaRixPredictor predictor = new ObtaRixPredictor();
                    predictor.predictFivc(subject, point);

                }
                break;
        }
        point.setName("FIVC");
    }

    /**
     * PIF = the peak inspiratory flow
     */
    public void computePIF(Patient2 subject, ParameterReading point) {
        // PIF always comes from the predictor for gender codes 0 and 1, whatever the age.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictPeakInspiratoryFlow(subject, point);
                break;
            case 1: // female
                predictor.predictPeakInspiratoryFlow(subject, point);
                break;
        }
        point.setName("PIF");
    }

    /**
     * PIF60
     */
    public void computePIF60(Patient2 subject, ParameterReading point) {
        // PIF60 always comes from the predictor; both cases make the same call.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictPeakInspiratoryFlow60(subject, point);
                break;
            case 1: // female
                predictor.predictPeakInspiratoryFlow60(subject, point);
                break;
        }
        point.setName("PIF60");
    }

    /**
     * PEF = the peak expiratory flow
     */

    public void computePEFRef(Patient2 subject, ParameterReading point) {
        // Id 3 ends here; the reading is filled by predictPeakExpiratoryFlow at every age.
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictPeakExpiratoryFlow(subject, point);
                break;
            case 1: // female
                predictor.predictPeakExpiratoryFlow(subject, point);
                break;
        }
        point.setName("PEF");
    }

    /**
     * PEF60
     */
    public void computePEF(Patient2 subject, ParameterReading point) {
        // Id 36 ends here and uses predictPeakExpiratoryFlow60, and the label set below is
        // "PEF60", not "PEF".
        ObtaRixPredictor predictor = new ObtaRixPredictor();
        switch (subject.getGender()) {
            case 0: // male
                predictor.predictPeakExpiratoryFlow60(subject, point);
                break;
            case 1: // female
                predictor.predictPeakExpiratoryFlow60(subject, point);

                break;
        }
        // As in every compute method, the label is set even for a gender code that matched no
        // case.
        point.setName("PEF60");
    }

}
