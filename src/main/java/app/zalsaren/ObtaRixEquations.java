/*
 * Turns a patient's gender code, age, height and, in some equations, weight into reference figures
 * for one lung-function parameter, and writes them into the ParameterReading passed in. calculate
 * picks one compute method by parameter type. That method picks a branch by gender code and age,
 * and either evaluates an equation here or hands the same two objects to a fresh ObtaRixPredictor.
 * Several methods reuse one equation set: FVC, FEF6 and FIVC share theirs, as do VC, EVC and IVC,
 * then FEV1 and FIV1, and then PEF and PIF. The ratio methods divide one parameter's equation by
 * another's. Nothing is returned; every result lands in the reading, and each compute method ends
 * by naming its parameter.
 */
package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;
import util.MathUtil;

/**
 * Reference equations for zalsaren parameters. Each compute method picks an equation by gender
 * code (0 or 1) and an age band. The bands [0, 19) and [19, 70) are worked out here, and [70, 99]
 * is handed to ObtaRixPredictor. A typical branch stores the equation result with setRange
 * and replaces it with what adjustPredicted returns. It then derives a lower limit with setValue
 * from getPredictedValue and, when a measurement exists, a score with setReference. In most
 * methods, any other gender code, or an age outside every band, writes no figures and only sets
 * the parameter name.
 */
public class ObtaRixEquations implements Calculator2 {
    /**
     * Every branch passes its results through this ReferenceTable: adjustPredicted after each
     * equation, and adjustMeasured in computeEla before the inversion. Within this class it is
     * assigned only in the constructor, so each instance holds its own table from construction on.
     */
    private ReferenceTable adjuster;
    public MathUtil mathUtil;

    public ObtaRixEquations() {
        // Each ObtaRixEquations builds its own ReferenceTable, so two instances never share
        // adjustment state through this field.
        this.adjuster = new ReferenceTable();
        this.mathUtil = MathUtil.getInstance();
    }

    /**
     * Vital capacity. Below 19 the prediction is a power law in height alone; from 19 to 70 it is
     * linear in height and age; from 70 to 99 ObtaRixPredictor does the work.
     */
    public void computeVc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        // There is no default case, so a gender code other than 0 or 1 evaluates no equation and
        // reaches only the name assignment after the switch.
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // Math.pow(10, (1/ln 10)·b·ln h + a) is 10^(b·log10 h + a), that is h^b ·
                    // 10^a, and the division by 1000 scales the result. For height 150: log10 150
                    // = 2.1761, times 2.7799 is 6.0493, minus 2.5768 is 3.4725, and 10^3.4725 ≈
                    // 2968, which gives 2.968.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768) / 1000.0);
                    // adjustPredicted is handed the reading itself, not the number, so the raw
                    // equation value has to be stored first. Its return value then overwrites that
                    // raw value.
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // The lower limit is recomputed from the unadjusted equation with 0.0588 taken
                    // off the exponent, which is raw × 10^−0.0588 ≈ raw × 0.8734. Any change made
                    // by adjustPredicted is therefore not carried into it. For height 150: 2.968 ×
                    // 0.8734 ≈ 2.592.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768 - 0.0588) / 1000.0);
                    // A score is written only for a measured value above zero. With zero or a
                    // negative value, whatever score the reading already held is left in place.
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        // The difference from prediction is divided by predicted × (1 −
                        // 10^−0.0588) / 1.645. When adjustPredicted left the value unchanged, that
                        // product is exactly the gap down to the lower limit, so a measurement on
                        // the limit scores −1.645. With predicted 2.968 the gap is 2.968 × 0.1266
                        // ≈ 0.376, and a measured 2.5 scores (2.5 − 2.968) × 1.645 / 0.376 ≈
                        // −2.05.
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0588))));
                    }
                }
                // Age 19 itself enters this band, because the band above stops just below 19. The
                // three age tests are disjoint, so at most one of the three blocks runs for a
                // given age.
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // This is a linear equation in height and age. For height 175 and age 40: 175
                    // × 0.0678 − 6.055 − 40 × 0.0147 = 11.865 − 6.055 − 0.588 = 5.222.
                    parameterReading.setRange(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // Unlike the child band, this lower limit is taken from the adjusted
                    // prediction. The offset 0.87185 equals 1.645 × 0.53, where 0.53 is the score
                    // divisor below. For a prediction of 5.222 the limit is 4.350.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.87185);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        // A measurement on the lower limit scores −0.87185 / 0.53 = −1.645. With a
                        // prediction of 5.222, a measured 4.8 scores (4.8 − 5.222) / 0.53 ≈ −0.80.
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.53);
                    }
                }
                // Age 70 lands here, and 99 is included. Ages above 99, negative ages and a NaN
                // age fail all three tests and write no figures. A new ObtaRixPredictor is built
                // for each call and fills in the same reading.
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictVitalCapacity(patient2, parameterReading);
                    break;
                }
                // This break is reached after either of the first two bands, and also when no band
                // matched.
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // This is the same power-law form with gender-code-1 coefficients. The lower
                    // limit below takes 0.083 off the exponent, so it is raw × 10^−0.083 ≈ raw ×
                    // 0.826, again computed from the unadjusted value.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297 - 0.083) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.083))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 165 and age 40: 165 × 0.0454 − 2.825 − 40 × 0.0211 = 7.491 −
                    // 2.825 − 0.844 = 3.822. The offset 0.662935 is 1.645 × 0.403, which gives a
                    // lower limit of 3.159.
                    parameterReading.setRange(patient2.getHeight() * 0.0454 + -2.825 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.662935);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.403);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictVitalCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        // The name is set after the switch, so it is written for every gender code and age,
        // including those that wrote no figures. It is also set after ObtaRixPredictor
        // returns, so any name that call set is replaced.
        parameterReading.setParameterName("VC");
    }

    // Dispatches to the reference equation of the reading's parameter type.
    @Override
    public void calculate(Patient2 patient2, ParameterReading parameterReading) {
        // Type codes absent from this switch call nothing. These include 6 to 9, 17, 28 to 34,
        // zero, negative codes and codes above 38. For those codes this class leaves the reading
        // untouched, and unlike an unmatched gender code, the reading does not even get a name.
        int zalsarenType = parameterReading.getParameterType();
        switch (zalsarenType) {
            case 1: {
                this.computeFvc(patient2, parameterReading);
                break;
            }
            case 2: {
                this.computeFev1(patient2, parameterReading);
                break;
            }
            case 3: {
                this.computePef(patient2, parameterReading);
                break;
            }
            case 4: {
                this.computeFef75(patient2, parameterReading);
                break;
            }
            case 5: {
                this.computeFef2575(patient2, parameterReading);
                break;
            }
            case 10: {
                this.computeFev1Fvc(patient2, parameterReading);
                break;
            }
            case 11: {
                this.computeFef6(patient2, parameterReading);
                break;
            }
            case 12: {
                this.computeFev3(patient2, parameterReading);
                break;
            }
            case 13: {
                this.computeFev1Fev6(patient2, parameterReading);
                break;
            }
            case 14: {
                this.computeFef25(patient2, parameterReading);
                break;
            }
            case 15: {
                this.computeFef50(patient2, parameterReading);
                break;
            }
            case 16: {
                this.computeFivc(patient2, parameterReading);
                break;
            }
            case 18: {
                this.computeFiv1(patient2, parameterReading);
                break;
            }
            case 19: {
                this.computeFiv1Fivc(patient2, parameterReading);
                break;
            }
            case 20: {
                this.computePif(patient2, parameterReading);
                break;
            }
            case 21: {
                this.computeFev1Vc(patient2, parameterReading);
                break;
            }
            case 22: {
                this.computeFev3Fvc(patient2, parameterReading);
                break;
            }
            case 23: {
                this.computeEvc(patient2, parameterReading);
                break;
            }
            case 24: {
                this.computeIvc(patient2, parameterReading);
                break;
            }
            case 25: {
                this.computeIc(patient2, parameterReading);
                break;
            }
            case 26: {
                // Type 26 and type 1 are separate parameters. They share the same adult equations
                // for both gender codes, but their child equations and the predictor methods they
                // hand off to differ.
                this.computeVc(patient2, parameterReading);
                break;
            }
            case 27: {
                this.computeErv(patient2, parameterReading);
                break;
            }
            case 35: {
                this.computeMvv(patient2, parameterReading);
                break;
            }
            case 36: {
                this.computePef60(patient2, parameterReading);
                break;
            }
            case 37: {
                this.computePif60(patient2, parameterReading);
                break;
            }
            case 38: {
                this.computeEla(patient2, parameterReading);
                break;
            }
        }
    }

    /**
     * Reverses the adult FEV1 equations by solving predicted FEV1 = adjusted measurement for age,
     * and stores that age with setRange. The band is still chosen by the patient's own age. Below
     * 19 there is no equation, so only the name is written. No check on the measured value is
     * made, so a value of zero or less is inverted like any other.
     */
    public void computeEla(Patient2 patient2, ParameterReading parameterReading) {
		int genderCode = patient2.getGender();
		if (genderCode == 0) {
			if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
				// For gender code 0, FEV1 = h × 0.0499 − 3.837 − age × 0.0211 gives age = −(FEV1 +
				// 3.837 − h × 0.0499) / 0.0211. If adjustMeasured returned 3.5 for height 175: 3.5
				// + 3.837 − 8.7325 = −1.3955, so the stored value is 1.3955 / 0.0211 ≈ 66.1.
				parameterReading.setRange(-(this.adjuster.adjustMeasured(parameterReading.getMeasuredValue(), patient2) + 3.837 - patient2.getHeight() * 0.0499) / 0.0211);
			}
			if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
				// For 70–99 the same inversion is done here with its own coefficients, rather than
				// through ObtaRixPredictor.
				parameterReading.setRange(-(this.adjuster.adjustMeasured(parameterReading.getMeasuredValue(), patient2) + 6.5147 - patient2.getHeight() * 0.0665) / 0.0292);
			}
		} else if (genderCode == 1) {
			if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
				// Gender code 1 inverts −1.232 + h × 0.0317 − age × 0.025, which is the same adult
				// equation computeFev1 uses for that code.
				parameterReading.setRange(-(this.adjuster.adjustMeasured(parameterReading.getMeasuredValue(), patient2) + 1.232 - patient2.getHeight() * 0.0317) / 0.025);
			}
			if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
				// Written out, this is (2.654 + h × 0.0143 − m) / 0.0397, where m is the adjusted
				// measurement. As in the other three branches, a larger measurement gives a
				// smaller result.
				parameterReading.setRange(-(this.adjuster.adjustMeasured(parameterReading.getMeasuredValue(), patient2) + -2.654 - patient2.getHeight() * 0.0143) / 0.0397);
			}
		}
		// The name is set even when neither gender code matched or the age fell below 19.
		parameterReading.setParameterName("ELA");
	}

    /**
     * Only the 19–70 band has an equation here. Every other age, including under 19, negative and
     * above 99, goes to ObtaRixPredictor. No lower limit or score is written.
     */
    public void computeErv(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For gender code 0, height 175 and age 40: 0.14 + 1.799 − 0.52 = 1.419.
                    // computeIc subtracts this same equation from the adult VC equation.
                    parameterReading.setRange(0.14 + patient2.getHeight() * 0.01028 - patient2.getAge() * 0.013);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // This break skips the ObtaRixPredictor call below.
                    break;
                }
                // Because only the 19 to 70 test is made, this call is reached for every other
                // age, including a NaN age, whose comparison is false.
                new ObtaRixPredictor().predictExpiratoryReserveVolume(patient2, parameterReading);
                break;
            }
            case 1: {
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For gender code 1, height 165 and age 40: 1.0 + 0.7062 − 0.6 = 1.106.
                    parameterReading.setRange(1.0 + patient2.getHeight() * 0.00428 - patient2.getAge() * 0.015);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    break;
                }
                new ObtaRixPredictor().predictExpiratoryReserveVolume(patient2, parameterReading);
                break;
            }
        }
        parameterReading.setParameterName("ERV");
    }

    /**
     * Uses the same equations, coefficients, age bands, lower limits and scores as computeVc and
     * computeIvc. Only the ObtaRixPredictor method used from 70 to 99 and the name written differ,
     * so a change to one of these three should be mirrored in the others.
     */
    public void computeEvc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // As in computeVc, the lower limit is recomputed from the unadjusted power
                    // law, not from the adjusted prediction.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768 - 0.0588) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0588))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // Here the lower limit follows the adjusted prediction: 0.87185 = 1.645 ×
                    // 0.53.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.87185);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.53);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297 - 0.083) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.083))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0454 + -2.825 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.662935);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.403);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("EVC");
    }

    /**
     * Below 19 both gender codes share one power law, and unlike the volume equations its result
     * is not divided by 1000. From 19 to 70 each code has its own linear equation, and from 70 to
     * 99 ObtaRixPredictor is used.
     */
    public void computeFef25(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For height 150: 2.1761 × 2.1541 = 4.6875, minus 4.0164 is 0.6711, and
                    // 10^0.6711 ≈ 4.689.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1541 * Math.log(patient2.getHeight()) + -4.0164));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 10^−0.1408 ≈ 0.7232, so for height 150 the lower limit is about 4.689 ×
                    // 0.7232 ≈ 3.391, taken from the raw equation.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1541 * Math.log(patient2.getHeight()) + -4.0164 - 0.1408));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1408))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: −0.47 + 9.555 − 1.16 = 7.925. The offset 2.81295
                    // below is 1.645 × 1.71, which gives a limit of 5.112.
                    parameterReading.setRange(-0.47 + patient2.getHeight() * 0.0546 - patient2.getAge() * 0.029);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 2.81295);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.71);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow25(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1541 * Math.log(patient2.getHeight()) + -4.0164));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1541 * Math.log(patient2.getHeight()) + -4.0164 - 0.1408));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1408))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // The offset 2.2207500000000002 below is 1.645 × 1.35 up to floating-point
                    // rounding, and 1.35 is the score divisor. For height 165 and age 40: 1.6 +
                    // 5.313 − 1.0 = 5.913.
                    parameterReading.setRange(1.6 + patient2.getHeight() * 0.0322 - patient2.getAge() * 0.025);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 2.2207500000000002);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.35);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow25(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEF25");
    }

    /**
     * The child power law is shared by both gender codes and is not divided by 1000. The adult
     * equations differ by code.
     */
    public void computeFef2575(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // 10^−0.1492 ≈ 0.709, so the child lower limit is about 0.709 times the raw
                    // prediction.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3588 * Math.log(patient2.getHeight()) + -4.6651));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3588 * Math.log(patient2.getHeight()) + -4.6651 - 0.1492));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1492))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: −1.157 + 6.86 − 1.72 = 3.983. The divisor here is
                    // 1.0, so the lower limit is exactly 1.645 below the adjusted prediction and
                    // the score equals the plain difference.
                    parameterReading.setRange(-1.157 + patient2.getHeight() * 0.0392 - patient2.getAge() * 0.043);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.645);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.0);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3588 * Math.log(patient2.getHeight()) + -4.6651));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3588 * Math.log(patient2.getHeight()) + -4.6651 - 0.1492));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1492))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // The offset 1.1186 below is 1.645 × 0.68, and 0.68 is the score divisor. For
                    // height 165 and age 40: 1.1055 + 3.795 − 1.824 = 3.077.
                    parameterReading.setRange(1.1055 + patient2.getHeight() * 0.023 - patient2.getAge() * 0.0456);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.1186);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.68);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEF2575");
    }

    /**
     * The child power law is shared by both gender codes, not divided by 1000, with its lower
     * limit taken from the raw equation. The adult bands use per-code linear equations with limits
     * taken from the adjusted prediction.
     */
    public void computeFef50(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1771 * Math.log(patient2.getHeight()) + -4.2168));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 10^−0.1378 ≈ 0.728, so the child limit is about 0.728 times the raw
                    // prediction.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1771 * Math.log(patient2.getHeight()) + -4.2168 - 0.1378));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1378))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: −2.4 + 9.0475 − 1.588 = 5.06. The offset 2.2043
                    // is 1.645 × 1.34, which gives a limit of 2.856.
                    parameterReading.setRange(-2.4 + patient2.getHeight() * 0.0517 - patient2.getAge() * 0.0397);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 2.2043);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.34);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow50(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1771 * Math.log(patient2.getHeight()) + -4.2168));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.1771 * Math.log(patient2.getHeight()) + -4.2168 - 0.1378));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1378))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // The offset 1.521625 below is 1.645 × 0.925, the score divisor. For height
                    // 165 and age 40: 1.615 + 3.993 − 1.672 = 3.936.
                    parameterReading.setRange(1.615 + patient2.getHeight() * 0.0242 - patient2.getAge() * 0.0418);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.521625);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.925);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow50(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEF50");
    }

    /**
     * Both gender codes share the child power law, which is not divided by 1000. The adult bands
     * have per-code linear equations.
     */
    public void computeFef75(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.2116 * Math.log(patient2.getHeight()) + -4.5808));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 10^−0.1748 ≈ 0.669, which is the widest of the child flow limits in this
                    // class relative to the prediction.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.2116 * Math.log(patient2.getHeight()) + -4.5808 - 0.1748));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1748))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: −1.34 + 4.5675 − 1.04 = 2.1875. The offset
                    // 1.2831000000000001 is 1.645 × 0.78 up to floating-point rounding, which
                    // gives a limit of 0.904.
                    parameterReading.setRange(-1.34 + patient2.getHeight() * 0.0261 - patient2.getAge() * 0.026);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.2831000000000001);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.78);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.2116 * Math.log(patient2.getHeight()) + -4.5808));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.2116 * Math.log(patient2.getHeight()) + -4.5808 - 0.1748));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1748))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // The offset 1.13505 below is 1.645 × 0.69, the score divisor. For height 165
                    // and age 40: 1.11 + 1.7325 − 1.0 = 1.8425.
                    parameterReading.setRange(1.11 + patient2.getHeight() * 0.0105 - patient2.getAge() * 0.025);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.13505);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.69);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEF75");
    }

    /**
     * Uses the same equations and limits as computeFiv1. computeFev1Fev6 and computeFev1Vc reuse
     * its equations as numerators, and computeEla inverts its adult equations.
     */
    public void computeFev1(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For height 150: 2.1761 × 2.8729 = 6.2517, minus 2.8652 is 3.3865, and
                    // 10^3.3865 ≈ 2435, which gives 2.435 after dividing by 1000.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8729 * Math.log(patient2.getHeight()) + -2.8652) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 10^−0.076 ≈ 0.8395, so for height 150 the limit is about 2.044, computed
                    // from the raw equation.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8729 * Math.log(patient2.getHeight()) + -2.8652 - 0.076) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.076))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: 8.7325 − 3.837 − 0.844 = 4.0515. The offset
                    // 0.7238 is 1.645 × 0.44, which gives a limit of 3.328.
                    parameterReading.setRange(patient2.getHeight() * 0.0499 - 3.837 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.7238);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.44);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // The gender-code-1 lower limit uses 10^−0.0966 ≈ 0.801 times the raw
                    // prediction.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7413 * Math.log(patient2.getHeight()) + -2.6056) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7413 * Math.log(patient2.getHeight()) + -2.6056 - 0.0966) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0966))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(-1.232 + patient2.getHeight() * 0.0317 - patient2.getAge() * 0.025);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 0.505015 = 1.645 × 0.307, so a measurement on this limit scores −1.645.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.505015);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.307);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEV1");
    }

    /**
     * The predicted ratio, in percent, is built from this class's FEV1 and FVC equations for the
     * same code and band. Numerator and denominator each go through MathUtil.round with 2 before
     * dividing. Only the adjusted prediction is written; no lower limit or score is set below 70.
     */
    public void computeFev1Fev6(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // The denominator is the child power law that computeFvc uses for gender code
                    // 0. If round keeps two decimals, height 150 gives 2.43 / 2.92 × 100 ≈ 83.2.
                    parameterReading.setRange(MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8729 * Math.log(patient2.getHeight()) + -2.8652) / 1000.0, 2) / MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236) / 1000.0, 2) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40, the rounded parts are about 4.05 and 5.22, which
                    // gives roughly 77.6. The rounding happens before the division, so the ratio
                    // is of rounded volumes.
                    parameterReading.setRange(MathUtil.round(patient2.getHeight() * 0.0499 - 3.837 - patient2.getAge() * 0.0211, 2) / MathUtil.round(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147, 2) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1Fev6Ratio(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7413 * Math.log(patient2.getHeight()) + -2.6056) / 1000.0, 2) / MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704) / 1000.0, 2) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // The denominator is the gender-code-1 adult FVC equation, written here with
                    // the constant first.
                    parameterReading.setRange(MathUtil.round(-1.232 + patient2.getHeight() * 0.0317 - patient2.getAge() * 0.025, 2) / MathUtil.round(-2.825 + patient2.getHeight() * 0.0454 - patient2.getAge() * 0.0211, 2) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1Fev6Ratio(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEV1/FEV6");
    }

    /**
     * Below 19 both gender codes share one equation in height alone. Adults use age, and for
     * gender code 1 also weight. Values are in percent, and the limits and scores follow the same
     * patterns as the volume methods.
     */
    public void computeFev1Fvc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For height 150: 90.6043 − 6.156 = 84.448. The prediction falls as height
                    // rises.
                    parameterReading.setRange(90.6043 - patient2.getHeight() * 0.04104);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // The limit is recomputed from the raw expression, so it always sits 9.08
                    // below the unadjusted value; for height 150 that is 75.368. The score below
                    // divides by 9.08 / 1.645, so a measurement on that limit scores −1.645.
                    parameterReading.setValue(90.6043 - patient2.getHeight() * 0.04104 - 9.08);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / 9.08);
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For age 40: 85.58 − 7.608 = 77.972. The offset 8.817200000000001 is 1.645 ×
                    // 5.36 up to floating-point rounding, which gives a limit of 69.155.
                    parameterReading.setRange(85.58 - patient2.getAge() * 0.1902);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 8.817200000000001);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 5.36);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1FvcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(90.6043 - patient2.getHeight() * 0.04104);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(90.6043 - patient2.getHeight() * 0.04104 - 9.08);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / 9.08);
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // Only this adult equation uses weight. For age 40 and weight 60: 94.88 − 8.96
                    // − 6.756 = 79.164, and 8.73495 = 1.645 × 5.31.
                    parameterReading.setRange(94.88 - patient2.getAge() * 0.224 - patient2.getWeight() * 0.1126);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 8.73495);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 5.31);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1FvcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEV1/FVC");
    }

    /**
     * The adult bands use exactly computeFev1Fvc's equations, limits and scores. The child bands
     * instead divide the FEV1 child equation by the VC child equation and write no limit or score.
     */
    public void computeFev1Vc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // Here the ×100 sits inside the rounded numerator, so the FEV1 value is scaled
                    // before rounding, while the gender-code-1 branch scales the quotient after
                    // dividing. For height 150: 243.50 / 2.97 ≈ 81.99, if round keeps two
                    // decimals.
                    parameterReading.setRange(MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8729 * Math.log(patient2.getHeight()) + -2.8652) * 100.0 / 1000.0, 2) / MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768) / 1000.0, 2));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(85.58 - patient2.getAge() * 0.1902);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 8.817200000000001);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 5.36);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1VcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // The numerator and denominator are this class's gender-code-1 child FEV1 and
                    // VC power laws.
                    parameterReading.setRange(MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7413 * Math.log(patient2.getHeight()) + -2.6056) / 1000.0, 2) / MathUtil.round(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297) / 1000.0, 2) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(94.88 - patient2.getAge() * 0.224 - patient2.getWeight() * 0.1126);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 8.73495);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 5.31);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev1VcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEV1/VC");
    }

    /**
     * Unlike the other volume methods, the child band is linear in age and height, so its lower
     * limit is read from the adjusted prediction as in the adult band. computeFev3Fvc reuses all
     * four equations as numerators.
     */
    public void computeFev3(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For age 12 and height 150: 0.792 + 7.7955 − 5.531 = 3.0565. The offset
                    // 0.9689049999999999 is 1.645 × 0.589 up to floating-point rounding, which
                    // gives a limit of 2.088.
                    parameterReading.setRange(patient2.getAge() * 0.066 + patient2.getHeight() * 0.05197 - 5.531);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.9689049999999999);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.589);
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: 9.3625 − 1.084 − 3.512 = 4.7665. The offset
                    // 0.965615 is 1.645 × 0.587.
                    parameterReading.setRange(patient2.getHeight() * 0.0535 - patient2.getAge() * 0.0271 - 3.512);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.965615);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.587);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev3(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For age 12 and height 150: 1.032 + 4.95 − 3.417 = 2.565. The offset 0.83895
                    // is 1.645 × 0.51, which gives a limit of 1.726.
                    parameterReading.setRange(patient2.getAge() * 0.086 + patient2.getHeight() * 0.033 - 3.417);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.83895);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.51);
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0442 - patient2.getAge() * 0.0257 - 2.745);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 0.5922 = 1.645 × 0.36, so the limit and score divisor stay consistent for
                    // this band.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.5922);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.36);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev3(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEV3");
    }

    /**
     * Divides computeFev3's equation by the FVC equation of the same code and band and scales the
     * result to percent. Unlike computeFev1Fev6, neither part is rounded before dividing. Only the
     * adjusted prediction is written below 70.
     */
    public void computeFev3Fvc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // The child numerator is linear and the denominator is computeFvc's child
                    // power law divided by 1000, so both are in the same units before the
                    // division.
                    parameterReading.setRange((patient2.getAge() * 0.066 + patient2.getHeight() * 0.05197 - 5.531) / (Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236) / 1000.0) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: 4.7665 / 5.222 × 100 ≈ 91.28.
                    parameterReading.setRange((patient2.getHeight() * 0.0535 - patient2.getAge() * 0.0271 - 3.512) / (patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev3FvcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange((patient2.getAge() * 0.086 + patient2.getHeight() * 0.033 - 3.417) / (Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704) / 1000.0) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For gender code 1, the denominator is the adult FVC equation with the
                    // constant written first.
                    parameterReading.setRange((patient2.getHeight() * 0.0442 - patient2.getAge() * 0.0257 - 2.745) / (-2.825 + patient2.getHeight() * 0.0454 - patient2.getAge() * 0.0211) * 100.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFev3FvcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEV3/FVC");
    }

    /**
     * Uses the same equations, limits and scores as computeFvc for both codes and all three bands.
     * Only the ObtaRixPredictor method and the name differ.
     */
    public void computeFef6(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // As in computeFvc, 10^−0.0624 ≈ 0.866 times the raw prediction gives the
                    // child limit.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236 - 0.0624) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0624))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.87185);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.53);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704 - 0.0894) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0894))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0454 - 2.825 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.662935);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.403);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FEF6");
    }

    /**
     * Uses the same equations, limits and scores as computeFev1 in every band; only the
     * ObtaRixPredictor method and the name differ.
     */
    public void computeFiv1(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8729 * Math.log(patient2.getHeight()) + -2.8652) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8729 * Math.log(patient2.getHeight()) + -2.8652 - 0.076) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.076))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0499 - 3.837 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.7238);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.44);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFiv1(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7413 * Math.log(patient2.getHeight()) + -2.6056) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7413 * Math.log(patient2.getHeight()) + -2.6056 - 0.0966) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0966))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(-1.232 + patient2.getHeight() * 0.0317 - patient2.getAge() * 0.025);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.505015);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.307);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFiv1(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FIV1");
    }

    /**
     * Uses the same equations as computeFev1Fvc. In the child band, though, the limit is taken
     * from the adjusted prediction rather than the raw expression, so the two methods give the
     * same child limit only when adjustPredicted leaves the value unchanged.
     */
    public void computeFiv1Fivc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(90.6043 - patient2.getHeight() * 0.04104);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // The limit follows the adjusted prediction here. For height 150 with no
                    // adjustment, it is 84.448 − 9.08 = 75.368.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 9.08);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / 9.08);
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(85.58 - patient2.getAge() * 0.1902);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 8.817200000000001);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 5.36);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFiv1FivcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(90.6043 - patient2.getHeight() * 0.04104);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 9.08);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / 9.08);
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // This equation depends on weight as well as age. For age 40 and weight 60 it
                    // gives 79.164, with a limit 8.73495 lower.
                    parameterReading.setRange(94.88 - patient2.getAge() * 0.224 - patient2.getWeight() * 0.1126);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 8.73495);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 5.31);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFiv1FivcRatio(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FIV1/FIVC");
    }

    /**
     * Uses the same equations, limits and scores as computeFvc; only the ObtaRixPredictor method
     * and the name differ.
     */
    public void computeFivc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236 - 0.0624) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0624))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.87185);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.53);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFivc(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704 - 0.0894) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0894))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0454 - 2.825 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.662935);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.403);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFivc(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FIVC");
    }

    /**
     * The child bands use a power law in height divided by 1000, with limits from the raw
     * equation. The adult bands use linear equations with limits from the adjusted prediction.
     * computeFef6 and computeFivc copy this method, and the ratio methods use its equations as
     * denominators.
     */
    public void computeFvc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For height 150: 2.1761 × 2.936 = 6.389, minus 2.9236 is 3.4654, and
                    // 10^3.4654 ≈ 2920, which gives 2.920.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 10^−0.0624 ≈ 0.8662, so for height 150 the limit is about 2.529.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.936 * Math.log(patient2.getHeight()) + -2.9236 - 0.0624) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0624))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.87185);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.53);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFvc(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // For gender code 1 the child limit is 10^−0.0894 ≈ 0.814 times the raw
                    // prediction.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.8181 * Math.log(patient2.getHeight()) + -2.704 - 0.0894) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0894))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 165 and age 40: −2.825 + 7.491 − 0.844 = 3.822. The limit is
                    // 0.662935 = 1.645 × 0.403 below the adjusted value.
                    parameterReading.setRange(-2.825 + patient2.getHeight() * 0.0454 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.662935);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.403);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictFvc(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("FVC");
    }

    /**
     * The prediction is a VC equation minus a linear term. Only the adjusted prediction is
     * written, with no lower limit or score, and from 70 to 99 ObtaRixPredictor is used.
     */
    public void computeIc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // The child VC power law minus a linear term in height and age. computeErv has
                    // no child equation to match it, because ERV below 19 goes to
                    // ObtaRixPredictor.
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768) / 1000.0 - (-2.45 + patient2.getHeight() * 0.0256 - patient2.getAge() * 0.0117));
                    // adjustPredicted is applied once to the difference, not separately to its two
                    // parts.
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // This is computeVc's adult equation minus computeErv's, expanded into one
                    // line. For height 175 and age 40: 5.222 − 1.419 = 3.803.
                    parameterReading.setRange(-6.055 + patient2.getHeight() * 0.0678 - patient2.getAge() * 0.0147 - 0.14 - patient2.getHeight() * 0.01028 + patient2.getAge() * 0.013);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictInspiratoryCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297) / 1000.0 - (-0.761 + patient2.getHeight() * 0.01632 - patient2.getAge() * 0.017));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // This is the gender-code-1 adult VC equation minus computeErv's gender-code-1
                    // equation. For height 165 and age 40: 3.822 − 1.106 = 2.716.
                    parameterReading.setRange(-2.825 + patient2.getHeight() * 0.0454 - patient2.getAge() * 0.0211 - 1.0 - patient2.getHeight() * 0.00428 + patient2.getAge() * 0.015);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictInspiratoryCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("IC");
    }

    /**
     * Uses the same equations, limits and scores as computeVc and computeEvc; only the
     * ObtaRixPredictor method and the name differ.
     */
    public void computeIvc(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // The child limit is computed from the raw power law, so it does not follow
                    // adjustPredicted.
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.7799 * Math.log(patient2.getHeight()) + -2.5768 - 0.0588) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.0588))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0678 + -6.055 - patient2.getAge() * 0.0147);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.87185);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.53);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297) / 1000.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.6361 * Math.log(patient2.getHeight()) + -2.297 - 0.083) / 1000.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.083))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(patient2.getHeight() * 0.0454 + -2.825 - patient2.getAge() * 0.0211);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 0.662935);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 0.403);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("IVC");
    }

    /**
     * MVV. Below 19 both gender codes share one equation in height alone. Any age outside 0–70,
     * including negative ages and ages over 99, goes to ObtaRixPredictor. Only the predicted
     * value is written.
     */
    public void computeMvv(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    // For height 150: 225 − 134 = 91. The same line appears under both gender
                    // codes.
                    parameterReading.setRange(patient2.getHeight() * 1.5 - 134.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // The breaks in this method are what skip the ObtaRixPredictor call below.
                    // Without them, every band would also be handed to the predictor, which would
                    // fill in the same reading after this method had written it.
                    break;
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: −37.948 + 208.705 − 32.648 ≈ 138.11.
                    parameterReading.setRange(-37.948 + patient2.getHeight() * 1.1926 - patient2.getAge() * 0.81621);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    break;
                }
                // This call is reached for every age outside [0, 70), including a NaN age.
                new ObtaRixPredictor().predictMaximalVoluntaryVentilation(patient2, parameterReading);
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(patient2.getHeight() * 1.5 - 134.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    break;
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 165 and age 40: −4.869 + 138.910 − 27.401 ≈ 106.64.
                    parameterReading.setRange(-4.869 + patient2.getHeight() * 0.84188 - patient2.getAge() * 0.68503);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    break;
                }
                new ObtaRixPredictor().predictMaximalVoluntaryVentilation(patient2, parameterReading);
                break;
            }
        }
        parameterReading.setParameterName("MVV");
    }

    /**
     * Both gender codes share one child power law, which is not divided by 1000, with a
     * raw-equation limit at 10^−0.1434 ≈ 0.719 times the prediction. computePif copies this method
     * exactly, and computePef60 scales it by 60.
     */
    public void computePef(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 175 and age 40: −5.773 + 16.5375 − 0.836 = 9.9285. The offset
                    // 2.41815 is 1.645 × 1.47, which gives a limit of 7.510.
                    parameterReading.setRange(-5.773 + patient2.getHeight() * 0.0945 - patient2.getAge() * 0.0209);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 2.41815);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.47);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakExpiratoryFlow(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    // For height 165 and age 40: 0.35 + 7.392 − 1.216 = 6.526. The offset 1.7108
                    // is 1.645 × 1.04, which gives a limit of 4.815.
                    parameterReading.setRange(0.35 + patient2.getHeight() * 0.0448 - patient2.getAge() * 0.0304);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.7108);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.04);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakExpiratoryFlow(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("PEF");
    }

    /**
     * Applies computePef's equations multiplied by 60, in every band below 70, with limits and
     * score divisors scaled to match.
     */
    public void computePef60(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434) * 60.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        // The ×60 scales both the prediction and the gap to the limit, so a
                        // measurement given in the same scaled units gets the score computePef
                        // would give for the unscaled one.
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange((-5.773 + patient2.getHeight() * 0.0945 - patient2.getAge() * 0.0209) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 145.089 = 2.41815 × 60 and the divisor 88.2 = 1.47 × 60. For height 175 and
                    // age 40 the prediction is 595.71 and the limit 450.62.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 145.089);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 88.2);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakExpiratoryFlow60(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434) * 60.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange((0.35 + patient2.getHeight() * 0.0448 - patient2.getAge() * 0.0304) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // 102.64800000000001 = 1.7108 × 60 and the divisor 62.400000000000006 = 1.04 ×
                    // 60, both up to floating-point rounding.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 102.64800000000001);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 62.400000000000006);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakExpiratoryFlow60(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("PEF60");
    }

    /**
     * Uses the same equations, limits and scores as computePef in every band; only the
     * ObtaRixPredictor method and the name differ.
     */
    public void computePif(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(-5.773 + patient2.getHeight() * 0.0945 - patient2.getAge() * 0.0209);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 2.41815);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.47);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakInspiratoryFlow(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722));
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434));
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange(0.35 + patient2.getHeight() * 0.0448 - patient2.getAge() * 0.0304);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 1.7108);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 1.04);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakInspiratoryFlow(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        parameterReading.setParameterName("PIF");
    }

    /**
     * Uses the same equations, limits and scores as computePef60, which are computePef's scaled by
     * 60; only the ObtaRixPredictor method and the name differ.
     */
    public void computePif60(Patient2 patient2, ParameterReading parameterReading) {
        int genderCode = patient2.getGender();
        switch (genderCode) {
            case 0: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434) * 60.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange((-5.773 + patient2.getHeight() * 0.0945 - patient2.getAge() * 0.0209) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    // As in computePef60, 145.089 and 88.2 are computePef's 2.41815 and 1.47 times
                    // 60.
                    parameterReading.setValue(parameterReading.getPredictedValue() - 145.089);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 88.2);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakInspiratoryFlow60(patient2, parameterReading);
                    break;
                }
                break;
            }
            case 1: {
                if (patient2.getAge() >= 0.0 && patient2.getAge() < 19.0) {
                    parameterReading.setRange(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(Math.pow(10.0, 1.0 / Math.log(10.0) * 2.3422 * Math.log(patient2.getHeight()) + -4.3722 - 0.1434) * 60.0);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) * 1.645 / (parameterReading.getPredictedValue() * (1.0 - Math.pow(10.0, -0.1434))));
                    }
                }
                if (patient2.getAge() >= 19.0 && patient2.getAge() < 70.0) {
                    parameterReading.setRange((0.35 + patient2.getHeight() * 0.0448 - patient2.getAge() * 0.0304) * 60.0);
                    parameterReading.setRange(this.adjuster.adjustPredicted(parameterReading, patient2));
                    parameterReading.setValue(parameterReading.getPredictedValue() - 102.64800000000001);
                    if (parameterReading.getMeasuredValue() > 0.0f) {
                        parameterReading.setReference((parameterReading.getMeasuredValue() - parameterReading.getPredictedValue()) / 62.400000000000006);
                    }
                }
                if (patient2.getAge() >= 70.0 && patient2.getAge() <= 99.0) {
                    new ObtaRixPredictor().predictPeakInspiratoryFlow60(patient2, parameterReading);
                    break;
                }
                break;
            }
        }
        // Like every compute method here, the name is written last, so it replaces any name set by
        // the ObtaRixPredictor call above.
        parameterReading.setParameterName("PIF60");
    }
}
