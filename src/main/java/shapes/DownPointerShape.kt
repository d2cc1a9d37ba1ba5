/*
 * Outlines the triangle as a pixel path, converting the radius with the layout's density.
 */
package shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A triangle pointing down across the whole size, its tip rounded by [cornerRadius]. */
class DownPointerShape(private val cornerRadius: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val r = with(density) { cornerRadius.toPx() }
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            // With width 100, height 50 and r 10, the right side ends at (60, 40). The curve then
            // bends toward (50, 50) and ends at (40, 40), and close draws the left side back to
            // (0, 0).
            lineTo(size.width / 2 + r, size.height - r)
            quadraticTo(size.width / 2, size.height, size.width / 2 - r, size.height - r)
            close()
        }
        return Outline.Generic(path)
    }
}
