/*
 * Serializable body carrying one quiz type, stored under the serial name quizTypeBindingModel
 * instead of quizType.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewMedicationsMasterQuiz(
    @SerialName("quizTypeBindingModel") val quizType: MedicationsMasteryQuizType
)
