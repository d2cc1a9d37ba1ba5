/*
 * Holds in-memory state for medication mastery, quizzes, inhalation technique and attempt
 * sessions, and wraps each server call in an anonymous NetworkResource whose fetch result the
 * suspend method returns. Every call sends memoryCache.tokenString, and every onUnauthorized
 * override runs the base handling first and then notifies authRepo. Six calls read the id of the
 * overview held in _medicationsMasteriesOverview, so an overview must already be saved there, for
 * example by getMedicationsMasteries, or the !! throws. Quiz calls follow the order
 * selectQuizActivity, then createNewQuiz, then answerQuizQuestion against the quiz in
 * _selectedQuiz.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.BeforeInhalationSurveyAnswer
import se.selnedor.asthmatuner.model.models.pelrovio.CompleteInhalerPreparation
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivity
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuiz
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizAnswer
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApi

class PelroVioRepositoryImpl(
    private val webService: NewApi,
    private val memoryCache: MemoryCache,
    private val authRepo: AuthenticationRepository
) : PelroVioRepository {

    /**
     * Null until getInhalationDrugs saves a result, and each later save replaces the whole list;
     * it also serves as that resource's local copy.
     */
    private var drugs: List<Drug>? = null

    private var preTrainingConfidenceAnswer: BeforeInhalationSurveyAnswer? = null
    /**
     * A plain pass-through to the private field, with no validation, so null clears the stored
     * answer.
     */
    override var beforeTestHowConfidentInTechniqueValue: BeforeInhalationSurveyAnswer?
        get() = preTrainingConfidenceAnswer
        set(answer) {
            preTrainingConfidenceAnswer = answer
        }

    /**
     * Null until selectInhalationTechniqueDrug runs, and it is read back through
     * selectedInhalationTechniqueDrug.
     */
    private var selectedInhalationDrug: Drug? = null
    override fun selectInhalationTechniqueDrug(drug: Drug) {
        selectedInhalationDrug = drug
    }

    /**
     * Must be set before createNewQuiz, which reads its activityType through !!.
     */
    private var selectedQuizActivity: MedicationsMasteryActivity? = null
    private var _selectedQuiz = MutableStateFlow<MedicationsMasteryQuiz?>(null)

    // Exposes the mutable flow itself rather than a read-only wrapper
    override val selectedQuiz: StateFlow<MedicationsMasteryQuiz?>
        get() = _selectedQuiz
    /**
     * Seeds the quiz flow with the activity's latest quiz straight away, so collectors see it
     * without a network call; createNewQuiz may later replace it.
     */
    override fun selectQuizActivity(quizActivity: MedicationsMasteryActivity) {
        selectedQuizActivity = quizActivity
        _selectedQuiz.value = quizActivity.latestPatientQuiz
    }

    private var _medicationsMasteriesOverview =
        MutableStateFlow<MedicationsMasteryOverview?>(null)
    /**
     * A read-only view, so outside code can collect overviews but only saveCallResult in this
     * class can replace them.
     */
    override val medicationsMasteriesOverview: StateFlow<MedicationsMasteryOverview?> =
        _medicationsMasteriesOverview.asStateFlow()
    /**
     * Null until getTaldaNixSessions or deleteTaldaNixSession saves a list, which tells "never
     * loaded" apart from an empty list.
     */
    private val _taldaNixSessions =
        MutableStateFlow<List<TaldaNixSession>?>(null)
    override val taldaNixSessions: StateFlow<List<TaldaNixSession>?> =
        _taldaNixSessions.asStateFlow()

    /**
     * The only resource here whose loadLocal returns stored data; the others return null.
     */
    override suspend fun getInhalationDrugs() =
        object : NetworkResource<List<Drug>>() {
            override fun shouldFetchFromNetwork() = true

            override fun saveCallResult(result: List<Drug>) {
                drugs = result
            }

            // The second argument is passed as the fixed value true.
            override suspend fun createCall(): List<Drug> = webService.getDrugs(
                memoryCache.tokenString,
                true
            )

            override suspend fun loadLocal(): List<Drug>? = drugs

            // Calls the base handling first and then notifies authRepo; every other resource in
            // this class uses the same order.
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()


    /**
     * Loads the overview for memoryCache.currentPatientId, and the saved result supplies the id
     * that six later calls read.
     */
    override suspend fun getMedicationsMasteries() = object :
        NetworkResource<MedicationsMasteryOverview>() {
        override fun shouldFetchFromNetwork() = true

        override fun saveCallResult(result: MedicationsMasteryOverview) {
            _medicationsMasteriesOverview.value = result
        }

        // Uses the current patient id, so after a patient change this must run again before the
        // calls that read the overview id.
        override suspend fun createCall(): MedicationsMasteryOverview =
            webService.getMedicationsMasteries(
                memoryCache.tokenString,
                memoryCache.currentPatientId
            )

        override suspend fun loadLocal(): MedicationsMasteryOverview? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    /**
     * Sends selectDrugs under the stored overview id, and the server's answer replaces the whole
     * overview. For example, with overview id 7 stored, the call targets 7 and the returned
     * overview becomes the new value.
     */
    override suspend fun torvoDor(selectDrugs: SelectDrugs) = object :
        NetworkResource<MedicationsMasteryOverview>() {
        override fun shouldFetchFromNetwork() = true

        override fun saveCallResult(result: MedicationsMasteryOverview) {
            _medicationsMasteriesOverview.value = result
        }

        override suspend fun createCall(): MedicationsMasteryOverview =
            webService.torvoDor(
                memoryCache.tokenString,
                _medicationsMasteriesOverview.value!!.id,
                selectDrugs
            )

        override suspend fun loadLocal(): MedicationsMasteryOverview? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    /**
     * Removes one drug by id from the stored overview, and the overview returned by the server
     * replaces the cached one, so collectors see the drug gone only after that save.
     */
    override suspend fun deleteDrug(drugId: String) = object :
        NetworkResource<MedicationsMasteryOverview>() {
        override fun shouldFetchFromNetwork() = true

        override fun saveCallResult(result: MedicationsMasteryOverview) {
            _medicationsMasteriesOverview.value = result
        }

        override suspend fun createCall(): MedicationsMasteryOverview =
            webService.deleteMedicationsMasteriesDrug(
                memoryCache.tokenString,
                _medicationsMasteriesOverview.value!!.id,
                drugId
            )

        override suspend fun loadLocal(): MedicationsMasteryOverview? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    override suspend fun completeInhalerPreparation(drugId: String) = object :
        NetworkResource<MedicationsMasteryOverview>() {
        override fun shouldFetchFromNetwork() = true

        override fun saveCallResult(result: MedicationsMasteryOverview) {
            _medicationsMasteriesOverview.value = result
        }

        // The bare drugId is wrapped in a CompleteInhalerPreparation body, not sent as a path
        // value like in deleteDrug.
        override suspend fun createCall(): MedicationsMasteryOverview =
            webService.completeInhalerPreparation(
                memoryCache.tokenString,
                _medicationsMasteriesOverview.value!!.id,
                CompleteInhalerPreparation(drugId)
            )

        override suspend fun loadLocal(): MedicationsMasteryOverview? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    /**
     * The returned session is not stored. taldaNixSessions stays stale until
     * getTaldaNixSessions runs again.
     */
    override suspend fun postTaldaNixAttempt(attempt: TaldaNixAttempt) =
        object : NetworkResource<TaldaNixSession>() {
            override fun shouldFetchFromNetwork() = true

            override fun saveCallResult(result: TaldaNixSession) {
            }

            // Needs a stored overview id, like the other session calls.
            override suspend fun createCall(): TaldaNixSession =
                webService.postTaldaNixAttempt(
                    memoryCache.tokenString,
                    _medicationsMasteriesOverview.value!!.id,
                    attempt
                )

            override suspend fun loadLocal(): TaldaNixSession? = null

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    /**
     * Loads the sessions under the current overview id and publishes them to taldaNixSessions.
     */
    override suspend fun getTaldaNixSessions() = object :
        NetworkResource<List<TaldaNixSession>>() {
        override fun shouldFetchFromNetwork() = true

        override fun saveCallResult(result: List<TaldaNixSession>) {
            _taldaNixSessions.value = result
        }

        override suspend fun createCall(): List<TaldaNixSession> =
            webService.getTaldaNixSessions(
                memoryCache.tokenString,
                _medicationsMasteriesOverview.value!!.id
            )

        override suspend fun loadLocal(): List<TaldaNixSession>? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    /**
     * The delete answers with the remaining sessions, which replace the cached list in one step,
     * so there is no separate removal by sessionId on the client.
     */
    override suspend fun deleteTaldaNixSession(sessionId: Long) = object :
        NetworkResource<List<TaldaNixSession>>() {
        override fun shouldFetchFromNetwork() = true

        override fun saveCallResult(result: List<TaldaNixSession>) {
            _taldaNixSessions.value = result
        }

        override suspend fun createCall(): List<TaldaNixSession> =
            webService.deleteTaldaNixSession(
                memoryCache.tokenString,
                _medicationsMasteriesOverview.value!!.id,
                sessionId
            )

        override suspend fun loadLocal(): List<TaldaNixSession>? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    /**
     * Replaces whatever selectQuizActivity put in _selectedQuiz with the newly created quiz, so
     * later answers go to the new quiz.
     */
    override suspend fun createNewQuiz() = object :
        NetworkResource<MedicationsMasteryQuiz>() {
        override fun shouldFetchFromNetwork() = true
        override fun saveCallResult(result: MedicationsMasteryQuiz) {
            _selectedQuiz.value = result
        }

        // The quiz type comes from the selected activity's activityType, and a missing
        // selectQuizActivity call makes the !! throw.
        override suspend fun createCall(): MedicationsMasteryQuiz =
            webService.createNewMedicationsQuiz(
                memoryCache.tokenString,
                selectedQuizActivity!!.activityType.getQuizType()
            )

        override suspend fun loadLocal(): MedicationsMasteryQuiz? = null

        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }
    }.fetch()

    override suspend fun answerQuizQuestion(answer: AnswerMedicationsQuizQuestion) =
        object : NetworkResource<MedicationsMasteryQuizAnswer>() {
            override fun shouldFetchFromNetwork() = true

            override fun saveCallResult(result: MedicationsMasteryQuizAnswer) {
                // Nothing to save here
            }

            // Reads the quiz id at call time, so it targets whichever quiz was last set by
            // selectQuizActivity or createNewQuiz; a null quiz makes the !! throw.
            override suspend fun createCall(): MedicationsMasteryQuizAnswer {
                return webService.answerMedicationsQuiz(
                    memoryCache.tokenString,
                    _selectedQuiz.value!!.id,
                    answer
                )
            }

            override suspend fun loadLocal(): MedicationsMasteryQuizAnswer? {
                return null
            }

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.fetch()

    /**
     * Read-only exposure of the drug chosen through selectInhalationTechniqueDrug, null until one
     * is chosen.
     */
    override val selectedInhalationTechniqueDrug: Drug? get() = selectedInhalationDrug
}
