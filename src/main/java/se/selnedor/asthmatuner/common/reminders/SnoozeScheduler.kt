/*
 * Handles the snooze action of a reminder notification. It schedules the same text to fire again
 * one hour from now through GenericAlarmReceiver, then removes the notification. getIntent, used
 * by ReminderAlarmReceiver, carries the text and the notification id that onReceive reads back.
 */
package se.selnedor.asthmatuner.common.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import se.selnedor.asthmatuner.model.repository.RemindersRepository

/*
    Triggered from the notification and schedules another alarm
 */

class SnoozeScheduler: BroadcastReceiver(), KoinComponent {

    val repo: RemindersRepository by inject()
    val alarmManager: AlarmManager by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val text = it.getStringExtra(NOTIFICATION_TEXT)
            // A missing id falls back to 0, so the cancel below would then target notification 0.
            scheduleSnoozeAlarm(context, text ?: "", it.getIntExtra(NOTIFICATION_ID, 0))
        }
    }

    private fun scheduleSnoozeAlarm(context: Context?, text: String, id: Int) {
        if (context == null) return
        val reminder = GenericAlarmReceiver.getIntent(context, text, null, 0)
        val applicationTimeZone: ZoneId = ZoneId.systemDefault()
        // Adds one hour to the device's local clock time, then fixes that time in the system zone
        // to get an epoch instant.
        val nextInstant: ZonedDateTime = LocalDateTime.now().plusHours(1).atZone(applicationTimeZone)
        // The request code is the fixed 7001, not the notification id. So snoozes with matching
        // intents share one PendingIntent, and set() replaces any alarm still pending for it.
        val reminderPendingIntent = PendingIntent.getBroadcast(
            context,
            7001,
            reminder,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // RTC_WAKEUP wakes the device. On API 19 and later, set() may deliver the alarm late.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            nextInstant.toInstant().toEpochMilli(),
            reminderPendingIntent)

        // Dismisses the notification whose snooze button was pressed, using the id it was built
        // with.
        NotificationManagerCompat.from(context).cancel(id)
    }

    companion object {
        private const val NOTIFICATION_TEXT = "NotificationText"
        private const val NOTIFICATION_ID = "NotificationId"
        fun getIntent(app: Context, text: String, id: Int): Intent {
            return Intent(app, SnoozeScheduler::class.java).apply {
                putExtra(NOTIFICATION_TEXT, text)
                putExtra(NOTIFICATION_ID, id)
            }
        }
    }
}
