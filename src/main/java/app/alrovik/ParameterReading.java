package app.alrovik;

import app.zalsaren.Calculator;
import util.Preconditions;

/**
 * Reference fields are recalculated through Calculator every time the value changes.
 */
public class ParameterReading extends Measurement {
    private Patient2 patient;
    private double value6;
    private double range;
    private double reference;

    public ParameterReading(Patient2 patient, MeasurementType parameterCode) {
        // Delegates with value 0, so the first calculation runs on 0.
        this(patient, parameterCode, 0f);
    }

    public ParameterReading(Patient2 patient, MeasurementType parameterCode, float value) {
        super(parameterCode, value);
        // These checks run after the superclass constructor has already received parameterCode.
        Preconditions.checkNotNull(patient, "patient");
        Preconditions.checkNotNull(parameterCode, "parameterCode");
        this.patient = patient;
        refresh();
    }

    private void refresh() {
        // patient is null only if setValue runs before the constructor assigns it. The calculation
        // is skipped in that case.
        if (patient != null) {
            int code = patient.getEthnicity().x;
            // code 23 is calculated with code 18
            if (code == 23) {
                code = 18;
            }

            // On a calculation error value6, range and reference are set to NaN, so no zero or
            // previous value is taken for a calculated one.
            try {
                Calculator.calculate(code, patient, this);
            } catch (Exception e) {
                value6 = Double.NaN;
                range = Double.NaN;
                reference = Double.NaN;
            }
        }
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        refresh();
    }

    public double getValue6() {
        return value6;
    }

    public double getRange() {
        return range;
    }

    public void setValue6(double value) {
        this.value6 = value;
    }

    public void setRange(double range) {
        this.range = range;
    }

    public void setReference(double reference) {
        this.reference = reference;
    }

    public double getReference() {
        return reference;
    }

    // The calculators name the same fields in their own words: the predicted value is the range,
    // the lower limit is value6, the z-score is the reference and the parameter name the label.

    /**
     * The calculators write the lower limit as setValue with a double or int argument; the
     * measured value keeps setValue(float).
     */
    public void setValue(double lowerLimit) {
        setValue6(lowerLimit);
    }

    public void setValue(int lowerLimit) {
        setValue6(lowerLimit);
    }

    public void setLowerLimit(double lowerLimit) {
        setValue6(lowerLimit);
    }

    public void setPredicted(double predicted) {
        setRange(predicted);
    }

    public double getPredicted() {
        return range;
    }

    public double getPredictedValue() {
        return range;
    }

    public void setZScore(double zScore) {
        setReference(zScore);
    }

    public float getMeasuredValue() {
        return getValue();
    }

    public float getReferenceValue() {
        return getValue();
    }

    public void setParameterName(String name) {
        setLabel(name);
    }

    public void setName(String name) {
        setLabel(name);
    }

    public int getParameterId() {
        return getTypeCode();
    }

    public int getParameterCode() {
        return getTypeCode();
    }

    public int getParameterType() {
        return getTypeCode();
    }
}
