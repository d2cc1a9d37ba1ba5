// Alias helpers: the served layout callbacks, with sizes and offsets handed on packed as the decompiled code reads them.
@file:JvmName("MeasureHelpers")
package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot

/** onSizeChanged, the size packed as width in the high and height in the low 32 bits. */
fun onSizeChanged(modifier: Modifier, block: (Long) -> Unit): Modifier =
    modifier.onSizeChanged { block((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)) }

fun onGloballyPositioned(modifier: Modifier, block: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(block)

/** positionInRoot, packed as x's bits in the high and y's in the low 32 bits. */
fun positionInRoot(coordinates: LayoutCoordinates): Long = coordinates.positionInRoot().let {
    (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
}
