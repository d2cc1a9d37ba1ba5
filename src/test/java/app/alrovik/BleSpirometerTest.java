/*
 * Exercises the Bluetooth spirometer layer end to end in Robolectric. setUp grants the Bluetooth
 * permissions, installs a SpirometerStandIn named SM-005-123456 and registers Callbacks on
 * BleSpirometer.getInstance(app). Tests discover or connect through that instance and take the
 * ZalsarenTest2 session handed to deviceConnected. They add a recorder (Blow, or one of those
 * shared from OximetryVcListenerTest and EcgRecordingTest), start a test, and drive the device
 * with blow, oximetry, vc or ecg, or feed raw packets to PacketParser.parseResponse. waitFor polls
 * the recorders while draining the main looper, and tearDown switches the current device off.
 */
package app.alrovik;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import spirometer.SpirometerStandIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleSpirometerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for every test, so these recorders start empty each time.
     */
    private final Callbacks callbacks = new Callbacks();
    private SpirometerStandIn spirometer;

    @Before
    public void setUp() {
        // Both permissions are granted first. The recorder ignores bluetoothPermissionsRequired,
        // so a missing grant would only show as a waitFor timeout.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        spirometer = SpirometerStandIn.install(app, "SM-005-123456");
        BleSpirometer.getInstance(app).addListener(callbacks);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Switches off whichever device was installed last, including one that connect(name) put
        // in place.
        spirometer.switchOff();
    }

    @Test
    public void scansConnectsAndReadsDeviceInfoAndBattery() throws InterruptedException {
        // With Bluetooth on, startDiscovery reports true; bluetoothOffStopsDiscovery checks the
        // false case.
        assertTrue(BleSpirometer.getInstance(app).startDiscovery(app));
        waitFor(() -> callbacks.discovered != null);
        // The expected serial 123456 and protocol 5 both appear in the advertised name
        // SM-005-123456.
        assertEquals("123456", callbacks.discovered.getSerialNumber());
        assertEquals("5", callbacks.discovered.getProtocol());

        BleSpirometer.getInstance(app).connect(app, callbacks.discovered);
        waitFor(() -> callbacks.connected != null);
        ZalsarenTest2 session = callbacks.connected;
        // The session passed to deviceConnected is the one BleSpirometer keeps as its current
        // session.
        assertSame(session, BleSpirometer.getInstance(app).getSession());
        assertEquals("3.4", session.getFirmwareVersion());
        assertEquals("1.0", session.getDeviceName());
        assertEquals(10, session.getTestId());
        assertEquals(80, session.getBatteryLevel(app));
    }

    @Test
    public void fvcBlowStreamsFlowAndVolumeAndGivesFev1FvcPef() throws InterruptedException {
        ZalsarenTest2 session = connect();
        Blow blow = new Blow();
        session.addStatusListener(blow);
        session.startTest(app, ZalsarenTest2.TestType2.Fvc, ZalsarenTest2.SensorType.reusable, (byte) 90);
        waitFor(() -> blow.started);

        // 4 L/s for 0.5 s, 2 L/s for 1 s, 1 L/s for 1 s: FEV1 3 L, FVC 5 L, PEF 4 L/s.
        double[] curve = new double[250];
        // One sample each 10 ms: samples 0-49 are 4 L/s, 50-149 are 2 L/s and 150-249 are 1 L/s.
        // That gives 2 + 2 + 1 = 5 L in all, and 2 + 1 = 3 L in the first second.
        for (int i = 0; i < curve.length; i++) curve[i] = i < 50 ? 4 : i < 150 ? 2 : 1;
        // The first argument is the step between samples in seconds, matching the 10 ms the curve
        // was built for.
        spirometer.blow(0.01, curve);
        waitFor(() -> blow.result != null);

        // Flows arrive in hundredths of a litre per second, so 4 L/s comes as 400 and the final 1
        // L/s as 100.
        assertEquals(400f, blow.flows.get(0), 0);
        assertEquals(100f, blow.flows.get(blow.flows.size() - 1), 0);
        // stepVolume is summed in millilitres, so the 5 L blow totals 5000.
        assertEquals(5000, blow.volumeMl);
        assertTrue(blow.endOfExpiration);
        // The result's values are in hundredths of a litre or of a litre per second, hence the
        // division by 100. The expected 60 from getPercent is 3 / 5.
        assertEquals(3.0, blow.result.getValue() / 100.0, 0.01);
        assertEquals(5.0, blow.result.getMaxValue() / 100.0, 0.01);
        assertEquals(4.0, blow.result.getCode() / 100.0, 0.01);
        assertEquals(60.0, blow.result.getPercent(), 0.5);
    }

    @Test
    public void fvcPlusHighResolutionCurvePairsFlowsWithVolumes() throws InterruptedException {
        ZalsarenTest2 session = connect();
        Blow blow = new Blow();
        session.addStatusListener(blow);
        session.startTest(app, ZalsarenTest2.TestType2.FvcPlus, ZalsarenTest2.SensorType.reusable, (byte) 0);
        // The 10 ms curve after the blow: volumes 0.5 and 1.2 L (0xD8), then flows 3 and 2.5 L/s (0xD9, the last packet).
        PacketParser.parseResponse(session, Packets.framed(18, 0xD8, 0, 0, 4, 0, 50, 0, 120));
        // In 0xD9, bytes 2-3 are 0xFF 0xFF, and each value is two bytes, high byte first. Bytes 1
        // and 44 give 300, that is 3 L/s, and 0 and 250 give 2.5 L/s.
        PacketParser.parseResponse(session, Packets.framed(18, 0xD9, 0xFF, 0xFF, 4, 1, 44, 0, 250));
        // Stopping cancels the test's auto-stop, which would otherwise fire 15 s on.
        session.stopTest(app);
        waitFor(() -> blow.hrPoints != null);

        // Two flow-volume pairs give three points. Index 2 holds the second pair, two 10 ms steps
        // in, at 0.02 s.
        assertEquals(3, blow.hrPoints.size());
        CurvePoint second = (CurvePoint) blow.hrPoints.get(2);
        assertEquals(2.5f, second.getFlow(), 1e-4f);
        assertEquals(1.2f, second.getVolume(), 1e-4f);
        assertEquals(0.02f, second.getTime(), 1e-4f);
    }

    @Test
    public void bluetoothOffStopsDiscovery() throws InterruptedException {
        // Turns the default adapter off before discovery starts, so startDiscovery returns false
        // and bluetoothIsPoweredOff is reported.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertFalse(BleSpirometer.getInstance(app).startDiscovery(app));
        waitFor(() -> callbacks.poweredOff);
    }

    @Test
    public void silentDeviceFailsAtTheConnectionDeadline() throws InterruptedException {
        // Out of range, the device never answers, so only the connection deadline can end the
        // attempt.
        spirometer.inRange = false;
        DeviceInfo device = new DeviceInfo(SpirometerStandIn.ADDRESS, null, null, null, "SM-005-123456");
        BleSpirometer.getInstance(app).connect(app, device);
        // Thirteen seconds of main-looper time pass with no failure, and one more second brings
        // it. So the deadline falls after 13 s and by 14 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(callbacks.failed);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> callbacks.failed != null);
        assertEquals(device, callbacks.failed);
        // A failed connection leaves BleSpirometer with no current session.
        assertNull(BleSpirometer.getInstance(app).getSession());
    }

    @Test
    public void refusedCommandReportsLastCommandNotSupported() throws InterruptedException {
        ZalsarenTest2 session = connect();
        Blow blow = new Blow();
        session.addStatusListener(blow);
        // A Spirobank Smart has no oximeter.
        session.startTest(app, ZalsarenTest2.TestType2.Oxi, ZalsarenTest2.SensorType.reusable, (byte) 0);
        // The refused Oxi start reaches the listener as lastCommandNotSupported, while the default
        // SM-005 model is the one connected.
        waitFor(() -> blow.notSupported);
    }

    @Test
    public void oximetryStreamsReadingsAndStopGivesTheSummary() throws InterruptedException {
        // Oximetry and ECG tests connect other models by name, SX-006 here and MC-100 for ECG, in
        // place of the default SM-005.
        ZalsarenTest2 session = connect("SX-006-123456");
        OximetryVcListenerTest.RecordingListener oximetry = new OximetryVcListenerTest.RecordingListener();
        session.addStatusListener(oximetry);
        session.startTest(app, ZalsarenTest2.TestType2.Oxi, ZalsarenTest2.SensorType.reusable, (byte) 0);
        // Eight SpO2 and heart-rate pairs; the listener must see one oximetryValuesUpdated for
        // each before the stop.
        spirometer.oximetry(new int[] {95, 96, 97, 98, 97, 96, 99, 98}, new int[] {60, 61, 62, 63, 64, 65, 66, 67});
        waitFor(() -> oximetry.spo2.size() == 8);
        session.stopTest(app);
        waitFor(() -> oximetry.oximetryResult != null);

        // The summary counts readings from the sixth of an unbroken valid run: 96, 99, 98 and 65..67 bpm.
        assertEquals(97.67f, oximetry.oximetryResult.getAvgSpo2(), 0.01f);
        assertEquals(96, oximetry.oximetryResult.getMinSpo2());
        assertEquals(66f, oximetry.oximetryResult.getAvgHr(), 0.01f);
        assertEquals(65, oximetry.oximetryResult.getMinHr());
    }

    @Test
    public void aSecondOximetryTestWarmsUpBetweenTheStartLimits() throws InterruptedException {
        ZalsarenTest2 session = connect("SX-006-123456");
        OximetryVcListenerTest.RecordingListener oximetry = new OximetryVcListenerTest.RecordingListener();
        session.addStatusListener(oximetry);
        session.startTest(app, ZalsarenTest2.TestType2.Oxi, ZalsarenTest2.SensorType.reusable, (byte) 0);
        // A first test past its fiftieth PPG packet, stopped once its summary is in, then a second one.
        spirometer.oximetry(new int[] {97}, new int[] {70});
        // Sixty PPG packets cycle through seven values, from 30000 to 31200 in steps of 200.
        for (int i = 0; i < 60; i++) PacketParser.parseResponse(session, ppg(30000 + 200 * (i % 7)));
        waitFor(() -> oximetry.spo2.size() == 1);
        session.stopTest(app);
        waitFor(() -> oximetry.oximetryResult != null);
        session.startTest(app, ZalsarenTest2.TestType2.Oxi, ZalsarenTest2.SensorType.reusable, (byte) 0);
        // The 100 ms pause and the looper drain let the second start run before its first PPG
        // packet is parsed.
        Thread.sleep(100);
        shadowOf(getMainLooper()).idle();
        // Cleared here so that curve.get(0) is a point drawn for the second test.
        oximetry.curve.clear();
        PacketParser.parseResponse(session, ppg(30000));
        waitFor(() -> !oximetry.curve.isEmpty());
        session.stopTest(app);

        // Its first points are the warm-up's flat line, drawn between the ±3000 start limits.
        assertArrayEquals(new double[] {0, -3000, 3000}, oximetry.curve.get(0), 0);
    }

    /** COD_OXY_CURVA: five PPG values from byte 5, then the device's timestamp for fifty packets (1000: a point each 20 ms). */
    private static byte[] ppg(int value) {
        // Each value is split into a high byte and a low one, and the cast keeps only the low 8
        // bits. For example, 30000 gives 117 and 48, since 117 × 256 + 48 = 30000. With 18 bytes,
        // the timestamp lands in bytes 15-16 and the checksum in byte 17.
        int hi = value >> 8;
        return Packets.framed(18, 0x6E, 0, 0, 0, hi, value, hi, value, hi, value, hi, value, hi, value, 1000 >> 8, 1000);
    }

    @Test
    public void vcStreamsTheVolumeCurveAndGivesItsResult() throws InterruptedException {
        ZalsarenTest2 session = connect();
        OximetryVcListenerTest.VcRecorder vc = new OximetryVcListenerTest.VcRecorder();
        session.addStatusListener(vc);
        session.startTest(app, ZalsarenTest2.TestType2.Vc, ZalsarenTest2.SensorType.reusable, (byte) 0);
        // 1 L out in each of the first two tenths of a second, then 0.5 L a tenth, up to 4 L.
        spirometer.vc(0, 1, 2, 2.5, 3, 3.5, 4);
        waitFor(() -> vc.vcResult != null && vc.vcVolumes.size() == 7);

        assertEquals(List.of(0f, 1f, 2f, 2.5f, 3f, 3.5f, 4f), vc.vcVolumes);
        assertEquals(1, vc.pvNotices);
        assertEquals(10f, vc.vcResult.getPef(), 1e-4f);
        assertEquals(4f, vc.vcResult.getExtrapolatedVolume(), 1e-4f);
    }

    @Test
    public void ecgStreamsLiveSamplesSixtyFourAPacket() throws InterruptedException {
        ZalsarenTest2 session = connect("MC-100-123456");
        EcgRecordingTest.EcgRecorder ecg = new EcgRecordingTest.EcgRecorder();
        session.addStatusListener(ecg);
        session.startTest(app, ZalsarenTest2.TestType2.Ecg, ZalsarenTest2.SensorType.reusable, (byte) 0);
        int[] samples = new int[128];
        // Samples run -3000, -2900 and so on up to 127 × 100 - 3000 = 9700, in two packets of 64.
        for (int i = 0; i < samples.length; i++) samples[i] = i * 100 - 3000;
        spirometer.ecg(samples);
        waitFor(() -> ecg.samples.size() == 2);

        // The first batch opens with -3000, and the second ends with 9700, the 128th sample.
        assertEquals(64, ecg.samples.get(0).size());
        assertEquals(-3000, ecg.samples.get(0).get(0));
        assertEquals(9700, ecg.samples.get(1).get(63));
        // The second warning reports the 64 samples its packet carried.
        assertEquals(64, ecg.warnings.get(1).sampleCount);
    }

    @Test
    public void anUpdateReplyStartingWithNakIsANak() {
        BleSpirometer spirometer = BleSpirometer.getInstance(app);
        // 0x15 (NAK) or 0x06 (ACK), then what it answers (0x00 page header, 0x06 page, 0xFF chunk), then the XOR of both.
        assertEquals(BleSpirometer.ResponseType.PageHeaderNAK, spirometer.parseMessageType(new byte[] {0x15, 0x00, 0x15}));
        // Worked XOR: 0x15 ^ 0x06 = 0x13 and 0x06 ^ 0xFF = 0xF9, as in this reply and the fourth.
        assertEquals(BleSpirometer.ResponseType.PageNAK, spirometer.parseMessageType(new byte[] {0x15, 0x06, 0x13}));
        assertEquals(BleSpirometer.ResponseType.ChunkNAK, spirometer.parseMessageType(new byte[] {0x15, (byte) 0xFF, (byte) 0xEA}));
        assertEquals(BleSpirometer.ResponseType.ChunkACK, spirometer.parseMessageType(new byte[] {0x06, (byte) 0xFF, (byte) 0xF9}));
    }

    private ZalsarenTest2 connect() throws InterruptedException {
        return connect("SM-005-123456");
    }

    /** Puts the named model in range instead of the default one, and connects to it. */
    private ZalsarenTest2 connect(String name) throws InterruptedException {
        // The device from setUp is switched off first, so only the named model answers at
        // SpirometerStandIn.ADDRESS.
        spirometer.switchOff();
        spirometer = SpirometerStandIn.install(app, name);
        BleSpirometer.getInstance(app).connect(app, new DeviceInfo(SpirometerStandIn.ADDRESS, null, null, null, name));
        // Callbacks.connected starts null in each test, so the first connection ends the wait.
        waitFor(() -> callbacks.connected != null);
        return callbacks.connected;
    }

    /**
     * Polls up to 1000 times, sleeping 10 ms and then running the main looper's due tasks each
     * round, about 10 s in all. It then asserts the condition, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static class Callbacks implements DeviceCallbacks {
        /**
         * Volatile because the callbacks may be made on another thread while waitFor reads the
         * fields on the test thread.
         */
        volatile DeviceInfo discovered;
        volatile ZalsarenTest2 connected;
        volatile DeviceInfo failed;
        volatile boolean poweredOff;

        @Override public void bluetoothIsPoweredOff() { poweredOff = true; }
        @Override public void locationEnabledRequired() {}
        @Override public void bluetoothPermissionsRequired() {}
        @Override public void bluetoothLowEnergyNotSupported() {}
        @Override public void accessFineLocationPermissionRequired() {}
        @Override public void deviceDiscovered(DeviceInfo deviceInfo) { discovered = deviceInfo; }
        @Override public void deviceConnected(ZalsarenTest2 zalsarenTest) { connected = zalsarenTest; }
        @Override public void deviceDisconnected(ZalsarenTest2 zalsarenTest) {}
        @Override public void deviceConnectionFailed(DeviceInfo deviceInfo) { failed = deviceInfo; }
    }

    /**
     * Records an FVC or FVC Plus test: each flow, the summed step volume, the FVC result and the
     * high-resolution points. It also notes whether the start, the end of expiration or a refused
     * command was seen.
     */
    private static class Blow implements ZalsarenListener {
        final List<Float> flows = new ArrayList<>();
        volatile int volumeMl;
        volatile boolean started, endOfExpiration, notSupported;
        volatile TestResult result;
        volatile ArrayList hrPoints;

        /**
         * first is ignored; every update adds its flow and its step volume.
         */
        @Override public void flowUpdated(ZalsarenTest2 test, float flow, int stepVolume, boolean first) {
            flows.add(flow);
            volumeMl += stepVolume;
        }
        @Override public void flowVolumeFvcPlusUpdated(ZalsarenTest2 test, float flow, float volume, boolean end, int mode) {}
        @Override public void resultsUpdated(ZalsarenResult2 resultsFvcPlus) {}
        @Override public void resultsUpdated(TestResult resultsFvc) { result = resultsFvc; }
        @Override public void receivedEndOfForcedExpirationIndicator(ZalsarenTest2.ExpirationEndReason reason) { endOfExpiration = true; }
        @Override public void highResolutionFvcPlusCurvePointsUpdated(ArrayList points) { hrPoints = points; }
        @Override public void deviceStatusUpdated(DeviceStatus deviceStatus) {}
        @Override public void lastCommandNotSupported() { notSupported = true; }
        @Override public void testStarted(ZalsarenTest2 test) { started = true; }
        @Override public void testStopped(ZalsarenTest2 test) {}
    }
}
