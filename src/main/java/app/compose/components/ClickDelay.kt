@file:JvmName("ClickDelayKt")

package app.compose.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long a button ignores clicks after one went through. */
const val CLICK_DELAY_MILLIS = 500L

/**
 * The buttons' click guard: after a click went through (state true), clicks are refused until the
 * delay has passed on the button's composition scope.
 */
fun launchClickDelay(scope: CoroutineScope, state: MutableState<Boolean>) {
    state.value = false
    scope.launch {
        delay(CLICK_DELAY_MILLIS)
        state.value = true
    }
}
