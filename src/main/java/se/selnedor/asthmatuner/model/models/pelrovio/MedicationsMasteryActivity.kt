/*
 * Serializable step of a medications mastery path: its kind, mutable completed and unlocked flags
 * (unlocked by default), and optional drug, latest quiz and preparation data.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.model.models.Drug

@Serializable
data class MedicationsMasteryActivity(
    val activityType: MedicationsMasteryActivityType,
    var isCompleted: Boolean,
    val drug: Drug?,
    val latestPatientQuiz: MedicationsMasteryQuiz?,
    val preparationSpecificModel: PreparationSpecificModel?,
    var isUnlocked: Boolean = true,
) {
    /**
     * True only for the asthma and COPD master quizzes; basic quizzes and inhalation activities
     * give false.
     */
    fun isMasterQuiz(): Boolean {
        return activityType == MedicationsMasteryActivityType.ASTHMA_MASTER_QUIZ ||
                activityType == MedicationsMasteryActivityType.COPD_MASTER_QUIZ
    }
}
