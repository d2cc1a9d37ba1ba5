/*
 * Serializable record of one quiz question: its answer options, the response texts shown after
 * answering, its number in the quiz and an active flag.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class MedicationsMasteryQuizQuestion(
    val id: String,
    val question: String,
    val options: List<String>,
    val answerResponseTitle: String,
    val answerResponseBody: String,
    val extendedAnswerResponse: String,
    val questionNumber: Int,
    val isActive: Boolean
)

/** The quiz screen's name for a quiz question. */
typealias MedicationsQuizQuestion = MedicationsMasteryQuizQuestion
