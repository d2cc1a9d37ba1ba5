@file:JvmName("LoginComposables")

package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.compose.components.AppTheme
import app.compose.modifiers.onHeightChanged

/**
 * The design system's circular spinner ([CircularSpinnerKt]) at its own size and stroke, in [color]
 * over [trackColor] (also named [primaryColor] and [secondaryColor]).
 */
@Composable
fun CircularSpinner(
    modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified,
    primaryColor: Color = color, secondaryColor: Color = trackColor,
) = CircularSpinnerKt.CircularSpinner(modifier, 0f, primaryColor.value.toLong(), 0f, secondaryColor, currentComposer, 0, 0b1010)

/** A bar at the bottom of the screen on the theme's surface; [heightState] keeps its height for the content above. */
@Composable
fun BottomBar(heightState: MutableState<Dp>, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(
            Modifier.fillMaxWidth().background(AppTheme.colors.surface).onHeightChanged(heightState)
                .padding(vertical = AppTheme.dimensions.spacingMedium),
        ) { content() }
    }
}
