/*
 * Callback set for Bluetooth scanning and connection events. Four methods default to doing
 * nothing, while the location, Bluetooth permission, connect, disconnect and connection-failure
 * callbacks must be implemented. Connect and disconnect deliver a ZalsarenTest2, and a failed
 * connection delivers a DeviceInfo.
 */
package app.alrovik;

public interface DeviceCallbacks {

    default void bluetoothIsPoweredOff() {}

    void locationEnabledRequired();

    void bluetoothPermissionsRequired();

    default void bluetoothLowEnergyNotSupported() {}

    default void accessFineLocationPermissionRequired() {}

    default void deviceDiscovered(DeviceInfo deviceInfo) {}

    void deviceConnected(ZalsarenTest2 zalsarenTest);

    void deviceDisconnected(ZalsarenTest2 zalsarenTest);

    void deviceConnectionFailed(DeviceInfo deviceInfo);

    /**
     * Static no-op counterparts of the four default methods, each taking the callbacks object as
     * an explicit first argument.
     */
    public static abstract class DefaultImpls {

        public static void accessFineLocationPermissionRequired2(DeviceCallbacks deviceCallbacks) {
        }

        public static void bluetoothIsPoweredOff2(DeviceCallbacks deviceCallbacks) {
        }

        public static void bluetoothLowEnergyNotSupported2(DeviceCallbacks deviceCallbacks) {
        }

        public static void deviceDiscovered2(DeviceCallbacks deviceCallbacks, DeviceInfo deviceInfo) {
        }
    }
}
