@file:JvmName("SystemToolsCompose")

package system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import db.SystemToolsKt

/** Keeps the screen on while shown, and runs [onResume] each time the screen resumes. */
@Composable
fun KeepScreenOn(onResume: () -> Unit) {
    SystemToolsKt.KeepScreenOn(currentComposer, 0)
    SystemToolsKt.OnResume(onResume, currentComposer, 0)
}

/** Keeps the measured height of what it modifies, in dp, in [height]. */
fun Modifier.trackHeight(height: MutableState<Dp>): Modifier = SystemToolsKt.getHeight(this, height)
