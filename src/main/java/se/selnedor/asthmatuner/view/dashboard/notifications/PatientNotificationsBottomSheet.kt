/*
 * Shows the current patient notification in a bottom sheet: a title, an optional clinic logo and
 * the notification card. Which buttons appear depends on two things: whether the notification
 * carries a deep link, and whether more notifications are waiting. Every button and the dismiss
 * action call into NotificationsViewModel, which shows the next notification, marks all as read or
 * hides the sheet. The deep link is opened with the clinic name passed alongside it.
 */
package se.selnedor.asthmatuner.view.dashboard.notifications

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import clinic.showNotificationCard
import coil.compose.AsyncImage
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import app.compose.components.largeSpacing
import sheets.bottomSheetImpl
import composables.BottomButtonsCombo
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.openDeepLink
import se.selnedor.asthmatuner.model.models.CurrentPatientNotification

/**
 * Button row for a notification with a deep link. The primary button opens the link. The "next"
 * and "read all" buttons are shown only when moreAvailable is true, so a lone notification offers
 * just the open action.
 */
@Composable
private fun DeepLinkButtons(
    notification: CurrentPatientNotification,
    moreAvailable: Boolean,
    model: NotificationsViewModel
) {
    // The context is read here during composition because the click lambdas are not composable and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    BottomButtonsCombo(
        onPrimaryClick = { openDeepLink(context, notification.notification.deepLink, notification.clinicName) },
        primaryButtonText = stringResource(R.string.patient_notification_deep_link_open),
        secondOnPrimaryClick = { model.showNextNotification() },
        secondaryButtonText = stringResource(R.string.patient_notification_next),
        isSecondaryVisible = moreAvailable,
        tertiaryOnSecondaryClick = { model.markAllNotificationsAsRead() },
        tertiaryButtonText = stringResource(R.string.patient_notification_read_all),
        isTertiaryVisible = moreAvailable,
        isTertiaryTransparent = true,
        horizontalPadding = OurTheme.dimens.largeSpacing
    )
}

/**
 * Button row for a notification without a deep link when more remain. The primary button advances
 * to the next notification and the secondary button marks all as read, with no tertiary text
 * supplied.
 */
@Composable
private fun HasMoreNotificationsButtons(model: NotificationsViewModel) {
    BottomButtonsCombo(
        onPrimaryClick = { model.showNextNotification() },
        primaryButtonText = stringResource(R.string.patient_notification_next),
        secondOnPrimaryClick = { model.markAllNotificationsAsRead() },
        secondaryButtonText = stringResource(R.string.patient_notification_read_all),
        isSecondaryVisible = true,
        isTertiaryTransparent = true,
        horizontalPadding = OurTheme.dimens.largeSpacing
    )
}

/**
 * The button choice and content are rebuilt from currentNotification on each recomposition, so
 * passing the next notification swaps both the body and the buttons.
 */
@Composable
fun PatientNotificationsBottomSheet(
    viewModel: NotificationsViewModel,
    currentNotification: CurrentPatientNotification
) {
    val showBottomSheet = remember { mutableStateOf(false) }

    // The button row is picked in order, and a deep link takes priority over moreAvailable. For
    // example, a deep link with moreAvailable false gives only the open button. No deep link with
    // moreAvailable true gives next and read all. No deep link and no more notifications passes
    // null, so no button row is shown.
    bottomSheetImpl.showBottomSheet(
        containerColor = OurTheme.colors.sheetBackground,
        bottomButtons = if (currentNotification.notification.deepLink != null) {
            {
                DeepLinkButtons(
                    notification = currentNotification,
                    moreAvailable = currentNotification.moreAvailable,
                    model = viewModel
                )
            }
        } else if (currentNotification.moreAvailable) {
            {
                HasMoreNotificationsButtons(model = viewModel)
            }
        } else {
            null
        },
        onDismiss = { viewModel.hidePatientNotifications() },
        isVisible = showBottomSheet.value
    ) {
        // The horizontal screen padding is applied first, then the padding values the sheet hands
        // to this content lambda. animateContentSize smooths height changes when a longer or
        // shorter notification replaces the current one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(horizontal = OurTheme.dimens.screenPadding)
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A notification without its own title falls back to the generic notification title
            // string.
            val title = currentNotification.notification.title ?: stringResource(R.string.patient_notification_title)
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                color = OurTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = OurTheme.typography.title
            )

            // If the sender sent the logotypeUrl - show the logo
            currentNotification.notification.clinicLogotypeUrl?.let { logotypeUrl ->
                AsyncImage(
                    modifier = Modifier
                        .padding(top = OurTheme.dimens.contentSpacing)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .height(OurTheme.dimens.logoHeight),
                    model = logotypeUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            // The notification body is rendered below the title and any logo, spaced by
            // contentSpacing.
            showNotificationCard(
                modifier = Modifier.padding(top = OurTheme.dimens.contentSpacing),
                notification = currentNotification.notification
            )

            // The trailing large spacer leaves a gap between the content and the sheet's bottom
            // edge or buttons.
            Spacer(Modifier.height(OurTheme.dimens.largeSpacing))
        }
    }
}
