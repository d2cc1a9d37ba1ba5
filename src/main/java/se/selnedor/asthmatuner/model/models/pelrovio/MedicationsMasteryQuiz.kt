/*
 * Serializable quiz record that pairs a template with its answers and checks whether the
 * template's quiz type is a mastery type.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class MedicationsMasteryQuiz(
    val id: Long,
    val quizTemplate: MedicationMasteryQuizTemplate,
    val answers: List<MedicationsMasteryQuizAnswer>,
) {
    fun isMasteryQuiz() : Boolean {
        // True only for ASTHMA_MASTER or COPD_MASTER; any other quiz type returns false.
        return quizTemplate.quizType == MedicationsMasteryQuizType.ASTHMA_MASTER ||
                quizTemplate.quizType == MedicationsMasteryQuizType.COPD_MASTER
    }
}
