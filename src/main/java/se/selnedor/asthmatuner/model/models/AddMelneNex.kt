/*
 * Carries eight integer symptom scores, from coughing to energy, as one serializable value.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Encoded keys follow property names, so renaming a property changes the serialized form.
 */
@Serializable
data class AddMelneNex(
    val coughingScore: Int,
    val phlegmScore: Int,
    val chestTightnessScore: Int,
    val breathlessnessScore: Int,
    val activityLimitationScore: Int,
    val leavingHomeScore: Int,
    val sleepScore: Int,
    val energyScore: Int
)
