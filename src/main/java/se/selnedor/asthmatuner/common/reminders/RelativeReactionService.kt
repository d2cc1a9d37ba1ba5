/*
 * Sends a relative's reaction text to a patient as a notification request through the Firebase
 * repository, then clears the notification the reaction came from and stops itself. onStartCommand
 * reads the extras and observes the switchMap result. It then posts a SendNotification into
 * _sendNotification, and each value posted there starts a new firebaseRepo.sendNotification call.
 * requestRunning blocks further starts while a send is underway.
 */
package se.selnedor.asthmatuner.common.reminders

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.common.AuthorizedLifecycleService
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.NotificationTypes
import se.selnedor.asthmatuner.model.models.SendNotification
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository
import se.selnedor.asthmatuner.model.repository.FirebaseRepository
import se.selnedor.asthmatuner.network.OldResource

class RelativeReactionService : AuthorizedLifecycleService(), KoinComponent {

    val firebaseRepo: FirebaseRepository by inject()
    val analytics: AnalyticsRepository by inject()

    private var requestRunning = false

    private var text: String = ""

    private var relativePatientId: String = ""

    private val _sendNotification = MutableLiveData<SendNotification>()
    /**
     * switchMap drops the previous repository LiveData whenever a new request is posted, so only
     * the latest send's status reaches the observer.
     */
    private val sendNotification: LiveData<OldResource<Unit>> = _sendNotification.switchMap {
        return@switchMap firebaseRepo.sendNotification(it)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A start that arrives while a send is underway is ignored, along with its extras.
        if (requestRunning) return START_NOT_STICKY
        requestRunning = true

        text = intent?.getStringExtra("RELATIVE_REACTION_TEXT") ?: ""
        relativePatientId = intent?.getStringExtra("RELATIVE_PATIENT_ID") ?: ""
        // With no intent or no extra, the id falls back to 0, and that is the id SUCCESS cancels.
        val notificationId = intent?.getIntExtra("NOTIFICATION_ID", 0) ?: 0

        // Removing earlier observers first keeps repeated starts from stacking observers that
        // would each react to the same result.
        sendNotification.removeObservers(this)
        sendNotification.observe(this) {
            when (it.status) {
                OldResource.Status.SUCCESS -> {
                    analytics.logEvent(AnalyticsEvent.ADVISOR_REACTION_SENT)
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                    stopSelf()
                }
                // After an error the service keeps running, and clearing the flag lets the next
                // start send again.
                OldResource.Status.ERROR -> requestRunning = false
                else -> {}
            }
        }

        tokenRefreshed.removeObservers(this)
        // Each token refresh event that has not yet been handled resends the same text and patient
        // id.
        tokenRefreshed.observe(this) {
            it.getContentIfNotHandled()?.let {
                sendNotification()
                requestRunning = true
            }
        }
        requestRunning = true
        sendNotification()

        return START_NOT_STICKY
    }

    private fun sendNotification() {
        _sendNotification.value = SendNotification(relativePatientId, NotificationTypes.ASTHMA_CONTROL_LEVEL_ADVISOR_REACTION.type, text)
    }

}
