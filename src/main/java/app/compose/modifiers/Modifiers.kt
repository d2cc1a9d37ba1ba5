package app.compose.modifiers

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Moves the content down by the state's offset (up when negative), without changing its size. */
fun Modifier.dpOffset(offset: MutableState<Dp>): Modifier = offset(y = offset.value)
