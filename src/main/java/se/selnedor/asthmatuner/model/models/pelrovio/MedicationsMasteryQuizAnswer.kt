/*
 * Serializable answer to one numbered question, holding the answer text and whether it was
 * correct.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class MedicationsMasteryQuizAnswer(
    val patientQuizId: Long,
    val questionNumber: Int,
    val answer: String,
    val isCorrect: Boolean
)
