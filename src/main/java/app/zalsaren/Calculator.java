package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Picks the GLI-2012 equation set for the patient's ethnicity code (Ethnicity2.x) and runs it on
 * the reading: 18 Caucasian, 19 African-American, 20 North-East Asian, 21 South-East Asian, 22
 * other. Each set hands the ages it does not cover to the linear equations. Any other code
 * computes nothing.
 */
public final class Calculator {

    private Calculator() {
    }

    public static void calculate(int ethnicityCode, Patient2 patient, ParameterReading reading) {
        Calculator2 equations = forEthnicity(ethnicityCode);
        if (equations != null) {
            equations.calculate(patient, reading);
        }
    }

    static Calculator2 forEthnicity(int ethnicityCode) {
        switch (ethnicityCode) {
            case 18:
                return new ZalsarenCalculator3();
            case 19:
                return new ZalsarenPredictor();
            case 20:
                return new GlobalLungEquations();
            case 21:
                return new ReferenceEquations();
            case 22:
                return new ZalsarenCalculator4();
            default:
                return null;
        }
    }
}
