package clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import se.selnedor.asthmatuner.model.models.PatientNotification

/** The clinic notification's card (ClinicMessageKt's decompiled composable). */
@Composable
fun showNotificationCard(modifier: Modifier, notification: PatientNotification) =
    ClinicMessageKt.showNotificationCard(modifier, notification, T.l_2.wrap(currentComposer), 0, 0)
