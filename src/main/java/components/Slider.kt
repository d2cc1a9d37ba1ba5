@file:JvmName("SliderKt")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme

/**
 * The theme's drag scale over [range], at [value] (none chosen while null), with [minLabel] and
 * [maxLabel] under its ends; a chosen value goes to [onValueChange].
 */
@Composable
fun Slider(range: IntRange, value: Int?, minLabel: String, maxLabel: String, onValueChange: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        AppTheme.sliders.showDragScale(Modifier.fillMaxWidth(), range, value ?: range.first, false, onValueChange, currentComposer, 0, 0)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(minLabel, style = AppTheme.typography.label, color = AppTheme.colors.textPrimary)
            Text(maxLabel, style = AppTheme.typography.label, color = AppTheme.colors.textPrimary)
        }
    }
}
