/*
 * Drives a spirometer lung test: measuring FEV1 and PEF, saving the result, then symptom answers,
 * then triggers, and finally showing a summary. The view calls startTest, submitObtaRix,
 * submitSymptomAnswers and submitTriggers, and each submission is put into a MutableLiveData
 * input. A switchMap then calls the repository, and a forever-observer handles the returned
 * resource. Each success moves the flow on: a saved result leads to a personal-best choice or to
 * the next step, and saved triggers reload the user, which builds summaryState. testStep records
 * progress as steps 1 to 4. Patient data is cached through currentPatient and later used for
 * personal-best checks, reminders and care-instruction bookkeeping.
 */
package se.selnedor.asthmatuner.view.obtarix

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap

import java.util.ArrayList

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.SymptomButtonState
import se.selnedor.asthmatuner.common.toBoolean
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.EditableProfile
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.ObtaRix
import se.selnedor.asthmatuner.model.models.ObtaRixResult
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.models.Symptom
import se.selnedor.asthmatuner.model.models.SymptomAnswers
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.model.models.TriggersAnswer
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.AsthmaRepository
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.LocationRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel

class ObtaRixViewModel(
    private val userRepo: UserRepository,
    spiroRepo: OldSpirometerRepository,
    private val instructionsRepo: InstructionsRepository,
    private val asthmaRepo: AsthmaRepository,
    private val remindersRepo: RemindersRepository,
    openDataRepo: OpenDataRepository,
    private val localStorage: LocalStorage,
    private val locationRepository: LocationRepository
) : BaseZalsarenViewModel(SpirometerCallbackType.FEV1_PEF, spiroRepo) {

    /**
     * Hold the last accepted measurement, and stay 0 until a result with accepted set arrives;
     * submitObtaRix and savePersonalBestUpdate send these values.
     */
    private var fev1 = 0f
    private var pef = 0f

    /**
     * Each new Event value makes userData call loadUser again, even though the content is always
     * Unit.
     */
    private val userRefresh = MutableLiveData<Event<Unit>>()
    private val obtaRixInput = MutableLiveData<ObtaRix>()
    private val profileUpdateInput = MutableLiveData<UpdateProfile>()
    private val symptomAnswersInput = MutableLiveData<SymptomAnswers>()

    /**
     * Spirometer test results arrive here and go to handleTestResult through testResultObserver.
     */
    private val testResultFev1 = spiroRepo.testResultFev1
    private val testResultObserver = Observer<Event<out Any?>> { handleTestResult(it) }

    private val currentPatient = userRepo.currentPatient
    private val editableProfile = MutableLiveData<EditableProfile>()

    /**
     * Filled by onPatientLoaded; 0 means no personal best is known, and onFev1Saved then never
     * raises newPersonalBestEvent.
     */
    val personalBestFev1 = ObservableFloat()
    private var careInstructionId: String? = null
    private var lastSymptomTimestamp: LocalDateTime? = null

    val wheezeState = MutableLiveData<SymptomButtonState>()
    val breathlessState = MutableLiveData<SymptomButtonState>()
    val coughState = MutableLiveData<SymptomButtonState>()
    val chestTightState = MutableLiveData<SymptomButtonState>()
    val saveEnabled = ObservableBoolean()
    val expanded = ObservableBoolean()

    val triggerComment = MutableLiveData<String>()
    val triggersAnswer = MutableLiveData<TriggersAnswer>()

    /**
     * Kept private so that only updateTriggersValid writes it; the view sees the read-only
     * triggersValid.
     */
    private val triggersValidMediator = MediatorLiveData<Boolean>()
    val triggersValid: LiveData<Boolean> = triggersValidMediator

    val noTriggersEvent = MutableLiveData<Event<Unit>>()
    val symptomsSavedEvent = MutableLiveData<Event<Unit>>()
    private val obtaRixSavedEvent = MutableLiveData<Event<Unit>>()
    val obtaRixReady: LiveData<Event<Unit>> = obtaRixSavedEvent
    val showOnboardingEvent = MutableLiveData<Event<Unit>>()
    val regularFev1Event = MutableLiveData<Event<Float>>()
    val newPersonalBestEvent = MutableLiveData<Event<Float>>()
    val testStep = MutableLiveData<Event<Int>>()

    val fev1Saved = MutableLiveData<Boolean>()
    val symptomReminderNeeded = MutableLiveData<Boolean>()
    val summaryState = MutableLiveData<ObtaRixAndSymptoms>()

    val userData = userRefresh.switchMap { loadUser(it) }
    private val patientObserver = Observer<Patient?> { onPatientLoaded(it) }
    private val userLoadedObserver = Observer<OldResource<*>> { onUserLoaded(it) }
    private val symptomsSavedObserver = Observer<OldResource<*>> { onSymptomsSaved(it) }
    private val triggersSavedObserver = Observer<OldResource<*>> { onTriggersSaved(it) }
    val obtaRixResult = obtaRixInput.switchMap { postObtaRix(it) }
    private val fev1SavedObserver = Observer<Event<*>> { onFev1Saved(it) }
    /**
     * No forever-observer is attached to this or to video, so savePersonalBest and the video load
     * only run while the view observes them.
     */
    val profileUpdateResult = profileUpdateInput.switchMap { savePersonalBest(it) }
    private val nextStepObserver = Observer<Event<*>> { handleSymptomReminder(it) }
    val symptomsResult = symptomAnswersInput.switchMap { postSymptoms(it) }
    private val triggersInput = MutableLiveData<TriggersAnswer>()
    val triggersResult = triggersInput.switchMap { postTriggers(it) }
    private val videoTypeInput = MutableLiveData<VideoTypes>()
    val video = videoTypeInput.switchMap {
        loadTreatmentVideo(openDataRepo, it)
    }

    init {
        // switchMap results only call the repository while observed. These forever-observers make
        // posts like postObtaRix actually run, and onCleared removes each one.
        obtaRixResult.observeForever(fev1SavedObserver)
        currentPatient.observeForever(patientObserver)
        symptomsResult.observeForever(symptomsSavedObserver)
        testResultFev1.observeForever(testResultObserver)
        triggersResult.observeForever(triggersSavedObserver)
        continueToNextStep.observeForever(nextStepObserver)
        userData.observeForever(userLoadedObserver)
        // The mutable list lets toggleTrigger add and remove triggers in place.
        triggersAnswer.value = TriggersAnswer(ArrayList(), "")
        triggerComment.value = ""
        expanded.set(false)
        // Both run at construction, so the onboarding event and the video request are queued
        // before any view observes them.
        showOnboardingIfNeeded()
        showTreatmentCheckVideo()
        // Either source changing recomputes validity, so editing the comment or toggling a trigger
        // updates the flag.
        triggersValidMediator.addSource(triggerComment) { updateTriggersValid() }
        triggersValidMediator.addSource(triggersAnswer) { updateTriggersValid() }
    }

    // The step only ever moves forward.
    private fun advanceTestStep(step: Int) {
        // peekContent reads the current step without consuming the event, so the view can still
        // receive it.
        val current = testStep.value?.peekContent() ?: 0
        if (step > current) {
            testStep.value = Event(step)
        }
    }

    /**
     * LOADING shows the test view, ERROR goes to the shared error handler, and SUCCESS stops the
     * test. A rejected SUCCESS result still shows, but it leaves fev1 and pef at their previous
     * values.
     */
    private fun handleTestResult(it: Event<*>) {
        val resource = it.getContentIfNotHandled() as OldResource<*>?
        when (resource?.status) {
            OldResource.Status.SUCCESS -> {
                stopTest()
                val testResult = resource.data as Fev1Result?
                if (testResult?.accepted!!) {
                    fev1 = (resource.data as Fev1Result).fev1
                    pef = (resource.data as Fev1Result).pef
                }
                showFev1Result.value = Event(resource.data)
            }
            OldResource.Status.ERROR -> handleZalsarenError(resource.message)
            OldResource.Status.LOADING -> showPerformTestView.value = Event(Unit)
            else -> Unit
        }
    }

    private fun postObtaRix(function: ObtaRix) = asthmaRepo.postObtaRix(function)

    /**
     * Runs when the saved result comes back. A new personal best asks the view whether to keep it,
     * and otherwise the flow continues straight to the next step. fev1Saved becomes true on any
     * success, which later hides the old result timestamp in onUserLoaded.
     */
    private fun onFev1Saved(it: Event<*>) {
        val resource = it.getContentIfNotHandled() as OldResource<*>?
        if (resource?.status == OldResource.Status.SUCCESS) {
            analytics.logEvent(AnalyticsEvent.FEV1_SAVED)
            val isNewPb = (resource.data as ObtaRixResult?)?.isNewPB ?: false
            if (isNewPb) {
                val fev = (resource.data as ObtaRixResult).obtaRix.feV1
                // A result at least 20 % above the previous best gets its own event.
                if (personalBestFev1.get() > 0 && fev >= personalBestFev1.get() * 1.2) {
                    newPersonalBestEvent.value = Event(fev)
                } else {
                    regularFev1Event.value = Event(fev)
                }
            } else {
                continueToNextStep()
            }
            fev1Saved.value = true
        }
    }

    /**
     * Runs on each continueToNextStep. It asks for a symptom reminder when the repository says so,
     * when no symptoms were ever recorded, or when the last symptoms are older than the cutoff. It
     * never clears the flag; only dismissSymptomReminder does.
     */
    private fun handleSymptomReminder(it: Event<*>) {
        if (!instructionsRepo.shouldShow7DaysSymptomReminder()) {
            val last = lastSymptomTimestamp
            if (last != null) {
                // The cutoff is the current time minus six days in the device time zone, converted
                // to local date-time so it can be compared with timestamp_Local.
                val sevenDaysAgo = Clock.System.now().minus(6L, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                if (last < sevenDaysAgo) {
                    symptomReminderNeeded.value = true
                }
            } else {
                symptomReminderNeeded.value = true
            }
        } else {
            symptomReminderNeeded.value = true
        }
        // Reaches step 2 whether or not a reminder is needed.
        advanceTestStep(2)
    }

    private fun postTriggers(answer: TriggersAnswer) = asthmaRepo.postTriggers(answer)

    private fun postSymptoms(answers: SymptomAnswers) = asthmaRepo.postSymptom(answers)

    /**
     * Only SUCCESS advances to step 3 and notifies the view; loading and error resources are
     * ignored here.
     */
    private fun onSymptomsSaved(data: OldResource<*>) {
        if (data.status == OldResource.Status.SUCCESS) {
            analytics.logEvent(AnalyticsEvent.FEV1_SYMPTOMS_SAVED)
            advanceTestStep(3)
            notifySymptomsSaved()
        }
    }

    /**
     * A successful trigger save reloads the user, and onUserLoaded then finishes the flow.
     */
    private fun onTriggersSaved(data: OldResource<*>) {
        if (data.status == OldResource.Status.SUCCESS) {
            analytics.logEvent(AnalyticsEvent.FEV1_TRIGGERS_ADDED)
            refreshUser()
        }
    }

    /**
     * Valid when the comment has text or at least one trigger is chosen, for example an empty
     * comment with one trigger.
     */
    private fun updateTriggersValid() {
        triggersValidMediator.value = !triggerComment.value.isNullOrEmpty() ||
                triggersAnswer.value?.triggers?.isNotEmpty() == true
    }

    /**
     * Saving is enabled only after all four symptom buttons have a state, whatever those states
     * are.
     */
    private fun updateSubmitEnabled() {
        saveEnabled.set(wheezeState.value != null && breathlessState.value != null &&
                coughState.value != null && chestTightState.value != null)
    }

    private fun savePersonalBest(profile: UpdateProfile) = userRepo.savePBEvent(profile)

    private fun showOnboardingIfNeeded() {
        if (!instructionsRepo.hasShownFEV1OnBoarding()) {
            showOnboardingEvent.value = Event(Unit)
        }
    }

    private fun loadUser(event: Event<Unit>) = userRepo.loadUser()

    /**
     * Returns early without any event when the user or patient is missing. Otherwise it builds the
     * summary (only when current symptoms exist), signals readiness, moves to step 4 and records
     * the treatment check.
     */
    private fun onUserLoaded(it: OldResource<*>) {
        if (it.status == OldResource.Status.SUCCESS) {
            val user = it.data as User?
            val patient = user?.patient ?: return

            val currentDiagnosisObtaRixId = patient.currentDiagnosis?.obtaRixId
                ?: ""
            val symptoms = patient.currentSymptoms

            if (symptoms != null) {
                // The latest result counts only when its id equals the one the current diagnosis
                // refers to.
                val latestObtaRix = when (patient.currentObtaRix?.id) {
                    currentDiagnosisObtaRixId -> patient.currentObtaRix!!.feV1
                    else -> null
                }
                // Shown as a percentage of the personal best: a best of 4.0 and a result of 3.0
                // give 75. A missing or zero best gives 100, and a result above the best is capped
                // at 100.
                val fev1Percentage = when {
                    latestObtaRix == null -> null
                    patient.currentProfile.feV1_PB == null || patient.currentProfile.feV1_PB == 0f -> 100f
                    latestObtaRix > patient.currentProfile.feV1_PB!! -> 100f
                    else -> latestObtaRix / patient.currentProfile.feV1_PB!! * 100
                }
                // The timestamp is dropped once a result was saved in this session, or when there
                // is no matching result.
                val obtaRixTimestamp = when {
                    fev1Saved.value == true || latestObtaRix == null -> null
                    else -> patient.currentObtaRix?.timestamp_Local
                }
                summaryState.value = ObtaRixAndSymptoms(fev1Percentage, obtaRixTimestamp, symptoms)
            }

            obtaRixSavedEvent.value = Event(Unit)

            advanceTestStep(4)

            markTreatmentCheckDone()
        }
    }

    /**
     * Caches patient data for later calls: the profile for savePersonalBestUpdate, the best for
     * onFev1Saved, the symptom time for handleSymptomReminder and the care instruction for
     * markTreatmentCheckDone. A null patient leaves the previous cached values unchanged.
     */
    private fun onPatientLoaded(patient: Patient?) {
        if (patient != null) {
            editableProfile.value = EditableProfile(patient.currentProfile)
            personalBestFev1.set(patient.currentProfile.feV1_PB?.toFloat() ?: 0f)
            lastSymptomTimestamp = patient.currentSymptoms?.timestamp_Local
            careInstructionId = patient.currentCareInstruction?.id
        }
    }

    private fun loadTreatmentVideo(repository: OpenDataRepository, types: VideoTypes) =
        repository.oldGetVideo(types)

    fun refreshUser() {
        userRefresh.value = Event(Unit)
    }

    fun showTreatmentCheckVideo() {
        videoTypeInput.value = VideoTypes.TREATMENT_CHECK
    }

    fun dismissSymptomReminder() {
        symptomReminderNeeded.value = false
    }

    /**
     * Changes the existing answer in place and assigns the same object again, so observers and the
     * validity mediator are notified. If no answer exists, a new one is started with the current
     * comment.
     */
    fun toggleTrigger(trigger: TriggerName) {
        val answer = triggersAnswer.value ?: TriggersAnswer(mutableListOf(), triggerComment.value)
        if (answer.triggers.contains(trigger)) {
            answer.triggers.remove(trigger)
        } else {
            answer.triggers.add(trigger)
        }
        triggersAnswer.value = answer
    }

    /**
     * Step 1 is recorded after the spirometer test is started.
     */
    override fun startTest() {
        resting.value = false
        spiroRepo.startFev1Test()
        advanceTestStep(1)
    }

    /**
     * The care-instruction record is only written when the patient had one; the other two records
     * are written every time.
     */
    fun markTreatmentCheckDone() {
        careInstructionId?.let {
            instructionsRepo.treatmentTestDoneAfterCareInstruction(it)
        }
        localStorage.treatmentCheckDone()
        instructionsRepo.treatmentTestDone7DaysSymptomReminder()
    }

    fun notifySymptomsSaved() {
        symptomsSavedEvent.value = Event(Unit)
    }

    fun discardPersonalBest() {
        analytics.logEvent(AnalyticsEvent.DISCARD_PERSONAL_BEST_FEV1)
        continueToNextStep()
    }

    /**
     * Uses whatever fev1 and pef hold, which is 0 if no accepted result has arrived.
     */
    fun submitObtaRix() {
        val obtaRix = ObtaRix(
            DateTimeUtils.getCurrentLocalDateTime(), fev1, pef,
            deviceInfo.toString(), "")
        obtaRixInput.value = obtaRix
    }

    /**
     * Nothing is sent until onPatientLoaded has filled editableProfile. The profile copy replaces
     * only feV1_PB with the measured fev1.
     */
    fun savePersonalBestUpdate() {
        analytics.logEvent(AnalyticsEvent.UPDATE_PERSONAL_BEST_FEV1)
        editableProfile.value?.let {
            val profile = it.copy(feV1_PB = fev1)
            profileUpdateInput.value = UpdateProfile(profile)
        }
    }

    override fun getConfig(): ZalsarenConfig =
        ZalsarenConfig(true, false, true, true)

    /**
     * latLng stays null when the location repository has no data yet, and the answers are sent
     * without a position.
     */
    fun submitSymptomAnswers() {
        val breathless = breathlessState.value.toBoolean()
        val wheeze = wheezeState.value.toBoolean()
        val cough = coughState.value.toBoolean()
        val chestTight = chestTightState.value.toBoolean()
        val locationResource = locationRepository.location.value
        val latLng = locationResource?.data?.let { LatLng(it.latitude, it.longitude)}
        symptomAnswersInput.value = SymptomAnswers(wheeze, breathless, cough, chestTight, latLng)
    }

    /**
     * Raises noTriggersEvent when the comment is empty and no trigger is chosen. Otherwise the
     * comment is copied into the answer before it is posted. When triggersAnswer is null, nothing
     * is posted even if a comment exists.
     */
    fun submitTriggers() {
        val answer = triggersAnswer.value
        if (answer == null && triggerComment.value.isNullOrEmpty() ||
            answer?.triggers?.isNullOrEmpty() != false && triggerComment.value.isNullOrEmpty()) {
            noTriggersEvent.value = Event(Unit)
            return
        }
        answer?.let {
            it.comment = triggerComment.value
            triggersInput.value = it
        }
    }

    /**
     * The patient's name may be null here; it is passed to getFirstName as it is.
     */
    fun scheduleReminder(controlLevel: String) {
        val name = currentPatient.value?.currentProfile?.name
        remindersRepo.scheduleAutoReminder(controlLevel, getFirstName(name))
    }

    /**
     * Removes every observer that init registered with observeForever.
     */
    override fun onCleared() {
        super.onCleared()
        testResultFev1.removeObserver(testResultObserver)
        obtaRixResult.removeObserver(fev1SavedObserver)
        currentPatient.removeObserver(patientObserver)
        symptomsResult.removeObserver(symptomsSavedObserver)
        triggersResult.removeObserver(triggersSavedObserver)
        continueToNextStep.removeObserver(nextStepObserver)
        userData.removeObserver(userLoadedObserver)
    }

    /**
     * Each setter stores a state and then rechecks whether saving is allowed; the other three
     * setters work the same way.
     */
    fun setBreathlessState(state: SymptomButtonState) {
        breathlessState.value = state
        updateSubmitEnabled()
    }

    fun setWheezeState(state: SymptomButtonState) {
        wheezeState.value = state
        updateSubmitEnabled()
    }

    fun setCoughState(state: SymptomButtonState) {
        coughState.value = state
        updateSubmitEnabled()
    }

    fun setChestTightState(state: SymptomButtonState) {
        chestTightState.value = state
        updateSubmitEnabled()
    }

    fun toggleExpanded() {
        expanded.set(!expanded.get())
    }

    /**
     * obtaRix holds the percentage of the personal best computed in onUserLoaded, not the raw FEV1
     * value.
     */
    data class ObtaRixAndSymptoms(val obtaRix: Float?,
                                       val obtaRixTimestamp: LocalDateTime?,
                                       val symptoms: Symptom)
}
