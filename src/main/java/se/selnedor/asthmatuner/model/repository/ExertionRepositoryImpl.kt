/*
 * Schedules the exertion-test reminder alarms and loads or posts exertion sessions.
 * scheduleTestAlarms sets six alarm-clock alarms at fixed offsets from one timestamp, and
 * scheduleEndExertionAlarm sets one more alarm eight minutes ahead. Each PendingIntent is kept in
 * a field so the matching cancel method can pass the same object to AlarmManager. Alarms are set
 * only when the reminders repository reports exact-alarm permission, but the intents are stored
 * and the in-progress flag is raised either way. The two network methods follow the
 * OldNetworkResource pattern and write results into field-level LiveData that loadFromDb returns.
 */
package se.selnedor.asthmatuner.model.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.reminders.ExertionAlarmReceiver
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.ExertionSession
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource

class ExertionRepositoryImpl(
    private val webService: Api,
    private val memoryCache: MemoryCache,
    private val app: Context,
    private val alarmManager: AlarmManager,
    private val appExecutors: AppExecutors,
    private val authRepo: AuthenticationRepository,
    private val remindersRepo: RemindersRepository
) : ExertionRepository {

    /**
     * These are kept between calls because cancelling needs the PendingIntent that was scheduled.
     * They are overwritten on each schedule and never set back to null.
     */
    private var testReminderIntent1: PendingIntent? = null
    private var testReminderIntent2: PendingIntent? = null
    private var testReminderIntent3: PendingIntent? = null
    private var testReminderIntent4: PendingIntent? = null
    private var testReminderIntent5: PendingIntent? = null
    private var testReminderIntent6: PendingIntent? = null
    private var endExertionIntent: PendingIntent? = null

    /**
     * This flag lives only in this instance's memory. Either schedule method raises it, and only
     * cancelTestAlarms lowers it.
     */
    private var testInProgress = false

    /**
     * Base for the broadcast request codes. Each alarm adds its minute offset, giving 17 for the
     * end alarm and 10, 12, 14, 19, 24 and 39 for the test alarms, so no two alarms share a
     * PendingIntent.
     */
    private val notificationId = 9

    override fun testInProgress(): Boolean {
        return testInProgress
    }

    override fun scheduleEndExertionAlarm() {
        testInProgress = true
        // The local time is turned into epoch milliseconds through the system default zone below.
        // For example, a call at 14:00 sets the end alarm for 14:08.
        val triggerDateTime = LocalDateTime.now().plusMinutes(8)
        val text = app.getString(R.string.end_exertion_text)
        val intent = ExertionAlarmReceiver.getIntent(app, text)
        // With FLAG_UPDATE_CURRENT, a repeat call with request code 17 updates the existing
        // PendingIntent's extras with the new text instead of creating a second one.
        // FLAG_IMMUTABLE stops the intent from being filled in when it is sent.
        val pendingIntent = PendingIntent.getBroadcast(app, notificationId+8, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Without exact-alarm permission nothing is scheduled, yet the intent is still stored
        // below and testInProgress is already true.
        if (remindersRepo.checkExactAlarmPermission()) {
            // setAlarmClock fires at the exact time, and the null show intent means no separate
            // screen is attached to the alarm-clock entry.
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    triggerDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent
            )
        }

        endExertionIntent = pendingIntent
    }

    /**
     * Does nothing if the end alarm was never scheduled, and it leaves testInProgress unchanged.
     */
    override fun cancelEndExertionAlarm() {
        endExertionIntent?.let {
            alarmManager.cancel(it)
        }
    }

    override fun scheduleTestAlarms(extraMinutes: Int) {
        testInProgress = true
        // All six trigger times come from this single timestamp, so their spacing stays fixed even
        // if scheduling takes a moment.
        val now = LocalDateTime.now()

        val text = app.getString(R.string.start_exertion_text)
        val intent = ExertionAlarmReceiver.getIntent(app, text)
        val pendingIntent = PendingIntent.getBroadcast(app, notificationId+1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (remindersRepo.checkExactAlarmPermission()) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    now.plusMinutes(1 + extraMinutes.toLong())
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent
            )
        }
        testReminderIntent1 = pendingIntent

        // The number in the text is the plain offset and does not include extraMinutes. With
        // extraMinutes = 2, the alarm labelled 3 fires five minutes after now.
        val text2 = String.format(app.getString(R.string.remind_exertion_text), "3")
        val intent2 = ExertionAlarmReceiver.getIntent(app, text2)
        val pendingIntent2 = PendingIntent.getBroadcast(app, notificationId+3, intent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (remindersRepo.checkExactAlarmPermission()) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    now.plusMinutes(3 + extraMinutes.toLong())
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent2
            )
        }
        testReminderIntent2 = pendingIntent2

        val text3 = String.format(app.getString(R.string.remind_exertion_text), "5")
        val intent3 = ExertionAlarmReceiver.getIntent(app, text3)
        val pendingIntent3 = PendingIntent.getBroadcast(app, notificationId+5, intent3, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (remindersRepo.checkExactAlarmPermission()) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    now.plusMinutes(5 + extraMinutes.toLong())
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent3
            )
        }
        testReminderIntent3 = pendingIntent3

        val text4 = String.format(app.getString(R.string.remind_exertion_text), "10")
        val intent4 = ExertionAlarmReceiver.getIntent(app, text4)
        val pendingIntent4 = PendingIntent.getBroadcast(app, notificationId+10, intent4, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (remindersRepo.checkExactAlarmPermission()) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    now.plusMinutes(10 + extraMinutes.toLong())
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent4
            )
        }
        testReminderIntent4 = pendingIntent4

        val text5 = String.format(app.getString(R.string.remind_exertion_text), "15")
        val intent5 = ExertionAlarmReceiver.getIntent(app, text5)
        val pendingIntent5 = PendingIntent.getBroadcast(app, notificationId+15, intent5, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (remindersRepo.checkExactAlarmPermission()) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    now.plusMinutes(15 + extraMinutes.toLong())
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent5
            )
        }
        testReminderIntent5 = pendingIntent5

        val text6 = String.format(app.getString(R.string.remind_exertion_text), "30")
        val intent6 = ExertionAlarmReceiver.getIntent(app, text6)
        val pendingIntent6 = PendingIntent.getBroadcast(app, notificationId+30, intent6, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (remindersRepo.checkExactAlarmPermission()) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    now.plusMinutes(30 + extraMinutes.toLong())
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    null
                ),
                pendingIntent6
            )
        }
        testReminderIntent6 = pendingIntent6
    }

    /**
     * Cancels only the six test alarms, so the end alarm stays set until cancelEndExertionAlarm is
     * called. The null checks skip any alarm that was never scheduled.
     */
    override fun cancelTestAlarms() {
        testInProgress = false

        testReminderIntent1?.let {
            alarmManager.cancel(it)
        }

        testReminderIntent2?.let {
            alarmManager.cancel(it)
        }

        testReminderIntent3?.let {
            alarmManager.cancel(it)
        }

        testReminderIntent4?.let {
            alarmManager.cancel(it)
        }

        testReminderIntent5?.let {
            alarmManager.cancel(it)
        }

        testReminderIntent6?.let {
            alarmManager.cancel(it)
        }
    }

    /**
     * Shared by every getExertionSessions call: each resource's loadFromDb returns this holder,
     * and saveCallResult replaces its list.
     */
    private val _getExertionSessions = MutableLiveData<List<ExertionSession>>()
    override fun getExertionSessions(): LiveData<OldResource<List<ExertionSession>>> {
        return object : OldNetworkResource<List<ExertionSession>, List<ExertionSession>>(appExecutors) {

            override fun shouldFetch(data: List<ExertionSession>?) = true

            override fun loadFromDb() = _getExertionSessions

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            /**
             * The token and current patient id are read when the call is created, not when the
             * repository is built.
             */
            override fun createCall() = webService.getExertionTests(memoryCache.oldGetTokenString(), memoryCache.currentPatientId)

            override fun saveCallResult(item: List<ExertionSession>) = _getExertionSessions.setValue(item)
        }.asLiveData()
    }

    /**
     * Holds the session the server returned for the latest post and is shared across all post
     * calls.
     */
    private val _postExertionSession = MutableLiveData<ExertionSession>()
    override fun postExertionSession(exertionSession: ExertionSession): LiveData<OldResource<ExertionSession>> {
        return object : OldNetworkResource<ExertionSession, ExertionSession>(appExecutors) {

            override fun shouldFetch(data: ExertionSession?) = true

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            override fun loadFromDb() = _postExertionSession

            override fun createCall() = webService.postExertionTest(memoryCache.oldGetTokenString(), exertionSession)

            /**
             * Stores the server's returned session, not the object that was passed in.
             */
            override fun saveCallResult(item: ExertionSession) = _postExertionSession.setValue(item)
        }.asLiveData()
    }

}
