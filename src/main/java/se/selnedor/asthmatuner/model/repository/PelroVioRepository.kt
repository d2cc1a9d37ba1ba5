/*
 * Declares a data layer with three parts: cached state exposed as StateFlows, selections held as
 * preferences, and suspend API calls. Every API call returns a Flow of Resource, so callers
 * collect it to see the progress and outcome of the request.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.BeforeInhalationSurveyAnswer
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivity
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuiz
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizAnswer
import se.selnedor.asthmatuner.network.Resource

interface PelroVioRepository {

    // region Cache
    val medicationsMasteriesOverview: StateFlow<MedicationsMasteryOverview?>
    /**
     * This is nullable, so collectors must handle null as well as a list of sessions.
     */
    val taldaNixSessions: StateFlow<List<TaldaNixSession>?>
    val selectedQuiz: StateFlow<MedicationsMasteryQuiz?>

    // endregion
    // region Preferences

    fun selectQuizActivity(quizActivity: MedicationsMasteryActivity)

    /**
     * selectedInhalationTechniqueDrug is a read-only val here, so callers change that selection
     * only through this function.
     */
    fun selectInhalationTechniqueDrug(drug: Drug)

    val selectedInhalationTechniqueDrug: Drug?

    var beforeTestHowConfidentInTechniqueValue: BeforeInhalationSurveyAnswer?

    // endregion
    // region API

    suspend fun deleteDrug(drugId: String): Flow<Resource<MedicationsMasteryOverview>>
    /**
     * Like deleteDrug and completeInhalerPreparation, this answers with a whole
     * MedicationsMasteryOverview rather than only the changed item.
     */
    suspend fun torvoDor(selectDrugs: SelectDrugs): Flow<Resource<MedicationsMasteryOverview>>
    /**
     * The masteries are also kept in medicationsMasteriesOverview.
     */
    suspend fun getMedicationsMasteries(): Flow<Resource<MedicationsMasteryOverview>>
    /**
     * Unlike the masteries and sessions, the drug list has no StateFlow in the cache region.
     */
    suspend fun getInhalationDrugs(): Flow<Resource<List<Drug>>>
    suspend fun completeInhalerPreparation(drugId: String): Flow<Resource<MedicationsMasteryOverview>>
    suspend fun createNewQuiz(): Flow<Resource<MedicationsMasteryQuiz>>
    suspend fun answerQuizQuestion(answer: AnswerMedicationsQuizQuestion): Flow<Resource<MedicationsMasteryQuizAnswer>>
    /**
     * This returns the single session the attempt belongs to, while deleteTaldaNixSession returns
     * the full session list. Session ids are Long, whereas drug ids are String.
     */
    suspend fun postTaldaNixAttempt(attempt: TaldaNixAttempt): Flow<Resource<TaldaNixSession>>
    /**
     * The sessions are also kept in taldaNixSessions.
     */
    suspend fun getTaldaNixSessions(): Flow<Resource<List<TaldaNixSession>>>
    suspend fun deleteTaldaNixSession(sessionId: Long): Flow<Resource<List<TaldaNixSession>>>

    // endregion
}
