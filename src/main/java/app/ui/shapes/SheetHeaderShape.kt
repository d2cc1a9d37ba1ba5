/*
 * A Compose Shape outlining the full layout box with only its top two corners rounded.
 */
package app.ui.shapes

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A sheet's top edge: the two top corners rounded by [cornerRadius] pixels, the bottom square. */
class SheetHeaderShape(private val cornerRadius: Float) : Shape {
    /**
     * The radius is used as pixels, and density is ignored. The bottom corners are left unset, so
     * they stay square: a 400×100 box with radius 24 rounds only its top corners, by 24 px.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rounded(
            RoundRect(
                left = 0f, top = 0f, right = size.width, bottom = size.height,
                topLeftCornerRadius = CornerRadius(cornerRadius), topRightCornerRadius = CornerRadius(cornerRadius),
            )
        )
}
