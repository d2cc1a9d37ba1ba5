@file:JvmName("ProgressArcCompose")

package view.pelrovio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** The mastery progress arc, as the Kotlin screens call it. */
@Composable
fun MedicationsMasteryProgressArc(modifier: Modifier, size: Dp, progress: Int, level: Int, text: String, style: TextStyle) =
    MedicationsMasteryProgressArcKt.MedicationsMasteryProgressArc(modifier, size.value, progress, level, text, style, currentComposer, 0)
