/*
 * Picks what the check's lung function test screen shows from the view model's test phase. Before
 * any phase there is a ready screen with a start button. Once a phase exists, that phase's state
 * fills the box and the action bar is pinned beneath it. The bar's pixel height comes back through
 * a shared state, so the states can pad themselves above it. The instructions sheet is layered
 * over everything while help is on.
 */
package obtarix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.copd.CopdTreatmentCheckViewModel
import app.copd.CopdTreatmentViewModel.TestPhase
import app.ui.composables.PrimaryButton
import se.selnedor.asthmatuner.R

/**
 * The check's lung function test on the paired spirometer: connects, starts a blow, then shows the test
 * phase's wave-box state ([WaveBoxStatesKt]) above [AnchoredButtons], which go on, retest or give up; and
 * the instructions sheet while the view model's help shows.
 */
@Composable
fun obtaRixTestView(modifier: Modifier, viewModel: CopdTreatmentCheckViewModel) {
    // Keyed on the view model, so connect runs once per view model rather than on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.connect() }
    val phase by viewModel.testPhaseFlow.collectAsState()
    val result by viewModel.latestTestResultFlow.collectAsState()
    // Pixel height of the bottom bar, shared with AnchoredButtons. It starts at 0, so the states
    // get no bottom padding until it is set.
    val barHeight = remember { mutableStateOf(0) }
    // No phase means no test has begun: the ready screen is shown, and the return skips the phase
    // states and the instructions sheet.
    if (phase == null) {
        Column(
            modifier.fillMaxSize().padding(AppTheme.dimensions.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingMedium),
        ) {
            Text(stringResource(R.string.copd_check_test_title), style = AppTheme.typography.headline, color = AppTheme.colors.onBackground)
            Text(stringResource(R.string.copd_check_test_ready), style = AppTheme.typography.body, color = AppTheme.colors.onBackground)
            PrimaryButton(viewModel::startTest2, stringResource(R.string.copd_check_test_start))
        }
        return
    }
    // The states keep clear of the bar below them by its height, in dp.
    val bottomPadding = with(LocalDensity.current) { barHeight.value.toDp().value }
    Box(modifier.fillMaxSize()) {
        val composer = T.Composer.wrap(currentComposer)
        when (phase) {
            TestPhase.BREATHE_BEFORE_START -> WaveBoxStatesKt.breatheCalmlyBeforeStart(bottomPadding, composer, 0)
            // Waiting for the blow and the blow itself share one state.
            TestPhase.EXHALE_WHEN_READY, TestPhase.TEST_IN_PROGRESS -> WaveBoxStatesKt.exhaleWhenReady(bottomPadding, composer, 0)
            TestPhase.REST -> WaveBoxStatesKt.restBeforeNextTest(bottomPadding, composer, 0)
            TestPhase.LUNG_FUNCTION_DIP_1 -> WaveBoxStatesKt.firstDip(bottomPadding, composer, 0)
            TestPhase.LUNG_FUNCTION_DIP_2 -> WaveBoxStatesKt.secondDip(bottomPadding, composer, 0)
            // The accepted and failed states need the latest result; while it is null, nothing is
            // drawn for the phase.
            TestPhase.ACCEPTED_TEST -> result?.let { WaveBoxStatesKt.acceptedTest(viewModel, it, bottomPadding, composer, 0) }
            TestPhase.FAILED_TEST -> result?.let { WaveBoxStatesKt.failedTest(viewModel, it, bottomPadding, composer, 0) }
            null -> {}
        }
        // Placed after the states so the bar is drawn over them, aligned to the box's bottom.
        Box(Modifier.align(Alignment.BottomCenter)) { AnchoredButtons(viewModel, barHeight) }
    }
    val showInstructions by viewModel.showHelpFlow.collectAsState()
    // Dismissing the sheet calls hideHelp; the sheet stays as long as showHelpFlow is true.
    if (showInstructions) InstructionsBottomSheetKt.InstructionsBottomSheet(viewModel, viewModel::hideHelp, T.Composer.wrap(currentComposer), 0)
}
