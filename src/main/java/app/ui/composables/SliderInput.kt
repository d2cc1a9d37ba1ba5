package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlin.math.roundToInt

/** A slider over the whole numbers of [range], labelled at both ends; with no [value] yet it rests at the start. */
@Composable
fun SliderInput(range: IntRange, value: Int?, startLabel: String, endLabel: String, onValueChange: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Slider(
            value = (value ?: range.first).toFloat(),
            onValueChange = { onValueChange(it.roundToInt()) },
            modifier = Modifier.fillMaxWidth().semantics { contentDescription = "$startLabel - $endLabel" },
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
