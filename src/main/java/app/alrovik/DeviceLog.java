/*
 * Writes Android log lines under the fixed tags Device, DeviceManager and Parser, at debug, error
 * or warning level. Each print helper returns at once unless the static enabled flag is true.
 * Every public wrapper passes isUser as true, so whether a line appears depends only on that flag.
 */
package app.alrovik;

import android.util.Log;

abstract class DeviceLog {
    /**
     * Starts false, so nothing is logged until code in this package sets it.
     */
    static boolean enabled = false;

    /**
     * Both checks must pass before Log is called; the tag picks the log category and the message
     * is passed through unchanged.
     */
    private static void printDebug(String tag, String message, boolean isUser) {
        if (!enabled) {
            return;
        }
        if (isUser) {
            Log.d(tag, message);
        }
    }

    private static void printError(String tag, String message, boolean isUser) {
        if (!enabled) {
            return;
        }
        if (isUser) {
            Log.e(tag, message);
        }
    }

    static void debugDevice(String message) {
        printDebug("Device", message, true);
    }

    static void errorDevice(String message) {
        printError("Device", message, true);
    }

    static void debugDeviceManager(String message) {
        printDebug("DeviceManager", message, true);
    }

    static void errorDeviceManager(String message) {
        printError("DeviceManager", message, true);
    }

    static void warnDeviceManager(String message) {
        printWarning("DeviceManager", message, true);
    }

    static void debugParser(String message) {
        printDebug("Parser", message, true);
    }

    static void errorParser(String message) {
        printError("Parser", message, true);
    }

    private static void printWarning(String tag, String message, boolean isUser) {
        if (!enabled) {
            return;
        }
        if (isUser) {
            Log.w(tag, message);
        }
    }
}
