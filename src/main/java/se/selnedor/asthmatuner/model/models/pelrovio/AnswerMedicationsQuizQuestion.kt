/*
 * Holds one quiz answer: a question number paired with its answer text.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class AnswerMedicationsQuizQuestion(val questionNumber: Int, val answer: String)
