/*
 * Ends a Column with a weighted spacer that takes the leftover height and then any optional
 * content. Below those come a fixed spacer and one as tall as the navigation bar.
 */
@file:JvmName("BottomFillerKt")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Closes a screen's column: the rest of the column's height, then [extraHeight] and the navigation
 * bar's, in [color] (or [bottomColor] below the rest, when given).
 */
@Composable
@JvmName("BottomFiller")
fun ColumnScope.BottomFiller(
    color: Color,
    bottomColor: Color = Color.Unspecified,
    extraHeight: Dp = 0.dp,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    // weight(1f) needs ColumnScope, hence the extension receiver. The caller's modifier applies to
    // this spacer only.
    Spacer(modifier.fillMaxWidth().weight(1f).background(color))
    content?.invoke()
    // Color.Unspecified means no separate bottom colour, so both lower spacers fall back to color.
    val bottom = if (bottomColor == Color.Unspecified) color else bottomColor
    Spacer(Modifier.fillMaxWidth().height(extraHeight).background(bottom))
    // Sized to the navigation bar's bottom inset, so the colour reaches the screen edge.
    Spacer(Modifier.fillMaxWidth().background(bottom).windowInsetsBottomHeight(WindowInsets.navigationBars))
}
