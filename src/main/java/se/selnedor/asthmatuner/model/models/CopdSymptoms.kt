/*
 * Serializable record of seven yes/no symptom flags plus an optional start-time choice.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * symptomStart is nullable, so a record may hold flags with no start answer.
 */
@Serializable
data class CopdSymptoms(
    val coldSymptoms: Boolean,
    val increasedCough: Boolean,
    val hardToBreathe: Boolean,
    val sickOrFeverish: Boolean,
    val discolouredPhlegm: Boolean,
    val increasedPhlegm: Boolean,
    val lessEffectOfInhaler: Boolean,
    val symptomStart: CopdSymptomStart?,
)
