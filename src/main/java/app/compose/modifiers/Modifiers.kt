package app.compose.modifiers

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Keeps [height] at the content's measured height, in dp. */
fun Modifier.onHeightChanged(height: MutableState<Dp>): Modifier = composed {
    val density = LocalDensity.current
    onSizeChanged { height.value = with(density) { it.height.toDp() } }
}

/** Keeps [height] at the content's measured height, in pixels. */
fun Modifier.onHeightPxChanged(height: MutableIntState): Modifier = onSizeChanged { height.intValue = it.height }

/** Keeps [height] at the content's measured height, in dp (the name the screens give [onHeightChanged] on their top bars, drawn above the content that scrolls under them so that their buttons take touches). */
fun Modifier.trackHeight(height: MutableState<Dp>): Modifier = onHeightChanged(height).zIndex(1f)
