/*
 * Shows the COPD reminder form and sends every edit to ReminderViewModel, which holds all the
 * state. Hour, minute, weekdays, text and the permanently-denied flag are collected as Compose
 * state and drawn back into the fields. Input is checked here before it reaches the view model.
 * The notification permission is wrapped in a Permission, which both the permission callback and
 * the save button pass on.
 */
package app.copd.reminder

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import org.koin.androidx.compose.koinViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Permission

/**
 * Indexed by each Weekday entry's position, so this list must hold as many names as
 * ReminderViewModel.Weekday has entries, in the same Monday-first order.
 */
private val weekdayNames = listOf(
    R.string.general_monday, R.string.general_tuesday, R.string.general_wednesday, R.string.general_thursday,
    R.string.general_friday, R.string.general_saturday, R.string.general_sunday,
)

/**
 * The COPD "set reminder" screen (ReminderRoute), which no file held: written plain from
 * [ReminderViewModel]. The time, the weekdays and the notification's text; saving asks for the
 * notification permission where it is missing, schedules the reminder and goes back.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ReminderScreen(viewModel: ReminderViewModel = koinViewModel()) {
    val hour by viewModel.getHourState().collectAsState()
    val minute by viewModel.getMinuteState().collectAsState()
    val days by viewModel.getSelectedDaysState().collectAsState()
    val text by viewModel.getReminderTextState().collectAsState()
    val denied by viewModel.getPermanentlyDeniedState().collectAsState()
    val emptyText = stringResource(R.string.copd_reminder_text)
    val noPermissionText = stringResource(R.string.i_have_not_approved_notifications_yet)
    // Keyed on the resolved string, so the view model gets the localised default once, and again
    // only if that string changes, such as after a locale change.
    LaunchedEffect(emptyText) { viewModel.setEmptyText(emptyText) }
    // Declared before the callback so the callback can capture it; it is assigned just below, so
    // it holds the wrapper by the time the system answers.
    var permission: Permission? = null
    val permissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) { granted ->
        if (granted) viewModel.onPermissionGranted() else permission?.let(viewModel::onPermissionDenied)
    }
    permission = Permission(permissionState)
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background).verticalScroll(rememberScrollState()).padding(16.dp),
    ) {
        Text(stringResource(R.string.reminder_title), style = AppTheme.typography.title)
        Text(stringResource(R.string.reminders_edit_time_title), Modifier.padding(top = 16.dp))
        Row {
            // Text that is not a number from 0 to 23 is dropped, so the field keeps showing the
            // last accepted hour: with hour 2, typing 4 gives "24", which is rejected, and
            // clearing the field is ignored too.
            OutlinedTextField(hour.toString(), { it.toIntOrNull()?.takeIf { h -> h in 0..23 }?.let(viewModel::setHour) }, Modifier.weight(1f))
            Text(":", Modifier.padding(8.dp))
            // Zero-padded, so 5 reads "05"; "057" parses to 57 and is accepted.
            OutlinedTextField("%02d".format(minute), { it.toIntOrNull()?.takeIf { m -> m in 0..59 }?.let(viewModel::setMinute) }, Modifier.weight(1f))
        }
        Text(stringResource(R.string.reminders_edit_days_title), Modifier.padding(top = 16.dp))
        // The whole row is toggleable and the Checkbox has a null handler, so a tap anywhere
        // toggles the day once and the box only shows the state.
        ReminderViewModel.Weekday.entries.forEachIndexed { i, day ->
            Row(Modifier.fillMaxWidth().toggleable(day in days) { viewModel.toggleDay(day) }.padding(8.dp)) {
                Text(stringResource(weekdayNames[i]), Modifier.weight(1f))
                Checkbox(checked = day in days, onCheckedChange = null)
            }
        }
        OutlinedTextField(text, viewModel::setReminderText, Modifier.fillMaxWidth(), label = { Text(emptyText) })
        if (denied) Text(noPermissionText, Modifier.padding(top = 8.dp))
        Button({ viewModel.saveReminder(permission, noPermissionText) }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.save))
        }
    }
}
