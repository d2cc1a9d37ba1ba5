@file:JvmName("SystemBarsKt")

package system

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import app.compose.modifiers.onHeightChanged

/** The status and navigation bars in [color] (the window's own when unspecified). */
@Composable
@JvmName("SystemBars")
fun SystemBars(color: Color = Color.Unspecified) = StatusBar(color, darkIcons = true, navigationBar = true)

/** The status bar (and the navigation bar with [navigationBar]) in [color], with dark icons when [darkIcons]. */
@Composable
@JvmName("StatusBar")
fun StatusBar(color: Color = Color.Unspecified, darkIcons: Boolean = true, navigationBar: Boolean = false) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        if (color != Color.Unspecified) {
            window.statusBarColor = color.toArgb()
            if (navigationBar) window.navigationBarColor = color.toArgb()
        }
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }
}

/** Keeps [height] at the content's measured height, in dp. */
fun Modifier.heightPx(height: MutableState<Dp>): Modifier = onHeightChanged(height)
