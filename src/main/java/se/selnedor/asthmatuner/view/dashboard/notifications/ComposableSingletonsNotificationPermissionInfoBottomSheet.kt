/*
 * Supplies the body of a notification information sheet as a composable lambda that a bottom sheet
 * calls with its own content padding. It stacks a title, five icon-and-text rows built by
 * NotifyYouAboutItem and a bottom spacer in one column.
 */
package se.selnedor.asthmatuner.view.dashboard.notifications

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.components.OurTheme

val notificationPermissionInfoContent: @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(horizontal = OurTheme.dimens.paddingBig)
            .padding(padding),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = app.core.R.string.notify_you_about),
            modifier = Modifier.fillMaxWidth(),
            color = OurTheme.colors.textPrimary,
            style = OurTheme.typography.title,
            textAlign = TextAlign.Start
        )
        // Rows appear top to bottom in call order, and each pairs a string resource with a
        // drawable.
        NotifyYouAboutItem(
            text = stringResource(id = app.core.R.string.reminder_to_go_outside__also_for_background),
            icon = painterResource(id = app.ui.R.drawable.ic_notif_go_outside)
        )
        NotifyYouAboutItem(
            text = stringResource(id = app.core.R.string.invitation_reminders),
            icon = painterResource(id = app.ui.R.drawable.ic_notif_invitation)
        )
        NotifyYouAboutItem(
            text = stringResource(id = app.core.R.string.reminder_measure),
            icon = painterResource(id = app.ui.R.drawable.ic_notif_remind_measure)
        )
        NotifyYouAboutItem(
            text = stringResource(id = app.core.R.string.reminder_to_move_step),
            icon = painterResource(id = app.ui.R.drawable.ic_notif_random_step)
        )
        NotifyYouAboutItem(
            text = stringResource(id = app.core.R.string.you_can_turn_these_on_and_off),
            icon = painterResource(id = app.ui.R.drawable.ic_notif_invitation)
        )
        // Adds the theme's bottom spacing under the last row, inside the padding the caller passed
        // in.
        Spacer(modifier = Modifier.height(OurTheme.dimens.bottomSpacing))
    }
}
