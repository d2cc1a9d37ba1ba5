/*
 * Posts scheduled reminder notifications. getIntent packs text, an optional title and a type code
 * into a broadcast. onReceive unpacks them, logs an analytics event for the three known notice
 * types, and then calls showNotice to build a notification that opens SplashActivity. Notices with
 * a type also get a postpone action, which broadcasts through SnoozeScheduler with the text and
 * the same id used to post the notification.
 */
package se.selnedor.asthmatuner.common.reminders

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository
import se.selnedor.asthmatuner.view.splash.SplashActivity

class GenericAlarmReceiver : BroadcastReceiver(), KoinComponent {
    val analytics: AnalyticsRepository by inject()

    private fun showNotice(context: Context?, text: String, title: String, type: Int) {
        // One time-based id serves three roles: the notification id and the request code of both
        // PendingIntents. Each notice therefore gets its own intents instead of reusing those of
        // an earlier notice.
        val id = NotificationUtils.getNotificationId()

        context?.also { ctx ->

            val intent = Intent(ctx, SplashActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            val pendingIntent =
                PendingIntent.getActivity(ctx, id, intent, NotificationUtils.flagsOneShotImmutable)

            val builder = NotificationCompat.Builder(ctx, "asthmatuner-main")
                .setSmallIcon(R.drawable.ic_icon_asthmatuner_logo)
                .setColor(ContextCompat.getColor(ctx, R.color.blue))
                .setLargeIcon(BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher))
                .setContentText(text)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // Any type other than NO_TYPE gets the postpone button. NO_TYPE is also the value
            // onReceive uses when the extra is missing.
            if (type != NO_TYPE) {
                // FLAG_UPDATE_CURRENT means that if a matching PendingIntent with this id already
                // exists, its extras are replaced with the current text and id.
                val snoozeIntent = PendingIntent.getBroadcast(
                    ctx,
                    id,
                    SnoozeScheduler.getIntent(ctx, text, id),
                    NotificationUtils.flagsUpdateCurrentImmutable
                )

                builder.addAction(R.drawable.ic_log, ctx.getString(R.string.postpone), snoozeIntent)
            }

            val notificationManager = NotificationManagerCompat.from(ctx)
            if (
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED &&
                notificationManager.areNotificationsEnabled()
            ) {
                // Nothing is posted unless the notification permission is granted and the user has
                // notifications switched on.
                notificationManager.notify(id, builder.build())
            }
        }
    }

    /**
     * NO_TYPE and any unknown type fall through without logging anything.
     */
    private fun logEvent(type: Int) {
        when (type) {
            TYPE_ONE_MONTH_NOTICE ->
                analytics.logEvent(AnalyticsEvent.NOTICE_ONE_MONTH)

            TYPE_TWO_WEEKS_NOTICE ->
                analytics.logEvent(AnalyticsEvent.NOTICE_TWO_WEEKS)

            TYPE_THREE_MONTHS_NOTICE ->
                analytics.logEvent(AnalyticsEvent.NOTICE_THREE_MONTHS)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null)
            return

        val text = intent.getStringExtra(NOTICE_TEXT).orEmpty()
        val title = intent.getStringExtra(NOTICE_TITLE).orEmpty()
        val type = intent.getIntExtra(NOTICE_TYPE, NO_TYPE)

        // Logging happens before showNotice, so the event is recorded even when context is null or
        // the notification is not posted.
        logEvent(type)

        showNotice(context, text, title, type)
    }

    companion object {
        private const val NOTICE_TEXT = "reminderText"
        private const val NOTICE_TITLE = "notice_title"
        private const val NOTICE_TYPE = "type"

        /**
         * Type codes carried in the NOTICE_TYPE extra. 0 marks a plain notice that gets neither a
         * postpone action nor an analytics event.
         */
        const val NO_TYPE = 0
        const val TYPE_TWO_WEEKS_NOTICE = 1
        const val TYPE_ONE_MONTH_NOTICE = 2
        const val TYPE_THREE_MONTHS_NOTICE = 3

        fun getIntent(app: Context, text: String, title: String? = null, type: Int): Intent {
            return Intent(app, GenericAlarmReceiver::class.java).apply {
                putExtra(NOTICE_TEXT, text)
                putExtra(NOTICE_TYPE, type)
                // A null title leaves the extra out, and onReceive then shows an empty title.
                title?.also {
                    putExtra(NOTICE_TITLE, it)
                }
            }
        }
    }
}
