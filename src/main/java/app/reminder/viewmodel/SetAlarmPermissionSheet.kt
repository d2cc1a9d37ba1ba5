package app.reminder.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The exact-alarm permission sheet (SetAlarmPermissionBottomSheetKt) for Kotlin screens. */
@Composable
fun SetAlarmPermissionBottomSheet(onDismiss: () -> Unit = {}) =
    SetAlarmPermissionBottomSheetKt.SetAlarmPermissionBottomSheet(onDismiss, currentComposer, 0, 0)
