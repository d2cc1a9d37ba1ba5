/*
 * Fills a ParameterReading with a predicted number worked out from the patient's gender code, age
 * and body height. calculate switches on the reading's parameter type code and passes patient and
 * reading to exactly one predict method. That method picks the age band for gender code 1 or 0 and
 * writes the band formula into the reading's range. It then replaces the range with what the
 * shared ReferenceTable returns from computeCorrection. Most bands next derive value, and for a
 * positive reference value also reference, from the corrected range. Every predict method ends by
 * setting the reading's name, even when no gender code or age band matched.
 */
package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;
import util.MathUtil;

/**
 * Predicted reference values for zalsaren parameters, chosen by the patient's
 * gender code (1 or 0) and age band.
 */
public class ObtaRixPredictor implements Calculator2 {

    /**
     * One ReferenceTable per predictor, shared by every predict method. Each band hands it the
     * reading right after storing the raw formula result, and the number it returns becomes the
     * range that value and reference are then derived from. predictElasticRecoil calls its
     * computeFromValue instead and never calls computeCorrection.
     */
    private ReferenceTable corrections = new ReferenceTable();
    public MathUtil mathHelper = MathUtil.getInstance();

    /**
     * The reading is updated in place and nothing is returned. Codes 6 to 9, 17 and 28 to 34, and
     * any code outside 1 to 38, have no case, so such a reading keeps all its fields, including
     * its name, exactly as they were.
     */
    @Override
    public void calculate(Patient2 patient, ParameterReading obsR) {
        // dispatch on the numeric parameter type code; unknown codes are ignored
        switch (obsR.getParameterType()) {
            // Codes 1, 11, 16, 23, 24 and 26 reach methods whose bands, formulas, offsets and
            // divisors are the same, so they give equal numbers and differ only in the name they
            // set; a change in one method does not carry over to the others.
            case 1:
                predictFvc(patient, obsR);
                break;
            // Codes 2 and 18 reach predictFev1 and predictFiv1, which hold the same formulas and
            // constants; likewise codes 3 and 20 reach predictPeakExpiratoryFlow and
            // predictPeakInspiratoryFlow, which match each other band for band.
            case 2:
                predictFev1(patient, obsR);
                break;
            case 3:
                predictPeakExpiratoryFlow(patient, obsR);
                break;
            case 4:
                predictForcedExpiratoryFlow75(patient, obsR);
                break;
            case 5:
                predictForcedExpiratoryFlow2575(patient, obsR);
                break;
            // Codes 10, 19 and 21 reach three ratio methods built from identical numbers, so the
            // three readings get the same range, value and reference for the same patient.
            case 10:
                predictFev1FvcRatio(patient, obsR);
                break;
            case 11:
                predictForcedExpiratoryFlow6(patient, obsR);
                break;
            case 12:
                predictFev3(patient, obsR);
                break;
            case 13:
                predictFev1Fev6Ratio(patient, obsR);
                break;
            case 14:
                predictForcedExpiratoryFlow25(patient, obsR);
                break;
            case 15:
                predictForcedExpiratoryFlow50(patient, obsR);
                break;
            case 16:
                predictFivc(patient, obsR);
                break;
            case 18:
                predictFiv1(patient, obsR);
                break;
            case 19:
                predictFiv1FivcRatio(patient, obsR);
                break;
            case 20:
                predictPeakInspiratoryFlow(patient, obsR);
                break;
            case 21:
                predictFev1VcRatio(patient, obsR);
                break;
            case 22:
                predictFev3FvcRatio(patient, obsR);
                break;
            case 23:
                predictExpiratoryVitalCapacity(patient, obsR);
                break;
            case 24:
                predictInspiratoryVitalCapacity(patient, obsR);
                break;
            case 25:
                predictInspiratoryCapacity(patient, obsR);
                break;
            case 26:
                predictVitalCapacity(patient, obsR);
                break;
            case 27:
                predictExpiratoryReserveVolume(patient, obsR);
                break;
            case 35:
                predictMaximalVoluntaryVentilation(patient, obsR);
                break;
            // Codes 36 and 37 reach methods whose formulas are the code 3 and code 20 formulas
            // multiplied by 60, with offsets and divisors multiplied by 60 as well.
            case 36:
                predictPeakExpiratoryFlow60(patient, obsR);
                break;
            case 37:
                predictPeakInspiratoryFlow60(patient, obsR);
                break;
            case 38:
                predictElasticRecoil(patient, obsR);
                break;
            default:
                break;
        }
    }


    /**
     * Each gender code has four disjoint age bands, tested as separate ifs, so at most one runs.
     * Gender code 1 splits at 11, 20 and 70, gender code 0 at 12, 25 and 70, and both stop at 99
     * inclusive, so an older or negative age matches nothing. The range comes from a direct
     * formula in height and age, not from dividing the outputs of other predict methods.
     */
    public void predictFev1FvcRatio(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            // The 0 to 11 and 11 to 20 bands use the same formula, the only one in this method
            // that rises with age. Example, age 10 and height 140: 126.444 − 45.192 + 9.8022 =
            // 91.0542 before correction.
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(126.444 - 0.3228 * patient2.getBodyHeight() + 0.98022 * patient2.getAge());
                // computeCorrection receives the reading after the raw formula has been stored,
                // and its return value overwrites the range. Value and reference below read the
                // corrected range, so moving either of them above this call would base them on the
                // uncorrected number.
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                // The subtracted 11.368924 is 1.645 × 6.9112, the divisor used for reference, so
                // value always sits 1.645 divisor units below the corrected range.
                obsR.setValue(obsR.getRange() - 11.368924);
                // A reference value of zero or below skips the update and leaves whatever
                // reference the reading already held. A positive one becomes its signed distance
                // from the corrected range in units of 6.9112, negative when it lies below the
                // range.
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.9112);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(126.444 - 0.3228 * patient2.getBodyHeight() + 0.98022 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.368924);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.9112);
                }
            }
            // Example, age 40 and height 175: 130.953 − 41.97725 − 7.964 = 81.01175. If the
            // correction returns it unchanged, value is 81.01175 − 11.594618 = 69.417132, where
            // 11.594618 = 1.645 × 7.0484.
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(130.953 - 0.23987 * patient2.getBodyHeight() - 0.1991 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.594618);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 7.0484);
                }
            }
            // The 70 to 99 band keeps the offset and divisor of the 20 to 70 band but has its own
            // intercept and smaller height and age slopes, so predictions change in a step when
            // age crosses 70.
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(114.715 - 0.1691 * patient2.getBodyHeight() - 0.13049 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.594618);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 7.0484);
                }
            }
        }
        // Gender code 0 uses one formula from 0 to 25 and another from 25 to 99. Their offsets are
        // 10.641176 = 1.645 × 6.4688 and 10.1711995 = 1.645 × 6.1831 respectively.
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(102.96 - 0.0862 * patient2.getBodyHeight() - 0.108 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.641176);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.4688);
                }
            }

            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(102.96 - 0.0862 * patient2.getBodyHeight() - 0.108 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.641176);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.4688);
                }
            }

            // Example, age 50 and height 165: 108.806 − 19.8165 − 6.265 = 82.7245 before
            // correction.
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(108.806 - 0.1201 * patient2.getBodyHeight() - 0.1253 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.1711995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.1831);
                }

            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(108.806 - 0.1201 * patient2.getBodyHeight() - 0.1253 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.1711995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.1831);
                }

            }

        }
        // The name is set even when no band ran, for example for an age above 99 or a gender code
        // other than 0 or 1, so a named reading does not show that a range was computed.
        obsR.setName("FEV1/FVC");
    }


    /**
     * Same bands, formulas, offsets and divisors as predictFev1FvcRatio; only the name set at the
     * end differs, so type codes 10 and 21 yield identical numbers for the same patient.
     */
    public void predictFev1VcRatio(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(126.444 - 0.3228 * patient2.getBodyHeight() + 0.98022 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.368924);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.9112);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(126.444 - 0.3228 * patient2.getBodyHeight() + 0.98022 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.368924);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.9112);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(130.953 - 0.23987 * patient2.getBodyHeight() - 0.1991 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.594618);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 7.0484);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(114.715 - 0.1691 * patient2.getBodyHeight() - 0.13049 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.594618);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 7.0484);
                }
            }
        }


        // As in predictFev1FvcRatio, gender code 0 shares one formula across the 0 to 12 and 12 to
        // 25 bands and another across 25 to 70 and 70 to 99.
        if (genderCode == 0) {

            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(102.96 - 0.0862 * patient2.getBodyHeight() - 0.108 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.641176);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.4688);
                }
            }

            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(102.96 - 0.0862 * patient2.getBodyHeight() - 0.108 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.641176);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.4688);
                }
            }

            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(108.806 - 0.1201 * patient2.getBodyHeight() - 0.1253 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.1711995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.1831);
                }

            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(108.806 - 0.1201 * patient2.getBodyHeight() - 0.1253 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.1711995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.1831);
                }

            }

        }
        obsR.setName("FEV1/VC");
    }


    /**
     * Type code 19 gets the predictFev1FvcRatio numbers here. Nothing in this method reads the
     * results of predictFiv1 or predictFivc, so changing those leaves this ratio as it is.
     */
    public void predictFiv1FivcRatio(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(126.444 - 0.3228 * patient2.getBodyHeight() + 0.98022 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.368924);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.9112);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(126.444 - 0.3228 * patient2.getBodyHeight() + 0.98022 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.368924);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.9112);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(130.953 - 0.23987 * patient2.getBodyHeight() - 0.1991 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.594618);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 7.0484);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(114.715 - 0.1691 * patient2.getBodyHeight() - 0.13049 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 11.594618);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 7.0484);
                }
            }
        }


        if (genderCode == 0) {

            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(102.96 - 0.0862 * patient2.getBodyHeight() - 0.108 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.641176);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.4688);
                }
            }

            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(102.96 - 0.0862 * patient2.getBodyHeight() - 0.108 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.641176);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.4688);
                }
            }

            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(108.806 - 0.1201 * patient2.getBodyHeight() - 0.1253 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.1711995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.1831);
                }

            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(108.806 - 0.1201 * patient2.getBodyHeight() - 0.1253 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 10.1711995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 6.1831);
                }

            }

        }
        obsR.setName("FIV1/FIVC");
    }


    /**
     * Each band divides one linear height and age expression by another, multiplies by 100, then
     * applies the correction. No value or reference is set, so those fields keep what they held
     * before the call.
     */
    public void predictFev3FvcRatio(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Example, height 130 and age 9: numerator 0.774 + 4.29 − 3.417 = 1.647,
                // denominator 5.59 − 3.7486 = 1.8414, result about 89.44. The denominator is zero
                // near height 87.18 (3.7486 / 0.043) and negative below it. Java double division
                // then gives an infinite or sign-flipped result rather than throwing.
                obsR.setRange((0.086 * patient2.getAge() + 0.033 * patient2.getBodyHeight() - 3.417) / (0.043 * patient2.getBodyHeight() - 3.7486) * 100.0);

                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // The numerator is the predictFev3 11 to 20 formula and the denominator the
                // predictFvc 11 to 20 formula for gender code 1.
                obsR.setRange((0.086 * patient2.getAge() + 0.033 * patient2.getBodyHeight() - 3.417) / (0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge()) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                // The numerator is the predictFev3 20 to 70 formula. Example, age 40 and height
                // 175: 3.572 / 4.1385 × 100 ≈ 86.31 before correction.
                obsR.setRange((-0.023 * patient2.getAge() + 0.035 * patient2.getBodyHeight() - 1.633) / (0.0491 * patient2.getBodyHeight() - 3.59 - 0.0216 * patient2.getAge()) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // The numerator is the predictFev3 70 to 99 formula and the denominator the
                // predictFvc 70 to 99 formula for gender code 1.
                obsR.setRange((0.035 * patient2.getBodyHeight() - 1.633 - 0.023 * patient2.getAge()) / (0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge()) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // The denominator is the predictFvc under-12 formula for gender code 0 and reaches
                // zero near height 82.53 (3.3756 / 0.0409).
                obsR.setRange((0.066 * patient2.getAge() + 0.05197 * patient2.getBodyHeight() - 5.531) / (0.0409 * patient2.getBodyHeight() - 3.3756) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // The numerator is the predictFev3 gender code 0 formula below 25, and the
                // denominator the predictFvc 12 to 25 formula.
                obsR.setRange((0.066 * patient2.getAge() + 0.05197 * patient2.getBodyHeight() - 5.531) / (0.059 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge()) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // From 25 on, the numerator is the predictFev3 gender code 0 formula for 25 and
                // over. This band and the next differ only in the denominator.
                obsR.setRange((-0.031 * patient2.getAge() + 0.06299 * patient2.getBodyHeight() - 5.245) / (0.06 * patient2.getBodyHeight() - 4.65 - 0.0214 * patient2.getAge()) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // The denominator here equals the predictFvc gender code 0 formula for 25 and
                // over.
                obsR.setRange((-0.031 * patient2.getAge() + 0.06299 * patient2.getBodyHeight() - 5.245) / (0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge()) * 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
        }
        obsR.setName("FEV3/FVC");

    }


    /**
     * Gender code 1 has a distinct formula in each band. The youngest band scales the predictFvc
     * under-11 formula by 95/100 instead of using an age term. Gender code 0 uses one formula
     * below 25 and another from 25.
     */
    public void predictFev3(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Example, height 130: (5.59 − 3.7486) × 95 / 100 = 1.74933 before correction. Age
                // does not enter this band.
                obsR.setRange((0.043 * patient2.getBodyHeight() - 3.7486) * 95.0 / 100.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                // 0.83895 is 1.645 × 0.510, the divisor just below. The 20 to 99 bands use 0.81592
                // = 1.645 × 0.496.
                obsR.setValue(obsR.getRange() - 0.83895);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.510);
                }

            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.086 * patient2.getAge() + 0.033 * patient2.getBodyHeight() - 3.417);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.83895);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.510);
                }

            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(-0.023 * patient2.getAge() + 0.035 * patient2.getBodyHeight() - 1.633);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.81592);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.496);
                }

            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // Same terms as the 20 to 70 formula in a different order, so the two bands give
                // equal predictions for equal inputs.
                obsR.setRange(0.035 * patient2.getBodyHeight() - 1.633 - 0.023 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.81592);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.496);
                }

            }
        }

        // 0.9689049999999999 is 1.645 × 0.589 as it comes out in binary floating point. The 25 and
        // over bands use 0.9458749999999999 = 1.645 × 0.575 in the same way.
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.066 * patient2.getAge() + 0.05197 * patient2.getBodyHeight() - 5.531);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9689049999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.589);
                }

            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.066 * patient2.getAge() + 0.05197 * patient2.getBodyHeight() - 5.531);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9689049999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.589);
                }

            }
            // Example, age 40 and height 165: −1.24 + 10.39335 − 5.245 = 3.90835 before
            // correction.
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(-0.031 * patient2.getAge() + 0.06299 * patient2.getBodyHeight() - 5.245);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9458749999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.575);
                }

            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(-0.031 * patient2.getAge() + 0.06299 * patient2.getBodyHeight() - 5.245);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9458749999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.575);
                }

            }
        }
        obsR.setName("FEV3");

    }


    /**
     * Every band, offset and divisor is the same as in predictFvc; only the name differs.
     * predictFev1Fev6Ratio divides by these same expressions.
     */
    public void predictForcedExpiratoryFlow6(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 3.7486);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.613256);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3728);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // Example, age 15 and height 160: 6.656 − 4.447 + 1.0485 = 3.2575. Value is then
                // 0.8180585 = 1.645 × 0.4973 lower.
                obsR.setRange(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8180585);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4973);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.7946995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4831);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // 0.9450525000000001 is 1.645 × 0.5745 with floating-point residue in the last
                // digit.
                obsR.setRange(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9450525000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5745);
                }
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0409 * patient2.getBodyHeight() - 3.3756);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.580685);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.353);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.059 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.774466);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4708);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
        }

        obsR.setName("FEF6");
    }


    /**
     * Same formulas and constants as predictFev1, so type codes 2 and 18 give the same numbers.
     * predictElasticRecoil solves these formulas for age, and a change here is not seen there.
     */
    public void predictFiv1(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.0336 * patient2.getBodyHeight() - 2.7578);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.4436565);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.2697);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0351 * patient2.getBodyHeight() - 3.7622 + 0.0694 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.6946835);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4223);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0332 * patient2.getBodyHeight() - 1.821 - 0.019 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.6420435);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3903);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // Only this gender code 1 band has a positive intercept, with a steeper age slope
                // of 0.0397. Example, height 170 and age 75: 2.431 + 2.654 − 2.9775 = 2.1075.
                obsR.setRange(0.0143 * patient2.getBodyHeight() + 2.654 - 0.0397 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.618191);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3758);
                }
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0348 * patient2.getBodyHeight() - 2.8142);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.44974299999999995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.2734);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.0519 * patient2.getBodyHeight() - 6.1181 + 0.0636 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.733341);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4458);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0665 * patient2.getBodyHeight() - 6.5147 - 0.0292 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8621445);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5241);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0665 * patient2.getBodyHeight() - 6.5147 - 0.0292 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8621445);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5241);
                }
            }
        }

        obsR.setName("FIV1");
    }


    /**
     * Each band stores a raw formula, corrects it, sets value 1.645 divisors below, and for a
     * positive reference value sets reference. Gender code 0 shares one formula between 25 to 70
     * and 70 to 99; gender code 1 has four distinct ones.
     */
    public void predictFvc(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 3.7486);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.613256);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3728);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8180585);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4973);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                // Example, age 30 and height 175: 7.77 − 3.1947 − 0.507 = 4.0683. If the
                // correction returns it unchanged, value is 3.2736005. A reference value of 3.5
                // gives (3.5 − 4.0683) / 0.4831 ≈ −1.176.
                obsR.setRange(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.7946995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4831);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // Example, age 80 and height 170: 5.321 − 0.1889 − 2.368 = 2.7641 before
                // correction.
                obsR.setRange(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9450525000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5745);
                }
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // Height only, as for gender code 1 under 11. Example, height 130: 5.317 − 3.3756
                // = 1.9414.
                obsR.setRange(0.0409 * patient2.getBodyHeight() - 3.3756);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.580685);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.353);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.059 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.774466);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4708);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
        }
        obsR.setName("FVC");
    }

    /**
     * Sets only the range, never value or reference. For gender code 1, and for gender code 0
     * under 12, the formula is the predictFvc band formula minus the
     * predictExpiratoryReserveVolume formula for the same band, with the subtraction written out
     * term by term.
     */
    public void predictInspiratoryCapacity(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // 1.373 − 0.01494 × height is the negated gender code 1 under-11 reserve formula.
                // Example, height 130: 1.8414 + 1.373 − 1.9422 = 1.2722.
                obsR.setRange((0.043 * patient2.getBodyHeight() - 3.7486) + 1.373 - 0.01494 * patient2.getBodyHeight());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // 0.761 − 0.01632 × height + 0.017 × age is the negated
                // predictExpiratoryReserveVolume formula, which gender code 1 keeps unchanged from
                // 11 to 99. Only the FVC part in brackets changes across these three bands.
                obsR.setRange((0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge()) + 0.761 - 0.01632 * patient2.getBodyHeight() + 0.017 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange((0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge()) + 0.761 - 0.01632 * patient2.getBodyHeight() + 0.017 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange((0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge()) + 0.761 - 0.01632 * patient2.getBodyHeight() + 0.017 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // Subtracts the same power expression that predictExpiratoryReserveVolume gives
                // for gender code 0 under 12, before either is corrected. Math.pow with a
                // non-integer exponent returns NaN for a negative height, which then spreads into
                // the range.
                obsR.setRange((0.0409 * patient2.getBodyHeight() - 3.3756) - (Math.pow(patient2.getBodyHeight(), 3.298) / 7974482.0 - Math.pow(patient2.getBodyHeight(), 3.099) / 6172840.0));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // From 12 on, gender code 0 uses linear formulas of its own, not built from
                // predictFvc. The 25 to 70 and 70 to 99 bands are identical.
                obsR.setRange((0.0334 * patient2.getBodyHeight() - 4.4365 + 0.0856 * patient2.getAge()));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0588 * patient2.getBodyHeight() - 6.3318 - 0.0181 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0588 * patient2.getBodyHeight() - 6.3318 - 0.0181 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
        }
        obsR.setName("IC");
    }

    /**
     * Bands, offsets and divisors match predictFvc exactly; type code 24 therefore yields the FVC
     * numbers under the name IVC.
     */
    public void predictInspiratoryVitalCapacity(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 3.7486);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.613256);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3728);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8180585);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4973);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.7946995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4831);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9450525000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5745);
                }
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0409 * patient2.getBodyHeight() - 3.3756);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.580685);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.353);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.059 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.774466);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4708);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
        }
        obsR.setName("IVC");

    }

    /**
     * Sets only the range. Both gender codes use 1.5 × height − 134 before adulthood, with no age
     * term; the int 134 is promoted to double. Example, height 150: 225 − 134 = 91. Heights below
     * about 89.33 (134 / 1.5) give a negative raw range.
     */
    public void predictMaximalVoluntaryVentilation(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(1.5 * patient2.getBodyHeight() - 134);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(1.5 * patient2.getBodyHeight() - 134);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                // Example, age 40 and height 175: 147.329 − 4.869 − 27.4012 = 115.0588 before
                // correction.
                obsR.setRange(0.84188 * patient2.getBodyHeight() - 4.869 - 0.68503 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.84188 * patient2.getBodyHeight() - 4.869 - 0.68503 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(1.5 * patient2.getBodyHeight() - 134);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(1.5 * patient2.getBodyHeight() - 134);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // Example, age 50 and height 165: 196.779 − 37.948 − 40.8105 = 118.0205 before
                // correction.
                obsR.setRange(1.1926 * patient2.getBodyHeight() - 37.948 - 0.81621 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(1.1926 * patient2.getBodyHeight() - 37.948 - 0.81621 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }

        }
        obsR.setName("MVV");
    }

    /**
     * Each formula is the predictPeakInspiratoryFlow formula times 60, and offsets and divisors
     * are scaled the same way: 132.1593 = 60 × 2.202655 and 80.34 = 60 × 1.339. Scaling happens
     * before the correction, so computeCorrection receives the multiplied number.
     * predictPeakExpiratoryFlow60 holds the same numbers.
     */
    public void predictPeakInspiratoryFlow60(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 132.1593);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 80.34);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 132.1593);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 80.34);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 158.4135);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 96.30);
                }

            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 158.4135);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 96.30);
                }

            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange((0.078 * patient2.getBodyHeight() - 8.060 + 0.166 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                // 163.15109999999999 is 60 × 2.719185 and 99.18 is 60 × 1.653, as they come out in
                // floating point.
                obsR.setValue(obsR.getRange() - 163.15109999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 99.18);
                }

            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange((0.078 * patient2.getBodyHeight() - 8.060 + 0.166 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 163.15109999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 99.18);
                }

            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // 205.0986 = 60 × 3.41831 and 124.67999999999999 = 60 × 2.078 in floating point.
                obsR.setRange((0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 205.0986);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 124.67999999999999);
                }

            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange((0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 205.0986);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 124.67999999999999);
                }

            }

        }
        obsR.setName("PIF60");
    }


    /**
     * Identical to predictPeakExpiratoryFlow in every band. Gender code 1 shares one formula
     * across 0 to 20 and another across 20 to 99; gender code 0 shares one across 0 to 25 and
     * another across 25 to 99.
     */
    public void predictPeakInspiratoryFlow(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Example, age 10 and height 140: 6.86 − 3.916 + 1.57 = 4.514. If the correction
                // returns it unchanged, value is 4.514 − 2.202655 = 2.311345.
                obsR.setRange(0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.202655);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.339);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.202655);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.339);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                // Example, age 40 and height 175: 8.575 − 0.735 − 1.0 = 6.84. The offset 2.640225
                // is 1.645 × 1.605.
                obsR.setRange(0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.640225);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.605);
                }
            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.640225);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.605);
                }
            }
        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.078 * patient2.getBodyHeight() - 8.060 + 0.166 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.719185);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.653);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.078 * patient2.getBodyHeight() - 8.060 + 0.166 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.719185);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.653);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 3.41831);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 2.078);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 3.41831);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 2.078);
                }
            }

        }
        obsR.setName("PIF");
    }


    /**
     * One band departs from the pattern: gender code 0 under 12 sets only the range. For those
     * patients, value and reference keep whatever the reading held before the call.
     */
    public void predictForcedExpiratoryFlow25(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.044 * patient2.getBodyHeight() - 3.365 + 0.144 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.12205);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.290);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.044 * patient2.getBodyHeight() - 3.365 + 0.144 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.12205);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.290);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 0.132 - 0.025 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.5168500000000003);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.530);
                }
            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 0.132 - 0.025 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.5168500000000003);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.530);
                }
            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // Height only. Example, height 130: 10.1543 − 6.822 = 3.3323 before correction.
                obsR.setRange(0.07811 * patient2.getBodyHeight() - 6.822);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // Example, age 15 and height 160: 11.2 − 7.054 + 2.205 = 6.351 before correction.
                obsR.setRange(0.070 * patient2.getBodyHeight() - 7.054 + 0.147 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.5168500000000003);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.530);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // Example, age 40 and height 165: 14.52 − 5.618 − 1.4 = 7.502. Value is then
                // 3.30974 = 1.645 × 2.012 lower.
                obsR.setRange(0.088 * patient2.getBodyHeight() - 5.618 - 0.035 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 3.30974);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 2.012);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.088 * patient2.getBodyHeight() - 5.618 - 0.035 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 3.30974);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 2.012);
                }
            }

        }
        obsR.setName("FEF25");
    }

    /**
     * Gender code 1 has four distinct formulas, and its 70 to 99 band depends on age alone. Gender
     * code 0 shares one formula between 25 to 70 and 70 to 99. Every band sets value, and for a
     * positive reference value also reference.
     */
    public void predictForcedExpiratoryFlow2575(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.022 * patient2.getBodyHeight() - 0.8119);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.0804360000000002);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6568);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // Example, age 15 and height 160: 4.464 − 2.8007 + 1.9125 = 3.5758. Value is then
                // 1.4234185 = 1.645 × 0.8653 lower.
                obsR.setRange(0.0279 * patient2.getBodyHeight() - 2.8007 + 0.1275 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.4234185);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.8653);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.030 * patient2.getBodyHeight() - 0.4057 - 0.0309 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.4046655);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.8539);
                }
            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // No height term. Example, age 80: 6.371 − 4.92 = 1.451 before correction,
                // whatever the height.
                obsR.setRange(6.371 - 0.0615 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.186045);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.7210);
                }
            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0338 * patient2.getBodyHeight() - 2.3197);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.0302635);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6263);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.0539 * patient2.getBodyHeight() - 6.1990 + 0.0749 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.6221345);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.9861);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0579 * patient2.getBodyHeight() - 4.5175 - 0.0363 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.7807125000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.0825);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0579 * patient2.getBodyHeight() - 4.5175 - 0.0363 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.7807125000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.0825);
                }
            }

        }
        obsR.setName("FEF2575");
    }

    /**
     * Four separate formulas for gender code 1 and three for gender code 0, whose last two bands
     * match. Every band sets value, and for a positive reference value also reference.
     */
    public void predictForcedExpiratoryFlow50(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Age alone. An age-0 patient gets 0.7362 before correction whatever the height.
                // Example, age 8: 1.4768 + 0.7362 = 2.213.
                obsR.setRange(0.1846 * patient2.getAge() + 0.7362);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.1003405000000002);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6689);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0288 * patient2.getBodyHeight() - 2.3040 + 0.1111 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.5767325);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.9585);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0321 * patient2.getBodyHeight() - 0.4371 - 0.024 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.608481);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.9778);
                }
            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // Positive intercept 6.240 with age slope 0.0755. Example, height 170 and age 75:
                // 2.006 + 6.24 − 5.6625 = 2.5835.
                obsR.setRange(0.0118 * patient2.getBodyHeight() + 6.240 - 0.0755 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.2451005);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.7569);
                }
            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0378 * patient2.getBodyHeight() - 2.5454);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.075501);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6538);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.0543 * patient2.getBodyHeight() - 6.3851 + 0.115 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.841742);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.1196);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0684 * patient2.getBodyHeight() - 5.5409 - 0.0366 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.1245175);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.2915);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0684 * patient2.getBodyHeight() - 5.5409 - 0.0366 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.1245175);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.2915);
                }
            }

        }
        obsR.setName("FEF50");
    }

    /**
     * Gender code 1 from 11 to 20 adds a squared age term, and its 70 to 99 band has no height
     * term. Gender code 0 shares one formula between 25 to 70 and 70 to 99.
     */
    public void predictForcedExpiratoryFlow75(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.0109 * patient2.getBodyHeight() - 0.1657);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8223355);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4999);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // Math.pow(age, 2.0) is age squared, so the age part 0.2923 × age − 0.0075 × age²
                // rises until about age 19.5. Example, age 15 and height 160: 3.888 − 4.4009 +
                // 4.3845 − 1.6875 = 2.1841.
                obsR.setRange(0.0243 * patient2.getBodyHeight() - 4.4009 + 0.2923 * patient2.getAge() - Math.pow(patient2.getAge(), 2.0) * 0.0075);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.184729);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.7202);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0174 * patient2.getBodyHeight() - 0.1822 - 0.0254 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.087674);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6612);
                }
            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                // Age only. Example, age 75: 1.889 − 1.29 = 0.599 before correction.
                obsR.setRange(1.889 - 0.0172 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.39628050000000004);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.2490);
                }
            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0171 * patient2.getBodyHeight() - 1.0149);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8285865000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5037);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // The age slope is slightly negative in this band. Example, age 20 and height 160:
                // 6.352 − 4.2421 − 0.114 = 1.9959.
                obsR.setRange(0.0397 * patient2.getBodyHeight() - 4.2421 - 0.0057 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.2421395);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.7551);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0310 * patient2.getBodyHeight() - 2.4827 - 0.0230 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.1378465);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6917);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0310 * patient2.getBodyHeight() - 2.4827 - 0.0230 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.1378465);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6917);
                }
            }

        }
        obsR.setName("FEF75");
    }

    /**
     * Same bands and numbers as predictPeakInspiratoryFlow. predictPeakExpiratoryFlow60 is this
     * method's formula, offsets and divisors times 60.
     */
    public void predictPeakExpiratoryFlow(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.202655);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.339);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.202655);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.339);
                }
            }

            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.640225);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.605);
                }
            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.640225);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.605);
                }
            }
        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // Example, age 10 and height 140: 10.92 − 8.06 + 1.66 = 4.52 before correction.
                obsR.setRange(0.078 * patient2.getBodyHeight() - 8.060 + 0.166 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.719185);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.653);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.078 * patient2.getBodyHeight() - 8.060 + 0.166 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 2.719185);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 1.653);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // Example, age 40 and height 165: 15.51 − 5.993 − 1.4 = 8.117. If the correction
                // returns it unchanged, a reference value of 7.0 gives (7.0 − 8.117) / 2.078 ≈
                // −0.5375.
                obsR.setRange(0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 3.41831);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 2.078);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 3.41831);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 2.078);
                }
            }

        }
        obsR.setName("PEF");
    }

    /**
     * Matches predictFvc band for band. The written 0.3530 and 0.0590 are the same doubles as
     * 0.353 and 0.059 there.
     */
    public void predictVitalCapacity(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 3.7486);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.613256);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3728);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8180585);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4973);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.7946995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4831);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9450525000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5745);
                }
            }
        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // Example, height 130: 1.9414. If the correction returns it unchanged, value is
                // 1.9414 − 0.580685 = 1.360715.
                obsR.setRange(0.0409 * patient2.getBodyHeight() - 3.3756);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.580685);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3530);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.0590 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.774466);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4708);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
        }
        obsR.setName("VC");
    }

    /**
     * Runs the other way from the other methods. It takes computeFromValue of the reading's
     * reference value and solves a predictFev1 band formula for age, storing that age in the
     * range. No correction follows, and value and reference are not set. Gender code 1 under 11
     * and gender code 0 under 12 have no band and get only the name. The reference value is used
     * without the positive check that the other methods make.
     */
    public void predictElasticRecoil(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            // The band is chosen by the patient's stored age, while the stored result is an age
            // computed from the reference value. Example, height 160 and a computeFromValue result
            // of 3.0: (3.0 + 3.7622 − 5.616) / 0.0694 ≈ 16.52.
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // The gender 1, 11–20 FEV1 formula solved for age: computeFromValue(...) + 3.7622
                // − 0.0351 × height, all divided by 0.0694.
                obsR.setRange((corrections.computeFromValue(obsR.getReferenceValue(), patient2) + 3.7622 - 0.0351 * patient2.getBodyHeight()) / 0.0694);

            }

            // Example, height 180 and a computeFromValue result of 3.5: −(3.5 + 1.821 − 5.976) /
            // 0.019 = 0.655 / 0.019 ≈ 34.47. Putting age 34.47 into the predictFev1 20 to 70
            // formula returns 3.5.
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                // From age 20 upward the age coefficient is negative, so the sum is negated before
                // the division.
                obsR.setRange(-(corrections.computeFromValue(obsR.getReferenceValue(), patient2) + 1.821 - 0.0332 * patient2.getBodyHeight()) / 0.0190);

            }

            // Inverts the predictFev1 70 to 99 formula, 0.0143 × height + 2.654 − 0.0397 × age.
            // Example, height 170 and a result of 2.1075: −(2.1075 − 2.654 − 2.431) / 0.0397 = 75.
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(-(corrections.computeFromValue(obsR.getReferenceValue(), patient2) - 2.654 - 0.0143 * patient2.getBodyHeight()) / 0.0397);

            }

        }
        if (genderCode == 0) {
            // Example, height 160 and a computeFromValue result of 3.0: (3.0 + 6.1181 − 8.304) /
            // 0.0636 ≈ 12.80.
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // The coefficients match the gender 0, 12–25 FEV1 formula; as above, the whole
                // sum is divided, here by 0.0636.
                obsR.setRange((corrections.computeFromValue(obsR.getReferenceValue(), patient2) + 6.1181 - 0.0519 * patient2.getBodyHeight()) / 0.0636);

            }
            // Example, height 165 and a computeFromValue result of 2.5: −(2.5 + 6.5147 − 10.9725)
            // / 0.0292 ≈ 67.05. Feeding 67.05 into the predictFev1 gender code 0 formula for 25
            // and over gives 2.5 back.
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // The 25–70 and 70–99 bands are identical and negate the sum before the division.
                obsR.setRange(-(corrections.computeFromValue(obsR.getReferenceValue(), patient2) + 6.5147 - 0.0665 * patient2.getBodyHeight()) / 0.0292);
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(-(corrections.computeFromValue(obsR.getReferenceValue(), patient2) + 6.5147 - 0.0665 * patient2.getBodyHeight()) / 0.0292);
            }

        }
        // Set even when no band matched, so an ELA reading for a young patient carries its
        // previous range.
        obsR.setName("ELA");
    }

    /**
     * Bands, offsets and divisors match predictFvc and predictVitalCapacity, so type code 23
     * yields those numbers under the name EVC.
     */
    public void predictExpiratoryVitalCapacity(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 3.7486);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.613256);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3728);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8180585);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4973);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.7946995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4831);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9450525000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5745);
                }
            }
        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0409 * patient2.getBodyHeight() - 3.3756);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.580685);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3530);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.0590 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.774466);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4708);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
        }
        obsR.setName("EVC");

    }

    /**
     * Sets only the range. Gender code 1 uses one formula from 11 to 99, so the 11 to 20, 20 to 70
     * and 70 to 99 branches agree for the same inputs. predictInspiratoryCapacity subtracts these
     * expressions from its FVC part.
     */
    public void predictExpiratoryReserveVolume(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Height only. Example, height 130: 1.9422 − 1.373 = 0.5692 before correction.
                obsR.setRange(0.01494 * patient2.getBodyHeight() - 1.3730);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));


            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // Example, age 40 and height 175: 2.856 − 0.761 − 0.68 = 1.415 before correction.
                obsR.setRange(0.01632 * patient2.getBodyHeight() - 0.761 - (0.017 * patient2.getAge()));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));


            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.01632 * patient2.getBodyHeight() - 0.761 - (0.017 * patient2.getAge()));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));


            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.01632 * patient2.getBodyHeight() - 0.761 - (0.017 * patient2.getAge()));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }

        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // Height enters only through two power terms; age has no effect in this band.
                // Math.pow returns NaN for a negative height with these non-integer exponents.
                obsR.setRange(Math.pow(patient2.getBodyHeight(), 3.298) / 7974482.0 - Math.pow(patient2.getBodyHeight(), 3.099) / 6172840.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // The written 2.4500 here and 2.45 below are the same double, so all three gender
                // code 0 branches from 12 on agree. Example, age 40 and height 165: 4.224 − 2.45 −
                // 0.468 = 1.306.
                obsR.setRange(0.0256 * patient2.getBodyHeight() - 2.4500 - 0.0117 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0256 * patient2.getBodyHeight() - 2.45 - 0.0117 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }

            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0256 * patient2.getBodyHeight() - 2.45 - 0.0117 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));

            }

        }
        obsR.setName("ERV");
    }

    /**
     * predictFiv1 holds the same numbers, predictFev1Fev6Ratio divides these formulas by the FVC
     * ones, and predictElasticRecoil solves them for age. A coefficient edited only here leaves
     * those three methods on the old values.
     */
    public void predictFev1(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.0336 * patient2.getBodyHeight() - 2.7578);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.4436565);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.2697);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                // Example, age 15 and height 160: 5.616 − 3.7622 + 1.041 = 2.8948. If the
                // correction returns it unchanged, value is 2.8948 − 0.6946835 = 2.2001165.
                obsR.setRange(0.0351 * patient2.getBodyHeight() - 3.7622 + 0.0694 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.6946835);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4223);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                // Example, age 30 and height 180: 5.976 − 1.821 − 0.57 = 3.585. If the correction
                // returns it unchanged, value is 2.9429565.
                obsR.setRange(0.0332 * patient2.getBodyHeight() - 1.821 - 0.019 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.6420435);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3903);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0143 * patient2.getBodyHeight() + 2.654 - 0.0397 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.618191);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3758);
                }
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0348 * patient2.getBodyHeight() - 2.8142);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.44974299999999995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.2734);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                // Example, age 15 and height 160: 8.304 − 6.1181 + 0.954 = 3.1399 before
                // correction.
                obsR.setRange(0.0519 * patient2.getBodyHeight() - 6.1181 + 0.0636 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.733341);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4458);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0665 * patient2.getBodyHeight() - 6.5147 - 0.0292 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8621445);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5241);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0665 * patient2.getBodyHeight() - 6.5147 - 0.0292 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8621445);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5241);
                }
            }
        }

        obsR.setName("FEV1");
    }

    /**
     * Each band takes the predictFev1 formula and the predictFvc formula for the same band, passes
     * each through MathUtil.round with 2, and divides, multiplying by 100. Only the quotient is
     * corrected, the two parts are not, and no value or reference is set.
     */
    public void predictFev1Fev6Ratio(Patient2 patient2, ParameterReading obsR) {
        // ratio of the rounded FEV1 and FEV6 predictions, in percent
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Example, height 130: parts 1.6102 and 1.8414, about 87.44 before the parts are
                // rounded. A denominator of zero from MathUtil.round makes the double division
                // infinite or NaN instead of throwing.
                obsR.setRange(MathUtil.round(-2.7578 + 0.0336 * patient2.getBodyHeight(), 2) * 100.0 / MathUtil.round(0.043 * patient2.getBodyHeight() - 3.7486, 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(MathUtil.round(0.0351 * patient2.getBodyHeight() - 3.7622 + 0.0694 * patient2.getAge(), 2) * 100.0
                        / MathUtil.round(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(MathUtil.round(0.0332 * patient2.getBodyHeight() - 1.821 - 0.019 * patient2.getAge(), 2) * 100.0
                        / MathUtil.round(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(MathUtil.round(0.0143 * patient2.getBodyHeight() + 2.654 - 0.0397 * patient2.getAge(), 2) * 100.0
                        / MathUtil.round(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                // The intercept written first changes nothing; the parts are the gender code 0
                // under-12 formulas of predictFev1 and predictFvc.
                obsR.setRange(MathUtil.round(0.0348 * patient2.getBodyHeight() - 2.8142, 2) * 100.0 / MathUtil.round(-3.3756 + 0.0409 * patient2.getBodyHeight(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(MathUtil.round(0.0519 * patient2.getBodyHeight() - 6.1181 + 0.0636 * patient2.getAge(), 2) * 100.0
                        / MathUtil.round(0.059 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                // This band and the 70 to 99 band compute the same quotient, since gender code 0
                // shares both formulas from 25 on.
                obsR.setRange(MathUtil.round(0.0665 * patient2.getBodyHeight() - 6.5147 - 0.0292 * patient2.getAge(), 2) * 100.0
                        / MathUtil.round(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(MathUtil.round(0.0665 * patient2.getBodyHeight() - 6.5147 - 0.0292 * patient2.getAge(), 2) * 100.0
                        / MathUtil.round(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge(), 2));
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
            }
        }
        obsR.setName("FEV1/FEV6");
    }

    /**
     * Matches predictFvc band for band, so type code 16 yields the FVC numbers under the name
     * FIVC.
     */
    public void predictFivc(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                obsR.setRange(0.043 * patient2.getBodyHeight() - 3.7486);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.613256);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.3728);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange(0.0416 * patient2.getBodyHeight() - 4.447 + 0.0699 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.8180585);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4973);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0444 * patient2.getBodyHeight() - 3.1947 - 0.0169 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.7946995);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4831);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0313 * patient2.getBodyHeight() - 0.1889 - 0.0296 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.9450525000000001);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.5745);
                }
            }
        }

        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange(0.0409 * patient2.getBodyHeight() - 3.3756);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.580685);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.353);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange(0.059 * patient2.getBodyHeight() - 6.8865 + 0.0739 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 0.774466);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.4708);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange(0.0844 * patient2.getBodyHeight() - 8.7818 - 0.0298 * patient2.getAge());
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 1.050168);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 0.6384);
                }
            }
        }
        obsR.setName("FIVC");
    }

    /**
     * Identical to predictPeakInspiratoryFlow60: predictPeakExpiratoryFlow times 60, with offsets
     * and divisors scaled by 60 as well. The 96.3 here and the 96.30 there are the same double.
     */
    public void predictPeakExpiratoryFlow60(Patient2 patient2, ParameterReading obsR) {
        int genderCode = patient2.getGenderCode();
        if (genderCode == 1) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 11.0) {
                // Example, age 10 and height 140: 4.514 × 60 = 270.84. If the correction returns
                // it unchanged, value is 270.84 − 132.1593 = 138.6807.
                obsR.setRange((0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 132.1593);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 80.34);
                }
            }
            if (patient2.getAge() >= 11.0 && patient2.getAge() < 20.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 3.916 + 0.157 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 132.1593);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 80.34);
                }
            }
            if (patient2.getAge() >= 20.0 && patient2.getAge() < 70.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 158.4135);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 96.3);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange((0.049 * patient2.getBodyHeight() - 0.735 - 0.025 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 158.4135);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 96.3);
                }
            }
        }
        if (genderCode == 0) {
            if (patient2.getAge() >= 0.0 && patient2.getAge() < 12.0) {
                obsR.setRange((0.078 * patient2.getBodyHeight() - 8.06 + 0.166 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 163.15109999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 99.18);
                }
            }
            if (patient2.getAge() >= 12.0 && patient2.getAge() < 25.0) {
                obsR.setRange((0.078 * patient2.getBodyHeight() - 8.06 + 0.166 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 163.15109999999999);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 99.18);
                }
            }
            if (patient2.getAge() >= 25.0 && patient2.getAge() < 70.0) {
                obsR.setRange((0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 205.0986);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 124.67999999999999);
                }
            }
            if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                obsR.setRange((0.094 * patient2.getBodyHeight() - 5.993 - 0.035 * patient2.getAge()) * 60.0);
                obsR.setRange(corrections.computeCorrection(obsR, patient2));
                obsR.setValue(obsR.getRange() - 205.0986);
                if (obsR.getReferenceValue() > 0.0) {
                    obsR.setReference((obsR.getReferenceValue() - obsR.getRange()) / 124.67999999999999);
                }
            }
        }
        // Set even when no band ran, like the names in the other predict methods.
        obsR.setName("PEF60");
    }

}
