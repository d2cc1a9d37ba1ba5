/*
 * Notification kinds. UNKNOWN catches any name the serializer cannot match.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable(with = PatientNotificationTypeSerializer::class)
enum class PatientNotificationType {
    CAREGIVER_MESSAGE,
    DEEP_LINK_NOTIFICATION,
    UNKNOWN
}
