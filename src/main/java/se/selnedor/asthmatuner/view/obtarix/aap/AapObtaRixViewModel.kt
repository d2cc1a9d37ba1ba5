/*
 * Drives the asthma action plan check from the emergency question through symptoms, a profile
 * update and a spirometer blow to the recommendation, and exposes the current AapStep and loading
 * flags as StateFlows. Each server call starts when a MutableLiveData input is set and a switchMap
 * turns it into a repository LiveData. The results reach observers that init registers with
 * observeForever and onCleared removes. Symptom answers take another route: a coroutine flow that
 * SymptomsResultCollector collects. Several successful saves end in refreshUser, and a reloaded
 * user with a patient moves the step to the recommendation and marks the check done in
 * LocalStorage; the members near the end re-expose the same state under the names the screens
 * read.
 */
package se.selnedor.asthmatuner.view.obtarix.aap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.symptoms.SymptomCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.AAPSymptomAnswers
import se.selnedor.asthmatuner.model.models.AAPSymptoms
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.EditableProfile
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.ObtaRix
import se.selnedor.asthmatuner.model.models.ObtaRixResult
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.models.SymptomAnswers
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.AsthmaActionPlanRepository
import se.selnedor.asthmatuner.model.repository.AsthmaRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel

/**
 * spiroRepo goes to the base class with the FEV1_PEF callback type, and startTest reaches it
 * through that class; openDataRepo is used only to build video.
 */
class AapObtaRixViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userRepo: UserRepository,
    spiroRepo: OldSpirometerRepository,
    private val asthmaRepo: AsthmaRepository,
    private val aapRepo: AsthmaActionPlanRepository,
    private val remindersRepo: RemindersRepository,
    openDataRepo: OpenDataRepository,
    private val localStorage: LocalStorage
) : BaseZalsarenViewModel(SpirometerCallbackType.FEV1_PEF, spiroRepo) {

    /**
     * Listed in the order the flow moves through them; step starts at STEP_EMERGENCY_SYMPTOMS, and
     * each later value is set in one place: setEmergency(false), the symptoms collector,
     * goToObtaRixStep and the user-load observer.
     */
    enum class AapStep {
        STEP_EMERGENCY_SYMPTOMS,
        STEP_SYMPTOMS,
        STEP_UPDATE_PROFILE,
        STEP_LUNG_FUNCTION,
        STEP_RECOMMENDATION
    }

    /**
     * Holds the last accepted blow's values, which stay 0 until testResultFev1Observer sees an
     * accepted result; submitObtaRix and updateProfile send whatever is held here.
     */
    private var fev1: Float = 0.0f
    private var pef: Float = 0.0f

    /**
     * Copied from the patient's profile by patientObserver, and 0 when the profile has no stored
     * best; with 0, every new best becomes a plain newPersonalBest event.
     */
    private var personalBestFev1: Float = 0.0f
    private var careInstructionId: String? = null
    private val obtaRixInput = MutableLiveData<ObtaRix>()
    /**
     * Setting obtaRixInput starts one postObtaRix call per value; the switchMap runs only while
     * obtaRixResult has an observer, which init supplies with observeForever.
     */
    private val obtaRixResult = obtaRixInput.switchMap {
        postObtaRix(it)
    }

    private val profileUpdateInput = MutableLiveData<UpdateProfile>()

    private val symptomAnswersInput = MutableLiveData<SymptomAnswers>()
    private val editableProfile = MutableLiveData<EditableProfile>()
    private val testResultFev1 = spiroRepo.testResultFev1
    private var emergency = false
    private val daytimeSymptoms = MutableStateFlow(false)
    private val nighttimeSymptoms = MutableStateFlow(false)
    private val activityLimitations = MutableStateFlow(false)
    private val anySymptoms = MutableStateFlow(false)
    private val symptomsLoading = MutableStateFlow(false)
    private val obtaRixLoading = MutableStateFlow(false)
    private val testAccepted = MutableStateFlow(false)
    private val spareEvents = MutableLiveData<Event<Unit>>()
    private val step = MutableStateFlow(AapStep.STEP_EMERGENCY_SYMPTOMS)
    /**
     * Replay is zero, so a message emitted while nothing collects is dropped; the one-slot buffer
     * lets tryEmit from the non-suspending observers hand a message to a collector that is still
     * busy with the previous one.
     */
    private val errors = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    private val showOnboarding = MutableLiveData<Event<Unit>>()

    private val currentPatient = userRepo.currentPatient

    /**
     * Ignores a null patient; otherwise it keeps an editable copy of the profile for
     * updateProfile, the stored best for the improvement check and the care instruction id for
     * completeActionPlanCheck.
     */
    private val patientObserver = Observer<Patient?> { data ->
        data ?: return@Observer
        editableProfile.value = EditableProfile(data.currentProfile)
        personalBestFev1 = data.currentProfile.feV1_PB ?: 0.0f
        careInstructionId = data.currentCareInstruction?.id
    }

    private val userLoadTrigger = MutableLiveData<Event<Unit>>()

    /**
     * Each Event that refreshUser sets on userLoadTrigger starts a fresh loadUser; the event's
     * content is not read.
     */
    private val userLoad = userLoadTrigger.switchMap {
        loadUser(it)
    }

    /**
     * Only a successful load whose user has a patient ends the flow: the step becomes
     * STEP_RECOMMENDATION and the check is recorded, while error and loading states are ignored
     * here.
     */
    private val userLoadObserver = Observer<OldResource<*>> {
        if (it.status == OldResource.Status.SUCCESS) {
            val user = it.data as User?
            if (user?.patient != null) {
                step.value = AapStep.STEP_RECOMMENDATION
                completeActionPlanCheck()
            }
        }
    }

    /**
     * Maps the ObtaRix post's states onto obtaRixLoading and errors; on success a new personal
     * best raises one of two events, and any other result reloads the user and so leads to the
     * recommendation.
     */
    private val obtaRixResultObserver = Observer<Event<*>> {
        val res = it.getContentIfNotHandled() as OldResource<*>?
        if (res != null) {
            when (res.status) {
                OldResource.Status.ERROR -> {
                    obtaRixLoading.value = false
                    errors.tryEmit(res.message)
                }
                OldResource.Status.LOADING -> obtaRixLoading.value = true
                OldResource.Status.SUCCESS -> {
                    analytics.logEvent(AnalyticsEvent.AAP_LUNG_FUNCTION_SAVED)

                    val lungResult = res.data as ObtaRixResult?
                    if (lungResult?.isNewPB == true) {
                        // Example: with a stored best of 2.5, a blow of 3.2 is at least 2.5 × 1.2
                        // = 3.0 and raises significantImprovement, while 2.8 raises
                        // newPersonalBest; with no stored best (0) the result is always
                        // newPersonalBest.
                        val fev1 = (res.data as ObtaRixResult).obtaRix.feV1
                        // At least 20 % over the stored personal best is reported separately
                        if (personalBestFev1 > 0 && fev1 >= personalBestFev1 * 1.2) {
                            significantImprovement.value = Event(fev1)
                        } else {
                            newPersonalBest.value = Event(fev1)
                        }
                    } else {
                        // A result that is not a new best goes straight to the user reload, which
                        // moves the step to the recommendation.
                        refreshUser()
                    }
                }
            }
        }
    }

    /**
     * Follows the spirometer FEV1 test: loading shows the test view and clears testAccepted,
     * success stops the test, and an error is handed to handleZalsarenError.
     */
    private val testResultFev1Observer = Observer<Event<*>> {
        val res = it.getContentIfNotHandled() as OldResource<*>?
        if (res != null) {
            when (res.status) {
                OldResource.Status.ERROR -> {
                    handleZalsarenError(res.message)
                }
                OldResource.Status.LOADING -> {
                    showPerformTestView.value = Event(Unit)
                    testAccepted.value = false
                }
                OldResource.Status.SUCCESS -> {
                    stopTest()

                    val result = res.data as Fev1Result?

                    if (result?.accepted!!) {
                        // Only an accepted blow overwrites fev1 and pef, so a rejected retry keeps
                        // the earlier accepted values even though its own result is still shown.
                        fev1 = (res.data as Fev1Result).fev1
                        pef = (res.data as Fev1Result).pef
                        testAccepted.value = true
                    }

                    showFev1Result.value = Event(res.data)
                }
            }
        }
    }

    private val videoRequest = MutableLiveData<VideoTypes>()

    /**
     * Each VideoTypes set on videoRequest replaces the previous load with oldGetVideo for that
     * type; init requests ACTION_PLAN, so that video is fetched once the screen observes video.
     */
    val video =
        videoRequest.switchMap { type -> loadVideo(openDataRepo, type) }

    /**
     * Setting profileUpdateInput starts savePBEvent for that profile; profileSaveObserver drives
     * personalBestLoading from its states.
     */
    private val profileSave = profileUpdateInput.switchMap { profile ->
        savePersonalBest(profile)
    }

    private val profileSaveObserver = Observer<Event<*>> {
        val res = it.getContentIfNotHandled() as OldResource<*>?
        if (res != null) {
            when (res.status) {
                OldResource.Status.ERROR -> {
                    errors.tryEmit(res.message)

                    personalBestLoading.value = false
                }
                OldResource.Status.LOADING -> personalBestLoading.value = true
                OldResource.Status.SUCCESS -> {
                    analytics.logEvent(AnalyticsEvent.AAP_UPDATE_PERSONAL_BEST_FEV1)

                    // Reloading after a saved best leads to the recommendation through
                    // userLoadObserver.
                    refreshUser()
                }
            }
        }
    }

    private val symptomsSave = symptomAnswersInput.switchMap { answers ->
        postSymptom(answers)
    }

    private val personalBestLoading = MutableStateFlow(false)
    private val personalBestDiscarded = MutableStateFlow(false)

    private val significantImprovement = MutableLiveData<Event<Float>>()
    private val newPersonalBest = MutableLiveData<Event<Float>>()

    /**
     * Observers are attached here, after the fields they write have been initialized;
     * observeForever can deliver currentPatient's existing value at once, so patientObserver may
     * run before init finishes. The onboarding event and the video request are also issued during
     * construction.
     */
    init {
        obtaRixResult.observeForever(obtaRixResultObserver)
        currentPatient.observeForever(patientObserver)
        testResultFev1.observeForever(testResultFev1Observer)

        userLoad.observeForever(userLoadObserver)

        profileSave.observeForever(profileSaveObserver)

        showOnboardingIfNeeded()
        requestActionPlanVideo()
    }

    fun requestActionPlanVideo() {
        videoRequest.value = VideoTypes.ACTION_PLAN
    }

    val userLoadResult = userLoad

    val obtaRixLoadingState: StateFlow<Boolean> = obtaRixLoading.asStateFlow()

    val symptomsLoadingState: StateFlow<Boolean> = symptomsLoading.asStateFlow()

    val errorsSource: SharedFlow<String?> = errors

    val significantImprovementEvents: MutableLiveData<Event<Float>> = significantImprovement

    val newPersonalBestEvents: MutableLiveData<Event<Float>> = newPersonalBest

    val onboardingEvents: MutableLiveData<Event<Unit>> = showOnboarding

    val testAcceptedState: StateFlow<Boolean> = testAccepted.asStateFlow()

    val stepState: StateFlow<AapStep> = step.asStateFlow()

    /**
     * Returns the live flag itself, typed as a read-only StateFlow; the when covers all three
     * categories, so no default is needed.
     */
    fun symptomState(symptom: SymptomCategory): StateFlow<Boolean> {
        return when (symptom) {
            SymptomCategory.DAYTIME_SYMPTOMS -> daytimeSymptoms
            SymptomCategory.NIGHTTIME_SYMPTOMS -> nighttimeSymptoms
            SymptomCategory.ACTIVITY_LIMITATIONS -> activityLimitations
        }
    }

    val anySymptomsState: StateFlow<Boolean> = anySymptoms.asStateFlow()

    val profileLoadingState: StateFlow<Boolean> = personalBestLoading.asStateFlow()

    val personalBestDiscardedState: StateFlow<Boolean> = personalBestDiscarded.asStateFlow()

    fun toggleSymptom(symptom: SymptomCategory) {
        when (symptom) {
            SymptomCategory.DAYTIME_SYMPTOMS -> daytimeSymptoms.value = !daytimeSymptoms.value
            SymptomCategory.NIGHTTIME_SYMPTOMS -> nighttimeSymptoms.value = !nighttimeSymptoms.value
            SymptomCategory.ACTIVITY_LIMITATIONS -> {
                activityLimitations.value = !activityLimitations.value
            }
        }

        // Recomputed after each toggle, so anySymptoms follows the three flags, since only
        // toggleSymptom changes them.
        updateAnySymptoms()
    }

    /**
     * A yes posts the answers at once, with the three symptom flags as they stand, and skips the
     * symptom step; a no moves to that step.
     */
    fun setEmergency(value: Boolean) {
        emergency = value
        if (value) {
            submitSymptoms()
        } else {
            step.value = AapStep.STEP_SYMPTOMS
        }
    }

    /**
     * Each call sets a new Event, so the switchMap swaps in a fresh load and drops the previous
     * load's source.
     */
    fun refreshUser() {
        userLoadTrigger.value = Event(Unit)
    }

    fun goToObtaRixStep() {
        step.value = AapStep.STEP_LUNG_FUNCTION
    }

    /**
     * resting is cleared before the repository starts the FEV1 test; results arrive through
     * testResultFev1.
     */
    override fun startTest() {
        resting.value = false
        spiroRepo.startFev1Test()
    }

    /**
     * Builds the payload from the current time, the held fev1 and pef, and the base class's
     * deviceInfo.
     */
    fun submitObtaRix() {
        obtaRixInput.value = ObtaRix(
            DateTimeUtils.getCurrentLocalDateTime(),
            fev1,
            pef,
            deviceInfo.toString(),
            ""
        )
    }

    private fun postObtaRix(data: ObtaRix) = asthmaRepo.postObtaRix(data)

    /**
     * Does nothing until patientObserver has supplied a profile; otherwise it saves the profile
     * with its best replaced by the last accepted fev1.
     */
    fun updateProfile() {
        val profile = editableProfile.value ?: return
        profileUpdateInput.value = UpdateProfile(profile.copy(feV1_PB = fev1))
    }

    /**
     * Logs the discard, sets the flag the personal best card reads, and reloads the user, which
     * ends at the recommendation.
     */
    fun discardPersonalBest() {
        analytics.logEvent(AnalyticsEvent.AAP_DISCARD_PERSONAL_BEST_FEV1)

        personalBestDiscarded.value = true
        refreshUser()
    }

    /**
     * Needs a loaded patient, because the id is read with !!. The post runs in viewModelScope on
     * the injected dispatcher; if postSymptoms returns null, nothing is collected and no state
     * changes.
     */
    fun submitSymptoms() {
        val date = DateTimeUtils.getCurrentLocalDateTime()
        val id = currentPatient.value!!.id
        val answers = AAPSymptomAnswers(
            date,
            id,
            emergency,
            daytimeSymptoms.value,
            nighttimeSymptoms.value,
            activityLimitations.value
        )
        viewModelScope.launch(dispatcher) {
            aapRepo.postSymptoms(answers)?.collect(SymptomsResultCollector())
        }
    }

    /**
     * The name may be null when no patient is loaded; getFirstName receives it as it is.
     */
    fun scheduleAutoReminder(controlLevel: String) {
        val firstName = getFirstName(currentPatient.value?.currentProfile?.name)

        remindersRepo.scheduleAutoReminder(controlLevel, firstName)
    }

    override fun getConfig() = ZalsarenConfig(false, false, true, true)

    /**
     * When a care instruction is known, marks it as the one the check followed, then records that
     * the check itself is done.
     */
    private fun completeActionPlanCheck() {
        careInstructionId?.let {
            localStorage.actionPlanTestDoneAfterCareInstruction(it)
        }
        localStorage.actionPlanCheckDone()
    }

    /**
     * Receives each state of the symptoms post: loading sets symptomsLoading, an error clears it
     * and emits the message, and success branches on whether the server's answer marks an
     * emergency.
     */
    private inner class SymptomsResultCollector : FlowCollector<Resource<AAPSymptoms>> {
        override suspend fun emit(value: Resource<AAPSymptoms>) {
            when (value.status) {
                Resource.Status.ERROR -> {
                    symptomsLoading.value = false
                    errors.tryEmit(value.message)
                }
                Resource.Status.LOADING -> symptomsLoading.value = true
                Resource.Status.SUCCESS -> {
                    val symptoms = value.data!!

                    if (symptoms.emergency) {
                        analytics.logEvent(AnalyticsEvent.AAP_RED_ZONE_SYMPTOMS_ANSWERED)

                        // Emergency answers skip the profile and lung function steps; the reload
                        // moves straight to the recommendation.
                        refreshUser()
                    } else {
                        analytics.logEvent(AnalyticsEvent.AAP_SYMPTOMS_ANSWERED)

                        // Non-emergency answers continue to the profile step, from which
                        // goToObtaRixStep leads to the lung function.
                        step.value = AapStep.STEP_UPDATE_PROFILE
                    }
                }
            }
        }
    }

    private fun postSymptom(answers: SymptomAnswers) = asthmaRepo.postSymptom(answers)

    private fun loadUser(it: Event<Unit>) = userRepo.loadUser()

    private fun showOnboardingIfNeeded() {
        if (!localStorage.aapOnboardingShown()) {
            showOnboarding.value = Event(Unit)
        }
    }

    private fun savePersonalBest(profile: UpdateProfile) = userRepo.savePBEvent(profile)

    private fun loadVideo(
        openDataRepository: OpenDataRepository,
        videoType: VideoTypes
    ) = openDataRepository.oldGetVideo(videoType)

    /**
     * Detaches each observer that init added, since observeForever observers are not tied to any
     * lifecycle; continueObserver is removed separately through addCloseable.
     */
    override fun onCleared() {
        super.onCleared()

        testResultFev1.removeObserver(testResultFev1Observer)
        obtaRixResult.removeObserver(obtaRixResultObserver)
        currentPatient.removeObserver(patientObserver)
        userLoad.removeObserver(userLoadObserver)
        profileSave.removeObserver(profileSaveObserver)
    }

    // The names the action plan's screens read these members by.
    val tutorialEvent: LiveData<Event<Unit>> get() = onboardingEvents
    val resource: LiveData<OldResource<User>> get() = userLoadResult
    val errorMessages: SharedFlow<String?> get() = errorsSource

    /** The emergency screen's yes is enabled, and the symptom screen's next, while no answers are being posted. */
    val nextEnabled: StateFlow<Boolean> = symptomsLoading.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val confirmFlag: StateFlow<Boolean> get() = nextEnabled
    val hasSymptoms: StateFlow<Boolean> get() = anySymptomsState
    fun isSymptomChecked(symptom: SymptomCategory) = symptomState(symptom)
    fun answerEmergencySymptoms(emergency: Boolean) = setEmergency(emergency)
    fun onSymptomsContinue() = submitSymptoms()

    /** A profile saved in the update-profile step leads on to the lung function. */
    fun refreshAfterProfileSave() = goToObtaRixStep()

    // The lung-function step's names (AAPObtaRixFragment and its compose parts).
    val user: StateFlow<Patient?> = currentPatient.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, currentPatient.value)
    /**
     * isTodaysPB and isBigDifference hand out the same LiveData that the ObtaRix observer posts
     * to, so each new-best result raises exactly one of them.
     */
    fun isTodaysPB(): LiveData<Event<Float>> = newPersonalBestEvents
    fun isBigDifference(): LiveData<Event<Float>> = significantImprovementEvents
    /** True once the blow is a new personal best (either kind). */
    val isPB: StateFlow<Boolean> = MediatorLiveData<Boolean>().apply {
        // Neither source ever resets the value, so once a best has been raised, isPB stays true
        // for the ViewModel's life.
        addSource(newPersonalBest) { value = true }
        addSource(significantImprovement) { value = true }
    }.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** The personal best card's save and retest buttons show loading while the best is saved or discarded. */
    val fev1Flow: StateFlow<Boolean> get() = profileLoadingState
    val personalBestFlow: StateFlow<Boolean> get() = personalBestDiscardedState
    /**
     * Sets ACTION_PLAN on videoRequest again, which makes video load it anew.
     */
    fun loadVideo() = requestActionPlanVideo()

    /** The test screen's continue, once a blow is done, saves the lung function. */
    private val continueObserver = Observer<Event<Unit>> { event -> event.getContentIfNotHandled()?.let { submitObtaRix() } }
        .also { observer -> continueToNextStep.observeForever(observer); addCloseable { continueToNextStep.removeObserver(observer) } }

    /** The recommendation's title: the diagnosis level. */
    val title = MutableLiveData<String>()
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setTitle(value: String) { title.value = value }

    /**
     * True when at least one flag is set; for example, toggling on only night symptoms gives true,
     * and toggling it off again gives false.
     */
    private fun updateAnySymptoms() {
        anySymptoms.value = daytimeSymptoms.value ||
                nighttimeSymptoms.value ||
                activityLimitations.value
    }
}
