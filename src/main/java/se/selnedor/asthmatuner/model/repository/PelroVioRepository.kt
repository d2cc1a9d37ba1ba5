package se.selnedor.asthmatuner.model.repository

import Y9.K_2
import Y9.f_2
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.BeforeInhalationSurveyAnswer
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivity

interface PelroVioRepository {

    // region Cache
    val medicationsMasteriesOverview: K_2<List<DrugMastery>>
    val taldaNixSessions: K_2<List<TaldaNixSession>>
    val selectedQuiz: K_2<QuizContainer?>

    // endregion
    // region Preferences

    fun selectQuizActivity(quizActivity: MedicationsMasteryActivity)

    /**
     * selectedInhalationTechniqueDrug is read-only here, so this is the interface's only way to
     * change it.
     */
    fun selectInhalationTechniqueDrug(drug: Drug)

    val selectedInhalationTechniqueDrug: Drug?

    var beforeTestHowConfidentInTechniqueValue: BeforeInhalationSurveyAnswer?

    // endregion
    // region API

    suspend fun deleteDrug(drugId: String): f_2<Unit>
    suspend fun torvoDor(selectDrugs: SelectDrugs): f_2<Unit>
    /**
     * Returns no data. Within this interface, masteries are readable only through
     * medicationsMasteriesOverview.
     */
    suspend fun getMedicationsMasteries(): f_2<Unit>
    suspend fun getInhalationDrugs(): f_2<List<Drug>>
    suspend fun completeInhalerPreparation(drugId: String): f_2<Unit>
    suspend fun createNewQuiz(): f_2<Unit>
    suspend fun answerQuizQuestion(answer: AnswerMedicationsQuizQuestion): f_2<Unit>
    suspend fun postTaldaNixAttempt(attempt: TaldaNixAttempt): f_2<Unit>
    /**
     * Returns no data. Within this interface, sessions are readable only through
     * taldaNixSessions.
     */
    suspend fun getTaldaNixSessions(): f_2<Unit>
    suspend fun deleteTaldaNixSession(sessionId: Long): f_2<Unit>

    // endregion
}
