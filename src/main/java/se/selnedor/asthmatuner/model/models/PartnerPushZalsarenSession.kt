package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Links a full zalsaren session ID to the partner's own test session ID.
 */
@Suppress("unused")
@Serializable
data class PartnerPushZalsarenSession (
    val fullZalsarenSessionId: String,
    val apiPartnerTestSessionId: String
)
