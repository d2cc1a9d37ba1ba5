/*
 * Tells the test's status listeners that a test started or stopped, posting each notification to
 * the main thread. Each of fireStarted and fireStopped notifies at most once per notifier, because
 * its flag is set before posting and never cleared. The listener list is read when the posted task
 * runs, not when fire is called.
 */
package app.alrovik;

import java.util.List;

class TestEventNotifier {
    private final ZalsarenTest2 device;
    private boolean stopNotified;
    private boolean startNotified;

    TestEventNotifier(ZalsarenTest2 device) {
        this.device = device;
    }

    private void notifyStarted() {
        for (DeviceStatusListener listener : (List<DeviceStatusListener>) device.statusListeners) {
            listener.testStarted(device);
        }
    }

    private void notifyStopped() {
        for (DeviceStatusListener listener : (List<DeviceStatusListener>) device.statusListeners) {
            listener.testStopped(device);
        }
    }

    void fireStarted() {
        if (!startNotified) {
            startNotified = true;
            AsyncHelper.runOnMainThread(this::notifyStarted);
        }
    }

    void fireStopped() {
        if (!stopNotified) {
            stopNotified = true;
            AsyncHelper.runOnMainThread(this::notifyStopped);
        }
    }
}
