/*
 * Adds a required flowUpdated(flow, index) callback to the test start and stop callbacks, with
 * status and unsupported-command callbacks optional. DefaultImpls forwards each optional method to
 * its DeviceStatusListener.DefaultImpls counterpart, which does nothing.
 */
package app.alrovik;

public interface FlowListener extends DeviceStatusListener {

    void flowUpdated(float flowLiters, long updateIndex);

    public static abstract class DefaultImpls {

        public static void deviceStatusUpdated(
                FlowListener deviceStatusListener,
                DeviceStatus deviceStatus
        ) {
            DeviceStatusListener.DefaultImpls.deviceStatusUpdated2(deviceStatusListener, deviceStatus);
        }

        public static void lastCommandNotSupported(FlowListener deviceStatusListener) {
            DeviceStatusListener.DefaultImpls.lastCommandNotSupported2(deviceStatusListener);
        }
    }
}
