package app.zalsaren;

import app.alrovik.Ethnicity2;
import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Ethnic adjustment of the linear (Caucasian-derived) equations. Predicted lung volumes are scaled
 * by the patient's ethnic factor: 0.88 African-American, 0.94 North-East and South-East Asian, 1
 * otherwise. Flows and ratios are not scaled. A measured volume is divided by the same factor to
 * give its Caucasian equivalent, as the lung-age equations need.
 */
class ReferenceTable {

    /** Volume parameters of MeasurementType: FVC, FEV1, FEV6, FIVC, EVC, IVC, IC. */
    private static final int[] VOLUME_CODES = {1, 2, 11, 16, 23, 24, 25};

    static double ethnicFactor(Patient2 patient) {
        Ethnicity2 ethnicity = patient.getEthnicity();
        switch (ethnicity) {
            case AFRICAN_AMERICAN:
                return 0.88;
            case NORTH_EAST_ASIAN:
            case SOUTH_EAST_ASIAN:
                return 0.94;
            default:
                return 1.0;
        }
    }

    private static boolean isVolume(int typeCode) {
        for (int code : VOLUME_CODES) {
            if (code == typeCode) {
                return true;
            }
        }
        return false;
    }

    /**
     * The reading's predicted value (its range), adjusted for the patient.
     */
    double adjustPredicted(ParameterReading reading, Patient2 patient) {
        double predicted = reading.getRange();
        return isVolume(reading.getTypeCode()) ? predicted * ethnicFactor(patient) : predicted;
    }

    double computeCorrection(ParameterReading reading, Patient2 patient) {
        return adjustPredicted(reading, patient);
    }

    double adjust(ParameterReading reading, Patient2 patient) {
        return adjustPredicted(reading, patient);
    }

    /**
     * A measured volume in its Caucasian equivalent.
     */
    double adjustMeasured(double measured, Patient2 patient) {
        return measured / ethnicFactor(patient);
    }

    double computeFromValue(double measured, Patient2 patient) {
        return adjustMeasured(measured, patient);
    }

    double ethnicityCorrection(double measured, Patient2 patient) {
        return adjustMeasured(measured, patient);
    }

    double computeBaseline(double measured, Patient2 patient) {
        return adjustMeasured(measured, patient);
    }
}
