package app.zalsaren;

import app.alrovik.ParameterReading;
import app.alrovik.Patient2;

/**
 * One set of reference equations. calculate writes the predicted value, the lower limit and the
 * z-score of the reading's parameter for the patient into the reading.
 */
public interface Calculator2 {

    void calculate(Patient2 patient, ParameterReading reading);
}
