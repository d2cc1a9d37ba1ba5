@file:JvmName("OnResumeCompose")

package system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import db.SystemToolsKt

/** Runs [onResume] each time the screen resumes. */
@Composable
fun OnResume(onResume: () -> Unit) = SystemToolsKt.OnResume(onResume, currentComposer, 0)
