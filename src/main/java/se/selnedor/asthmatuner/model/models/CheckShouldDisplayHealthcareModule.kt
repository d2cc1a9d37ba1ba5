/*
 * Serializable pairing of CopdSymptoms with fev1Values, a Float list that may be null.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckShouldDisplayHealthcareModule(
    val copdSymptoms: CopdSymptoms,
    val fev1Values: List<Float>?,
)
