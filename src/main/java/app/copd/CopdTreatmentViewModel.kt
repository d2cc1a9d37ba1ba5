/*
 * Runs a step-by-step COPD treatment check: symptoms, a note, test instructions, an optional
 * baseline explainer, repeated spirometer blows, test selection or a baseline summary, and an
 * optional healthcare-contact step. The current screen lives in stepState and is moved by
 * advanceStep and goBack, which branch on the selected symptoms, hasBaselineState and the list of
 * accepted results. Spirometer output arrives through testResultFlow and spirometerStatusFlow,
 * which init starts collecting, and feeds testResultsState and testPhaseState. At the end,
 * checkHealthcareModule asks COPDRepository whether to show the healthcare step; if not,
 * saveTreatmentCheck posts the assembled check, updates reminders, refreshes the user and
 * navigates to the contact route. Init requires memoryCache.user to be set, because it
 * dereferences it with !!.
 */
package app.copd

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.COPDTreatmentTestResult
import se.selnedor.asthmatuner.model.models.CheckShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.CopdSymptomStart
import se.selnedor.asthmatuner.model.models.CopdSymptoms
import se.selnedor.asthmatuner.model.models.CopdTreatmentCheck
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.NavTarget
import se.selnedor.asthmatuner.model.models.ShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.models.TestType
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.model.repository.DateTime
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.SpirometerUtils
import se.selnedor.asthmatuner.view.common.SpirometerTestViewModel
import se.selnedor.asthmatuner.view.common.VideoRoute
import navigation.navigateBack

import copd.ui.CopdSymptom
import copd.treatmentcheck.onboarding.OnboardingRoute
import copd.contact.ContactRoute

// ---------------------------------------------------------------------------
// ViewModel
// ---------------------------------------------------------------------------

open class CopdTreatmentViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val openDataRepository: OpenDataRepository,
    memoryCache: MemoryCache,
    private val oldSpirometerRepository: OldSpirometerRepository,
    private val copdRepository: COPDRepository,
    private val localStorage: LocalStorage,
    private val userRepository: UserRepository,
    private val remindersRepository: RemindersRepository,
    private val dateTime: DateTime,
) : SpirometerTestViewModel(dispatcher, oldSpirometerRepository, TestType.COPD_TREATMENT_CHECK) {

    // --- State ---
    private val stepState = MutableStateFlow(CopdStep.REGISTER_SYMPTOMS)
    /**
     * The current screen starts at REGISTER_SYMPTOMS and changes only through the navigation
     * methods and repository callbacks in this class.
     */
    val stepFlow: StateFlow<CopdStep> = stepState.asStateFlow()

    /**
     * Holds the most recent emission of testResultFlow, accepted or not, so a failed blow can
     * still be shown; it is null until the first emission.
     */
    private val latestTestResultState = MutableStateFlow<COPDTreatmentTestResult?>(null)
    val latestTestResultFlow: StateFlow<COPDTreatmentTestResult?> = latestTestResultState.asStateFlow()
    private val selectedSymptomsState = MutableStateFlow<List<CopdSymptom>>(emptyList())
    val selectedSymptomsFlow = selectedSymptomsState.asStateFlow()
    private val symptomStartState = MutableStateFlow<CopdSymptomStart?>(null)
    val symptomStartFlow = symptomStartState.asStateFlow()
    private val noteTextState = MutableStateFlow("")
    val noteTextFlow = noteTextState.asStateFlow()

    private val videoState = MutableStateFlow<Video?>(null)
    val videoFlow: StateFlow<Video?> = videoState.asStateFlow()
    /**
     * Copied once in init from the profile's feV1_PB and may stay null.
     */
    private val baselineFev1State = MutableStateFlow<Float?>(null)
    val baselineFev1Flow: StateFlow<Float?> = baselineFev1State.asStateFlow()
    private val showInfoDialogState = MutableStateFlow(false)
    val showInfoDialogFlow: StateFlow<Boolean> = showInfoDialogState.asStateFlow()
    private val showHelpState = MutableStateFlow(false)
    val showHelpFlow: StateFlow<Boolean> = showHelpState.asStateFlow()

    /**
     * Holds only accepted results, in the order they arrived, minus any removed through
     * markBestTest; failed blows never enter this list.
     */
    private val testResultsState = MutableStateFlow<List<COPDTreatmentTestResult>>(emptyList())
    val testResultsFlow = testResultsState.asStateFlow()

    /**
     * Stays null until the first spirometer status or result arrives, and is set back to null when
     * a null result is emitted.
     */
    private val testPhaseState = MutableStateFlow<TestPhase?>(null)
    val testPhaseFlow = testPhaseState.asStateFlow()

    /**
     * True means the baseline-setting path is active. Init sets it only when the profile has no
     * personal best; advanceStep then shows SET_BASELINE_EXPLAINER and collects three blows.
     */
    private val hasBaselineState = MutableStateFlow(false)
    val hasBaselineFlow: StateFlow<Boolean> = hasBaselineState.asStateFlow()

    /** Number of the lung function test currently being taken in this session */
    private val testCountState = MutableStateFlow(1)
    /**
     * computeObtaRixNextStep sets this to the result count plus one, so after two accepted blows
     * it reads 3.
     */
    val testCountFlow: StateFlow<Int> = testCountState.asStateFlow()

    /**
     * Raised by onNextPressed when the baseline path has no results yet; the next onNextPressed
     * lowers it and runs the healthcare check.
     */
    private val showSymptomsWarningState = MutableStateFlow(false)

    private val showSymptomsWarning = showSymptomsWarningState.asStateFlow()
    val showSymptomsWarningFlow = showSymptomsWarning

    /**
     * Set to true by goBack on the first step and by the error popups' secondary buttons;
     * setOverrideBack is the only writer.
     */
    private val overrideBackState = MutableStateFlow(false)
    val overrideBackFlow = overrideBackState.asStateFlow()

    /**
     * Set to true on every LOADING status from the repositories, and lowered on ERROR and on a
     * successful healthcare-module answer.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    // --- Events ---
    private val eventChannel = MutableSharedFlow<Event<Unit>>(extraBufferCapacity = 1)
    /**
     * With extraBufferCapacity = 1 and no replay, tryEmit in emitDismissEvent never suspends. An
     * event sent while nobody collects is dropped, and one event can wait in the buffer for a slow
     * collector.
     */
    val eventFlow: SharedFlow<Event<Unit>> = eventChannel.asSharedFlow()

    init {
        val user = memoryCache.user.value
        // A missing user, patient or profile makes the elvis fall back to true, so the reference
        // values then count as older than a year.
        val referenceValuesOlderThanOneYear =
            user?.patient?.currentProfile?.referenceValuesOlderThanOneYear() ?: true

        // Onboarding is forced, with the back stack cleared, when it was never shown, or when the
        // reference values are stale and the repository reports them unset.
        if (!localStorage.copdTreatmentCheckOnboardingShown()
            || (referenceValuesOlderThanOneYear && !copdRepository.referenceValuesSet(false))
        ) {
            navigator.navigate(NavTarget(OnboardingRoute(true).routePath, null, clearBackStack = true))
        }


        getVideo()

        // Unlike the safe calls above, this line throws if memoryCache.user is null.
        val profile = memoryCache.user.value!!.patient.currentProfile
        // No personal best means this session must establish one, so the baseline path is switched
        // on.
        if (!profile.hasSetPersonalBest()) {
            hasBaselineState.value = true
        }
        baselineFev1State.value = profile.feV1_PB

        // The collectors start last, so the first emissions already see the baseline flag and the
        // baseline value.
        collectTestResults()
        observeSpirometerStatus2()
    }

    private fun collectTestResults() {
        viewModelScope.launch(dispatcher) {
            testResultFlow.collect { result ->
                val copdResult = result as COPDTreatmentTestResult?
                latestTestResultState.value = copdResult
                // Maps each emission to a phase: null gives null, accepted gives ACCEPTED_TEST,
                // and anything else gives FAILED_TEST.
                testPhaseState.value = when {
                    copdResult == null -> null
                    copdResult.accepted -> TestPhase.ACCEPTED_TEST
                    else -> TestPhase.FAILED_TEST
                }
                // Only accepted blows are added. All flags are cleared before the maximum is
                // re-marked, so one result carries bestInSession; for FEV1 values 1.8, 2.1 and
                // 1.9, the 2.1 blow is marked. On ties, maxByOrNull keeps the first one.
                if (copdResult != null && copdResult.accepted) {
                    testResultsState.value.forEach { it.bestInSession = false }
                    // The plus operator builds a new list and assigns it, so StateFlow sees a
                    // changed value and emits.
                    testResultsState.value += copdResult
                    testResultsState.value.maxByOrNull { it.fev1 }?.bestInSession = true
                }
            }
        }
    }

    private fun observeSpirometerStatus2() {
        viewModelScope.launch(dispatcher) {
            // Only these three statuses set the phase. Any other status leaves REST, a dip phase
            // or a result phase in place until one of these arrives.
            spirometerStatusFlow.collect { status ->
                when (status) {
                    SpirometerStatus.BREATHE_BEFORE_START -> testPhaseState.value = TestPhase.BREATHE_BEFORE_START
                    SpirometerStatus.EXHALE_WHEN_READY -> testPhaseState.value = TestPhase.EXHALE_WHEN_READY
                    SpirometerStatus.TEST_IN_PROGRESS -> testPhaseState.value = TestPhase.TEST_IN_PROGRESS
                    else -> {}
                }
            }
        }

    }

    // --- Navigation ---
    fun advanceStep() {
        val current = stepState.value
        // With no symptoms selected, REGISTER_SYMPTOMS skips WHEN_DID_SYMPTOMS_INCREASE and goes
        // to NOTE_HOW_YOU_FEEL. Steps without their own arm move to the next entry in declaration
        // order, so reordering CopdStep changes the flow.
        stepState.value = when (current) {
            CopdStep.REGISTER_SYMPTOMS -> {
                if (selectedSymptomsState.value.isEmpty()) {
                    CopdStep.NOTE_HOW_YOU_FEEL
                } else {
                    CopdStep.WHEN_DID_SYMPTOMS_INCREASE
                }
            }

            CopdStep.TEST_INSTRUCTIONS -> {
                if (hasBaselineFlow.value) {
                    CopdStep.SET_BASELINE_EXPLAINER
                } else {
                    CopdStep.LUNG_FUNCTION_TEST
                }
            }

            CopdStep.LUNG_FUNCTION_TEST -> {
                computeObtaRixNextStep()
            }

            CopdStep.SELECT_TESTS -> {
                // Any new personal best in the session leads to UPDATE_BASELINE before anything is
                // saved.
                if (testResultsState.value.any { it.isNewPB }) {
                    CopdStep.UPDATE_BASELINE
                } else {
                    // checkHealthcareModule only launches a coroutine. The step stays SELECT_TESTS
                    // until the repository answers, and that answer may switch to
                    // BEEN_IN_CONTACT_WITH_HEALTHCARE or go on to save.
                    checkHealthcareModule()
                    CopdStep.SELECT_TESTS
                }
            }

            CopdStep.SHOW_BASELINE_TESTS -> {
                // The baseline summary also stays on screen while the healthcare check runs in the
                // background.
                checkHealthcareModule()
                CopdStep.SHOW_BASELINE_TESTS
            }

            else -> CopdStep.entries[current.ordinal + 1]
        }
    }

    /**
     * The order of the arms matters. Take the non-baseline path with one result that is a new
     * personal best and also RED: it goes to UPDATE_BASELINE, because that arm comes first. A
     * single RED blow asks for a retest in phase LUNG_FUNCTION_DIP_1, and two RED blows give
     * LUNG_FUNCTION_DIP_2. Two blows where the first is not RED go to SELECT_TESTS. With zero
     * results, or one plain result, the healthcare check starts while the step stays put.
     */
    private fun computeObtaRixNextStep(): CopdStep = when {
        // On the baseline path the blows repeat until three are accepted. For example, with 2
        // results the test counter becomes 3 and the phase becomes REST.
        hasBaselineState.value && testResultsState.value.size < 3 -> {
            testCountState.value = testResultsState.value.size + 1
            testPhaseState.value = TestPhase.REST
            CopdStep.LUNG_FUNCTION_TEST
        }

        hasBaselineState.value && testResultsState.value.size == 3 -> CopdStep.SHOW_BASELINE_TESTS
        testResultsState.value.size == 1 && testResultsState.value[0].isNewPB -> CopdStep.UPDATE_BASELINE
        testResultsState.value.size == 1 && testResultsState.value[0].statusColor == SpirometerUtils.CopdStatusColor.RED -> {
            testPhaseState.value = TestPhase.LUNG_FUNCTION_DIP_1
            CopdStep.LUNG_FUNCTION_TEST
        }

        testResultsState.value.size == 2 && testResultsState.value[0].statusColor == SpirometerUtils.CopdStatusColor.RED && testResultsState.value[1].statusColor == SpirometerUtils.CopdStatusColor.RED -> {
            testPhaseState.value = TestPhase.LUNG_FUNCTION_DIP_2
            CopdStep.LUNG_FUNCTION_TEST
        }

        testResultsState.value.size > 1 -> CopdStep.SELECT_TESTS
        else -> {
            checkHealthcareModule()
            CopdStep.LUNG_FUNCTION_TEST
        }
    }

    /**
     * goBack changes only the step; collected results, symptoms and the note are kept.
     */
    fun goBack() {
        // On the first step there is nothing to go back to, so the screen is signalled through
        // overrideBack instead.
        if (stepState.value.ordinal == 0) {
            setOverrideBack(true)
            return
        }
        val back = when (stepState.value) {
            CopdStep.NOTE_HOW_YOU_FEEL -> {
                // This mirrors advanceStep: when no symptoms were selected,
                // WHEN_DID_SYMPTOMS_INCREASE was skipped on the way forward.
                if (selectedSymptomsState.value.isEmpty()) {
                    CopdStep.REGISTER_SYMPTOMS
                } else {
                    CopdStep.WHEN_DID_SYMPTOMS_INCREASE
                }
            }

            CopdStep.LUNG_FUNCTION_TEST -> {
                // Mirrors advanceStep: without the baseline flow, SET_BASELINE_EXPLAINER was
                // skipped, so back skips it too.
                if (hasBaselineFlow.value) {
                    CopdStep.SET_BASELINE_EXPLAINER
                } else {
                    CopdStep.TEST_INSTRUCTIONS
                }
            }

            else -> CopdStep.entries[stepState.value.ordinal - 1]
        }
        stepState.value = back
    }

    /**
     * Stores the flag, which becomes thirtyDayCheckFlag in the saved check, and then saves at
     * once; the flag is null until this is called.
     */
    fun setTreatmentCheckFlag(it: Boolean) {
        treatmentCheckFlag = it
        saveTreatmentCheck()
    }

    fun hideSymptomsWarning() {
        showSymptomsWarningState.value = false
    }
    // --- Symptoms ---

    fun setNoteText(text: String) {
        noteTextState.value = text
    }

    fun setSymptomStart(symptomStart: CopdSymptomStart) {
        symptomStartState.value = symptomStart
    }

    /** WhenDidSymptomsIncreaseView's names for setSymptomStart and advanceStep. */
    fun selectSymptomStart(symptomStart: CopdSymptomStart) = setSymptomStart(symptomStart)

    fun onNext() = advanceStep()

    fun toggleSymptom(symptom: CopdSymptom) {
        // Just toggle, nav decides based on whether empty
        if (selectedSymptomsState.value.contains(symptom)) {
            // Minus and plus each assign a new list, so the selection keeps the order in which
            // symptoms were picked.
            selectedSymptomsState.value -= symptom
        } else {
            selectedSymptomsState.value += symptom
        }
    }

    // --- Test ---
    fun setOverrideBack(it: Boolean) {
        overrideBackState.value = it
    }

    fun skipBreatheDelay() {
        // Passes straight to the spirometer repository; the phase change arrives later through
        // spirometerStatusFlow.
        oldSpirometerRepository.skipBreatheBeforeStartDelay()
    }

    /**
     * Brings the user back to another blow without touching the collected results.
     */
    fun resetToRestPhase() {
        testPhaseState.value = TestPhase.REST
        stepState.value = CopdStep.LUNG_FUNCTION_TEST
    }

    // --- Baseline management ---

    private var treatmentCheckFlag: Boolean? = null
    /**
     * Set by skipBaselineAndCheck and cleared by backToSelectTests. saveTreatmentCheck ORs it with
     * hasBaselineState into the hasBaseline value it sends.
     */
    private var continueWithoutBaseline: Boolean = false

    /**
     * Uses three-way logic. If the warning is showing, it is dismissed and the healthcare check
     * runs. If the baseline path has no results, the warning is shown first. Otherwise the
     * baseline path goes to SHOW_BASELINE_TESTS, more than one result goes to SELECT_TESTS, and a
     * single result goes straight to the healthcare check.
     */
    fun onNextPressed() {
        if (showSymptomsWarningFlow.value) {
            hideSymptomsWarning()
            checkHealthcareModule()
        } else if (hasBaselineFlow.value && testResultsState.value.isEmpty()) {
            showSymptomsWarningState.value = true
        } else {
            if (hasBaselineFlow.value) {
                stepState.value = CopdStep.SHOW_BASELINE_TESTS
            } else {
                if (testResultsState.value.size > 1) {
                    stepState.value = CopdStep.SELECT_TESTS
                } else {
                    checkHealthcareModule()
                }
            }
        }
    }

    fun skipBaselineAndCheck() {
        continueWithoutBaseline = true
        checkHealthcareModule()
    }

    private fun checkHealthcareModule() {
        viewModelScope.launch(dispatcher) {
            // hasStartedLastThreeDays is null when no symptom is selected, so a start value picked
            // earlier is not sent after every symptom has been deselected.
            val symptoms = CopdSymptoms(
                hasCold = selectedSymptomsState.value.contains(CopdSymptom.COLD_SYMPTOMS),
                hasIncreasedCough = selectedSymptomsState.value.contains(CopdSymptom.INCREASED_COUGH),
                hasHarderToBreathe = selectedSymptomsState.value.contains(CopdSymptom.HARDER_TO_BREATHE),
                hasFeverish = selectedSymptomsState.value.contains(CopdSymptom.SICK_OR_FEVERISH),
                hasDiscoloredPhlegm = selectedSymptomsState.value.contains(CopdSymptom.DISCOLORED_PHLEGM),
                hasIncreasedAmountOfPhlegm = selectedSymptomsState.value.contains(CopdSymptom.INCREASED_AMOUNT_OF_PHLEGM),
                hasBeenInContactWithHealthcareSince = selectedSymptomsState.value.contains(CopdSymptom.LESS_EFFECT_OF_INHALER),
                hasStartedLastThreeDays = if (selectedSymptomsFlow.value.isEmpty()) null else symptomStartFlow.value
            )
            // FEV1 values in the order the blows were accepted, one for each remaining result.
            val fev1 = testResultsState.value.map { it.fev1 }
            val checkShouldDisplayHealthcareModule = CheckShouldDisplayHealthcareModule(symptoms, fev1)


            // Every status the repository emits is handled in turn. A positive answer switches to
            // the healthcare step; a negative one goes on to saveTreatmentCheck. Unauthorized
            // errors show nothing here.
            copdRepository.shouldDisplayHealthcareModule(checkShouldDisplayHealthcareModule)
                .collect { healthcareModule ->
                    when (healthcareModule.status) {
                        Resource.Status.LOADING -> loadingState.value = true
                        Resource.Status.SUCCESS -> {
                            loadingState.value = false
                            val shouldDisplay = healthcareModule.data!! as ShouldDisplayHealthcareModule
                            if (shouldDisplay.shouldDisplayHealthcareModule) {
                                stepState.value = CopdStep.BEEN_IN_CONTACT_WITH_HEALTHCARE
                            } else {
                                saveTreatmentCheck()
                            }
                        }

                        Resource.Status.ERROR -> {
                            loadingState.value = false
                            if (!healthcareModule.unAuthorized) {
                                appTriggers.showErrorToast(healthcareModule.message)
                            }
                        }
                    }

                }
        }
    }


    private fun saveTreatmentCheck() {
        viewModelScope.launch(dispatcher) {
            // Builds the same symptom set as checkHealthcareModule, so both requests describe the
            // same answers.
            val copdSymptoms = CopdSymptoms(
                hasCold = selectedSymptomsState.value.contains(CopdSymptom.COLD_SYMPTOMS),
                hasIncreasedCough = selectedSymptomsState.value.contains(CopdSymptom.INCREASED_COUGH),
                hasHarderToBreathe = selectedSymptomsState.value.contains(CopdSymptom.HARDER_TO_BREATHE),
                hasFeverish = selectedSymptomsState.value.contains(CopdSymptom.SICK_OR_FEVERISH),
                hasDiscoloredPhlegm = selectedSymptomsState.value.contains(CopdSymptom.DISCOLORED_PHLEGM),
                hasIncreasedAmountOfPhlegm = selectedSymptomsState.value.contains(CopdSymptom.INCREASED_AMOUNT_OF_PHLEGM),
                hasBeenInContactWithHealthcareSince = selectedSymptomsState.value.contains(CopdSymptom.LESS_EFFECT_OF_INHALER),
                hasStartedLastThreeDays = if (selectedSymptomsState.value.isEmpty()) null else symptomStartState.value
            )
            val fev1 = testResultsState.value.map { it.fev1 }
            val pef = testResultsState.value.map { it.pef }
            val additionalNote = noteTextState.value
            // A check counts as having a baseline when it is on the baseline path or the user
            // chose to go on without one.
            val hasBaseline = hasBaselineState.value || continueWithoutBaseline

            // The string template turns whatever selectedDeviceFlow currently holds into its
            // string form.
            val deviceModel = "${selectedDeviceFlow.value}"
            val thirtyDayCheckFlag = treatmentCheckFlag
            val treatmentCheck =
                CopdTreatmentCheck(
                    copdSymptoms,
                    additionalNote,
                    hasBaseline,
                    fev1,
                    pef,
                    deviceModel,
                    thirtyDayCheckFlag,
                    dateTime.currentLocalDateTime()
                )



            // The timestamp is taken when the request is built, so a retry from the error popup
            // gets a new time and reads the current state again.
            copdRepository.saveTreatmentCheck(
                treatmentCheck
            ).collect {
                when (it.status) {
                    Resource.Status.LOADING -> loadingState.value = true
                    Resource.Status.SUCCESS -> {
                        val data = it.data as CopdTreatmentRecommendation?
                        if (data?.copdTreatmentLevel == CopdTreatmentLevel.CONTROLLED && !localStorage.getCOPDHasDoneGreenCheck()) {
                            localStorage.setCOPDHasDoneGreenCheck()
                            copdRepository.triggerFirstGreenCheck()
                        }
                        // The contact reminder is removed before the level is checked, so it is
                        // scheduled again only when this check's level is
                        // NOT_CONTROLLED_CONTACT_HEALTHCARE.
                        remindersRepository.removeCopdContactHealthcareReminder()
                        remindersRepository.scheduleCopdAutoReminder()
                        if ((it.data as CopdTreatmentRecommendation?)?.copdTreatmentLevel == CopdTreatmentLevel.NOT_CONTROLLED_CONTACT_HEALTHCARE) {
                            remindersRepository.scheduleCopdContactHealthcareReminder()
                        }
                        // The success path ends in refreshUser, which navigates away once the user
                        // has loaded.
                        refreshUser()

                    }

                    Resource.Status.ERROR -> {
                        loadingState.value = false
                        // A non-auth error offers a retry, which reruns the whole save. An
                        // unauthorized error instead stores a callback in onTokenRefreshed that
                        // saves again.
                        if (!it.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    content = it.message,
                                    onPrimaryButtonClick = { saveTreatmentCheck() },
                                    onSecondaryButtonClick = {
                                        setOverrideBack(true)
                                    },
                                    destructiveSecondaryButton = false
                                )
                            )
                        } else {
                            onTokenRefreshed = {
                                saveTreatmentCheck()
                            }
                        }
                    }
                }

            }
        }

    }


    /**
     * Loads the instruction video; LOADING is ignored here, so loadingState does not change for
     * this call.
     */
    private fun getVideo() {
        viewModelScope.launch(dispatcher) {
            openDataRepository.getVideo(VideoTypes.COPD_TREATMENT_CHECK).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        videoState.value = it.data
                    }

                    Resource.Status.ERROR -> {
                        if (!it.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    content = it.message,
                                    onPrimaryButtonClick = { getVideo() },
                                    onSecondaryButtonClick = {
                                        navigator.navigateBack()
                                    },
                                    destructiveSecondaryButton = false
                                )
                            )
                        } else {
                            onTokenRefreshed = {
                                getVideo()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun openVideo() {
        // The !! requires the video to have loaded; calling this before getVideo succeeds throws.
        val url = videoFlow.value!!.videoUrl
        navigator.navigate(
            VideoRoute(url).routePath
        )
    }

    // Removes the given test and marks the remaining one with the highest FEV1 as best in session
    fun markBestTest(test: COPDTreatmentTestResult) {
        // If the removed test was the best, the next highest FEV1 takes the flag. For example,
        // removing 2.1 from 1.8, 2.1 and 1.9 marks 1.9.
        testResultsState.value -= test
        val bestTest = testResultsState.value.maxByOrNull { it.fev1 }
        bestTest?.bestInSession = true
    }

    /** The select-tests step's name for markBestTest. */
    fun deleteTestResult(test: COPDTreatmentTestResult) = markBestTest(test)

    fun showHelp() {
        showHelpState.value = true
    }

    fun hideHelp() {
        showHelpState.value = false
    }

    fun showInfoDialog() {
        showInfoDialogState.value = true
    }

    fun hideInfoDialog() {
        showInfoDialogState.value = false
    }

    fun backToSelectTests() {
        continueWithoutBaseline = false
        // SELECT_TESTS needs more than one result. With a single result, the blow is thrown away
        // and the user goes back to a rested test instead.
        if (testResultsState.value.size == 1) {
            resetToRestPhase()
            testResultsState.value = listOf()
        } else {
            stepState.value = CopdStep.SELECT_TESTS
        }
    }

    fun startTest2() {
        startTest()
    }

    // The lung test's names: redo a blow, go on with a new personal best (to the baseline update),
    // and the failed blow's chip opens the instructions sheet (as the instructions step's chip opens
    // its how-to sheet), which shows the check's video.
    fun retryTest() = startTest2()

    /**
     * After a single blow that is a new personal best, advanceStep leads through
     * computeObtaRixNextStep to UPDATE_BASELINE.
     */
    fun confirmPersonalBest() = advanceStep()

    fun onFailedTestDismiss() = showHelp()

    /**
     * Returns the same StateFlow as videoFlow; nothing is copied.
     */
    val instructionVideo: StateFlow<Video?> get() = videoFlow

    fun onInstructionVideoClick() = openVideo()

    fun emitDismissEvent() {
        eventChannel.tryEmit(Event(Unit))
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    /**
     * Fetches the user and, on success, navigates to ContactRoute with the back stack cleared,
     * whatever data came back.
     */
    fun refreshUser() {
        val disp = dispatcher
        viewModelScope.launch(disp) {
            userRepository.getUser()
                .collect {
                    when (it.status) {
                        Resource.Status.LOADING -> loadingState.value = true
                        Resource.Status.SUCCESS -> {
                            navigator.navigate(
                                NavTarget(
                                    ContactRoute().routePath,
                                    null,
                                    clearBackStack = true
                                )
                            )

                       }

                        Resource.Status.ERROR -> {
                            loadingState.value = false
                            if (!it.unAuthorized) {
                                appTriggers.showErrorPopup(
                                    ErrorPopup(
                                        content = it.message,
                                        onPrimaryButtonClick = { refreshUser() },
                                        onSecondaryButtonClick = {
                                            setOverrideBack(true)
                                        },
                                        destructiveSecondaryButton = false
                                    )
                                )
                            } else {
                                // As in the other requests, an unauthorized error waits for a
                                // token refresh and then runs again.
                                onTokenRefreshed = {
                                    refreshUser()
                                }
                            }
                        }
                    }

                }
        }
    }


    // --- Enums ---
    enum class TestPhase {
        /**
         * The first three phases follow spirometer statuses, REST and the two dip phases are set
         * by computeObtaRixNextStep, and the last two are set by the result collector.
         */
        BREATHE_BEFORE_START,
        EXHALE_WHEN_READY,
        TEST_IN_PROGRESS,
        REST,
        LUNG_FUNCTION_DIP_1,
        LUNG_FUNCTION_DIP_2,
        ACCEPTED_TEST,
        FAILED_TEST;

        /**
         * True only while a blow is running or its outcome is shown; false for the pre-blow, rest
         * and dip phases.
         */
        fun isTestActive(): Boolean = this == TEST_IN_PROGRESS || this == ACCEPTED_TEST || this == FAILED_TEST
    }

    /**
     * Declaration order is the default forward and backward order used by the ordinal arithmetic
     * in advanceStep and goBack.
     */
    enum class CopdStep {
        REGISTER_SYMPTOMS,
        WHEN_DID_SYMPTOMS_INCREASE,
        NOTE_HOW_YOU_FEEL,
        TEST_INSTRUCTIONS,
        SET_BASELINE_EXPLAINER,
        LUNG_FUNCTION_TEST,
        SELECT_TESTS,
        SHOW_BASELINE_TESTS,
        UPDATE_BASELINE,
        BEEN_IN_CONTACT_WITH_HEALTHCARE;
    }
}
