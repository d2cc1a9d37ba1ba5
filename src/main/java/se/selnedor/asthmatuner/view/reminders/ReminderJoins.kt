package se.selnedor.asthmatuner.view.reminders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.binding.ReminderEditBinding

/** Shows a decompiled composable lambda (a Function2 of the composer and its flags) in this view. */
@Suppress("UNCHECKED_CAST")
internal fun ComposeView?.setContent(content: Function2<*, *, *>) {
    this?.setContent { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
}

/** The message field of reminder_edit, which the binding holds as editText. */
internal val ReminderEditBinding.input get() = editText
