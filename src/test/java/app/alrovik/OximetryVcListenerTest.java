/*
 * Checks that PacketParser rejects an oximetry reading whose checksum no longer matches. It also
 * holds listener recorders that BleSpirometerTest reuses. session builds a ZalsarenTest2 straight
 * from an advertised name with no Bluetooth, and oxiReading frames a reading the way Packets seals
 * it.
 */
package app.alrovik;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OximetryVcListenerTest {

    private static ZalsarenTest2 session(String advertisedName) {
        DeviceInfo device = new DeviceInfo("00:11:22:33:44:55", null, null, null, advertisedName);
        return new ZalsarenTest2(device, 1, "3.6", device.getName(), device.getProtocol());
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** COD_TEST_OXY: SpO2 in byte 5, heart rate in bytes 6-7, indicator bits in byte 8 (0x08 marks the reading usable). */
    private static byte[] oxiReading(int spo2, int heartRate) {
        // 18 bytes framed by Packets, with the heart rate high byte first in bytes 6-7, so 70
        // gives 0 and 70.
        return Packets.framed(18, 0x6D, 0, 0, 0, spo2, heartRate >> 8, heartRate, 0x08);
    }

    @Test
    public void packetWithBadChecksumIsRejected() {
        ZalsarenTest2 test = session("SX-006 00012345");
        RecordingListener listener = new RecordingListener();
        test.addStatusListener(listener);
        byte[] reading = oxiReading(97, 70);
        // Changed after sealing, so the sum of the other bytes no longer matches the last one.
        // parseResponse returns null, and no reading reaches the listener.
        reading[5] = 90;
        assertNull(PacketParser.parseResponse(test, reading));
        idleMainLooper();
        assertTrue(listener.spo2.isEmpty());
    }

    /**
     * Ignores the status callbacks, so each recorder below only handles its own test type.
     */
    abstract static class StatusRecorder implements DeviceStatusListener {
        @Override public void deviceStatusUpdated(DeviceStatus deviceStatus) {
        }
        @Override public void lastCommandNotSupported() {
        }
        @Override public void testStarted(ZalsarenTest2 zalsarenTest) {
        }
        @Override public void testStopped(ZalsarenTest2 zalsarenTest) {
        }
    }

    static class RecordingListener extends StatusRecorder implements OximetryListener {
        /**
         * Each oximetryValuesUpdated adds its SpO2, and the latest summary replaces
         * oximetryResult.
         */
        final List<Integer> spo2 = new ArrayList<>();
        /** Each curve point as drawn: its value, then the lower and upper limit (from the playback timer's thread). */
        final List<double[]> curve = new CopyOnWriteArrayList<>();
        VolumeResult oximetryResult;

        @Override public void oximetryValuesUpdated(ZalsarenTest2 zalsarenTest, int signal, int spo2, int heartRate, ZalsarenTest2.WarningType warning, boolean validData) {
            this.spo2.add(spo2);
        }
        @Override public void oximetryCurveUpdated(ZalsarenTest2 zalsarenTest, double value, int lowerLimit, int upperLimit) {
            curve.add(new double[] {value, lowerLimit, upperLimit});
        }
        @Override public void oximetryResultsUpdated(VolumeResult volumeResult) {
            oximetryResult = volumeResult;
        }
    }

    static class VcRecorder extends StatusRecorder implements VcListener {
        /**
         * Each vcCurveUpdated adds its volume in litres; pvReceived calls are counted and the last
         * result is kept.
         */
        final List<Float> vcVolumes = new ArrayList<>();
        FlowResult vcResult;
        int pvNotices;

        @Override public void vcCurveUpdated(ZalsarenTest2 zalsarenTest, float volumeLiters, float timeSeconds) {
            vcVolumes.add(volumeLiters);
        }
        @Override public void vcResultsUpdated(FlowResult flowResult) {
            vcResult = flowResult;
        }
        @Override public void pvReceived(ZalsarenTest2 zalsarenTest) {
            pvNotices++;
        }
        @Override public void receivedEndOfForcedExpirationIndicator(ZalsarenTest2.ExpirationEndReason indicator) {
        }
    }
}
