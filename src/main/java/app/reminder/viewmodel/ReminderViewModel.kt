/*
 * Drives reminder editing and the notification-permission prompt. A draft Reminder is prepared,
 * updated and saved through the reminders repository, while finish and dismiss requests reach
 * observers as Event-wrapped LiveData values. The prompt's PanelState starts open when the
 * permissions repository says to show it, and it closes through an animation launched on the
 * injected dispatcher. A refusal of notifications goes out on the finish shared flow.
 */
package app.reminder.viewmodel

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.composables.PanelState
import app.ui.composables.animateClose
import app.ui.composables.openSheet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.Permission
import se.selnedor.asthmatuner.model.models.Reminder
import se.selnedor.asthmatuner.model.repository.PermissionsRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.view.common.ObservableViewModel

class ReminderViewModel(private val dispatcher: CoroutineDispatcher,
                        private val reminderRepo: RemindersRepository,
                        private val localStorage: LocalStorage,
                        permissionsRepository: PermissionsRepository) : ObservableViewModel() {

    val editedSignal = MutableLiveData<Unit>()
    private val finishRequests = MutableLiveData<Event<Unit>>()
    val finishRequestEvents: LiveData<Event<Unit>> = finishRequests
    private val dismissRequests = MutableLiveData<Event<Unit>>()
    val dismissRequestEvents: LiveData<Event<Unit>> = dismissRequests
    private val deletedSignal = MutableLiveData<Unit>()

    val reminders = reminderRepo.reminders
    val reminderDraft = MutableLiveData<Reminder>()

    private val permissionPromptState = MutableStateFlow(PanelState.CLOSED)
    val permissionPromptFlow = permissionPromptState.asStateFlow()

    /**
     * There is no replay, so a decision emitted while nobody collects is lost; the one-slot buffer
     * lets tryEmit succeed without suspending unless a slow collector has left that slot full.
     */
    private val notificationDecisions = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finish = notificationDecisions.asSharedFlow()

    init {
        if (permissionsRepository.shouldShowPermissionPrompt(Manifest.permission.POST_NOTIFICATIONS, false)) {
            permissionPromptState.openSheet()
        }
    }

    fun allowNotifications(permission: Permission) {
        // Closing is launched as soon as askForPermission returns.
        askForPermission(permission)
        awaitPermissionPrompt()
    }

    fun awaitPermissionPrompt() {
        viewModelScope.launch(dispatcher) {
            animateClose(permissionPromptState)
        }
    }

    fun deleteReminder(reminder: Reminder) {
        reminderRepo.removeReminder(reminder)
        deletedSignal.value = Unit
    }

    fun doesNotWantNotifications() {
        notificationDecisions.tryEmit(Unit)
    }

    fun prepareReminder(prepared: Reminder? = null) {
        // With no prepared reminder, the draft takes the current local time, so at 14:05 it gets
        // hour 14 and minute 5, with 0 as the first argument and fixed flags.
        val draft = prepared ?: LocalDateTime.now().let {
            Reminder(0, it.hour, it.minute, false, false, false, false, false, false, false, true, "", "")
        }
        // editedSignal fires before the draft is set, so its observers run while reminderDraft
        // still holds the previous value.
        editedSignal.value = Unit
        reminderDraft.value = draft.copy()
    }

    fun requestFinish() {
        // Each call posts a new Event, so repeated requests are not collapsed into one
        // already-handled value.
        finishRequests.value = Event(Unit)
    }

    fun requestDismiss() {
        dismissRequests.value = Event(Unit)
    }

    fun saveReminder() {
        // A null draft saves nothing, but hasUsedLocalReminders is still called.
        reminderDraft.value?.let { reminderRepo.addReminder(it) }
        localStorage.hasUsedLocalReminders()
    }

    fun updateReminderDraft(draft: Reminder) {
        reminderDraft.value = draft
    }

    fun setReminderEnabled(reminder: Reminder, enabled: Boolean) {
        // The passed reminder is changed in place and then written back through addReminder, which
        // also serves as the update path.
        reminder.enabled = enabled
        reminderRepo.addReminder(reminder)
        if (enabled) {
            analytics.logEvent(AnalyticsEvent.REMINDER_ENABLED)
        } else {
            analytics.logEvent(AnalyticsEvent.REMINDER_DISABLED)
        }
    }
}
