/*
 * Sets up the process-wide state when the app starts: it starts Koin with the app and network
 * modules, creates the notification channel, and initializes reminders and analytics. It then
 * watches the whole process's lifecycle. When the app comes to the foreground it asks the user
 * repository to push, and when it goes to the background it drops the spirometer connection unless
 * a software update is running. The order inside onCreate matters, because the injected
 * repositories can only resolve once Koin has started.
 */
package se.selnedor.asthmatuner

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di2.AppModule
import di.NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import startup.AppCheck
import app.alrovik.ZalsarenTest2.SoftwareUpdateState

class AsthmatunerApplication : Application(), LifecycleEventObserver, KoinComponent {
    /**
     * These delegates look up their instances from Koin lazily, on first access, so nothing may
     * read them before startKoin has run in onCreate.
     */
    val remindersRepository: RemindersRepository by inject()
    val oldSpirometerRepository: OldSpirometerRepository by inject()
    val analyticsRepository: AnalyticsRepository by inject()
    val userRepository: UserRepository by inject()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ProcessLifecycleOwner sends ON_START when the app as a whole becomes visible and
            // ON_STOP once it has left the foreground, not for each activity.
            Lifecycle.Event.ON_START -> this.triggerUserPush()
            Lifecycle.Event.ON_STOP -> this.disconnectDeviceIfNotUpdating()
            else -> {/* Ignore */
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@AsthmatunerApplication)
            modules(AppModule.getAppModule())
            modules(NetworkModule.getNetworkModule())
        }
        // Must come after startKoin, because it reads the injected repositories.
        initializeApp()
        // Registered only after initialization, so the first ON_START push finds the repositories
        // ready.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppCheck.install(this)
    }

    private fun initializeApp() {
        createChannel(this)
        remindersRepository.initializeReminders()
        analyticsRepository.initialize()
    }

    private fun disconnectDeviceIfNotUpdating() {
        val updateProgress = oldSpirometerRepository.oldGetUpdateProgress().value
        // If the progress value is null or its status is null, this falls to the else branch, so
        // the device is disconnected.
        when (updateProgress?.peekContent()?.status) {
            SoftwareUpdateState.UpdateInProgress -> {
                // Keep the connection while an update is in progress
            }
            else -> {
                oldSpirometerRepository.disconnectDevice()
            }
        }
    }

    private fun triggerUserPush() =
        userRepository.triggerPush()

    companion object {
        private fun buildAudioAttributes(): AudioAttributes {
            return AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
        }

        private fun createChannel(
            context: Context
        ) {
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The id is fixed, and creating a channel whose id already exists does not change its
            // sound or importance afterwards.
            val id = "asthmatuner-main"
            val name = "Channel AsthmaTuner"
            val description = "Channel description"

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(id, name, importance)
            channel.description = description

            // Builds a resource URI from the package name and the raw resource id.
            val soundUri =
                Uri.parse("android.resource://" + context.packageName + "/" + R.raw.notification)
            channel.setSound(soundUri, buildAudioAttributes())

            notificationManager.createNotificationChannel(channel)
        }
    }
}
