/*
 * Drives an inhalation training screen built on the spirometer test base class, turning spirometer
 * status and test results into a TrainingState that the UI observes. Each result is posted as an
 * attempt, and the server's reply becomes the current session. An accepted attempt leads to a
 * five-second breath-hold countdown and then a four-second exhale phase before SUCCESS, while
 * rejected attempts escalate the failure state. The setup video loads at construction, and network
 * errors either open a retry popup or wait for a token refresh and repeat the call. On exit, a
 * completed session leads on to the confidence survey or back, and otherwise an exit dialog is
 * requested.
 */
package app.inhalation

import androidx.lifecycle.viewModelScope
import app.fenreto.SurveyRoutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.CountDownTimer
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.InhalationTestResult
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.models.NavTarget
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.models.TestType
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.utils.UIUtils
import se.selnedor.asthmatuner.view.common.SpirometerTestViewModel
import se.selnedor.asthmatuner.view.common.VideoRoute
import kotlin.math.roundToInt
import navigation.navigateBack

class TaldaNixViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val spirometerRepository: SpirometerRepository,
    private val openDataRepository: OpenDataRepository,
    private val pelroVioRepository: PelroVioRepository,
    memoryCache: MemoryCache
) : SpirometerTestViewModel(dispatcher, spirometerRepository, TestType.INHALATION) {
    /**
     * Written by both collectors in startObserving and by the countdown and exhale steps; stays
     * UNKNOWN until the first handled spirometer status arrives.
     */
    private val trainingState = MutableStateFlow(TrainingState.UNKNOWN)
    val trainingStateFlow = trainingState.asStateFlow()

    /**
     * Counts consecutive rejected attempts; an accepted attempt resets it to zero.
     */
    private var failedAttempts = 0

    /**
     * Starts at 5 to match the 5000 ms hold, so the first frame shows the full count before any
     * tick.
     */
    private val countdown = MutableStateFlow(5)
    val countdownFlow = countdown.asStateFlow()

    /**
     * Null until the first attempt is recorded successfully; each later attempt sends this
     * session's id back to the server.
     */
    private val session = MutableStateFlow<TaldaNixSession?>(null)
    val sessionFlow = session.asStateFlow()

    private val firstName = MutableStateFlow("")
    val firstNameFlow = firstName.asStateFlow()

    private val video: MutableStateFlow<Video?> = MutableStateFlow(null)
    val videoFlow = video.asStateFlow()

    /**
     * Assigned in init before the collectors start, because the result collector reads drug.id
     * when building each attempt.
     */
    private lateinit var drug: Drug

    private val drugInfo = MutableStateFlow<TaldaNixDrugInfo?>(null)
    val drugInfoFlow = drugInfo.asStateFlow()
    val inhalationFlow = spirometerRepository.inhalationFlowList

    private val _exitRequested = MutableStateFlow(false)
    val exitRequestedFlow = _exitRequested.asStateFlow()

    /**
     * Construction throws if no training drug has been selected in the repository, so this screen
     * must only be opened after a selection.
     */
    init {
        drug = pelroVioRepository.selectedInhalationTechniqueDrug
            ?: throw Exception("No inhalation technique training drug selected")
        spirometerRepository.setInhalationTechniqueDrug(drug)
        drugInfo.value = drug.taldaNixDrugInfo
        spirometerRepository.setInhalationTechniqueDrug(drug)
        startObserving()
        getVideo()
        // The first name stays empty when there is no user, patient, profile or name.
        memoryCache.user.value?.let {
            it.patient?.currentProfile?.name?.let { name ->
                firstName.value = UIUtils.getFirstName(name)
            }
        }
        appTriggers.keepScreenOn()
    }

    private fun startObserving() {
        viewModelScope.launch(dispatcher) {
            // Only three statuses are mapped; all others leave the current state alone, so failure
            // or countdown states set by the result collector are not overwritten.
            spirometerStatusFlow.collect {
                when(it) {
                    SpirometerStatus.EXHALE_BEFORE_START -> {
                        trainingState.value = TrainingState.EXHALE_FULLY_BEFORE_STARTING
                    }

                    SpirometerStatus.TEST_STARTING -> {
                        trainingState.value = TrainingState.STARTING
                    }

                    SpirometerStatus.TEST_IN_PROGRESS -> {
                        trainingState.value = TrainingState.ON_GOING
                    }

                    else -> {}
                }
            }
        }
        viewModelScope.launch(dispatcher) {
            testResultFlow.collect {
                // Null results are skipped, so a cleared result records no attempt.
                val result = it as InhalationTestResult? ?: return@collect
                // Recording runs in its own coroutine, so the session id sent here is whatever the
                // previous attempt's reply has set by now.
                recordAttempt(TaldaNixAttempt(
                    trainingSessionId = session.value?.id,
                    success = result.accepted,
                    drugId = drug.id,
                    timestamp = DateTimeUtils.getCurrentLocalDateTime()
                ))
                if (result.accepted) {
                    failedAttempts = 0
                    // Waits 1.5 s before the hold countdown; a rejected attempt instead waits 1 s
                    // before the failure feedback.
                    delay(1500)
                    startHoldCountdown()
                } else {
                    delay(1000)
                    failedAttempts += 1
                    // The feedback gets stronger with each consecutive failed attempt
                    when(failedAttempts) {
                        1 -> trainingState.value = TrainingState.FAIL
                        2 -> trainingState.value = TrainingState.FAIL_MULTIPLE_TIMES
                        else -> trainingState.value = TrainingState.FAIL_A_LOT
                    }
                }
            }
        }
    }

    /**
     * Sets the countdown state first, then runs a 5000 ms timer with a 1000 ms interval whose
     * finish starts the exhale phase.
     */
    private fun startHoldCountdown() {
        trainingState.value = TrainingState.HOLD_BREATH_COUNT_DOWN
        viewModelScope.launch(dispatcher) {
            val timer = CountDownTimer(5000, 1000)
            timer.setOnTick {
                // Remaining seconds of the breath hold
                countdown.value = ((5000 - timer.millisPassed) / 1000f).roundToInt()
            }
            timer.setOnFinish {
                runExhalePhase()
            }
            timer.start()
        }
    }

    /**
     * Shows the careful-exhale instruction for four seconds, then marks the training as SUCCESS.
     */
    private fun runExhalePhase() {
        trainingState.value = TrainingState.EXHALE_CAREFULLY
        viewModelScope.launch(dispatcher) {
            delay(4000)
            trainingState.value = TrainingState.SUCCESS
        }
    }

    /**
     * Collects the setup video's resources; a SUCCESS stores the video, and loading or other
     * statuses are ignored.
     */
    private fun getVideo() {
        viewModelScope.launch(dispatcher) {
            openDataRepository.getVideo(VideoTypes.INHALATION_SPIROMETER_SETUP)
                .collect {
                when(it.status) {
                    Resource.Status.ERROR -> {
                        // For errors other than authorization failures, the popup's positive
                        // button reloads the video and its negative button leaves the screen.
                        if (!it.unAuthorized) {
                            val errorPopup = ErrorPopup(
                                errorMessage = it.message,
                                positiveButtonClicked = { getVideo() },
                                negativeButtonClicked = {
                                    navigator.navigateBack()
                                },
                                false
                            )
                            appTriggers.showErrorPopup(errorPopup)
                        } else {
                            // On an authorization failure, the reload is registered to run once
                            // the token has been refreshed, and no popup is shown.
                            setOnTokenRefreshed {
                                getVideo()
                            }
                        }
                    }
                    Resource.Status.SUCCESS -> {
                        video.value = it.data
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Posts one attempt. It uses the same retry pattern as getVideo: an error popup with retry or
     * leave, or a retry after token refresh. The retry resends the same attempt object, keeping
     * its original session id and timestamp.
     */
    private fun recordAttempt(attempt: TaldaNixAttempt) {
        viewModelScope.launch(dispatcher) {
            pelroVioRepository.postTaldaNixAttempt(attempt)
                .collect {
                    when(it.status) {
                        Resource.Status.ERROR -> {
                            if (!it.unAuthorized) {
                                val errorPopup = ErrorPopup(
                                    errorMessage = it.message,
                                    positiveButtonClicked = { recordAttempt(attempt) },
                                    negativeButtonClicked = {
                                        navigator.navigateBack()
                                    },
                                    false
                                )
                                appTriggers.showErrorPopup(errorPopup)
                            } else {
                                setOnTokenRefreshed {
                                    recordAttempt(attempt)
                                }
                            }
                        }
                        Resource.Status.SUCCESS -> {
                            // The server's reply replaces the session, which is how
                            // isSessionCompleted becomes known to onExit.
                            session.value = it.data
                        }
                        else -> {}
                    }
                }
        }
    }

    fun contactSupport() {
        openDataRepository.startSupportEmailIntent()
    }

    /**
     * Stops the spirometer test first in every case. A completed session goes to the confidence
     * survey with the back stack cleared, but only if a before-test confidence value was stored;
     * otherwise it navigates back. An unfinished session only raises the exit-request flag.
     */
    fun onExit() {
        spirometerRepository.stopTest()
        if (session.value?.isSessionCompleted == true) {
            if (pelroVioRepository.getBeforeTestHowConfidentInTechniqueValue() != null) {
                navigator.navigate(
                    NavTarget(
                        SurveyRoutes.confidenceLevel,
                        null,
                        clearBackStack = true
                    )
                )
            } else {
                navigator.navigateBack()
            }
        } else {
            _exitRequested.value = true
        }
    }

    /**
     * Clears the flag set by onExit so the UI hides its exit dialog.
     */
    fun dismissExitDialog() {
        _exitRequested.value = false
    }

    fun openVideoPlayer() {
        // Requires the video to have loaded; the non-null assertion throws while video is still
        // null.
        val videoUrl = video.value!!.videoUrl
        navigator.navigate(VideoRoute(videoUrl).routePath)
    }

    /** The screen's names: the test shows once the spirometer is ready; the attempt's result; leaving. */
    val visibleFlow get() = readyFlow
    /**
     * Exposes the base class's result flow unchanged.
     */
    val resultFlow get() = testResultFlow
    fun exit() = onExit()

    companion object {
        /** The passed attempts that complete a session. */
        const val MAX_ATTEMPTS = 3
    }

    enum class TrainingState {
        UNKNOWN,
        EXHALE_FULLY_BEFORE_STARTING,
        STARTING,
        ON_GOING,
        FAIL,
        FAIL_MULTIPLE_TIMES,
        FAIL_A_LOT,
        HOLD_BREATH_COUNT_DOWN,
        EXHALE_CAREFULLY,
        SUCCESS;

        /**
         * A first failure keeps the test visible so the user can retry at once, while two or more
         * consecutive failures switch to the failure phase. The pre-start exhale prompt shares the
         * lungs phase with the hold and exhale steps.
         */
        fun toPhase(): TrainingPhase {
            return when(this) {
                STARTING, ON_GOING, FAIL -> TrainingPhase.VISIBLE_TEST
                FAIL_MULTIPLE_TIMES, FAIL_A_LOT -> TrainingPhase.FAIL
                HOLD_BREATH_COUNT_DOWN, EXHALE_CAREFULLY, EXHALE_FULLY_BEFORE_STARTING -> TrainingPhase.LUNGS
                SUCCESS -> TrainingPhase.SUCCESS
                UNKNOWN -> TrainingPhase.UNKNOWN
            }
        }

        enum class TrainingPhase {
            UNKNOWN, VISIBLE_TEST, LUNGS, FAIL, SUCCESS
        }
    }
}
