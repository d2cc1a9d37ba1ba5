/*
 * Decides whether a permission request shows the system dialog or sends the user to the app's
 * permission settings, and records denials in LocalStorage. permissionDenied writes the denial
 * flags, and askForPermission reads them on the next request. hasGrantedPermission treats the
 * Bluetooth scan and connect permissions as granted below Android 12. permissionRepeatDenied and
 * shouldShowPermissionPrompt handle only POST_NOTIFICATIONS and throw for any other name.
 */
package se.selnedor.asthmatuner.model.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.MultiplePermissions
import se.selnedor.asthmatuner.model.models.Permission

class PermissionsRepositoryImpl(
    private val app: Context,
    private val localStorage: LocalStorage,
    private val sdkVersion: Int,
    private val notificationManager: NotificationManagerCompat,
    private val appTriggers: AppTriggers
) : PermissionsRepository {
    /**
     * Once a permission is flagged repeat-denied, the system dialog is skipped and the settings
     * screen opens instead.
     */
    override fun askForPermission(permission: Permission) {
        if (localStorage.hasPermissionBeenRepeatDenied(permission.name)) {
            appTriggers.launchPermissionSettings()
        } else {
            permission.launchRequest()
        }
    }

    override fun askForPermission(multiplePermissions: MultiplePermissions) {
        // The loop never stops early, and any single flagged name sends the whole group to
        // settings: with two names where only the second is flagged, settings still open.
        var hasBeenRepeatDenied = false
        for (name in multiplePermissions.names) {
            if (localStorage.hasPermissionBeenRepeatDenied(name)) {
                hasBeenRepeatDenied = true
            }
        }
        if (hasBeenRepeatDenied) {
            appTriggers.launchPermissionSettings()
        } else {
            multiplePermissions.launchRequest()
        }
    }

    override fun hasGrantedPermission(permission: String): Boolean {
        // Bluetooth runtime permissions only exist from Android 12 (S) on
        val shouldForceTrue =
            (permission == Manifest.permission.BLUETOOTH_SCAN || permission == Manifest.permission.BLUETOOTH_CONNECT) &&
            sdkVersion < Build.VERSION_CODES.S
        // Because of short-circuiting, checkSelfPermission runs only when the Bluetooth shortcut
        // does not apply.
        return shouldForceTrue || app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A denial while a rationale is offered is stored as denied-with-rationale. A later denial,
     * once the system stops offering a rationale, upgrades it to repeat-denied. A first denial
     * without a rationale stores nothing.
     */
    override fun permissionDenied(permission: Permission) {
        if (
            localStorage.hasPermissionBeenDeniedWithRationale(permission.name) &&
            !permission.shouldShowRationale
        ) {
            localStorage.setPermissionRepeatDenied(permission.name)
        } else if (permission.shouldShowRationale) {
            localStorage.setPermissionDeniedWithRationale(permission.name)
        }
    }

    override fun permissionRepeatDenied(permission: String): Boolean = when (permission) {
        // True only on Android 13 or later, with notifications disabled and the stored
        // repeat-denied flag set.
        Manifest.permission.POST_NOTIFICATIONS ->
            sdkVersion >= Build.VERSION_CODES.TIRAMISU &&
            !notificationManager.areNotificationsEnabled() &&
            localStorage.hasPermissionBeenRepeatDenied(permission)
        else -> throw Exception("Permission not implemented")
    }

    override fun shouldShowPermissionPrompt(permission: String, checkLocalStorage: Boolean): Boolean = when (permission) {
        Manifest.permission.POST_NOTIFICATIONS -> {
            // This is always false below Android 13. If checkLocalStorage is false, only the
            // system notification setting counts. If it is true, a stored repeat-denial or the
            // user's opt-out also suppresses the prompt.
            sdkVersion >= Build.VERSION_CODES.TIRAMISU &&
            if (checkLocalStorage) {
                !notificationManager.areNotificationsEnabled() &&
                !localStorage.hasPermissionBeenRepeatDenied(permission) &&
                !localStorage.getDoesNotWantNotifications()
            } else {
                !notificationManager.areNotificationsEnabled()
            }
        }
        else -> throw Exception("Permission not implemented")
    }
}
