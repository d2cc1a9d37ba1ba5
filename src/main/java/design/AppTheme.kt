package design

import androidx.compose.runtime.Composable
import app.compose.components.BadgeSize
import app.compose.components.Buttons
import app.compose.components.DimensionSet
import app.compose.components.Icons

/** The theme under the names the lung test's bottom bar (obtarix's AnchoredButtons) reads it by. */
object AppTheme {
    val buttons: Buttons @Composable get() = app.compose.components.AppTheme.buttons
    val textButtons: Buttons @Composable get() = app.compose.components.AppTheme.buttons
    val spacing: DimensionSet @Composable get() = app.compose.components.AppTheme.dimensions
}

/** The theme's icons under the bar's names. */
object AppIcon {
    object Type {
        val CHEVRON_DOWN = Icons.IconType.CHEVRON_DOWN
        val ARROW_RIGHT = Icons.IconType.ARROW_RIGHT
    }
}

/** The theme's button sizes under the bar's names. */
object ButtonSize {
    val MEDIUM = BadgeSize.MEDIUM
    val LARGE = BadgeSize.LARGE
}

/** A text button's size and style. */
object TextButtons {
    enum class Size { MEDIUM }
    enum class Style { NEUTRAL }
}
