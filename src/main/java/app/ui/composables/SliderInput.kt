package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlin.math.roundToInt

/**
 * A slider over the whole numbers of [range], labelled at both ends; with no [value] yet it shows no thumb, and a tap
 * on the start, which moves nothing, answers the start when it ends.
 */
@Composable
fun SliderInput(range: IntRange, value: Int?, startLabel: String, endLabel: String, onValueChange: (Int) -> Unit) {
    val moved = remember { BooleanArray(1) }
    Column(Modifier.fillMaxWidth()) {
        Slider(
            value = (value ?: range.first).toFloat(),
            onValueChange = { moved[0] = true; onValueChange(it.roundToInt()) },
            modifier = Modifier.fillMaxWidth().semantics { contentDescription = "$startLabel - $endLabel" },
            onValueChangeFinished = { if (value == null && !moved[0]) onValueChange(range.first); moved[0] = false },
            colors = if (value == null) SliderDefaults.colors(thumbColor = Color.Transparent) else SliderDefaults.colors(),
            valueRange = range.first.toFloat()..range.last.toFloat(),
            steps = range.last - range.first - 1,
        )
        Row(Modifier.fillMaxWidth()) {
            Text(startLabel)
            Spacer(Modifier.weight(1f))
            Text(endLabel)
        }
    }
}
