/*
 * Drives the asthma dashboard screen: it loads the user and turns each successful load into
 * LiveData and StateFlow values the screen observes, such as active tools, reversibility test
 * state, clinic details, care instruction popups and relative views. Input LiveData such as
 * _shouldFetchUser, _location, getTrend and relativeInviteAnswer feed switchMap chains into the
 * repositories. Observers attached with observeForever react to those results, and most of them
 * end by calling refreshUser, which loops back into the user load. Pollen and weather results are
 * merged with the user's allergies once all are ready. The observers are detached in onCleared.
 */
package se.selnedor.asthmatuner.view.dashboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import android.content.IntentSender
import android.content.res.Resources
import android.location.Location
import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.AsthmaTools
import se.selnedor.asthmatuner.model.models.CareInstruction
import se.selnedor.asthmatuner.model.models.CurrentWeather
import se.selnedor.asthmatuner.model.models.CurrentWeatherPollenAllergy
import se.selnedor.asthmatuner.model.models.DashboardMonthlyReport
import se.selnedor.asthmatuner.model.models.DashboardMonthlyReportCase
import se.selnedor.asthmatuner.model.models.getMonthlyReportCaseFromTestAmount
import se.selnedor.asthmatuner.model.models.DashboardRevTestState
import se.selnedor.asthmatuner.model.models.Email
import se.selnedor.asthmatuner.model.models.FeaturePermissions
import se.selnedor.asthmatuner.model.models.Filter
import se.selnedor.asthmatuner.model.models.Invite
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.PollenForecast
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.model.models.RelativeInviteAnswer
import se.selnedor.asthmatuner.model.models.RelativesFragment
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.Tip
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.model.models.TrendRequest
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSession
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSessionWithId
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.AsthmaRepository
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.LocationRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.ZalsarenRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.LocationResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ObservableViewModel

/**
 * asthmaRepo is not kept as a property; it is only read by the trend switchMap, which is built
 * during construction.
 */
class DashboardViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userRepo: UserRepository,
    private val instructionsRepo: InstructionsRepository,
    private val openDataRepo: OpenDataRepository,
    asthmaRepo: AsthmaRepository,
    private val zalsarenRepo: ZalsarenRepository,
    private val locationRepo: LocationRepository,
    private val localStorage: LocalStorage,
    private val dashboardInterface: DashboardInterface,
) : ObservableViewModel() {

    private val relativeInviteAnswer: MutableLiveData<RelativeInviteAnswer> = MutableLiveData<RelativeInviteAnswer>()
    private val _location: MutableLiveData<LatLng> = MutableLiveData<LatLng>()
    private val handler: Handler = Handler()
    /**
     * Holds the repository's update timestamp from the last successful user load; refresh compares
     * it with the current one to decide whether to reload.
     */
    private var userLastUpdateTimestamp: LocalDateTime = LocalDateTime.now()
    val startZalsarenTestShowList = MutableLiveData<Event<Boolean>>()
    val scrollToTopOfToolFragment = MutableLiveData<Event<Unit>>()
    val showCareInstruction = MutableLiveData<Event<CareInstruction?>>()
    val triggerClinicButtonAnimation = MutableLiveData<Event<Unit>>()
    val revTestState = MutableLiveData<DashboardRevTestState>()
    val exertionTestButtonVisible = MutableLiveData<Boolean>()
    val showRelativesFragment = MutableLiveData<Event<RelativesFragment>>()
    val showingTool = MutableLiveData<AsthmaTools>()
    private val _showCopdStudy: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showCopdStudy = _showCopdStudy.asStateFlow()
    /**
     * Both values come straight from the location repository; this class only observes location to
     * keep it active.
     */
    val locationServiceOff: LiveData<IntentSender> = locationRepo.locationServiceOff()
    val location: LiveData<LocationResource<Location>> = locationRepo.location
    val feedbackViewVisible = MutableLiveData<Boolean>()
    private val _patientNationality = MutableStateFlow(PatientNationality.SWEDEN)
    val patientNationality = _patientNationality.asStateFlow()
    private val _noticeDotVisible = MutableLiveData(false)
    val noticeDotVisible: LiveData<Boolean> = _noticeDotVisible
    private val _startRemindersActivityWithTipIntent = MutableLiveData<Event<Tip>>()
    val startRemindersActivityWithTipIntent = _startRemindersActivityWithTipIntent as LiveData<Event<Tip>>
    private val _pollenWeatherError = MutableStateFlow(false)
    val pollenWeatherError = _pollenWeatherError.asStateFlow()
    private val _showPelroVioStudy = MutableStateFlow(false)
    val showPelroVioStudy = _showPelroVioStudy.asStateFlow()
    /**
     * Has no value of its own until init registers user, pollenForecast and currentWeather as
     * sources; combinePollenWeatherResult is the only writer.
     */
    val currentWeatherPollenAllergy = MediatorLiveData<CurrentWeatherPollenAllergy>()
    val openMenu = MutableLiveData<Event<Unit>>()
    val showUpdateSpirometerPopup = MutableLiveData<Event<Unit>>()
    val showMonthlyReportPopup = MutableLiveData<Event<DashboardMonthlyReport>>()
    val showFeedbackView = instructionsRepo.shouldShowFeedbackView()
    private val _showRaldeTiaHighlight = MutableStateFlow(false)
    val showRaldeTiaHighlight = _showRaldeTiaHighlight.asStateFlow()
    private val _showAddPhoneNumber: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val showAddPhoneNumber: LiveData<Boolean> = _showAddPhoneNumber
    private val _clinicLogo = MutableStateFlow<String?>(null)
    val clinicLogo = _clinicLogo.asStateFlow()
    val tips = instructionsRepo.tips
    private val _navigateToProfile = MutableLiveData<Event<Unit>>()
    val navigateToProfile: LiveData<Event<Unit>> = _navigateToProfile
    val startAcceptTerms = MutableLiveData<Event<Unit>>()
    val patientSelected = MutableLiveData<Event<Unit>>()

    /**
     * Each new location swaps in a new repository request. The `!!` holds because _location is
     * only written by getPollenAndWeatherWithLocation with a non-null LatLng.
     */
    val pollenForecast: LiveData<OldResource<List<PollenForecast>>> = _location.switchMap { latLng: LatLng? ->
        openDataRepo.getPollenForecastWithLocation(latLng!!)
    }

    val currentWeather: LiveData<OldResource<CurrentWeather>> = _location.switchMap { latLng: LatLng? ->
        openDataRepo.getCurrentWeather(latLng!!)
    }
    /**
     * With replay 0, an emission made while nothing collects is dropped; the one-slot buffer lets
     * tryEmit succeed without suspending while a collector is busy.
     */
    private val _navigateToClinicInvite = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    val navigateToClinicInvite = _navigateToClinicInvite.asSharedFlow()
    val activeAsthmaTools = MutableLiveData<List<AsthmaTools>>()

    /**
     * Each answer written to relativeInviteAnswer starts a new request; relativeInviteObserver is
     * attached only when an invite is accepted or rejected.
     */
    private val _relativeInvite: LiveData<OldResource<Unit>> = relativeInviteAnswer.switchMap { answer: RelativeInviteAnswer ->
        userRepo.answerRelativeInvite(answer.invite, answer.answer)
    }

    private val relativeInviteObserver: Observer<OldResource<Unit>?> = Observer { entity: OldResource<Unit>? ->
        relativeInviteObserver(entity!!)
    }


    private val _shouldFetchUser = MutableLiveData<Boolean>()

    /**
     * Writing any value to _shouldFetchUser, including the same one again, starts a new load. The
     * flag passed to loadUser is read back from _shouldFetchUser and not from the lambda
     * parameter.
     */
    val user: LiveData<OldResource<User>> = _shouldFetchUser.switchMap { shouldFetchFromNetwork: Boolean ->
        userRepo.loadUser(_shouldFetchUser.value!!)
    }

    private val userObserver: Observer<OldResource<User?>?> = Observer { userOldResource: OldResource<User?>? ->
        userObserver(userOldResource)
    }

    /**
     * Any emission from the repository's relation changes triggers a user reload through
     * relObserver.
     */
    private val rel: MutableLiveData<Unit> = userRepo.getRelationChanges()

    private val relObserver: Observer<Unit?> = Observer<Unit?> { relObserver() }

    val push: MutableLiveData<Event<Unit>> = userRepo.push()

    /**
     * Has an empty body; its only effect is to keep the location LiveData observed until
     * onCleared.
     */
    private val locationObserver: Observer<LocationResource<*>?> = Observer { entity: LocationResource<*>? -> }

    private var clinicName: String? = null

    private val getTrend: MutableLiveData<TrendRequest?> = MutableLiveData<TrendRequest?>()

    private var compareMonthTestAmount = 0

    /**
     * Null means the latest month's trend result has not arrived yet; trendObserver uses this to
     * tell the first result from the second.
     */
    private var primaryMonthTestAmount: Int? = null

    private fun removeTrendObserver() {
        trend.removeObserver(trendObserver)
    }

    /**
     * Makes the monthly report check run on the first successful user load only, for the lifetime
     * of this view model.
     */
    private var monthlyReportChecked = false

    /**
     * Each TrendRequest written to getTrend starts a new fetch; trendObserver writes a second
     * request back into getTrend, so the chain runs twice.
     */
    val trend: LiveData<OldResource<Trend>> = getTrend.switchMap { trendRequest ->
        asthmaRepo.getTrend(trendRequest!!)
    }

    private val trendObserver = Observer<OldResource<Trend>> { trend ->
        trendObserver(trend)
    }


    private val _newDiagnosisPeriod = MutableLiveData<StartDiagnosisPeriod>()

    /**
     * Runs once per startNewDiagnosisPeriod call; the result is exposed to the screen without any
     * observer here.
     */
    val newDiagnosisPeriod: LiveData<Event<OldResource<Unit>>> = _newDiagnosisPeriod.switchMap { startPeriod: StartDiagnosisPeriod? ->
        userRepo.startNewDiagnosisPeriod(startPeriod!!)
    }

    val showDiagnosisOffBoardingPopup: LiveData<Event<Unit>> = instructionsRepo.showDiagnosisOffBoardingPopup()

    val termsAccepted: LiveData<Event<Boolean>> = instructionsRepo.termsAccepted()


    private val _sendEmail = MutableLiveData<Email>()

    val sendEmail: LiveData<OldResource<Unit>> = _sendEmail.switchMap { email: Email? ->
        openDataRepo.oldSendEmail(email!!)
    }


    private val _updateZalsarenSession: MutableLiveData<UpdateZalsarenSessionWithId> = MutableLiveData<UpdateZalsarenSessionWithId>()

    /**
     * cancelRevSession attaches updateZalsarenSessionObserver before writing the request, so a
     * successful update is followed by a user reload.
     */
    val updateZalsarenSession: LiveData<OldResource<ZalsarenTestsContainer>> = _updateZalsarenSession.switchMap { updateZalsarenSession: UpdateZalsarenSessionWithId ->
        zalsarenRepo.updateZalsarenSession(updateZalsarenSession.updateZalsarenSession, updateZalsarenSession.sessionId)
    }

    private val updateZalsarenSessionObserver = Observer<OldResource<ZalsarenTestsContainer>?> { entity ->
        updateZalsarenSessionObserver(entity!!)
    }

    /**
     * Stays false until the first successful user load finishes, so clinic invites present at
     * startup do not trigger navigation.
     */
    private var userHasBeenRefreshed = false

    val birthdayShown: Boolean
        get() = localStorage.getBirthdayShown()

    /**
     * Observers are attached before the pollen and weather sources are added. User results can
     * therefore arrive in any order relative to those sources, and combinePollenWeatherResult
     * checks the user status itself.
     */
    init {
        user.observeForever(userObserver)
        rel.observeForever(relObserver)
        location.observeForever(locationObserver)
        // Registers user with a no-op callback. Merged values are only produced by the pollen and
        // weather callbacks.
        currentWeatherPollenAllergy.addSource(user) { }
        // A success from either source tries to merge. The error flag is raised only when both
        // have failed. For example, pollen ERROR while weather is LOADING leaves the flag false,
        // and a later weather ERROR sets it.
        currentWeatherPollenAllergy.addSource(pollenForecast) { pollenResult: OldResource<List<PollenForecast>>? ->
            if (pollenResult!!.status === OldResource.Status.SUCCESS) {
                combinePollenWeatherResult()
            }
            if(pollenResult.status === OldResource.Status.ERROR) {
                if (currentWeather.value?.status == OldResource.Status.ERROR) {
                    _pollenWeatherError.value = true
                }
            }
        }
        currentWeatherPollenAllergy.addSource(currentWeather)  { weatherResult: OldResource<CurrentWeather>? ->
            if (weatherResult!!.status === OldResource.Status.SUCCESS) {
                combinePollenWeatherResult()
            }
            if(weatherResult.status === OldResource.Status.ERROR) {
                if (pollenForecast.value?.status == OldResource.Status.ERROR) {
                    _pollenWeatherError.value = true
                }
            }
        }

        // Both one-time prompts are decided once at construction from stored state.
        if(instructionsRepo.shouldShowUpdateSpirometerPopup()) {
            showUpdateSpirometerPopup.value = Event(Unit)
        }
        if(!localStorage.raldeTiaHighlightShown()) {
            _showRaldeTiaHighlight.value = true
        }
        listenToInterface()
    }

    /**
     * Both collectors run for the life of viewModelScope on the injected dispatcher and turn
     * interface signals into screen events.
     */
    private fun listenToInterface() {
        viewModelScope.launch(dispatcher) {
            dashboardInterface.highlightClinicButton.collect {
                triggerClinicButtonAnimation.value = Event(Unit)
            }
        }
        viewModelScope.launch(dispatcher) {
            dashboardInterface.showUnreadPatientNotificationsDot.collect { shouldShowDot ->
                _noticeDotVisible.value = shouldShowDot
            }
        }
    }

    private fun combinePollenWeatherResult() {
        // Skips merging until the user has loaded, since allergies come from the user's current
        // profile.
        if (user.value?.status != OldResource.Status.SUCCESS) return
        val allergies = user.value?.data?.patient?.currentProfile?.allergies
        // Weather data is required, while missing pollen data becomes an empty list. For example,
        // weather SUCCESS with pollen still loading gives a value with no forecasts, and a later
        // pollen success merges again.
        val pollen = currentWeather.value?.data?.run {
            CurrentWeatherPollenAllergy(allergies, pollenForecast.value?.data ?: listOf(), this)
        }
        pollen?.let { currentWeatherPollenAllergy.setValue(it) }
    }

    private fun relObserver() {
        refreshUser()
    }

    private fun relativeInviteObserver(resource: OldResource<Unit>) {
        if (resource.status == OldResource.Status.SUCCESS) {
            refreshUser()
        }
    }

    /**
     * Rebuilds the tool list from the patient's permissions on every successful user load, then
     * updates the tool selection, study flags, relatives view and reversibility state from it.
     */
    private fun setAsthmaTools(user: User) {
        val patient = user.patient
        val activeTools = ArrayList<AsthmaTools>()
        if (patient.evaluationActiveAndAllowed()) activeTools.add(AsthmaTools.EVALUATION)
        if (patient.treatmentActiveAndAllowed() || patient.actionPlanActiveAndAllowed()) activeTools.add(AsthmaTools.TREATMENT)
        if (patient.zalsarenActiveAndAllowed()) activeTools.add(AsthmaTools.ZALSAREN)
        activeAsthmaTools.value = activeTools
        val firstTool = activeTools.firstOrNull()
        // Keeps the shown tool while it stays active. Otherwise the first active tool in the order
        // evaluation, treatment, zalsaren is shown, or null when none is active.
        showAsthmaTool(if (showingTool.value != null && activeTools.contains(showingTool.value)) showingTool.value else firstTool)
        exertionTestButtonVisible.value =
            patient.featurePermissions.contains(FeaturePermissions.EXERTION_TEST)
        _showPelroVioStudy.value = patient.pelroVioActiveAndAllowed()
        _showCopdStudy.value = patient.copdActiveAndAllowed()
        // With relatives, DETAILS is shown only when no tool and no COPD study is active,
        // otherwise OVERVIEW. For example, relatives plus only the zalsaren tool gives OVERVIEW.
        // Without relatives it is always NO_RELATIVES.
        if (user.relations.isNotEmpty()) {
            if (activeTools.isEmpty() && !patient.copdActiveAndAllowed() ) {
                showRelativesFragment.value = Event(RelativesFragment.DETAILS)
            } else {
                showRelativesFragment.value = Event(RelativesFragment.OVERVIEW)
            }
        } else {
            showRelativesFragment.value = Event(RelativesFragment.NO_RELATIVES)
        }
        setRevTestState(patient)
    }

    /**
     * The branches are tried in order, and the later ones depend on the earlier ones having
     * failed.
     */
    private fun setRevTestState(patient: Patient) {

        when {
            // A new reversibility test is offered when the mode is active and there is no
            // unfinished reversibility session: none, not a reversibility test, or completed.
            patient.reversibilityTestModeActive && (patient.currentZalsarenSession == null || !patient.currentZalsarenSession!!.isReversibilityTest || patient.currentZalsarenSession!!.isCompleted == true) -> {
                revTestState.setValue(DashboardRevTestState.START_NEW_REV)
            }
            // Reached only with a non-null, unfinished reversibility session, so the `!!` holds.
            // The test can be finished while inside the medication window or before any medication
            // time is stored.
            patient.reversibilityTestModeActive && (patient.currentZalsarenSession!!.inMedicationWindow() || patient.currentZalsarenSession!!.medicationTimestamp_Local == null) -> {
                revTestState.setValue(DashboardRevTestState.FINISH_REV)
            }
            // With the mode active, this branch catches the rest: an unfinished session outside
            // the window that has a medication time.
            patient.reversibilityTestModeActive && (patient.currentZalsarenSession?.inMedicationWindow() == false) -> {
                revTestState.setValue(DashboardRevTestState.TIMES_UP_REV)
            }
            else -> {
                // Only reached when reversibility test mode is inactive.
                revTestState.setValue(DashboardRevTestState.REV_NOT_ACTIVE)
            }
        }
    }

    private fun setUserAsCurrentPatient() {
        userRepo.setUserAsCurrentPatient()
    }

    private fun tipShown(tip: Tip) {
        when(tip) {
            Tip.TREATMENT -> localStorage.treatmentReminderTipShown()
            Tip.EVALUATION -> localStorage.evaluationReminderTipShown()
            Tip.ACTION_PLAN -> localStorage.actionPlanReminderTipShown()
        }
        instructionsRepo.tipsUpdated()
    }

    // The first result covers the latest month; a second request then fetches the month before for comparison.
    private fun trendObserver(trend: OldResource<Trend>) {
        if (trend.status == OldResource.Status.SUCCESS) {

            // The first success stores the latest month's test count and requests the month
            // before. For example, with 8 tests, 8 is kept and a request starting two months back
            // follows.
            if (primaryMonthTestAmount == null) {
                primaryMonthTestAmount = trend.data?.evaluationData?.size ?: 0
                getTrend.value = TrendRequest(Filter.MONTH.filter, LocalDate.now().minusMonths(2).toString())
            } else {
                // The second success detaches the observer so later trend values are ignored, then
                // builds the report from both counts and marks it shown.
                removeTrendObserver()
                compareMonthTestAmount = trend.data?.evaluationData?.size ?: 0
                val dmrc: DashboardMonthlyReportCase = getMonthlyReportCaseFromTestAmount(
                    primaryMonthTestAmount ?: 0,
                    compareMonthTestAmount
                )
                val userName = getFirstName(user.value?.data?.patient?.currentProfile?.name ?: "")

                val report = DashboardMonthlyReport(userName, dmrc, primaryMonthTestAmount ?: 0)
                showMonthlyReportPopup.value = Event(report)
                instructionsRepo.setLastMonthReportShown()
            }
        }
    }

    private fun updateZalsarenSessionObserver(resource: OldResource<ZalsarenTestsContainer>) {
        if (resource.status == OldResource.Status.SUCCESS) {
            refreshUser()
        }
    }

    private fun userObserver(resource: OldResource<User?>?) {
        if (resource!!.status === OldResource.Status.SUCCESS) {
            // Stored on every successful load so refresh only reloads when the repository reports
            // a newer update.
            val updateTimeStamp = userRepo.getUserUpdateTimestamp()
            userLastUpdateTimestamp = updateTimeStamp

            resource.data?.run {
                // Resource data is read as a User here; the care instruction block below changes
                // the instruction object in place before it is posted.
                if (!approvedLatestTerms) {
                    startAcceptTerms.value = Event(Unit)
                }
                // The reversibility tip uses the zalsaren flag. A popup is posted only if this
                // instruction id should show.
                patient.currentCareInstruction?.run {
                    clinicImgUrl = patient.clinicInfo?.logotypeSmall
                    treatmentInstruction?.showTip = instructionsRepo.shouldShowTreatmentCareInstruction(id)
                    actionPlanInstruction?.showTip = localStorage.shouldShowActionPlanCareInstruction(id)
                    diagnosisInstruction?.showTip = instructionsRepo.shouldShowEvaluationCareInstruction(id)
                    zalsarenInstruction?.showTip = instructionsRepo.shouldShowZalsarenCareInstruction(id)
                    reversibilityTestInstruction?.showTip = instructionsRepo.shouldShowZalsarenCareInstruction(id)
                    if (instructionsRepo.shouldShowCareInstruction(id)) showCareInstruction.value = Event(this)
                } ?: run {
                    showCareInstruction.value = Event(null)
                }
                // These values are overwritten on every successful load, so they follow the
                // currently loaded patient.
                _showAddPhoneNumber.value = patient.currentProfile.phoneNumber.isNullOrEmpty()
                _clinicLogo.value = patient.clinicInfo?.logotypeSmall
                clinicName = patient.clinicInfo?.name
                _patientNationality.value = patient.currentProfile.country
                // The monthly trend is only requested when the report has not been shown yet,
                // treatment is active and the action plan is not.
                if (!monthlyReportChecked) {
                    monthlyReportChecked = true
                    if( !(instructionsRepo.checkLastMonthReportShown()) && patient.treatmentActiveAndAllowed() && !patient.actionPlanActiveAndAllowed()) {
                        trend.observeForever(trendObserver)
                        getTrend.value = TrendRequest(Filter.MONTH.filter, LocalDate.now().minusMonths(1).toString())
                    }
                }
                setAsthmaTools(this)
                // User properties are sent 150 ms after the load on the main thread handler, with
                // the user captured at this load.
                handler.postDelayed({ sendUserProperties(this) }, 150)

                // Emits only on loads after the first one, because userHasBeenRefreshed is set at
                // the end of this block.
                if (clinicInvites?.isNotEmpty() == true && userHasBeenRefreshed) {
                    _navigateToClinicInvite.tryEmit(Unit)
                }

                userHasBeenRefreshed = true
            }
        }
    }

    private fun sendUserProperties(user: User) {
        analytics.setUserProperties(user, Resources.getSystem().displayMetrics)
    }

    fun acceptPatientInvite(invite: Invite) {
        // Attaches the result observer before writing the answer so the switchMap result is seen
        // and a successful answer reloads the user.
        _relativeInvite.observeForever(relativeInviteObserver)
        relativeInviteAnswer.value = RelativeInviteAnswer(invite, true)
        analytics.logEvent(AnalyticsEvent.ACCEPT_RELATIVE_INVITE)
    }

    fun cancelRevSession(sessionId: String) {
        updateZalsarenSession.observeForever(updateZalsarenSessionObserver)
        // Success is handled by updateZalsarenSessionObserver, which reloads the user; no other
        // result is acted on here.
        _updateZalsarenSession.value = UpdateZalsarenSessionWithId(UpdateZalsarenSession(null, true), sessionId)
    }

    fun clickOnPollenWeatherView() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_POLLEN_CLICK)
    }

    fun feedbackButtonClick() {
        instructionsRepo.setFeedbackSent()
    }

    fun feedbackVisibleOnScreen() {
        feedbackViewVisible.value = true
    }

    /**
     * Clears the error flag before a new location starts both the pollen and weather requests.
     */
    fun getPollenAndWeatherWithLocation(location: LatLng) {
        _pollenWeatherError.value = false
        _location.value = location
    }

    fun hideRaldeTiaHighlight() {
        _showRaldeTiaHighlight.value = false
    }

    fun navigateToProfile() {
        _navigateToProfile.value = Event(Unit)
    }

    fun setBirthdayShown(birthdayAnimShown: Boolean) {
        localStorage.setBirthdayShown(birthdayAnimShown)
    }

    fun setDoNotShowCareInstruction(id: String) {
        triggerClinicButtonAnimation.value = Event(Unit)
        instructionsRepo.setDoNotShowCareInstruction(id)
    }

    fun showAsthmaTool(tool: AsthmaTools?) {
        // Writes only on change, so observers of showingTool are not notified again for the same
        // tool.
        if (tool != showingTool.value) showingTool.value = tool
    }

    /**
     * Observers added with observeForever are not removed by the lifecycle, so each one attached
     * in this class is detached here.
     */
    override fun onCleared() {
        super.onCleared()
        updateZalsarenSession.removeObserver(updateZalsarenSessionObserver)
        _relativeInvite.removeObserver(relativeInviteObserver)
        user.removeObserver(userObserver)
        rel.removeObserver(relObserver)
        location.removeObserver(locationObserver)
        trend.removeObserver(trendObserver)
    }

    fun onDrawerOpened() {
        analytics.logEvent(AnalyticsEvent.OPEN_MENU)
    }

    fun openMenu() {
        openMenu.value = Event(Unit)
    }

    fun refresh() {
        instructionsRepo.tipsUpdated()
        // Switches back to the user's own account first when a relative is selected, and logs that
        // switch.
        if (!userRepo.isPrimaryPatient) {
            setUserAsCurrentPatient()
            analytics.logEvent(AnalyticsEvent.SELECT_ACCOUNT_MAIN)
        }
        // Reloads only when the stored timestamp differs from the repository's and no load is
        // running, and it passes false as the fetch flag.
        if (userLastUpdateTimestamp != userRepo.getUserUpdateTimestamp() && user.value?.status != OldResource.Status.LOADING) {
            refreshUser(false)
        }
    }

    fun refreshLocation() {
        locationRepo.requestLocationUpdates()
    }

    /**
     * Defaults to true; only refresh passes false.
     */
    fun refreshUser(shouldFetch: Boolean = true) {
        _shouldFetchUser.value = shouldFetch
    }

    fun rejectPatientInvite(invite: Invite) {
        _relativeInvite.observeForever(relativeInviteObserver)
        relativeInviteAnswer.value = RelativeInviteAnswer(invite, false)
        analytics.logEvent(AnalyticsEvent.REJECT_RELATIVE_INVITE)
    }

    fun scrollToTopOfToolFragment() {
        scrollToTopOfToolFragment.value = Event(Unit)
    }

    fun selectPatient(patient: Relation) {
        userRepo.selectRelative(patient)
        // postValue hands the event to the main thread instead of setting it directly.
        patientSelected.postValue(Event(Unit))
        analytics.logEvent(AnalyticsEvent.SELECT_ACCOUNT_SUB)
    }

    fun zalsarenTestButtonClicked() {
        // Any pending rev-after-medication event content is taken and discarded before the start
        // screen is chosen.
        zalsarenRepo.getRevAfterMedicationSession().value?.getContentIfNotHandled()
        val patient: Patient? = userRepo.currentPatient.value
        patient?.run {
            // True when the mode is active and the current session is an unfinished reversibility
            // test. For example, a started reversibility session with isCompleted null gives true.
            val takingRevTestWithoutMedication = reversibilityTestModeActive && (currentZalsarenSession?.isReversibilityTest == true && currentZalsarenSession.isCompleted != true)
            startZalsarenTestShowList.value = Event(takingRevTestWithoutMedication)
        }
    }

    fun startNewDiagnosisPeriod() {
        _newDiagnosisPeriod.value = StartDiagnosisPeriod()
    }

    fun startStreakCountActivity() {
        analytics.logEvent(AnalyticsEvent.OPEN_STREAK_VIEW)
    }

    fun tipButtonClicked(tip: Tip) {
        // Posting the tip event, logging acceptance and recording the tip as shown all happen on
        // each click; a dismissal does the last two only.
        _startRemindersActivityWithTipIntent.value = (Event(tip))
        analytics.logEvent(AnalyticsEvent.REMINDER_POPUP_YES)
        tipShown(tip)
    }

    fun tipDismissed(tip: Tip) {
        analytics.logEvent(AnalyticsEvent.REMINDER_POPUP_NO)
        tipShown(tip)
    }
}
