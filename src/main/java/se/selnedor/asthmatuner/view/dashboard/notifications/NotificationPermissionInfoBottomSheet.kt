/*
 * Shows a bottom sheet that lists what the app will notify about and asks with yes and no buttons
 * whether the user wants notifications. It reads the POST_NOTIFICATIONS permission state, reports
 * any non-granted status to NotificationsViewModel and passes the wrapped state to it when the
 * user says yes. Each button first calls the view model, then sets a local flag that is handed to
 * BottomSheet as its visible argument. Dismissing the sheet by other means asks the view model to
 * hide the info sheet, so the view model owns whether this composable is shown at all.
 */
package se.selnedor.asthmatuner.view.dashboard.notifications

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Permission
import se.selnedor.asthmatuner.view.newview.BottomButtonsCombo
import app.compose.components.BottomSheet
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionInfoBottomSheet(viewModel: NotificationsViewModel) {
    // Starts false and is only ever set to true by one of the two button handlers; remember keeps
    // the value across recompositions of this sheet.
    var triggerDismiss by remember { mutableStateOf(false) }

    val notificationPermissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS
    )
    // Runs directly in the composable body, so the view model is called again on every
    // recomposition for as long as the status is anything other than Granted, including before any
    // answer.
    if (notificationPermissionState.status != PermissionStatus.Granted)
        viewModel.permissionDenied(Permission(notificationPermissionState))

    // BottomSheet receives triggerDismiss as visible, so after either button is pressed it sees
    // true.
    BottomSheet(
        backgroundColor = OurTheme.colors.background,
        onDismissRequest = { viewModel.hideNotificationPermissionInfoBottomSheet() },
        visible = triggerDismiss,
        buttons = {
            BottomButtonsCombo(
                primaryText = stringResource(id = R.string.yes),
                primaryClick = {
                    viewModel.allowNotifications(Permission(notificationPermissionState))
                    triggerDismiss = true
                },
                secondaryText = stringResource(id = R.string.no),
                secondaryClick = {
                    viewModel.doesNotWantNotifications()
                    triggerDismiss = true
                },
                secondaryAsText = true,
                fillMaxWidth = true,
                horizontalPadding = OurTheme.dimens.small
            )
        }
    ) {
        // verticalScroll lets the title and the three items scroll inside the sheet when they are
        // taller than the space above the buttons.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(bottom = OurTheme.dimens.large).padding(horizontal = OurTheme.dimens.largeTop).verticalScroll(
                rememberScrollState()
            )
        ) {
            Text(
                text = stringResource(id = R.string.title_notify_about),
                color = OurTheme.colors.onSurface,
                style = OurTheme.typography.title
            )
            // A Spacer with bottom padding and no size of its own acts as a fixed vertical gap of
            // dimens.largeTop below the title.
            Spacer(modifier = Modifier.padding(bottom = OurTheme.dimens.largeTop))
            NotifyYouAboutItem(
                text = stringResource(id = R.string.notify_about_alarm_criteria),
                icon = painterResource(id = R.drawable.icon_attention)
            )
            NotifyYouAboutItem(
                text = stringResource(id = R.string.notify_about_the_need_of_relief),
                icon = androidx.compose.ui.res.painterResource(
                    id = R.drawable.icon_inhaler
                )
            )
            NotifyYouAboutItem(
                text = stringResource(id = R.string.notify_about_regular_treatment),
                icon = androidx.compose.ui.res.painterResource(
                    id = R.drawable.icon_inhaler1
                )
            )
        }
    }
}

/**
 * One icon-and-text row, used three times by the sheet; each row adds dimens.medium padding on top
 * and on both sides.
 */
@Composable
private fun NotifyYouAboutItem(
    text: String,
    icon: Painter
 ) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = OurTheme.dimens.medium).padding(horizontal = OurTheme.dimens.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it; height is fixed at 32dp.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.height(32.dp)
        )
        Spacer(modifier = Modifier.width(OurTheme.dimens.medium))
        Text(
            text = text,
            color = OurTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = OurTheme.typography.body
        )
    }
}
