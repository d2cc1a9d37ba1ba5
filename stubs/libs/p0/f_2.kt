// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package p0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope's drawing with defaults: bit n of mask set leaves
 * argument n (after the scope) at its default.
 */
object f_2 {
    private fun Int.bit(n: Int) = this and (1 shl n) != 0

    /**
     * With bit 2 set, k0 and o0 take the scope's whole size, where DrawScope's default is that
     * size less topLeft: topLeft (10, 10) in a 100×100 scope gives 90×90 there but 100×100 here.
     */
    @JvmStatic @JvmName("k0")
    fun k0(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) =
        scope.drawRect(
            color, if (mask.bit(1)) Offset.Zero else topLeft, if (mask.bit(2)) scope.size else size, if (mask.bit(3)) 1f else alpha,
            if (mask.bit(4)) Fill else style!!, colorFilter, if (mask.bit(6)) DrawScope.DefaultBlendMode else blendMode,
        )

    @JvmStatic @JvmName("o0")
    fun o0(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) =
        scope.drawRoundRect(
            color, if (mask.bit(1)) Offset.Zero else topLeft, if (mask.bit(2)) scope.size else size, if (mask.bit(3)) CornerRadius.Zero else cornerRadius,
            if (mask.bit(4)) Fill else style!!, if (mask.bit(5)) 1f else alpha, colorFilter, if (mask.bit(7)) DrawScope.DefaultBlendMode else blendMode,
        )

    @JvmStatic @JvmName("Y0")
    fun Y0(scope: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) =
        scope.drawCircle(
            color, if (mask.bit(1)) scope.size.minDimension / 2 else radius, if (mask.bit(2)) scope.center else center, if (mask.bit(3)) 1f else alpha,
            if (mask.bit(4)) Fill else style!!, colorFilter, if (mask.bit(6)) DrawScope.DefaultBlendMode else blendMode,
        )

    /** The scope's size. */
    @JvmStatic @JvmName("d") fun d(scope: DrawScope): Size = scope.size
}
