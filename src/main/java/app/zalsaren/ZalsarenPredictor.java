/*
 * Computes predicted spirometry values for one patient and one measured parameter, writing a lower
 * value, a centre value and a z-score into the reading. calculate first stores three adjustment
 * terms from CorrectionFactors in instance fields, then picks one predict method from the
 * reading's parameter code. Each of these methods reads those fields, so calling a predict method
 * directly reuses whatever the last calculate stored. Most equations follow one LMS pattern: a
 * centre M, a lower value derived from L and S, and a z-score of that value. Ages and parameters
 * outside the equations go to ObtaRixPredictor, and the label is written last.
 */
package app.zalsaren;

import app.alrovik.Patient2;
import app.alrovik.ParameterReading;

/**
 * Computes predicted lung-function values into a ParameterReading. predict is the entry point: it
 * refreshes the three adjustment fields and then dispatches on the parameter code. Most equations
 * run only for ages 3 to 95, or 3 to 90 for FEF2575 and FEF75. Younger and older ages, and several
 * whole parameters, are handed to ObtaRixPredictor instead. Every method sets its label even
 * when nothing else was written.
 */
public class ZalsarenPredictor implements Calculator2 {

	/**
	 * Added inside the exponent of every M term, so it scales the centre value by roughly
	 * exp(mean_adjust). It is package-private and defaults to 0.0 until the first calculate call.
	 */
	double mean_adjust;
	/**
	 * Added inside the exponent of every S term, so it scales the spread used for the lower value
	 * and the z-score by roughly exp(sigma_adjust).
	 */
	double sigma_adjust;
	/**
	 * Added directly to every L term, either to a constant such as 0.8236 or to an age-dependent
	 * expression such as 1.2172 - 0.1781*ln(age). A total L of zero would divide by zero in both
	 * the value and the reference formulas.
	 */
	double lambda_adjust;
	/**
	 * Queried three times at the start of each calculate call, with the same patient and reading,
	 * to refill the three adjustment fields above.
	 */
	CorrectionFactors corrections = new CorrectionFactors();

	private ReferenceTable tables = new ReferenceTable();

	/**
	 * Gender codes 1 and 0 each have their own coefficients. Ages 0 to below 3 and 96 to 99 are
	 * delegated, and ages 3 to below 96 use the LMS equations. The three age tests are separate
	 * ifs, but their ranges do not overlap, so at most one block runs. Any other gender code, or
	 * any age outside 0 to 99, leaves range, value and reference as they were and only sets the
	 * label.
	 */
	public void predictVc(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
			case 1:
				// The equations below take Math.log(age), which is negative infinity at age 0, so
				// the youngest ages must not reach them.
				if (patient.getAge() >= 0 && patient.getAge() < 3) {
					new ObtaRixPredictor().predictVitalCapacity(patient, reading);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96) {
					// M is 2.7183 raised to a linear function of ln(height) and ln(age). Example
					// with zero adjustments, height 175 and age 40: -10.403 + 2.2633*5.1648 +
					// 0.0234*3.6889 - 0.1555 = 1.2173, so M is about 3.378.
					reading.setRange(Math.pow(2.7183, -1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
							(0.0234 * (Math.log( patient.getAge()))) - 0.1555 +
							mean_adjust));
					// This expands to M * (1 - L*1.645*S)^(1/L), with L = 0.8236 + lambda_adjust
					// and S = exp(-2.3549 + 0.1017*ln(age) + 0.081 + sigma_adjust). Example at age
					// 40: S is about 0.1498, 1 - 0.8236*1.645*0.1498 = 0.797, 0.797^(1/0.8236) is
					// about 0.759, so the value is about 2.56. If 1 - L*1.645*S is zero or
					// negative, Math.log gives negative infinity or NaN, and the value becomes 0
					// or NaN.
					reading.setValue(Math.pow(2.7183,Math.log(reading.getRange())+
							(Math.log(
									1-(lambda_adjust+0.8236)*(1.645)*
									(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
							  	(lambda_adjust+0.8236))));

					// A NaN or zero value fails this test, so the reference keeps whatever it held
					// before instead of receiving a NaN.
					if (reading.getValue() > 0) {
						// The reference is the LMS z-score ((value/M)^L - 1)/(L*S), with M rebuilt
						// from the same exponent as the range. Substituting the value above gives
						// (1 - L*1.645*S - 1)/(L*S), which is close to -1.645. Any change to the
						// M, L or S terms must be made in all three statements, or the z-score
						// stops matching the range.
						reading.setReference(
								(Math.pow(reading.getValue()/
												(Math.pow(2.7183,-10.403+ (2.2633*
																(Math.log(patient.getBodyHeight()))) +
																(0.0234 * (Math.log( patient.getAge()))) -
																0.1555 +
																mean_adjust)),
										  	(lambda_adjust+0.8236))
								-1) /
								((lambda_adjust+0.8236)*
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+
												0.081+sigma_adjust))));

					}
				}

				// The upper delegated band ends at 99 inclusive, so ages above 99 get no
				// prediction from this method.
				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					new ObtaRixPredictor().predictVitalCapacity(patient, reading);
				}

				break;

			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3) {
					new ObtaRixPredictor().predictVitalCapacity(patient, reading);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96) {
					// Gender code 0 uses a larger height coefficient (2.4135) and a positive age
					// term (0.0865*ln(age)), with L = 0.9481 + lambda_adjust and S = exp(-2.2963 +
					// 0.0718*ln(age) + 0.0794 + sigma_adjust).
					reading.setRange(Math.pow(2.7183, -1*11.2281  +(2.4135 * (Math.log(patient.getBodyHeight()))) +
							(0.0865 * (Math.log(patient.getAge()))) - 0.1684 + mean_adjust));
					reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange()) + (Math.log(1-
							(lambda_adjust+0.9481)*(1.645)*(Math.pow(2.7183, -2.2963 + (0.0718 *
									(Math.log(patient.getAge()))) + 0.0794+sigma_adjust)))/ (lambda_adjust + 0.9481)))));
					if (reading.getValue() > 0) {
						reading.setReference((Math.pow(reading.getValue()/
								(Math.pow(2.7183,
										  -1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
										  (0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust)),
										   (lambda_adjust+0.9481)) -1) / ((lambda_adjust+0.9481) *
								(Math.pow(2.7183,(-2.2963 + ((0.0718 * (Math.log(patient.getAge()))) + 0.0794+sigma_adjust))))));


					}
				}

				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					new ObtaRixPredictor().predictVitalCapacity(patient, reading);
				}
				break;
		}

		// This is set after the switch, so it also replaces any label the ObtaRixPredictor call
		// may have written on a delegated branch.
		reading.setLabel("VC");
	}

	
	/**
	 * The three adjustments must be stored before the switch because every predict method reads
	 * the fields rather than taking them as arguments. Each call overwrites them, so two
	 * overlapping calculate calls on one instance would read each other's adjustments.
	 */
	@Override
	public void calculate(Patient2 patient, ParameterReading reading ) {
		// correction factors applied to the reference equations
		mean_adjust =corrections.computeMean(patient, reading);
		sigma_adjust =corrections.computeSigma(patient, reading);
		// Computed on every call, even for parameter codes that reach the default branch and use
		// none of the three fields.
		lambda_adjust=corrections.computeLambda(patient, reading);

		// Codes 6 to 9, 17, 28 to 34, and anything above 38 have no case. Those readings get no
		// prediction and no label from this class.
		switch (reading.getParameterCode()) {
			case 1: predictFvc(patient, reading);
					break;
			case 2: predictFev1(patient, reading);
					break;
			case 3: predictPef(patient, reading);
					break;
			case 4: predictFef75(patient, reading);
					break;
			case 5: predictFef2575(patient, reading);
					break;
			// Code 10 is the FEV1/FVC ratio. Its methods return percentages (the M term is
			// multiplied by 100), unlike the volume and flow codes.
			case 10: 
					predictFev1Fvc(patient, reading);
					break;
			case 11: 
					predictFef6(patient, reading);
					break;
			case 12:
					predictFev3(patient, reading);
					break;
			case 13: 
					predictFev1Fev6(patient, reading);
					break;	
			case 14:
					predictFef25(patient, reading);
					break;
			case 15: 
					predictFef50(patient, reading);
		  			break;
			case 16: 
					predictFivc(patient, reading);
					break;
			case 18: 
					predictFiv1(patient, reading);
					break;		
			case 19: 
					predictFiv1Fivc(patient, reading);
					break;
			case 20: 
					predictPif(patient, reading);
					break;
			case 21: 
					predictFev1Vc(patient, reading);
					break;		
			case 22: 
					predictFev3Fvc(patient, reading);
					break;
			case 23: 
					// Codes 23 (EVC) and 26 (VC) reach methods with identical equations, so both
					// produce the same numbers for the same patient.
					predictEvc(patient, reading);
					break;
			case 24:
					predictIvc(patient, reading);
					break;
			case 25:
					predictIc(patient, reading);
					break;
			case 26:
					predictVc(patient, reading);
					break;
			case 27:
					predictErv(patient, reading);
					break;
			// Codes 35 to 37 go to methods that delegate to ObtaRixPredictor for every age.
			case 35: 
						predictMvv(patient, reading);
					 break;
			case 36:
						predictPef60(patient, reading);
					 break;
			case 37: 
						predictPif60(patient, reading);
					 break;
			case 38: 
						// Code 38 is the only case that reads the measured value already in the
						// reading. All other methods use only patient data and the adjustment
						// fields.
						predictEla(patient, reading);
					 break;

			// Leaves the reading exactly as it arrived, apart from anything the three
			// CorrectionFactors calls may do to it.
			default:
					break;
		}
	}


	/**
	 * Uses the measured value already stored in the reading, not a prediction, and searches
	 * percentiles 25 to 100 in steps of 0.1 for the one whose log best fits a sex-specific curve.
	 * Only ages 25 to below 96 are searched. The chosen percentile goes into range, while value
	 * and reference are left untouched. None of the three adjustment fields is used here.
	 */
	public void predictEla(Patient2 patient, ParameterReading reading) {
		double pred =0.0;
		double lambda =0.0;
		double diff;

		double y =0;
		// The search starts at 25, so no result below 25 can be produced except the fallback 0.
		double percentile=25;
		double current_lambda =0;

		// search the percentile whose transformed value lies closest to the reading
		switch (patient.getGenderCode()) {
			case 1:
					if (patient.getAge() >= 25 && patient.getAge() < 96) {
					
					// The large starting difference lets the first finite y become the best match.
					diff = 1000000.0;
					
						// Adding 0.1 repeatedly to a double gives about 751 iterations. Whether
						// the last one lands exactly on 100 depends on the rounding of the running
						// sum.
						while(percentile <= 100)
						{
						
						// This term depends only on the reading and the height, so it is the same
						// in every iteration. A value of 0 makes it negative infinity, and a
						// negative value makes it NaN.
						pred=Math.log(reading.getValue()) +
								 9.69870+0.14840 - 2.12110*Math.log(patient.getBodyHeight());
						// A fifth-degree polynomial in p = percentile/100. Example at p = 0.5:
						// 0.80145 + 0.0552 - 1.62112 + 1.28404 - 0.61644 + 0.12126, which comes to
						// about 0.0244.
						lambda=1.60290*(percentile/100) + 0.05520
								- 6.48449*(percentile/100)*(percentile/100)
								+ 10.27228*(percentile/100)*(percentile/100)*(percentile/100)
								- 9.86298*(percentile/100)*(percentile/100)*(percentile/100)*(percentile/100)
								+ 3.88024*(percentile/100)*(percentile/100)*(percentile/100)*(percentile/100)*(percentile/100);
						
					 // Subtracting lambda/-0.0270 is the same as adding lambda/0.0270, so y =
					 // |ln(percentile) - (pred + lambda/0.0270)|.
					 y = Math.abs(Math.log(percentile)-(pred-lambda/-0.0270));
			

						// The strict comparison keeps the earlier (lower) percentile when two
						// iterations tie. A NaN or infinite y never passes, so a value of 0 or a
						// negative value leaves current_lambda at 0.
						if(y < diff)
						{
							diff = y;
							current_lambda = percentile;
						}
						percentile=percentile+0.1;

						}
					
					// The result is a percentile between 25 and 100, or 0 when nothing matched,
					// stored in the range slot.
					reading.setRange(current_lambda);
					}

					break;
			case 0:
					if (patient.getAge() >= 25 && patient.getAge() < 96) {
					
					diff = 1000000.0;
					// Resetting here makes the gender code 0 branch start from the same state as
					// the gender code 1 branch.
					current_lambda =0;
					percentile=25;
				
					while(percentile <= 100)
					{
						
						pred=Math.log(reading.getValue()) +
								 10.34200+0.15890 - 2.21960*Math.log(patient.getBodyHeight());
						// Gender code 0 uses a different polynomial and a positive divisor below,
						// so its sign convention differs from the gender code 1 branch.
						lambda=1.0*(0.39010 - 1.05790*(percentile/100)
								+ 1.47430*(percentile/100)*(percentile/100)
								 - 2.10070*(percentile/100)*(percentile/100)*(percentile/100)
								- 0.12150*(percentile/100)*(percentile/100)*(percentile/100)*(percentile/100)
								+ 0.88730*(percentile/100)*(percentile/100)*(percentile/100)*(percentile/100)*(percentile/100));

						// Here lambda is divided by 0.0574 and added to pred, in contrast with the
						// -0.0270 divisor in the gender code 1 branch.
						y = Math.abs(Math.log(percentile)-(pred+lambda/0.0574));
			

						if(y < diff)
						{
							diff = y;
							current_lambda = percentile;
						}
						percentile=percentile+0.1;

					}
					// Written only inside the age check, so ages outside 25 to below 96 leave
					// range unchanged.
					reading.setRange(current_lambda);
					
					}

					break;
		}

		// Set for every gender code and age, even when no search ran.
		reading.setLabel("ELA");
	}
	
	/**
	 * Both known gender codes make the same delegate call, without any age check here. Any other
	 * gender code leaves the reading unchanged except for the label.
	 */
	public void predictErv(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();
		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictExpiratoryReserveVolume(patient, reading);
				break;
			case 0:
				lungPredictor.predictExpiratoryReserveVolume(patient, reading);
				break;
		}
		
		reading.setLabel("ERV");
	}

	/**
	 * Uses the same coefficients, age bands and delegation pattern as predictVc, differing only in
	 * the delegate method and the label.
	 */
	public void predictEvc(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// M for gender code 1 matches predictVc's: -10.403 + 2.2633*ln(height) +
				// 0.0234*ln(age) - 0.1555 + mean_adjust in the exponent.
				reading.setRange(Math.pow(2.7183, -1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
						(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.8236)*(1.645)*
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
								(lambda_adjust+0.8236)))));


				if (reading.getValue() > 0) {
					// The z-score rebuilds M from the same exponent as the range, so the result is
					// close to -1.645 whenever the value is positive.
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
									(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust)),
									(lambda_adjust+0.8236)) -1) /
							((lambda_adjust+0.8236)*
									(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+
											0.081+sigma_adjust))));

				}
			}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, reading);
			}

			break;

		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Same gender code 0 equation as predictVc. The lower value and z-score follow the
				// same L = 0.9481 + lambda_adjust form.
				reading.setRange(Math.pow(2.7183, -1*11.2281  +(2.4135 * (Math.log(patient.getBodyHeight()))) +
						(0.0865 * (Math.log(patient.getAge()))) - 0.1684 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange()) + (Math.log(1-
						(lambda_adjust+0.9481)*(1.645)*(Math.pow(2.7183, -2.2963 + (0.0718 *
								(Math.log(patient.getAge()))) + 0.0794+sigma_adjust)))/ (lambda_adjust + 0.9481)))));
				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,
									-1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
									(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust)),
									(lambda_adjust+0.9481)) -1) / ((lambda_adjust+0.9481) *
											(Math.pow(2.7183,(-2.2963 + ((0.0718 * (Math.log(patient.getAge()))) + 0.0794+sigma_adjust))))));


				}
			}

			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, reading);


			}
			break;
		}


		reading.setLabel("EVC");
	}

	
	/**
	 * For ages 0 to 99 with either known gender code, range, value and reference are all set to
	 * zero, and no equation or delegate is used.
	 */
	public void predictFef25(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() <= 99) {
				reading.setRange(0.0d);

				reading.setValue(0.0d);
				reading.setReference(0.0d);
			}

			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() <= 99) {
				reading.setRange(0.0d);

				reading.setValue(0.0d);
				reading.setReference(0.0d);
			}
			break;
		}

		reading.setLabel("FEF25");
	}

	/**
	 * The equations cover ages 3 to below 91, and ages 91 to 99 are delegated. For gender code 1,
	 * L also depends on age.
	 */
	public void predictFef2575(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 91) {

				// M for gender code 1 falls with age (-0.2618*ln(age)) and uses the offset
				// -0.12441.
				reading.setRange(Math.pow(2.7183,-5.1682+(1.4066* (Math.log(patient.getBodyHeight()))) 
						-(0.2618 * (Math.log( patient.getAge())))   -0.12441  +mean_adjust));
				// Here L = 1.2172 - 0.1781*ln(age) + lambda_adjust, so at age 40 it is about 0.560
				// before adjustment. The same expression appears three times in the z-score below
				// and must stay identical in each place.
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(1.2172-0.1781*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -2.2968 + (0.2847* (Math.log( patient.getAge())))+ 0.18694+sigma_adjust)))/
								(1.2172-0.1781*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-5.1682+(1.4066* (Math.log(patient.getBodyHeight())))
							-(0.2618 * (Math.log( patient.getAge())))   -0.12441  +mean_adjust)),
							(1.2172-0.1781*Math.log(patient.getAge())+lambda_adjust)) -1) /
							((1.2172-0.1781*Math.log(patient.getAge())+lambda_adjust)*
									(Math.pow(2.7183, -2.2968 + (0.2847* (Math.log( patient.getAge())))+
											0.18694+sigma_adjust))));

				}

			}

			// The delegated upper band for this parameter starts at 91, not 96.
			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, reading);
			}

			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 91) {

				// Gender code 0 uses a constant L of 0.4986 + lambda_adjust, unlike the
				// age-dependent L of the gender code 1 branch.
				reading.setRange(Math.pow(2.7183,-6.9189 +(1.6895* (Math.log(patient.getBodyHeight()))) -
						(0.1425 * (Math.log(patient.getAge()))) -0.138385 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange()) + (Math.log(1-
						(lambda_adjust + 0.4986)*(1.645)*(Math.pow(2.7183, -2.1034 + (0.2463 *
								(Math.log(patient.getAge()))) + 0.1625+sigma_adjust)))/ (lambda_adjust + 0.4986)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,
									-6.9189+(1.6895* (Math.log(patient.getBodyHeight()))) -
									(0.1425 * (Math.log( patient.getAge()))) - 0.138385  + mean_adjust)),
									(lambda_adjust+0.4986)) -1) / ((lambda_adjust+0.4986) *
											(Math.pow(2.7183,(-2.1034 + ((0.2463 * (Math.log(patient.getAge()))) + 0.1625+sigma_adjust))))));

				}
			}

			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, reading);
			}
			break;
		}

		reading.setLabel("FEF2575");
	}
	
	/**
	 * Same zeroing pattern as predictFef25. The int literal 0 is widened to 0.0 by the setters.
	 */
	public void predictFef50(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() <= 99) {
				reading.setRange(0);

				reading.setValue(0);
				reading.setReference(0);
			}

			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() <= 99) {
				reading.setRange(0);

				reading.setValue(0);
				reading.setReference(0);
			}
			break;
		}

		reading.setLabel("FEF50");
	}

	/**
	 * Ages 3 to below 91 use equations, and younger or older ages are delegated. L depends on age
	 * for both gender codes.
	 */
	public void predictFef75(Patient2 patient, ParameterReading reading) {
		
		switch (patient.getGenderCode()) {
		case 1:
			
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 91) {

				reading.setRange(Math.pow(2.7183,-8.2711+(2.0092* (Math.log(patient.getBodyHeight())))-
						(0.5252 * (Math.log( patient.getAge())))     -    0.30044+mean_adjust));
				// For gender code 1, S = exp(4.1543 - 1.8154*ln(age) + 0.13301 + sigma_adjust),
				// which falls steeply with age, to about 0.090 at age 40. L is 0.7088 -
				// 0.1462*ln(age) + lambda_adjust. A large S makes 1 - L*1.645*S negative, and the
				// value then becomes NaN.
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(0.7088-0.1462*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, 4.1543-1.8154*Math.log(patient.getAge())+0.13301+sigma_adjust)))/
								(0.7088-0.1462*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-8.2711+(2.0092* (Math.log(patient.getBodyHeight())))-
							(0.5252 * (Math.log( patient.getAge())))     -    0.30044+mean_adjust)),
							(0.7088-0.1462*Math.log(patient.getAge())+lambda_adjust)) -1) /
							((0.7088-0.1462*Math.log(patient.getAge())+lambda_adjust)*
									(Math.pow(2.7183, 4.1543-1.8154*Math.log(patient.getAge()) + 0.13301+sigma_adjust))));

				}

			}

			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, reading); 
			}
			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 91) {
				// Gender code 0 uses L = 0.6289 - 0.1342*ln(age) + lambda_adjust and an S with the
				// more usual small positive age slope (0.1959).
				reading.setRange(Math.pow(2.7183,-9.1978+(2.1023* (Math.log(patient.getBodyHeight())))-
						(0.3656 * (Math.log( patient.getAge())))     -    0.2879+mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(0.6289-0.1342*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -1.5769+(0.1959* (Math.log( patient.getAge())))+ 0.1205+sigma_adjust)))/
								(0.6289-0.1342*Math.log(patient.getAge())+lambda_adjust)))));


				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, -9.1978+(2.1023* (Math.log(patient.getBodyHeight())))-
							(0.3656 * (Math.log( patient.getAge())))     -    0.2879+mean_adjust)),
							(0.6289-0.1342*Math.log(patient.getAge())+lambda_adjust)) -1) /
							((0.6289-0.1342*Math.log(patient.getAge())+lambda_adjust)*
									(Math.pow(2.7183, -1.5769+(0.1959* (Math.log( patient.getAge())))+
											0.1205+sigma_adjust))));

				}
			}

			if (patient.getAge() >= 91 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, reading);
			}
			break;
		}

		reading.setLabel("FEF75");
	}

	/**
	 * FEV1 has a constant L for gender code 1 and an age-dependent L for gender code 0. It is
	 * delegated below age 3 and from 96 to 99.
	 */
	public void predictFev1(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFev1(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				// The age term here is subtracted (-0.027*ln(age)), so for gender code 1 the
				// centre value falls slightly with age at a fixed height.
				reading.setRange(Math.pow(2.7183, -1*9.6987+ (2.1211* (Math.log(
						patient.getBodyHeight()))) -
						(0.027 * (Math.log( patient.getAge()))) -  0.1484 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+1.154)*(1.645)*
								(Math.pow(2.7183, -2.3765 + (0.0972* (Math.log( patient.getAge())))+ 0.1016+sigma_adjust)))/
								(lambda_adjust+1.154)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-9.6987+(2.1211* (Math.log(patient.getBodyHeight()))) -
							(0.027 * (Math.log( patient.getAge()))) - 0.1484 + mean_adjust)),
							(lambda_adjust+1.154)) -1) / ((lambda_adjust+1.154)*
									(Math.pow(2.7183, -2.3765 + (0.0972* (Math.log( patient.getAge())))+
											0.1016+sigma_adjust))));

				}

			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1(patient, reading);
			}

			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev1(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				reading.setRange(Math.pow(2.7183,-1  * 10.342  +
						(2.2196 * (Math.log(patient.getBodyHeight()))) +
						(0.0574 * (Math.log(patient.getAge()))) - 0.1589 + mean_adjust));
				// For gender code 0, L = 0.8866 + 0.0850*ln(age) + lambda_adjust, about 1.200 at
				// age 40. The same L appears in the z-score and must match.
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange()) + (Math.log(1-
						(0.8866 + (0.0850 * (Math.log(patient.getAge())))+ lambda_adjust)*(1.645)*
						(Math.pow(2.7183, -2.3268 + (0.0798 * (Math.log(patient.getAge()))) + 0.1096+sigma_adjust)))/ (0.8866 + (0.0850 * (Math.log(patient.getAge())))+ lambda_adjust)))));
				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1 * 10.342 +
							(2.2196 * (Math.log(patient.getBodyHeight()))) +
							(0.0574 * (Math.log( patient.getAge()))) - 0.1589 + mean_adjust)),
							 (0.8866 + (0.0850 * (Math.log(patient.getAge())))+ lambda_adjust)) -1) /((0.8866 +
									 (0.0850 * (Math.log(patient.getAge())))+ lambda_adjust)*
									(Math.pow(2.7183, (-2.3268 + ((0.0798 * (Math.log(patient.getAge()))) + 0.1096+sigma_adjust))))));

				}

			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1(patient, reading);

			}
			break;
		}
		reading.setLabel("FEV1");
	}
	/**
	 * Gives a percentage ratio: M is the exponential multiplied by 100. For gender code 1 the
	 * coefficients are the same as in predictFev1Fvc. Example with height 175, age 40 and zero
	 * adjustments: M is about 81.8, L = 7.032 - 1.197*3.6889 is about 2.616, S is about 0.0752,
	 * and the value is about 70.4.
	 */
	public void predictFev1Fev6(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev1Fev6Ratio(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// The exponent combines a negative height term and a negative age term, so the
				// ratio falls as height and age rise.
				reading.setRange(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
						-0.0544*(Math.log( patient.getAge()))  + 0.005486+ mean_adjust)*100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust)))/
								(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					// The divisor includes the same *100 as the range, so the z-score is again
					// close to -1.645.
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
							-0.0544*(Math.log( patient.getAge()))  + 0.005486+ mean_adjust)*100),
							 (7.032-1.197*Math.log(patient.getAge())+lambda_adjust)) -1) / ((7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*
							(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust))));
				}

			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1Fev6Ratio(patient, reading);

			}
			break;

		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev1Fev6Ratio(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

					// The gender code 0 ratio uses L = 4.7101 - 0.6774*ln(age) + lambda_adjust and
					// S = exp(-2.9595 + 0.1156*ln(age) - 0.0381 + sigma_adjust).
					reading.setRange(Math.pow(2.7183,(0.7403-0.1595*(Math.log( patient.getBodyHeight()))
							-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust))*100);
					reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
							(Math.log(1-(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
									(Math.pow(2.7183, -2.9595 + (0.1156* (Math.log( patient.getAge())))-0.0381+sigma_adjust)))/
									(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)))));

					if (reading.getValue() > 0) {
						reading.setReference((Math.pow(reading.getValue()/
								(Math.pow(2.7183,(0.7403-0.1595*(Math.log( patient.getBodyHeight()))
								-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust))*100),
								 (4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)) -1) / ((4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust) *
										 (Math.pow(2.7183,(-2.9595 + ((0.1156* (Math.log( patient.getAge())))-0.0381+sigma_adjust))))));

					}	    
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					new ObtaRixPredictor().predictFev1Fev6Ratio(patient, reading);
				}
				break;
		}
		reading.setLabel("FEV1/FEV6");
	}

	/**
	 * Gives a percentage ratio with the same age bands and, for gender code 1, the same equations
	 * as predictFev1Fev6.
	 */
	public void predictFev1Fvc(Patient2 patient, ParameterReading reading) {	
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFev1FvcRatio(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// The *100 sits outside Math.pow, so the exponent predicts a fraction, and the
				// stored range is that fraction times 100.
				reading.setRange(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
						-0.0544*(Math.log( patient.getAge()))  + 0.005486+ mean_adjust)*100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*(1.645) *
								(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust)))/
								(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
							-0.0544*(Math.log( patient.getAge()))  + 0.005486+ mean_adjust)*100),
							 (7.032-1.197*Math.log(patient.getAge())+lambda_adjust)) -1) / ((7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*
							(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust))));
				}


			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1FvcRatio(patient, reading);

			}


			break;

		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev1FvcRatio(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Same gender code 0 M as predictFev1Fev6: exp(0.7403 - 0.1595*ln(height) -
				// 0.0366*ln(age) + 0.0079 + mean_adjust) * 100.
				reading.setRange(Math.pow(2.7183,(0.7403-0.1595*(Math.log( patient.getBodyHeight()))
						-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust))*100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -2.9595 + (0.1156* (Math.log( patient.getAge())))-0.0381+sigma_adjust)))/
								(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, 
							(0.7403-0.1595*(Math.log( patient.getBodyHeight()))
							-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust)))/100,
							 (4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)) -1) / ((4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust) *
							(Math.pow(2.7183,(-2.9595 + ((0.1156* (Math.log( patient.getAge())))+-0.0381+sigma_adjust))))));

				}	    
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1FvcRatio(patient, reading);	

			}
			break;
		}
		reading.setLabel("FEV1/FVC");
	}

	/**
	 * Same equations and age bands as predictFev1Fvc. Only the delegate method and the label
	 * differ.
	 */
	public void predictFev1Vc(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFev1VcRatio(patient, reading);


			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				// For gender code 1, the range and the z-score both scale M by 100, so they stay
				// consistent.
				reading.setRange(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
						-0.0544*(Math.log( patient.getAge())) + 0.005486+ mean_adjust)*100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust)))/
								(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
							-0.0544*(Math.log( patient.getAge())) + 0.005486+ mean_adjust)*100),
							 (7.032-1.197*Math.log(patient.getAge())+lambda_adjust)) -1) / ((7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*
							(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust))));
				}



			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1VcRatio(patient, reading);

			}


			break;

		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev1VcRatio(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Gender code 0 uses the same range and lower-value expressions as predictFev1Fvc.
				reading.setRange(Math.pow(2.7183,(0.7403-0.1595*(Math.log( patient.getBodyHeight()))
						-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust))*100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -2.9595 + (0.1156* (Math.log( patient.getAge())))-0.0381+sigma_adjust)))/
								(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,(0.7403-0.1595*(Math.log( patient.getBodyHeight()))
							-0.0366*(Math.log( patient.getAge())) +0.0079+mean_adjust)))/100,
							 (4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)) -1)/
							((4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust) *
							(Math.pow(2.7183,(-2.9595 + ((0.1156* (Math.log( patient.getAge())))+-0.0381+sigma_adjust))))));

				}


			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev1VcRatio(patient, reading);	

			}
			break;
		}
		reading.setLabel("FEV1/VC");
	}

	/**
	 * Ages 3 to below 96 get no equation: range and value are both fixed at 95 and the reference
	 * is left as it was. Other ages in 0 to 99 are delegated.
	 */
	public void predictFev3Fvc(Patient2 patient, ParameterReading reading){
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev3FvcRatio(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				reading.setRange(95);
				reading.setValue(95);
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev3FvcRatio(patient, reading);

			}
			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev3FvcRatio(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				reading.setRange(95);
				reading.setValue(95);
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev3FvcRatio(patient, reading);
			}
			break;
		}

		reading.setLabel("FEV3/FVC");
	}

	/**
	 * Reuses the FVC coefficients and scales M by 95/100. In the example from predictVc, M becomes
	 * about 3.378 * 0.95 = 3.209.
	 */
	public void predictFev3(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev3(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// The 95/100 factor sits outside Math.pow, so it scales M linearly. The value
				// below takes ln of this scaled range, so it shrinks by the same factor.
				reading.setRange(Math.pow(2.7183, -1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
						(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust) * 95 / 100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.8236)*(1.645)*
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
								(lambda_adjust+0.8236)))));

				if (reading.getValue() > 0) {
					// Dividing the value by the same 95/100-scaled M keeps the z-score close to
					// -1.645.
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
							(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust) * 95 / 100),
							 (lambda_adjust+0.8236)) -1) / 
							((lambda_adjust+0.8236)*(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+
							 0.081+sigma_adjust))));

				}

			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev3(patient, reading);
			}
			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFev3(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Gender code 0 applies the same 95/100 scaling to its FVC-style M, with L =
				// 0.9481 + lambda_adjust.
				reading.setRange(Math.pow(2.7183, -1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
						(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust) * 95 / 100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.9481)*(1.645)*
								(Math.pow(2.7183, -2.2963 + (0.0718* (Math.log( patient.getAge())))+ 0.0794+sigma_adjust)))/
								(lambda_adjust+0.9481)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, -1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
							(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust) * 95 / 100),
							(lambda_adjust+0.9481)) -1) / 
							((lambda_adjust+0.9481) * (Math.pow(2.7183,
									 -2.2963 + ((0.0718* (Math.log( patient.getAge()))) + 0.0794 + sigma_adjust)))));

				}
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFev3(patient, reading);
			}
			break;
		}

		reading.setLabel("FEV3");
	}

	/**
	 * For both gender codes this uses the same M, L and S as predictFvc, so within ages 3 to below
	 * 96 it yields the same numbers as FVC.
	 */
	public void predictFef6(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				reading.setRange(Math.pow(2.7183, -1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
						(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.8236)*(1.645)*
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
								(lambda_adjust+0.8236)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
							(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust) ),
							 (lambda_adjust+0.8236)) -1) / 
							((lambda_adjust+0.8236)*(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+
							 0.081+sigma_adjust))));

				}

			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, reading);
			}
			break;

		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Same gender code 0 coefficients as predictFvc.
				reading.setRange(Math.pow(2.7183, -1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
						(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.9481)*(1.645)*
								(Math.pow(2.7183, -2.2963 + (0.0718* (Math.log( patient.getAge())))+ 0.0794+sigma_adjust)))/
								(lambda_adjust+0.9481)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, -1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
							(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust)),
							(lambda_adjust+0.9481)) -1) / 
							((lambda_adjust+0.9481) * (Math.pow(2.7183, -2.2963 + ((0.0718* (Math.log( patient.getAge()))) 
									+ 0.0794+sigma_adjust)))));

				}
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, reading);
			}
			break;
		}

		reading.setLabel("FEF6");
	}

	/**
	 * Reuses the FEV1 equations, including gender code 0's age-dependent L of 0.8866 +
	 * 0.0850*ln(age) + lambda_adjust.
	 */
	public void predictFiv1(Patient2 patient, ParameterReading reading) {
		
		switch (patient.getGenderCode()) {
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3) {
					new ObtaRixPredictor().predictFiv1(patient, reading);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Gender code 1: constant L of 1.154 + lambda_adjust and S = exp(-2.3765 +
				// 0.0972*ln(age) + 0.1016 + sigma_adjust), as in predictFev1.
				reading.setRange(Math.pow(2.7183, -1*9.6987+ (2.1211* (Math.log(patient.getBodyHeight()))) -
						(0.027 * (Math.log( patient.getAge()))) - 0.1484 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+1.154)*(1.645)*
								(Math.pow(2.7183, -2.3765 + (0.0972* (Math.log( patient.getAge())))+ 0.1016+sigma_adjust)))/
								(lambda_adjust+1.154)))));
	

					if (reading.getValue() > 0) {
						reading.setReference((Math.pow(reading.getValue()/
								(Math.pow(2.7183, -1*9.6987+ (2.1211* (Math.log(patient.getBodyHeight()))) 
								-(0.027 * (Math.log( patient.getAge()))) - 0.1484 + mean_adjust)),
								 (lambda_adjust+1.154)) -1 ) / 
								 ((lambda_adjust+1.154) * (Math.pow(2.7183, -2.3765 + ((0.0972* (Math.log( patient.getAge()))) 
								 		+ 0.1016+sigma_adjust)))));

					}
				}

				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					new ObtaRixPredictor().predictFiv1(patient, reading);
				}
				break;

			case 0:

				if (patient.getAge() >= 0 && patient.getAge() < 3) {
					new ObtaRixPredictor().predictFiv1(patient, reading);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96) {
					// Gender code 0: the positive age term 0.0574*ln(age) matches predictFev1's
					// gender code 0 M.
					reading.setRange(Math.pow(2.7183, -1*10.342+ (2.2196* (Math.log(patient.getBodyHeight()))) +
							(0.0574 * (Math.log( patient.getAge()))) - 0.1589 + mean_adjust));
					reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
							(Math.log(1-(0.8866 + (0.0850 * (Math.log(patient.getAge()))) + lambda_adjust) * (1.645)*
							(Math.pow(2.7183, -2.3268 + (0.0798* (Math.log( patient.getAge())))+ 0.1096+sigma_adjust)))/
							(0.8866 + (0.0850 * (Math.log(patient.getAge()))) + lambda_adjust)))));

					if (reading.getValue() > 0) {
						reading.setReference((Math.pow(reading.getValue()/
								(Math.pow(2.7183, -1*10.342+ (2.2196* (Math.log(patient.getBodyHeight()))) +
								(0.0574 * (Math.log( patient.getAge()))) - 0.1589 + mean_adjust)),
								 (0.8866 + (0.0850 * (Math.log(patient.getAge()))) + lambda_adjust)) - 1) / 
								 ((0.8866 + (0.0850 * (Math.log(patient.getAge()))) + lambda_adjust) * 
								 (Math.pow(2.7183, ((-2.3268 + ((0.0798 * (Math.log( patient.getAge())))) + 0.1096 + sigma_adjust))))));

					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					new ObtaRixPredictor().predictFiv1(patient, reading);
				}
				break;
		}

		reading.setLabel("FIV1");
	}

	/**
	 * Percentage ratio using the same equations and age bands as predictFev1Fvc, with its own
	 * delegate and label.
	 */
	public void predictFiv1Fivc(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFiv1FivcRatio(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
			// The range for gender code 1 is exp(...)*100, with the adjustment inside the
			// exponent, matching the FEV1/FVC ratio.
			reading.setRange(Math.pow(2.7183,(0.5506- 0.1078*(Math.log( patient.getBodyHeight()))
					-0.0544*(Math.log( patient.getAge()))  + 0.005486
					+ mean_adjust))*100);
			reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
					(Math.log(1-(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
							(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust)))/
							(7.032-1.197*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183, 0.5506-0.1078*(Math.log( patient.getBodyHeight()))
							-0.0544*(Math.log( patient.getAge()))  + 0.005486+ mean_adjust)*100),
							 (7.032-1.197*Math.log(patient.getAge())+lambda_adjust)) -1) / ((7.032-1.197*Math.log(patient.getAge())+lambda_adjust)*
							(Math.pow(2.7183, -3.2395 + (0.185* (Math.log( patient.getAge())))-0.03072+sigma_adjust))));
				}
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFiv1FivcRatio(patient, reading);
			}
			break;

		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFiv1FivcRatio(patient, reading);
			} 
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// Gender code 0 uses the same M, L and S as the gender code 0 branch of
				// predictFev1Fvc.
				reading.setRange(Math.pow(2.7183,(0.7403 - 0.1595*(Math.log( patient.getBodyHeight()))
						-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust))*100);
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)*(1.645)*
								(Math.pow(2.7183, -2.9595 + (0.1156* (Math.log( patient.getAge())))-0.0381+sigma_adjust)))/
								(4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,(0.7403-0.1595*(Math.log( patient.getBodyHeight())) 
							-0.0366*(Math.log( patient.getAge())) + 0.0079 + mean_adjust))) /100,
							 (4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust)) -1) / 
							((4.7101-0.6774*Math.log(patient.getAge())+lambda_adjust) *
							(Math.pow(2.7183,(-2.9595 + ((0.1156* (Math.log( patient.getAge())))+-0.0381+sigma_adjust))))));

				}
			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFiv1FivcRatio(patient, reading);
			}
			break;
		}

		reading.setLabel("FIV1/FIVC");
	}

	/**
	 * Same coefficients as predictFvc and predictVc. Only the delegate method and the label
	 * differ.
	 */
	public void predictFivc(Patient2 patient, ParameterReading reading) {

		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFivc(patient, reading);
			}


			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// For gender code 1, M, L = 0.8236 + lambda_adjust and the S form match predictVc,
				// so the example there applies here unchanged.
				reading.setRange(Math.pow(2.7183, -1*10.403  + (2.2633 * (Math.log(patient.getBodyHeight()))) +
						(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.8236)*(1.645) *
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
								(lambda_adjust+0.8236)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
							(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust) ),
							 (lambda_adjust+0.8236)) -1) / 
							((lambda_adjust+0.8236) * (Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 
							 	0.081+sigma_adjust))));

				}


			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFivc(patient, reading);

			}


			break;
		case 0:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {

				new ObtaRixPredictor().predictFivc(patient, reading);

			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				// Gender code 0 uses the 0.9481-based L and S = exp(-2.2963 + 0.0718*ln(age) +
				// 0.0794 + sigma_adjust).
				reading.setRange(Math.pow(2.7183, -1*11.2281  +(2.4135 * (Math.log(patient.getBodyHeight()))) +
						(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.9481)*(1.645)*
								(Math.pow(2.7183, -2.2963 + (0.0718* (Math.log( patient.getAge())))+ 0.0794+sigma_adjust)))/
								(lambda_adjust+0.9481)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
							(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust)),
							 (lambda_adjust+0.9481)) -1) / 
							((lambda_adjust+0.9481) * (Math.pow(2.7183, (-2.2963 + ((0.0718 * (Math.log( patient.getAge()))) + 0.0794+sigma_adjust))))));


				}

			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFivc(patient, reading);
			}
			break;
		}

		reading.setLabel("FIVC");
	}

	/**
	 * The FVC equations here are the base that predictFev3 scales by 95/100 and predictFef6
	 * repeats unchanged.
	 */
	public void predictFvc(Patient2 patient, ParameterReading reading) {

		switch (patient.getGenderCode()) {
		case 1:
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFvc(patient, reading);
			}

			if (patient.getAge() >= 3 && patient.getAge() < 96) {

				// Example with height 175, age 40 and zero adjustments: M is about 3.378, the
				// lower value is about 2.56, and the reference is close to -1.645.
				reading.setRange(Math.pow(2.7183, -1*10.403  + (2.2633 * (Math.log(patient.getBodyHeight()))) +
						(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.8236)*(1.645) *
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
								(lambda_adjust+0.8236)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
							(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust)),
							 (lambda_adjust+0.8236)) -1) / 
							((lambda_adjust+0.8236)* (Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 
							0.081+sigma_adjust))));

				}


			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFvc(patient, reading);

			}


			break;
		case 0: 
			if (patient.getAge() >= 0 && patient.getAge() < 3) {
				new ObtaRixPredictor().predictFvc(patient, reading);
			}
			if (patient.getAge() >= 3 && patient.getAge() < 96) {
				// For gender code 0, the positive age coefficient 0.0865 makes M rise slightly
				// with age at a fixed height.
				reading.setRange(Math.pow(2.7183, -1*11.2281  +(2.4135 * (Math.log(patient.getBodyHeight()))) +
						(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust));
				reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
						(Math.log(1-(lambda_adjust+0.9481)*(1.645)*
								(Math.pow(2.7183, -2.2963 + (0.0718* (Math.log( patient.getAge())))+ 0.0794+sigma_adjust)))/
								(lambda_adjust+0.9481)))));

				if (reading.getValue() > 0) {
					reading.setReference((Math.pow(reading.getValue()/
							(Math.pow(2.7183,-1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
							(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust)),
							 (lambda_adjust+0.9481)) -1) / 
							((lambda_adjust+0.9481)* (Math.pow(2.7183, (-2.2963 + ((0.0718 * (Math.log( patient.getAge()))) + 0.0794+sigma_adjust))))));
				}


			}
			if (patient.getAge() >= 96 && patient.getAge() <= 99) {
				new ObtaRixPredictor().predictFvc(patient, reading);
			}
			break;
		}

		reading.setLabel("FVC");
	}

	/**
	 * Both known gender codes delegate with no age check here. Any other gender code writes
	 * nothing but the label.
	 */
	public void predictIc(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();
		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictInspiratoryCapacity(patient, reading);
				break;
			case 0:
				lungPredictor.predictInspiratoryCapacity(patient, reading);
				break;
		}

		reading.setLabel("IC");
	}
	/**
	 * Same equations and age bands as predictVc, with inspiratory-named delegates for the youngest
	 * and oldest ages.
	 */
	public void predictIvc(Patient2 patient, ParameterReading reading) {
		switch (patient.getGenderCode()) {
			case 1:

				if (patient.getAge() >= 0 && patient.getAge() < 3) {
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, reading);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96) {
					// Gender code 1 M: exponent -10.403 + 2.2633*ln(height) + 0.0234*ln(age) -
					// 0.1555 + mean_adjust.
					reading.setRange(Math.pow(2.7183, -1*10.403+ (2.2633*(Math.log(patient.getBodyHeight()))) +
							(0.0234 * (Math.log( patient.getAge())) )-0.1555 +
							mean_adjust));
					reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
							(Math.log(1-(lambda_adjust+0.8236)*(1.645)*
							(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+ 0.081+sigma_adjust)))/
							(lambda_adjust+0.8236)))));

					if (reading.getValue() > 0) {
						reading.setReference((Math.pow(reading.getValue()/
								(Math.pow(2.7183,-1*10.403+ (2.2633* (Math.log(patient.getBodyHeight()))) +
								(0.0234 * (Math.log( patient.getAge()))) - 0.1555 + mean_adjust)),
								(lambda_adjust+0.8236)) -1) /
								((lambda_adjust+0.8236)*
								(Math.pow(2.7183, -2.3549 + (0.1017* (Math.log( patient.getAge())))+
										0.081+sigma_adjust))));

					}
				}

				if (patient.getAge() >= 96 && patient.getAge() <= 99) {

					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, reading);
				}

				break;

			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3) {
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, reading);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96) {

					// Gender code 0 M and the 0.9481-based L match predictVc.
					reading.setRange(Math.pow(2.7183, -1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
							(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust));
					reading.setValue(Math.pow(2.7183,(Math.log(reading.getRange())+
							(Math.log(1-(lambda_adjust+0.9481)*(1.645)*
							(Math.pow(2.7183, -2.2963 + (0.0718* (Math.log( patient.getAge())))+ 0.0794+sigma_adjust)))/
							(lambda_adjust+0.9481)))));
					
					if (reading.getValue() > 0) {
						reading.setReference((Math.pow(reading.getValue()/
								(Math.pow(2.7183,-1*11.2281+(2.4135* (Math.log(patient.getBodyHeight()))) +
								(0.0865 * (Math.log( patient.getAge()))) - 0.1684 + mean_adjust)),
								(lambda_adjust+0.9481)) -1) /
								((lambda_adjust+0.9481)*
								(Math.pow(2.7183, -2.2963 + (0.0718* (Math.log( patient.getAge())))+
								0.0794+sigma_adjust))));

					}
				}		    
				if (patient.getAge() >= 96 && patient.getAge() <= 99) {
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, reading);
				}	    
				break;
		}

		reading.setLabel("IVC");
	}

	/**
	 * Delegates for both known gender codes at every age. The local delegate is created even when
	 * the gender code matches no case.
	 */
	public void predictMvv(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();
		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictMaximalVoluntaryVentilation(patient, reading);
				break;
			case 0:
				lungPredictor.predictMaximalVoluntaryVentilation(patient, reading);
				break;
		}
		
		reading.setLabel("MVV");
	}

	/**
	 * Code 3 never reaches an equation in this class: both known gender codes delegate, and any
	 * other code leaves only the label.
	 */
	public void predictPef(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();
		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictPeakExpiratoryFlow(patient, reading);
				break;
			case 0:
				lungPredictor.predictPeakExpiratoryFlow(patient, reading);
				break;
		}
		
		reading.setLabel("PEF");
	}
	
	/**
	 * Same delegation pattern as predictPef, with the 60 variant of the delegate.
	 */
	public void predictPef60(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();
		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictPeakExpiratoryFlow60(patient, reading);	
				break;
			case 0:
				lungPredictor.predictPeakExpiratoryFlow60(patient, reading);
				break;
		}
		
		reading.setLabel("PEF60");
	}

	/**
	 * Both known gender codes call the same delegate method, so the switch only filters out
	 * unknown gender codes.
	 */
	public void predictPif(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();

		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictPeakInspiratoryFlow(patient, reading);	
				break;
			case 0:
				lungPredictor.predictPeakInspiratoryFlow(patient, reading);
				break;
		}
		
		reading.setLabel("PIF");
	}
	
	/**
	 * Same delegation pattern as predictPif, and the label is written last as in every other
	 * predict method.
	 */
	public void predictPif60(Patient2 patient, ParameterReading reading) {
		
		ObtaRixPredictor lungPredictor = new ObtaRixPredictor();

		switch (patient.getGenderCode()) {
			case 1:
				lungPredictor.predictPeakInspiratoryFlow60(patient, reading);	
				break;
			case 0:
				lungPredictor.predictPeakInspiratoryFlow60(patient, reading);
				break;
		}
		
		reading.setLabel("PIF60");
	}
}
