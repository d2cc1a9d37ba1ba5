/*
 * Shows a notification offering three quick replies to a relative's patient. getIntent encodes the
 * text, the patient id and a CustomNotificationIds name. onReceive decodes them, and showNotice
 * picks a string array by reaction kind, shuffles it and places its first three entries on buttons
 * in the expanded custom view. Each button starts RelativeReactionService with the patient id, the
 * notification id and that button's reply text.
 */
package se.selnedor.asthmatuner.common.reminders

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.CustomNotificationIds
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository

class RelativeReactionReceiver : BroadcastReceiver(), KoinComponent {
    val analytics: AnalyticsRepository by inject()

    private fun showNotice(
        context: Context?,
        text: String,
        relativePatientId: String,
        customNotificationId: CustomNotificationIds
    ) {
        context?.also { ctx ->
            val notificationId = NotificationUtils.getNotificationId()
            // Each reaction kind has its own resource array. Indexes 0 to 2 are read below, so the
            // chosen array must hold at least three strings.
            val notificationContent = when (customNotificationId) {
                CustomNotificationIds.CONTROLLED_ADVISOR_REACTION ->
                    ctx.resources.getStringArray(R.array.relative_controlled_asthma_text)

                CustomNotificationIds.PARTIALLY_CONTROLLED_ADVISOR_REACTION ->
                    ctx.resources.getStringArray(R.array.relative_partially_controlled_asthma_text)

                CustomNotificationIds.UNCONTROLLED_ADVISOR_REACTION ->
                    ctx.resources.getStringArray(R.array.relative_uncontrolled_asthma_text)

                else ->
                    arrayOf<String>()
            }

            // The in-place shuffle picks which three replies appear and in what order. For
            // example, with five strings, any three of them can show up in any order.
            notificationContent.shuffle()

            // This is a template: its reply-text extra is overwritten before each option, and each
            // button receives a separate copy.
            val replyIntent = Intent(ctx, RelativeReactionService::class.java).also {
                it.putExtra("RELATIVE_PATIENT_ID", relativePatientId)
                it.putExtra("NOTIFICATION_ID", notificationId)
            }

            // The collapsed view shows only the notice text; the reply buttons exist only in the
            // expanded layout.
            val collapsedNotificationView =
                RemoteViews(ctx.packageName, R.layout.notification_relative_reaction_collapsed).also {
                    it.setTextViewText(R.id.notice_text, text)
                }

            val expandedNotificationView =
                RemoteViews(
                    ctx.packageName,
                    R.layout.notification_relative_reaction_expanded
                )
                    .also { view ->
                        view.setTextViewText(R.id.notice_text, text)

                        view.setTextViewText(
                            R.id.notice_option1,
                            notificationContent[0]
                        )
                        replyIntent.putExtra(
                            "RELATIVE_REACTION_TEXT",
                            notificationContent[0]
                        )

                        // Intent(replyIntent) copies the template while it holds this option's
                        // text. Request code notificationId + 1 keeps this PendingIntent apart
                        // from the other two, because PendingIntents that differ only in their
                        // extras count as the same one.
                        view.setOnClickPendingIntent(
                            R.id.notice_option1,
                            PendingIntent.getService(
                                ctx,
                                notificationId + 1,
                                Intent(replyIntent),
                                NotificationUtils.flagsOneShotImmutable
                            )
                        )

                        view.setTextViewText(
                            R.id.notice_option2,
                            notificationContent[1]
                        )
                        replyIntent.putExtra(
                            "RELATIVE_REACTION_TEXT",
                            notificationContent[1]
                        )

                        // Offset +2 gives the second option its own PendingIntent, holding the
                        // second reply text.
                        view.setOnClickPendingIntent(
                            R.id.notice_option2,
                            PendingIntent.getService(
                                ctx,
                                notificationId + 2,
                                Intent(replyIntent),
                                NotificationUtils.flagsOneShotImmutable
                            )
                        )

                        view.setTextViewText(
                            R.id.notice_option3,
                            notificationContent[2]
                        )
                        replyIntent.putExtra(
                            "RELATIVE_REACTION_TEXT",
                            notificationContent[2]
                        )

                        // Offset +3 is for the third option. If notificationId is near
                        // Int.MAX_VALUE, the sums wrap around but still give three different
                        // request codes.
                        view.setOnClickPendingIntent(
                            R.id.notice_option3,
                            PendingIntent.getService(
                                ctx,
                                notificationId + 3,
                                Intent(replyIntent),
                                NotificationUtils.flagsOneShotImmutable
                            )
                        )
                    }

            // DecoratedCustomViewStyle keeps the system header and icons around the custom
            // collapsed and expanded layouts.
            val notification = NotificationCompat.Builder(ctx, "asthmatuner-main")
                .setSmallIcon(R.drawable.ic_icon_asthmatuner_logo)
                .setColor(ContextCompat.getColor(ctx, R.color.blue))
                .setLargeIcon(BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedNotificationView)
                .setCustomBigContentView(expandedNotificationView)

            val notificationManager = NotificationManagerCompat.from(ctx)
            if (
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED &&
                notificationManager.areNotificationsEnabled()
            ) {
                // Posted under the same id that was put into every reply intent as
                // NOTIFICATION_ID.
                notificationManager.notify(notificationId, notification.build())
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null)
            return

        // getIntent always writes all three of these extras. The stored enum name is turned back
        // into its constant with valueOf below.
        val text = intent.getStringExtra(NOTICE_TEXT)!!
        val relativePatientId = intent.getStringExtra("RELATIVE_PATIENT_ID")!!
        val id = intent.getStringExtra(CUSTOM_NOTIFICATION_ID)!!

        showNotice(context, text, relativePatientId, CustomNotificationIds.valueOf(id))
    }

    companion object {
        private const val NOTICE_TEXT = "notice_text"
        private const val CUSTOM_NOTIFICATION_ID = "custom_notification_id"

        fun getIntent(
            app: Context,
            text: String,
            relativePatientId: String,
            customNotificationId: CustomNotificationIds
        ): Intent {
            return Intent(app, RelativeReactionReceiver::class.java).apply {
                putExtra(NOTICE_TEXT, text)
                putExtra("RELATIVE_PATIENT_ID", relativePatientId)
                // Stored as the constant's name, which is the form onReceive parses with valueOf.
                putExtra(CUSTOM_NOTIFICATION_ID, customNotificationId.name)
            }
        }
    }
}
