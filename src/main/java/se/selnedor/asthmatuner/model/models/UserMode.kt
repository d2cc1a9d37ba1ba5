/*
 * Serializable set of mode flags, each nullable and defaulting to null, so a missing flag stays
 * distinct from an explicit false.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class UserMode(
    val treatmentModeActive: Boolean? = null,
    val diagnosisModeActive: Boolean? = null,
    val fullZalsarenModeActive: Boolean? = null,
    val actionPlanModeActive: Boolean? = null,
    val copdModeActive: Boolean? = null
)
