/*
 * Listener for test start and stop, which implementers must provide, plus optional status and
 * unsupported-command callbacks that default to doing nothing. DefaultImpls holds matching static
 * no-ops, and the FlowListener and ZalsarenListener helpers forward to them.
 */
package app.alrovik;

public interface DeviceStatusListener {

    default void deviceStatusUpdated(DeviceStatus deviceStatus) {}

    default void lastCommandNotSupported() {}

    void testStarted(ZalsarenTest2 zalsarenTest);

    void testStopped(ZalsarenTest2 zalsarenTest);

    public static abstract class DefaultImpls {

        public static void deviceStatusUpdated2(
                DeviceStatusListener deviceStatusListener,
                DeviceStatus deviceStatus) {
        }

        public static void lastCommandNotSupported2(DeviceStatusListener deviceStatusListener) {
        }
    }
}
