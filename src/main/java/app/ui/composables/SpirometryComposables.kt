@file:JvmName("SpirometryComposablesKt")

package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.components.AppTheme
import app.compose.components.appBars
import app.compose.components.screenTopBar

// The design system's pieces under the names the spirometry preparation gives them.

/** The screen's top bar with [title] in [textColor] on no background; the back arrow calls [backArrowOnClick]. */
@Composable
fun AppBar(title: String, showBackArrow: Boolean, textColor: Color, backArrowOnClick: () -> Unit) =
    AppTheme.appBars.screenTopBar(
        Modifier, title, textColor, Color.Transparent, null, null, null,
        onNavigationClick = if (showBackArrow) backArrowOnClick else ({}), onActionClick = null,
    )

/** The wave-topped box (WavesKt.WaveBox) in the theme's colour, holding [content]. */
@Composable
fun waveBox(content: @Composable () -> Unit) =
    WavesKt.WaveBox(Modifier, 0L, false, composableLambdaInstance(content.hashCode(), true, content), currentComposer, 0, 0b10)
