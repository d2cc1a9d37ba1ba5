/*
 * Fills in predicted range, value and reference on a ParameterReading from the patient's height,
 * age and gender code. calculate reads the reading's parameter id and routes it to one
 * per-parameter method, and an id without a case leaves the reading untouched. Each method clamps
 * the age into adjustedAge and picks an equation by gender code. It stores the raw result as the
 * range, then replaces it with the ReferenceTable adjustment, and most methods then derive value
 * and reference from that adjusted range. Ages outside the inline band go to a fresh
 * ObtaRixPredictor instead, and every per-parameter method writes its label last, whichever branch
 * ran.
 */
package app.zalsaren;

import util.MathUtil;
import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Computes adult predictions for the parameter ids handled in calculate. Only gender codes 0 and 1
 * are handled: any other code leaves range, value and reference unchanged, and only the label is
 * set. Inline equations cover ages 18 to 69, and every other age is delegated to
 * ObtaRixPredictor. Every calculation except ELA and MVV overwrites the shared adjustedAge
 * field before using it, so the field holds only the most recent call's age.
 */
public class ZalsarenCalculator implements Calculator2
{

  // age used in the reference equations; patients aged 18-24 are evaluated as 25
  double adjustedAge;
  /**
   * One ReferenceTable per calculator serves every method: adjust rewrites a freshly stored range,
   * and ethnicityCorrection feeds the ELA formula.
   */
  private ReferenceTable ethnicityAdjuster = new ReferenceTable();
  public MathUtil math = MathUtil.getInstance();

  public ZalsarenCalculator()
  {

  }

  /**
   * Dispatch is only by parameter id. Ids such as 6 to 9, 17 and 28 to 34 have no case, so the
   * reading keeps its range, value, reference and label exactly as the caller set them.
   */
  @Override 
  public void calculate(Patient2 pat, ParameterReading measurement)
  {
    // break into categories. based on parameterid
    switch (measurement.getParameterId())
    {
      case 1:
        calculateFvc(pat, measurement);
        break;
      case 2:
        calculateFev1(pat, measurement);
        break;
      case 3:
        calculatePef(pat, measurement);
        break;
      case 4:
        calculateFef75(pat, measurement);
        break;
      case 5:
        calculateFef2575(pat, measurement);
        break;
      case 10:
        calculateFev1FvcRatio(pat, measurement);
        break;
      case 11:
        calculateFev6(pat, measurement);
        break;
      case 12:
        calculateFev3(pat, measurement);
        break;
      case 13:
        calculateFev1Fev6Ratio(pat, measurement);
        break;
      case 14:
        calculateFef25(pat, measurement);
        break;
      case 15:
        calculateFef50(pat, measurement);
        break;
      case 16:
        calculateFivc(pat, measurement);
        break;
      case 18:
        calculateFiv1(pat, measurement);
        break;
      case 19:
        calculateFiv1FivcRatio(pat, measurement);
        break;
      case 20:
        calculatePif(pat, measurement);
        break;
      case 21:
        calculateFev1VcRatio(pat, measurement);
        break;
      case 22:
        calculateFev3FvcRatio(pat, measurement);
        break;
      case 23:
        calculateEvc(pat, measurement);
        break;
      case 24:
        calculateIvc(pat, measurement);
        break;
      case 25:
        calculateIc(pat, measurement);
        break;
      case 26:
        calculateVc(pat, measurement);
        break;
      case 27:
        calculateErv(pat, measurement);
        break;
      case 35:
        calculateMvv(pat, measurement);
        break;
      case 36:
        calculatePef60(pat, measurement);
        break;
      case 37:
        calculatePif60(pat, measurement);
        break;
      case 38:
        calculateEla(pat, measurement);
        break;
    }
  }

  /**
   * ELA tests the raw age, not adjustedAge, so it neither reads nor overwrites that field. Ages 18
   * to 69 use the inline formula and all other ages go to ObtaRixPredictor. Only the range is
   * set here; value and reference keep whatever the measurement already held.
   */
  public void calculateEla(Patient2 pat, ParameterReading measurement)
  {
    switch (pat.getGenderCode())
    {

      case 0: // male
        // The male terms 0.043, 2.49 and 0.029 are the height coefficient, constant and age
        // coefficient of the male FEV1 equation in calculateFev1. So the range is the age at which
        // that equation equals the correction. With height 175 and a correction of 0.5 it is
        // (7.525 − 2.49 − 0.5) / 0.029 ≈ 156.4.
        if ((pat.getAge() >= 18) && (pat.getAge() <= 69))
        {
          // The range is height × 0.043 minus 2.49 minus the ethnicity correction, all divided by
          // .029. The correction is computed from the measured
          // value, not from a predicted range.
          measurement.setRange(
            ((pat.getBodyHeight() * 0.043)
            - 2.49
            - (this.ethnicityAdjuster.ethnicityCorrection(measurement.getMeasuredValue(), pat)))
            / .029);

        }
        else
        {
          // This branch also receives patients under 18, since the band check here has no clamp in
          // front of it.
          new ObtaRixPredictor().predictElasticRecoil(pat, measurement);

        }

        break;
      case 1: // female
        // The female terms 0.0395, 2.6 and 0.025 likewise match the female FEV1 equation, so with
        // height 160 and a correction of 0.5 the range is (6.32 − 2.6 − 0.5) / 0.025 = 128.8.
        if ((pat.getAge() >= 18) && (pat.getAge() <= 69))
        {
          // The female form has the same shape: height × 0.0395 minus 2.6 minus the correction,
          // all divided by .025.
          measurement.setRange(
            ((pat.getBodyHeight() * 0.0395)
            - 2.6
            - (this.ethnicityAdjuster.ethnicityCorrection(measurement.getMeasuredValue(), pat)))
            / (.025));

        }
        else
        {
          new ObtaRixPredictor().predictElasticRecoil(pat, measurement);
        }
    }
    // The label is set even for gender codes other than 0 and 1, where no range was written.
    measurement.setLabel("ELA");

  }

  public void calculateErv(Patient2 pat, ParameterReading measurement)
  {
    // Ages 18 up to just under 25 are raised to 25; age 17 stays 17 and later fails the band
    // check, and age 70 passes through unchanged and is delegated.
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        // After the clamp, adjustedAge is never between 18 and 25, so this band admits exactly the
        // raw ages 18 to 69.
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 40 gives 0.14 + 1.799 − 0.52 = 1.419 before adjustment.
          measurement.setRange(
            0.14
            + (0.01028 * pat.getBodyHeight())
            - 0.013
            * adjustedAge);
          // Only the range is written for ERV; value and reference keep whatever the measurement
          // already held.
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictExpiratoryReserveVolume(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female example: height 160, age 30 gives 1.0 + 0.6848 − 0.45 = 1.2348.
          measurement.setRange(
            1.0
            + (0.00428 * pat.getBodyHeight())
            - 0.015d
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictExpiratoryReserveVolume(pat, measurement);
        }
    }
    measurement.setLabel("ERV");
  }

  public void calculateEvc(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 40 gives −4.65 + 10.675 − 1.12 = 4.905 before the ethnicity
          // adjustment.
          measurement.setRange(
            -4.65
            + (0.061 * pat.getBodyHeight())
            - 0.028
            * adjustedAge);
          // The unadjusted range must be stored before adjust is called, because adjust receives
          // the measurement itself, and its result replaces that range.
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // The subtracted constant is 1.645 × 0.56, where 0.56 is the divisor used for the
          // reference below, so value always sits that many divisor units under the adjusted
          // range.
          measurement.setValue(measurement.getRange() - 0.9212000000000001);
          // A measured value of zero or below leaves any earlier reference in place rather than
          // computing one.
          if (measurement.getMeasuredValue() > 0.0F)
          {
            // With an adjusted range of 4.905 and a measured 4.0, the reference is (4.0 − 4.905) /
            // 0.56 ≈ −1.62.
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.56);

          }

        }
        else
        {
          new ObtaRixPredictor().predictExpiratoryVitalCapacity(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            -3.28
            + (0.0466 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.6909 is 1.645 × 0.42, pairing with the female divisor on the next lines.
          measurement.setValue(measurement.getRange() - 0.6909);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.42);

          }

        }
        else
        {
          new ObtaRixPredictor().predictExpiratoryVitalCapacity(pat, measurement);
        }
    }
    measurement.setLabel("EVC");
  }

  public void calculateFef25(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Patient aged 20 (clamped to 25) and 180 tall: −0.47 + 9.828 − 0.725 = 8.633.
          measurement.setRange(
            -0.47
            + (0.0546 * pat.getBodyHeight())
            - 0.029
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 2.81295 is 1.645 × 1.71, the same divisor the reference uses.
          measurement.setValue(measurement.getRange() - 2.81295);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.71);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow25(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            1.6
            + (0.0322 * pat.getBodyHeight())
            - 0.025
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 2.22075 is 1.645 × 1.35, matching the female divisor.
          measurement.setValue(measurement.getRange() - 2.2207500000000002);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.35);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow25(pat, measurement);
        }
    }
    measurement.setLabel("FEF25");
  }

  public void calculateFef2575(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 50 gives 2.7 + 3.395 − 2.15 = 3.945; here the age term outweighs
          // the height term more than in the volume equations.
          measurement.setRange(
            2.7
            + (0.0194 * pat.getBodyHeight())
            - 0.043
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.7108 is 1.645 × 1.04.
          measurement.setValue(measurement.getRange() - 1.7108);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.04);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow2575(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            2.92
            + (0.0125 * pat.getBodyHeight())
            - 0.034
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 1.39825);
          // 1.39825 is 1.645 × 0.85.
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.85);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow2575(pat, measurement);
        }
    }
    measurement.setLabel("FEF2575");
  }

  public void calculateFef50(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 40 gives −0.35 + 6.6325 − 1.24 = 5.0425.
          measurement.setRange(
            -0.35
            + (0.0379 * pat.getBodyHeight())
            - 0.031
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 2.1714 is 1.645 × 1.32.
          measurement.setValue(measurement.getRange() - 2.1714);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.32);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow50(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            1.16
            + (0.0245 * pat.getBodyHeight())
            - 0.025
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.8095 is 1.645 × 1.1.
          measurement.setValue(measurement.getRange() - 1.8095);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.1);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow50(pat, measurement);
        }
    }
    measurement.setLabel("FEF50");
  }

  public void calculateFef75(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 40 gives −1.34 + 4.5675 − 1.04 = 2.1875.
          measurement.setRange(
            -1.34
            + (0.0261 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.2831 is 1.645 × 0.78.
          measurement.setValue(measurement.getRange() - 1.2831000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.78);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow75(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            1.11
            + (0.0105 * pat.getBodyHeight())
            - 0.025
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.13505 is 1.645 × 0.69.
          measurement.setValue(measurement.getRange() - 1.13505);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.69);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow75(pat, measurement);
        }
    }
    measurement.setLabel("FEF75");
  }

  public void calculateFev1(Patient2 pat, ParameterReading measurement)
  {
    // Age 20 is evaluated as 25, so every patient from 18 to 24 gets the same age term as a
    // 25-year-old.
    if ( (pat.getAge() >= 18) && (pat.getAge() < 25F ) )
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        // Only adjusted ages 18 to 69 use the inline equations. After the clamp that covers real
        // ages 18 to 69, and every other age goes to ObtaRixPredictor.
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 at age 20 (clamped to 25) gives −2.49 + 7.525 − 0.725 = 4.31 before
          // adjustment.
          measurement.setRange(
            -2.49
            + (0.043 * pat.getBodyHeight())
            - 0.029
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.83895 is 1.645 × 0.51, tied to the divisor used for the reference.
          measurement.setValue(measurement.getRange() - 0.83895);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            // With an adjusted range of 4.31 and a measured 3.8, the reference is (3.8 − 4.31) /
            // 0.51 = −1.0.
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.51);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev1(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female example: height 160, age 25 gives −2.6 + 6.32 − 0.625 = 3.095.
          measurement.setRange(
            -2.6
            + (0.0395 * pat.getBodyHeight())
            - 0.025
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.6251 is 1.645 × 0.38.
          measurement.setValue(measurement.getRange() - 0.6251);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.38);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev1(pat, measurement);
        }
    }
    measurement.setLabel("FEV1");
  }

  public void calculateFev1Fev6Ratio(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {

          // Both equations are rounded to 2 decimals before the division, and the
          // quotient is then scaled by 100. The numerator is the FEV1 equation and the denominator
          // the FVC/FEV6 equation. Height 175 and adjusted age 40 give inner values of 3.875 and
          // 4.70. Only the range is set, so value and reference are left as they were.
          measurement.setRange(
            (100
            * MathUtil.round(-2.49
              + (0.043 * pat.getBodyHeight())
              - 0.029
              * adjustedAge, 2))
            / (MathUtil.round(( (-4.34)
              + (0.0576 * pat.getBodyHeight())
              - 0.026
              * adjustedAge), 2)));
          // The ratio, not the two inner equations, is what the ethnicity adjustment receives.
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictFev1Fev6Ratio(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {

          // The female numerator is the female FEV1 equation and the denominator the female
          // FVC/FEV6 equation. Height 160 with age 40 gives 2.72 over 3.158, which rounds to 3.16,
          // so the range is about 86.1.
          measurement.setRange(
            (100
            * MathUtil.round(-2.6
              + (0.0395 * pat.getBodyHeight())
              - 0.025
              * adjustedAge, 2))
            / (MathUtil.round(((-2.89)
              + (0.0443 * pat.getBodyHeight())
              - 0.026
              * adjustedAge), 2)));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictFev1Fev6Ratio(pat, measurement);
        }
    }
    measurement.setLabel("FEV1/FEV6");
  }

  public void calculateFev1FvcRatio(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // The male ratio equation has no height term; age 40 gives 87.21 − 7.2 = 80.01, and any
          // age from 18 to 25 gives 82.71.
          measurement.setRange(
            87.21
            - (0.18 * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 11.79465 is 1.645 × 7.17.
          measurement.setValue(measurement.getRange() - 11.79465);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 7.17);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev1FvcRatio(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female example: age 40 gives 89.1 − 7.6 = 81.5.
          measurement.setRange(
            (89.1
            - (0.19 * adjustedAge)));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 10.70895 is 1.645 × 6.51.
          measurement.setValue(measurement.getRange() - 10.70895);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 6.51);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev1FvcRatio(pat, measurement);
        }
    }
    measurement.setLabel("FEV1/FVC");
  }

  public void calculateFev1VcRatio(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Coefficients, offsets and divisors are identical to calculateFev1FvcRatio, so in the
          // inline band both give the same numbers for the same patient; they differ in label and
          // in which predictor method handles other ages.
          measurement.setRange(
            87.21
            - (0.18 * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 11.79465);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 7.17);

          }

        }
        else
        {
          // Outside the band the FEV1/VC predictor method is used, not the FEV1/FVC one.
          new ObtaRixPredictor().predictFev1VcRatio(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            (89.1
            - (0.19 * adjustedAge)));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 10.70895);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 6.51);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev1VcRatio(pat, measurement);
        }
    }
    measurement.setLabel("FEV1/VC");
  }
  

  public void calculateFev3(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // The range is 95 percent of the male FVC equation: height 175, age 40 gives 4.70, times
          // 0.95 = 4.465.
          measurement.setRange(
            (95
            * (-4.34
            + (0.0576 * pat.getBodyHeight())
            - 0.026
            * adjustedAge)) / 100);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.9532775 is 1.645 × 0.5795, and 0.5795 is 0.95 × 0.61, the FVC divisor scaled the
          // same way as the range.
          measurement.setValue(measurement.getRange() - 0.9532775);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            // Multiplying by 100 and dividing by 57.95 equals dividing by 0.5795.
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) * 100 / 57.949999999999996);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev3(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female range is 95 percent of the female FVC equation; height 160, age 40 gives 3.158
          // × 0.95 = 3.0001.
          measurement.setRange(
            (95
            * (-2.89
            + (0.0443 * pat.getBodyHeight())
            - 0.026
            * adjustedAge))
            / 100);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.6719825 is 1.645 × 0.4085, with 0.4085 = 0.95 × 0.43, and the next division by 40.85
          // / 100 uses the same 0.4085.
          measurement.setValue(measurement.getRange() - 0.6719825);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) * 100 / 40.85);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFev3(pat, measurement);
        }
    }
    measurement.setLabel("FEV3");
  }

  public void calculateFev3FvcRatio(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // The range is the constant 95 for every height and age; adjustedAge here only decides
          // whether the inline branch runs.
          measurement.setRange(
            95);
          // Only the range is set for FEV3/FVC, so value and reference keep prior contents.
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictFev3FvcRatio(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            95);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictFev3FvcRatio(pat, measurement);
        }
    }
    measurement.setLabel("FEV3/FVC");
  }

  public void calculateFev6(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18 ) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69) )
        {
          // Same male coefficients as calculateFvc and calculateFivc; height 175, age 40 gives
          // 4.70.
          measurement.setRange(
            -4.34
            + (0.0576 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.00345 is 1.645 × 0.61.
          measurement.setValue(measurement.getRange() - 1.00345);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.61);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow6(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female example: height 165, age 35 gives −2.89 + 7.3095 − 0.91 = 3.5095.
          measurement.setRange(
            -2.89
            + (0.0443 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.70735 is 1.645 × 0.43.
          measurement.setValue(measurement.getRange() - 0.70735);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.43);

          }

        }
        else
        {
          new ObtaRixPredictor().predictForcedExpiratoryFlow6(pat, measurement);
        }
    }
    measurement.setLabel("FEV6");
  }

  public void calculateFiv1(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        // This male check starts at 25 rather than 18, but since the clamp never leaves
        // adjustedAge between 18 and 25 it admits the same raw ages 18 to 69.
        if ((adjustedAge >= 25) && (adjustedAge <= 69))
        {
          // Coefficients, offset and divisor are identical to the male FEV1 branch in
          // calculateFev1.
          measurement.setRange(
            -2.49
            + (0.043 * pat.getBodyHeight())
            - 0.029
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 0.83895);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.51);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFiv1(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Identical to the female FEV1 branch, including the 0.6251 offset and 0.38 divisor.
          measurement.setRange(
            -2.6
            + (0.0395 * pat.getBodyHeight())
            - 0.025
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 0.6251);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.38);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFiv1(pat, measurement);
        }
    }
    measurement.setLabel("FIV1");
  }

  public void calculateFiv1FivcRatio(Patient2 pat, ParameterReading measurement)
  {
    if ( ( pat.getAge() >= 18) && (pat.getAge() < 25F) )
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same age-only ratio equations and offsets as calculateFev1FvcRatio.
          measurement.setRange(
            87.21
            - (0.18 * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 11.79465);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 7.17);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFiv1FivcRatio(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          measurement.setRange(
            (89.1
            - (0.19 * adjustedAge)));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 10.70895);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 6.51);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFiv1FivcRatio(pat, measurement);
        }
    }
    measurement.setLabel(" FIV1/FIVC");
  }

  public void calculateFivc(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same male equation as calculateFvc; height 180, age 30 gives −4.34 + 10.368 − 0.78 =
          // 5.248.
          measurement.setRange(
            -4.34
            + (0.0576 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 1.00345);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.61);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFivc(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18F) && (adjustedAge <= 69))
        {
          // Same female equation, offset and divisor as calculateFvc.
          measurement.setRange(
            -2.89
            + (0.0443 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 0.70735);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.43);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFivc(pat, measurement);
        }
    }
    measurement.setLabel("FIVC");
  }

  public void calculateFvc(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 40 gives −4.34 + 10.08 − 1.04 = 4.70 before adjustment.
          measurement.setRange(
            -4.34
            + (0.0576 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.00345 is 1.645 × 0.61, pairing with the divisor below.
          measurement.setValue(measurement.getRange() - 1.00345);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            // With an adjusted range of 4.70 and a measured 4.2, the reference is (4.2 − 4.70) /
            // 0.61 ≈ −0.82.
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.61);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFvc(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female example: height 165, age 35 gives 3.5095, the same as FEV6 for that patient.
          measurement.setRange(
            -2.89
            + (0.0443 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 0.70735);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.43);

          }

        }
        else
        {
          new ObtaRixPredictor().predictFvc(pat, measurement);
        }
    }
    measurement.setLabel("FVC");
  }

  public void calculateIc(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // The male range is the EVC equation minus the ERV equation from calculateErv; height
          // 175, age 40 gives 4.905 − 1.419 = 3.486.
          measurement.setRange(
            -4.65
            + (0.061 * pat.getBodyHeight())
            - 0.028
            * adjustedAge
            - 0.14
            - (0.01028 * pat.getBodyHeight())
            + 0.013
            * adjustedAge);
          // The ethnicity adjustment is applied once to the difference, not to each equation, and
          // only the range is set.
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictInspiratoryCapacity(pat, measurement);

        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female range is the female EVC equation minus the female ERV equation; height 160, age
          // 40 gives 3.136 − 1.0848 = 2.0512.
          measurement.setRange(
            -3.28
            + (0.0466 * pat.getBodyHeight())
            - 0.026
            * adjustedAge
            - 1.0
            - (0.00428 * pat.getBodyHeight())
            + 0.015
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));

        }
        else
        {
          new ObtaRixPredictor().predictInspiratoryCapacity(pat, measurement);
        }
    }
    measurement.setLabel("IC");
  }

  public void calculateIvc(Patient2 pat, ParameterReading measurement)
  {
    if (( pat.getAge() >= 18) &&( pat.getAge() < 25F ))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same male equation, offset and divisor as calculateEvc and calculateVc.
          measurement.setRange(
            -4.65
            + (0.061 * pat.getBodyHeight())
            - 0.028
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 0.9212000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.56);

          }

        }
        else
        {
          new ObtaRixPredictor().predictInspiratoryVitalCapacity(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same female equation as calculateEvc and calculateVc; height 160, age 40 gives 3.136.
          measurement.setRange(
            -3.28
            + (0.0466 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 0.6909);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.42);

          }

        }
        else
        {
          new ObtaRixPredictor().predictInspiratoryVitalCapacity(pat, measurement);
        }
    }
    measurement.setLabel("IVC");
  }

  public void calculateMvv(Patient2 pat, ParameterReading measurement)
  {
    // MVV has no inline equation: both handled gender codes delegate at every age, adjustedAge is
    // neither read nor written, and other codes reach only the label.
    switch (pat.getGenderCode())
    {

      case 0: // male
        new ObtaRixPredictor().predictMaximalVoluntaryVentilation(pat, measurement);

        break;
      case 1: // female
        new ObtaRixPredictor().predictMaximalVoluntaryVentilation(pat, measurement);
    }
    measurement.setLabel("MVV");
  }

  public void calculatePef(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Height 175 with age 40 gives 0.15 + 10.745 − 1.72 = 9.175.
          measurement.setRange(
            0.15
            + (0.0614 * pat.getBodyHeight())
            - 0.043
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.99045 is 1.645 × 1.21.
          measurement.setValue(measurement.getRange() - 1.99045);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.21);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakExpiratoryFlow(pat, measurement);

        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female example: height 160, age 40 gives −1.11 + 8.8 − 1.2 = 6.49.
          measurement.setRange(
            -1.11
            + (0.055 * pat.getBodyHeight())
            - 0.03
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 1.4805 is 1.645 × 0.9.
          measurement.setValue(measurement.getRange() - 1.4805000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.9);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakExpiratoryFlow(pat, measurement);

        }
    }
    measurement.setLabel("PEF");
  }

  public void calculatePef60(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // The range is 60 times the male PEF equation; height 175, age 40 gives 60 × 9.175 =
          // 550.5.
          measurement.setRange(
            60
            * (0.15
            + (0.0614 * pat.getBodyHeight())
            - 0.043
            * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // Both constants are the PEF ones scaled by 60: 119.427 = 60 × 1.99045 and the divisor
          // 72.6 = 60 × 1.21.
          measurement.setValue(measurement.getRange() - 119.427);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 72.6);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakExpiratoryFlow60(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Female range is 60 times the female PEF equation; height 160, age 40 gives 60 × 6.49 =
          // 389.4.
          measurement.setRange(
            60
            * (-1.11
            + (0.055 * pat.getBodyHeight())
            - 0.03
            * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 88.83 is 60 × 1.4805 and the divisor 54.0 is 60 × 0.9.
          measurement.setValue(measurement.getRange() - 88.83000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 54.0);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakExpiratoryFlow60(pat, measurement);
        }
    }
    measurement.setLabel("PEF60");
  }

  public void calculatePif(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same male equation, offset and divisor as calculatePef.
          measurement.setRange(
            0.15
            + (0.0614 * pat.getBodyHeight())
            - 0.043
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 1.99045);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 1.21);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakInspiratoryFlow(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same female equation, offset and divisor as calculatePef.
          measurement.setRange(
            -1.11
            + (0.055 * pat.getBodyHeight())
            - 0.03
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 1.4805000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.9);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakInspiratoryFlow(pat, measurement);
        }
    }
    measurement.setLabel("PIF");
  }

  public void calculatePif60(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same scaled-by-60 equation and constants as calculatePef60.
          measurement.setRange(
            60
            * (0.15
            + (0.0614 * pat.getBodyHeight())
            - 0.043
            * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 119.427);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 72.6);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakInspiratoryFlow60(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same female scaled equation as calculatePef60; only the label and the predictor method
          // differ.
          measurement.setRange(
            60
            * (-1.11
            + (0.055 * pat.getBodyHeight())
            - 0.03
            * adjustedAge));
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          measurement.setValue(measurement.getRange() - 88.83000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 54.0);

          }

        }
        else
        {
          new ObtaRixPredictor().predictPeakInspiratoryFlow60(pat, measurement);
        }
    }

    measurement.setLabel("PIF60");
  }

  public void calculateVc(Patient2 pat, ParameterReading measurement)
  {
    if ((pat.getAge() >= 18) && (pat.getAge() < 25F))
    {
      adjustedAge = 25;
    }
    else
    {
      adjustedAge = pat.getAge();
    }
    switch (pat.getGenderCode())
    {

      case 0: // male
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same male equation, offset and divisor as calculateEvc; height 175, age 40 gives
          // 4.905.
          measurement.setRange(
            -4.65
            + (0.061 * pat.getBodyHeight())
            - 0.028
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.9212 is 1.645 × 0.56.
          measurement.setValue(measurement.getRange() - 0.9212000000000001);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.56);

          }

        }
        else
        {
          new ObtaRixPredictor().predictVitalCapacity(pat, measurement);
        }

        break;
      case 1: // female
        if ((adjustedAge >= 18) && (adjustedAge <= 69))
        {
          // Same female equation as calculateEvc.
          measurement.setRange(
            -3.28
            + (0.0466 * pat.getBodyHeight())
            - 0.026
            * adjustedAge);
          measurement.setRange(this.ethnicityAdjuster.adjust(measurement, pat));
          // 0.6909 is 1.645 × 0.42.
          measurement.setValue(measurement.getRange() - 0.6909);
          if (measurement.getMeasuredValue() > 0.0F)
          {
            measurement.setReference((measurement.getMeasuredValue() - measurement.getRange()) / 0.42);

          }

        }
        else
        {
          new ObtaRixPredictor().predictVitalCapacity(pat, measurement);
        }
    }
    measurement.setLabel("VC");
  }

}
