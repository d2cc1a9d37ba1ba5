package obtarix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.copd.CopdCheckStep
import app.copd.CopdTreatmentCheckViewModel
import app.ui.composables.PrimaryButton
import se.selnedor.asthmatuner.R

/**
 * A test beat the baseline: the check is saved with these tests as the new baseline, or the patient
 * goes back to the tests.
 */
@Composable
fun UpdateBaselineView(modifier: Modifier, viewModel: CopdTreatmentCheckViewModel) =
    CopdCheckStep(modifier, stringResource(R.string.copd_check_update_baseline_title), stringResource(R.string.copd_check_update_baseline_text),
        stringResource(R.string.copd_check_update_baseline), viewModel::skipBaselineAndCheck) {
        PrimaryButton(viewModel::backToSelectTests, stringResource(R.string.copd_check_back_to_tests), backgroundColor = AppTheme.colors.background)
    }
