package app.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.components.Icons

/** The icon's painter (IconsKt.getImage), as the Kotlin screens call it. */
@Composable
fun getImage(iconType: Icons.IconType, size: Icons.IconSize): Painter = IconsKt.getImage(iconType, size, currentComposer, 0)
