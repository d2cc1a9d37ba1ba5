/*
 * Carries a notification's recipient patient id, its type and an optional message.
 */
package se.selnedor.asthmatuner.model.models

data class SendNotification(
    val recipientPatientId: String,
    val notificationType: String,
    val message: String?,
)
