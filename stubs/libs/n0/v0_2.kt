// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package n0

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color: the companion's colours and the value's equals, hashCode and toString. */
class v0_2 private constructor(private val value: Long = 0) {
    /** The boxed colour's value. */
    fun u(): Long = value

    class Colors {
        fun f(): Long = Color.White.value.toLong()
        fun a(): Long = Color.Black.value.toLong()
    }

    companion object {
        @JvmField val b = Colors()
        /** Boxes a colour value. */
        @JvmStatic fun g(color: Long) = v0_2(color)
        @JvmStatic fun m(a: Long, b: Long) = Color(a.toULong()) == Color(b.toULong())
        @JvmStatic fun s(color: Long) = Color(color.toULong()).hashCode()
        @JvmStatic fun t(color: Long) = Color(color.toULong()).toString()
    }
}
