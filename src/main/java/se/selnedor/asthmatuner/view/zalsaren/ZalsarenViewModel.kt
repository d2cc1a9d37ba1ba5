/*
 * Runs an FVC spirometry session screen. Each FVC result from the spirometer repository is logged
 * to analytics and, in a reversibility session, tagged as taken before or after medication. It is
 * then either appended to the session or used to replace the latest test. The saved container
 * updates the test list, the rest timer and the quality popup. Observers and save handling share
 * mutable fields (testSessionId, beforeTestsCount, overwriteFailedTest, latestTestId,
 * latestTestAccepted), so the order is fixed: a result arrives, a save is requested, and testSaved
 * then resets the retry flag and stores the new session and test ids. Partner sessions end by
 * pushing the session to the partner and emitting the callback URL.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.composables.PanelState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.FvcResult
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.PartnerPushZalsarenSession
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.ReferenceValue
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSession
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSessionWithId
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.LocationRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.ZalsarenRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel

/**
 * The base class gets the FVC callback type and the spirometer repository. The dispatcher runs
 * both coroutines this model launches: the delayed sheet close and the partner push.
 */
class ZalsarenViewModel(
    private val dispatcher: CoroutineDispatcher,
    spiroRepo: OldSpirometerRepository,
    private val instructionsRepo: InstructionsRepository,
    openDataRepo: OpenDataRepository,
    private val zalsarenRepo: ZalsarenRepository,
    userRepo: UserRepository,
    private val locationRepo: LocationRepository
) : BaseZalsarenViewModel(SpirometerCallbackType.FVC, spiroRepo) {

    /**
     * Emitted through finishPartnerPush when a partner session ends; if setCallbackUrl was never
     * called, null is emitted.
     */
    private var callbackUrl: String? = null
    /**
     * A non-empty value sends doneWithSession down the partner path instead of firing the
     * doneWithSession event.
     */
    private var partnerSessionId: String? = null
    /**
     * Taken from the current patient; after a save, that care instruction is marked done only for
     * a plain test with no earlier session id.
     */
    private var careInstructionId: String? = null
    /**
     * Set by retryTest and cleared by testSaved or acceptBadQualityTest. While true, the next
     * result replaces the latest test instead of being appended, and retrySave resends the replace
     * request.
     */
    private var overwriteFailedTest = false
    /**
     * Null until a save returns a container or the after-medication session supplies one. It is
     * sent with each append so later tests join the same session, and completeRevSession and
     * pushPartnerSession both read it.
     */
    private var testSessionId: String? = null

    /**
     * Count of tests in the rev session before medication. It is added to new orders and
     * subtracted again for display; for example, with 3 before-tests and an empty list, a new test
     * gets order 4 and is shown as 1.
     */
    private var beforeTestsCount = 0
    val isBeforeSession = MutableLiveData(false)
    val isAfterSession = MutableLiveData(false)
    /**
     * Id of the first spirometry in the last saved container, and the test a replace request
     * targets; empty until a save succeeds.
     */
    private var latestTestId: String = ""

    private val fvcResult = spiroRepo.testResultFvc
    /**
     * Each value set here starts a postFullZalsaren request through postFullSpirometries.
     */
    private val _saveFullZalsaren = MutableLiveData<AddFullZalsaren>()

    val showNeedToUpdateSpirometer = spiroRepo.needToUpdateSpirometer()
    /**
     * Set by setTarget to 70 percent of the reference FVC times 1000.
     */
    val newTarget = MutableLiveData<Float>()

    private val _selectedTestId = MutableStateFlow<String?>(null)
    val selectedTestId = _selectedTestId.asStateFlow()

    private val _zalsarenTestsContainer = MutableStateFlow<ZalsarenTestsContainer?>(null)
    val zalsarenTestsContainer = _zalsarenTestsContainer.asStateFlow()

    private val _testDetailsBottomSheet = MutableStateFlow(PanelState.CLOSED)
    val testDetailsBottomSheet = _testDetailsBottomSheet.asStateFlow()
    /**
     * Pending switch to CLOSED. Reopening the sheet cancels it, so a late job cannot close a sheet
     * that is open again.
     */
    private var closeSheetJob: Job? = null

    private val _completeRevSession = MutableLiveData<UpdateZalsarenSessionWithId>()
    /**
     * Each value sends a completion update for its session id; only completeRevSession sets the
     * trigger.
     */
    val completeRevSession = _completeRevSession.switchMap { sessionWithId ->
        zalsarenRepo.updateZalsarenSession(
            sessionWithId.updateZalsarenSession,
            sessionWithId.sessionId
        )
    }

    val doneWithSession = MutableLiveData<Event<Unit>>()
    val showQualityMessagePopup = MutableLiveData<Event<String>>()
    val showEndSessionWarningDialog = MutableStateFlow(false)
    /**
     * The extra buffer slot lets tryEmit succeed from non-suspending code. Since there is no
     * replay, a value emitted with no collector is not kept.
     */
    private val _finishPartnerPush = MutableSharedFlow<String?>(
        extraBufferCapacity = 1
    )
    val finishPartnerPush = _finishPartnerPush.asSharedFlow()
    /**
     * Stored when the result arrives because testSaved runs later, after the repository answers,
     * and uses it to choose between the quality popup and progress.
     */
    private var latestTestAccepted: Boolean = true

    /**
     * When an after-medication session arrives, switches to after-session mode and takes its test
     * count as the order offset and its id as the session that new tests join.
     */
    private val revAfterSessionObserver = Observer<Event<ZalsarenTestsContainer>> { testContainer ->
        testContainer.getContentIfNotHandled()?.let {
            isAfterSession.value = true
            beforeTestsCount = it.spirometries.count()
            testSessionId = it.testSessionId
        }
    }

    private val revAfterSession = zalsarenRepo.getRevAfterMedicationSession()

    /**
     * Null patients are ignored. Every patient update recomputes the before-session flag, and
     * recomputes the target when a reference value exists.
     */
    private val currentPatientObserver = Observer<Patient?> { patient -> patient ?: return@Observer
        val careInstruction = patient.currentCareInstruction
        careInstructionId = careInstruction?.id

        isBeforeSession.value = patient.shouldDoRevTestBeforeInhalerSession()
        patient.currentProfile.referenceValue?.let(::setTarget)
    }
    val currentPatient = userRepo.currentPatient

    /**
     * Acts only on SUCCESS with data: it publishes the container, then hands that same object to
     * testSaved, which edits its orders and quality message in place.
     */
    private val saveZalsarenObserver = Observer<OldResource<ZalsarenTestsContainer>> { testsContainer ->
        when (testsContainer.status) {
            OldResource.Status.SUCCESS -> {
                testsContainer.data?.let { container ->
                    _zalsarenTestsContainer.value = container
                    testSaved(container)
                }
            }
            OldResource.Status.ERROR -> {
                // Should be handled on FVCResult
            }
            else -> {} // We do not care about loading
        }
    }

    /**
     * Each value set on the trigger starts a new post, including the same value set again by
     * retrySave.
     */
    val postFullSpirometries = _saveFullZalsaren.switchMap { zalsaren ->
        zalsarenRepo.postFullZalsaren(zalsaren)
    }

    private val _replaceZalsarenTest = MutableLiveData<ZalsarenTest>()
    /**
     * The target id is latestTestId as read when the trigger fires, which is the first test of the
     * last saved container.
     */
    val replaceZalsarenTest = _replaceZalsarenTest.switchMap { zalsarenTest ->
        zalsarenRepo.replaceZalsarenTest(zalsarenTest, latestTestId)
    }

    /**
     * A null status drops the event. LOADING shows the perform-test view. SUCCESS shows the
     * result, then saves it by replacing or appending.
     */
    private val fvcObserver = Observer<Event<OldResource<FvcResult>>> { data ->
        data.getContentIfNotHandled()?.let { fvcResult ->
            when (fvcResult.status ?: return@Observer) {
                OldResource.Status.ERROR -> handleZalsarenError(fvcResult.message)
                OldResource.Status.LOADING -> showPerformTestView.value = Event(Unit)
                OldResource.Status.SUCCESS -> {
                    fvcResult.data?.let { fvc ->
                        showFvcResult.value = Event(fvc)
                        blowCompleteAnalytics(fvc.accepted)

                        latestTestAccepted = fvc.accepted

                        // Mark tests as before or after medication depending on if we are doing a rev session or not.
                        if (isBeforeSession.value == true || isAfterSession.value == true) {
                            // In a before-session isAfterSession is false, so the test is stored
                            // as not medicated; in an after-session it is stored as medicated.
                            // Plain tests keep their own value.
                            fvc.zalsarenData.hasTakenMedication = isAfterSession.value
                        }

                        // Replace the failed test on overwrite, else save the test added to current session
                        if (overwriteFailedTest) {
                            overWriteAndSaveSingleTest(fvc.zalsarenData)
                        } else {
                            saveSingleTest(fvc.zalsarenData)
                        }
                    }
                }
            }
        }
    }

    private val _videoType = MutableLiveData<VideoTypes>()
    val video = _videoType.switchMap { openDataRepo.oldGetVideo(it) }

    init {
        spiroRepo.oldClearTestResult()
        fvcResult.observeForever(fvcObserver)
        revAfterSession.observeForever(revAfterSessionObserver)
        // Both save paths share saveZalsarenObserver, so an append and a replace end in the same
        // testSaved handling.
        postFullSpirometries.observeForever(saveZalsarenObserver)
        replaceZalsarenTest.observeForever(saveZalsarenObserver)
        currentPatient.observeForever(currentPatientObserver)
        loadIntroVideo()
    }

    /**
     * On a retry the replaced test is already counted, so no one is added. With 2 tests shown, a
     * new test logs "3" and a retry logs "2".
     */
    private fun blowCompleteAnalytics(accepted: Boolean) {
        val testNum = getZalsarenTests().value?.size ?: 0
        val testNumber = if (!overwriteFailedTest)
            testNum + 1
        else
            testNum
        val testId = Bundle().apply {
            putString("test_type", getAnalyticsTestType())
            putString("test_number", testNumber.toString())
        }
        if (accepted) {
            analytics.logEvent(AnalyticsEvent.ZALSAREN_SUCCESS.event, testId)
        } else {
            analytics.logEvent(AnalyticsEvent.ZALSAREN_FAIL.event, testId)
        }
    }


    /**
     * If both flags are set, the after-session label wins.
     */
    private fun getAnalyticsTestType(): String {
        return when {
            isAfterSession.value == true -> "rev_post"
            isBeforeSession.value == true -> "rev_pre"
            else -> "regular"
        }
    }

    /**
     * No +1 here because the replaced test is the last one in the list. With 2 listed and no
     * before-tests, the order is 2, the same as the test being replaced.
     */
    private fun overWriteAndSaveSingleTest(zalsarenTest: ZalsarenTest) {
        // Order is 1-base so the order of the first test on retry should be 1
        zalsarenTest.order = (getZalsarenTests().value?.size ?: 0) + beforeTestsCount
        _replaceZalsarenTest.value = zalsarenTest
    }

    /**
     * Example: 2 tests listed and 3 before-tests give order 2 + 1 + 3 = 6.
     */
    private fun saveSingleTest(zalsarenTest: ZalsarenTest) {
        val list = getZalsarenTests().value
        // Order is 1-base so we just add current list size as order after adding 1
        zalsarenTest.order = (list?.size ?: 0) + 1 + beforeTestsCount
        // testSessionId is null for the first test of a new session. The location is the
        // repository's last known location, or null if it has none. Both rev modes count as a
        // reversibility test.
        _saveFullZalsaren.value = AddFullZalsaren(
            testSessionId = testSessionId,
            tests = listOf(zalsarenTest),
            timestamp_Local = DateTimeUtils.getCurrentLocalDateTime(),
            device = getDeviceInfo().toString(),
            position = "",
            flowStepVolume_Litres = getFlowStepInLitres(),
            isReversibilityTest = isBeforeSession.value == true || isAfterSession.value == true,
            location = (locationRepo.location.value?.data)?.let { location ->
                LatLng(location.latitude, location.longitude)
            }
        )
    }

    private fun setTarget(ref: ReferenceValue) {
        // Example: a reference FVC of 4.0 gives 4.0 × 0.7 × 1000 = 2800. A null fvc leaves the
        // previous target in place.
        ref.fvc?.let { newTarget.value = it.toFloat() * 0.7f * 1000 }
    }

    private fun testSaved(container: ZalsarenTestsContainer) {
        if (isBeforeSession.value != true) {
            // rev *before* session test should not affect progression.
            zalsarenRepo.setShouldShowTestSaved()
        }

        // Update the order of the tests
        // Decrease the order of the tests by the amount of tests done before the medication
        if (isAfterSession.value == true) {
            // Because the container was already published, this shift also shows in
            // zalsarenTestsContainer. Example: stored order 5 with 3 before-tests becomes 2.
            container.spirometries.forEach { zalsaren ->
                zalsaren.order -= beforeTestsCount
            }
        }

        // Set quality message to the one returned with the success response... 'FvcResult'
        container.spirometries.first().qualityMessage = fvcResult.value?.peekContent()?.data?.qualityMessage

        // Create list to be passed to tests view... for rev session tests only keep the ones taken after medication.
        val spirometries = when {
            // Before-medication tests returned in the same container are left out of the shown
            // list.
            isAfterSession.value == true -> container.spirometries.filter { it.hasTakenMedication == true }
            else -> container.spirometries
        }
        // postValue hands the list to observers on the main thread later, not immediately.
        zalsarenTests.postValue(spirometries)

        // Mark a care instruction as done if this is not a rev session.
        if (testSessionId == null && isBeforeSession.value != true && isAfterSession.value != true) {
            // A null care instruction id skips this step.
            careInstructionId?.let { instructionId ->
                instructionsRepo.zalsarenTestDoneAfterCareInstruction(instructionId)
            }
        }

        // Show message if test added was rejected by spiro software
        if (!latestTestAccepted) {
            // peekContent reads the stored result without consuming the event, so the original FVC
            // event is left as it was.
            val message = fvcResult.value?.peekContent()?.data?.qualityMessage.orEmpty()
            showQualityMessagePopup.value = Event(message)
        } else {
            updateProgress()
        }

        // Reset test state
        overwriteFailedTest = false
        // The server's session id replaces any earlier one, so the next append joins this session.
        testSessionId = container.testSessionId
        latestTestId = container.spirometries.first().id.orEmpty()

        // Complete the rev session on the first test taken after medication.
        if (isAfterSession.value == true) {
            // Checking for exactly one means completion is sent only for the first
            // after-medication test; later saves do not send it again.
            val medicationTestCount = container.spirometries.count { it.hasTakenMedication == true }
            if (medicationTestCount == 1) {
                completeRevSession()
            }
        }
    }


    /**
     * Starts the three-minute rest timer and marks the model as resting.
     */
    private fun updateProgress() {
        startTimer(SPIROMETER_RESET_TIME)
        getResting().value = true
    }

    fun loadIntroVideo() {
        _videoType.value = VideoTypes.ZALSAREN_INTRO
    }

    /**
     * Keeps a rejected test: clears the retry flag and moves on as if it had been accepted. The
     * test is already in the list, so the count is logged without adding one.
     */
    fun acceptBadQualityTest() {
        overwriteFailedTest = false

        val testId = Bundle().apply {
            putString("test_type", getAnalyticsTestType())
            putString("test_number", (getZalsarenTests().value?.size ?: 0).toString())
        }

        analytics.logEvent(AnalyticsEvent.ZALSAREN_FAIL_ACCEPTED.event, testId)

        updateProgress()
    }

    fun closeTestDetailsBottomSheet() {
        // Shows CLOSING right away and CLOSED 400 ms later; cancelling the previous job lets only
        // the latest close request finish.
        _testDetailsBottomSheet.value = PanelState.CLOSING

        closeSheetJob?.cancel()
        closeSheetJob = viewModelScope.launch(dispatcher) {
            delay(400L)
            _testDetailsBottomSheet.value = PanelState.CLOSED
        }
    }

    fun completeRevSession() {
        // With no session id, no completion is sent.
        testSessionId?.let { revTestSessionId ->
            _completeRevSession.value = UpdateZalsarenSessionWithId(
                UpdateZalsarenSession(
                    medicationTimestamp_Local = null,
                    isCompleted = true
                ),
                revTestSessionId
            )
        }
    }

    fun dismissWarningDialog() {
        showEndSessionWarningDialog.value = false
    }

    fun doneWithSession() {
        // A partner session with no saved test goes straight to the callback; with a saved session
        // it is pushed first. Without a partner id, the plain done event fires.
        if (partnerSessionId?.isNotEmpty() == true) {
            if (testSessionId == null) {
                _finishPartnerPush.tryEmit(callbackUrl)
            } else {
                pushPartnerSession()
            }
        } else {
            doneWithSession.value = Event(Unit)
        }
    }

    fun finishPartnerPush() {
        _finishPartnerPush.tryEmit(callbackUrl)
    }

    override fun getConfig(): ZalsarenConfig {
        return ZalsarenConfig(
            showContinueButton = false,
            showThreeCircles = false,
            playSound = false,
            showBarChart = false
        )
    }

    fun handleDoneTextClick() {
        // Rev sessions ask for confirmation through the warning dialog before ending; plain
        // sessions end at once.
        if (isAfterSession.value == true || isBeforeSession.value == true) {
            showEndSessionWarningDialog.value = true
        } else {
            doneWithSession()
        }
    }

    fun handleFinish() {
        showEndSessionWarningDialog.value = true
    }

    fun hidePushPartnerSessionError() {
        _pushPartnerSessionError.value = false
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they must be removed
     * here or they stay attached after the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        revAfterSession.removeObserver(revAfterSessionObserver)
        currentPatient.removeObserver(currentPatientObserver)
        fvcResult.removeObserver(fvcObserver)
        postFullSpirometries.removeObserver(saveZalsarenObserver)
        replaceZalsarenTest.removeObserver(saveZalsarenObserver)
    }

    private val _pushPartnerSessionLoading = MutableStateFlow(false)
    val pushPartnerSessionLoading = _pushPartnerSessionLoading.asStateFlow()
    private val _pushPartnerSessionError = MutableStateFlow(false)
    val pushPartnerSessionError = _pushPartnerSessionError.asStateFlow()

    /**
     * Collects the push response: LOADING clears the error and sets loading, ERROR clears loading
     * and sets the error, and SUCCESS emits the callback URL through finishPartnerPush.
     */
    fun pushPartnerSession() {
        viewModelScope.launch(dispatcher) {
            val session = PartnerPushZalsarenSession(
                fullZalsarenSessionId = this@ZalsarenViewModel.testSessionId!!,
                apiPartnerTestSessionId = partnerSessionId!!
            )

            zalsarenRepo.pushZalsarenSessionToPartner(session).collect { response ->
                when (response.status) {
                    Resource.Status.ERROR -> {
                        _pushPartnerSessionLoading.value = false
                        _pushPartnerSessionError.value = true
                    }
                    Resource.Status.LOADING -> {
                        _pushPartnerSessionError.value = false
                        _pushPartnerSessionLoading.value = true
                    }
                    Resource.Status.SUCCESS -> {
                        _finishPartnerPush.tryEmit(callbackUrl)
                    }
                }
            }
        }
    }

    fun resetTest() {
        getZalsarenTests().value = ArrayList()
        getResting().value = false
    }

    /**
     * Setting the trigger's current value again makes its switchMap resend the same request. If no
     * request has been made yet, nothing happens.
     */
    fun retrySave() {
        if (overwriteFailedTest) {
            _replaceZalsarenTest.value?.let { _replaceZalsarenTest.value = it }
        } else {
            _saveFullZalsaren.value?.let { _saveFullZalsaren.value = it }
        }
    }

    /**
     * The next FVC result will replace the test identified by latestTestId instead of being
     * appended.
     */
    fun retryTest() {
        overwriteFailedTest = true
        startTest()
    }

    fun setCallbackUrl(callbackUrl: String) {
        this.callbackUrl = callbackUrl
    }

    fun setPartnerSessionId(partnerSessionId: String) {
        this.partnerSessionId = partnerSessionId
    }

    /**
     * Cancels any pending close so its delayed CLOSED cannot override this OPEN.
     */
    fun zalsarenTestClicked(test: ZalsarenTest) {
        _selectedTestId.value = test.id
        closeSheetJob?.cancel()
        _testDetailsBottomSheet.value = PanelState.OPEN
    }

    /**
     * Clears resting and stops the rest timer started by updateProgress before the spirometer
     * starts a new FVC test.
     */
    override fun startTest() {
        getResting().value = false
        cancelTimer()
        getSpiroRepo().startFvcTest()
    }

    override fun startTestRunner() {
        getSpiroRepo().startTestRunner(true)
    }

    companion object {
        /**
         * 60 × 3 × 1000 = 180000 ms, three minutes.
         */
        private const val SPIROMETER_RESET_TIME = (60 * 3 * 1000).toLong()
    }
}

/** The quality popup's video again after a failed load: the intro video is the one this model loads. */
fun ZalsarenViewModel.getVideo() = loadIntroVideo()
