/*
 * Shared PendingIntent flag sets, a launcher PendingIntent for SplashActivity and time-based
 * notification ids used by the reminder receivers.
 */
package se.selnedor.asthmatuner.common.reminders

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import se.selnedor.asthmatuner.view.splash.SplashActivity

object NotificationUtils {
    const val flagsOneShotImmutable =
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    const val flagsUpdateCurrentImmutable =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    fun openAppPendingIntent(context: Context): PendingIntent {
        val notificationIntent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Request code 0 and an identical intent on every call, so repeated calls resolve to the
        // same PendingIntent.
        return PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * toInt keeps the low 32 bits of the millisecond clock, so the id can be negative. For
     * example, 4294967301 ms becomes 5. Calls made within the same millisecond return the same id.
     */
    fun getNotificationId() = System.currentTimeMillis().toInt()
}
