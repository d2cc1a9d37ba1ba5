/*
 * Receives firmware update progress, state and message text, doing nothing unless overridden.
 * FirmwareUpdater calls it for each listener in its list, sending 100 on completion and 0 on
 * abort, error or a failed archive write.
 */
package app.alrovik;

public interface SoftwareUpdateListener {

    default void softwareUpdateProgress(
            float progress,
            ZalsarenTest2.SoftwareUpdateState status,
            String text
    ) {}

    public static abstract class DefaultImpls {

        public static void softwareUpdateProgress2(
                SoftwareUpdateListener softwareUpdateListener,
                float f,
                ZalsarenTest2.SoftwareUpdateState softwareUpdateState,
                String str
        ) {
        }
    }
}
