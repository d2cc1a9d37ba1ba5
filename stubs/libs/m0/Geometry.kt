// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package m0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** androidx.compose.ui.geometry.OffsetKt. */
object h_2 {
    @JvmStatic @JvmName("a") fun a(x: Float, y: Float): Offset = Offset(x, y)
}

/** androidx.compose.ui.geometry.Offset's plus and y. */
object g_2 {
    @JvmStatic @JvmName("n") fun n(offset: Offset): Float = offset.y
    @JvmStatic @JvmName("r") fun r(a: Offset, b: Offset): Offset = a + b
}

/** androidx.compose.ui.geometry.SizeKt. */
object n_2 {
    @JvmStatic @JvmName("a") fun a(width: Float, height: Float): Size = Size(width, height)
}

/** androidx.compose.ui.geometry.Size's smaller side. */
object m_2 {
    @JvmStatic @JvmName("i") fun i(size: Size): Float = size.minDimension
}

/** androidx.compose.ui.geometry.CornerRadiusKt's CornerRadius(x, y = x). */
object b_2 {
    @JvmStatic @JvmName("b") fun b(x: Float, y: Float, mask: Int, marker: Any?): CornerRadius = CornerRadius(x, if (mask and 2 != 0) x else y)
}
