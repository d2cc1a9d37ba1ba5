package melnenex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.components.DimensionSet
import theme.AppTheme
import theme.Spacing

// The theme under the names the CAT result gives it.

internal val Spacing.large: Dp @Composable get() = dimensions.spacingLarge
internal val Spacing.horizontal: Dp @Composable get() = dimensions.horizontalPadding
private val dimensions: DimensionSet @Composable get() = AppTheme.dimensions

internal object CatComponents {
    /** The theme's drag scale: [value] on [range], not draggable when [readOnly]. */
    @Composable
    fun ScoreSlider(modifier: Modifier, range: IntRange, value: Int, readOnly: Boolean, onValueChange: (Int) -> Unit) =
        app.compose.components.AppTheme.sliders.showDragScale(modifier, range, value, readOnly, onValueChange, currentComposer, 0, 0)
}

internal val AppTheme.components get() = CatComponents
