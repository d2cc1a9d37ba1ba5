/*
 * Translates route strings emitted by the dashboard view model into activity launches. Each
 * recognised route starts ComposeActivity on a matching screen. Any other string is ignored,
 * because the when has no else branch.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import android.content.Context
import contact.CopdContactRoute
import app.copd.CopdTreatmentCheckRoute
import kotlinx.coroutines.flow.FlowCollector
import app.copd.pastchecks.CopdPastChecksRoute
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.ComposeActivity

/**
 * The held context must be able to start activities; it is the composition's context passed in
 * from HandleNavigation.
 */
internal class NavigateCollector(val context: Context) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    when (value) {
      CopdTreatmentCheckRoute.INSTANCE.route ->
          context.startActivity(
              ComposeActivity.createIntent(context, AppScreen.COPD_TREATMENT_CHECK))
      CopdPastChecksRoute.INSTANCE.route ->
          context.startActivity(ComposeActivity.createIntent(context, AppScreen.COPD_PAST_CHECKS))
      // Matches against a freshly built route object on each emit. This route opens the
      // recommendation screen with setup_for_treatment_check set to true.
      CopdContactRoute().route ->
          context.startActivity(
              ComposeActivity.createIntent(
                  context,
                  AppScreen.COPD_TREATMENT_RECOMMENDATION,
                  listOf(ComposeActivity.NavArgument("setup_for_treatment_check", true))))
    }
  }
}
