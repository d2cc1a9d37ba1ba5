package se.selnedor.asthmatuner.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Intents to the system screens the app sends the user to.
 */
object IntentUtils {
    /**
     * Opens the app's page in the system settings, where the user grants the permissions the app
     * was refused.
     */
    fun launchPermissionSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    /**
     * Opens the system accessibility settings, where the user turns the animations back on.
     */
    fun launchAccessibilitySettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /**
     * Opens the system page where the user allows this app to set exact alarms (Android 12 and later).
     */
    fun launchScheduleExactAlarmSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.fromParts("package", context.packageName, null))
        )
    }

    /** Asks the system to turn Bluetooth on. */
    fun requestTurnOnBluetooth(context: Context) {
        context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens [url] in the app the system picks for it (a partner's callback, a web page). */
    fun openUrl(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shows [address] in the map app the system picks. */
    fun openMap(address: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }

    /** Opens the dialler with [phoneNumber] filled in. */
    fun dialPhoneNumber(phoneNumber: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber))))
    }

    /** Starts a mail to [email] in the mail app the system picks. */
    fun sendEmail(email: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)))
    }
}
