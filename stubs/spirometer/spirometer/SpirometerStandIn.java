// Stand-in: the Bluetooth LE spirometer, played through Robolectric's Bluetooth shadows for tests and the start.
package spirometer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Bluetooth spirometer, for tests: a BLE turbine spirometer (by default
 * "SM-005-123456", protocol 5) played through Robolectric's Bluetooth shadows. It advertises as a
 * scan result, serves the spirometer service (COMMAND_IN, DATA_IN, STATE, STATUS), Device
 * Information (0x2A28, 0x2A24, 0x2A26) and Battery (0x2A19), answers the 18-byte commands written
 * to COMMAND_IN (mod-256 sum in the last byte), and sends DATA_IN notifications for a blow whose
 * flow curve the caller gives.
 *
 * GATT answers and notifications reach the app's callback on the stand-in's own "radio" thread,
 * in order and after the call that caused them has returned, as a phone's Bluetooth stack delivers
 * them. Commands understood: start FVC (0x09), start VC (0x02), start oximetry (0x6D) on an
 * oximeter ("SX"/"SE" names), start ECG (0x6F) on an ECG recorder ("MC" names) and stop (0x1B,
 * answered with 0x1B once a test runs); any other command, or a bad checksum, clears the "command
 * accepted" bit of STATUS. With software 3.4 it sends no start packet: the driver announces the
 * start itself from 2.8 on.
 *
 * Its bootloader takes a firmware update over Nordic's Secure DFU service (0xFE59: control point
 * 8EC90001, packet 8EC90002), as the served DFU library sends it: select, create, checksum
 * (CRC-32 of the bytes of that object type so far, with the offset) and execute on the control
 * point, each answered 0x60, op code, 0x01 (success) and its values; the init packet and the
 * image come on the packet characteristic. A data object shorter than the object size (4096)
 * ends the image: half a second after it is executed the device restarts, dropping the link.
 *
 * Packets (18 bytes): 0x00, code, 16-bit counter (0xFFFF on a closing packet), data length, up to
 * six big-endian 16-bit words, checksum. A flow packet (0x09) carries one flow in cL/s per STATE
 * volume step (mL) exhaled, as a turbine counts it. The FVC result packet (0xD1, counter 0xFFFF)
 * carries, in order: the coded quality word, PEF (cL/s), FEV1, FVC, FEV6 (cL) and FEF25-75 (cL/s),
 * read off the given curve as the device reports them. A VC test streams the given volumes (0x02,
 * cL plus 5000, one per 0.1 s), then 0x03 and its result (0xE1): PEF, the flow once a tenth of
 * the volume is out, the peak inspiratory flow (cL/s), the volume and the back-extrapolated
 * volume (mL). An oximetry test streams one 0x6D packet per reading: SpO2 in byte 5, heart rate
 * in bytes 6-7, 0x08 (usable) in byte 8. An ECG test streams 139-byte 0x6F packets: up to 64
 * little-endian samples from byte 5, the flag byte at 133 and the sample count at 134.
 */
public class SpirometerStandIn {
    public static final String ADDRESS = "C4:64:E3:00:12:34";

    private static final UUID SERVICE = UUID.fromString("7f04f3f0-b665-11e3-a5e2-0800200c9a66");
    private static final UUID COMMAND_IN = UUID.fromString("92b403f0-b665-11e3-a5e2-0800200c9a66");
    private static final UUID DATA_IN = UUID.fromString("7d32c0f0-bef5-11e3-b1b6-0800200c9a66");
    private static final UUID STATE = UUID.fromString("f9f84152-b667-11e3-a5e2-0800200c9a66");
    private static final UUID STATUS = UUID.fromString("2d417c80-b667-11e3-a5e2-0800200c9a66");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID SOFTWARE = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    private static final UUID MODEL = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    private static final UUID FIRMWARE = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    private static final UUID DFU = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb");
    private static final UUID DFU_CONTROL = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50");
    private static final UUID DFU_PACKET = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50");
    private static final int DFU_OBJECT_SIZE = 4096;

    private static final int START_FVC = 0x09;
    private static final int STOP = 0x1B;
    private static final int START_VC = 0x02;
    private static final int START_OXI = 0x6D;
    private static final int START_ECG = 0x6F;
    private static final int START_PEF = 0x0B;
    private static final int START_FLOW_TIME = 0x0C;

    /** The coded blow-quality word the device reports; 0xFFFF: every ATS 2015 check passed. */
    public int quality = 0xFFFF;
    /** False: the device is out of range and never answers a connection. */
    public boolean inRange = true;

    private final BluetoothDevice device;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final BluetoothGattCharacteristic commandIn;
    private final BluetoothGattCharacteristic dataIn;
    private final BluetoothGattCharacteristic status;
    private final BluetoothGattCharacteristic dfuControl;
    private final int stepMl;
    private final boolean oximeter;
    private final boolean ecg;
    private final ThreadPoolExecutor radio =
            new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private int runningTest;
    private final Map<Integer, Runnable> waitingFor = new HashMap<>();
    /** The DFU objects received, command (init packet) and data (image), and the running CRCs. */
    private final ByteArrayOutputStream[] dfuObjects = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
    private final CRC32[] dfuCrc = {new CRC32(), new CRC32()};
    private int dfuType = 1, dfuObjectSize, dfuPacketsPerReceipt, dfuPackets;

    /**
     * Turns on the phone's Bluetooth LE and puts a spirometer in range, advertising as name.
     */
    public static SpirometerStandIn install(Context context, String name) {
        return new SpirometerStandIn(context, name, "3.4", "S1", "1.0", 80, 10);
    }

    public SpirometerStandIn(Context context, String name, String softwareRevision, String modelNumber,
                             String firmwareRevision, int batteryPercent, int stepMl) {
        this.stepMl = stepMl;
        oximeter = name.startsWith("SX") || name.startsWith("SE");
        ecg = name.startsWith("MC");
        forgetEarlierAdapter();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);

        BluetoothGattService spirometer = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        commandIn = add(spirometer, COMMAND_IN, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        dataIn = add(spirometer, DATA_IN, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null);
        dataIn.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        add(spirometer, STATE, BluetoothGattCharacteristic.PROPERTY_READ, new byte[]{(byte) stepMl});
        status = add(spirometer, STATUS, BluetoothGattCharacteristic.PROPERTY_READ, statusBytes(true));
        BluetoothGattService info = new BluetoothGattService(DEVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(info, SOFTWARE, BluetoothGattCharacteristic.PROPERTY_READ, softwareRevision.getBytes());
        add(info, MODEL, BluetoothGattCharacteristic.PROPERTY_READ, modelNumber.getBytes());
        add(info, FIRMWARE, BluetoothGattCharacteristic.PROPERTY_READ, firmwareRevision.getBytes());
        BluetoothGattService battery = new BluetoothGattService(BATTERY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(battery, BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ, new byte[]{(byte) batteryPercent});
        BluetoothGattService dfu = new BluetoothGattService(DFU, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        dfuControl = add(dfu, DFU_CONTROL, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, null);
        dfuControl.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        add(dfu, DFU_PACKET, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, null);
        services.add(spirometer);
        services.add(info);
        services.add(battery);
        services.add(dfu);

        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -60, 0));
    }

    /**
     * The patient blows: flows in L/s, one every sampleSeconds, from the start of the blow. The
     * device streams them while an FVC test runs, then ends the expiration and sends the result.
     * Inspiratory (negative) flows are not counted.
     */
    public void blow(double sampleSeconds, double... flowLps) {
        whenRunning(START_FVC, () -> {
            List<Integer> steps = new ArrayList<>();
            double volume = 0, fev1 = 0, fev6 = 0, pef = 0, t25 = 0, t75 = 0;
            for (int i = 0; i < flowLps.length; i++) {
                double flow = Math.max(flowLps[i], 0);
                volume += flow * sampleSeconds;
                while (volume * 1000 + 1e-6 >= (steps.size() + 1) * stepMl) steps.add(centi(flow));
                if ((i + 1) * sampleSeconds <= 1 + 1e-9) fev1 = volume;
                if ((i + 1) * sampleSeconds <= 6 + 1e-9) fev6 = volume;
                pef = Math.max(pef, flow);
            }
            double reached = 0;
            for (int i = 0; i < flowLps.length; i++) {
                reached += Math.max(flowLps[i], 0) * sampleSeconds;
                if (t25 == 0 && reached >= volume / 4) t25 = (i + 1) * sampleSeconds;
                if (t75 == 0 && reached >= volume * 3 / 4) t75 = (i + 1) * sampleSeconds;
            }
            for (int i = 0; i < steps.size(); i += 6) {
                int[] words = new int[Math.min(6, steps.size() - i)];
                for (int j = 0; j < words.length; j++) words[j] = steps.get(i + j);
                send(packet(START_FVC, i / 6, words));
            }
            send(packet(0x19, 0)); // plateau: end of forced expiration
            double fef2575 = t75 > t25 ? volume / 2 / (t75 - t25) : pef;
            send(packet(0xD1, 0xFFFF, quality, centi(pef), centi(fev1), centi(volume), centi(fev6), centi(fef2575)));
            runningTest = 0;
        });
    }

    /**
     * The patient blows a PEF/FEV1 test: flows in L/s, one every sampleSeconds. While such a test
     * (0x0B) runs the device streams them as 0x0B flow packets, as in an FVC test, then sends the
     * result (0xD2): FEV1 (cL), PEF (cL/s), the coded quality word, the back-extrapolated volume
     * (mL) and the time to PEF (ms).
     */
    public void pefBlow(double sampleSeconds, double... flowLps) {
        whenRunning(START_PEF, () -> {
            List<Integer> steps = new ArrayList<>();
            double volume = 0, fev1 = 0, pef = 0, volumeAtPeak = 0;
            int peakAt = 0;
            for (int i = 0; i < flowLps.length; i++) {
                double flow = Math.max(flowLps[i], 0);
                volume += flow * sampleSeconds;
                while (volume * 1000 + 1e-6 >= (steps.size() + 1) * stepMl) steps.add(centi(flow));
                if ((i + 1) * sampleSeconds <= 1 + 1e-9) fev1 = volume;
                if (flow > pef) { pef = flow; peakAt = i + 1; volumeAtPeak = volume; }
            }
            for (int i = 0; i < steps.size(); i += 6) {
                int[] words = new int[Math.min(6, steps.size() - i)];
                for (int j = 0; j < words.length; j++) words[j] = steps.get(i + j);
                send(packet(START_PEF, i / 6, words));
            }
            mainThreadDone();
            double backExtrapolated = Math.max(0, volumeAtPeak - pef * peakAt * sampleSeconds);
            send(packet(0xD2, 0xFFFF, centi(fev1), centi(pef), quality,
                    (int) Math.round(backExtrapolated * 1000), (int) Math.round(peakAt * sampleSeconds * 1000)));
            runningTest = 0;
        });
    }

    /**
     * The patient breathes through the device while a flow-time test (0x0C) runs: flows in L/s,
     * one every 10 ms, inspiration negative. The device streams them as they come, 6 a 0x0C
     * packet, as signed mL/s; the test goes on until the app stops it.
     */
    public void flowTime(double... flowLps) {
        whenRunning(START_FLOW_TIME, () -> {
            for (int i = 0; i < flowLps.length; i += 6) {
                int[] words = new int[Math.min(6, flowLps.length - i)];
                for (int j = 0; j < words.length; j++) words[j] = (int) Math.round(flowLps[i + j] * 1000) & 0xFFFF;
                send(packet(START_FLOW_TIME, i / 6, words));
            }
        });
    }

    /**
     * The patient does a VC test: volumes in L, one every 0.1 s. The device streams them while a
     * VC test runs, then sends the end notice and the result read off them.
     */
    public void vc(double... volumeL) {
        whenRunning(START_VC, () -> {
            double low = volumeL[0], high = volumeL[0], pef = 0, inspiratory = 0, tenth = 0;
            int peakAt = 0;
            for (double v : volumeL) { low = Math.min(low, v); high = Math.max(high, v); }
            for (int i = 1; i < volumeL.length; i++) {
                double flow = (volumeL[i] - volumeL[i - 1]) / 0.1;
                if (flow > pef) { pef = flow; peakAt = i; }
                inspiratory = Math.max(inspiratory, -flow);
                if (tenth == 0 && volumeL[i] - low >= (high - low) / 10) tenth = flow;
            }
            for (int i = 0; i < volumeL.length; i += 6) {
                int[] words = new int[Math.min(6, volumeL.length - i)];
                for (int j = 0; j < words.length; j++) words[j] = centi(volumeL[i + j]) + 5000;
                send(packet(START_VC, i / 6, words));
            }
            send(packet(0x03, 0));
            double backExtrapolated = Math.max(0, volumeL[peakAt] - low - pef * peakAt * 0.1);
            send(packet(0xE1, 0xFFFF, centi(pef), centi(tenth), centi(inspiratory),
                    (int) Math.round((high - low) * 1000), (int) Math.round(backExtrapolated * 1000)));
            runningTest = 0;
        });
    }

    /** The oximeter reads these SpO2 (%) and heart rate (bpm) pairs while an oximetry test runs. */
    public void oximetry(int[] spo2, int[] heartRate) {
        whenRunning(START_OXI, () -> {
            for (int i = 0; i < spo2.length; i++) {
                send(packet(START_OXI, i, spo2[i] << 8 | heartRate[i] >> 8, (heartRate[i] & 0xFF) << 8 | 0x08));
            }
        });
    }

    /** The ECG recorder streams these samples, 64 a packet, while an ECG test runs. */
    public void ecg(int... samples) {
        whenRunning(START_ECG, () -> {
            for (int from = 0; from < samples.length; from += 64) {
                byte[] packet = new byte[139];
                packet[1] = START_ECG;
                packet[2] = (byte) ((from / 64 + 1) >> 8);
                packet[3] = (byte) (from / 64 + 1);
                int count = Math.min(64, samples.length - from);
                for (int j = 0; j < count; j++) {
                    packet[5 + 2 * j] = (byte) samples[from + j];
                    packet[6 + 2 * j] = (byte) (samples[from + j] >> 8);
                }
                packet[134] = (byte) count;
                packet[138] = sum(packet);
                send(packet);
            }
        });
    }

    /**
     * On the radio thread: plays what the patient does once a test of that kind runs, at once when
     * one runs, else when its start command comes (the app's own start notice may come first).
     */
    private void whenRunning(int test, Runnable play) {
        radio.execute(() -> {
            if (runningTest == test) play.run();
            else waitingFor.put(test, play);
        });
    }

    /**
     * Returns once the app's main thread has nothing due left (at most 30 s): a blow lasts as long
     * as its flows, so the app has taken them in (its "test in progress") before the result comes.
     */
    private static void mainThreadDone() {
        long deadline = System.currentTimeMillis() + 30_000;
        boolean[] idle = {false};
        while (!idle[0] && System.currentTimeMillis() < deadline) {
            CountDownLatch ran = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(() -> { idle[0] = Looper.myQueue().isIdle(); ran.countDown(); });
            try {
                ran.await(Math.max(1, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Switches the device off: an open link drops, and this returns once the app has been told.
     */
    public void switchOff() throws InterruptedException {
        inRange = false;
        if (gatt != null && shadowOf(gatt).isConnected()) {
            radio.execute(() -> shadowOf(gatt).notifyDisconnection(ADDRESS));
        }
        while (!radio.getQueue().isEmpty() || radio.getActiveCount() > 0) Thread.sleep(10);
        radio.shutdown();
    }

    /**
     * Robolectric gives each test a new BluetoothAdapter, while the driver keeps the manager and
     * adapter it first saw in statics. Forgetting them makes it take this test's adapter, as a
     * freshly started app would.
     */
    private static void forgetEarlierAdapter() {
        try {
            Field manager = Class.forName("app.alrovik.BleSpirometer").getDeclaredField("bluetoothManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BluetoothGattCharacteristic add(BluetoothGattService service, UUID uuid, int property, byte[] value) {
        int permission = property == BluetoothGattCharacteristic.PROPERTY_READ
                ? BluetoothGattCharacteristic.PERMISSION_READ : BluetoothGattCharacteristic.PERMISSION_WRITE;
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, property, permission);
        characteristic.setValue(value);
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    private void onNewGattConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        for (BluetoothGattService service : services) shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(dataIn);
        shadowOf(gatt).allowCharacteristicNotification(dfuControl);
        app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new Link(app));
        // The link comes up after connectGatt has returned.
        if (inRange) new Handler(Looper.getMainLooper()).post(() -> shadowOf(newGatt).notifyConnection(ADDRESS));
    }

    /** Runs on the radio thread. */
    private void onCommand(byte[] command) {
        int code = command.length == 18 ? command[1] & 0xFF : -1;
        boolean accepted = (code == START_FVC || code == START_VC || code == STOP
                || code == START_PEF || code == START_FLOW_TIME || code == START_OXI && oximeter || code == START_ECG && ecg) && sum(command) == command[17];
        status.setValue(statusBytes(accepted));
        if (!accepted) return;
        if (code != STOP) {
            runningTest = code;
            Runnable waiting = waitingFor.remove(code);
            if (waiting != null) waiting.run();
        } else if (runningTest != 0) {
            runningTest = 0;
            send(packet(STOP, 0)); // escape: test stopped
        }
    }

    /**
     * Runs on the radio thread: one write to the DFU control point or packet characteristic;
     * returns the control point's answer, or null.
     */
    private byte[] onDfuWrite(BluetoothGattCharacteristic c, byte[] value, BluetoothGatt g) {
        if (c.getUuid().equals(DFU_PACKET)) {
            dfuObjects[dfuType - 1].write(value, 0, value.length);
            dfuCrc[dfuType - 1].update(value);
            return dfuPacketsPerReceipt > 0 && ++dfuPackets % dfuPacketsPerReceipt == 0 ? dfuChecksum(3) : null;
        }
        if (!c.getUuid().equals(DFU_CONTROL)) return null;
        switch (value[0]) {
            case 0x06: // select
                dfuType = value[1];
                return dfuAnswer(value[0], DFU_OBJECT_SIZE, dfuObjects[dfuType - 1].size(), (int) dfuCrc[dfuType - 1].getValue());
            case 0x01: // create
                dfuType = value[1];
                dfuObjectSize = (value[2] & 0xFF) | (value[3] & 0xFF) << 8 | (value[4] & 0xFF) << 16 | (value[5] & 0xFF) << 24;
                if (dfuType == 1) {
                    dfuObjects[0].reset();
                    dfuCrc[0].reset();
                }
                return dfuAnswer(value[0]);
            case 0x02: // packet receipt notifications
                dfuPacketsPerReceipt = (value[1] & 0xFF) | (value[2] & 0xFF) << 8;
                dfuPackets = 0;
                return dfuAnswer(value[0]);
            case 0x03:
                return dfuChecksum(value[0]);
            case 0x04: // execute
                if (dfuType == 2 && dfuObjectSize < DFU_OBJECT_SIZE) {
                    radio.execute(() -> { // restarts into the new image, once its answer is out
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        shadowOf(g).notifyDisconnection(ADDRESS);
                    });
                }
                return dfuAnswer(value[0]);
            default:
                return new byte[]{0x60, value[0], 0x02}; // op code not supported
        }
    }

    private byte[] dfuChecksum(int opCode) {
        return dfuAnswer(opCode, dfuObjects[dfuType - 1].size(), (int) dfuCrc[dfuType - 1].getValue());
    }

    /** 0x60, the op code, 0x01 (success), then each value as 32 bits, little-endian. */
    private static byte[] dfuAnswer(int opCode, int... values) {
        byte[] answer = new byte[3 + 4 * values.length];
        answer[0] = 0x60;
        answer[1] = (byte) opCode;
        answer[2] = 0x01;
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < 4; j++) answer[3 + 4 * i + j] = (byte) (values[i] >> 8 * j);
        }
        return answer;
    }

    private void send(byte[] packet) {
        dataIn.setValue(packet);
        app.onCharacteristicChanged(gatt, dataIn, packet);
    }

    /** Byte 1: bit 7 ready for a command, bit 6 the last command was accepted. */
    private static byte[] statusBytes(boolean accepted) {
        return new byte[]{0x00, (byte) (accepted ? 0xC0 : 0x80)};
    }

    private static byte[] packet(int code, int counter, int... words) {
        byte[] packet = new byte[18];
        packet[1] = (byte) code;
        packet[2] = (byte) (counter >> 8);
        packet[3] = (byte) counter;
        packet[4] = (byte) (words.length * 2);
        for (int i = 0; i < words.length; i++) {
            packet[5 + 2 * i] = (byte) (words[i] >> 8);
            packet[6 + 2 * i] = (byte) words[i];
        }
        packet[17] = sum(packet);
        return packet;
    }

    private static byte sum(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) sum += packet[i];
        return (byte) sum;
    }

    private static int centi(double value) {
        return (int) Math.round(value * 100);
    }

    /**
     * Stands between the shadow GATT client and the app's callback: it hands every answer to the
     * radio thread, and takes the commands written to COMMAND_IN.
     */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            radio.execute(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            radio.execute(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            radio.execute(() -> app.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            radio.execute(() -> {
                if (c == commandIn) onCommand(value);
                byte[] answer = onDfuWrite(c, value, g);
                app.onCharacteristicWrite(g, c, status);
                if (answer != null) {
                    dfuControl.setValue(answer);
                    app.onCharacteristicChanged(g, dfuControl, answer);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            radio.execute(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            radio.execute(() -> app.onMtuChanged(g, mtu, status));
        }
    }
}
