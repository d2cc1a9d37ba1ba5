/*
 * Callback contract for test progress on top of device status, covering flow samples, updated
 * results and restarts. Each callback has an empty default body, so implementers override only
 * what they need. The adapter's static helpers null-check their arguments; two of them forward to
 * DeviceStatusListener default implementations, and the rest do nothing more.
 */
package app.alrovik;

import kotlin.jvm.internal.Intrinsics;

public interface TestListener extends DeviceStatusListener
{
    default void flowUpdated(ZalsarenTest2 zalsarenTest, float flowValue, int timeOffsetMillis, boolean isTimerRunning) {}

    default void resultsUpdated(SimpleResult simpleResult) {}

    default void testRestarted(ZalsarenTest2 zalsarenTest) {}

    abstract class TestListenerAdapter {
        public static void onDeviceStatusUpdated(final TestListener listener, DeviceStatus deviceStatus) {
            Intrinsics.checkNotNullParameter(deviceStatus, "deviceStatus");
            DeviceStatusListener.DefaultImpls.deviceStatusUpdated2(listener, deviceStatus);
        }

        public static void onFlowUpdated(final TestListener listener, final ZalsarenTest2 device, final float flowValue, final int timeOffsetMillis, final boolean isTimerRunning) {
            Intrinsics.checkNotNullParameter(device, "device");
        }

        public static void onDeviceRemoved(final TestListener listener) {
            // Forwards a removed device to lastCommandNotSupported2 in the DeviceStatusListener
            // defaults.
            DeviceStatusListener.DefaultImpls.lastCommandNotSupported2(listener);
        }

        public static void onResultsUpdated(final TestListener listener, final SimpleResult resultsPefFev1) {
            Intrinsics.checkNotNullParameter(resultsPefFev1, "resultsPefFev1");
        }

        public static void onTestRestarted(final TestListener listener, final ZalsarenTest2 device) {
            Intrinsics.checkNotNullParameter(device, "device");
        }
    }
}
