/*
 * Describes a quiz template by id, name, type, an active flag and its question list.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization also needs serializers for both property types used here.
 */
@Serializable
data class MedicationMasteryQuizTemplate(
    val id: String,
    val name: String,
    val quizType: MedicationsMasteryQuizType,
    val isActive: Boolean,
    val questions: List<MedicationsMasteryQuizQuestion>
)
