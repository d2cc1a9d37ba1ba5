/*
 * Checks the lung-function reference calculations through ParameterReading and Patient2. A reading
 * built for a patient and a measurement type exposes a prediction (getRange) and a lower limit
 * (getValue6), and after setValue a z-score (getReference). Patients made by patient() are born on
 * 1 January and tested on 1 June 2025, so the birth year sets the age: 1985 gives 40. The tests
 * cover the five ethnicities, sex and height, and z-scores at the lower limit across several
 * measurement types and equation sets. They also cover the hand-over to linear equations at high
 * ages and how age counts the days since the last birthday.
 */
package app.zalsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import app.alrovik.Ethnicity2;
import app.alrovik.Gender2;
import app.alrovik.MeasurementType;
import app.alrovik.ParameterReading;
import app.alrovik.Patient2;
import org.junit.Test;

public class CalculatorTest {
    /**
     * GregorianCalendar months start at 0, so this is 1 June 2025.
     */
    private static final Date TEST_DAY = new GregorianCalendar(2025, 5, 1).getTime();

    private static Patient2 patient(int birthYear, float heightCm, Gender2 gender, Ethnicity2 ethnicity) {
        // Weight is the same for every patient built here.
        return new Patient2(new GregorianCalendar(birthYear, 0, 1).getTime(), TEST_DAY, heightCm, 70f, gender, ethnicity);
    }

    private static ParameterReading fev1(Patient2 patient, float litres) {
        // The tests read predictions straight after construction, without calling anything first.
        return new ParameterReading(patient, MeasurementType.FEV1, litres);
    }

    @Test
    public void everyEthnicityHasItsOwnEquationsWithLowerLimitAndZScore() {
        // Because this is a set, five entries at the end mean that no two ethnicities share a
        // prediction.
        Set<Double> predictions = new HashSet<>();
        for (Ethnicity2 ethnicity : new Ethnicity2[] {Ethnicity2.CAUCASIAN, Ethnicity2.AFRICAN_AMERICAN,
                Ethnicity2.NORTH_EAST_ASIAN, Ethnicity2.SOUTH_EAST_ASIAN, Ethnicity2.OTHER}) {
            Patient2 patient = patient(1985, 178f, Gender2.MALE, ethnicity);
            ParameterReading reading = fev1(patient, 3.0f);
            double predicted = reading.getRange();
            double lowerLimit = reading.getValue6();
            assertTrue(ethnicity + " FEV1 " + predicted, predicted > 3.0 && predicted < 5.0);
            assertTrue(ethnicity + " LLN " + lowerLimit, lowerLimit > 2.5 && lowerLimit < predicted);
            predictions.add(predicted);

            // A blow exactly at the lower limit scores z = -1.645; one at the prediction scores 0.
            reading.setValue((float) lowerLimit);
            // -1.645 is the z of the fifth percentile of the standard normal distribution; the
            // value passes through float, hence the 0.01 tolerance.
            assertEquals(ethnicity.name(), -1.645, reading.getReference(), 0.01);
            reading.setValue((float) predicted);
            assertEquals(ethnicity.name(), 0.0, reading.getReference(), 0.01);
        }
        assertEquals(5, predictions.size());
        // NOT_DEFINED is calculated as Caucasian.
        assertEquals(fev1(patient(1985, 178f, Gender2.MALE, Ethnicity2.CAUCASIAN), 3f).getRange(),
                fev1(patient(1985, 178f, Gender2.MALE, Ethnicity2.NOT_DEFINED), 3f).getRange(), 1e-9);
    }

    @Test
    public void predictionFollowsSexAndHeight() {
        double man = fev1(patient(1985, 178f, Gender2.MALE, Ethnicity2.CAUCASIAN), 3f).getRange();
        double woman = fev1(patient(1985, 178f, Gender2.FEMALE, Ethnicity2.CAUCASIAN), 3f).getRange();
        double shorterMan = fev1(patient(1985, 165f, Gender2.MALE, Ethnicity2.CAUCASIAN), 3f).getRange();
        assertTrue(woman < man);
        assertTrue(shorterMan < man);
    }

    @Test
    public void aWomansRatioAtTheLowerLimitScoresMinus1645() {
        for (Ethnicity2 ethnicity : new Ethnicity2[] {Ethnicity2.CAUCASIAN, Ethnicity2.AFRICAN_AMERICAN}) {
            ParameterReading ratio = new ParameterReading(patient(1985, 165f, Gender2.FEMALE, ethnicity), MeasurementType.FEV1_FVC, 70f);
            // The ratio is replaced by its own lower limit; both women are 165 cm and about 40.
            ratio.setValue((float) ratio.getValue6());
            assertEquals(ethnicity.name(), -1.645, ratio.getReference(), 0.01);
        }
    }

    @Test
    public void aWomansFef75AtTheLowerLimitScoresMinus1645() {
        // Other ethnicity: the GLI set of ZalsarenCalculator4.
        ParameterReading fef75 = new ParameterReading(patient(1985, 165f, Gender2.FEMALE, Ethnicity2.OTHER), MeasurementType.FEF75, 1f);
        fef75.setValue((float) fef75.getValue6());
        assertEquals(-1.645, fef75.getReference(), 0.01);
    }

    @Test
    public void aMansEvcAtTheLowerLimitScoresMinus1645InTheLinearSet() {
        // ZalsarenCalculator2 hands ages 18 to 69 to the linear equations of ZalsarenCalculator.
        Patient2 man = patient(1985, 178f, Gender2.MALE, Ethnicity2.CAUCASIAN);
        ParameterReading evc = new ParameterReading(man, MeasurementType.EVC, 1f);
        // Run before getValue6 is read, so the lower limit used next comes from the linear set.
        new ZalsarenCalculator2().calculate(man, evc);
        // setValue recalculates with the Caucasian GLI set, so the linear set runs again after it.
        evc.setValue((float) evc.getValue6());
        new ZalsarenCalculator2().calculate(man, evc);
        assertEquals(-1.645, evc.getReference(), 0.01);
    }

    @Test
    public void anOldMansFef2575AtTheLowerLimitScoresMinus1645() {
        // At 93 the GLI sets hand FEF25-75 to the linear equations of ObtaRixPredictor.
        ParameterReading fef2575 = new ParameterReading(patient(1932, 180f, Gender2.MALE, Ethnicity2.CAUCASIAN), MeasurementType.FEF2575, 1f);
        // The patient, born 1932, is 93 on the test day.
        fef2575.setValue((float) fef2575.getValue6());
        assertEquals(-1.645, fef2575.getReference(), 0.01);
    }

    @Test
    public void agesOutsideTheGliRangeUseTheLinearEquations() {
        // At 97 the GLI sets hand FEV1 to ObtaRixPredictor, whose African-American volumes are
        // scaled by the ethnic factor of ReferenceTable.
        double caucasian = fev1(patient(1928, 170f, Gender2.MALE, Ethnicity2.CAUCASIAN), 2f).getRange();
        // Both men were born in 1928, so they are 97.
        double african = fev1(patient(1928, 170f, Gender2.MALE, Ethnicity2.AFRICAN_AMERICAN), 2f).getRange();
        assertTrue("FEV1 at 97: " + caucasian, caucasian > 0.5 && caucasian < 4.0);
        // The African-American prediction must equal the Caucasian one times 0.88, to within 1e-6.
        assertEquals(caucasian * 0.88, african, 1e-6);
        // Past 99 no band applies, so nothing is predicted.
        assertEquals(0.0, fev1(patient(1924, 170f, Gender2.MALE, Ethnicity2.CAUCASIAN), 2f).getRange(), 0.0);
        // The first assertion above uses a man born 1924, who is 101; this line shows the
        // 97-year-old's prediction is not zero, so here zero marks only the over-99 case.
        assertNotEquals(0.0, caucasian, 0.0);
    }

    @Test
    public void ageCountsTheDaysSinceTheLastBirthday() {
        // Months start at 0, so the test day is 13 May 2025.
        Date testDay = new GregorianCalendar(2025, 4, 13).getTime();
        Patient2 afterBirthday = new Patient2(new GregorianCalendar(2015, 2, 1).getTime(), testDay, 140f, 35f, Gender2.MALE, Ethnicity2.CAUCASIAN);
        Patient2 beforeBirthday = new Patient2(new GregorianCalendar(2015, 5, 1).getTime(), testDay, 140f, 35f, Gender2.MALE, Ethnicity2.CAUCASIAN);
        // The last birthday was 1 March 2025; the 31 days of March, 30 of April and 12 into May
        // make 73.
        assertEquals(10 + 73 / 365.0, afterBirthday.getAge(), 1e-5);
        // The last birthday was 1 June 2024, 365 days before 1 June 2025; 13 May is 19 days
        // earlier, which gives 346.
        assertEquals(9 + 346 / 365.0, beforeBirthday.getAge(), 1e-5);
    }
}
