/*
 * Serializable wrapper for a single flag on showing the healthcare module.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class ShouldDisplayHealthcareModule(
    val shouldDisplayHealthcareModule: Boolean,
)
