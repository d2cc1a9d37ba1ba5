/*
 * Pairs a session update with the string id it applies to.
 */
package se.selnedor.asthmatuner.model.models

data class UpdateZalsarenSessionWithId (
    val updateZalsarenSession: UpdateZalsarenSession,
    val sessionId: String
)
