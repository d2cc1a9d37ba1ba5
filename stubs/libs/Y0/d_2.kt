// Aliases: the shortened names the past inhalation results' decompiled compose code gives Density (d_2 holds
// the served one) and IntSize (r_2 holds its packed value; androidx.compose.ui.layout.e_2 hands it in so).
package Y0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class d_2(private val base: Any?) : Density by base as Density {
    /** toDp(px), as a float of dp. */
    fun B0(px: Float): Float = px.toDp().value
}

class r_2(private val size: Any) {
    /** The packed value. */
    fun j(): Long = (size as IntSize).let { it.width.toLong() shl 32 or it.height.toLong() }

    companion object {
        /** The height of a packed IntSize. */
        @JvmStatic fun f(packed: Long): Int = packed.toInt()
    }
}
