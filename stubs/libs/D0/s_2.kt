// Aliases: the shortened names the past COPD checks' decompiled compose code gives LayoutCoordinates and
// LayoutCoordinatesKt; s_2 holds the served coordinates (androidx.compose.ui.layout.c_2 hands them in so).
package D0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow

class s_2(val coordinates: LayoutCoordinates)

object t_2 {
    /** positionInRoot. */
    @JvmStatic @JvmName("f") fun f(coordinates: s_2): Offset = coordinates.coordinates.positionInRoot()
    /** positionInWindow. */
    @JvmStatic @JvmName("e") fun e(coordinates: s_2): Offset = coordinates.coordinates.positionInWindow()
}
