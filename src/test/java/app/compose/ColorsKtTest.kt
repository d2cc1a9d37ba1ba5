/*
 * Exercises the colour helpers on the packed ARGB value of one teal. darkenColor keeps red and
 * brings alpha to about 0.66. dimColor keeps full alpha and scales red and green by 0.94, and it
 * turns transparent into 0x0F000000. darkenColorIf with false returns its input unchanged.
 */
package app.compose

import androidx.compose.ui.graphics.Color
import app.compose.components.ColorsKt
import org.junit.Assert.assertEquals
import org.junit.Test

class ColorsKtTest {

    private fun color(value: Long) = Color(value.toULong())

    @Test
    fun disabledFadesAlphaPressedDarkensRgbTransparentGetsAFaintTint() {
        val teal = Color(0xFF417880).value.toLong()

        val faded = color(ColorsKt.darkenColor(teal))
        assertEquals(0.66f, faded.alpha, 0.01f)
        assertEquals(Color(0xFF417880).red, faded.red, 0.001f)

        val darkened = color(ColorsKt.dimColor(teal))
        assertEquals(1f, darkened.alpha, 0.001f)
        assertEquals(Color(0xFF417880).red * 0.94f, darkened.red, 0.01f)
        assertEquals(Color(0xFF417880).green * 0.94f, darkened.green, 0.01f)

        assertEquals(Color(0x0F000000), color(ColorsKt.dimColor(Color.Transparent.value.toLong())))
        assertEquals(teal, ColorsKt.darkenColorIf(teal, false))
    }
}
