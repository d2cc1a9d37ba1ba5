package theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.compose.components.AppTheme as DesignSystem

/** A screen's content on the theme's background, in the app's theme. */
object ContentSurface {
    @Composable
    fun Content(content: @Composable () -> Unit) = AppTheme {
        Surface(color = DesignSystem.colors.background) { content() }
    }
}

/** The app's theme under the name the spirometry details give it. */
@Composable
fun MeditunerTheme(content: @Composable () -> Unit) = AppTheme(content)
