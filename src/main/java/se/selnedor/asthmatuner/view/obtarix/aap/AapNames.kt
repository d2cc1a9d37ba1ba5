package se.selnedor.asthmatuner.view.obtarix.aap

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.binding.AapBinding
import app.binding.ObtaRixBinding4
import app.binding.OneSecondBarBinding2
import app.binding.PercentBarLayoutBinding
import app.binding.TreatmentLevelBinding3
import app.binding.ZalsarenResultBinding2
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showHide
import se.selnedor.asthmatuner.common.toLocaleString
import se.selnedor.asthmatuner.common.views.PercentBar
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation
import theme.AppTheme

/*
 * The names the action plan's screens give their bindings' views. activity_aap (PercentBarLayoutBinding):
 * the progress bar. The recommendation (aap, AapBinding): the treatment level is its included
 * treatment_layout; the button closes the check; the image and the text show when no plan is set.
 */
val PercentBarLayoutBinding.progress: PercentBar get() = percentBar

val AapBinding.treatmentBinding: TreatmentLevelBinding3 get() = treatmentPlanView
val AapBinding.contentView: View get() = button
val AapBinding.noPlanView: View get() = image
val AapBinding.planMissingView: View get() = text

// The level's top part is shown once the user is loaded.
var TreatmentLevelBinding3.loaded: Boolean?
    get() = isShowTop
    set(value) = setShowTop(value)

/*
 * The lung-function step (AAPObtaRixFragment): aap_fev1_layout (ObtaRixBinding4) is the screen's top
 * bar: its bar animation, the result row (top), the result content (middle) and the personal best
 * card (bottom) as compose views, the status text shown while the test runs. fev1_layout is hidden
 * under the personal best card. The "what are we testing" popup is what_are_we_testing_popup.
 */
val ObtaRixBinding4.animation: OneSecondBarAnimation get() = barAnimation
val ObtaRixBinding4.chartView: ComposeView get() = composeTop
val ObtaRixBinding4.resultView: ComposeView get() = composeMiddle
val ObtaRixBinding4.personalBestView: ComposeView get() = composeBottom
val ObtaRixBinding4.statusView: View get() = titleText
fun ObtaRixBinding4.setTestVisible(visible: Boolean) = setVisible(visible)
var ObtaRixBinding4.viewModel: AapObtaRixViewModel?
    get() = aapState
    set(value) = setAapState(value)

fun OneSecondBarBinding2.setVisible(visible: Boolean) = showHide(root, visible)

val ZalsarenResultBinding2.icon: View get() = iconView

// The step's compose parts, written in Java (AapObtaRixComposablesKt), under the names the fragment calls.
@Composable
fun showFev1Result(fev1Result: State<Fev1Result?>) = AapObtaRixComposablesKt.showFev1Result(fev1Result, currentComposer, 0)

@Composable
fun showNewPersonalBest(measurement: Float, viewModel: AapObtaRixViewModel) =
    AapObtaRixComposablesKt.showNewPersonalBest(measurement, viewModel, currentComposer, 0)

@Composable
fun showNewPersonalBestALotHigher(measurement: Float, viewModel: AapObtaRixViewModel) =
    AapObtaRixComposablesKt.showNewPersonalBestALotHigher(measurement, viewModel, currentComposer, 0)

/**
 * The patient's personal best FEV1, fading in (alpha [animateValue]) when the blow is a new best; then, once a blow is
 * accepted, the step's continue, which saves the lung function as the test screen's continue does.
 */
@Composable
fun FevResultContent(animateValue: Float, fragment: Fragment, patient: Patient?) = Column {
    val best = patient?.currentProfile?.feV1_PB
    if (best != null) Text(
        fragment.getString(R.string.aap_personal_best, toLocaleString(best)),
        Modifier.padding(AppTheme.dimensions.spacingMedium).alpha(animateValue),
        style = AppTheme.typography.body,
    )
    val viewModel = (fragment as AAPObtaRixFragment).viewModel
    if (viewModel.testAcceptedState.collectAsState().value) AppTheme.buttons.primaryButton(fragment.getString(R.string.common_continue), viewModel::continueToNextStep)
}
