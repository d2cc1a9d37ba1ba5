/*
 * calculate() first loads three shifts from a CorrectionFactors instance, then picks one compute
 * method by parameter id, and each compute method ends by writing its label. Most inline equations
 * share one shape: a median M = 2.7183^(intercept + height-log term + age-log term +
 * interceptShift), a spread S = 2.7183^(age-log sum + slopeShift) and a power L = constant
 * (sometimes age-dependent) + skewParameter. From these the value is M*(1 - 1.645*L*S)^(1/L) and
 * the reference is ((measured/M)^L - 1)/(L*S). Gender codes other than 0 and 1, and ages outside
 * the tested bands, leave range, value and reference as they were. computeELA instead searches a
 * grid of percentages for the one that best fits the measured value.
 */
package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Computes reference values for one zalsaren parameter from gender code, age and body height. It
 * writes a predicted median (range), the measurement that would score -1.645 on the reference
 * scale (value), and the measured value's score on that scale (reference). Ages the inline
 * equations do not cover go to ObtaRixPredictor. The shifts are kept in instance fields
 * between the start of calculate() and the end of the dispatched method, so two concurrent calls
 * on one instance would overwrite each other's shifts.
 */
public class ReferenceEquations implements Calculator2
{
	/**
	 * Added to the exponent of S in every inline equation. The compute methods read the field
	 * directly, so it holds whatever the last calculate() stored, or 0.0 before the first call.
	 */
	double slopeShift;
	/**
	 * Added to the exponent of the median M, so a shift of d multiplies M by about e^d; for
	 * example 0.1 raises M by roughly 10.5 percent, and the value rises with it because it is a
	 * multiple of M.
	 */
	double interceptShift;
	/**
	 * Added to the base constant of L. If the sum is 0, the exponent 1/L in the value and the
	 * divisor L*S in the reference become infinite or NaN.
	 */
	double skewParameter;
	/**
	 * Supplies the three shifts; calculate() queries it with the same patient and reading that the
	 * chosen equation then uses.
	 */
	CorrectionFactors parameterSource = new CorrectionFactors();
	private ReferenceTable correctionTable = new ReferenceTable();

	/**
	 * The shifts must be set before dispatch because the compute methods read the fields instead
	 * of taking them as arguments. Calling a compute method directly reuses the shifts of the
	 * previous calculate() call.
	 */
	@Override
	public void calculate(Patient2 patient, ParameterReading parameter)
	{
		// All three shifts are fetched for every id, including ELA and the ids that go straight to
		// ObtaRixPredictor, neither of which reads the fields.
		interceptShift = parameterSource.computeIntercept(patient, parameter);
		slopeShift = parameterSource.computeSlope(patient, parameter);
		skewParameter = parameterSource.computeSkew(patient, parameter);
		// Dispatch on the parameter id; unknown ids are ignored
		switch (parameter.getParameterId())
		{
			// Ids 6 to 9, 17 and 28 to 34 match no case, so for them nothing is written to the
			// reading, not even a label.
			case 1:
				computeFVC(patient, parameter);
				break;
			case 2:
				computeFEV1(patient, parameter);
				break;
			// PEF, MVV, IC, ERV, PEF60, PIF and PIF60 have no inline equation here; their methods
			// hand the whole reading to ObtaRixPredictor.
			case 3:
				computePEF(patient, parameter);
				break;
			case 4:
				computeFEF75(patient, parameter);
				break;
			case 5:
				computeFEF2575(patient, parameter);
				break;
			case 10:
				computeFEV1FVC(patient, parameter);
				break;
			case 11:
				computeFEF6(patient, parameter);
				break;
			case 12:
				computeFEV3(patient, parameter);
				break;
			case 13:
				computeFEV1FEV6(patient, parameter);
				break;
			case 14:
				computeFEF25(patient, parameter);
				break;
			case 15:
				computeFEF50(patient, parameter);
				break;
			case 16:
				computeFIVC(patient, parameter);
				break;
			case 18:
				computeFIV1(patient, parameter);
				break;
			case 19:
				computeFIV1FIVC(patient, parameter);
				break;
			case 20:
				computePIF(patient, parameter);
				break;
			case 21:
				computeFEV1VC(patient, parameter);
				break;
			case 22:
				computeFEV3FVC(patient, parameter);
				break;
			case 23:
				computeEVC(patient, parameter);
				break;
			case 24:
				computeIVC(patient, parameter);
				break;
			case 25:
				computeIC(patient, parameter);
				break;
			case 26:
				computeVC(patient, parameter);
				break;
			case 27:
				computeERV(patient, parameter);
				break;
			case 35:
				computeMVV(patient, parameter);
				break;
			case 36:
				computePEF60(patient, parameter);
				break;
			case 37:
				computePIF60(patient, parameter);
				break;
			case 38:
				computeELA(patient, parameter);
				break;
		}
	}

	/**
	 * Writes only the range and the label; value and reference are never set here. The search runs
	 * only for gender 0 or 1 and ages 25 to 95, and for any other input only the label is written.
	 */
	public void computeELA(Patient2 patient, ParameterReading parameter)
	{

		// Stays 0 when no candidate beats minErr. This happens when every diff is NaN (measured
		// value below zero) or infinite (measured value exactly zero), so the range becomes 0 in
		// those cases.
		double elaPercent = 0;
		// Candidate percentage. Because it is a double, the repeated +0.1 steps accumulate
		// rounding, so whether the last candidate is exactly 100 depends on that rounding.
		double percentIteration = 25.0;
		double fefeta = 0;
		double diff = 0;
		// Large enough that the first finite diff wins. The test is strict, so on a tie the
		// earlier, smaller percentage is kept.
		double minErr = 1000000.0;
		// Scans 25..100 in steps of 0.1 and keeps the value whose log lies closest to the estimate
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 25 && patient.getAge() <= 95)
				{
					while (percentIteration <= 100)
					{
						// Log of the measured value with the intercept and height term of the
						// gender-0 FEV1 median removed. It does not depend on the candidate, so
						// every pass gets the same number.
						fefeta = Math.log(parameter.getMeasuredValue()) + 10.342 - Math.log(patient.getBodyHeight()) * 2.2196;
						// Candidate as a fraction, e.g. 37.5 becomes 0.375, fed into the
						// fifth-degree polynomial below.
						double percentAge = percentIteration / 100;
						double mfvi = 0.3901 - 1.0579 * (percentAge)
								+ 1.4743 * percentAge * percentAge
								- 2.1007 * percentAge * percentAge * percentAge
								- 0.1215 * percentAge * percentAge * percentAge * percentAge
								+ 0.8873 * percentAge * percentAge * percentAge * percentAge * percentAge;

						// The polynomial is divided by 0.0574, the age-log coefficient of the
						// gender-0 FEV1 median, and subtracted; diff then compares the result with
						// the log of the candidate itself.
						double lmfvi = fefeta - mfvi / 0.0574;
						diff = Math.abs(Math.log(percentIteration) - (lmfvi));

						if (diff < minErr)
						{
							minErr = diff;
							elaPercent = percentIteration;
						}
						percentIteration = percentIteration + .1;
					}
					// Written once after the loop, so an error anywhere in the scan only shifts
					// which candidate is kept.
					parameter.setRange(elaPercent);
				}
				break;
			case 1:
				if (patient.getAge() >= 25 && patient.getAge() <= 95)
				{
					while (percentIteration <= 100)
					{
						// Same search using the gender-1 FEV1 intercept 9.6987 and height factor
						// 2.1211.
						fefeta = Math.log(parameter.getMeasuredValue()) + 9.6987 - Math.log(patient.getBodyHeight()) * 2.1211;
						double percentAge = percentIteration / 100;
						double mfvi = 0.0552 + 1.6029 * (percentAge)
								- 6.48449 * percentAge * percentAge
								+ 10.27228 * percentAge * percentAge * percentAge
								- 9.86298 * percentAge * percentAge * percentAge * percentAge
								+ 3.88024 * percentAge * percentAge * percentAge * percentAge * percentAge;
						// The divisor is negative, like the gender-1 FEV1 age-log coefficient
						// -0.0270, so a larger polynomial raises lmfvi here instead of lowering
						// it.
						double lmfvi = fefeta - mfvi / -0.027;
						diff = Math.abs(Math.log(percentIteration) - (lmfvi));
						if (diff < minErr)
						{
							minErr = diff;
							elaPercent = percentIteration;
						}
						percentIteration = percentIteration + .1;
					}
					parameter.setRange(elaPercent);
				}
				break;
		}
		// The label is set for every gender code and age, even when no range was written.
		parameter.setLabel("ELA");
	}

	/**
	 * Hands everything to ObtaRixPredictor for genders 0 and 1 at all ages. The shift fields are
	 * not passed along.
	 */
	public void computeERV(Patient2 patient, ParameterReading parameter)
	{
		// One predictor instance serves both gender branches. They make the same call, so the only
		// effect of the switch is to skip other gender codes.
		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictExpiratoryReserveVolume(patient, parameter);
				break;
			case 1:
				calculator.predictExpiratoryReserveVolume(patient, parameter);
				break;
		}

		parameter.setLabel("ERV");
	}



	/**
	 * Uses the same coefficients as computeFVC for both genders. Ages under 3 and from 96 to 99 go
	 * to the predictor; ages from 3 to under 96 use the inline equations.
	 */
	public void computeEVC(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				// The three age bands do not overlap, so at most one branch runs. Ages below 0 or
				// above 99 run none and keep earlier values.
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// Median M for gender 0: 2.7183 raised to the log-linear sum plus
					// interceptShift.
					parameter.setRange((Math.pow(2.7183, -11.2281
							+ 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge())
							- 0.1177 + interceptShift)));
					// Reads the range just written back as M, so it must stay after setRange. With
					// L = skew + 0.9481, a product 1.645*L*S of 1 or more makes the log NaN or
					// -Infinity.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter + 0.9481) * Math.pow(2.7183, -2.2963
							+ 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)) / (skewParameter + 0.9481))));
					// The guard keeps the power below from taking a negative base with a
					// fractional exponent, which would give NaN. Without a positive measurement
					// the previous reference stays.
					if (parameter.getMeasuredValue() > 0)
					{
						// M is rebuilt here instead of read from getRange(), so this expression
						// must be kept identical to the one passed to setRange above.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -11.2281
								+ 2.4135 * Math.log(patient.getBodyHeight())
								+ 0.0865 * Math.log(patient.getAge())
								- 0.1177 + interceptShift))), (skewParameter + 0.9481)) - 1) / ((skewParameter + 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge())
								+ 0.0325 + slopeShift));
						parameter.setReference(calculatedReference);

					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// Gender-1 median; the power here is L = skew + 0.8236.
					parameter.setRange((Math.pow(2.7183, -10.4030
							+ 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge())
							- 0.1516 + interceptShift)));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter + 0.8236) * Math.pow(2.7183, -2.3549
							+ 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift)) / (skewParameter + 0.8236))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -10.4030
								+ 2.2633 * Math.log(patient.getBodyHeight())
								+ 0.0234 * Math.log(patient.getAge())
								- 0.1516 + interceptShift))), (skewParameter + 0.8236)) - 1) / ((skewParameter + 0.8236) * Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge())
								+ 0.0459 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictExpiratoryVitalCapacity(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("EVC");
	}

	/**
	 * Zeros are written only for gender 0 or 1 and ages 0 to 99. Any other input keeps its
	 * previous range, value and reference and only gets the label.
	 */
	public void computeFEF25(Patient2 patient, ParameterReading parameter)
	{
		// No reference equation: all values are zeroed
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() <= 99)
				{

					parameter.setRange(0);
					parameter.setValue(0);
					parameter.setReference(0);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() <= 99)
				{

					parameter.setRange(0);
					parameter.setValue(0);
					parameter.setReference(0);
				}
				break;
		}
		parameter.setLabel("FEF25");
	}

	/**
	 * For this parameter the inline equations cover ages 3 to under 91, not under 96 as most
	 * others do. Ages 91 to 99 use ObtaRixPredictor.
	 */
	public void computeFEF2575(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, parameter);
				}
				// Unlike the volume equations, the age-log term has a negative coefficient
				// (-0.1425), so at fixed height the median falls with age.
				if (patient.getAge() >= 3 && patient.getAge() < 91)
				{

					parameter.setRange(Math.pow(2.7183, -6.9189
							+ 1.6895 * Math.log(patient.getBodyHeight())
							- 0.1425 * Math.log(patient.getAge())
							- 0.009388 + interceptShift));
					// L is the constant 0.4986 plus skew, the same at every age for this gender.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter + 0.4986) * Math.pow(2.7183, -2.1034
							+ 0.2463 * Math.log(patient.getAge())
							- 0.1039 + slopeShift)) / (skewParameter + 0.4986))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ Math.pow(2.7183, -6.9189
								+ 1.6895 * Math.log(patient.getBodyHeight())
								- 0.1425 * Math.log(patient.getAge())
								- 0.009388 + interceptShift)), skewParameter + 0.4986) - 1) / ((skewParameter + 0.4986) * Math.pow(2.7183, -2.1034
								+ 0.2463 * Math.log(patient.getAge()) - 0.1039 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 91 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 91)
				{
					// Gender-1 median with an age-log coefficient of -0.2618 and a constant
					// -0.03976 inside the exponent.
					parameter.setRange(Math.pow(2.7183, -5.1682
							+ 1.4066 * Math.log(patient.getBodyHeight())
							- 0.2618 * Math.log(patient.getAge())
							- 0.03976 + interceptShift));
					// For gender 1, L depends on age: L = 1.2172 - 0.1781*ln(age) + skew, about
					// 0.56 at age 40 with zero skew. It appears twice, inside the log factor and
					// as its divisor.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (1.2172
							- 0.1781 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.2968
							+ 0.2847 * Math.log(patient.getAge()) - 0.04731 + slopeShift)) / (1.2172
							- 0.1781 * Math.log(patient.getAge()) + skewParameter))));


					if (parameter.getMeasuredValue() > 0)
					{
						// The reference repeats the same age-dependent L both as the exponent and
						// in the divisor L*S.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / Math.pow(2.7183, -5.1682
								+ 1.4066 * Math.log(patient.getBodyHeight())
								- 0.2618 * Math.log(patient.getAge()) - 0.03976 + interceptShift)),
								(1.2172 - 0.1781 * Math.log(patient.getAge()) + skewParameter)) - 1)
								/ ((1.2172 - 0.1781 * Math.log(patient.getAge()) + skewParameter)
								* Math.pow(2.7183, -2.2968 + 0.2847 * Math.log(patient.getAge()) - 0.04731 + slopeShift));
						parameter.setReference(calculatedReference);

					}
				}
				if (patient.getAge() >= 91 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow2575(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEF2575");
	}

	/**
	 * Mirrors computeFEF25: zeros for gender 0 or 1 within ages 0 to 99; any other input only gets
	 * the label.
	 */
	public void computeFEF50(Patient2 patient, ParameterReading parameter)
	{
		// No reference equation: all values are zeroed
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() <= 99)
				{

					parameter.setRange(0);
					parameter.setValue(0);
					parameter.setReference(0);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() <= 99)
				{

					parameter.setRange(0);
					parameter.setValue(0);
					parameter.setReference(0);
				}
				break;
		}
		parameter.setLabel("FEF50");
	}

	/**
	 * Like computeFEF2575, this method uses the inline equations only from age 3 to under 91, and
	 * ObtaRixPredictor from 91 to 99.
	 */
	public void computeFEF75(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 91)
				{
					// Median with an age-log coefficient of -0.3656, plus the constant 0.1364
					// inside the exponent.
					parameter.setRange((Math.pow(2.7183, -9.1978
							+ 2.1023 * Math.log(patient.getBodyHeight())
							- 0.3656 * Math.log(patient.getAge())
							+ 0.1364 + interceptShift)));

					// L = 0.6289 - 0.1342*ln(age) + skew, about 0.134 at age 40 with zero skew. A
					// small L makes 1/L large and strongly amplifies the log factor.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (0.6289
							- 0.1342 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -1.5769
							+ 0.1959 * Math.log(patient.getAge()) + 0.1205 + slopeShift)) / (0.6289
							- 0.1342 * Math.log(patient.getAge()) + skewParameter))));


					if (parameter.getMeasuredValue() > 0)
					{
						// The same age-dependent L is the exponent of measured/M and a factor of
						// the divisor.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / Math.pow(2.7183, -9.1978
								+ 2.1023 * Math.log(patient.getBodyHeight()) - 0.3656 * Math.log(patient.getAge())
								+ 0.1364 + interceptShift)), (0.6289 - 0.1342 * Math.log(patient.getAge())
								+ skewParameter)) - 1) / ((0.6289 - 0.1342 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -1.5769 + 0.1959 * Math.log(patient.getAge())
								+ 0.1205 + slopeShift));
						parameter.setReference(calculatedReference);

					}
				}
				if (patient.getAge() >= 91 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 91)
				{
					// Gender-1 median with an age-log coefficient of -0.5252.
					parameter.setRange((Math.pow(2.7183, -8.2711
							+ 2.0092 * Math.log(patient.getBodyHeight())
							- 0.5252 * Math.log(patient.getAge())
							+ 0.07044 + interceptShift)));
					// The exponent of S here is 4.1543 - 1.8154*ln(age) - 0.03669 + slopeShift, so
					// S falls quickly with age; in the gender-0 branch it rises slowly.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (0.7088
							- 0.1462 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, 4.1543
							- 1.8154 * Math.log(patient.getAge()) - 0.03669 + slopeShift)) / (0.7088
							- 0.1462 * Math.log(patient.getAge()) + skewParameter))));


					if (parameter.getMeasuredValue() > 0)
					{
						// The divisor uses the same gender-1 S as the value, including its 4.1543
						// constant.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) /
								Math.pow(2.7183, -8.2711 + 2.0092 * Math.log(patient.getBodyHeight())
										- 0.5252 * Math.log(patient.getAge())
										+ 0.07044 + interceptShift)),
								(0.7088 - 0.1462 * Math.log(patient.getAge()) + skewParameter)) - 1) / ((0.7088
								- 0.1462 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, 4.1543
								- 1.8154 * Math.log(patient.getAge()) - 0.03669 + slopeShift));
						parameter.setReference(calculatedReference);

					}
				}
				if (patient.getAge() >= 91 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow75(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEF75");
	}

	/**
	 * Inline equations cover ages from 3 to under 96. Gender 0 has an age-dependent L and gender 1
	 * a constant one.
	 */
	public void computeFEV1(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// M = 2.7183^(-10.342 + 2.2196*ln(height) + 0.0574*ln(age) - 0.0881 +
					// interceptShift); computeELA removes these same intercept and height terms
					// from the log of the measurement.
					parameter.setRange(Math.pow(2.7183, (-10.342 + 2.2196 * Math.log(patient.getBodyHeight())
							+ 0.0574 * Math.log(patient.getAge()) - .0881) + interceptShift));
					// L = 0.8866 + 0.085*ln(age) + skew rises with age, e.g. about 1.20 at age 40
					// with zero skew.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (0.8866
							+ 0.085 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.3268
							+ 0.0798 * Math.log(patient.getAge()) + 0.0327 + slopeShift)) / (0.8866
							+ 0.085 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						// When the measurement equals M the power term is 1 and the reference is
						// exactly 0.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / Math.pow(2.7183, (-10.342
								+ 2.2196 * Math.log(patient.getBodyHeight()) + 0.0574 * Math.log(patient.getAge())
								- .0881) + interceptShift)), (0.8866 + 0.085 * Math.log(patient.getAge())
								+ skewParameter)) - 1) / ((0.8866 + 0.085 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -2.3268 + 0.0798 * Math.log(patient.getAge())
								+ 0.0327 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// Gender-1 median with a negative age-log coefficient, -0.0270.
					parameter.setRange(Math.pow(2.7183, (-9.6987 + 2.1211 * Math.log(patient.getBodyHeight())
							- 0.0270 * Math.log(patient.getAge()) - .1208)+ interceptShift));
					// L is 1.1540 + skew at every age.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 1.1540) * Math.pow(2.7183, -2.3765
							+ 0.0972 * Math.log(patient.getAge()) + 0.0733 + slopeShift)) / (skewParameter + 1.1540))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / Math.pow(2.7183,
								(-9.6987 + 2.1211 * Math.log(patient.getBodyHeight())
										- 0.0270 * Math.log(patient.getAge()) - .1208)+ interceptShift)),
								(skewParameter + 1.1540)) - 1)
								/ ((skewParameter + 1.1540) * Math.pow(2.7183, (-2.3765
								+ 0.0972 * Math.log(patient.getAge()) + 0.0733 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEV1");
	}

	/**
	 * Same coefficients as computeFEV1FVC for both genders; only the predictor method used outside
	 * ages 3 to under 96 and the label differ.
	 */
	public void computeFEV1FEV6(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1Fev6Ratio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// Ratio median in percent: the exponential is multiplied by 100, so an
					// exponential of 0.82 gives a range of 82.
					parameter.setRange((Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getBodyHeight())
							- 0.0366 * Math.log(patient.getAge())
							+ 0.0283)+ interceptShift) * 100));
					// The value works on the percentage M directly, because scaling M scales M*(1
					// - 1.645*L*S)^(1/L) by the same factor.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.9595
							+ 0.1156 * Math.log(patient.getAge()) - 0.1414 + slopeShift)) / (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.7403
								- 0.1595 * Math.log(patient.getBodyHeight()) - 0.0366 * Math.log(patient.getAge())
								+ 0.0283)+ interceptShift)) / 100), (4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -2.9595 + 0.1156 * Math.log(patient.getAge())
								- 0.1414 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1Fev6Ratio(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1Fev6Ratio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// Gender-1 ratio median: exponent 0.5506 - 0.1078*ln(height) - 0.0544*ln(age)
					// + 0.028543 + interceptShift, then multiplied by 100.
					parameter.setRange((Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getBodyHeight())
							- 0.0544 * Math.log(patient.getAge()) + 0.028543) + interceptShift) * 100));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -3.2395
							+ 0.1850 * Math.log(patient.getAge()) - 0.15209 + slopeShift)) / (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						// Gender 1 divides the measurement by the exponential times 100, the same
						// percentage as the range, so a measured value equal to the range gives a
						// reference of 0.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.5506
								- 0.1078 * Math.log(patient.getBodyHeight()) - 0.0544 * Math.log(patient.getAge())
								+ 0.028543) + interceptShift) * 100)), (7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -3.2395 + 0.1850 * Math.log(patient.getAge())
								- 0.15209 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1Fev6Ratio(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEV1/FEV6");
	}

	/**
	 * Ratio parameter in percent. Ages from 3 to under 96 use the inline equations and the rest go
	 * to predictFev1FvcRatio.
	 */
	public void computeFEV1FVC(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1FvcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange((Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getBodyHeight())
							- 0.0366 * Math.log(patient.getAge()) + 0.0283)+ interceptShift) * 100));
					// L = 4.7101 - 0.6774*ln(age) + skew falls with age, e.g. about 2.21 at age 40
					// with zero skew.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.9595
							+ 0.1156 * Math.log(patient.getAge()) - 0.1414 + slopeShift)) / (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.7403
								- 0.1595 * Math.log(patient.getBodyHeight()) - 0.0366 * Math.log(patient.getAge())
								+ 0.0283)+interceptShift)) / 100), (4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -2.9595 + 0.1156 * Math.log(patient.getAge())
								- 0.1414 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1FvcRatio(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1FvcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					// Worked example, gender 1, age 40, height 165, zero shifts: exponent 0.5506 -
					// 0.5504 - 0.2007 + 0.0285 gives about -0.172, so range is about 84.2.
					parameter.setRange((Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getBodyHeight())
							- 0.0544 * Math.log(patient.getAge()) + 0.028543) + interceptShift) * 100));
					// Continuing: L = 7.0320 - 1.1970*3.689 is about 2.616 and S = 2.7183^(-2.709)
					// is about 0.0666, so 1.645*L*S is about 0.287 and value is about
					// 84.2*0.7134^(1/2.616), roughly 74.0.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -3.2395
							+ 0.1850 * Math.log(patient.getAge()) - 0.15209 + slopeShift)) / (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						// Continuing with measured 70: ((70/84.2)^2.616 - 1)/(2.616*0.0666) is
						// about (0.617 - 1)/0.1743, roughly -2.20.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.5506
								- 0.1078 * Math.log(patient.getBodyHeight()) - 0.0544 * Math.log(patient.getAge())
								+ 0.028543) + interceptShift) * 100)), (7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -3.2395 + 0.1850 * Math.log(patient.getAge())
								- 0.15209 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1FvcRatio(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEV1/FVC");
	}

	/**
	 * Uses the FEV1/FVC percentage coefficients for both genders and sends ages outside 3 to under
	 * 96 to predictFev1VcRatio.
	 */
	public void computeFEV1VC(Patient2 patient, ParameterReading parameter)
	{

		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1VcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange((Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getBodyHeight())
							- 0.0366 * Math.log(patient.getAge()) + 0.0283)+ interceptShift) * 100));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.9595
							+ 0.1156 * Math.log(patient.getAge()) - 0.1414 + slopeShift)) / (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.7403
								- 0.1595 * Math.log(patient.getBodyHeight()) - 0.0366 * Math.log(patient.getAge())
								+ 0.0283)+ interceptShift)) / 100), (4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -2.9595 + 0.1156 * Math.log(patient.getAge())
								- 0.1414 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1VcRatio(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev1VcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					// Gender 1: same median, L and S as the FEV1/FVC gender-1 branch, so equal
					// inputs give equal results in both methods.
					parameter.setRange((Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getBodyHeight())
							- 0.0544 * Math.log(patient.getAge()) + 0.028543) + interceptShift) * 100));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -3.2395
							+ 0.1850 * Math.log(patient.getAge()) - 0.15209 + slopeShift)) / (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.5506
								- 0.1078 * Math.log(patient.getBodyHeight()) - 0.0544 * Math.log(patient.getAge())
								+ 0.028543) + interceptShift) * 100)), (7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -3.2395 + 0.1850 * Math.log(patient.getAge())
								- 0.15209 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev1VcRatio(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEV1/VC");
	}

	/**
	 * Takes the FVC median of each gender and scales it by 95/100. The FVC spread and power terms
	 * are kept unchanged.
	 */
	public void computeFEV3(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev3(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					// Multiplying by 95 before dividing by 100 gives a 0.95 factor, e.g. an
					// FVC-style median of 4.21 becomes about 4.00.
					parameter.setRange((Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge()) - 0.1177)+ interceptShift)) * 95 / 100);
					parameter.setValue(((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift))
							/ (skewParameter + 0.9481)))));
					if (parameter.getMeasuredValue() > 0)
					{
						// The reference divides by the same 0.95-scaled median, so a measurement
						// equal to the range gives exactly 0.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-11.2281
								+ 2.4135 * Math.log(patient.getBodyHeight()) + 0.0865 * Math.log(patient.getAge())
								- 0.1177)+ interceptShift) * 95 / 100)), (skewParameter + 0.9481)) - 1)
								/ ((skewParameter + 0.9481) * Math.pow(2.7183, (-2.2963
								+ 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev3(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev3(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					// Gender-1 FVC median scaled by the same 0.95 factor.
					parameter.setRange((Math.pow(2.7183, (-10.403 + 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge()) - 0.1516)+ interceptShift)) * 95 / 100);
					parameter.setValue(((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 0.8236) * Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift))
							/ (skewParameter + 0.8236)))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-10.403
								+ 2.2633 * Math.log(patient.getBodyHeight()) + 0.0234 * Math.log(patient.getAge()) - 0.1516)
								+ interceptShift) * 95 / 100)), (skewParameter + 0.8236)) - 1)
								/ ((skewParameter + 0.8236) * Math.pow(2.7183, (-2.3549
								+ 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev3(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEV3");
	}

	/**
	 * For ages from 3 to under 96 there is no equation. Range and value are both fixed at 95 and
	 * the reference is not written, so it keeps any earlier value.
	 */
	public void computeFEV3FVC(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					// Outside the fixed band the predictor supplies all values for this ratio.
					new ObtaRixPredictor().predictFev3FvcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange(95);
					parameter.setValue(95);
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev3FvcRatio(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFev3FvcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange(95.0);
					parameter.setValue(95.0);
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFev3FvcRatio(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEV3/FVC");
	}

	/**
	 * Uses the FVC coefficients of each gender unchanged, with predictForcedExpiratoryFlow6
	 * outside the inline age band.
	 */
	public void computeFEF6(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange((Math.pow(2.7183, -11.2281
							+ 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge())
							- 0.1177 + interceptShift)));
					// Gender 0: L = skew + 0.9481 and the same S exponent as FVC.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)) / (skewParameter + 0.9481))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -11.2281
								+ 2.4135 * Math.log(patient.getBodyHeight())
								+ 0.0865 * Math.log(patient.getAge())
								- 0.1177 + interceptShift))), (skewParameter + 0.9481)) - 1) / ((skewParameter + 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge())
								+ 0.0325 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange((Math.pow(2.7183, -10.4030
							+ 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge())
							- 0.1516+ interceptShift)));
					// Gender 1: L = skew + 0.8236 and S = 2.7183^(-2.3549 + 0.1017*ln(age) +
					// 0.0459 + slopeShift).
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange())
							+ Math.log(1 - 1.645 * (skewParameter + 0.8236)
							* Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift))
							/ (skewParameter + 0.8236))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -10.4030
								+ 2.2633 * Math.log(patient.getBodyHeight())
								+ 0.0234 * Math.log(patient.getAge())
								- 0.1516 + interceptShift))), (skewParameter + 0.8236)) - 1) / ((skewParameter + 0.8236) * Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge())
								+ 0.0459 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictForcedExpiratoryFlow6(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FEF6");
	}

	/**
	 * Uses the FEV1 coefficients of each gender, including the age-dependent L for gender 0, with
	 * predictFiv1 outside ages 3 to under 96.
	 */
	public void computeFIV1(Patient2 patient, ParameterReading parameter)
	{

		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFiv1(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange((Math.pow(2.7183, (-10.342 + 2.2196 * Math.log(patient.getBodyHeight())
							+ 0.0574 * Math.log(patient.getAge()) - .0881)+ interceptShift)));
					// L = 0.8866 + 0.085*ln(age) + skew, identical to the gender-0 FEV1 power.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (0.8866
							+ 0.085 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.3268
							+ 0.0798 * Math.log(patient.getAge()) + 0.0327 + slopeShift)) / (0.8866
							+ 0.085 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-10.342
								+ 2.2196 * Math.log(patient.getBodyHeight()) + 0.0574 * Math.log(patient.getAge())
								- .0881)+ interceptShift))), (0.8866
								+ 0.085 * Math.log(patient.getAge()) + skewParameter)) - 1)
								/ ((0.8866
								+ 0.085 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, (-2.3268
								+ 0.0798 * Math.log(patient.getAge()) + 0.0327 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFiv1(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFiv1(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange((Math.pow(2.7183, (-9.6987 + 2.1211 * Math.log(patient.getBodyHeight())
							- 0.0270 * Math.log(patient.getAge()) - .1208)+ interceptShift)));
					// Gender 1 keeps L constant at 1.1540 + skew.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 1.1540) * Math.pow(2.7183, -2.3765 + 0.0972 * Math.log(patient.getAge()) + 0.0733 + slopeShift))
							/ (skewParameter + 1.1540))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-9.6987
								+ 2.1211 * Math.log(patient.getBodyHeight()) - 0.0270 * Math.log(patient.getAge())
								- .1208)+ interceptShift))), (skewParameter + 1.1540)) - 1)
								/ ((skewParameter + 1.1540) * Math.pow(2.7183, (-2.3765
								+ 0.0972 * Math.log(patient.getAge()) + 0.0733 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFiv1(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FIV1");
	}

	/**
	 * FEV1/FVC ratio coefficients in percent, with predictFiv1FivcRatio outside ages 3 to under
	 * 96.
	 */
	public void computeFIV1FIVC(Patient2 patient, ParameterReading parameter)
	{

		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFiv1FivcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					// Here interceptShift sits inside the exponent group before the factor 100;
					// since only exponentiation follows, this gives the same number as the other
					// ratio methods.
					parameter.setRange((Math.pow(2.7183, (0.7403 - 0.1595 * Math.log(patient.getBodyHeight())
							- 0.0366 * Math.log(patient.getAge()) + 0.0283 + interceptShift))) * 100);
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -2.9595
							+ 0.1156 * Math.log(patient.getAge()) - 0.1414 + slopeShift)) / (4.7101
							- 0.6774 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (0.7403
								- 0.1595 * Math.log(patient.getBodyHeight()) - 0.0366 * Math.log(patient.getAge())
								+ 0.0283 + interceptShift))) / 100), (4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((4.7101 - 0.6774 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -2.9595 + 0.1156 * Math.log(patient.getAge())
								- 0.1414 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFiv1FivcRatio(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFiv1FivcRatio(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange((Math.pow(2.7183, (0.5506 - 0.1078 * Math.log(patient.getBodyHeight())
							- 0.0544 * Math.log(patient.getAge()) + 0.028543) + interceptShift)) * 100);
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter) * Math.pow(2.7183, -3.2395
							+ 0.1850 * Math.log(patient.getAge()) - 0.15209 + slopeShift)) / (7.0320
							- 1.1970 * Math.log(patient.getAge()) + skewParameter))));
					if (parameter.getMeasuredValue() > 0)
					{
						// Gender 1 divides by the exponential times 100, matching the percentage
						// range set above.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / ((Math.pow(2.7183, (0.5506
								- 0.1078 * Math.log(patient.getBodyHeight()) - 0.0544 * Math.log(patient.getAge())
								+ 0.028543) + interceptShift)) * 100)), (7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter)) - 1)
								/ ((7.0320 - 1.1970 * Math.log(patient.getAge())
								+ skewParameter) * Math.pow(2.7183, -3.2395 + 0.1850 * Math.log(patient.getAge())
								- 0.15209 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFiv1FivcRatio(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FIV1/FIVC");
	}

	/**
	 * Uses the FVC coefficients of each gender with predictFivc outside the inline age band.
	 */
	public void computeFIVC(Patient2 patient, ParameterReading parameter)
	{

		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFivc(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange((Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge()) - 0.1177+ interceptShift))));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)) / (skewParameter + 0.9481))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
								+ 0.0865 * Math.log(patient.getAge()) - 0.1177+ interceptShift)))), (skewParameter + 0.9481)) - 1)
								/ ((skewParameter + 0.9481) * Math.pow(2.7183, (-2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFivc(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFivc(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					parameter.setRange((Math.pow(2.7183, (-10.403 + 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge()) - 0.1516)+ interceptShift)));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange())
							+ Math.log(1 - 1.645 * (skewParameter + 0.8236)
							* Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift))
							/ (skewParameter + 0.8236))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -10.403 + 2.2633 * Math.log(patient.getBodyHeight())
								+ 0.0234 * Math.log(patient.getAge())
								- 0.1516+ interceptShift))), (skewParameter + 0.8236)) - 1) / ((skewParameter + 0.8236) * Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge())
								+ 0.0459 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFivc(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FIVC");
	}

	/**
	 * Defines the volume equations that EVC, FEF6, FIVC, IVC and VC repeat and that FEV3 scales by
	 * 0.95. A change here must be mirrored in those methods to keep them in step.
	 */
	public void computeFVC(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFvc(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					// Worked example, gender 0, age 40, height 175, zero shifts: -11.2281 +
					// 2.4135*5.165 + 0.0865*3.689 - 0.1177 is about 1.4385, so range is about
					// 4.21.
					parameter.setRange((Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge()) - 0.1177)+ interceptShift)));
					// Continuing: L = 0.9481 and S = 2.7183^(-2.2963 + 0.0718*3.689 + 0.0325) is
					// about 0.1355, so 1 - 1.645*L*S is about 0.789 and value is about
					// 4.21*0.789^(1/0.9481), roughly 3.28.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1
							- 1.645 * (skewParameter + 0.9481) * Math.pow(2.7183, (-2.2963 + 0.0718
							* Math.log(patient.getAge()) + 0.0325 + slopeShift))) / (skewParameter + 0.9481))));
					// Continuing with measured 3.8: ((3.8/4.21)^0.9481 - 1)/(0.9481*0.1355) is
					// roughly -0.73. A measurement below the value gives a reference below -1.645.
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
								+ 0.0865 * Math.log(patient.getAge()) - 0.1177)+ interceptShift))), (skewParameter + 0.9481)) - 1)
								/ ((skewParameter + 0.9481) * Math.pow(2.7183, (-2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFvc(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictFvc(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{
					// Gender-1 median: -10.403 + 2.2633*ln(height) + 0.0234*ln(age) - 0.1516 +
					// interceptShift as the exponent.
					parameter.setRange((Math.pow(2.7183, (-10.403 + 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge()) - 0.1516)+ interceptShift)));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange())
							+ Math.log(1 - 1.645 * (skewParameter + 0.8236)
							* Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift))
							/ (skewParameter + 0.8236))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -10.403 + 2.2633 * Math.log(patient.getBodyHeight())
								+ 0.0234 * Math.log(patient.getAge())
								- 0.1516+ interceptShift))), (skewParameter + 0.8236)) - 1)
								/ ((skewParameter + 0.8236) * Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge())
								+ 0.0459 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictFvc(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("FVC");
	}

	/**
	 * Hands the whole reading to predictInspiratoryCapacity for genders 0 and 1. Other gender
	 * codes get only the label.
	 */
	public void computeIC(Patient2 patient, ParameterReading parameter)
	{

		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictInspiratoryCapacity(patient, parameter);
				break;
			case 1:
				calculator.predictInspiratoryCapacity(patient, parameter);
				break;
			default:
		}
		parameter.setLabel("IC");
	}

	/**
	 * Uses the FVC coefficients of each gender with predictInspiratoryVitalCapacity outside ages 3
	 * to under 96.
	 */
	public void computeIVC(Patient2 patient, ParameterReading parameter)
	{

		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange((Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge())
							- 0.1177+ interceptShift))));

					// Value from the range just written; it must run after setRange because it
					// reads getRange().
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift))
							/ (skewParameter + 0.9481))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue()) / (Math.pow(2.7183, (-11.2281 + 2.4135 * Math.log(patient.getBodyHeight())
								+ 0.0865 * Math.log(patient.getAge())
								- 0.1177+ interceptShift)))), (skewParameter + 0.9481)) - 1)
								/ ((skewParameter + 0.9481) * Math.pow(2.7183, (-2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange((Math.pow(2.7183, (-10.403
							+ 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge())
							- 0.1516+ interceptShift))));

					// Gender 1: L = skew + 0.8236; a negative value of 1 - 1.645*L*S would make
					// the log NaN.
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange())
							+ Math.log(1 - 1.645 * (skewParameter + 0.8236)
							* Math.pow(2.7183, -2.3549 + 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift))
							/ (skewParameter + 0.8236))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -10.403
								+ 2.2633 * Math.log(patient.getBodyHeight())
								+ 0.0234 * Math.log(patient.getAge())
								- 0.1516+ interceptShift))), (skewParameter + 0.8236)) - 1)
								/ ((skewParameter + 0.8236) * Math.pow(2.7183, -2.3549
								+ 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictInspiratoryVitalCapacity(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("IVC");
	}

	/**
	 * Delegates to predictMaximalVoluntaryVentilation for genders 0 and 1; the shift fields are
	 * not passed.
	 */
	public void computeMVV(Patient2 patient, ParameterReading parameter)
	{

		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictMaximalVoluntaryVentilation(patient, parameter);
				break;
			case 1:
				calculator.predictMaximalVoluntaryVentilation(patient, parameter);
				break;
			default:
		}
		parameter.setLabel("MVV");
	}

	/**
	 * Delegates to predictPeakExpiratoryFlow for genders 0 and 1 at every age.
	 */
	public void computePEF(Patient2 patient, ParameterReading parameter)
	{

		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictPeakExpiratoryFlow(patient, parameter);
				break;
			case 1:
				calculator.predictPeakExpiratoryFlow(patient, parameter);
				break;
			default:
		}
		parameter.setLabel("PEF");
	}

	/**
	 * Delegates to predictPeakExpiratoryFlow60 for genders 0 and 1; no inline equation applies.
	 */
	public void computePEF60(Patient2 patient, ParameterReading parameter)
	{

		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictPeakExpiratoryFlow60(patient, parameter);
				break;
			case 1:
				calculator.predictPeakExpiratoryFlow60(patient, parameter);
				break;
			default:
		}
		parameter.setLabel("PEF60");
	}

	/**
	 * Delegates to predictPeakInspiratoryFlow for genders 0 and 1; other codes get only the label.
	 */
	public void computePIF(Patient2 patient, ParameterReading parameter)
	{

		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictPeakInspiratoryFlow(patient, parameter);
				break;
			case 1:
				calculator.predictPeakInspiratoryFlow(patient, parameter);
				break;
			default:
		}
		parameter.setLabel("PIF");
	}

	/**
	 * Delegates to predictPeakInspiratoryFlow60 for genders 0 and 1 at every age.
	 */
	public void computePIF60(Patient2 patient, ParameterReading parameter)
	{

		ObtaRixPredictor calculator = new ObtaRixPredictor();
		switch (patient.getGenderCode())
		{
			case 0:
				calculator.predictPeakInspiratoryFlow60(patient, parameter);
				break;
			case 1:
				calculator.predictPeakInspiratoryFlow60(patient, parameter);
				break;
			default:
		}
		parameter.setLabel("PIF60");
	}

	/**
	 * Uses the FVC coefficients of each gender with predictVitalCapacity outside ages 3 to under
	 * 96.
	 */
	public void computeVC(Patient2 patient, ParameterReading parameter)
	{
		switch (patient.getGenderCode())
		{
			case 0:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictVitalCapacity(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange(Math.pow(2.7183, -11.2281
							+ 2.4135 * Math.log(patient.getBodyHeight())
							+ 0.0865 * Math.log(patient.getAge())
							- 0.1177 + interceptShift));
					parameter.setValue((Math.pow(2.7183, Math.log(parameter.getRange()) + Math.log(1 - 1.645 * (skewParameter
							+ 0.9481) * Math.pow(2.7183, -2.2963 + 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift))
							/ (skewParameter + 0.9481))));
					if (parameter.getMeasuredValue() > 0)
					{
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -11.2281
								+ 2.4135 * Math.log(patient.getBodyHeight())
								+ 0.0865 * Math.log(patient.getAge())
								- 0.1177 + interceptShift))), (skewParameter + 0.9481)) - 1)
								/ ((skewParameter + 0.9481) * Math.pow(2.7183, -2.2963
								+ 0.0718 * Math.log(patient.getAge()) + 0.0325 + slopeShift));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictVitalCapacity(patient, parameter);
				}
				break;
			case 1:
				if (patient.getAge() >= 0 && patient.getAge() < 3)
				{
					new ObtaRixPredictor().predictVitalCapacity(patient, parameter);
				}
				if (patient.getAge() >= 3 && patient.getAge() < 96)
				{

					parameter.setRange(Math.pow(2.7183, -10.403
							+ 2.2633 * Math.log(patient.getBodyHeight())
							+ 0.0234 * Math.log(patient.getAge())
							- 0.1516 + interceptShift));
					// The extra parentheses group only the log factor, so as in the other methods
					// only that factor is divided by L, not the log of M.
					parameter.setValue(Math.pow(2.7183, Math.log(parameter.getRange())
							+ (Math.log(1 - 1.645 * (skewParameter + 0.8236) * Math.pow(2.7183, -2.3549
							+ 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift))) / (skewParameter + 0.8236)));
					if (parameter.getMeasuredValue() > 0)
					{
						// Same gender-1 reference as computeFVC; the extra parentheses around the
						// exponential do not change the result.
						double calculatedReference = (Math.pow(((parameter.getMeasuredValue())
								/ (Math.pow(2.7183, -10.403 + 2.2633 * Math.log(patient.getBodyHeight())
								+ 0.0234 * Math.log(patient.getAge())
								- 0.1516 + interceptShift))), (skewParameter + 0.8236)) - 1)
								/ ((skewParameter + 0.8236) * (Math.pow(2.7183, -2.3549
								+ 0.1017 * Math.log(patient.getAge()) + 0.0459 + slopeShift)));
						parameter.setReference(calculatedReference);
					}
				}
				if (patient.getAge() >= 96 && patient.getAge() <= 99)
				{
					new ObtaRixPredictor().predictVitalCapacity(patient, parameter);
				}
				break;
			default:
		}
		parameter.setLabel("VC");
	}


}
