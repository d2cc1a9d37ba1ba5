@file:JvmName("SymptomsInterop")

package app.compose

import androidx.compose.ui.unit.IntSize

/**
 * The pixel height held in the state the action plan's screens hand to SplitBottomSecondaryButtons
 * as its sizeState: 0 until the buttons are laid out, then the IntSize the buttons record.
 */
fun heightOf(value: Any?): Int = if (value is IntSize) value.height else (value as Number).toInt()

/** material's CheckboxDefaults.colors in the Java call's form (its JVM name is mangled by the Color parameters). */
@androidx.compose.runtime.Composable
@JvmName("checkboxColors")
fun checkboxColors(
    checkedColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.secondary,
    uncheckedColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    checkmarkColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.surface,
    disabledColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.38f),
    disabledIndeterminateColor: androidx.compose.ui.graphics.Color = checkedColor.copy(alpha = 0.38f),
) = androidx.compose.material.CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor)
