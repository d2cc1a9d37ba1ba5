// Alias: the name the technique setup's decompiled inhaler selection gives PaddingValues; the served values, with their top and bottom in dp by the short names.
package B

import androidx.compose.ui.unit.dp

class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    /** calculateBottomPadding, in dp. */
    fun c(): Float = calculateBottomPadding().value

    /** calculateTopPadding, in dp. */
    fun d(): Float = calculateTopPadding().value
}
