/*
 * Lists the activity kinds of a medications mastery path, where getQuizType maps each of the four
 * quiz kinds to its matching quiz type and the two inhalation kinds have none.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

enum class MedicationsMasteryActivityType {
    ASTHMA_BASIC_QUIZ, ASTHMA_MASTER_QUIZ,
    COPD_BASIC_QUIZ, COPD_MASTER_QUIZ,
    INHALATION_PREPARATION,
    INHALATION_TECHNIQUE;
    fun getQuizType(): MedicationsMasteryQuizType {
        when (this) {
            ASTHMA_BASIC_QUIZ -> {
                return MedicationsMasteryQuizType.ASTHMA_BASIC
            }
            ASTHMA_MASTER_QUIZ -> {
                return MedicationsMasteryQuizType.ASTHMA_MASTER
            }
            COPD_BASIC_QUIZ -> {
                return MedicationsMasteryQuizType.COPD_BASIC
            }
            COPD_MASTER_QUIZ -> {
                return MedicationsMasteryQuizType.COPD_MASTER
            }
            else -> {
                // Reached only by INHALATION_PREPARATION and INHALATION_TECHNIQUE, so callers
                // should check the kind before asking for a quiz type.
                throw Exception("Not a quiz activity")
            }
        }
    }
}
