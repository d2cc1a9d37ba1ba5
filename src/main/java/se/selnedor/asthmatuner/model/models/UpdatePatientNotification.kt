/*
 * Serializable request body that marks one patient notification as read by default.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePatientNotification(
    val notificationId: String,
    val isRead: Boolean = true,
)
