/*
 * Holds a new reminder's text, hour, minute and chosen weekdays in state flows that a screen reads
 * through the getters and changes through the setters and toggleDay. saveReminder checks the
 * exact-alarm check and the notification permission first, and when that permission is missing it
 * requests it and marks a save as pending. The permission callbacks then resume or drop that save.
 * A completed save builds a Reminder from the current flow values and navigates back.
 */
package app.copd.reminder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.asStateFlow;
import navigation.navigateBack;

import se.selnedor.asthmatuner.model.models.Permission;
import se.selnedor.asthmatuner.model.models.Reminder;
import se.selnedor.asthmatuner.model.repository.DateTime;
import se.selnedor.asthmatuner.model.repository.RemindersRepository;
import se.selnedor.asthmatuner.view.newview.BaseViewModel;

class ReminderViewModel(
    private val remindersRepo: RemindersRepository,
    dateTime: DateTime
) : BaseViewModel() {
    /**
     * Set at construction and after a denial when the permission counts as repeatedly denied, and
     * cleared again on any grant.
     */
    private val permanentlyDenied = MutableStateFlow(false)
    private val permanentlyDeniedState = permanentlyDenied.asStateFlow()

    private val reminderText = MutableStateFlow("")
    private val reminderTextState = reminderText.asStateFlow()

    /**
     * Hour and minute start at the current local time, so an untouched form saves a reminder for
     * now.
     */
    private val hour = MutableStateFlow(dateTime.currentLocalDateTime().hour)
    private val hourState = hour.asStateFlow()

    private val minute =
        MutableStateFlow(dateTime.currentLocalDateTime().minute)
    private val minuteState = minute.asStateFlow()

    /**
     * Fallback notification text, used only when the user's reminder text is empty at save time.
     */
    private var emptyText = ""

    enum class Weekday {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY
    }

    /**
     * Every weekday starts selected, so a reminder repeats daily unless days are toggled off.
     */
    private val selectedDays = MutableStateFlow(
        listOf(
            Weekday.MONDAY, Weekday.TUESDAY, Weekday.WEDNESDAY, Weekday.THURSDAY,
            Weekday.FRIDAY, Weekday.SATURDAY, Weekday.SUNDAY
        )
    )
    private val selectedDaysState = selectedDays.asStateFlow()

    /**
     * True only between a permission request made by saveReminder and the matching grant or denial
     * callback.
     */
    private var pendingPermission = false

    init {
        // Show the permanently denied state if the notification permission was denied repeatedly
        if (permissionsRepo.permissionRepeatDenied("android.permission.POST_NOTIFICATIONS")) {
            permanentlyDenied.value = true
        }
    }

    fun saveReminder(permission: Permission?, noPermissionText: String) {
        // Returns silently, without a toast or navigation, when the exact-alarm check fails.
        if (!remindersRepo.checkExactAlarmPermission()) {
            return
        }

        // Despite its name, this is true when the permission was repeatedly denied, which blocks
        // saving with the given toast text.
        val hasPermission = permissionsRepo.permissionRepeatDenied("android.permission.POST_NOTIFICATIONS")

        if (hasPermission) {
            appTriggers.showErrorToast(noPermissionText)
            return
        } else if (!permissionsRepo.hasGrantedPermission("android.permission.POST_NOTIFICATIONS") && permission != null) {
            // Only requests when a Permission is supplied; a null permission skips this branch and
            // saves even without the grant.
            pendingPermission = true
            askForPermission(permission)
            return
        }

        // Each day flag is a membership test, e.g. selected days [MONDAY, FRIDAY] give monday and
        // friday true and the other five false.
        remindersRepo.addReminder(
            Reminder(
                scheduleId = 0,
                hour = hourState.value,
                minute = minuteState.value,
                monday = selectedDaysState.value.contains(Weekday.MONDAY),
                tuesday = selectedDaysState.value.contains(Weekday.TUESDAY),
                wednesday = selectedDaysState.value.contains(Weekday.WEDNESDAY),
                thursday = selectedDaysState.value.contains(Weekday.THURSDAY),
                friday = selectedDaysState.value.contains(Weekday.FRIDAY),
                saturday = selectedDaysState.value.contains(Weekday.SATURDAY),
                sunday = selectedDaysState.value.contains(Weekday.SUNDAY),
                enabled = true,
                notificationText = reminderTextState.value.ifEmpty { emptyText },
                notificationTitle = ""
            )
        )
        navigator.navigateBack()
    }

    /**
     * Removing and re-adding moves a day to the list's end, e.g. toggling SUNDAY twice; order is
     * harmless because saving only tests membership.
     */
    fun toggleDay(day: Weekday) {
        if (selectedDays.value.contains(day)) {
            selectedDays.value = selectedDays.value.filterNot { it == day }
        } else {
            selectedDays.value = selectedDays.value + day
        }
    }

    fun getPermanentlyDeniedState(): StateFlow<Boolean> {
        return permanentlyDeniedState
    }

    fun getReminderTextState(): StateFlow<String> {
        return reminderTextState
    }

    fun getHourState(): StateFlow<Int> {
        return hourState
    }

    fun getMinuteState(): StateFlow<Int> {
        return minuteState
    }

    fun getSelectedDaysState(): StateFlow<List<Weekday>> {
        return selectedDaysState
    }

    /**
     * Clearing the pending flag means a later grant will not save this reminder.
     */
    fun onPermissionDenied(permission: Permission) {
        pendingPermission = false
        permissionDenied(permission)

        if (permissionsRepo.permissionRepeatDenied(permission.name)) {
            permanentlyDenied.value = true
        }
    }

    fun onPermissionGranted() {
        permanentlyDenied.value = false
        if (pendingPermission) {
            // Passes a null permission so the retry cannot start a second request.
            saveReminder(null, "")
        }
    }

    fun setEmptyText(emptyTextString: String) {
        emptyText = emptyTextString
    }

    fun setReminderText(text: String) {
        reminderText.value = text
    }

    fun setHour(hour: Int) {
        this.hour.value = hour
    }

    fun setMinute(minute: Int) {
        this.minute.value = minute
    }
}
