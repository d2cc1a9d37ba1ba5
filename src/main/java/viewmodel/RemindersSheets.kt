/*
 * Holds two reminder composables: a pass-through to the notifications permission sheet, and a
 * weekday picker that edits the ReminderViewModel's draft. The picker copies the draft LiveData
 * into Compose state through an observer tied to the current lifecycle owner. Each tick builds a
 * copy of the Reminder with one day changed and hands it back through updateReminderDraft, so the
 * view model keeps the draft.
 */
package viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.reminder.viewmodel.ReminderViewModel
import app.reminder.viewmodel.RemindersAllowNotificationsBottomSheetKt
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Reminder

/** The notifications permission sheet of the reminders list (RemindersAllowNotificationsBottomSheetKt). */
@Composable
fun AllowNotificationsBottomSheet(viewModel: ReminderViewModel) =
    RemindersAllowNotificationsBottomSheetKt.AllowNotificationsBottomSheet(viewModel, currentComposer, 0)

/**
 * Monday to Sunday, each label paired with a setter that returns a copy of the reminder with that
 * day set. The order must match the days list in RepeatDays, since both are read by the same
 * index.
 */
private val weekdays = listOf<Pair<Int, (Reminder, Boolean) -> Reminder>>(
    R.string.general_monday to { r, on -> r.copy(monday = on) },
    R.string.general_tuesday to { r, on -> r.copy(tuesday = on) },
    R.string.general_wednesday to { r, on -> r.copy(wednesday = on) },
    R.string.general_thursday to { r, on -> r.copy(thursday = on) },
    R.string.general_friday to { r, on -> r.copy(friday = on) },
    R.string.general_saturday to { r, on -> r.copy(saturday = on) },
    R.string.general_sunday to { r, on -> r.copy(sunday = on) },
)

/** The repeat days of the reminder draft: one row a weekday, each ticked on or off. */
@Composable
fun RepeatDays(viewModel: ReminderViewModel) {
    val owner = LocalLifecycleOwner.current
    var draft by remember { mutableStateOf(viewModel.reminderDraft.value) }
    // Keyed on the owner: a new lifecycle owner removes the old observer and registers a new one,
    // so no observer outlives the composition.
    DisposableEffect(owner) {
        val observer = Observer<Reminder> { draft = it }
        viewModel.reminderDraft.observe(owner, observer)
        onDispose { viewModel.reminderDraft.removeObserver(observer) }
    }
    // Nothing is drawn while the draft is null.
    val reminder = draft ?: return
    val days = listOf(reminder.monday, reminder.tuesday, reminder.wednesday, reminder.thursday, reminder.friday, reminder.saturday, reminder.sunday)
    Column {
        weekdays.forEachIndexed { i, (name, withDay) ->
            Row(Modifier.fillMaxWidth().toggleable(days[i]) { viewModel.updateReminderDraft(withDay(reminder, it)) }.padding(16.dp)) {
                Text(stringResource(name), Modifier.weight(1f))
                Checkbox(checked = days[i], onCheckedChange = null)
            }
        }
    }
}
