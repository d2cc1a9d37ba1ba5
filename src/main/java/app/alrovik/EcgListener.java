package app.alrovik;

import java.util.List;

/**
 * Receives an ECG recording from a protocol-100 device: live samples, warning flags, progress
 * (share of the expected samples), the recording once its packets are checked and recovered, and
 * the device's list of stored records.
 */
public interface EcgListener extends DeviceStatusListener {

    void deviceReady(ZalsarenTest2 zalsarenTest);

    void ecgSamplesUpdated(List samples);

    void ecgWarningsUpdated(EcgFlags flags);

    void ecgProgressUpdated(float progress);

    void ecgRecordingCompleted(RecoveryState recording);

    void ecgRecordsUpdated(List records);
}
