package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.ui.composables.bottomBar

/** The COPD check's baseline step's name for [bottomBar]. */
@Composable
fun BottomBar(
    modifier: Modifier? = null, color: Long, sizeState: MutableState<IntSize>? = null, heightState: MutableState<Dp>,
    alignment: Alignment, content: @Composable () -> Unit,
) = bottomBar(modifier, color, sizeState, heightState, alignment, content)
