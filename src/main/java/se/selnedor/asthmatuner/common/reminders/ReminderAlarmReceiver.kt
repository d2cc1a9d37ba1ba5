/*
 * Turns a fired reminder alarm into a notification and reports the firing to the reminders
 * repository. getIntent builds the alarm intent with the reminder's id and display text, and
 * onReceive reads them back. onReceive posts the notification through showNotice, then calls
 * handleAlarmFired. One id from NotificationUtils serves as the notification id and as the request
 * code of both PendingIntents. That id is passed to SnoozeScheduler so the snooze action can
 * cancel this exact notification.
 */
package se.selnedor.asthmatuner.common.reminders

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Reminder
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.view.splash.SplashActivity

/*
    Receives the alarm for the time of day
    Posts a notification allowing for snoozing with timer if pressed
 */

class ReminderAlarmReceiver : BroadcastReceiver(), KoinComponent {

    val repo: RemindersRepository by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // A missing id extra yields 0, and a missing text yields an empty notification body.
            val id = it.getIntExtra(REMINDER_ID, 0)
            showNotice(context, it.getStringExtra(REMINDER_TEXT) ?: "")
            // This runs whether or not the notification was posted, because showNotice returns
            // silently when it cannot post.
            repo.handleAlarmFired(id)
        }
    }

    private fun showNotice(context: Context?, text: String) {
        val id = NotificationUtils.getNotificationId()
        if (context == null) return
        val openTargetApp = Intent(context, SplashActivity::class.java)
        openTargetApp.action = Intent.ACTION_MAIN
        openTargetApp.addCategory(Intent.CATEGORY_LAUNCHER)
        openTargetApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ONE_SHOT means this PendingIntent can open the app only once.
        val pendingOpenTargetApp: PendingIntent =
            PendingIntent.getActivity(context, id, openTargetApp, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val actionIntent = SnoozeScheduler.getIntent(context, text, id)
        // The request code is the notification id, so each reminder notification has its own
        // PendingIntent carrying its own text and id.
        val pendingReminderIn1Hour = PendingIntent.getBroadcast(
            context,
            id,
            actionIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On Android 8 and later, the sound, vibration and lights of the "asthmatuner-main"
        // channel take precedence over the setSound and setDefaults calls made here.
        val builder = NotificationCompat.Builder(context, "asthmatuner-main")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setColor(ContextCompat.getColor(context, R.color.purple_500))
            .setContentTitle(context.getString(R.string.reminder_title))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingOpenTargetApp)
            .setSound(Uri.parse((ContentResolver.SCHEME_ANDROID_RESOURCE + "://${context.packageName}/${R.raw.cool_notification}")))
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .addAction(R.drawable.new_alarm, context.getString(R.string.remind_in_1_hour), pendingReminderIn1Hour)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        NotificationManagerCompat.from(context).apply {
            // If POST_NOTIFICATIONS is not granted or the user has turned notifications off,
            // nothing is posted and showNotice simply returns.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || !areNotificationsEnabled()) {
                return
            } else {
                notify(id, builder.build())
            }
        }
    }

    companion object {
        private const val REMINDER_ID = "reminderId"
        private const val REMINDER_TEXT = "reminderText"
        /**
         * Builds the alarm intent, and its extra keys match the ones onReceive reads.
         */
        fun getIntent(app: Context, reminder: Reminder): Intent {
            return Intent(app, ReminderAlarmReceiver::class.java).apply {
                putExtra(REMINDER_ID, reminder.id)
                putExtra(REMINDER_TEXT, reminder.displayText)
            }
        }
    }

}
