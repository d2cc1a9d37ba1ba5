package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.components.AppTheme
import app.compose.components.Icons

/** The theme's icons, as the Kotlin screens name them. */
val appIcons: Icons @Composable get() = AppTheme.icons

/** An icon button of the theme in [tint]; the disabled colour is the theme's own. */
@Composable
fun Icons.IconButton(tint: Color, type: Icons.IconType, size: Icons.IconSize, onClick: () -> Unit, modifier: Modifier = Modifier) =
    iconButton(modifier, tint.value.toLong(), 0L, type, size, onClick, currentComposer, 0, 0b100)

/** The theme's image of icon [type] at [size]. */
@Composable
fun iconPainter(type: Icons.IconType, size: Icons.IconSize) = app.compose.theme.IconsKt.getImage(type, size, currentComposer, 0)
