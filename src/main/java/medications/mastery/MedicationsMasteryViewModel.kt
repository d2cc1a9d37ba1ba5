/*
 * Holds the state for a medications mastery screen. On creation it reads the cached user's patient
 * for the first name and treatment-plan flag, starts collecting the repository's overview flow,
 * and launches a masteries load whose statuses drive the loading flag and error handling. Each
 * non-null overview replaces the activities, progress and level. Opening an activity marks the
 * screen to reload on the next resume. If that activity was opened one level below the final
 * level, a refresh event is emitted once an overview reports the final level.
 */
package medications.mastery

import androidx.lifecycle.viewModelScope
import app.medications.quiz.MedicationsQuizRoute
import app.pelrovio.prepareinhaler.PrepareInhalerRoute
import lanleren.LanleRenRoute
import lanmeren.LanmeRenRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.navigateBack
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivity
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivityType
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.UIUtils
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class MedicationsMasteryViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    memoryCache: MemoryCache,
    private val pelroVioRepository: PelroVioRepository
) : BaseViewModel() {

    private val _firstName = MutableStateFlow("")
    val firstName = _firstName.asStateFlow()

    private val _hasTreatmentPlan = MutableStateFlow(false)
    val hasTreatmentPlan = _hasTreatmentPlan.asStateFlow()

    private val _activities = MutableStateFlow<List<MedicationsMasteryActivity>>(emptyList())
    val activities = _activities.asStateFlow()

    private val _progress = MutableStateFlow(0)
    val progress = _progress.asStateFlow()

    private val _currentLevel = MutableStateFlow(0)
    val level = _currentLevel.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    // The names the activities screen reads these under.
    val activitiesFlow get() = activities
    val hasTreatmentPlanFlow get() = hasTreatmentPlan
    val loadingFlow get() = loading
    val progressFlow get() = progress
    val levelFlow get() = level
    val refreshEvents get() = refreshFlow

    /**
     * Set when an activity is opened and cleared in onResume, so returning to the screen triggers
     * exactly one reload.
     */
    private var refreshOnResume = false
    /**
     * True while the latest overview has a null or empty drugs list; every onResume then navigates
     * back.
     */
    private var needsNavigationOnResume = false

    /**
     * Set by onActivitySelected at finalLevel - 1 and cleared once the refresh event has been
     * emitted.
     */
    private var hasReachedFollowingLevel = false
    /**
     * Stays 0 until the first overview arrives, so before then onActivitySelected compares the
     * level against -1.
     */
    private var finalLevel = 0

    /**
     * With one slot of extra buffer, emit does not suspend while a single event is still pending
     * for collectors. With no collector, the event is dropped, because replay is zero.
     */
    private val refresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow = refresh.asSharedFlow()

    init {
        // If the user or patient is null, the name stays empty and the treatment-plan flag stays
        // false.
        memoryCache.user.value?.let { user ->
            user.patient?.let { patient ->
                _hasTreatmentPlan.value = patient.currentTreatmentPlan !=  null
                _firstName.value = UIUtils.getFirstName(patient.currentProfile.name)
            }
        }
        observeOverview()
        loadMasteries()
    }

    private fun loadMasteries() {
        viewModelScope.launch(mainDispatcher) {
            pelroVioRepository.getMedicationsMasteries().collect(MasteriesCollector())
        }
    }

    /**
     * Turns the load's statuses into the loading flag. On error it either shows a popup with retry
     * and back actions, or waits for a token refresh.
     */
    private inner class MasteriesCollector : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) = handleResource(value)

        private fun handleResource(resource: Resource<out Any?>) {
            when (resource.status) {
                Resource.Status.ERROR -> {
                    _loading.value = false
                    // Unauthorized errors show no popup. The reload runs only when the
                    // token-refresh callback fires.
                    if (!resource.unAuthorized) {
                        appTriggers.showErrorPopup(
                            ErrorPopup(
                                resource.message,
                                ::retryLoad,
                                ::openNavigatorOnError,
                                false
                            )
                        )
                    } else {
                        setOnTokenRefreshed(::retryAfterUnauthorized)
                    }
                }
                Resource.Status.LOADING -> _loading.value = true
                Resource.Status.SUCCESS -> _loading.value = false
            }
        }

        private fun retryLoad() {
            loadMasteries()
        }

        private fun openNavigatorOnError() {
            navigator.navigateBack()
        }

        private fun retryAfterUnauthorized() {
            loadMasteries()
        }
    }

    private fun observeOverview() {
        viewModelScope.launch(mainDispatcher) {
            pelroVioRepository.medicationsMasteriesOverview
                .collect(OverviewCollector())
        }
    }

    private inner class  OverviewCollector : FlowCollector<MedicationsMasteryOverview?> {
        override suspend fun emit(value: MedicationsMasteryOverview?) = handleOverview(value)

        private suspend fun handleOverview(overview: MedicationsMasteryOverview?) {
            // A null overview is ignored, so the previous activities, progress and level remain.
            overview?.let { results ->
                needsNavigationOnResume = results.drugs.isNullOrEmpty()

                _activities.value = results.sortedActivities
                finalLevel = results.finalLevel
                // For example, with finalLevel 5, selecting an activity at level 4 sets the flag,
                // and the next overview at level 5 takes this branch. Progress and level are
                // written only after the 300 ms delay and the refresh emission. Because this runs
                // inside the collector, later overviews wait until it finishes.
                if (hasReachedFollowingLevel && results.level == finalLevel) {
                    delay(300)
                    refresh.emit(Unit)
                    hasReachedFollowingLevel = false
                    _progress.value = results.progress
                    _currentLevel.value = results.level
                } else {
                    _progress.value = results.progress
                    _currentLevel.value = results.level
                }
            }
        }
    }

    fun onResume() {
        // The reload happens at most once per return from an activity.
        if (refreshOnResume) {
            loadMasteries()
            refreshOnResume = false
        }

        if (needsNavigationOnResume)
            navigator.navigateBack();
    }

    fun onActivitySelected(activity: MedicationsMasteryActivity) {
        refreshOnResume = true
        // This uses the current level and the finalLevel from the latest overview.
        if (level.value == finalLevel - 1) {
            hasReachedFollowingLevel = true
        }
        when (activity.activityType) {
            MedicationsMasteryActivityType.INHALATION_TECHNIQUE -> {
                navigator.navigate(LanmeRenRoute.INSTANCE.route)
            }
            MedicationsMasteryActivityType.INHALATION_PREPARATION -> {
                navigator.navigate(PrepareInhalerRoute.INSTANCE.route)
            }
            else -> {
                // Every type other than the two inhalation types is treated as a quiz. It is
                // stored in the repository before the quiz route opens.
                pelroVioRepository.selectQuizActivity(activity)
                navigator.navigate(MedicationsQuizRoute.INSTANCE.route())
            }
        }
    }

    fun onOverviewClicked() {
        navigator.navigate(LanleRenRoute.INSTANCE.route())
    }
}
