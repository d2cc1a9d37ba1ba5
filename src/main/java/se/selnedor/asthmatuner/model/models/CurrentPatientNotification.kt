/*
 * Wraps a patient notification with more-available and deep-link flags and an optional clinic
 * name.
 */
package se.selnedor.asthmatuner.model.models

data class CurrentPatientNotification(
    val notification: PatientNotification,
    val moreAvailable: Boolean,
    val hasDeepLink: Boolean,
    val clinicName: String?
)
