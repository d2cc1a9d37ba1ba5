package obtarix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.copd.CopdTreatmentCheckViewModel
import app.copd.CopdTreatmentViewModel.TestPhase
import app.ui.composables.PrimaryButton
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.utils.UIUtils

/**
 * The check's lung function test on the paired spirometer: connects, starts a blow, follows its phase
 * and shows the FEV1 of an accepted one; [AnchoredButtons] below it go on, retest or give up.
 */
@Composable
fun obtaRixTestView(modifier: Modifier, viewModel: CopdTreatmentCheckViewModel) {
    LaunchedEffect(viewModel) { viewModel.connect() }
    val phase by viewModel.testPhaseFlow.collectAsState()
    val result by viewModel.latestTestResultFlow.collectAsState()
    val barHeight = remember { mutableStateOf(0) }
    Column(
        modifier.fillMaxSize().padding(AppTheme.dimensions.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingMedium),
    ) {
        Text(stringResource(R.string.copd_check_test_title), style = AppTheme.typography.headline, color = AppTheme.colors.onBackground)
        val text = when (phase) {
            TestPhase.BREATHE_BEFORE_START -> R.string.copd_check_test_breathe
            TestPhase.EXHALE_WHEN_READY, TestPhase.TEST_IN_PROGRESS -> R.string.copd_check_test_exhale
            TestPhase.ACCEPTED_TEST -> R.string.copd_check_test_accepted
            TestPhase.FAILED_TEST -> R.string.copd_check_test_failed
            TestPhase.LUNG_FUNCTION_DIP_1, TestPhase.LUNG_FUNCTION_DIP_2 -> R.string.copd_check_test_dip
            TestPhase.REST, null -> R.string.copd_check_test_ready
        }
        Text(stringResource(text), style = AppTheme.typography.body, color = AppTheme.colors.onBackground)
        if (phase == TestPhase.ACCEPTED_TEST) result?.let {
            Text("FEV1 ${UIUtils.toLocaleString(it.fev1)} L", style = AppTheme.typography.headline, color = AppTheme.colors.onBackground)
        }
        if (phase == null) PrimaryButton(viewModel::startTest2, stringResource(R.string.copd_check_test_start))
        else AnchoredButtons(viewModel, barHeight)
    }
}
