package app.alrovik;

/**
 * Receives an oximetry (Oxi) test: each reading, the filtered pulse wave as it plays back with the
 * plot limits, and the summary when the test stops.
 */
public interface OximetryListener extends DeviceStatusListener {

    void oximetryValuesUpdated(ZalsarenTest2 zalsarenTest, int signal, int spo2, int heartRate, ZalsarenTest2.WarningType warning, boolean validData);

    void oximetryCurveUpdated(ZalsarenTest2 zalsarenTest, double value, int lowerLimit, int upperLimit);

    void oximetryResultsUpdated(VolumeResult volumeResult);
}
