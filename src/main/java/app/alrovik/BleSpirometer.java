/*
 * Manages one Bluetooth LE device link as a process-wide singleton. It scans and filters devices
 * by advertised name, connects over GATT and captures characteristics from a custom service plus
 * the device-information and battery services. A connection completes only after a chained read of
 * the state, software, model and firmware characteristics, which enables data notifications and
 * creates the session. Commands are 18-byte frames written once a status read reports the device
 * ready. During a firmware update, data notifications go to messageHandler, which answers each ACK
 * or NAK with the next page header, chunk or retry.
 */
package app.alrovik;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import util.ByteText;
import util.LocationHelper;
import util.Preconditions;

/**
 * An implementation of a manager to discover, connect and communicate with SmartOne Bluetooth devices.
 */
public class BleSpirometer {
    /**
     * Custom GATT service holding the command, data, state and status characteristics below.
     * Services and characteristics are matched by comparing strings from UUID.toString, which is
     * lowercase, so these constants must stay lowercase.
     */
    private static final String UUID3 = "7f04f3f0-b665-11e3-a5e2-0800200c9a66";
    private static final String COMMAND_IN = "92b403f0-b665-11e3-a5e2-0800200c9a66";
    private static final String DATA_IN = "7d32c0f0-bef5-11e3-b1b6-0800200c9a66";
    private static final String STATE = "f9f84152-b667-11e3-a5e2-0800200c9a66";
    private static final String STATUS = "2d417c80-b667-11e3-a5e2-0800200c9a66";
    /**
     * Standard Bluetooth identifiers on the SIG base UUID: the Device Information service with its
     * firmware, software and model string characteristics, then the Battery service and its level
     * characteristic.
     */
    private static final String DEVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String FIRMWARE = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String SOFTWARE = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String MODEL = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String BATTERY = "0000180f-0000-1000-8000-00805f9b34fb";
    private static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";

    /**
     * Built eagerly during class initialization. The Handlers created without a Looper in the
     * field initializers therefore bind to the Looper of the thread that first touches this class,
     * so that thread must have one.
     */
    private static final BleSpirometer INSTANCE = new BleSpirometer();
    static boolean isInitialized = false;
    /**
     * Set by the send methods and cleared by every status read in onCharacteristicRead, including
     * the polling reads.
     */
    static CommandType pendingCommand;
    private static BluetoothManager bluetoothManager;
    private static BluetoothAdapter adapter;
    /**
     * GATT handles filled in onServicesDiscovered. They are static, so they outlive a disconnect
     * and are only overwritten by the next discovery.
     */
    private static BluetoothGattCharacteristic commandCharacteristic;
    private static BluetoothGattCharacteristic dataCharacteristic;
    private static BluetoothGattCharacteristic stateCharacteristic;
    private static BluetoothGattCharacteristic firmwareRevisionCharacteristic;
    private static BluetoothGattCharacteristic softwareRevisionCharacteristic;
    private static BluetoothGattCharacteristic statusCharacteristic;
    private static BluetoothGattCharacteristic batteryCharacteristic;
    private static BluetoothGattCharacteristic modelNumberCharacteristic;
    /**
     * Current GATT client; replaced in connect and nulled by closeGatt. The read and write retry
     * helpers check it for null before each attempt.
     */
    private static BluetoothGatt gatt;
    /**
     * First byte of the state characteristic as an unsigned value, read at the start of the
     * connect chain.
     */
    private static int deviceVersion;
    private static String softwareRevision;
    private static String modelNumber;
    private final List listeners = new ArrayList();
    /**
     * True only after the firmware revision read has enabled notifications; cleared when a drop is
     * seen in onConnectionStateChange.
     */
    private Boolean connected = false;
    /**
     * Set while the first connectGatt attempt is in flight; connect refuses to start while this or
     * tryReConnection is set.
     */
    private Boolean tryConnection = false;
    /**
     * Set while the single retry through gatt.connect() is in flight; a second drop in that state
     * is reported as a failure.
     */
    private Boolean tryReConnection = false;
    private ZalsarenTest2 session;
    /**
     * Copied from bit 7 of byte 1 of the status characteristic on each status read;
     * waitForDeviceReady polls it.
     */
    private boolean deviceReady;
    /**
     * Set after a command write so the next status read also checks bit 6 for command acceptance.
     */
    private boolean verifyCommand;
    /**
     * Null on Android O and below; otherwise the Looper of a dedicated thread used for GATT
     * callbacks and queued writes.
     */
    private Handler workerHandler = null;
    private Context context;
    private DeviceInfo deviceInfo;
    /**
     * Non-null only between startDiscovery and a successful stopDiscovery; used to report each
     * device once per scan.
     */
    private ArrayList scannedDevices;
    private int connectionAttempts = 0;
    private final Handler connectTimeoutHandler = new Handler();
    /**
     * One Runnable instance, so a single removeCallbacks cancels every pending post of it.
     */
    private final Runnable connectTimeout = this::onConnectTimeout;

    /**
     * Update image, always padded to a multiple of 128 bytes by prepareFirmware.
     */
    byte[] firmwareData;
    /**
     * Byte offset of the last packet built; starts at -16 and becomes null when a cancel reply
     * restarts the update.
     */
    Integer updateOffset;
    Integer chunkNakCount;
    Integer pageNakCount;
    ZalsarenTest2.SoftwareUpdateState updateState;

    /**
     * Only single results are handled; batch results and scan failures use the empty ScanCallback
     * defaults.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            onDeviceScanned(device);
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            DeviceLog.debugDeviceManager("mGattCallback - onConnectionStateChange: newState " + newState + " status " + status + " " + tryConnection + " " + tryReConnection);

            // A connected event only matters while an attempt is running; otherwise no service
            // discovery is started.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (tryConnection || tryReConnection)
                    gatt.discoverServices();
            } else {
                // A drop after a full connection: release the GATT, stop the session's timeout
                // task, tell listeners and cancel any timer.
                if (connected) {
                    connected = false;
                    closeGatt();
                    handleDisconnect();
                    connectTimeoutHandler.removeCallbacks(connectTimeout);
                } else {

                    if (tryConnection) {
                        // A disconnect with status 0 during the first attempt counts as a failure,
                        // with no retry.
                        if (status == 0) {
                            handleConnectionFailed();
                        } else {
                            connectTimeoutHandler.removeCallbacks(connectTimeout);

                            if (BleSpirometer.gatt == null) {
                                handleConnectionFailed();
                            } else {
                                // Any other status gets one retry on the same GATT object with a
                                // longer timeout of 28000 ms (14000 + 10000 + 4000). If that drops
                                // too, it arrives with tryReConnection set and is reported as a
                                // failure below.
                                if (BleSpirometer.gatt.connect()) {
                                    tryReConnection = true;
                                    tryConnection = false;
                                    connectTimeoutHandler.postDelayed(connectTimeout, 14000 + 10000 + 4000);
                                } else
                                    handleConnectionFailed();
                            }
                            // Returning here keeps the new 28 s timer armed; the removeCallbacks
                            // further down would otherwise cancel it.
                            return;
                        }
                    }

                    if (tryReConnection)
                        handleConnectionFailed();
                    // Reached for a drop with no attempt running, or after a failure was reported;
                    // a pending timeout is no longer needed.
                    connectTimeoutHandler.removeCallbacks(connectTimeout);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            // Each service is matched by UUID string and its relevant characteristics are stored
            // in the static fields.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                List<BluetoothGattService> services = gatt.getServices();

                for (BluetoothGattService service : services) {

                    String uuid = service.getUuid().toString();

                    if (uuid.equals(UUID3)) {

                        sleep(100);

                        List<BluetoothGattCharacteristic> charaList = service.getCharacteristics();

                        for (BluetoothGattCharacteristic chara : charaList) {

                            if (chara.getUuid().toString().equals(COMMAND_IN)) {
                                commandCharacteristic = chara;
                            }

                            if (chara.getUuid().toString().equals(DATA_IN)) {
                                dataCharacteristic = chara;
                            }

                            if (chara.getUuid().toString().equals(STATE)) {
                                stateCharacteristic = chara;
                            }

                            if (chara.getUuid().toString().equals(STATUS)) {
                                statusCharacteristic = chara;
                            }
                        }

                        if (BleSpirometer.gatt != null) {

                            // Enables delivery on the Android side only. The remote side is
                            // switched on later, when the firmware revision read writes the
                            // descriptors.
                            BleSpirometer.gatt.setCharacteristicNotification(dataCharacteristic, true);


                            // Starts the read chain: state, then software revision, model number
                            // and firmware revision. Each read is issued from onCharacteristicRead
                            // of the previous one, so only one read is pending at a time.
                            readCharacteristicWithRetry(stateCharacteristic);
                        }

                        sleep(100);
                    }

                    if (uuid.equals(DEVICE)) {

                        List<BluetoothGattCharacteristic> charaList = service.getCharacteristics();

                        for (BluetoothGattCharacteristic chara : charaList) {

                            String charaUuid = chara.getUuid().toString();

                            switch (charaUuid) {

                                case FIRMWARE:
                                    firmwareRevisionCharacteristic = chara;
                                    break;
                                case SOFTWARE:
                                    softwareRevisionCharacteristic = chara;
                                    break;
                                case MODEL:
                                    modelNumberCharacteristic = chara;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    if (uuid.equals(BATTERY)) {

                        List<BluetoothGattCharacteristic> charaList = service.getCharacteristics();

                        for (BluetoothGattCharacteristic chara : charaList) {

                            if (chara.getUuid().toString().equals(BATTERY_LEVEL)) {
                                batteryCharacteristic = chara;
                            }
                        }
                    }
                }
            } else {
                // A failed discovery tears the link down and reports a connection failure.
                handleConnectionFailed();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            UUID characteristicUUID = characteristic.getUuid();

            // Only data characteristic notifications are processed; any other characteristic
            // change is ignored.
            if (characteristicUUID.toString().equals(DATA_IN)) {

                // Packets arriving before the connect chain has set connected are dropped.
                if (!connected) {
                    DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicChanged: DATA_IN");

                    DeviceLog.warnDeviceManager("mGattCallback - onCharacteristicChanged: device not connected");
                    return;
                }

                DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicChanged: DATA_IN " + ByteText.toHex(characteristic.getValue()));

                // During an update the bytes are hex-encoded into a Bundle and posted to
                // messageHandler. Update replies are then handled one at a time on that handler's
                // thread, not on the GATT callback thread.
                if (updateState == ZalsarenTest2.SoftwareUpdateState.UpdateInProgress) {

                    DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicChanged: firmware update in progress");

                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("inDATA", ByteText.toHex(characteristic.getValue()));
                    msg.setData(data);
                    messageHandler.sendMessage(msg);

                } else {

                    DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicChanged: sending to parser");

                    // Outside an update, every packet is handed to PacketParser together with the
                    // current session.
                    PacketParser.parseResponse(session, characteristic.getValue());
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

            // Reads that produced no value are ignored and do not advance the connect chain.
            if (characteristic == null) return;
            if (characteristic.getValue() == null) return;

            DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: UUID " + characteristic.getUuid().toString());
            DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: VALUE " + ByteText.toHex(characteristic.getValue()));

            switch (characteristic.getUuid().toString()) {

                case BATTERY_LEVEL:
                    // Passed on as a signed Java byte.
                    byte level = characteristic.getValue()[0];
                    DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: received device battery level " + level);

                    session.setBatteryLevel(level);
                    break;

                case STATE:

                    // The mask turns the signed byte into 0..255, e.g. byte 0x81 gives 129 rather
                    // than -127.
                    deviceVersion = characteristic.getValue()[0] & 0xFF;
                    readCharacteristicWithRetry(softwareRevisionCharacteristic);
                    break;

                case STATUS:

                    DeviceStatus deviceStatus = null;
                    boolean devReady = false;

                    // The lock is the callback object itself, not the manager whose monitor sleep
                    // waits on.
                    synchronized (this) {

                        // During the connect chain there may be no session yet, so the status
                        // header is only parsed when one exists.
                        if (session != null) {
                            deviceStatus = PacketParser.parseHeader(session, characteristic.getValue());
                            session.setDeviceStatus(deviceStatus);
                        }

                        devReady = true;

                        // Bit 7 of byte 1 clear means busy; set means ready, e.g. byte 0x80 gives
                        // ready and 0x40 gives not ready.
                        if ((characteristic.getValue()[1] & (1 << 7)) == 0) {
                            devReady = false;
                        }

                        deviceReady = devReady;
                    }

                    DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: deviceReady is " + devReady);

                    if (verifyCommand) {

                        DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: checking command, since verifyCommand is true");

                        // After a command write, bit 6 of byte 1 clear means the device did not
                        // accept the command.
                        if ((characteristic.getValue()[1] & (1 << 6)) == 0) {
                            DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: command not supported");
                            session.commandNotSupported();
                        }

                        verifyCommand = false;
                    }

                    // Cleared on every status read, including the polls in waitForDeviceReady.
                    // This is why finalizeCommandAndSend sets it again after its own wait.
                    pendingCommand = null;
                    break;

                case SOFTWARE:

                    // The revision string is decoded from offset 0 of the value and the chain
                    // moves on to the model number.
                    softwareRevision = characteristic.getStringValue(0);
                    readCharacteristicWithRetry(modelNumberCharacteristic);
                    break;

                case MODEL:

                    modelNumber = characteristic.getStringValue(0);
                    readCharacteristicWithRetry(firmwareRevisionCharacteristic);
                    break;

                case FIRMWARE:

                    String firmwareRevision = characteristic.getStringValue(0);
                    boolean notificationEnabled = false;

                    // Assumes the custom service supplied a data characteristic; this is the last
                    // step of the connect chain.
                    List<BluetoothGattDescriptor> descriptors = dataCharacteristic.getDescriptors();

                    for (BluetoothGattDescriptor descriptor : descriptors) {

                        // Every descriptor of the data characteristic gets the notification-enable
                        // value. notificationEnabled ends up holding only the last writeDescriptor
                        // result, and stays false if there are no descriptors.
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                        if (BleSpirometer.gatt != null) {

                            notificationEnabled = BleSpirometer.gatt.writeDescriptor(descriptor);
                        }
                    }

                    // The session is built from the values gathered by the chain before success is
                    // known, so it exists even when the connection is then reported failed.
                    session = new ZalsarenTest2(deviceInfo, deviceVersion, softwareRevision, firmwareRevision, modelNumber);

                    if (notificationEnabled) {

                        // Stores the connected device's identity fields in private preferences
                        // under fixed keys.
                        context.getSharedPreferences("com.zalsaren.smartonesdk", Context.MODE_PRIVATE)
                                .edit()
                                .putString("address", deviceInfo.getAddress())
                                .putString("name", deviceInfo.getName())
                                .putString("protocol", deviceInfo.getProtocol())
                                .putString("serialNumber", deviceInfo.getSerialNumber())
                                .putString("advertisementDataName", deviceInfo.getAdvertisementDataName())
                                .apply();

                        connected = true;

                        // Clears both attempt flags and stops any scan still running from connect.
                        resetConnectionFlags();

                        connectTimeoutHandler.removeCallbacks(connectTimeout);

                        updateState = ZalsarenTest2.SoftwareUpdateState.UpdateOFF;

                        DeviceLog.debugDeviceManager("mGattCallback - onCharacteristicRead: notifyDeviceConnected");

                        // Listeners hear of the connection only here, after notifications are
                        // enabled and the session exists.
                        postDeviceConnected();
                    } else {
                        DeviceLog.errorDeviceManager("mGattCallback - onCharacteristicRead: connectionFailed");
                        handleConnectionFailed();
                    }
                    break;
            }
        }
    };

    /**
     * A version above O means API 27 or later. On older versions workerHandler stays null, writes
     * run inline on the caller's thread, and connectGatt receives a null handler.
     */
    private BleSpirometer() {

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            HandlerThread thread = new HandlerThread("spirobanksmart", android.os.Process.THREAD_PRIORITY_DEFAULT);
            thread.start();
            Looper looper = thread.getLooper();
            workerHandler = new Handler(looper);
        }
    }

    /**
     * The system service and adapter are fetched once, from the first non-null context; later
     * contexts only return the same instance.
     */
    public static BleSpirometer getInstance(Context context) {

        if (bluetoothManager == null && context != null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = bluetoothManager.getAdapter();
        }

        return INSTANCE;
    }

    /**
     * Formats the date as day, month, two-digit year, hour and minute in the default time zone.
     * Each two-digit field is parsed as a decimal number and written back as two hex digits, e.g.
     * day 31 becomes 1F and minute 45 becomes 2D, giving a 10-character string.
     */
    static String formatDateBcd(Date date) {

        String day, month, year, hours, minutes;

        String dateToParse = new SimpleDateFormat("ddMMyyHHmm", Locale.getDefault()).format(date);

        day = String.format("%02X", Integer.parseInt(dateToParse.substring(0, 2)));
        month = String.format("%02X", Integer.parseInt(dateToParse.substring(2, 4)));
        year = String.format("%02X", Integer.parseInt(dateToParse.substring(4, 6)));
        hours = String.format("%02X", Integer.parseInt(dateToParse.substring(6, 8)));
        minutes = String.format("%02X", Integer.parseInt(dateToParse.substring(8, 10)));

        return day + month + year + hours + minutes;
    }

    /**
     * Marks the update failed and returns the frame that tells the device to stop.
     */
    byte[] abortUpdate() {
        updateState = ZalsarenTest2.SoftwareUpdateState.UpdateError;
        return buildAbortPacket();
    }

    /**
     * Drops unnamed devices and names matching no pattern. A match is reported to listeners only
     * once per scan.
     */
    void onDeviceScanned(BluetoothDevice device) {

        if (device.getName() == null) {
            DeviceLog.debugDeviceManager("Device scan: discarded device with null name");
            return;
        }

        if (device.getName().isEmpty()) {
            DeviceLog.debugDeviceManager("Device scan: discarded device with empty name");
            return;
        }

        // String.matches must match the whole name, so each pattern is a prefix followed by
        // anything. [*] is a literal asterisk, so "SM-005..." and "SM*005..." are both accepted.
        String[] supportedDevicesPatterns = new String[]{"SM-001.*", "SM-002.*", "SM-005.*", "SM[*]005.*", "SM-009.*", "SO-004.*", "SO[*]004.*", "SO-008.*", "SC-004.*", "SX-006.*", "SX[*]006.*", "SX-010.*", "SE[*]007.*", "SE-007.*", "SE-011.*", "MC-100.*"};

        List<String> supportedDevices = Arrays.asList(supportedDevicesPatterns);

        for (String compatible : supportedDevices) {

            if (device.getName().matches(compatible)) {

                // BluetoothDevice equality is by address, so repeated advertisements from one
                // device are reported once. With no scan list, as after stopDiscovery, nothing is
                // reported.
                if (scannedDevices != null && !scannedDevices.contains(device)) {

                    scannedDevices.add(device);

                    AsyncHelper.runOnMainThread(
                            () -> notifyDeviceDiscovered(device)
                    );
                }

                // Returns on the first matching pattern, so a name matching several patterns is
                // still handled once.
                return;
            }
        }

        DeviceLog.debugDeviceManager("Device scan: discarded device with name " + device.getName());
    }

    private boolean checkBluetoothPermissions(Context context) {

        // API 31 and later need both the connect and scan runtime permissions; older versions rely
        // on install-time permissions and pass.
        if (Build.VERSION.SDK_INT >= 31) {

            boolean permissionsGranted = (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) && (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED);

            if (!permissionsGranted) {

                AsyncHelper.runOnMainThread(
                        this::notifyBluetoothPermissionsRequired
                );
            }

            return permissionsGranted;
        } else {
            return true;
        }
    }

    /**
     * Reports location-services-off to listeners and returns false; only called for scans below
     * Android S.
     */
    private boolean checkLocationEnabled(Context context) {

        if (!LocationHelper.isLocationEnabled(context)) {

            AsyncHelper.runOnMainThread(
                    this::notifyLocationEnabledRequired
            );

            return false;
        }

        return true;
    }

    /**
     * Fails first when the hardware lacks Bluetooth LE, then when there is no adapter or it is
     * switched off, notifying the matching listener callback in each case.
     */
    private boolean isBluetoothReady(Context context) {

        boolean bluetoothLE = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

        if (!bluetoothLE) {

            AsyncHelper.runOnMainThread(
                    this::notifyBluetoothLowEnergyNotSupported
            );

            return false;
        }

        if (adapter != null && adapter.isEnabled()) {
            return true;
        } else {

            AsyncHelper.runOnMainThread(
                    this::notifyBluetoothPoweredOff
            );

            return false;
        }
    }

    /**
     * Fires 14 s after connect starts, or 28 s after a retry, and fails the attempt only if the
     * connect chain has not completed.
     */
    private void onConnectTimeout() {
        if (!connected)
            handleConnectionFailed();
    }

    /**
     * Every notify method casts the raw listener list to DeviceCallbacks and calls each listener
     * in insertion order. Every caller in this class schedules them through
     * AsyncHelper.runOnMainThread.
     */
    private void notifyBluetoothPermissionsRequired() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.bluetoothPermissionsRequired();
        }
    }

    private void notifyFineLocationPermissionRequired() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.accessFineLocationPermissionRequired();
        }
    }

    private void notifyLocationEnabledRequired() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.locationEnabledRequired();
        }
    }

    private void notifyDeviceConnectionFailed() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.deviceConnectionFailed(deviceInfo);
        }
    }

    private void notifyBluetoothLowEnergyNotSupported() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.bluetoothLowEnergyNotSupported();
        }
    }

    private void notifyBluetoothPoweredOff() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.bluetoothIsPoweredOff();
        }
    }

    private void notifyDeviceConnected() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.deviceConnected(session);
        }
    }

    private void notifyDeviceDisconnected() {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.deviceDisconnected(session);
        }
    }

    /**
     * Each listener receives its own DeviceInfo built from the device address and name.
     */
    private void notifyDeviceDiscovered(BluetoothDevice device) {

        for (DeviceCallbacks callbacks : (List<DeviceCallbacks>) listeners) {
            callbacks.deviceDiscovered(new DeviceInfo(device.getAddress(), device.getName()));
        }
    }

    private void postDeviceConnected() {
        AsyncHelper.runOnMainThread(
                this::notifyDeviceConnected
        );
    }

    /**
     * Stops the session's pending timeout task before listeners are told, so it cannot fire on a
     * dead link.
     */
    private void handleDisconnect() {
        if (session != null) {
            session.cancelTimeoutTask();
        }
        AsyncHelper.runOnMainThread(
                this::notifyDeviceDisconnected
        );
    }

    /**
     * After close the GATT object cannot be reused, so it is nulled. The calling thread is then
     * blocked for 1200 ms before any new connection.
     */
    private void closeGatt() {

        DeviceLog.debugDeviceManager("closeBluetoothGatt");

        if (gatt != null) {
            gatt.close();
            gatt = null;
            sleep(1200);
        }
    }

    /**
     * disconnect runs first, clearing the attempt flags and stopping scans, then the GATT is
     * closed, and only then are listeners told.
     */
    private void handleConnectionFailed() {

        DeviceLog.debugDeviceManager("connectionFailed");

        disconnect();
        closeGatt();

        AsyncHelper.runOnMainThread(
                this::notifyDeviceConnectionFailed
        );
    }

    /**
     * Tries up to 5 times, pausing 100 ms after each refused write, about 500 ms in all. It
     * returns true once the stack accepts the write, and returns false at once when there is no
     * GATT.
     */
    private boolean writeCharacteristicNow(BluetoothGattCharacteristic characteristic) {

        boolean writing = false;
        int waitTime = 0;

        while (!writing && waitTime < 5) {

            if (gatt == null) return false;

            writing = gatt.writeCharacteristic(characteristic);

            if (!writing) {
                sleep(100);
                waitTime += 1;
            }
        }

        return writing;
    }

    /**
     * Same retry pattern as writeCharacteristicNow. True only means the read was started; the
     * value arrives later in onCharacteristicRead.
     */
    private boolean readCharacteristicWithRetry(BluetoothGattCharacteristic characteristic) {

        boolean reading = false;
        int waitTime = 0;

        while (!reading && waitTime < 5) {

            if (gatt == null) return false;

            reading = gatt.readCharacteristic(characteristic);

            if (!reading) {
                sleep(100);
                waitTime += 1;
            }
        }

        return reading;
    }

    /**
     * Clears deviceReady, then issues status reads until the read callback sets it or 21 polls
     * have passed. Each poll is followed by 50 ms, so the wait is about 150 ms plus roughly 1.05 s
     * at most.
     */
    private boolean waitForDeviceReady() {

        sleep(150);

        int waitTime = 0;
        deviceReady = false;

        if (gatt == null) {
            return false;
        }

        while (!deviceReady) {

            readCharacteristicWithRetry(statusCharacteristic);

            waitTime += 1;

            sleep(50);

            if (waitTime > 20) {
                break;
            }
        }

        return deviceReady;
    }

    /**
     * Blocks the calling thread by waiting on this object's monitor; an interrupt only ends the
     * wait early.
     */
    private void sleep(int msec) {

        try {
            synchronized (this) {
                this.wait(msec);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * On versions above O this returns whether the write was posted to the worker thread, not
     * whether the stack accepted it.
     */
    private boolean writeCharacteristicQueued(BluetoothGattCharacteristic characteristic) {

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            return workerHandler.post(() -> performWrite(characteristic));
        } else {
            return writeCharacteristicNow(characteristic);
        }
    }

    private static void setCommandValue(byte[] data) {
        commandCharacteristic.setValue(data);
    }

    /**
     * Both this and writeCharacteristicQueued post to the same worker Looper. The value is
     * therefore set before the queued write runs, as long as this is called first.
     */
    private void writeCommand(byte[] data) {

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            workerHandler.post(() -> setCommandValue(data));
        } else {
            commandCharacteristic.setValue(data);
        }
    }

    /**
     * Advances 16 bytes per call. With a 256-byte image, calls give offsets 0 (page 0 header),
     * 16..112 (chunks), 128 (page 1 header), 144..240 (chunks), then 256, which equals the length
     * and so builds the end packet. The next call marks the update complete and returns null.
     */
    byte[] buildNextPacket() {
        int fwLength = firmwareData.length;

        if (updateOffset < fwLength) {
            updateOffset += 16;

            if (updateOffset % 128 == 0 && updateOffset != fwLength)
                return buildPageHeader();
            else
                return buildNextDataPacket();
        } else {
            updateState = ZalsarenTest2.SoftwareUpdateState.UpdateComplete;
            return null;
        }
    }

    /**
     * Returns 0xFFFF for a page index beyond the padded image; otherwise it runs a 16-bit CRC over
     * the 128 bytes of that page, starting from 0.
     */
    private int computePageCrc(int pageOffset) {
        int index = pageOffset * 128;
        int crcIndex = 0;
        int crc = 0;
        byte page[] = new byte[128];

        if (pageOffset >= firmwareData.length / 128)
            return 0xFFFF;

        int i = 0;

        while (i < 128) {
            page[i] = firmwareData[index];
            i += 1;
            index += 1;
        }

        while (crcIndex < 128) {
            // Per byte: swap the two CRC bytes and xor in the data byte, then fold with xors of
            // shifted copies. The & 0xFFFF masks keep the int within 16 bits.
            crc = (((crc << 8) | (crc >> 8)) & 0xFFFF) ^ (page[crcIndex++] & 0xFF);
            crc = crc ^ ((crc & 0x00FF) >> 4);
            crc = crc ^ ((crc << 8) << 4);
            crc = crc & 0xFFFF;
            crc = crc ^ (((crc & 0x00FF) << 4) << 1);
            crc = crc & 0xFFFF;
        }

        return crc;
    }

    /**
     * The 18-byte header is 0x09, CRC high byte, CRC low byte, 0x01, page id, 255 minus the page
     * id, 0xFF in bytes 6 to 16, and an xor checksum in byte 17.
     */
    private byte[] buildPageHeader() {
        int pageIndex = updateOffset / 128;
        byte[] header = new byte[18];
        int pageCrc = computePageCrc(pageIndex);
        byte pageHigh = (byte) (pageCrc >> 8 & 0xFFFF);
        byte pageLow = (byte) (pageCrc & 0xFF);
        // Pages 0..254 get ids 1..255. From page 255 on, the id is the index mod 255, so 255 gives
        // 0 and 256 gives 1. Page 0 gives id 1 and complement 254.
        byte pageId = (byte) ((pageIndex < 255) ? (pageIndex % 255) + 1 : pageIndex % 255);
        byte pageIdNegated = (byte) (255 - pageId);
        int offset = 0;
        header[offset++] = 0x09;
        header[offset++] = pageHigh;
        header[offset++] = pageLow;
        header[offset++] = 0x01;
        header[offset++] = pageId;
        header[offset++] = pageIdNegated;

        for (int i = 6; i < offset + 11; i++) {
            header[i] = (byte) 0xFF;
        }

        appendXorChecksum(header);

        return header;
    }

    /**
     * Rewinds the offset to the start of its page before resending that page's header, e.g. offset
     * 176 becomes 128.
     */
    private byte[] rebuildPageHeader() {
        updateOffset = (updateOffset / 128) * 128;
        return buildPageHeader();
    }

    /**
     * Packet layout: a 1-based chunk number within the page (1..8), 16 image bytes, then the xor
     * checksum.
     */
    byte[] buildNextDataPacket() {
        int pageIndex = updateOffset / 128;
        int packetIndex = 1;
        int fwLength = firmwareData.length;
        int offset = updateOffset;

        // At or past the end of the image, the end-of-update packet is sent instead of data.
        if (offset >= fwLength) return buildEndOfUpdatePacket();

        // For offset 176: page 1, 176 - 128 = 48, 48 / 16 = 3, plus 1 gives chunk 4.
        packetIndex = (byte) ((updateOffset - (pageIndex * 128)) / 16 + 1);

        byte[] packet = new byte[18];
        int k = 0;
        packet[k++] = (byte) packetIndex;

        for (int j = 1; j <= 16; j++) {
            packet[j] = firmwareData[offset++];
        }

        appendXorChecksum(packet);

        return packet;
    }

    /**
     * Code 0x0B, then 0xFF filler; the 16 filler bytes before the checksum cancel in the xor, so
     * the checksum byte is 0x0B.
     */
    byte[] buildAbortPacket() {
        byte[] abortPkt = new byte[18];
        int abortCode = 0x0B;
        int k = 0;
        abortPkt[k++] = (byte) abortCode;

        for (int i = 1; i < 18; i++)
            abortPkt[i] = (byte) 0xFF;

        appendXorChecksum(abortPkt);

        return abortPkt;
    }

    /**
     * Code 0x0A, the value 4, 0xFF filler, then the xor checksum in byte 17.
     */
    byte[] buildEndOfUpdatePacket() {
        byte[] endPacket = new byte[18];
        int code = 0x0A;
        int changeInterval = 4;
        int k = 0;
        endPacket[k++] = (byte) code; // footer
        endPacket[k++] = (byte) changeInterval;

        for (int i = 2; i < 18; i++)
            endPacket[i] = (byte) 0xFF;

        appendXorChecksum(endPacket);

        return endPacket;
    }

    /**
     * Overwrites the last byte in place with the xor of all earlier bytes and returns the same
     * array. The array needs at least one byte.
     */
    byte[] appendXorChecksum(byte[] command) {
        byte xor = 0;

        for (int i = 0; i < command.length - 1; i++) {
            xor = (byte) (xor ^ command[i]);
        }

        command[command.length - 1] = xor;

        return command;
    }

    /**
     * Overwrites the last byte in place with the sum of all earlier bytes modulo 256, e.g. a frame
     * starting 00 FF followed by zeros gets FF. A last byte already present in the hex text is
     * discarded.
     */
    private byte[] appendSumChecksum(byte[] command) {
        byte sum = 0;

        for (int i = 0; i < command.length - 1; i++) {
            sum = (byte) (sum + command[i]);
        }

        command[command.length - 1] = sum;

        return command;
    }

    /**
     * Needs a prior connect, since deviceInfo supplies the address.
     */
    BluetoothDevice getRemoteDevice() {
        return adapter.getRemoteDevice(deviceInfo.getAddress());
    }

    /**
     * Progress in percent with one decimal. E.g. image 1024 bytes, offset 320: 320 * 1000 / 1024 =
     * 312.5, rounded to 313, giving 31.3. The starting offset of -16 counts as 0, and any offset
     * at or past the length gives 100.
     */
    private float getUpdateProgress() {
        float total = firmwareData.length;
        float progress = updateOffset >= 0 ? updateOffset : 0;

        if (progress >= total)
            return 100;
        else
            return (float) Math.round((progress * 100 * 10) / total) / 10;
    }

    /**
     * Pads the image with 0xFF to a whole number of 128-byte pages, e.g. 300 bytes gets 84 bytes
     * of padding to make 384. It then resets the counters and marks the update in progress.
     */
    void prepareFirmware(byte[] firmware) {

        if (firmware.length % 128 != 0) {
            int pad = 128 - (firmware.length % 128);
            byte buffer[] = new byte[pad];
            ByteArrayOutputStream ouputStream = new ByteArrayOutputStream();

            // The catch blocks are needed only because OutputStream.write(byte[]) declares
            // IOException.
            try {
                ouputStream.write(firmware);
            } catch (Exception e) {
            }

            for (int i = 0; i < pad; i++)
                buffer[i] = (byte) 0xFF;

            try {
                ouputStream.write(buffer);
            } catch (Exception e) {
            }

            firmwareData = ouputStream.toByteArray();
        } else {
            firmwareData = firmware;
        }

        // Starting at -16 makes the first buildNextPacket land on offset 0 and send the header of
        // page 0.
        updateOffset = -16;
        chunkNakCount = 0;
        pageNakCount = 0;
        updateState = ZalsarenTest2.SoftwareUpdateState.UpdateInProgress;
    }

    /**
     * Turns one device reply into the next frame to send, or null when nothing is to be sent. Any
     * valid reply cancels the 7 s silence timer, which is re-armed below while the update
     * continues.
     */
    byte[] handleUpdateResponse(byte[] rawResponse) {
        ResponseType messageType = parseMessageType(rawResponse);
        byte[] response = null;

        if (messageType != ResponseType.DiscardedMessage)
            communicationHandler.removeCallbacks(communicationTimeout);

        switch (messageType) {
            // Only a chunk ACK cancels the 10 s start timer, so the update counts as started once
            // the first chunk is acknowledged.
            case ChunkACK:
                chunkNakCount = 0;
                response = buildNextPacket();
                updateStartHandler.removeCallbacks(updateStartTimeout);
                break;

            case PageACK:
                pageNakCount = 0;
                response = buildNextPacket();
                break;

            case ChunkNAK:

                // Up to five resends of the same chunk; the sixth NAK marks the update failed and
                // sends nothing.
                if (chunkNakCount++ < 5)
                    response = buildNextDataPacket();
                else
                    updateState = ZalsarenTest2.SoftwareUpdateState.UpdateError;

                break;

            case PageNAK:

                if (pageNakCount++ < 5)
                    response = rebuildPageHeader();
                else
                    updateState = ZalsarenTest2.SoftwareUpdateState.UpdateError;

                break;

            // The header was accepted, so the first chunk of the page goes out and the chunk retry
            // counter starts over.
            case PageHeaderACK:
                chunkNakCount = 0;
                response = buildNextDataPacket();
                break;

            case PageHeaderNAK:

                // Header NAKs share chunkNakCount with chunk NAKs; each allowed retry rewinds to
                // the page start and resends the header.
                if (chunkNakCount++ < 5)
                    response = rebuildPageHeader();
                else
                    updateState = ZalsarenTest2.SoftwareUpdateState.UpdateError;

                break;

            // A cancel restarts the whole update from the already padded image; the counters are
            // nulled first and then reset by prepareFirmware.
            case Canc:
                updateOffset = null;
                chunkNakCount = null;
                pageNakCount = null;
                startFirmwareUpdate(firmwareData);
                return null;

            default:
                break;
        }

        // The silence timer is re-armed only after a valid reply while the update is still
        // running.
        if (messageType != ResponseType.DiscardedMessage && updateState == ZalsarenTest2.SoftwareUpdateState.UpdateInProgress)
            communicationHandler.postDelayed(communicationTimeout, 7000);

        return response;
    }

    /**
     * Armed for 10 s by startFirmwareUpdate. If no chunk ACK arrives in time, the session is told
     * the update failed.
     */
    Handler updateStartHandler = new Handler();
    Runnable updateStartTimeout = new Runnable() {
        @Override
        public void run() {
            updateState = ZalsarenTest2.SoftwareUpdateState.UpdateError;
            session.softwareUpdateProgress(0.0f, updateState, "Update start timed out");
        }
    };

    Handler communicationHandler = new Handler();
    /**
     * Armed for 7 s after each valid reply. On expiry it sends the abort frame and reports failure
     * with the progress reached.
     */
    Runnable communicationTimeout = new Runnable() {
        @Override
        public void run() {
            byte[] response = abortUpdate();
            writeCommand(response);
            writeCharacteristicQueued(commandCharacteristic);
            updateState = ZalsarenTest2.SoftwareUpdateState.UpdateError;
            session.softwareUpdateProgress(getUpdateProgress(), updateState, "Communication timed out");
        }
    };

    /**
     * Receives update replies from onCharacteristicChanged, computes the answer, writes it, and
     * then reports progress to the session after every reply.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String inData = msg.getData().getString("inDATA");
            byte[] response = ByteText.fromHex(inData);
            byte[] outData = handleUpdateResponse(response);

            if (outData != null) {
                writeCommand(outData);
                int waitTime = 0;

                // Retries the queued write up to 501 times with 1 ms pauses. On versions above O
                // the first post normally succeeds at once.
                do {
                    waitTime += 1;
                    if (writeCharacteristicQueued(commandCharacteristic))
                        break;

                    sleep(1);
                }
                while (waitTime <= 500);
            }

            float progress = getUpdateProgress();

            // After completion a fixed 18-byte frame is sent as is, with waits of 150 ms before
            // and 350 ms after, and then the link is dropped.
            if (updateState == ZalsarenTest2.SoftwareUpdateState.UpdateComplete) {
                sleep(150);
                byte[] response34 = ByteText.fromHex("00B21234560000000000000000000000004E");
                byte[] leDet = response34;
                writeCommand(leDet);
                writeCharacteristicQueued(commandCharacteristic);
                sleep(350);
                disconnect();
            }

            session.softwareUpdateProgress(progress, updateState, "");
        }
    };

    /**
     * Duplicates are not checked, so a listener added twice is notified twice.
     */
    public void addListener(DeviceCallbacks listener) {
        listeners.add(listener);
    }
    /**
     * Start the discovery of SmartOne devices.
     */
    public boolean startDiscovery(Context context) {

        DeviceLog.debugDeviceManager("startDiscovery");

        // The context is kept for later use, such as the preferences write when a connection
        // completes.
        this.context = context;

        if (!isBluetoothReady(context)) {
            DeviceLog.warnDeviceManager("startDiscovery: exiting, bluetooth not connected");
            return false;
        }

        if (!checkBluetoothPermissions(context)) {
            DeviceLog.warnDeviceManager("Missing Bluetooth permissions!");
            return false;
        }

        // Below Android S (API 31), BLE scanning also needs the fine location permission and
        // location services switched on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                DeviceLog.warnDeviceManager("startDiscovery: exiting, fine location permission not granted");

                AsyncHelper.runOnMainThread(
                        this::notifyFineLocationPermissionRequired
                );

                return false;
            }

            if (!checkLocationEnabled(context)) {

                DeviceLog.warnDeviceManager("startDiscovery: exiting, location not enabled");
                return false;
            }
        }

        // A fresh list, so devices seen in an earlier scan are reported again.
        scannedDevices = new ArrayList();

        // No scan filters are set; all filtering happens by name in onDeviceScanned.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        scanner.startScan(null, scanSettings, scanCallback);

        return true;
    }

    /**
     * Stop the discovery of SmartOne devices.
     */
    public void stopDiscovery() {

        DeviceLog.warnDeviceManager("stopDiscovery");

        // Failures are only logged; in that case scannedDevices keeps its value.
        try {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            scanner.stopScan(scanCallback);
            scannedDevices = null;
        } catch (Exception e) {
            DeviceLog.errorDeviceManager(e.toString());
        }
    }

    /**
     * Connect to SmartOne device.
     *
     * @param context    application context
     * @param deviceInfo SmartOne device informations
     */
    public void connect(Context context, DeviceInfo deviceInfo) {

        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(deviceInfo, "deviceInfo");

        DeviceLog.debugDeviceManager("connect");

        // A second call during an attempt is ignored, not queued.
        if (tryConnection || tryReConnection) {

            if (tryConnection)
                DeviceLog.warnDeviceManager("connect: exiting, tryConnection was true");

            if (tryReConnection)
                DeviceLog.warnDeviceManager("connect: exiting, tryReConnection was true");

            return;
        }

        if (!isBluetoothReady(context)) {
            DeviceLog.warnDeviceManager("connect: Bluetooth disabled");
            return;
        }

        if (!checkBluetoothPermissions(context)) {
            DeviceLog.warnDeviceManager("Missing Bluetooth permissions!");
            return;
        }

        // Already connected to the same device: listeners are told again and nothing else happens.
        if (connected && session.getDevice().equals(deviceInfo)) {

            postDeviceConnected();

            DeviceLog.warnDeviceManager("connect: device was already connected");
            return;
        }

        this.context = context;
        this.deviceInfo = deviceInfo;

        // Armed before tearing down any old link, so this whole attempt, including a scan, is
        // bounded by 14 s unless it is re-armed.
        connectTimeoutHandler.postDelayed(connectTimeout, 14000);

        disconnect();

        int waitTime = 0;

        // Waits up to about 5 s (100 polls of 50 ms) for the disconnect callback to clear
        // connected.
        while (connected) {
            waitTime += 1;
            sleep(50);

            if (waitTime > 100) {
                DeviceLog.errorDeviceManager("connect: timeout while connecting");
                break;
            }
        }

        closeGatt();

        int loopCount = 0;

        BluetoothDevice device = getRemoteDevice();

        // An unknown type means the system has no record of this address yet, so a scan runs until
        // the system learns it.
        if (device.getType() == BluetoothDevice.DEVICE_TYPE_UNKNOWN) {

            if (!startDiscovery(context)) {
                return;
            }

            // Polls the device type up to 51 times at 100 ms intervals, about 5 s.
            do {

                loopCount += 1;

                if (device.getType() != BluetoothDevice.DEVICE_TYPE_UNKNOWN) {

                    stopDiscovery();

                    // The 14 s timer restarts once the device is known, so the scan time does not
                    // count against the connection.
                    connectTimeoutHandler.removeCallbacks(connectTimeout);

                    connectTimeoutHandler.postDelayed(connectTimeout, 14000);

                    device = adapter.getRemoteDevice(this.deviceInfo.getAddress());

                    tryConnection = true;
                    // Direct connection rather than autoConnect, over the LE transport and 1M PHY.
                    // Callbacks run on workerHandler, or as the stack chooses when it is null.
                    gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE, android.bluetooth.BluetoothDevice.PHY_LE_1M_MASK, workerHandler);

                    return;
                }

                sleep(100);

            } while (loopCount <= 50);

            // The device was never seen. The scan stops, and the still-armed 14 s timer will later
            // report the failure.
            stopDiscovery();

            return;
        }

        tryConnection = true;

        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE, android.bluetooth.BluetoothDevice.PHY_LE_1M_MASK, workerHandler);
    }

    /**
     * Disconnect from current SmartOne device.
     */
    public void disconnect() {

        DeviceLog.debugDeviceManager("disconnect");

        resetConnectionFlags();

        // The exception is swallowed, which covers the case of no GATT. connected is not cleared
        // here; the state callback does that.
        try {
            gatt.disconnect();
        } catch (Exception e) {
        }
    }

    private void resetConnectionFlags() {

        tryConnection = false;
        tryReConnection = false;

        stopDiscovery();
    }

    /**
     * Waits for ready, writes the frame, then starts a status read with verifyCommand set, so the
     * read callback checks bit 6. The result only says whether that read started; a rejected
     * command arrives through session.commandNotSupported.
     */
    private boolean finalizeCommandAndSend(CommandType commandType, byte[] commandSeq) {

        DeviceLog.debugDeviceManager("finalizeCommandAndSend with command " + commandType + " and buffer " + ByteText.toHex(commandSeq));

        boolean isReady = waitForDeviceReady();

        if (!isReady) {
            DeviceLog.errorDeviceManager("finalizeCommandAndSend: returning false, device wasn't ready");
            return false;
        }

        // Set again because the status polls in waitForDeviceReady clear pendingCommand.
        pendingCommand = commandType;
        writeCommand(commandSeq);
        writeCharacteristicQueued(commandCharacteristic);

        verifyCommand = true;

        // Gives the write 150 ms to complete before the status read that verifies it.
        sleep(150);

        DeviceLog.debugDeviceManager("finalizeCommandAndSend: reading characteristic device status");

        return readCharacteristicWithRetry(statusCharacteristic);
    }

    /**
     * Requests a stored segment by number; the device-ready wait runs here and again inside
     * finalizeCommandAndSend.
     */
    boolean sendRecoverRaw(int segRec) {

        boolean canSend = waitForDeviceReady();

        if (!canSend) return false;

        pendingCommand = CommandType.Cod_RECUPERA_RAW;

        byte[] buffParsIn = new byte[]{0x00, (byte) 0xC7, 0x00, 0x00, 0x00, (byte) (0x00), (byte) 0x00, 0x00, 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00};

        byte[] pkt_seq = buffParsIn;

        byte highByte = 0;
        byte lowByte = 0;

        // Only the low 16 bits are sent, big-endian in bytes 5 and 6, e.g. 300 (0x012C) gives 0x01
        // and 0x2C.
        highByte = (byte) ((segRec & 0xFF00) >> 8);
        lowByte = (byte) (segRec & 0x00FF);

        pkt_seq[5] = (byte) (highByte);
        pkt_seq[6] = (byte) (lowByte);

        // The checksum goes in byte 17, after both segment bytes are placed.
        appendSumChecksum(pkt_seq);

        writeCommand(pkt_seq);

        return finalizeCommandAndSend(pendingCommand, pkt_seq);
    }

    /**
     * Like sendRecoverRaw, with a second 16-bit number sent big-endian in bytes 7 and 8.
     */
    boolean sendRecoverArc(int segRec, int segSosp) {

        boolean canSend = waitForDeviceReady();

        if (!canSend) return false;

        pendingCommand = CommandType.Cod_RECUPERA_ARC;

        byte[] buffParsIn = new byte[]{0x00, (byte) 0xC8, 0x00, 0x00, 0x00, (byte) (0x00), (byte) 0x00, 0x00, 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00};

        byte[] pkt_seq = buffParsIn;

        byte highByte = 0;
        byte lowByte = 0;

        highByte = (byte) ((segRec & 0xFF00) >> 8);
        lowByte = (byte) (segRec & 0x00FF);

        pkt_seq[5] = (byte) (highByte);
        pkt_seq[6] = (byte) (lowByte);

        highByte = (byte) ((segSosp & 0xFF00) >> 8);
        lowByte = (byte) (segSosp & 0x00FF);

        pkt_seq[7] = (byte) (highByte);
        pkt_seq[8] = (byte) (lowByte);

        appendSumChecksum(pkt_seq);

        writeCommand(pkt_seq);

        return finalizeCommandAndSend(pendingCommand, pkt_seq);
    }

    /**
     * Builds an 18-byte frame for the given command and sends it through finalizeCommandAndSend.
     * byte1..byte3 are used only by the test-start cases. Types with no case return false after
     * the ready wait, leaving pendingCommand set to them.
     */
    boolean sendCommand(CommandType commandId, byte byte1, byte byte2, byte byte3) {

        boolean canSend = waitForDeviceReady();

        if (!canSend) return false;

        pendingCommand = commandId;

        String dateToParse = null;
        String day = null;
        String month = null;
        String year = null;
        String hours = null;
        String minutes = null;

        byte[] commandSeq;

        switch (commandId) {

            case Cod_SETTING:

                // Builds the same date and time fields as formatDateBcd, from the current time.
                dateToParse = new SimpleDateFormat("ddMMyyHHmm", Locale.getDefault()).format(new Date());

                day = String.format("%02X", Integer.parseInt(dateToParse.substring(0, 2)));
                month = String.format("%02X", Integer.parseInt(dateToParse.substring(2, 4)));
                year = String.format("%02X", Integer.parseInt(dateToParse.substring(4, 6)));
                hours = String.format("%02X", Integer.parseInt(dateToParse.substring(6, 8)));
                minutes = String.format("%02X", Integer.parseInt(dateToParse.substring(8, 10)));

                // 10 + 10 + 16 hex digits make the 18-byte frame; its last byte then becomes the
                // sum checksum.
                byte[] setTimeMessage = ByteText.fromHex("00B2000000" + day + month + year + hours + minutes + "0000000000000000");
                byte[] cmdSetTime = appendSumChecksum(setTimeMessage);
                writeCommand(cmdSetTime);
                commandSeq = cmdSetTime;
                break;

            case Cod_ON_BLE:

                // No writeCommand here; the value is set by finalizeCommandAndSend like for every
                // other case.
                byte[] updateTimeMessage = ByteText.fromHex("00B6000000000000000000000000000000B6");
                byte[] buffOnBle = appendSumChecksum(updateTimeMessage);

                commandSeq = buffOnBle;
                break;

            case Cod_SEND_LAST_TEST_RAW:

                byte[] historyRequestRawMessage = ByteText.fromHex("00A100000000000000000000000000000000");
                byte[] buffParsOutRaw = appendSumChecksum(historyRequestRawMessage);

                writeCommand(buffParsOutRaw);
                commandSeq = buffParsOutRaw;
                break;

            case Cod_SEND_LAST_TEST:

                byte[] historyRequestMessage = ByteText.fromHex("00A200000000000000000000000000000000");
                byte[] buffParsOut = appendSumChecksum(historyRequestMessage);

                writeCommand(buffParsOut);
                commandSeq = buffParsOut;
                break;

            case Cod_SEND_LAST_RESULT:

                byte[] lastResultRequestMessage = ByteText.fromHex("00A300000000000000000000000000000000");
                byte[] buffParsOutResult = appendSumChecksum(lastResultRequestMessage);

                writeCommand(buffParsOutResult);
                commandSeq = buffParsOutResult;
                break;

            case Cod_READY:

                byte[] statusRequestMessage = ByteText.fromHex("00FF00000000000000000000000000000000");
                byte[] buffParsReady = appendSumChecksum(statusRequestMessage);

                writeCommand(buffParsReady);
                commandSeq = buffParsReady;
                break;

            case Cod_ERASE:

                byte[] eraseCommand = ByteText.fromHex("00CB00000631323233333300000000000000");
                byte[] buffParsErase = appendSumChecksum(eraseCommand);

                writeCommand(buffParsErase);
                commandSeq = buffParsErase;
                break;

            case Cod_AZZERA_HARDWARE_FAULT:

                byte[] clearFaultsCommand = ByteText.fromHex("000100000000000000000000000000000000");
                byte[] buffParsClerFaults = appendSumChecksum(clearFaultsCommand);

                writeCommand(buffParsClerFaults);
                commandSeq = buffParsClerFaults;
                break;

            case Cod_CURVE_10MS_INSP:

                byte[] loopsInspResponseRequest = ByteText.fromHex("00DA00000000000000000000000000000000");
                byte[] buffParsLoopsInsp = appendSumChecksum(loopsInspResponseRequest);

                writeCommand(buffParsLoopsInsp);
                commandSeq = buffParsLoopsInsp;
                break;

            case Cod_CURVE_10MS:

                byte[] loopsResponseRequest = ByteText.fromHex("00D800000000000000000000000000000000");
                byte[] buffParsLoops = appendSumChecksum(loopsResponseRequest);

                writeCommand(buffParsLoops);
                commandSeq = buffParsLoops;
                break;

            case Cod_SEND_ALL_RESULT:

                byte[] allResultsRequestMessage = ByteText.fromHex("00A500000000000000000000000000000000");
                byte[] buffParsOutAllResult = appendSumChecksum(allResultsRequestMessage);

                writeCommand(buffParsOutAllResult);
                commandSeq = buffParsOutAllResult;
                break;

            case Cod_START_PefFev1_09:
            case Cod_START_Fvc:

                // Parameters are placed in reverse order: byte3 in byte 14, byte2 in 15, byte1 in
                // 16; the checksum then overwrites byte 17.
                byte[] fvcCmd = ByteText.fromHex("0009FFFF0100000000000000000000000009");
                fvcCmd[14] = byte3;
                fvcCmd[15] = byte2;
                fvcCmd[16] = byte1;

                byte[] fvcRegisterCommand = appendSumChecksum(fvcCmd);

                commandSeq = fvcRegisterCommand;
                break;

            case Cod_START_PefFev1_0B:

                byte[] pefFev1Cmd = ByteText.fromHex("000BFFFF010000000000000000000000000B");
                pefFev1Cmd[14] = byte3;
                pefFev1Cmd[15] = byte2;
                pefFev1Cmd[16] = byte1;

                byte[] pefFev1RegisterCommand = appendSumChecksum(pefFev1Cmd);

                commandSeq = pefFev1RegisterCommand;
                break;

            case Cod_STOP_TEST:

                // Sent exactly as written; no checksum is computed for this frame.
                byte[] stopCommand = ByteText.fromHex("001BFFFF010000000000000000000000001A");
                commandSeq = stopCommand;
                break;

            case Cod_START_Oxi:

                byte[] oxiCmd = ByteText.fromHex("006DFFFF0100000000000000000000000000");
                // Only byte1 is used, placed in byte 16 before the checksum.
                oxiCmd[16] = byte1;

                byte[] oxiRegisterCommand = appendSumChecksum(oxiCmd);

                commandSeq = oxiRegisterCommand;
                break;

            case Cod_TEST_ECG:

                // The current date fields fill bytes 5 to 9.
                byte[] dateTimeMessage = ByteText.fromHex("006F000000" + formatDateBcd(new Date()) + "0000000000000000");
                byte[] ecgRegisterCommand = appendSumChecksum(dateTimeMessage);

                commandSeq = ecgRegisterCommand;
                break;

            case Cod_TEST_FLOW_TIME:

                byte[] flowTimeCmd = ByteText.fromHex("000CFFFF010000000000000000000000000C");
                flowTimeCmd[14] = byte3;
                flowTimeCmd[15] = byte2;
                flowTimeCmd[16] = byte1;

                byte[] flowTimeRegisterCommand = appendSumChecksum(flowTimeCmd);

                commandSeq = flowTimeRegisterCommand;
                break;

            case Cod_TEST_FVC_PLUS:

                byte[] fvcPlusCmd = ByteText.fromHex("0018FFFF0100000000000000000000000000");
                fvcPlusCmd[14] = byte3;
                fvcPlusCmd[15] = byte2;
                fvcPlusCmd[16] = byte1;

                byte[] fvcPlusRegisterCommand = appendSumChecksum(fvcPlusCmd);

                commandSeq = fvcPlusRegisterCommand;
                break;

            case Cod_TEST_VC:

                byte[] vcCmd = ByteText.fromHex("0002FFFF0100000000000000000000000009");
                vcCmd[14] = byte3;
                vcCmd[15] = byte2;
                vcCmd[16] = byte1;

                byte[] vcRegisterCommand = appendSumChecksum(vcCmd);

                commandSeq = vcRegisterCommand;
                break;

            // Types without a frame here end the call with false.
            default:
                return false;
        }

        return finalizeCommandAndSend(commandId, commandSeq);
    }

    /**
     * Needs an open connection and an image. Old timers are cancelled, the image is padded, the
     * fixed start frame is sent as is, and the 10 s start timer is armed.
     */
    void startFirmwareUpdate(byte[] firmware) {

        if (!connected) return;

        if (firmware == null) return;

        updateStartHandler.removeCallbacks(updateStartTimeout);
        communicationHandler.removeCallbacks(communicationTimeout);

        sleep(150);

        prepareFirmware(firmware);

        byte[] updateCommand = ByteText.fromHex("00801234560000000000000000000000001C");

        writeCommand(updateCommand);
        writeCharacteristicQueued(commandCharacteristic);

        updateStartHandler.postDelayed(updateStartTimeout, 10000);
    }

    /**
     * Classifies an update reply. The last byte must equal the XOR of all earlier bytes, otherwise
     * the reply is discarded. When the first byte is 0x06 or 0x15, the second byte decides: 0x00
     * is a page header, 0x06 a page, 0xFF a chunk reply, an ACK after 0x06 and a NAK after 0x15.
     * The pair 0x18 0x18 is a cancel;
     * 0x18 followed by anything else falls through to the discard case.
     */
    ResponseType parseMessageType(byte[] response) {
        // Needs at least two bytes, since the checksum reads the last byte and the switch reads
        // byte 1.
        byte xor = 0;

        for (int i = 0; i < response.length - 1; i++) {
            xor = (byte) (xor ^ response[i]);
        }

        if (xor != response[response.length - 1]) return ResponseType.DiscardedMessage;

        switch (response[0]) {
            case 0x15:

                switch (response[1]) {
                    case 0x00:
                        return ResponseType.PageHeaderNAK;
                    case 0x06:
                        return ResponseType.PageNAK;
                    case (byte) 0xFF:
                        return ResponseType.ChunkNAK;
                    default:
                        return ResponseType.DiscardedMessage;
                }
            case 0x06:

                switch (response[1]) {
                    case 0x00:
                        return ResponseType.PageHeaderACK;
                    case 0x06:
                        return ResponseType.PageACK;
                    case (byte) 0xFF:
                        return ResponseType.ChunkACK;
                    default:
                        return ResponseType.DiscardedMessage;
                }
            case 0x18:

                if (response[1] == 0x18)
                    return ResponseType.Canc;

            default:
                return ResponseType.DiscardedMessage;
        }
    }

    /**
     * Get SmartOne session instance.
     *
     * @return SmartOne session
     */
    public ZalsarenTest2 getSession() {
        // Null until the connect chain finishes and after any drop, even though the session object
        // is kept.
        return connected ? session : null;
    }

    /**
     * The level arrives later in onCharacteristicRead and is stored on the session; nothing is
     * read if the device never reports ready.
     */
    void readBatteryLevel() {

        boolean ready = waitForDeviceReady();

        if (ready) {
            readCharacteristicWithRetry(batteryCharacteristic);
        }
    }

    /**
     * Runs on the worker thread; the write result is not passed back to the poster.
     */
    private void performWrite(BluetoothGattCharacteristic characteristic) {
        writeCharacteristicNow(characteristic);
    }

    /**
     * Reply kinds produced by parseMessageType and handled by handleUpdateResponse.
     */
    enum ResponseType {ChunkACK, ChunkNAK, PageACK, PageNAK, PageHeaderACK, PageHeaderNAK, DiscardedMessage, Canc}

    /**
     * Command identifiers. sendCommand builds frames for most of them; the two RECUPERA types have
     * their own send methods.
     */
    enum CommandType {Cod_START_PefFev1_0B, Cod_START_PefFev1_09, Cod_START_Fvc, Cod_STOP_TEST, Cod_START_Oxi, Cod_TEST_FLOW_TIME, Cod_TEST_FVC_PLUS, Cod_ON_BLE, Cod_SET_PROT2, Cod_TEST_VC, Cod_TEST_ECG, Cod_READY, Cod_SEND_LAST_TEST_RAW, Cod_SEND_LAST_TEST, Cod_SEND_LAST_RESULT, Cod_SEND_N_RESULT, Cod_SEND_ALL_RESULT, Cod_SEND_N_TEST, Cod_SEND_NT_TEST, Cod_SETTING, Cod_ERASE, Cod_RECUPERA_RAW, Cod_RECUPERA_ARC, Cod_AZZERA_HARDWARE_FAULT, Cod_CURVE_10MS, Cod_CURVE_10MS_INSP}
}
