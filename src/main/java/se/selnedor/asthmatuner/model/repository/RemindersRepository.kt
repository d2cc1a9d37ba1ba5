package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import se.selnedor.asthmatuner.model.models.Reminder
import state.PermissionState

interface RemindersRepository {
    fun getReminders(): LiveData<List<Reminder>>

    fun addReminder(reminder: Reminder)

    fun removeReminder(reminder: Reminder)

    fun disableAllUserSetReminders()

    fun scheduleAutoReminder(controlLevel: String, patientFirstName: String)

    fun scheduleCopdAutoReminder()

    fun scheduleCopdContactHealthcareReminder()

    fun removeCopdContactHealthcareReminder()

    fun scheduleEvaluationAutoAlarm(patientFirstName: String)

    fun removeEvaluationAutoAlarm()

    /**
     * reminderId selects which scheduled reminder the fired alarm belongs to.
     */
    fun handleAlarmFired(reminderId: Int)

    fun initializeReminders()

    /**
     * Returns a Boolean, while needExactAlarmPermission reports the same area as a
     * PermissionState.
     */
    fun checkExactAlarmPermission(): Boolean

    fun needExactAlarmPermission(): PermissionState
}
