/*
 * Shows a bottom sheet that asks the user to allow notifications and sends the user's choice to
 * NotificationsViewModel. The POST_NOTIFICATIONS permission state is remembered and wrapped in
 * Permission before it reaches the view model. A remembered dismiss flag is passed to
 * bottomSheetImpl.showBottomSheet, and both buttons call the view model before they set it.
 */
package se.selnedor.asthmatuner.view.dashboard.notifications

import android.Manifest
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.components.bottomSheetImpl
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import app.ui.composables.BottomButtonsCombo
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import se.selnedor.asthmatuner.model.models.Permission

/**
 * Takes no dismiss callback. The local flag and the view model's hide call are what close the
 * sheet.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionBottomSheet(
    viewModel: NotificationsViewModel
) {
    // The flag survives recomposition. Setting it to true recomposes this function, so
    // showBottomSheet then receives dismissed = true.
    val triggerDismiss = remember { mutableStateOf(false) }

    // rememberPermissionState keeps the same state object across recompositions, so the click
    // lambdas below wrap the same instance.
    val notificationPermissionState = rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)
    // This check runs in the composition body, not in an effect. permissionDenied is therefore
    // called on every recomposition while the status is anything other than Granted, including
    // Denied with or without a rationale.
    if (notificationPermissionState.status != PermissionStatus.Granted) {
        viewModel.permissionDenied(
            Permission(
                notificationPermissionState
            )
        )
    }

    // In content, Allow passes the permission state to allowNotifications, and the second button
    // calls notificationPermissionMoreInfo. Each button then sets triggerDismiss, so the view
    // model is called before the sheet is told to close. onDismissRequested is wired on its own to
    // hideNotificationPermissionBottomSheet.
    bottomSheetImpl.showBottomSheet(
        titleColor = OurTheme.colors.accent,
        dismissed = triggerDismiss.value,
        content = {
            BottomButtonsCombo(
                onYesClicked = {
                    viewModel.allowNotifications(
                        Permission(
                            notificationPermissionState
                        )
                    )
                    triggerDismiss.value = true
                },
                yesText = stringResource(id = app.core.R.string.allow),
                onNoClicked = {
                    viewModel.notificationPermissionMoreInfo()
                    triggerDismiss.value = true
                },
                noText = stringResource(id = app.core.R.string.i_have_not_approved_notifications_yet),
                enabledYes = true,
                isNoColor1 = true,
                bottomPadding = OurTheme.dimens.bottomSpacing,
            )
        },
        onDismissRequested = {
            viewModel.hideNotificationPermissionBottomSheet()
        },
        content1 = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(horizontal = OurTheme.dimens.paddingBig)
                    .padding(padding),
                horizontalAlignment = Alignment.Start
            ) {
                // The column reuses the info sheet's modifier order: theme padding on the sides,
                // the passed padding inside it, and animated size.
                Text(
                    text = stringResource(id = app.core.R.string.notify_me),
                    modifier = Modifier.fillMaxWidth(),
                    color = OurTheme.colors.textPrimary,
                    style = OurTheme.typography.title,
                    textAlign = TextAlign.Start
                )
                // The explanation is capped at the theme's content width instead of filling the
                // row like the title.
                Text(
                    text = stringResource(id = app.core.R.string.allow_now),
                    modifier = Modifier
                        .padding(top = OurTheme.dimens.paddingSmall)
                        .width(OurTheme.dimens.contentWidth),
                    color = OurTheme.colors.textSecondary,
                    style = OurTheme.typography.body,
                )
                // The illustration has a null contentDescription, so accessibility services treat
                // it as decorative.
                Image(
                    painter = painterResource(id = app.ui.R.drawable.ic_notif_permission_dialog),
                    contentDescription = null,
                    modifier = Modifier.padding(top = OurTheme.dimens.paddingSmall)
                )
                // Keeps the theme's bottom spacing below the illustration, inside the sheet's
                // padding.
                Spacer(modifier = Modifier.height(OurTheme.dimens.bottomSpacing))
            }
        }
    )
}
