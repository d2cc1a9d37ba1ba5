/*
 * Drives a streak screen from one-shot triggers: each public method posts an Event into a trigger
 * LiveData, and switchMap swaps in the matching repository call. The user load is observed forever
 * from init and released in onCleared. Its observer puts the patient's streak into currentStreak,
 * or into pendingStreak once a claim has begun, and signals patientMissing when the streak is
 * null.
 */
package app.streak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.TestStreak
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ObservableViewModel

class StreakViewModel(userRepo: UserRepository, openDataRepo: OpenDataRepository) : ObservableViewModel() {

    private val userRepository: UserRepository = userRepo

    /**
     * Set only by claimStreakReward and never reset here, so after a claim every changed streak
     * goes to pendingStreak instead.
     */
    private var startRequested = false
    val currentStreak = MutableLiveData<TestStreak>()
    val patientMissing = MutableLiveData<Unit>()
    val pendingStreak = MutableLiveData<TestStreak>()

    private val refreshTrigger = MutableLiveData<Event<*>>()
    private val rewardsTrigger = MutableLiveData<Event<*>>()
    private val startStreakTrigger = MutableLiveData<Event<*>>()
    private val claimTrigger = MutableLiveData<Event<*>>()

    /**
     * Each posted Event logs analytics and starts a fresh completeTestStreak call, and switchMap
     * stops forwarding earlier results.
     */
    val claimResult = claimTrigger.switchMap {
        analytics.logEvent(AnalyticsEvent.GET_STREAK_REWARD)
        userRepository.completeTestStreak()
    }

    val startStreakResult = startStreakTrigger.switchMap {
        analytics.logEvent(AnalyticsEvent.START_NEW_STREAK)
        userRepository.startTestStreak()
    }


    private val userResult = refreshTrigger.switchMap { userRepository.loadUser() }

    val streakRewards = rewardsTrigger.switchMap { userRepository.getStreakRewards() }

    val totalTreesPlanted = openDataRepo.getTotalTreesPlanted()

    /**
     * Errors and results without data or a patient are ignored, so currentStreak keeps its last
     * value.
     */
    private val userObserver = Observer<OldResource<*>> {
        it?.let {
            if (it.status == OldResource.Status.ERROR)
                return@let

            val patient = (it.data as User?)?.patient ?: return@let
            val streak = patient.currentTestStreak
            if (streak == null) {
                //Handle streak reported as null
                patientMissing.value = Unit
                return@let
            }
            val current = currentStreak.value
            // Only a streak that differs by equalTo is published, so refreshes that return the
            // same streak emit nothing.
            if (current == null || !current.equalTo(streak)) {
                if (startRequested)
                    pendingStreak.value = streak
                else
                    currentStreak.value = streak
            }
        }
    }

    init {
        // observeForever keeps userResult active without a lifecycle owner, which is why onCleared
        // removes the observer.
        userResult.observeForever(userObserver)
        refreshUser()
        loadRewards()
    }


    fun claimStreakReward() {
        startRequested = true
        claimTrigger.value = Event(Unit)
    }

    fun startStreak() {
        // A new streak is requested only when none is shown; otherwise the call does nothing.
        currentStreak.value ?: run {
            startStreakTrigger.value = Event(Unit)
        }
    }

    fun refreshUser() {
        refreshTrigger.value = Event(Unit)
    }

    fun loadRewards() {
        rewardsTrigger.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        userResult.removeObserver(userObserver)
    }
}
