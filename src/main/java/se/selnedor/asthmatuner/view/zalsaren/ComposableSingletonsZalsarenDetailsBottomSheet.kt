package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Uses fixed literal values, so it shows the same figures every time.
 */
val detailsBottomSheetLambda1: @Composable () -> Unit =
    {
        Measurement(
            title = "FVC (L)",
            predictedValue = "4.47",
            reachedValue = "5.26",
            reachedPercent = 60.dp,
            limit = 90.dp,
        )
    }
