/*
 * Runs as a foreground service with an ongoing, non-dismissable notification while a device
 * connection is made. In-process clients bind through LocalBinder to reach the instance and ask
 * isRunning. onStartCommand promotes the service to the foreground only on the first start,
 * guarded by running. From Android Q onward it declares the connected-device foreground type. It
 * asks not to be restarted after the system kills it.
 */
package se.selnedor.asthmatuner.view.alritra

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

class UpdateService : LifecycleService() {
    /**
     * Every onBind returns this one binder. It exposes the service object directly, so it works
     * only for clients in the same process.
     */
    private val binder = LocalBinder()

    /**
     * Becomes true after the first foreground start and is never reset in this class, so later
     * start commands return without posting again.
     */
    private var running = false

    inner class LocalBinder : Binder() {
        fun getService(): UpdateService {
            return this@UpdateService
        }
    }

    /**
     * The notification is ongoing and not auto-cancelled, and tapping it opens the app through
     * NotificationUtils. It is posted on CHANNEL_ID, which this class does not create; on Android
     * O and later that channel must already be registered.
     */
    private fun buildNotification(): Notification {
        val notificationTitle = applicationContext.getString(R.string.connecting_notification_title)

        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID).apply {
            setContentTitle(notificationTitle)
            setColor(ContextCompat.getColor(applicationContext, R.color.colorButtonNormal))
            setContentText(getString(R.string.connecting_notification))
            setContentIntent(NotificationUtils.openAppPendingIntent(this@UpdateService))

            setSmallIcon(R.drawable.ic_notification_2)
            setAutoCancel(false)

            setSmallIcon(R.drawable.ic_notification)

            setColor(ContextCompat.getColor(applicationContext, R.color.colorButtonNormal))

            val largeIcon = BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher_foreground)

            setLargeIcon(largeIcon)

            setOngoing(true)

            setPriority(1)
        }

        return builder.build()
    }

    override fun onBind(intent: Intent): IBinder {
        // The super call lets LifecycleService dispatch its lifecycle event for the bind.
        super.onBind(intent)
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        if (!running) {
            cancelNotification()

            // The three-argument form with a foreground service type is used only from Q; older
            // versions use the plain two-argument startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(
                        this,
                        NOTIFICATION_ID,
                        buildNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                )
            } else {
                startForeground(NOTIFICATION_ID, buildNotification())
            }

            // Set only after startForeground has run, so a repeated start command cannot promote
            // the service twice.
            running = true
        }

        // Don't restart this service if the system kills it.
        return Service.START_NOT_STICKY
    }

    private fun cancelNotification() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        notificationManager.cancel(9287)
    }

    /**
     * Clients read this through the instance returned by LocalBinder.getService.
     */
    fun isRunning(): Boolean {
        return running
    }

    companion object {
        private const val NOTIFICATION_ID = 9286
        private const val CHANNEL_ID = "asthmatuner-main"
    }
}
