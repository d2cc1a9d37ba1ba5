/*
 * Holds a fixed preview of one measurement row. The composable value passes sample FVC numbers to
 * the private Measurement, which lays out a three-column text row above an 8 dp bar track.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme as OurTheme

/**
 * With these arguments the filled bar is 60 dp wide and the limit mark starts 90 dp from the left,
 * so the mark sits 30 dp past the end of the bar.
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

/**
 * The bar row the singleton shows, written from its call (no file held it): the title, the
 * predicted and reached values, then a bar as wide as [reachedPercent] with a mark at [limit].
 */
@Composable
private fun Measurement(title: String, predictedValue: String, reachedValue: String, reachedPercent: Dp, limit: Dp) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each of the three texts has weight 1, so they split the row width into equal thirds
            // whatever the text length.
            Text(modifier = Modifier.weight(1f), text = title, color = OurTheme.colors.textPrimary, style = OurTheme.typography.body)
            Text(modifier = Modifier.weight(1f), text = predictedValue, color = OurTheme.colors.textSecondary, style = OurTheme.typography.body)
            Text(modifier = Modifier.weight(1f), text = reachedValue, color = OurTheme.colors.textPrimary, style = OurTheme.typography.body)
        }
        Box(modifier = Modifier.fillMaxWidth().height(8.dp)) {
            // Widths here are absolute Dp values, not fractions of the track. Both children of the
            // track Box are placed at its top-left, so the 2 dp mark is drawn over the bar
            // whenever limit is below reachedPercent.
            Box(modifier = Modifier.width(reachedPercent).fillMaxHeight().background(OurTheme.colors.textSecondary))
            Box(modifier = Modifier.offset(x = limit).width(2.dp).fillMaxHeight().background(OurTheme.colors.textPrimary))
        }
    }
}
