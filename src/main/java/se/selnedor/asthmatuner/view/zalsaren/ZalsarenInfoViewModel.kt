/*
 * A ViewModel for a paged list of spirometry sessions. It also runs a countdown toward the end of
 * a reversibility test's medication window and holds the open or closed state of a session-details
 * sheet. Pages come from the repository's paging source, and each item is wrapped as a list item.
 * A header is inserted before the first item, and building that header calls
 * handleLatestZalsarenSession, which records the latest session and drives the timer and the
 * completion popup. Session updates go through _updateZalsarenSession to the repository. A
 * successful update invalidates the paging source, and the reload reruns the header logic with
 * fresh data.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.liveData
import androidx.paging.map
import ha.*
import ha.g_2
import ha.i_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.getPatientNameIfNotPrimary
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.ZalsarenCompletedState
import se.selnedor.asthmatuner.model.models.ZalsarenListExit
import se.selnedor.asthmatuner.model.models.ZalsarenListExitStatus
import se.selnedor.asthmatuner.model.models.ZalsarenListItem
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSession
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSessionWithId
import se.selnedor.asthmatuner.model.repository.ZalsarenRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.paging.PaginatedFullSpirometries
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.ObservableViewModel
import app.ui.composables.PanelState

class ZalsarenInfoViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val zalsarenRepo: ZalsarenRepository,
    userRepo: UserRepository
) : ObservableViewModel() {

    /**
     * Set only by handleLatestZalsarenSession and read by backPressed to choose the exit status.
     */
    private var latestSession: ZalsarenTestsContainer? = null
    /**
     * Stored by triggerMedicationTaken; scheduleAfterSessionAlarm does nothing while this is null.
     */
    private var medicationTakenTimestamp: i_2? = null
    /**
     * Set by startTestPreparationActivity and cleared once a latest session is handled, so refresh
     * reloads the list at most once after returning.
     */
    private var refreshListNextResume = false
    private var timer: CountDownTimer? = null

    val actionBarTitle = MutableLiveData<Event<String?>>()
    val patientName = MutableLiveData<String>()
    val inhalerTimesUp = MutableLiveData<Boolean>()
    val timerMinutes = MutableLiveData<String>()
    val timerSeconds = MutableLiveData<String>()
    val showCompletedTestWindow = MutableLiveData<ZalsarenCompletedState>()
    val startTestPreparationActivity = MutableLiveData<Event<Unit>>()
    /**
     * Reassigned by the pager factory each time it builds a source, so invalidate always targets
     * the current one.
     */
    private lateinit var paginatedFullSpirometries: PaginatedFullSpirometries
    val exitOrShowPopup = MutableLiveData<Event<ZalsarenListExit>>()

    private val _zalsarenTestsContainer = MutableStateFlow<ZalsarenTestsContainer?>(null)
    val zalsarenTestsContainer: StateFlow<ZalsarenTestsContainer?> =
        _zalsarenTestsContainer.asStateFlow()

    private val _sessionDetailsBottomSheet = MutableStateFlow(PanelState.CLOSED)
    val sessionDetailsBottomSheet: StateFlow<PanelState> = _sessionDetailsBottomSheet.asStateFlow()
    /**
     * A pending delayed close; opening the sheet cancels it so a late close can't wipe the newly
     * shown session.
     */
    private var closeSheetJob: Job? = null


    /**
     * Unlike the cancel in handleLatestZalsarenSession, this also blanks the displayed minutes and
     * seconds.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timerSeconds.value = ""
        timerMinutes.value = ""
    }

    val pager =
        Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = true,
                initialLoadSize = 20
            )
        ) {
            // The factory runs again after every invalidate, replacing the stored source
            // reference.
            zalsarenRepo.fullSpirometries.also { paginatedFullSpirometries = it }
        }
            .liveData
            .map { pagingData -> pagingData.map { ZalsarenListItem.ListItem(it) } }
            .map { list ->
                // A header goes above the first item, which is the latest session
                list.insertSeparators { before, after ->
                    if (before == null && after != null) {
                        // Side effect in the separator: it runs whenever the first page is
                        // transformed, including after each invalidate.
                        handleLatestZalsarenSession(after.item)
                        ZalsarenListItem.ListHeader()
                    } else null
                }
            }
            .cachedIn(viewModelScope)

    /**
     * Chooses the completion popup only when the repository flag says to show it. A session with
     * reversibility gives REV whatever the clinic info; otherwise a null clinicInfo gives
     * REGULAR_NO_CLINIC. The popup value is reset to null 3000 ms later on the main looper.
     */
    internal fun handleLatestZalsarenSession(newLatestSession: ZalsarenTestsContainer) {
        if (zalsarenRepo.getShouldShowTestSaved())
            showCompletedTestWindow.value = when {
                newLatestSession.reversibility != null -> ZalsarenCompletedState.REV
                currentPatient.value?.clinicInfo == null -> ZalsarenCompletedState.REGULAR_NO_CLINIC
                else -> ZalsarenCompletedState.REGULAR_HAS_CLINIC
            }.also { Handler(Looper.getMainLooper()).postDelayed({ showCompletedTestWindow.value = null }, 3000) }

        // Stops any earlier countdown so a session without reversibility leaves no timer ticking.
        timer?.cancel()
        newLatestSession.reversibility?.run {
            // A missing medication timestamp also counts as time up, showing "00":"00" with
            // inhalerTimesUp true.
            if (medicationTimestamp_Local == null || medicationMinTimeIsUp()) {
                inhalerTimesUp.value = true
                timerMinutes.value = "00"
                timerSeconds.value = "00"
            } else {
                // The countdown length is the milliseconds from the current local time to the
                // shifted timestamp.
                inhalerTimesUp.value = false
                // Counts down from now until 15 g_2.d() units after the medication
                // timestamp.
                startTimer(
                    DateTimeUtils.getMillisToDateTime(
                        DateTimeUtils.getCurrentLocalDateTime(),
                        DateTimeUtils.plus(medicationTimestamp_Local!!, 15, g_2.d())
                    )
                )
            }
        }

        // Cleared here rather than in refresh, so any reload that reaches the header satisfies the
        // pending refresh.
        latestSession = newLatestSession
        refreshListNextResume = false
    }

    val isPrimaryPatient = MutableLiveData(userRepo.isPrimaryPatient)

    /**
     * A null patient or profile name yields getFirstName of an empty string.
     */
    private val currentPatientObserver: Observer<Patient?> = Observer { patient ->
        patientName.value = getFirstName(patient?.currentProfile?.name ?: "")
    }

    val currentPatient: LiveData<Patient?> = userRepo.currentPatient

    val updateZalsarenSession: LiveData<OldResource<ZalsarenTestsContainer>>

    /**
     * Ignores every status except SUCCESS. On success it may schedule the alarm, triggers a push
     * and reloads the list.
     */
    private val updateZalsarenSessionObserver: Observer<OldResource<ZalsarenTestsContainer>> =
        Observer { span ->
            if (span.status != OldResource.Status.SUCCESS) return@Observer
            // For example, an update to a session whose reversibility is completed skips the
            // alarm; null data or no reversibility schedules it.
            if (span.data == null || span.data?.reversibility == null || span.data?.reversibility?.isCompleted != true)
                scheduleAfterSessionAlarm()
            userRepo.triggerPush()
            // Reloading the list rebuilds the header, which reruns handleLatestZalsarenSession
            // with the updated session.
            paginatedFullSpirometries.invalidate()
        }

    private val _updateZalsarenSession = MutableLiveData<UpdateZalsarenSessionWithId>()

    /**
     * switchMap drops the previous repository source whenever a new update request arrives. The
     * forever observers have no lifecycle owner and are removed in onCleared.
     */
    init {
        actionBarTitle.value = userRepo.getPatientNameIfNotPrimary()
        updateZalsarenSession =
            _updateZalsarenSession.switchMap { updateZalsarenWithId ->
                zalsarenRepo.updateZalsarenSession(
                    updateZalsarenWithId.updateZalsarenSession,
                    updateZalsarenWithId.sessionId
                )
            }
        updateZalsarenSession.observeForever(updateZalsarenSessionObserver)
        currentPatient.observeForever(currentPatientObserver)
    }

    /**
     * The container is set before the panel opens, so observers of OPEN already see the session.
     */
    private fun showSessionDetailsBottomSheet(zalsarenTestsContainer: ZalsarenTestsContainer) {
        closeSheetJob?.cancel()
        _zalsarenTestsContainer.value = zalsarenTestsContainer
        _sessionDetailsBottomSheet.value = PanelState.OPEN
    }

    /**
     * Ticks once per second. For example, 125000 ms remaining shows minutes 2 and seconds 125 % 60
     * = 5, formatted as "02" and "05".
     */
    private fun startTimer(timeInMillis: Long) {
        cancelTimer()
        timer = object : CountDownTimer(
            timeInMillis,
            TimeUnit.SECONDS.toMillis(1)
        ) {
            // On finish the display ends at "00":"00" and inhalerTimesUp becomes true.
            override fun onFinish() {
                inhalerTimesUp.value = true
                timerMinutes.value = "00"
                timerSeconds.value = "00"
            }

            override fun onTick(millisUntilFinished: Long) {
                timerMinutes.value =
                    String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                timerSeconds.value = String.format(
                    "%02d",
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) %
                            TimeUnit.MINUTES.toSeconds(1)
                )
            }
        }.start()
    }

    /**
     * The status is evaluated only for the primary patient with a reversibility session. If both
     * conditions hold, the second check runs last and wins.
     */
    fun backPressed() {
        var zalsarenListExitStatus = ZalsarenListExitStatus.NORMAL_EXIT
        if (isPrimaryPatient.value == true) latestSession?.reversibility?.run {
            if (!isCompleted && inMedicationWindow())
                zalsarenListExitStatus = ZalsarenListExitStatus.REV_TIMER_STARTED
            if (!isCompleted && medicationTimestamp_Local == null)
                zalsarenListExitStatus = ZalsarenListExitStatus.REV_TIMER_NOT_STARTED
        }
        exitOrShowPopup.value = Event(
            ZalsarenListExit(
                getFirstName(currentPatient.value?.currentProfile?.name),
                latestSession?.reversibility?.finishTestByTime() ?: "",
                zalsarenListExitStatus
            )
        )
    }

    /**
     * Goes through the same update pipeline, so success runs the observer and reloads the list.
     */
    fun cancelRevSession(sessionId: String) {
        _updateZalsarenSession.value = UpdateZalsarenSessionWithId(
            UpdateZalsarenSession(null, true),
            sessionId
        )
    }


    fun clickRegularZalsaren(session: ZalsarenTestsContainer) {
        analytics.logEvent(AnalyticsEvent.ZALSAREN_TEST_EXPANDED)
        showSessionDetailsBottomSheet(session)
    }

    fun clickCompletedRevTest(session: ZalsarenTestsContainer) {
        analytics.logEvent(AnalyticsEvent.REV_TEST_EXPANDED_COMPLETE)
        showSessionDetailsBottomSheet(session)
    }

    fun clickIncompleteRevTest(session: ZalsarenTestsContainer) {
        analytics.logEvent(AnalyticsEvent.REV_TEST_EXPANDED_NOT_COMPLETE)
        showSessionDetailsBottomSheet(session)
    }

    fun closeSessionDetailsBottomSheet() {
        // Shows CLOSING at once, then after 400 ms sets CLOSED and clears the container. The
        // content therefore stays available while the state is CLOSING.
        _sessionDetailsBottomSheet.value = PanelState.CLOSING
        // Replaces any earlier pending close so only the latest 400 ms delay applies.
        closeSheetJob?.cancel()
        closeSheetJob = viewModelScope.launch(dispatcher) {
            delay(400L)
            _sessionDetailsBottomSheet.value = PanelState.CLOSED
            _zalsarenTestsContainer.value = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        updateZalsarenSession.removeObserver(updateZalsarenSessionObserver)
        currentPatient.removeObserver(currentPatientObserver)
        timer?.cancel()
    }

    /**
     * Reloads only after startTestPreparationActivity set the flag and no latest session has been
     * handled since.
     */
    fun refresh() {
        if (refreshListNextResume) paginatedFullSpirometries.invalidate()
    }

    fun scheduleAfterSessionAlarm() {
        medicationTakenTimestamp?.let { zalsarenRepo.scheduleAfterSessionAlarm(it) }
    }

    fun startTestPreparationActivity() {
        // Flags the list for reload on the next refresh call before signalling the activity start.
        refreshListNextResume = true
        startTestPreparationActivity.value = Event(Unit)
    }

    /**
     * Hands the session to the repository first, then starts preparation, which also flags the
     * list for refresh.
     */
    fun triggerAfterSession(session: ZalsarenTestsContainer) {
        zalsarenRepo.triggerRevAfterMedicationSession(session)
        startTestPreparationActivity()
    }

    fun triggerMedicationTaken(sessionId: String) {
        // The stored value is what scheduleAfterSessionAlarm later passes on after this update
        // succeeds. The update itself carries the current local date-time.
        medicationTakenTimestamp = a_2.a.a()
        _updateZalsarenSession.value = UpdateZalsarenSessionWithId(
            UpdateZalsarenSession(DateTimeUtils.getCurrentLocalDateTime(), null),
            sessionId
        )
    }

}
