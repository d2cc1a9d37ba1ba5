package app.alrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OximetryVcListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ZalsarenTest2 session(String advertisedName) {
        DeviceInfo device = new DeviceInfo("00:11:22:33:44:55", null, null, null, advertisedName);
        return new ZalsarenTest2(device, 1, "3.6", device.getName(), device.getProtocol());
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** COD_TEST_OXY: SpO2 in byte 5, heart rate in bytes 6-7, indicator bits in byte 8 (0x08 marks the reading usable). */
    private static byte[] oxiReading(int spo2, int heartRate) {
        return Packets.framed(18, 0x6D, 0, 0, 0, spo2, heartRate >> 8, heartRate, 0x08);
    }

    @Test
    public void oximetryReadingsAndSummaryReachTheListener() {
        ZalsarenTest2 test = session("SX-006 00012345");
        RecordingListener listener = new RecordingListener();
        test.addStatusListener(listener);
        test.startTest(context, ZalsarenTest2.TestType2.Oxi, ZalsarenTest2.SensorType.reusable, (byte) 0);

        int[] spo2 = {95, 96, 97, 98, 97, 96, 99, 98};
        for (int i = 0; i < spo2.length; i++) {
            PacketParser.parseResponse(test, oxiReading(spo2[i], 60 + i));
        }
        PacketParser.parseResponse(test, Packets.framed(18, 0x1B));
        idleMainLooper();

        assertEquals(8, listener.spo2.size());
        assertEquals(Integer.valueOf(99), listener.spo2.get(6));
        // The summary counts readings from the sixth of an unbroken valid run: 96, 99, 98 and 65..67 bpm.
        VolumeResult summary = listener.oximetryResult;
        assertEquals(97.67f, summary.getAvgSpo2(), 0.01f);
        assertEquals(99, summary.getMaxSpo2());
        assertEquals(96, summary.getMinSpo2());
        assertEquals(66f, summary.getAvgHr(), 0.01f);
        assertEquals(65, summary.getMinHr());
        assertEquals(1, listener.stopped);
    }

    @Test
    public void vcCurveAndResultReachTheListener() throws InterruptedException {
        ZalsarenTest2 test = session("SM-005 00012345");
        VcRecorder listener = new VcRecorder();
        test.addStatusListener(listener);
        test.startTest(context, ZalsarenTest2.TestType2.Vc, ZalsarenTest2.SensorType.reusable, (byte) 0);

        // COD_TEST_VC: data length in byte 4, volumes in cL offset by 5000; 250 cL and 310 cL.
        PacketParser.parseResponse(test, Packets.framed(18, 0x02, 0, 0, 4, (5250 >> 8), 5250 & 0xFF, (5310 >> 8), 5310 & 0xFF));
        // The curve plays back one point per 100 ms.
        long deadline = System.currentTimeMillis() + 3000;
        while (listener.vcVolumes.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idleMainLooper();
        }
        assertEquals(List.of(2.5f, 3.1f), listener.vcVolumes);

        PacketParser.parseResponse(test, Packets.framed(18, 0x03));
        // COD_TEST_RESULTS_VC: PEF 812 cL/s, flow at 10% 640, inspiratory flow 300, volumes 4200 mL and 15.
        PacketParser.parseResponse(test, Packets.framed(18, 0xE1, 0, 0, 10, 812 >> 8, 812 & 0xFF, 640 >> 8, 640 & 0xFF,
                300 >> 8, 300 & 0xFF, 4200 >> 8, 4200 & 0xFF, 0, 15));
        PacketParser.parseResponse(test, Packets.framed(18, 0x1B));
        idleMainLooper();

        assertEquals(1, listener.pvNotices);
        FlowResult result = listener.vcResult;
        assertEquals(8.12f, result.getPef(), 1e-4f);
        assertEquals(4.2f, result.getExtrapolatedVolume(), 1e-4f);
        // The origin point comes first, then the two played-back points.
        assertEquals(3, result.getCurve().size());
        assertEquals(0.2f, ((FloatPair) result.getCurve().get(2)).getSecond(), 1e-4f);
    }

    @Test
    public void packetWithBadChecksumIsRejected() {
        ZalsarenTest2 test = session("SX-006 00012345");
        RecordingListener listener = new RecordingListener();
        test.addStatusListener(listener);
        byte[] reading = oxiReading(97, 70);
        reading[5] = 90;
        assertNull(PacketParser.parseResponse(test, reading));
        idleMainLooper();
        assertTrue(listener.spo2.isEmpty());
    }

    abstract static class StatusRecorder implements DeviceStatusListener {
        int stopped;

        @Override public void deviceStatusUpdated(DeviceStatus deviceStatus) {
        }
        @Override public void lastCommandNotSupported() {
        }
        @Override public void testStarted(ZalsarenTest2 zalsarenTest) {
        }
        @Override public void testStopped(ZalsarenTest2 zalsarenTest) {
            stopped++;
        }
    }

    static class RecordingListener extends StatusRecorder implements OximetryListener {
        final List<Integer> spo2 = new ArrayList<>();
        VolumeResult oximetryResult;

        @Override public void oximetryValuesUpdated(ZalsarenTest2 zalsarenTest, int signal, int spo2, int heartRate, ZalsarenTest2.WarningType warning, boolean validData) {
            this.spo2.add(spo2);
        }
        @Override public void oximetryCurveUpdated(ZalsarenTest2 zalsarenTest, double value, int lowerLimit, int upperLimit) {
        }
        @Override public void oximetryResultsUpdated(VolumeResult volumeResult) {
            oximetryResult = volumeResult;
        }
    }

    static class VcRecorder extends StatusRecorder implements VcListener {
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
