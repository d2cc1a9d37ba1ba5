/*
 * Defines the reminder operations for the app: an observable list of reminders, adding and
 * removing user reminders, scheduling and cancelling automatic alarms, reacting to a fired alarm,
 * and checking exact-alarm permission. It contains no behaviour itself.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import se.selnedor.asthmatuner.model.models.Reminder
import kotlinx.coroutines.flow.StateFlow
import se.selnedor.asthmatuner.common.Event

interface RemindersRepository {
    val reminders: LiveData<List<Reminder>>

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
     * The alarm is identified only by its integer reminder id, not by a Reminder object.
     */
    fun handleAlarmFired(reminderId: Int)

    fun initializeReminders()

    /**
     * Returns a Boolean, while needExactAlarmPermission reports the same area as a
     * flow of events.
     */
    fun checkExactAlarmPermission(): Boolean

    fun needExactAlarmPermission(): StateFlow<Event<Unit>>
}
