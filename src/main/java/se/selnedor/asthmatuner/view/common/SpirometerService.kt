/*
 * Runs a spirometer measurement as a foreground service, with an ongoing notification that opens
 * the app when tapped. A start command promotes the service to the foreground only when it is not
 * already running; repeated starts just return. Bound clients in the same process use LocalBinder
 * to reach the instance or to end the measurement, which clears the flag, removes the notification
 * and stops the service.
 */
package se.selnedor.asthmatuner.view.common

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.reminders.NotificationUtils

class SpirometerService : LifecycleService() {

    private val binder = LocalBinder()
    private var running = false

    private fun createNotification(): Notification {
        val title = applicationContext.getString(R.string.spinhalerId)
        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle(title)
            color = ContextCompat.getColor(this@SpirometerService, R.color.selnedor_primary_medium)
            setContentText(getString(R.string.selnedor_spin_measuring_message))
            // Ongoing with no auto-cancel, so neither a swipe nor a tap removes it; only stop()
            // does.
            setAutoCancel(false)
            setContentIntent(NotificationUtils.openAppPendingIntent(this@SpirometerService))
            setSmallIcon(R.drawable.ic_status_notification)
            color = ContextCompat.getColor(this@SpirometerService, R.color.selnedor_primary_medium)
            setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
            setOngoing(true)
            priority = NotificationCompat.PRIORITY_HIGH
        }.build()
    }

    private fun cancelNotification() {
        // Clears any leftover notification with the same id before startForeground posts it again.
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
    }

    private fun stop() {
        running = false
        // STOP_FOREGROUND_REMOVE also takes down the notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? {
        // The super call lets LifecycleService advance its lifecycle on bind.
        super.onBind(intent)
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (!running) {
            cancelNotification()
            // From API 29 a foreground service type is passed; it must match a type the manifest
            // declares for the service.
            if (Build.VERSION.SDK_INT >= 29) {
                ServiceCompat.startForeground(this,
                    NOTIFICATION_ID,
                    createNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
            } else {
                startForeground(NOTIFICATION_ID, createNotification())
            }
            running = true
        }
        // If the process is killed, the system does not recreate the service.
        return Service.START_NOT_STICKY
    }

    /**
     * Inner, so it can hand out the enclosing service; this works only for binding from the same
     * process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): SpirometerService = this@SpirometerService
        fun stopMeasuring() = stop()
    }

    companion object {
        private const val CHANNEL_ID = "asthmatuner-main"
        private const val NOTIFICATION_ID = 9288
    }
}
