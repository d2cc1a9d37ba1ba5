/*
 * Serializable record pairing a trigger time in milliseconds with a title and message string.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CopdContactHealthcareReminderParams(
    val triggerTimeMillis: Long,
    val message: String,
    val title: String,
)
