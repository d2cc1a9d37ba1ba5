/*
 * Raises an alert while an exertion test is running. getIntent puts the reminder text into a
 * broadcast, and onReceive asks ExertionRepository whether the test is still in progress. If it
 * is, showNotice plays a sound, vibrates and posts a notification that opens SplashActivity. Sound
 * and vibration happen before the permission check, so they still run when the notification itself
 * is not posted.
 */
package se.selnedor.asthmatuner.common.reminders

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.repository.ExertionRepository
import se.selnedor.asthmatuner.view.splash.SplashActivity

class ExertionAlarmReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Koin's inject() is lazy, so the repository is resolved on first use in onReceive.
     */
    val exertionRepo: ExertionRepository by inject()

    private fun showNotice(context: Context?, text: String) {
        context?.also { ctx ->
            val intent = Intent(ctx, SplashActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The request code is fixed at 0, so every notice from this receiver asks for the same
            // PendingIntent, and the one-shot flag lets it fire only once.
            val pendingIntent =
                PendingIntent.getActivity(ctx, 0, intent, NotificationUtils.flagsOneShotImmutable)

            val builder = NotificationCompat.Builder(ctx, "asthmatuner-main")
                .setSmallIcon(R.drawable.ic_icon_asthmatuner_logo)
                .setColor(ContextCompat.getColor(ctx, R.color.blue))
                .setContentTitle(ctx.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // create returns null when the clip cannot be prepared, and then playback is skipped.
            // Otherwise the player releases itself when the clip ends.
            MediaPlayer.create(ctx, R.raw.asthmatuner_machine_heating_up_long)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }

            val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // Timings alternate between off and on, starting with a 500 ms pause. This gives four
            // 1000 ms buzzes over 6000 ms in total, and -1 stops the pattern from repeating.
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(500, 1000, 500, 1000, 500, 1000, 500, 1000),
                    -1
                )
            )

            val notificationManager = NotificationManagerCompat.from(ctx)
            if (
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED &&
                notificationManager.areNotificationsEnabled()
            ) {
                // Because NOTICE_ID is fixed, a new notice replaces any earlier one that is still
                // shown.
                notificationManager.notify(NOTICE_ID, builder.build())
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only notify while the test is still ongoing
        if (intent != null && exertionRepo.testInProgress())
            // A missing text extra becomes an empty string, so the notice is still shown.
            showNotice(context, intent.getStringExtra(REMINDER_TEXT).orEmpty())
    }

    companion object {
        private const val NOTICE_ID = 5782
        private const val REMINDER_TEXT = "reminderText"

        /**
         * Builds the broadcast that onReceive reads. The text goes under REMINDER_TEXT, the same
         * key onReceive looks up.
         */
        fun getIntent(app: Context, text: String): Intent {
            return Intent(app, ExertionAlarmReceiver::class.java).apply {
                putExtra(REMINDER_TEXT, text)
            }
        }
    }
}
