package obtarix

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.copd.CopdCheckStep
import app.copd.CopdTreatmentCheckViewModel
import app.copd.CopdTreatmentViewModel.TestPhase
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.utils.UIUtils

/**
 * The check's lung function test on the paired spirometer: start a blow, follow its phase, then see its
 * FEV1 and go on (or retest after a failed blow or a dip).
 */
@Composable
fun obtaRixTestView(modifier: Modifier, viewModel: CopdTreatmentCheckViewModel) {
    LaunchedEffect(viewModel) { viewModel.connect() }
    val phase by viewModel.testPhaseFlow.collectAsState()
    val result by viewModel.latestTestResultFlow.collectAsState()
    val (text, next, action) = when (phase) {
        TestPhase.BREATHE_BEFORE_START -> Triple(R.string.copd_check_test_breathe, R.string.copd_check_test_skip, viewModel::skipBreatheDelay)
        TestPhase.EXHALE_WHEN_READY, TestPhase.TEST_IN_PROGRESS -> Triple(R.string.copd_check_test_exhale, null, {})
        TestPhase.ACCEPTED_TEST -> Triple(R.string.copd_check_test_accepted, R.string.copd_check_next, viewModel::onNextClick)
        TestPhase.FAILED_TEST -> Triple(R.string.copd_check_test_failed, R.string.copd_check_test_retry, viewModel::startTest2)
        TestPhase.LUNG_FUNCTION_DIP_1, TestPhase.LUNG_FUNCTION_DIP_2 -> Triple(R.string.copd_check_test_dip, R.string.copd_check_test_start, viewModel::startTest2)
        TestPhase.REST, null -> Triple(R.string.copd_check_test_ready, R.string.copd_check_test_start, viewModel::startTest2)
    }
    CopdCheckStep(modifier, stringResource(R.string.copd_check_test_title), stringResource(text), next?.let { stringResource(it) } ?: "", action) {
        if (phase == TestPhase.ACCEPTED_TEST) result?.let {
            Text("FEV1 ${UIUtils.toLocaleString(it.fev1)} L", style = AppTheme.typography.headline, color = AppTheme.colors.onBackground)
        }
    }
}
