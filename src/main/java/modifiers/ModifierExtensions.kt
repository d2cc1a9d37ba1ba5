@file:JvmName("ModifierExtensions")

package modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.modifiers.onHeightChanged

/** Keeps [height] at the content's measured height, in dp. */
fun Modifier.trackHeight(height: MutableState<Dp>): Modifier = onHeightChanged(height)

/** [trackHeight] under the name the clinic invitation gives it. */
fun Modifier.onHeightMeasured(height: MutableState<Dp>): Modifier = trackHeight(height)
