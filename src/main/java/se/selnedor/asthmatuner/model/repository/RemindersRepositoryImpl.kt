/*
 * Keeps user reminders in the Room DAO and mirrors them as AlarmManager broadcasts. It also
 * schedules fixed follow-up alarms: asthma and COPD auto reminders, a COPD healthcare-contact
 * reminder and an unanswered-evaluation alarm, each built from parameters persisted in
 * LocalStorage. Reminder edits run on the disk executor, write the DAO and then call
 * initializeReminders. That call reloads every reminder, reschedules them together with both
 * auto-reminder sets, and publishes the list to LiveData on the main thread. Each follow-up
 * schedule is stored first and then rebuilt from storage by a private create or load method, which
 * is also what cancels it. User reminders use their id as the PendingIntent request code, while
 * the follow-ups use fixed numbers.
 */
package se.selnedor.asthmatuner.model.repository

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ha.*
import ha.g_2
import ha.i_2
import ha.j_2
import ha.m_2
import ha.n_2
import ha.p_2
import ha.q_2

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId.systemDefault

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.reminders.GenericAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.ReminderAlarmReceiver
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.room.ReminderDao
import se.selnedor.asthmatuner.model.models.AlarmParams
import se.selnedor.asthmatuner.model.models.AutoReminderParams
import se.selnedor.asthmatuner.model.models.CopdAutoReminderParams
import se.selnedor.asthmatuner.model.models.CopdContactHealthcareReminderParams
import se.selnedor.asthmatuner.model.models.Reminder
import se.selnedor.asthmatuner.model.repository.android.BuildProvider
import se.selnedor.asthmatuner.utils.DateTimeUtils

/** Implementation of Reminders api manager  */
class RemindersRepositoryImpl(
    private val app: Context,
    private val alarmManager: AlarmManager,
    private val appExecutors: AppExecutors,
    private val reminderDao: ReminderDao,
    private val localStorage: LocalStorage,
    private val buildProvider: BuildProvider,
    private val dateTime: DateTime
) : RemindersRepository {

    /**
     * Backing store for the reminders property; written only from the main-thread executor in
     * initializeReminders.
     */
    private val liveData = MutableLiveData<List<Reminder>>()

    // The initial event is consumed right away so it does not trigger a permission request
    private val needExactAlarmPermission = MutableStateFlow(Event(Unit).also { it.getContentIfNotHandled() })

    /**
     * Seeds the examples on first run only; the stored flag stops them from being added again on
     * later calls. Then, on the disk thread, it reschedules every stored reminder and both
     * auto-reminder sets. It never calls createAlarm or createCopdContactHealthCareReminder, so
     * those two alarms are not rebuilt here.
     */
    override fun initializeReminders() {
        if (!localStorage.exampleRemindersHaveBeenInitialized()) {
            addExampleReminders()
            localStorage.setExampleRemindersInitialized()
        }
        // DAO reads must stay off the main thread, so loading and scheduling happen on the disk
        // executor.
        appExecutors.diskIO().execute {
            val reminders = reminderDao.getAll()
            scheduleAlarms(reminders)
            scheduleAutoAlarm()
            loadAndSetCopdAutoReminders()
            // LiveData.value may only be set on the main thread, so the loaded list is posted back
            // there.
            appExecutors.mainThread().execute { liveData.value = reminders }
        }
    }

    /**
     * Disabled reminders are not deleted. The refresh that follows cancels their alarms, because
     * scheduleAlarms cancels any reminder with enabled false.
     */
    override fun disableAllUserSetReminders() {
        appExecutors.diskIO().execute {
            val reminders: List<Reminder> = reminderDao.getAll()
            for (reminder in reminders) {
                val modifiedReminder = reminder.copy(enabled = false)
                reminderDao.insert(modifiedReminder)
            }
            initializeReminders()
        }
    }

    /**
     * The alarm is cancelled before the row is deleted, while the reminder's id and fields are
     * still at hand to rebuild the matching PendingIntent.
     */
    override fun removeReminder(reminder: Reminder) {
        appExecutors.diskIO().execute {
            unscheduleAlarm(reminder)
            reminderDao.delete(reminder)
            initializeReminders()
        }
    }

    override fun addReminder(reminder: Reminder) {
        appExecutors.diskIO().execute {
            reminderDao.insert(reminder)
            initializeReminders()
        }
    }

    /**
     * Exposes the mutable list as read-only LiveData.
     */
    override val reminders: LiveData<List<Reminder>>
        get() = liveData

    /**
     * A repeating reminder stays enabled, and the refresh schedules its next weekday. A one-off
     * reminder is saved as disabled first, because otherwise scheduleAlarms would move its time to
     * the next day and fire it again.
     */
    override fun handleAlarmFired(reminderId: Int) {
        appExecutors.diskIO().execute {
            val reminder = reminderDao.getReminderById(reminderId)
            val isRepeating = reminder.isRepeating()
            if (isRepeating) {
                initializeReminders()
            } else {
                reminder.enabled = false
                addReminder(reminder)
            }
        }
    }

    /**
     * The version is read through buildProvider, which lint does not recognise as an SDK check, so
     * the API 31 call would otherwise be flagged.
     */
    @SuppressLint("NewApi")
    override fun checkExactAlarmPermission(): Boolean {
        // Below Android S (API 31) exact alarms need no permission, so this returns true. On S and
        // later it returns false and publishes a fresh permission event when
        // canScheduleExactAlarms is false.
        val buildVersion = buildProvider.buildSDKVersion()
        val newEvent = if (buildVersion >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Event(Unit)
        } else null

        newEvent?.run {
            needExactAlarmPermission.value = this
            return false
        }
        return true
    }

    /**
     * Each addReminder queues its own insert and refresh on the disk executor, so the three
     * examples are written one after another in that order.
     */
    private fun addExampleReminders() {
        // Adds the example reminders
        val message = app.getString(R.string.repository_medication_oral_corticosteroid_message)
        val orsReminder = Reminder(0,8,0,true,false,false,false, false, false,false,false, message, "")
        addReminder(orsReminder)

        val text = app.getString(R.string.repository_evaluation_morning)
        val eveningReminder = Reminder(0,8,0,true,true,true,true,true, true, true,false, text, "")
        addReminder(eveningReminder)

        val afterText = app.getString(R.string.repository_evaluation_evening)
        val afterEveningReminder = Reminder(0, 17,0,true,true,true,true,true, true, true, false, afterText, "")
        addReminder(afterEveningReminder)
    }

    /**
     * Schedules a set of alarms given a list of [Reminder]s. Any reminder already scheduled with
     * the same request code will effectively be overwritten.
     *
     * @param reminders a list of reminders which should be scheduled
     */
    private fun scheduleAlarms(reminders: List<Reminder>) {
        // The PendingIntent for each reminder is keyed by reminder.id, so rescheduling replaces
        // the earlier alarm and cancel finds it.
        for (reminder in reminders) {
            val i = ReminderAlarmReceiver.getIntent(app, reminder)
            val now = LocalDateTime.now()

            // Set time we are remindering at
            var dateTime = LocalDateTime.now()
                .withHour(reminder.hourOfDay)
                .withMinute(reminder.minuteOfHour)
                .withSecond(0)
                .withNano(0)

            // Worked case for a one-off reminder at 08:00: with now at 09:30 the time has passed,
            // so the alarm is set for tomorrow at 08:00. A repeating reminder instead gets the
            // next enabled weekday from findNextUp, which throws if none matches within eight
            // days.
            if (reminder.isRepeating()) {
                dateTime = findNextUp(now, dateTime, reminder)
            } else {
                if (now.isAfter(dateTime)) {
                    // Scheduled for tomorrow if a OTO today.
                    dateTime = dateTime.plusDays(1)
                }
            }
            val pendingIntent = PendingIntent.getBroadcast(
                app, reminder.id, i,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            // An enabled reminder is set only when the exact-alarm check passes. Otherwise nothing
            // is scheduled, and the check raises the permission event for the UI.
            if (reminder.enabled) {
                val exactAlarmPermission: Boolean = checkExactAlarmPermission()
                if(exactAlarmPermission) {
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        dateTime.atZone(systemDefault()).toInstant().toEpochMilli(),
                        pendingIntent
                    )
                }
            } else {
                alarmManager.cancel(pendingIntent)
            }
        }
    }

    /*
    Schedules the auto reminders two weeks, one month and three months after the params were created
     */
    private fun scheduleAutoAlarm() {
        // Without stored params there is nothing to schedule. The params persist, so every
        // initializeReminders call rebuilds these alarms.
        val params = localStorage.loadAutoReminderParams() ?: return

        // Load the params
        val iTwoWeeks = GenericAlarmReceiver.getIntent(
            app,
            params.twoWeekMessage, type = 1
        )
        val iOneMonth = GenericAlarmReceiver.getIntent(
            app, params.oneMonthMessage, type = 2
        )
        val iThreeMonths = GenericAlarmReceiver.getIntent(
            app, params.threeMonthMessage, type = 3
        )
        val zone = systemDefault()
        val now = LocalDateTime.now()
        val createdDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(params.time), zone
        )
        // Worked case: for params created at 10:00, release builds fire two weeks, one month and
        // three months later. Debug builds use 10:01, 12:00 and three days later so the alarms can
        // be seen sooner.
        var twoWeeksAfter = createdDate.plusWeeks(2)
        var oneMonthAfter = createdDate.plusMonths(1)
        var threeMonthsAfter = createdDate.plusMonths(3)
        if (buildProvider.debugBuild()) {
            twoWeeksAfter = createdDate.plusMinutes(1)
            oneMonthAfter = createdDate.plusHours(2)
            threeMonthsAfter = createdDate.plusDays(3)
        }
        // Request codes 5001 to 5003 are fixed, and FLAG_UPDATE_CURRENT replaces the extras on a
        // reschedule instead of adding a second alarm.
        val piTwoWeeks = PendingIntent.getBroadcast(
            app, 5001, iTwoWeeks,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val piOneMonth = PendingIntent.getBroadcast(
            app, 5002, iOneMonth,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val piThreeMonths = PendingIntent.getBroadcast(
            app, 5003, iThreeMonths,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        // AlarmManager fires an alarm with a past time straight away. Skipping past times keeps
        // each refresh from repeating follow-ups that were already due.
        if (twoWeeksAfter.isAfter(now)) {
            alarmManager.set(
                AlarmManager.RTC,
                twoWeeksAfter.atZone(zone).toInstant().toEpochMilli(),
                piTwoWeeks
            )
        }
        if (oneMonthAfter.isAfter(now)) {
            alarmManager.set(
                AlarmManager.RTC,
                oneMonthAfter.atZone(zone).toInstant().toEpochMilli(),
                piOneMonth
            )
        }
        if (threeMonthsAfter.isAfter(now)) {
            alarmManager.set(
                AlarmManager.RTC,
                threeMonthsAfter.atZone(zone).toInstant().toEpochMilli(),
                piThreeMonths
            )
        }
    }

    /**
     * Rebuilds the same intent and request code as scheduleAlarms, so the cancel matches the alarm
     * that was set.
     */
    private fun unscheduleAlarm(reminder: Reminder) {
        val i = ReminderAlarmReceiver.getIntent(app, reminder)
        val pendingIntent = PendingIntent.getBroadcast(
            app, reminder.id, i,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
        alarmManager.cancel(pendingIntent)
    }

    /**
     * We are going to schedule automatic reminders
     */
    override fun scheduleAutoReminder(controlLevel: String, patientFirstName: String) {
        // Generating messages
        val patientLine = String.format(
            app.getString(R.string.metadata_patient_name_nurse),
            patientFirstName
        )
        val controlLine = String.format(
            app.getString(R.string.metadata_patient_control_level),
            controlLevel
        )
        val title = patientLine + "\n" + controlLine
        val patientLine2 =
            String.format(app.getString(R.string.metadata_patient_name_nurse), patientFirstName)
        val messageWeeks = patientLine2 + "\n" + app.getString(R.string.all_weeks)
        val patientLine3 =
            String.format(app.getString(R.string.metadata_patient_name_nurse), patientFirstName)
        val messageMonths = patientLine3 + "\n" + app.getString(R.string.all_months)
        // This creation time, in epoch milliseconds, is the base that scheduleAutoAlarm adds its
        // offsets to. Calling this method again restarts all three offsets from now.
        val createdDate = LocalDateTime.now()
            .atZone(systemDefault())
            .toInstant()
            .toEpochMilli()
        val params = AutoReminderParams(
            createdDate,
            title,
            messageWeeks,
            messageMonths
        )

        // Insert a AutoReminderParams item into localStorage
        // So after we can call the private scheduleAutoAlarm()
        // and we can schedule all the remainders
        localStorage.insertAutoReminderParams(params)
        scheduleAutoAlarm()
    }

    /*
    We are going to implement a reminder to remember to the
    healthcare contact arrange
     */
    override fun scheduleCopdContactHealthcareReminder() {
        // The trigger time is computed once here and stored, so later scheduling and cancelling
        // read it back instead of recomputing it.
        val contentTitle = app.getString(R.string.all_copd_contact_healthcare_reminder_title)
        val contentText = app.getString(R.string.all_contact_healthcare)
        // Debug builds take a different branch from release builds for the trigger time.
        val notificationTime =  if (buildProvider.debugBuild()) {
            q_2.b(
                DateTimeUtils.plus(dateTime.currentLocalDateTime(), 1L, g_2.d()),
                p_2.a()
            )
        } else {
            // Next day at 10:00
            q_2.b(
                n_2.b(m_2.d(dateTime.currentLocalDateTime().e(), 1, g_2.a()), 10, 0, 0, 0, 12, null),
                p_2.a()
            )
        }
        // createCopdContactHealthCareReminder reads these params back from storage, so they must
        // be inserted before it is called.
        val params = CopdContactHealthcareReminderParams(
            notificationTime.n(),
            contentText,
            contentTitle
        )
        localStorage.insertCOPDContactHealthCareReminderParams(params)
        createCopdContactHealthCareReminder()
    }

    /**
     * Collectors receive a new Event each time checkExactAlarmPermission finds the permission
     * missing.
     */
    override fun needExactAlarmPermission(): StateFlow<Event<Unit>> {
        return needExactAlarmPermission
    }

    /**
     * The alarm is cancelled before the params are cleared. The create method returns early when
     * no params are stored, so clearing first would leave the alarm set.
     */
    override fun removeCopdContactHealthcareReminder() {
        createCopdContactHealthCareReminder(false)
        localStorage.insertCOPDContactHealthCareReminderParams(null)
    }

    /**
     * Worked case: called at 20:00, the alarm is due 36 hours later, at 08:00 two days on.
     */
    override fun scheduleEvaluationAutoAlarm(patientFirstName: String) {
        val patientLine = String.format(app.getString(R.string.metadata_patient_name_nurse), patientFirstName)
        val title = patientLine + "\n" + app.getString(R.string.metadata_registration_unanswered_evaluation)
        val createdDate = LocalDateTime.now()
                .plusHours(36)
                .atZone(systemDefault())
                .toInstant()
                .toEpochMilli()
        val params = AlarmParams(createdDate, title)
        localStorage.insertAlarmParams(params)
        createAlarm()
    }

    /**
     * The order matters as in removeCopdContactHealthcareReminder: cancel while the params still
     * exist, then clear them.
     */
    override fun removeEvaluationAutoAlarm() {
        createAlarm(false)
        localStorage.insertAlarmParams(null)
    }

    /**
     * Request code 6001 identifies this alarm. With enable false, or with a stored time already
     * past, the same PendingIntent is cancelled instead of set.
     */
    private fun createAlarm(enable: Boolean = true) {
        val params = localStorage.loadAlarmParams() ?: return
        val iPostponed: Intent = GenericAlarmReceiver.getIntent(
            app,
            params.message, type = 0
        )
        val zone = systemDefault()
        val now = LocalDateTime.now()
        val createdDate: LocalDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(params.time), zone
        )
        val piPostponed: PendingIntent = PendingIntent.getBroadcast(
            app, 6001, iPostponed,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The alarm is set with RTC, not RTC_WAKEUP, and it is not an exact alarm, so it is not
        // gated on the exact-alarm permission.
        if(enable && createdDate.isAfter(now)) {
            alarmManager.set(
                AlarmManager.RTC,
                createdDate
                    .atZone(zone)
                    .toInstant()
                    .toEpochMilli(),
                piPostponed
            )
        } else {
            alarmManager.cancel(piPostponed)
        }
    }

    /**
     * Works like createAlarm but uses the COPD request code and passes a title to the receiver
     * intent. A stored trigger time that is not in the future leads to a cancel.
     */
    private fun createCopdContactHealthCareReminder(enable: Boolean = true) {
        val params = localStorage
            .loadCOPDContactHealthCareReminderParams()
            ?: return
        val iPostponed: Intent =
            GenericAlarmReceiver.getIntent(
                app,
                params.message,
                params.title,
                0
            )
        val piPostponed = PendingIntent.getBroadcast(
            app, COPD_CONTACT_HEALTHCARE_REQUEST_CODE, iPostponed,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if(enable && params.triggerTimeMillis > dateTime.now().n()) {
            alarmManager.set(
                AlarmManager.RTC,
                params.triggerTimeMillis,
                piPostponed
            )
        } else {
            alarmManager.cancel(piPostponed)
        }
    }

    /**
     * Stores a fresh creation time with all six strings, then schedules from storage. Calling this
     * again restarts the three COPD offsets.
     */
    override fun scheduleCopdAutoReminder() {
        val messageTwoWeeks: String = app.getString(R.string.all_copd_problem_with_plan_reminder_message)
        val title: String = app.getString(R.string.all_copd_problem_with_plan_reminder_title)
        val messageMonths: String = app.getString(R.string.all_copd_problem_with_plan_reminder_message_month)
        val titleMonths: String = app.getString(R.string.all_copd_problem_with_plan_reminder_title_month)
        val threeMonthMessage: String = app.getString(R.string.all_copd_problem_with_plan_reminder_message_three_month)
        val threeMonthTitle: String = app.getString(R.string.all_copd_problem_with_plan_reminder_title_three_month)
        val params = CopdAutoReminderParams(
            dateTime.now().n(),
            messageMonths, messageTwoWeeks,
            titleMonths, title,
            threeMonthTitle, threeMonthMessage
        )
        localStorage.insertCopdAutoReminderParams(params)
        loadAndSetCopdAutoReminders()
    }

    /*
    Schedules the COPD reminders two weeks, one month and three months after the params were created
    */
    private fun loadAndSetCopdAutoReminders() {
        // Same flow as scheduleAutoAlarm, but the time comes from the injected dateTime and the
        // request codes are 6201 to 6203.
        val params = localStorage.loadCopdAutoReminderParams() ?: return

        // Load the params
        val iTwoWeeks = GenericAlarmReceiver.getIntent(
            app, params.twoWeekMessage,
            params.twoWeekTitle,
            1
        )
        val iOneMonth = GenericAlarmReceiver.getIntent(
            app, params.oneMonthMessage,
            params.oneMonthTitle,
            2
        )
        val iThreeMonth = GenericAlarmReceiver.getIntent(
            app, params.threeMonthMessage, params.threeMonthTitle, 3
        )

        val now = dateTime.now()
        val createdTime = i_2.b(params.createdTimeEpochMilli)
        var twoWeeksAfter = j_2.c(createdTime, 2, g_2.g(), p_2.a())
        var oneMonthAfter = j_2.c(createdTime, 1, g_2.e(), p_2.a())
        var threeMonthAfter = j_2.c(createdTime, 3, g_2.e(), p_2.a())
        // Worked debug case: with a creation time of 12:00, the alarms fall at 12:02, 12:05 and
        // 12:10.
        if (buildProvider.debugBuild()) {
            twoWeeksAfter = createdTime.plus(2, DateTimeUnit.MINUTE)
            oneMonthAfter = createdTime.plus(5, DateTimeUnit.MINUTE)
            threeMonthAfter = createdTime.plus(10, DateTimeUnit.MINUTE)
        }

        val piTwoWeeks = PendingIntent.getBroadcast(
            app, COPD_TWO_WEEK_REQUEST_CODE, iTwoWeeks,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val piOneMonth = PendingIntent.getBroadcast(
            app, COPD_ONE_MONTH_REQUEST_CODE, iOneMonth,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val piThreeMonths = PendingIntent.getBroadcast(
            app, COPD_THREE_MONTH_REQUEST_CODE, iThreeMonth,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Only future times are set, so a refresh does not fire follow-ups that have already
        // passed straight away.
        if (twoWeeksAfter > now) {
            alarmManager.set(
                AlarmManager.RTC,
                twoWeeksAfter.n(),
                piTwoWeeks
            )
        }
        if (oneMonthAfter > now) {
            alarmManager.set(
                AlarmManager.RTC,
                oneMonthAfter.n(),
                piOneMonth
            )
        }
        if (threeMonthAfter > now) {
            alarmManager.set(
                AlarmManager.RTC,
                threeMonthAfter.n(),
                piThreeMonths
            )
        }
    }

    /**
     * These codes are distinct from each other and from the 5001 to 5003 and 6001 codes used
     * above, so scheduling or cancelling one of these alarms leaves the others alone.
     */
    companion object {
        private const val COPD_CONTACT_HEALTHCARE_REQUEST_CODE = 6204
        private const val COPD_TWO_WEEK_REQUEST_CODE = 6201
        private const val COPD_ONE_MONTH_REQUEST_CODE = 6202
        private const val COPD_THREE_MONTH_REQUEST_CODE = 6203
    }
}
