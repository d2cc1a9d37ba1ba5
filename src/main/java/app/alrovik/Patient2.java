/*
 * Holds a subject's demographics for one test and works out the age in fractional years at the
 * test date. The constructor builds one ParameterReading per measured quantity, passing itself in,
 * plus a second PEF reading scaled by 60. It then computes three floats from the ranges of those
 * readings. The readings and derived values are fixed once construction ends. The demographic
 * getters come in two sets of names, and the class also creates TrialQuality evaluations for FVC
 * and PEF/FEV1 results.
 */
package app.alrovik;

import util.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Patient2
{
    private final Gender2 gender;
    private final Date    birthDate;
    private final Ethnicity2 ethnicity;
    private final ParameterReading pef;
    private final ParameterReading pefPredicted;
    private final ParameterReading fev1;
    private final ParameterReading fvc;
    private final ParameterReading fev6;
    private final ParameterReading fev1Fvc;
    private final ParameterReading fef2575;
    private final ParameterReading fef25;
    private final ParameterReading fef50;
    private final ParameterReading fef75;
    private final ParameterReading fivc;
    private final ParameterReading pif;
    private final float extrapolatedVolume;
    private final float halfPefFvc;
    private final float defaultMargin = 10;
    private final float pefError;
    private final double age;
    private final double bodyHeight;
    private final double bodyWeight;

    public Patient2(Date birthDate, Date testDate, float bodyHeight, float bodyWeight, Gender2 gender, Ethnicity2 ethnicity)
    {
        Preconditions.checkNotNull(birthDate, "birthDate");
        Preconditions.checkNotNull(testDate, "testDate");
        Preconditions.checkNotNull(gender, "gender");
        Preconditions.checkNotNull(ethnicity, "ethnicity");

        // Age, height, weight and the other demographics are set before any reading is built,
        // because each reading is handed this while construction is still running.
        this.age = computeAgeYears(birthDate, testDate);
        this.bodyHeight = bodyHeight;
        this.bodyWeight = bodyWeight;

        this.gender = gender;
        this.birthDate = birthDate;
        this.ethnicity = ethnicity;

        //Create PEF parameter
        pef = new ParameterReading(this, MeasurementType.PEF);
        //Second PEF reading with its values scaled by 60
        pefPredicted = new ParameterReading(this, MeasurementType.PEF);
        pefPredicted.setValue(pefPredicted.getValue() * 60);
        pefPredicted.setRange(pefPredicted.getRange() * 60);
        pefPredicted.setValue6(pefPredicted.getValue6() * 60);

        //Create FEV1
        fev1 = new ParameterReading(this, MeasurementType.FEV1);

        //Create FVC
        fvc = new ParameterReading(this, MeasurementType.FVC);

        //Create FEV6
        fev6 = new ParameterReading(this, MeasurementType.FEV6);

        //Create FEV1%
        fev1Fvc = new ParameterReading(this, MeasurementType.FEV1_FVC);

        //Create FEF25-75
        fef2575 = new ParameterReading(this, MeasurementType.FEF2575);

        //Create FEF25
        fef25 = new ParameterReading(this, MeasurementType.FEF25);

        //Create FEF50
        fef50 = new ParameterReading(this, MeasurementType.FEF50);

        //Create FEF75
        fef75 = new ParameterReading(this, MeasurementType.FEF75);

        //Create FIVC
        fivc = new ParameterReading(this, MeasurementType.FIVC);

        //Create PIF
        pif = new ParameterReading(this, MeasurementType.PIF);

        //Extrapolated volume
        extrapolatedVolume = computeExtrapolatedVolume((int)(pef.getRange()*100), (int)(fev1.getRange()*100), (int)(fvc.getRange()*100));

        //Half of the PEF - FVC product
        halfPefFvc = computeHalfProduct((int)(pef.getRange()*100), (int)(fvc.getRange()*100));

        //Overall PEF error
        pefError = (float)(pef.getRange()*0.12/2);
    }

    /**
     * Both arguments are ranges times 100, cut to int. The product is taken in int before halving;
     * for example, 500 and 400 give 100000.
     */
    private float computeHalfProduct(int val1, int val2)
    {
        return ((val1 * val2) / 2F);
    }

    /**
     * Computes a * b * (1 - b / c / 2), where a, b and c are the PEF, FEV1 and FVC ranges times
     * 100; for example, 500, 300 and 400 give 150000 * 0.625 = 93750.
     */
    private float computeExtrapolatedVolume(int val1, int val2, int val3)
    {
        return (val1 * val2 * (1 - val2 / (float)val3 / 2F));
    }

    /**
     * Whole years between the two dates, minus one if this year's birthday is still ahead, plus
     * the days since the last birthday divided by the days in the test year.
     */
    private float computeAgeYears(Date dob, Date dot) {
        double computedAge;

        Calendar cal = Calendar.getInstance();

        cal.setTime(dob);
        int dob_year = cal.get(Calendar.YEAR);
        int dob_month = cal.get(Calendar.MONTH);
        int dob_day = cal.get(Calendar.DATE);

        cal.setTime(dot);
        int dot_year = cal.get(Calendar.YEAR);
        int dot_month = cal.get(Calendar.MONTH);
        int dot_day = cal.get(Calendar.DATE);

        //Compute difference in years
        computedAge = dot_year - dob_year;

        //Fractional ages
        //Birthday month not reached yet in the test year
        int mn_adj1 = 0;
        if (dob_month > dot_month) {
            mn_adj1 = -1;
            computedAge = computedAge + mn_adj1;
        }
        //Birthday day not reached yet in the test month
        int dy_adj1 = 0;
        // This case is reached only in the birthday month, so a birthday that is a month or more
        // ahead is never subtracted twice.
        if (dob_month == dot_month && dob_day > dot_day) {
            dy_adj1 = -1;
            computedAge = computedAge + dy_adj1;
        }

        //Date of the last birthday on or before the test date
        String convertedDateString = ((dob_month + 1) + "-" + (dob_day) + "-" + (double)(dot_year + mn_adj1 + dy_adj1));
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        Date d = null;
        try {
            d = sdf.parse(convertedDateString);
        }catch (ParseException e){
            e.printStackTrace();
            // On a parse failure the test date is used instead, so the fraction is 0 and only
            // whole years remain.
            d = dot;
        }

        double days_in_year = 365;

        //Only increase days in the year if we are past the leap-day, else don't count
        //Note that this allows testing after leap-day on a leap-year to be accounted for
        if (dot_year % 4 == 0 && (dot_year % 100 != 0) || dot_year % 400 == 0) {
            if (dot_month > 1) days_in_year = 366;
        }

            // Adding each date's zone offset turns both into local wall-clock time. This keeps a
            // daylight-saving shift from shortening the span by an hour, which would lose a whole
            // day in the integer division.
            long difference = dot.getTime() - d.getTime()
                    + cal.getTimeZone().getOffset(dot.getTime()) - cal.getTimeZone().getOffset(d.getTime());
            long dif_days = difference / (1000 * 60 * 60 * 24);

            //Convert days to fractional age
            computedAge = computedAge + dif_days / days_in_year;

        return (float)computedAge;
    }

    public double getAge()
    {
        return age;
    }

    public Ethnicity2 getEthnicity()
    {
        return ethnicity;
    }

    public int getGenderCode()
    {
        return gender.x;
    }

    public double getBodyHeight()
    {
        return bodyHeight;
    }

    public TrialQuality createFvcEvaluation(TestResult fvcResults)
    {
        // pefMax is passed as null, so the ATS 2019 slope check never fires for evaluations built
        // here.
        return new TrialQuality(fvcResults, this, null);
    }

    public TrialQuality createPefFev1Evaluation(SimpleResult pefFev1Result)
    {
        return new TrialQuality(pefFev1Result, this);
    }

    public double getBodyWeight()
    {
        return bodyWeight;
    }

    // The calculators' names for the same demographics.

    public int getSex()
    {
        return getGenderCode();
    }

    public int getGender()
    {
        return getGenderCode();
    }

    public double getHeight()
    {
        return bodyHeight;
    }

    public double getWeight()
    {
        return bodyWeight;
    }
}
