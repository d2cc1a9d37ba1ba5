/*
 * Receives push messages and reacts according to the customNotificationId entry in the message
 * data. The three advisor reaction ids build a RelativeReactionReceiver intent from the text and
 * relativePatientId entries. The caregiver popup id only calls userRepo.triggerPush(). Any other
 * id, including a missing one, builds a GenericAlarmReceiver intent from the notification body and
 * then also calls triggerPush(). Each broadcast goes out at once through a one-shot, immutable
 * PendingIntent.
 */
package se.selnedor.asthmatuner.common

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject
import se.selnedor.asthmatuner.common.reminders.GenericAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.RelativeReactionReceiver
import se.selnedor.asthmatuner.model.models.CustomNotificationIds
import se.selnedor.asthmatuner.model.repository.UserRepository

/**
 * A firebase messaging service used to receive push messages from FCM
 */

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class ATFirebaseMessagingService : FirebaseMessagingService() {
  /**
   * Resolved lazily from Koin, so the lookup happens on the first message that reaches a
   * triggerPush() call.
   */
  val userRepo: UserRepository by inject()

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)
    // The message is handled on the main thread
    Handler(Looper.getMainLooper()).post {
      // In the advisor branch id matched a string literal, so id!! cannot throw there, but a
      // message lacking text or relativePatientId throws on its !!.
      when (val id = remoteMessage.data["customNotificationId"]) {
        "CONTROLLED_ADVISOR_REACTION",
        "UNCONTROLLED_ADVISOR_REACTION",
        "PARTIALLY_CONTROLLED_ADVISOR_REACTION"
        -> {
          application.let { context ->
            val customNotIntent = RelativeReactionReceiver.getIntent(
              context,
              remoteMessage.data["text"]!!,
              remoteMessage.data["relativePatientId"]!!,
              CustomNotificationIds.valueOf(id!!)
            )
            PendingIntent.getBroadcast(
              application,
              4321,
              customNotIntent,
              PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            ).send()
          }
        }
        "CONTACT_CAREGIVER_REMINDER_POPUP" -> {
          userRepo.triggerPush()
        }

        else -> {
          application.let { context ->
            val customNotIntent = GenericAlarmReceiver.getIntent(
              context,
              remoteMessage.notification?.body ?: "",
              type = 0
            )
            PendingIntent.getBroadcast(
              application,
              4321,
              customNotIntent,
              PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            ).send()
          }
          userRepo.triggerPush()
        }
      }
    }
  }
}
