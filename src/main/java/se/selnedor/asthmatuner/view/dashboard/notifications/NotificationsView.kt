/*
 * Hosts the notification-related sheets, driven by three state flows from a Koin-provided
 * NotificationsViewModel. Each flow is collected as Compose state, so a change in the view model
 * recomposes this view and adds or removes the matching sheet.
 */
package se.selnedor.asthmatuner.view.dashboard.notifications

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import org.koin.androidx.compose.koinViewModel

@Composable
fun NotificationsView() {
    val viewModel: NotificationsViewModel = koinViewModel()
    val notification by viewModel.showPatientNotification.collectAsState()
    val showPermissionSheet by viewModel.showNotificationPermissionBottomSheet.collectAsState()
    val showPermissionInfoSheet by viewModel.showNotificationPermissionInfoBottomSheet.collectAsState()
    // Both permission sheets also require API level 33 or higher, where POST_NOTIFICATIONS became
    // a runtime permission; below that neither sheet appears, whatever the flags say.
    if (showPermissionSheet && Build.VERSION.SDK_INT >= 33) {
        NotificationPermissionBottomSheet(viewModel)
    }
    if (showPermissionInfoSheet && Build.VERSION.SDK_INT >= 33) {
        NotificationPermissionInfoBottomSheet(viewModel)
    }
    // While the notification flow holds null, no patient notification sheet is composed.
    notification?.let { PatientNotificationsBottomSheet(viewModel, it) }
}
