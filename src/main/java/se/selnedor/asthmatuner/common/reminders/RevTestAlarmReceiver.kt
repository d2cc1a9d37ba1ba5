/*
 * Alerts the user with a ringtone, a vibration pattern and a notification with fixed text when its
 * broadcast arrives. The intent's contents are not read, so any non-null intent triggers
 * showNotice. Sound and vibration start before the permission check, so they play even when the
 * notification cannot be posted.
 */
package se.selnedor.asthmatuner.common.reminders

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.splash.SplashActivity

class RevTestAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            showNotice(context)
        }
    }

    private fun showNotice(context: Context?) {
        if (context == null) return
        val openTargetApp = Intent(context, SplashActivity::class.java)
        openTargetApp.action = Intent.ACTION_MAIN
        openTargetApp.addCategory(Intent.CATEGORY_LAUNCHER)
        openTargetApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every alarm.
        val pendingOpenTargetApp: PendingIntent =
            PendingIntent.getActivity(context, 0, openTargetApp, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, "asthmatuner-main")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setColor(ContextCompat.getColor(context, R.color.purple_500))
            .setContentText(context.getString(R.string.revtest_alarm))
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.revtest_alarm)))
            .setContentIntent(pendingOpenTargetApp)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val mediaPlayer = MediaPlayer.create(context, R.raw.elegant_ringtone)
        // The player releases itself once the ringtone has finished playing.
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()

        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Timings alternate off and on, starting with off: a 500 ms pause, then a 1000 ms buzz,
        // four times over, about 6 seconds in total. The -1 means the pattern is not repeated.
        val pattern: LongArray = longArrayOf(500, 1000, 500, 1000, 500, 1000, 500, 1000)
        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))

        NotificationManagerCompat.from(context).apply {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || !areNotificationsEnabled()) {
                return
            } else {
                // The fixed id 5435 makes each new alarm replace the earlier notification instead
                // of adding another.
                notify(5435, builder.build())
            }
        }
    }
}
