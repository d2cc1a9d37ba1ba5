@file:JvmName("ZalsarenViewModel2")

package app.copd

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.selnedor.asthmatuner.R

/** Shown before the lung test when no baseline (FEV1 personal best) is set: three tests make it. */
@Composable
fun SetBaselineExplainerView(modifier: Modifier, viewModel: CopdTreatmentCheckViewModel) =
    CopdCheckStep(modifier, stringResource(R.string.copd_check_baseline_title), stringResource(R.string.copd_check_baseline_text),
        stringResource(R.string.copd_check_next), viewModel::onNextClick)
