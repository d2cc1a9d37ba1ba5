/*
 * Renders the COPD section of the dashboard: a card for the latest treatment recommendation, a
 * chip for past checks, and two optional bottom sheets. The state comes from a Koin-provided
 * DashboardCopdViewModel as StateFlows collected into Compose state. When the recommendation is
 * null, a start card is shown instead of the result card. Taps only call view-model methods. The
 * view model answers with route strings on navigateTo, which NavigateCollector turns into activity
 * launches.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.compose.components.Badges
import app.compose.components.CardComponents
import app.compose.components.Chip
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import org.koin.androidx.compose.koinViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.utils.DateUtils
import se.selnedor.asthmatuner.utils.UIUtils
import system.OnResume

@Composable
fun CopdContainerCard() {
  val model = koinViewModel<DashboardCopdViewModel>()
  val copdTreatmentRecommendation by model.copdTreatmentRecommendation.collectAsState()
  // Called before the layout so the route collector is attached whenever this card is on screen.
  HandleNavigation(viewModel = model)
  Column(
      modifier = Modifier.fillMaxWidth().padding(horizontal = OurTheme.dimens.screenPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
        // The elvis branch runs only when the recommendation is null. Each case starts a different
        // flow: a recommendation tap reopens it, while the empty state starts a new check.
        copdTreatmentRecommendation?.let {
          TreatmentRecommendation(it) { model.startCopdTreatmentRecommendation() }
        } ?: NoTreatmentRecommendation { model.startCopdTreatmentCheck() }
        OurTheme.chips.ChipContent(
            modifier =
                Modifier.padding(
                    top = OurTheme.dimens.topSpacing, bottom = OurTheme.dimens.bottomSpacing),
            text = stringResource(R.string.past_checks_chip),
            size = Chip.ChipSize.MEDIUM,
            type = Chip.ChipColor.NEUTRAL,
            onClick = { model.startCopdPastChecks() })
      }
  // The two sheets are driven by separate view-model flags, so both can be composed at once if
  // both are true.
  val showQuestion by model.showContactHealthcareQuestion.collectAsState()
  if (showQuestion) {
    CopdContactHealthcareQuestionBottomSheet(model)
  }
  val showExplanation by model.showContactHealthcareExplanation.collectAsState()
  if (showExplanation) {
    CopdContactHealthcareExplanationBottomSheet(model)
  }
}

@Composable
private fun HandleNavigation(viewModel: DashboardCopdViewModel) {
  val context = LocalContext.current
  // Keyed on Unit, so collection starts once when this enters composition and is cancelled when it
  // leaves. The context is captured at that point.
  LaunchedEffect(Unit) { viewModel.navigateTo.collect(NavigateCollector(context)) }
}

@Composable
private fun NoTreatmentRecommendation(startButtonAction: () -> Unit) {
  val anim by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_tools))
  // Held in remember so the play flag survives recomposition; it starts true so the animation
  // plays on first display.
  var isPlaying by remember { mutableStateOf(true) }
  // Plays at most three iterations; the returned progress runs from 0f to 1f and drives both the
  // effect below and the drawn frame.
  val animationState by
      animateLottieCompositionAsState(anim, isPlaying = isPlaying, iterations = 3)
  // Turns playback back on each time the screen resumes, so the illustration animates again after
  // returning to the dashboard.
  OnResume { isPlaying = true }
  // Stop playback once the animation has run to its end
  LaunchedEffect(animationState) {
    // Progress at 0f means a fresh run, so playback is kept on.
    if (animationState == 0f) isPlaying = true
    if (animationState == 1f) isPlaying = false
  }
  OurTheme.cards.toolCard(
      title = stringResource(R.string.copd_treatment_check_title),
      body = stringResource(R.string.copd_model_treatment_check_preview),
      illustration = { LottieAnimation(anim, { animationState }, modifier = Modifier.size(48.dp)) },
      actionButtonTitle = stringResource(R.string.button_start),
      showActionButton = true,
      onCardClick = startButtonAction)
}

@Composable
private fun TreatmentRecommendation(
    copdTreatmentRecommendation: CopdTreatmentRecommendation,
    startButtonAction: () -> Unit
) {
  val anim by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_tools))
  OurTheme.cards.toolCard(
      title = copdTreatmentRecommendation.copdStatus,
      subtitle = stringResource(R.string.copd_treatment_check_title),
      toolDate =
          copdTreatmentRecommendation.timestampLocal?.let { DateUtils.localizedTimeFormat(it) }
              ?: "",
      results = copdTreatmentRecommendation.getToolCardResults(),
      illustration = {
        LottieAnimation(anim, modifier = Modifier.size(48.dp), isPlaying = false)
      },
      onCardClick = startButtonAction)
}

@Composable
private fun CopdTreatmentRecommendation.getToolCardResults():
    List<CardComponents.ToolCardResult> {
  // Results are added in a fixed order: flare-up status first, then the lung-function value, then
  // the percent of baseline. The list holds one to three entries.
  val safeResults = mutableListOf<CardComponents.ToolCardResult>()
  val flareUpStatus = this.flareUpStatusText
  // Because the when is used as a value, it must cover every treatment level. Both not-controlled
  // levels share the critical badge.
  val status =
      when (this.copdTreatmentLevel) {
        CopdTreatmentLevel.CONTROLLED -> Badges.Status.SUCCESS
        CopdTreatmentLevel.PARTIALLY_CONTROLLED -> Badges.Status.WARNING
        CopdTreatmentLevel.NOT_CONTROLLED_CONTINUE_TREATMENT -> Badges.Status.CRITICAL
        CopdTreatmentLevel.NOT_CONTROLLED_CONTACT_HEALTHCARE -> Badges.Status.CRITICAL
      }
  safeResults.add(CardComponents.ToolCardResult(flareUpStatus, null, status))
  // Skipped when null. Otherwise the value is formatted for the locale and followed by the unit
  // string, with a neutral badge.
  this.obtaRixValue?.let {
    safeResults.add(
        CardComponents.ToolCardResult(
                "${UIUtils.toLocaleString(it.toFloat())} ${stringResource(R.string.lung_function_unit)}", null, Badges.Status.NEUTRAL))
  }
  // Skipped when null. For example, 85 becomes "85%".
  this.percentBaseline?.let { safeResults.add(CardComponents.ToolCardResult("$it%", null, Badges.Status.NEUTRAL)) }
  return safeResults
}
