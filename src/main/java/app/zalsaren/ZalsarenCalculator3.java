/*
 * Computes predicted reference values for lung function parameters and writes them into a
 * ParameterReading. calculate first asks CorrectionFactors for three shifts and stores them in
 * fields, then picks one compute method from the reading's type code. Most compute methods choose
 * coefficients by gender code 1 or 0 and split age into bands: the outer bands go to
 * ObtaRixPredictor, and the middle band evaluates a mean term M, a spread term S and a lambda term
 * L, named after the shift fields. Some parameters go wholly to ObtaRixPredictor, FEF25 and FEF50
 * are zeroed, FEV3/FVC is fixed at 95, and ELA comes from a grid search. The compute methods read
 * the shift fields, so they depend on calculate having set them for the same reading.
 */
package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

// Predicts reference values for lung function parameters from the patient's height and age.
// For FEF25 and FEF50 the values are set to 0.

public class ZalsarenCalculator3 implements Calculator2 {

    /**
     * Each shift is added to one part of every equation: meanShift to the exponent of M, sdShift
     * to the exponent of S, and lambdaShift directly to L. They start at 0.0 and are overwritten
     * on each calculate call. A compute method called directly, without calculate, uses whatever
     * the last calculate call left, or zeros if none has run.
     */
    double meanShift, sdShift, lambdaShift;

	/**
	 * Supplies the three shifts. calculate passes it the same patient and reading that the chosen
	 * compute method then receives.
	 */
	CorrectionFactors adjustments = new CorrectionFactors();
	private ReferenceTable table;
	
	/**
	 * Creates a ReferenceTable for each calculator instance; the shift fields keep their default
	 * 0.0 until calculate runs.
	 */
	public ZalsarenCalculator3() {
		
		super();
		this.table = new ReferenceTable();
	}

	/**
	 * Evaluates the FVC coefficient sets for both gender codes, with the same bands as computeFvc,
	 * and labels the result VC. Like every equation method here, it writes range, then value, then
	 * reference, and that order matters. Value is built from getRange(), so it must come after
	 * range. Reference divides value by a freshly recomputed M, so it must come after value.
	 */
	public void computeVc (Patient2 patient, ParameterReading reading) {
	
		// Predict vital capacity (VC) reference values from height and age, depending on the sex
		// of the patient; very young and very old patients are handled by ObtaRixPredictor
		
		switch (patient.getGenderCode()) {
	
			// Only gender codes 1 and 0 are handled. Any other code skips every block, so only the
			// label is set. Ages fall into three bands: [0,3) and [96,99] go to
			// ObtaRixPredictor, and [3,96) uses the equations below. A negative age or one
			// above 99 matches no band, so range, value and reference keep what the reading
			// already held.
			case 1:

			// The bands are separate if statements rather than else-if, so every age is tested
			// against all three. Their bounds do not overlap here, so at most one block runs for a
			// given age.
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictVitalCapacity(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Range holds M = 2.7183^(-10.403 + 2.2633·log(height) + 0.0234·log(age) +
				// meanShift). For height 175, age 30 and zero shifts, the exponent is -10.403 +
				// 11.6895 + 0.0796 = 1.3661, so range is about 3.92. A height of 0 makes the log
				// -Infinity and range 0; a negative height gives NaN.
				reading.setRange(
				Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift)
				);
				
				// Value = 2.7183^(log(range) + log(1 - L·1.645·S)/L), with L = 0.8236 +
				// lambdaShift and S = 2.7183^(-2.3549 + 0.1017·log(age) + sdShift). In the
				// example, S ≈ 0.134 and 1 - 0.8236·1.645·0.134 ≈ 0.818. Its log divided by L is
				// about -0.243, so value ≈ 3.92·0.784 ≈ 3.07. If that bracket is negative the log
				// is NaN; if it is exactly 0, value is 0; if L is 0, the division is 0/0 and value
				// is NaN.
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift)
				));
				
				// A NaN value fails this test, as does zero or a negative value. In those cases,
				// reference keeps whatever the reading already held instead of being recomputed.
				if (reading.getValue() > 0) {
					
					// Reference = ((value/M)^L - 1)/(L·S), with M, L and S written out again
					// rather than read from range. Value was built from the same three terms, so
					// the result lands near -1.645: raising 2.7183 to Math.log(x) returns almost
					// exactly x. Any coefficient edited above must be edited here too, or the two
					// stop matching.
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift),(0.8236+lambdaShift))-1.0)
					/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))
					);
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictVitalCapacity(patient,reading);
				}
				
			break;
			
			// Case 0 has the same structure with its own coefficients. L is again a constant,
			// 0.9481 + lambdaShift, and S depends only on age and sdShift, not on height.
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictVitalCapacity(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				reading.setRange(					
				Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift)
				));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift),(0.9481+lambdaShift))-1.0)
					/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))
					);
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictVitalCapacity(patient,reading);
				}
				
			break;
			}
			
			// The label is set after the switch, so it reads VC whatever ObtaRixPredictor or the
			// equations left in it earlier.
			reading.setLabel("VC");
		}
				
	// ----------------------------------------------------------------------------------

	@Override
	public void calculate (Patient2 patient, ParameterReading reading) {

		// Shifts applied to the mean, the spread and the lambda of the reference equations
		
		meanShift = adjustments.meanShift(patient, reading);
		// The shifts are all read before the switch because the compute methods take them from
		// these fields rather than as arguments. They are refreshed on every call, so the values
		// from one reading are replaced before the next reading is computed.
		sdShift = adjustments.sdShift(patient, reading);
		lambdaShift = adjustments.lambdaShift(patient, reading);
														
		// Dispatches on the reading's type code. Codes 1 (FVC), 11 (FEF6), 16 (FIVC), 23 (EVC), 24
		// (IVC) and 26 (VC) all evaluate the same FVC equations under different labels.
		switch (reading.getTypeCode()) {
														
			case 1:
			computeFvc(patient, reading);
			break;

			case 2:
			computeFev1(patient, reading);
			break;

			case 3:
			computePef(patient, reading);
			break;
			
			case 4:
			computeFef75(patient, reading);
			break;

			case 5:
			computeFef2575(patient, reading);
			break;

			case 10:
			computeFev1Fvc(patient, reading);
			break;

			case 11:
			computeFef6(patient, reading);
			break;
		
			case 12:
			computeFev3(patient, reading);
			break;

			case 13:
			computeFev1Fev6(patient, reading);
			break;

			case 14:
			computeFef25(patient, reading);
			break;
			
			case 15:
			computeFef50(patient, reading);
			break;
			
			case 16:
			computeFivc(patient, reading);
			break;
			
			case 18:
			computeFiv1(patient, reading);
			break;
			
			case 19:
			computeFiv1Fivc(patient, reading);
			break;
			
			case 20:
			computePif(patient, reading);
			break;
			
			case 21:
			computeFev1Vc(patient, reading);
			break;
			
			case 22:
			computeFev3Fvc(patient, reading);
			break;
			
			case 23:
			computeEvc(patient, reading);
			break;

			case 24:
			computeIvc(patient, reading);
			break;
			
			case 25:
			computeIc(patient, reading);
			break;

			case 26:
			computeVc(patient, reading);
			break;
			
			case 27:
			computeErv(patient, reading);
			break;
			
			case 35:
			computeMvv(patient, reading);
			break;
			
			case 36:
			computePef60(patient, reading);
			break;
			
			case 37:
			computePif60(patient, reading);
			break;
			
			case 38:
			computeEla(patient, reading);
			break;

			// Codes with no case, such as 6 to 9, 17 and 28 to 34, end here. No compute method
			// runs, so not even the label is set; only the shift fields have changed.
			default:
			break;
			}
		}
		
	// ----------------------------------------------------------------------------------
												
	public void computeFef75 (Patient2 patient, ParameterReading reading) {
			
			// Predict forced expiratory flow (FEF75) reference values from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// In FEF75, L itself depends on age: L = 0.7088 - 0.1462·log(age) + lambdaShift. That
			// is about 0.372 at age 10 and about 0.137 at age 50. S = 2.7183^(4.1543 -
			// 1.8154·log(age) + sdShift), which falls steeply as age rises.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient,reading);
				}
				
			// FEF75 uses the equations only up to age 91; ages 91 to 99 go to
			// ObtaRixPredictor.
			if (patient.getAge() >= 3 && patient.getAge() < 91) {
				
				// In this case-1 mean term, age lowers M through the -0.5252 coefficient, while
				// height raises it through 2.0092.
				reading.setRange(
				Math.pow(2.7183,-8.2711+2.0092*(Math.log(patient.getBodyHeight()))-0.5252*(Math.log(patient.getAge()))+meanShift)
				);
				
				// The age-dependent L appears twice in this expression, once inside the log and
				// once as the divisor. It appears twice more in the reference step, so all four
				// copies must change together.
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.7088-0.1462*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,4.1543-1.8154*(Math.log(patient.getAge()))+sdShift))
				/(0.7088-0.1462*(Math.log(patient.getAge()))+lambdaShift)));

				// The guard matters more here than for constant L. Whenever 1 - L·1.645·S is not
				// positive for the current age and shifts, value is NaN or 0, and reference is
				// left as it was.
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-8.2711+2.0092*(Math.log(patient.getBodyHeight()))-0.5252*(Math.log(patient.getAge()))+meanShift),(0.7088-0.1462*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((0.7088-0.1462*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,4.1543-1.8154*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
	
			// Ages 91 to 99 inclusive go to ObtaRixPredictor. The case-0 block below uses the same
			// 3 and 91 split.
			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
			
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient,reading);
				}
				
			break;
			
			// In case 0, L = 0.6289 - 0.1342·log(age) + lambdaShift and S = 2.7183^(-1.5769 +
			// 0.1959·log(age) + sdShift). Here the spread grows with age instead of shrinking as
			// in case 1.
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 91) {
				
				reading.setRange(
				Math.pow(2.7183,-9.1978+2.1023*(Math.log(patient.getBodyHeight()))-0.3656*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.6289-0.1342*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-1.5769+0.1959*(Math.log(patient.getAge()))+sdShift))
				/(0.6289-0.1342*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					// Reference repeats the case-0 M, L and S in full; each copy must match the
					// range and value lines above.
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-9.1978+2.1023*(Math.log(patient.getBodyHeight()))-0.3656*(Math.log(patient.getAge()))+meanShift),(0.6289-0.1342*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((0.6289-0.1342*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-1.5769+0.1959*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient,reading);
				}
				
			break;
			}
		
			// The label is applied for every gender code, after any band has run.
			reading.setLabel("FEF75");
		}

	// ----------------------------------------------------------------------------------

	public void computeFef2575 (Patient2 patient, ParameterReading reading) {
			
			// Predict forced expiratory flow (FEF2575) reference values from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// As in FEF75, the equation band ends before 91, and case 1 lets L vary with age. L =
			// 1.2172 - 0.1781·log(age) + lambdaShift, about 0.611 at age 30.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 91) {
				
				// M for case 1 is 2.7183^(-5.1682 + 1.4066·log(height) - 0.2618·log(age) +
				// meanShift). Its height coefficient is smaller than in the volume equations.
				reading.setRange(
				Math.pow(2.7183,-5.1682+1.4066*(Math.log(patient.getBodyHeight()))-0.2618*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(1.2172-0.1781*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.2968+0.2847*(Math.log(patient.getAge()))+sdShift))
				/(1.2172-0.1781*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-5.1682+1.4066*(Math.log(patient.getBodyHeight()))-0.2618*(Math.log(patient.getAge()))+meanShift),(1.2172-0.1781*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((1.2172-0.1781*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.2968+0.2847*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
	
			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
			
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient,reading);
				}
				
			break;
			
			// Case 0 switches to a constant L of 0.4986 + lambdaShift, so its L copies take a
			// different form from case 1's age-dependent ones.
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 91) {
				
				reading.setRange(					
				Math.pow(2.7183,-6.9189+1.6895*(Math.log(patient.getBodyHeight()))-0.1425*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.4986+lambdaShift)*1.645*Math.pow(2.7183,-2.1034+0.2463*(Math.log(patient.getAge()))+sdShift))/(0.4986+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-6.9189+1.6895*(Math.log(patient.getBodyHeight()))-0.1425*(Math.log(patient.getAge()))+meanShift),(0.4986+lambdaShift))-1.0)
					/((0.4986+lambdaShift)*Math.pow(2.7183,-2.1034+0.2463*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
		
			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient,reading);
				}
				
			break;
			}
		
			// The label is written last, regardless of which band or case ran.
			reading.setLabel("FEF2575");
		}

	// ----------------------------------------------------------------------------------

	public void computeFev1 (Patient2 patient, ParameterReading reading) {
			
		// Predict forced expiratory volume in one second (FEV1) reference values from
		// height and age, depending on the sex of the patient
		
		switch (patient.getGenderCode()) {
	
			// Case-1 FEV1 has a small negative age coefficient (-0.027) in M and a constant L of
			// 1.154 + lambdaShift. computeFiv1 repeats these exact coefficients.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFev1(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Same band split as the volume equations: 3 up to but not including 96.
				reading.setRange(					
				Math.pow(2.7183,-9.6987+2.1211*(Math.log(patient.getBodyHeight()))-0.027*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(1.154+lambdaShift)*1.645*Math.pow(2.7183,-2.3765+0.0972*(Math.log(patient.getAge()))+sdShift))/(1.154+lambdaShift)));

				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-9.6987+2.1211*(Math.log(patient.getBodyHeight()))-0.027*(Math.log(patient.getAge()))+meanShift),(1.154+lambdaShift))-1.0)
					/((1.154+lambdaShift)*Math.pow(2.7183,-2.3765+0.0972*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
	
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
				new ObtaRixPredictor().predictFev1(patient,reading);
				}
				
			break;
			
			// Case 0 lets L grow with age: 0.8866 + 0.085·log(age) + lambdaShift, about 1.176 at
			// age 30. Its M has a positive age coefficient of 0.0574, which computeEla's case 0
			// reuses.
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFev1(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// M for case 0 is 2.7183^(-10.342 + 2.2196·log(height) + 0.0574·log(age) +
				// meanShift).
				reading.setRange(Math.pow(2.7183,-10.342+2.2196*(Math.log(patient.getBodyHeight()))+0.0574*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.3268+0.0798*(Math.log(patient.getAge()))+sdShift))
				/(0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.342+2.2196*(Math.log(patient.getBodyHeight()))+0.0574*(Math.log(patient.getAge()))+meanShift),(0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.3268+0.0798*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
		
		if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
				new ObtaRixPredictor().predictFev1(patient,reading);
				}
				
		break;
		}
		
		// The label is set after the switch for every gender code.
		reading.setLabel("FEV1");
	}
	
	// ----------------------------------------------------------------------------------

	public void computeFev1Fvc (Patient2 patient, ParameterReading reading) {

		// Predict FEV1/FVC ratio reference values (in percent) from height and age,
		// depending on the sex of the patient 
		
		switch (patient.getGenderCode()) {
	
			// computeFev1Vc, computeFiv1Fivc and computeFev1Fev6 use the same ratio coefficients,
			// so a change here does not reach them.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFev1FvcRatio(patient,reading);
				}
			
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// The ratio's M is multiplied by 100, so range is in percent. For height 175 and
				// age 30, the exponent is 0.5506 - 0.5568 - 0.1850 = -0.1912, giving about 82.6.
				// Height enters with a negative coefficient, so taller patients get a lower ratio.
				reading.setRange(
				Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				// L = 7.032 - 1.197·log(age) + lambdaShift, about 2.96 at age 30, and S ≈ 0.0735
				// at that age. The bracket is 1 - 2.96·1.645·0.0735 ≈ 0.642, and value ≈
				// 82.6·0.861 ≈ 71.1. Value is built from log(range), so it stays in percent.
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift))/
				(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					// M is rebuilt here with the same ×100, so value/M is a plain ratio and the
					// case-1 reference lands near -1.645, as in the volume equations.
					reading.setReference((Math.pow(reading.getValue()/
					(Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0),(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
			
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
				new ObtaRixPredictor().predictFev1FvcRatio(patient,reading);
				}
				
			break;
	
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
					
				new ObtaRixPredictor().predictFev1FvcRatio(patient,reading);
				}
		
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
			
				// Case 0 ratio M: 2.7183^(0.7403 - 0.1595·log(height) - 0.0366·log(age) +
				// meanShift)·100. L = 4.7101 - 0.6774·log(age) + lambdaShift.
				reading.setRange(
				Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift))
				/(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)/100.0,(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
		
				new ObtaRixPredictor().predictFev1FvcRatio(patient,reading);
				}
				
			break;
			}
			
			reading.setLabel("FEV1/FVC");
	}
	
	// ----------------------------------------------------------------------------------

	public void computeFev1Vc (Patient2 patient, ParameterReading reading) {

		// Predict FEV1/VC ratio reference values (in percent) from height and age,
		// depending on the sex of the patient 
		
		ObtaRixPredictor predictor = new ObtaRixPredictor();
		
		// The coefficients and bands are identical to computeFev1Fvc for both gender codes; only
		// the ObtaRixPredictor method and the label differ. The single predictor instance is
		// created before the switch, even for gender codes that never call it.
		switch (patient.getGenderCode()) {
	
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				predictor.predictFev1VcRatio(patient,reading);
				}
			
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Same percent-scaled M as the case-1 FEV1/FVC ratio; for height 175 and age 30,
				// range is about 82.6.
				reading.setRange(
				Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift))/
				(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					(Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0),(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
			
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
				predictor.predictFev1VcRatio(patient,reading);
				}
				
			break;
	
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				predictor.predictFev1VcRatio(patient,reading);
				}
		
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
			
				reading.setRange(
				Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift))
				/(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)/100.0,(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
		
				predictor.predictFev1VcRatio(patient,reading);
				}
				
			break;
			}
			
			// The label uses a slash form, which callers see instead of the method name.
			reading.setLabel("FEV1/VC");
	}
	
	// ----------------------------------------------------------------------------------

	public void computeFev3 (Patient2 patient, ParameterReading reading) {
			
			// Predict forced expiratory volume in three seconds (FEV3) as 95% of the FVC equations,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// FEV3 reuses the FVC coefficients for both gender codes, with M scaled to 95 percent.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFev3(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// For height 175 and age 30, the case-1 FVC M of about 3.92 becomes 3.92·0.95 ≈
				// 3.72.
				reading.setRange(Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift)*95.0/100.0
				);
				
				// The 0.95 factor carries into value through log(range), so value is 0.95 times
				// the FVC value: about 2.92 in the example instead of 3.07.
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift))
				);
					
				if (reading.getValue() > 0) {
					// Reference divides by the same scaled M, so value/M matches the FVC case and
					// the result still lands near -1.645.
					reading.setReference((Math.pow(reading.getValue()/
					(Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift)*95.0/100.0),(0.8236+lambdaShift))-1.0)
					/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift)));
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFev3(patient,reading);
				}
				
			break;
			
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
		
				new ObtaRixPredictor().predictFev3(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Case 0 likewise scales the case-0 FVC M by 95/100 before value is derived from
				// it.
				reading.setRange(Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift)*95.0/100.0
				);
								
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift))
				);
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					(Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift)*95.0/100.0),(0.9481+lambdaShift))-1.0)
					/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFev3(patient,reading);
				}
				
			break;
			}
			
			// The label is set for every gender code after the switch.
			reading.setLabel("FEV3");
		}
							
	// ----------------------------------------------------------------------------------

	public void computeFev3Fvc (Patient2 patient, ParameterReading reading) {
			
		// FEV3/FVC ratio reference values: a fixed 95 percent for ages 3 to 96,
		// depending on the sex of the patient 
		
		switch (patient.getGenderCode()) {
	
			// Only the outer bands consult ObtaRixPredictor; the middle band uses no equation at
			// all.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFev3FvcRatio(patient,reading);
				}
			
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Range and value are both a fixed 95.0, regardless of height, age or shifts.
				// Reference is not written in this band, so it keeps whatever the reading already
				// held.
				reading.setRange(95.0);	reading.setValue(95.0);
				}
			
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
				new ObtaRixPredictor().predictFev3FvcRatio(patient,reading);
				}
				
	break;
	
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFev3FvcRatio(patient,reading);
				}
		
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
			
				// Same fixed values as case 1; gender makes no difference in this band.
				reading.setRange(95.0);	reading.setValue(95.0);
				}
				
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
		
				new ObtaRixPredictor().predictFev3FvcRatio(patient,reading);
				}
				
			break;
			}
			
			// The label is set even when no band ran.
			reading.setLabel("FEV3/FVC");
	}

	
	// ----------------------------------------------------------------------------------

	public void computeFef6 (Patient2 patient, ParameterReading reading) {
			
			// Predict FEF6 values from height and age with the FVC equations,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// FEF6 reuses the FVC coefficients unchanged for both gender codes, so range, value
			// and reference equal computeFvc's for the same patient and shifts.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Same M as computeFvc case 1; for height 175 and age 30, it is about 3.92.
				reading.setRange(Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift));
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift)));
				
				if (reading.getValue() > 0) {
												
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift),(0.8236+lambdaShift))-1.0)
					/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift)));

					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient,reading);
				}
				
			break;
			
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				reading.setRange(					
				Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift)
				);
								
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift)));

				if (reading.getValue() > 0) {
									
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift),(0.9481+lambdaShift))-1.0)
					/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift)));	
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient,reading);
				}
				
			break;
			}
			
			// The label is set after the switch for every gender code.
			reading.setLabel("FEF6");
		}
							
	// ----------------------------------------------------------------------------------
												
	public void computeFef25 (Patient2 patient, ParameterReading reading) {
			
		// No reference equation for FEF25: all values are set to 0
		
		switch (patient.getGenderCode()) {
	
			// No equation and no ObtaRixPredictor call are involved here.
			case 1:
				
			// Ages 0 to 99 inclusive get range, value and reference all set to 0.0. A negative age
			// or one above 99 leaves all three unchanged, though the label is still set.
			if (patient.getAge() >= 0 && patient.getAge() <= 99) {
					
					reading.setRange(0.0); reading.setValue(0.0); reading.setReference(0.0);
				}
				
		break;
		
		// Case 0 is identical to case 1, so gender has no effect on FEF25.
		case 0:
			
		if (patient.getAge() >= 0 && patient.getAge() <= 99) {
					
					reading.setRange(0.0); reading.setValue(0.0); reading.setReference(0.0);
				}
			
			break;
			}
			
			// The label is set for any gender code, even one with no case.
			reading.setLabel("FEF25");
		}

	// ----------------------------------------------------------------------------------
												
	public void computeFef50 (Patient2 patient, ParameterReading reading) {
			
		// No reference equation for FEF50: all values are set to 0
		
		switch (patient.getGenderCode()) {
	
			// Same behaviour as computeFef25, with only the label differing.
			case 1:
				
			if (patient.getAge() >= 0 && patient.getAge() <= 99) {
					
					reading.setRange(0.0); reading.setValue(0.0); reading.setReference(0.0);
				}
				
		break;
		
		case 0:
			
		if (patient.getAge() >= 0 && patient.getAge() <= 99) {
					
					reading.setRange(0.0); reading.setValue(0.0); reading.setReference(0.0);
				}
			
			break;
			}
			
			// The label is set after the switch for every gender code.
			reading.setLabel("FEF50");
		}

	// ----------------------------------------------------------------------------------

	public void computeErv (Patient2 patient, ParameterReading reading) {
			
			// Expiratory reserve volume (ERV) reference values come from ObtaRixPredictor
			
			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			// There is no age test, so for gender codes 1 and 0 the predictor handles every age,
			// including any outside 0 to 99. The shift fields are not passed along. Other gender
			// codes get only the label.
			switch (patient.getGenderCode()) {
	
			case 1:

			predictor.predictExpiratoryReserveVolume(patient,reading);
				
			break;
			
			case 0:
			
			predictor.predictExpiratoryReserveVolume(patient,reading);

			break;
			}
			
			// The label is written after the predictor call, so it holds ERV whatever the
			// predictor set.
			reading.setLabel("ERV");
		}

	// ----------------------------------------------------------------------------------

	public void computeEvc (Patient2 patient, ParameterReading reading) {
	
		// Predict expiratory vital capacity (EVC) reference values from height and age,
		// depending on the sex of the patient
		
		ObtaRixPredictor predictor = new ObtaRixPredictor();
		
		// One predictor instance serves both outer bands; since only one band can match, it is
		// called at most once per reading.
		switch (patient.getGenderCode()) {
	
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				predictor.predictExpiratoryVitalCapacity(patient,reading);
				}
				
			// EVC repeats the case-1 FVC equations exactly, with ObtaRixPredictor handling
			// the outer age bands.
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				reading.setRange(
				Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift)
				));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift),(0.8236+lambdaShift))-1.0)
					/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))
					);
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				predictor.predictExpiratoryVitalCapacity(patient,reading);
				}
				
			break;
			
			// Case 0 likewise repeats the case-0 FVC equations, so EVC equals FVC for any patient
			// and shifts.
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				predictor.predictExpiratoryVitalCapacity(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				reading.setRange(					
				Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift)
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift)
				));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift),(0.9481+lambdaShift))-1.0)
					/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))
					);
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				predictor.predictExpiratoryVitalCapacity(patient,reading);
				}
				
			break;
			}
			
			// The label is set after the switch for every gender code.
			reading.setLabel("EVC");
		}

	// ----------------------------------------------------------------------------------
												
	public void computeFvc (Patient2 patient, ParameterReading reading) {
			
			// Predict forced vital capacity (FVC) reference values from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// These case-1 coefficients are repeated in computeVc, computeEvc, computeFef6,
			// computeIvc and computeFivc, and in computeFev3 scaled by 0.95. Each copy is edited
			// separately.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFvc(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// For height 175, age 30 and zero shifts, range is about 3.92 and the value line
				// below gives about 3.07.
				reading.setRange(Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift));
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift)));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift),(0.8236+lambdaShift))-1.0)
					/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift)));
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFvc(patient,reading);
				}
				
			break;
			
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFvc(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Case-0 M: 2.7183^(-11.2281 + 2.4135·log(height) + 0.0865·log(age) + meanShift).
				reading.setRange(Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift));
								
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift)));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift),(0.9481+lambdaShift))-1.0)
					/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFvc(patient,reading);
				}
				
			break;
			}
			
			// The label is set after the switch for every gender code.
			reading.setLabel("FVC");
		}
							
	// ----------------------------------------------------------------------------------
												
	public void computeFiv1 (Patient2 patient, ParameterReading reading) {
			
			// Predict forced inspiratory volume in one second (FIV1) reference values from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// FIV1 evaluates the FEV1 coefficient sets for both gender codes, so its output equals
			// computeFev1's for the same patient and shifts.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFiv1(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Case-1 M is the FEV1 case-1 M, including the -0.027 age coefficient.
				reading.setRange(
				Math.pow(2.7183,-9.6987+2.1211*(Math.log(patient.getBodyHeight()))-0.027*(Math.log(patient.getAge()))+meanShift));
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(1.154+lambdaShift)*1.645*Math.pow(2.7183,-2.3765+0.0972*(Math.log(patient.getAge()))+sdShift))/(1.154+lambdaShift)));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-9.6987+2.1211*(Math.log(patient.getBodyHeight()))-0.027*(Math.log(patient.getAge()))+meanShift),(1.154+lambdaShift))-1.0)
					/((1.154+lambdaShift)*Math.pow(2.7183,-2.3765+0.0972*(Math.log(patient.getAge()))+sdShift)));
					}
				}

				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					
					new ObtaRixPredictor().predictFiv1(patient,reading);
				}
				
				break;
			
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFiv1(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				// Case-0 M and its age-dependent L are the FEV1 case-0 terms.
				reading.setRange(
				Math.pow(2.7183,-10.342+2.2196*(Math.log(patient.getBodyHeight()))+0.0574*(Math.log(patient.getAge()))+meanShift));
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.3268+0.0798*(Math.log(patient.getAge()))+sdShift))/(0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.342+2.2196*(Math.log(patient.getBodyHeight()))+0.0574*(Math.log(patient.getAge()))+meanShift),(0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((0.8866+0.085*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.3268+0.0798*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFiv1(patient,reading);
				}
				
			break;
			}
			
			// The label is set after the switch for every gender code.
			reading.setLabel("FIV1");
		}
							
	// ----------------------------------------------------------------------------------
												
	public void computeFiv1Fivc (Patient2 patient, ParameterReading reading) {
			
			// Predict FIV1/FIVC ratio reference values (in percent) from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// The coefficients match computeFev1Fvc for both gender codes.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFiv1FivcRatio(patient,reading);
				}
			
			// This band includes age 96. At exactly 96 the equations run first, and then the next
			// block also passes the same reading to ObtaRixPredictor, which runs last.
			if (patient.getAge() >= 3 && patient.getAge() <= 96) {
					
				reading.setRange(
				Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift))/
				(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
					(Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0),(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFiv1FivcRatio(patient,reading);
				}
				
			break;
			
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFiv1FivcRatio(patient,reading);
				}
			
			// Case 0 stops at < 96, so, unlike case 1, age 96 reaches only ObtaRixPredictor.
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
					
				reading.setRange(
				Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift))
				/(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)/100.0,(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift)));
					}
				}
		
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFiv1FivcRatio(patient,reading);
				}
				
			break;
			}

			// The label is set once, after any band has run.
			reading.setLabel("FIV1/FIVC");
	}
    	
	// ----------------------------------------------------------------------------------
												
	public void computeFivc (Patient2 patient, ParameterReading reading) {
		
		// Predict forced inspiratory vital capacity (FIVC) reference values from height and age,
		// depending on the sex of the patient
		
		switch (patient.getGenderCode()) {

		// FIVC reuses the FVC coefficient sets for both gender codes, with the same 3 and 96 band
		// bounds.
		case 1:

		if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictFivc(patient,reading);
			}
			
		if (patient.getAge() >= 3 && patient.getAge() < 96) {
			
			reading.setRange(
			Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift));
			
			reading.setValue(Math.pow(2.7183,
			Math.log(reading.getRange())+
			Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift)));
			
			if (reading.getValue() > 0) {
				
				reading.setReference((Math.pow(reading.getValue()/
				Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift),(0.8236+lambdaShift))-1.0)
				/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift)));
				}
			}

		if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
			new ObtaRixPredictor().predictFivc(patient,reading);
			}
			
		break;
		
		case 0:
		
		if (patient.getAge() >= 0 && patient.getAge() < 3) {
			
			new ObtaRixPredictor().predictFivc(patient,reading);
			}
			
		if (patient.getAge() >= 3 && patient.getAge() < 96) {
			// Case-0 M is the case-0 FVC M, so for the same patient range matches computeFvc.
			reading.setRange(Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift)
			);
							
			reading.setValue(Math.pow(2.7183,
			Math.log(reading.getRange())+
			Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift)));
			
			if (reading.getValue() > 0) {
				
				reading.setReference((Math.pow(reading.getValue()/
				Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift),(0.9481+lambdaShift))-1.0)
				/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift)));	
				}
			}
	
		if (patient.getAge() >= 96 && patient.getAge() <= 99) {
			
			new ObtaRixPredictor().predictFivc(patient,reading);
			}
			
		break;
		}
		
		// The label is set after the switch for every gender code.
		reading.setLabel("FIVC");
	}

	// ----------------------------------------------------------------------------------
												
	public void computeIc (Patient2 patient, ParameterReading reading) {
			
			// Inspiratory capacity (IC) reference values come from ObtaRixPredictor

			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			// There is no age test, so every age for gender codes 1 and 0 goes to the predictor;
			// the shift fields are not used.
			switch (patient.getGenderCode()) {
	
			case 1:
			
			predictor.predictInspiratoryCapacity(patient,reading);

			break;
			
			case 0:
			
			predictor.predictInspiratoryCapacity(patient,reading);
	
			break;
			}
		
			// The label is written after the predictor call, whatever it set.
			reading.setLabel("IC");
		}

	// ----------------------------------------------------------------------------------
												
	public void computeIvc (Patient2 patient, ParameterReading reading) {
			
			// Predict inspiratory vital capacity (IVC) reference values from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// IVC reuses the FVC coefficient sets for both gender codes.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				reading.setRange(
				Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift));
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.8236+lambdaShift)*1.645*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift))/(0.8236+lambdaShift)));
				
				if (reading.getValue() > 0) {
					
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-10.403+2.2633*(Math.log(patient.getBodyHeight()))+0.0234*(Math.log(patient.getAge()))+meanShift),(0.8236+lambdaShift))-1.0)
					/((0.8236+lambdaShift)*Math.pow(2.7183,-2.3549+0.1017*(Math.log(patient.getAge()))+sdShift)));
					}
				}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient,reading);
				}
				
			break;
	
			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				
				new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				
				reading.setRange(
				Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift));
								
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(0.9481+lambdaShift)*1.645*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift))/(0.9481+lambdaShift)));
				
				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,-11.2281+2.4135*(Math.log(patient.getBodyHeight()))+0.0865*(Math.log(patient.getAge()))+meanShift),(0.9481+lambdaShift))-1.0)
					/((0.9481+lambdaShift)*Math.pow(2.7183,-2.2963+0.0718*(Math.log(patient.getAge()))+sdShift)));
					}
				}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient,reading);
				}
				
			break;
			}
		
			// The label is set after the switch for every gender code.
			reading.setLabel("IVC");
		}

	// ----------------------------------------------------------------------------------

	public void computeMvv (Patient2 patient, ParameterReading reading) {

		// Maximal voluntary ventilation (MVV) reference values come from ObtaRixPredictor
		
			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			// Both gender codes make the same call, so gender only decides whether the predictor
			// runs at all; other codes get the label alone.
			switch (patient.getGenderCode()) {
	
			case 1:
			
			predictor.predictMaximalVoluntaryVentilation(patient,reading);
			break;

			case 0:
			
			predictor.predictMaximalVoluntaryVentilation(patient,reading);
			break;
			}
			
			// The label is written after the predictor call.
			reading.setLabel("MVV");
		}

	// ----------------------------------------------------------------------------------
												
	public void computePef (Patient2 patient, ParameterReading reading)	{ // Peak expiratory flow (PEF) reference values come from ObtaRixPredictor

			// The predictor is built before the switch, so it exists even for gender codes that
			// never use it.
			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			switch (patient.getGenderCode()) {
	
			case 1:
			
			predictor.predictPeakExpiratoryFlow(patient,reading);
			break;

			case 0:
			
			predictor.predictPeakExpiratoryFlow(patient,reading);
			break;
			}
		
			// The label is written after the predictor call.
			reading.setLabel("PEF");
		}
		
	// ----------------------------------------------------------------------------------
												
	public void computePef60 (Patient2 patient, ParameterReading reading) {
		
			// PEF60 reference values come from ObtaRixPredictor
			
			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			// PEF60 has no age test here; the predictor receives every age for gender codes 1 and
			// 0.
			switch (patient.getGenderCode()) {
	
			case 1:
			
			predictor.predictPeakExpiratoryFlow60(patient,reading);
			break;

			case 0:
			
			predictor.predictPeakExpiratoryFlow60(patient,reading);
			break;
			}
			// The label is set after the switch for every gender code.
			reading.setLabel("PEF60");
		}

	// ----------------------------------------------------------------------------------
												
	public void computePif (Patient2 patient, ParameterReading reading)	{

			// Peak inspiratory flow (PIF) reference values come from ObtaRixPredictor
	
			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			// The same call is made for both handled gender codes, with no age bands.
			switch (patient.getGenderCode()) {
	
			case 1:
			
			predictor.predictPeakInspiratoryFlow(patient,reading);
			break;

			case 0:
			
			predictor.predictPeakInspiratoryFlow(patient,reading);
			break;
			}
		
			// The label is written after the predictor call.
			reading.setLabel("PIF");
		}

	// ----------------------------------------------------------------------------------
												
	public void computePif60 (Patient2 patient, ParameterReading reading)	{

			// PIF60 reference values come from ObtaRixPredictor
			
			ObtaRixPredictor predictor = new ObtaRixPredictor();
			
			// PIF60 delegates entirely, so the shift fields computed in calculate have no effect
			// on it.
			switch (patient.getGenderCode()) {
	
			case 1:
			
			predictor.predictPeakInspiratoryFlow60(patient,reading);
			break;

			case 0:
			
			predictor.predictPeakInspiratoryFlow60(patient,reading);
			break;
			}
		
			// The label is set after the switch for every gender code.
			reading.setLabel("PIF60");
		}
		
	// ----------------------------------------------------------------------------------
												
	public void computeEla (Patient2 patient, ParameterReading reading) {
			
			// Predict ELA for ages 25 to 96: the candidates 25 to 100 (step 0.1) are
			// searched for the one closest to the fitted curve, which becomes the predicted value
			
			double absELA = 1E06;
			// absELA holds the smallest distance found so far, and the first diff below 1E06
			// replaces it. If no diff ever falls below 1E06, predELA stays 0.0 and range is set to
			// 0. That happens when every diff is NaN or Infinity, for example with a non-positive
			// bodyHeight, or a non-positive reading value.
			double predELA = 0.0;
			
			// Only range is written. Value is read as the input for every candidate, and reference
			// keeps whatever the reading held.
			switch (patient.getGenderCode()) {
	
			case 1:

			// Ages below 25 or from 96 up skip the search entirely, leaving range unchanged; only
			// the label is set.
			if (patient.getAge() >= 25 && patient.getAge() < 96) {
				
				// d steps by 0.1 in floating point, so repeated addition can carry small rounding
				// errors. Candidates, and the chosen predELA, may differ slightly from exact
				// tenths near the upper end.
				for (double d = 25.0; d <= 100.0; d = d + 0.1) {
					
					// logTerm uses only the reading value and the height, so it is the same for
					// every d. It equals log(value) minus the case-1 FEV1 exponent without its age
					// term and without meanShift. A value of 0 makes it -Infinity.
					double logTerm = Math.log(reading.getValue()) + 9.6987 - 2.1211*(Math.log(patient.getBodyHeight()));
					// fitTerm is a fifth-degree polynomial in d/100, divided by -0.027, the age
					// coefficient of the case-1 FEV1 mean term.
					double fitTerm = (1.6029*(d/100.0)+0.0552-6.48449*(d/100.0)*(d/100.0)+10.27228*(d/100.0)*(d/100.0)*(d/100.0)-9.86298*(d/100.0)*(d/100.0)*(d/100.0)*(d/100.0)+3.88024*(d/100.0)*(d/100.0)*(d/100.0)*(d/100.0)*(d/100.0))/-0.027;		
					// diff is how far log(d) lies from logTerm - fitTerm; the search keeps the d
					// with the smallest diff.
					double diff = Math.abs(Math.log(d)-(logTerm-fitTerm));

					// The strict < keeps the earliest candidate when two diffs are equal, so ties
					// go to the lower d.
					if (diff < absELA) {
						absELA = diff;
						predELA = d;
						}
					}
								
					// Written once, after all candidates have been scanned.
					reading.setRange(predELA);
				}
				
			break;

			case 0:
			
			if (patient.getAge() >= 25 && patient.getAge() < 96) {
				
				for (double d = 25.0; d <= 100.0; d = d + 0.1) {
					
					// The constants 10.342, 2.2196 and 0.0574 match the case-0 FEV1 median
					// equation. As in case 1, the log argument is the value already in the reading.
					double logTerm = Math.log(reading.getValue()) + 10.342 - 2.2196*(Math.log(patient.getBodyHeight()));
					// Case 0 divides its own polynomial by +0.0574, the age coefficient of the
					// case-0 FEV1 mean term, where case 1 divides by -0.027.
					double fitTerm = (0.3901-1.0579*(d/100.0)+1.4743*(d/100.0)*(d/100.0)-2.1007*(d/100.0)*(d/100.0)*(d/100.0)-0.1215*(d/100.0)*(d/100.0)*(d/100.0)*(d/100.0)+0.8873*(d/100.0)*(d/100.0)*(d/100.0)*(d/100.0)*(d/100.0))/0.0574;		
					double diff = Math.abs(Math.log(d)-(logTerm-fitTerm));

					if (diff < absELA) {
						absELA = diff;
						predELA = d;
						}
					}
								
					reading.setRange(predELA);
				}
				
			break;
			}
			
			// The label is set even when no search ran.
			reading.setLabel("ELA");
		}
						
	// ----------------------------------------------------------------------------------

	public void computeFev1Fev6 (Patient2 patient, ParameterReading reading) {

			// Predict FEV1/FEV6 ratio reference values (in percent) from height and age,
			// depending on the sex of the patient
			
			switch (patient.getGenderCode()) {
	
			// The coefficients and bands are identical to computeFev1Fvc for both gender codes;
			// only the ObtaRixPredictor method and the label differ.
			case 1:

			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFev1Fev6Ratio(patient,reading);
				}
				
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				// The same percent-scaled M as FEV1/FVC; for height 175 and age 30, it is about
				// 82.6.
				reading.setRange(
				Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift))/
				(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
					(Math.pow(2.7183,0.5506-0.1078*(Math.log(patient.getBodyHeight()))-0.0544*(Math.log(patient.getAge()))+meanShift)*100.0),(7.032-1.197*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((7.032-1.197*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-3.2395+0.185*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
			
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
				new ObtaRixPredictor().predictFev1Fev6Ratio(patient,reading);
				}
			
			break;

			case 0:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFev1Fev6Ratio(patient,reading);
				}
		
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				reading.setRange(
				Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)*100.0
				);
				
				reading.setValue(Math.pow(2.7183,
				Math.log(reading.getRange())+
				Math.log(1.0-(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*1.645*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift))
				/(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)));
				
				if (reading.getValue() > 0) {
				
					reading.setReference((Math.pow(reading.getValue()/
					Math.pow(2.7183,0.7403-0.1595*(Math.log(patient.getBodyHeight()))-0.0366*(Math.log(patient.getAge()))+meanShift)/100.0,(4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift))-1.0)
					/((4.7101-0.6774*(Math.log(patient.getAge()))+lambdaShift)*Math.pow(2.7183,-2.9595+0.1156*(Math.log(patient.getAge()))+sdShift)));
					}	
				}
		
				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				
					new ObtaRixPredictor().predictFev1Fev6Ratio(patient,reading);
					}
			
			break;
			}
			
			// The label is set after the switch for every gender code.
			reading.setLabel("FEV1/FEV6");

		}
	
	// ----------------------------------------------------------------------------------
						
	}
