package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * Shifts added to the M (mean), S (spread) and L (skew) terms of the GLI-2012 equations. Each
 * equation set already carries its ethnic terms inline, so no patient gets a further shift and
 * every term is 0. The sets name the three terms differently; each name is served here.
 */
class CorrectionFactors {

    double meanShift(Patient2 patient, ParameterReading reading) {
        return 0.0;
    }

    double sdShift(Patient2 patient, ParameterReading reading) {
        return 0.0;
    }

    double lambdaShift(Patient2 patient, ParameterReading reading) {
        return 0.0;
    }

    double computeBiasM(Patient2 patient, ParameterReading reading) {
        return meanShift(patient, reading);
    }

    double computeBiasS(Patient2 patient, ParameterReading reading) {
        return sdShift(patient, reading);
    }

    double computeBiasL(Patient2 patient, ParameterReading reading) {
        return lambdaShift(patient, reading);
    }

    double computeIntercept(Patient2 patient, ParameterReading reading) {
        return meanShift(patient, reading);
    }

    double computeSlope(Patient2 patient, ParameterReading reading) {
        return sdShift(patient, reading);
    }

    double computeSkew(Patient2 patient, ParameterReading reading) {
        return lambdaShift(patient, reading);
    }

    double computeMeanAdjustment(Patient2 patient, ParameterReading reading) {
        return meanShift(patient, reading);
    }

    double computePowerAdjustment(Patient2 patient, ParameterReading reading) {
        return sdShift(patient, reading);
    }

    double computeSkewness(Patient2 patient, ParameterReading reading) {
        return lambdaShift(patient, reading);
    }

    double computeMean(Patient2 patient, ParameterReading reading) {
        return meanShift(patient, reading);
    }

    double computeSigma(Patient2 patient, ParameterReading reading) {
        return sdShift(patient, reading);
    }

    double computeLambda(Patient2 patient, ParameterReading reading) {
        return lambdaShift(patient, reading);
    }
}
