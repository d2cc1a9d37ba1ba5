/*
 * Holds composable lambdas for the dashboard: two wrap a notifications view and a COPD card in
 * ThemeWrapper, and one draws nothing, for slots that need no content.
 */
package se.selnedor.asthmatuner.view.dashboard

import androidx.compose.runtime.Composable
import se.selnedor.asthmatuner.view.dashboard.copd.CopdContainerCard
import se.selnedor.asthmatuner.view.dashboard.notifications.NotificationsView
import wrapper.ThemeWrapper

val notificationsComposable: @Composable () -> Unit = {
    ThemeWrapper {
        NotificationsView()
    }
}

val copdTestingComposable: @Composable () -> Unit = {
    ThemeWrapper {
        CopdContainerCard()
    }
}

val emptyComposable: @Composable () -> Unit = { }
