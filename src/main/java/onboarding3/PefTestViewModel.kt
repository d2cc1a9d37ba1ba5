/*
 * Runs a PEF test session of three accepted spirometer blows, collects the user's symptom answers
 * and triggers, and posts them together as a diagnosis measurement. Results from testResultPef are
 * handled one at a time, and each accepted result is stored until three exist; that fires
 * allTestsCompleted and recomputes bestPef. saveMeasurement then sets pendingMeasurement, whose
 * switchMap posts it. onMeasurementPosted then schedules or removes reminders and refreshes the
 * user or requests treatment mode, using flags copied from the current patient. Observers attached
 * in init are detached in onCleared.
 */
package onboarding3

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.SymptomButtonState
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.toBoolean
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.PefResult
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.model.models.TriggersAnswer
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.UserMode
import se.selnedor.asthmatuner.model.repository.DiagnosisRepository
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import org.threeten.bp.LocalDateTime

class PefTestViewModel(private val userRepository: UserRepository,
                       spiroRepo: OldSpirometerRepository,
                       private val remindersRepository: RemindersRepository,
                       private val instructionsRepository: InstructionsRepository,
                       private val diagnosisRepository: DiagnosisRepository,
                       private val localStorage: LocalStorage)
    : BaseZalsarenViewModel(SpirometerCallbackType.FEV1_PEF, spiroRepo) {

    /**
     * Repository stream of PEF results, observed through testResultObserver from init until
     * onCleared.
     */
    private val testResultPef = spiroRepo.testResultPef
    /**
     * Fires once at construction when the PEF onboarding has not been shown yet.
     */
    val onboardingEvent = MutableLiveData<Event<Unit>>()

    val hasCough = ObservableBoolean()
    val hasWheeze = ObservableBoolean()
    val hasChestTightness = ObservableBoolean()
    val hasBreathlessness = ObservableBoolean()
    /**
     * The three symptom answers stay null until chosen, and saveEnabled turns true only when all
     * three are non-null.
     */
    val secondSymptomState = MutableLiveData<SymptomButtonState>()
    val thirdSymptomState = MutableLiveData<SymptomButtonState>()
    val firstSymptomState = MutableLiveData<SymptomButtonState>()
    val saveEnabled = ObservableBoolean()
    val comment = MutableLiveData<String>()

    /**
     * Each new value is posted through postedMeasurement's switchMap, and since that result is
     * observed forever, every saveMeasurement call sends a request.
     */
    private val pendingMeasurement = MutableLiveData<DiagnosisMeasurement>()

    private val patientObserver: Observer<Patient?> = Observer { it?.let(::applyPatientDiagnosis) }
    private val currentPatient = userRepository.currentPatient

    private val measurementPostedObserver: Observer<OldResource<Unit>> = Observer { onMeasurementPosted(it) }
    /**
     * switchMap drops the previous post's LiveData when a new measurement is set, so only the
     * latest post reaches onMeasurementPosted.
     */
    val postedMeasurement: LiveData<OldResource<Unit>> = pendingMeasurement.switchMap(::postMeasurement)

    private val refreshTrigger = MutableLiveData<Unit>()
    /**
     * loadUser runs each time refreshUser sets the trigger, but only while getUser()'s result has
     * an observer.
     */
    private val userLiveData = refreshTrigger.switchMap(::loadUser)
    private val userModeRequest = MutableLiveData<UserMode>()
    /**
     * The mode update likewise runs only while userModeResult is observed.
     */
    val userModeResult = userModeRequest.switchMap(::updateUserMode)

    val bestPef = MutableLiveData<Int>()

    // Set when the current diagnosis period ends with today's last test
    private var isLastTestOfPeriod = false
    private var treatmentModeActive = false
    // Set when only one test remains for today
    private var isLastTestOfDay = false

    private val allTestsCompletedObserver: Observer<Any> = Observer<Any> { updateBestPef(it) }
    private val testResultObserver: Observer<Event<OldResource<PefResult>>> = Observer<Event<OldResource<PefResult>>> { handleTestResult(it) }
    private var careInstructionId: String? = null

    val triggersAnswer = MutableLiveData<TriggersAnswer>()

    override fun startTest() {
        resting.value = false
        spiroRepo.startPefTest()
    }

    /**
     * Forever observers keep repository LiveData holding references to this view model until
     * onCleared removes them, so each one added here must also be removed there.
     */
    init {
        checkOnboarding()
        // Starts with an empty trigger list so toggleTrigger normally edits this instance rather
        // than building a new one.
        triggersAnswer.value = TriggersAnswer(ArrayList(), "")
        allTestsCompleted.observeForever(allTestsCompletedObserver)
        currentPatient.observeForever(patientObserver)
        postedMeasurement.observeForever (measurementPostedObserver)
        testResultPef.observeForever(testResultObserver)
    }

    private fun handleTestResult(data: Event<OldResource<PefResult>>) {
        data.getContentIfNotHandled()?.let {
            when (it.status) {
                OldResource.Status.ERROR -> handleZalsarenError(it.message)
                OldResource.Status.SUCCESS -> {
                    stopTest()
                    (it.data as PefResult?)?.let { result ->
                        showPefResult.value = Event(result)
                    }
                    // Only accepted blows count toward the three; a rejected blow only sets its
                    // quality message, and no next test is scheduled here.
                    if ((it.data as PefResult?)?.accepted == true) {
                        testsCompleted.value?.let { count -> testsCompleted.value = count + 1 }
                        pefResults.add(it.data)
                        // After the third accepted result the size is 3, so allTestsCompleted
                        // fires and updateBestPef runs; after the first or second, the next test
                        // starts automatically 3000 ms later.
                        if (pefResults.size >= 3) {
                            allTestsCompleted.value = Event(Unit)
                        } else {
                            handler.postDelayed({ startTestDelayed() }, 3000L)
                        }
                    } else
                        qualityMessage.value = (it.data as PefResult?)?.qualityMessage
                }
                OldResource.Status.LOADING -> showPerformTestView.value = Event(Unit)
            }
        }
    }

    private fun startTestDelayed() {
        startTest()
    }

    private fun postMeasurement(measurement: DiagnosisMeasurement): LiveData<OldResource<Unit>> {
        return diagnosisRepository.postMeasurement(measurement)
    }

    private fun onMeasurementPosted(it: OldResource<Unit>) {
        // Loading and error statuses do nothing here.
        if (it.status == OldResource.Status.SUCCESS) {
            analytics.logEvent(AnalyticsEvent.PEF_SAVED)
            onEvaluationTestDone()
            // On the day's last test an auto alarm is scheduled, addressed by the patient's first
            // name.
            if (isLastTestOfDay)
                remindersRepository.scheduleEvaluationAutoAlarm(getFirstName(currentPatient.value?.currentProfile?.name))
            // On the period's last test the auto alarm is removed and the off-boarding popup
            // shown. The user is then refreshed if treatment mode is already on; otherwise
            // treatment mode is requested instead.
            if (isLastTestOfPeriod) {
                remindersRepository.removeEvaluationAutoAlarm()
                showDiagnosisOffBoardingPopup()
                if (treatmentModeActive) refreshUser() else requestTreatmentMode()
            } else
                refreshUser()
        }
    }

    private fun showDiagnosisOffBoardingPopup() {
        instructionsRepository.triggerShowDiagnosisOffBoardingPopup()
    }

    private fun updateBestPef(it: Any) {
        // The best value is the largest integer part of the stored PEF values; toInt truncates, so
        // 410.7, 398.2 and 420.0 give 420, and an empty list gives 0.
        var pef = 0
        for (pefResult in pefResults) {
            if (pefResult.pef.toInt() > pef) pef = pefResult.pef.toInt()
        }
        bestPef.value = pef
    }

    private fun onEvaluationTestDone() {
        // The care-instruction link is reported only when the patient has a current care
        // instruction.
        careInstructionId?.let { instructionsRepository.evaluationTestDoneAfterCareInstruction(it) }
        localStorage.evaluationTestDone()
    }

    private fun loadUser(event: Unit): LiveData<OldResource<User>> {
        return userRepository.loadUser()
    }

    private fun updateUserMode(mode: UserMode): LiveData<OldResource<Unit>> {
        return userRepository.updateUserMode(mode)
    }

    private fun updateSaveEnabled() {
        saveEnabled.set(secondSymptomState.value != null && thirdSymptomState.value != null && firstSymptomState.value != null)
    }

    private fun checkOnboarding() {
        if (!instructionsRepository.hasShownPEFOnBoarding()) onboardingEvent.value = Event(Unit)
    }

    private fun applyPatientDiagnosis(it: Patient) {
        it.currentDiagnosisPeriod?.let {
            // Counts cover tests already done today, so one remaining means the test being saved
            // is the last: testsPerDay 3 and completedTestsToday 2 give true.
            isLastTestOfDay = it.testsPerDay - it.completedTestsToday == 1
            // Period end needs both the last day and its last test: daysInPeriod 14, completedDays
            // 13 and isLastTestOfDay true give true. With no current diagnosis period, both flags
            // keep their earlier values.
            isLastTestOfPeriod = it.daysInPeriod - it.completedDays == 1 && isLastTestOfDay
        }
        // Copied on every patient update; onMeasurementPosted reads it to choose between
        // refreshing the user and requesting treatment mode.
        treatmentModeActive = it.treatmentModeActive
        careInstructionId = it.currentCareInstruction?.id
    }

    /**
     * Requires at least three stored results, since indexing pefResults with fewer throws; only
     * the first three are sent even if more exist.
     */
    fun saveMeasurement() {
        val fev1_1 = pefResults[0].fev1.toFloat()
        val fev1_2 = pefResults[1].fev1.toFloat()
        val fev1_3 = pefResults[2].fev1.toFloat()
        val pef1 = pefResults[0].pef.toFloat()
        val pef2 = pefResults[1].pef.toFloat()
        val pef3 = pefResults[2].pef.toFloat()
        val deviceId = deviceInfo.toString()

        if (comment.value?.isNotEmpty() == true) analytics.logEvent(AnalyticsEvent.PEF_COMMENT_ADDED)
        if (triggersAnswer.value?.triggers?.isNotEmpty() == true) analytics.logEvent(AnalyticsEvent.PEF_TRIGGERS_ADDED)

        // Arguments are positional, so their order must match DiagnosisMeasurement's constructor;
        // the symptom states go in as third, second, first.
        pendingMeasurement.value = DiagnosisMeasurement(0,
                fev1_1,
                fev1_2,
                fev1_3,
                pef1,
                pef2,
                pef3,
                thirdSymptomState.value.toBoolean(),
                secondSymptomState.value.toBoolean(),
                firstSymptomState.value.toBoolean(),
                hasCough.get(),
                hasWheeze.get(),
                hasChestTightness.get(),
                hasBreathlessness.get(),
                comment.value,
                deviceId,
                "",
                LocalDateTime.now().toString(),
                triggersAnswer.value?.triggers)
    }

    override fun getConfig(): ZalsarenConfig {
        return ZalsarenConfig(false, true, false, true)
    }

    fun setOnboardingShown() {
        instructionsRepository.setPEFOnBoardingShown()
    }

    /**
     * A NO answer clears all four symptom flags and the trigger list, so earlier details are not
     * saved alongside it.
     */
    fun setFirstSymptomState(state: SymptomButtonState) {
        if (state == SymptomButtonState.NO) {
            hasCough.set(false)
            hasWheeze.set(false)
            hasChestTightness.set(false)
            hasBreathlessness.set(false)
            triggersAnswer.value = TriggersAnswer(ArrayList(), "")
        }
        firstSymptomState.value = state
        updateSaveEnabled()
    }

    fun setSecondSymptomState(state: SymptomButtonState) {
        secondSymptomState.value = state
        updateSaveEnabled()
    }

    fun setThirdSymptomState(state: SymptomButtonState) {
        thirdSymptomState.value = state
        updateSaveEnabled()
    }

    fun toggleTrigger(trigger: TriggerName) {
        // The answer object is changed in place and then reassigned so observers are notified;
        // assigning the same instance to a MutableLiveData still dispatches it.
        val answer = triggersAnswer.value ?: TriggersAnswer(ArrayList(), comment.value)
        if (answer.triggers.contains(trigger)) answer.triggers.remove(trigger)
        else answer.triggers.add(trigger)
        triggersAnswer.value = answer
    }

    fun selectTrigger(trigger: TriggerName) = toggleTrigger(trigger)

    /**
     * Setting the request has an effect only while userModeResult is observed.
     */
    fun requestTreatmentMode() {
        userModeRequest.value = UserMode(true)
    }

    fun getUser() = userLiveData

    fun toggleBreathlessness() {
        hasBreathlessness.set(!hasBreathlessness.get())
    }

    /**
     * Removes every observer that init attached with observeForever.
     */
    override fun onCleared() {
        super.onCleared()
        allTestsCompleted.removeObserver(allTestsCompletedObserver)
        currentPatient.removeObserver(patientObserver)
        postedMeasurement.removeObserver(measurementPostedObserver)
        testResultPef.removeObserver(testResultObserver)
    }

    fun toggleChestTightness() {
        hasChestTightness.set(!hasChestTightness.get())
    }

    fun toggleCough() {
        hasCough.set(!hasCough.get())
    }

    fun toggleWheeze() {
        hasWheeze.set(!hasWheeze.get())
    }

    /**
     * Re-emits Unit so the switchMap calls loadUser again.
     */
    fun refreshUser() {
        refreshTrigger.value = Unit
    }
}
