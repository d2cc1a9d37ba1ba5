/*
 * Runs a firmware update over Bluetooth through one shared instance. startUpdate writes the
 * archive bytes to update_archive.zip in the activity's cache directory, then startDfuService
 * records the activity class and listener list, registers the progress listener for the device's
 * address and starts FirmwareUpdateService with that file. Library progress, completion, abort and
 * error events become softwareUpdateProgress calls on every listener in the stored list.
 * Completion, abort, error or a failed write clear the updating flag.
 */
package app.alrovik;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

class FirmwareUpdater {
    private static FirmwareUpdater instance;
    /**
     * Read by FirmwareUpdateService so update notifications open this activity class; null until
     * the first update reaches startDfuService.
     */
    Class activityClass;
    File archiveFile = null;
    /**
     * Raw list whose elements are cast to SoftwareUpdateListener when notified, so any other
     * element type throws ClassCastException.
     */
    private List callbacks;
    private boolean updating = false;

    /**
     * Слушатель обновления DFU
     */
    private final DfuProgressListener progressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            notifyCallbacks(percent, ZalsarenTest2.SoftwareUpdateState.UpdateInProgress, "Updating");
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            // Completion always reports 100, and abort or error report 0, whatever percent came
            // last.
            updating = false;
            notifyCallbacks(100, ZalsarenTest2.SoftwareUpdateState.UpdateComplete, "Update complete");
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            updating = false;
            notifyCallbacks(0, ZalsarenTest2.SoftwareUpdateState.UpdateError, "Update aborted");
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            updating = false;
            notifyCallbacks(0, ZalsarenTest2.SoftwareUpdateState.UpdateError, message);
        }
    };

    private void notifyCallbacks(float progress, ZalsarenTest2.SoftwareUpdateState state, String text) {
        // Before any update has stored a list, events are dropped.
        if (callbacks == null) {
            return;
        }
        for (Object callback : callbacks) {
            ((SoftwareUpdateListener) callback).softwareUpdateProgress(progress, state, text);
        }
    }

    /**
     * Lazily creates the single shared instance on the first call.
     */
    public static FirmwareUpdater getInstance() {
        if (instance == null) {
            instance = new FirmwareUpdater();
        }
        return instance;
    }

    /**
     * Запустить DFU
     */
    private void startDfuService(BluetoothDevice device, Activity activity, SoftwareUpdateListener updateCallbacks, List updateCallbacks1) {
        activityClass = activity.getClass();
        callbacks = updateCallbacks1;
        DfuServiceInitiator.createDfuNotificationChannel(activity);
        // The same listener object is reused for every update, so any earlier registration is
        // removed before registering it for this device's address.
        DfuServiceListenerHelper.unregisterProgressListener(activity, progressListener);
        DfuServiceListenerHelper.registerProgressListener(activity, progressListener, device.getAddress());
        DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress())
                .setDeviceName(device.getName())
                .setKeepBond(false)
                .setForceDfu(false)
                .setPacketsReceiptNotificationsEnabled(false)
                .setPacketsReceiptNotificationsValue(12)
                .setPrepareDataObjectDelay(400)
                .disableResume()
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        // Relies on startUpdate having written archiveFile; setZip takes its path.
        starter.setZip(archiveFile.getPath());
        starter.start(activity, FirmwareUpdateService.class);
    }

    void startUpdate(BluetoothDevice device, Activity activity, byte[] bArr, SoftwareUpdateListener updateCallbacks, List updateCallbacks1) {
        updating = true;
        try {
            archiveFile = new File(activity.getCacheDir(), "update_archive.zip");
            // try-with-resources closes the file before startDfuService runs.
            try (FileOutputStream fileOutputStream = new FileOutputStream(archiveFile)) {
                fileOutputStream.write(bArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            updating = false;
            if (archiveFile != null) {
                archiveFile.delete();
            }
            // The list is stored before notifying because notifyCallbacks reads the field, not the
            // parameter; listeners then get UpdateError at 0 with "Update failed".
            callbacks = updateCallbacks1;
            notifyCallbacks(0, ZalsarenTest2.SoftwareUpdateState.UpdateError, "Update failed");
            return;
        }
        startDfuService(device, activity, updateCallbacks, updateCallbacks1);
    }
}
