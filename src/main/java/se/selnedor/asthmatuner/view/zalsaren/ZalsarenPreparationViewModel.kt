/*
 * Decides, on each continue step, which zalsaren onboarding screen comes next and when the test
 * starts. profileSaved records whether a rev test comes before the inhaler session, and
 * userFetched loads the short-onboarding flag. Each showOnBoardingOrStartTest call emits at most
 * one step, then clears or queues flags so the next call moves on. Navigation goes out as one-shot
 * Event values over LiveData, while the when-not-to screen and the loading state are StateFlows.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.ZalsarenOnBoardingType
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.ZalsarenRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValuesViewModel

class ZalsarenPreparationViewModel(
    dispatcher: CoroutineDispatcher,
    private val instructionsRepo: InstructionsRepository,
    userRepo: UserRepository,
    private val zalsarenRepo: ZalsarenRepository
) : ReferenceValuesViewModel(dispatcher, userRepo) {
    /**
     * Set from the patient in profileSaved; when true the REV branch is chosen and the NORMAL
     * branch is excluded.
     */
    private var revTestBeforeInhalerSession = false
    private var shouldShowShortOnBoarding = false
    private var shouldShowWhenNotToDoZalsaren = false

    val startTest = MutableLiveData<Event<Unit>>()

    val startTestActivity = MutableLiveData<Event<Unit>>()

    /**
     * Starts true so the REV onboarding is emitted once and then cleared; profileSaved reports its
     * current value through willShowOnBoarding.
     */
    private var shouldShowRevOnBoarding = true

    private val _showWhenNotToDoZalsaren = MutableStateFlow(false)

    val showWhenNotToDoZalsaren = _showWhenNotToDoZalsaren.asStateFlow()

    val showRevExplanation = MutableLiveData<Event<Unit>>()

    val willShowOnBoarding = MutableLiveData<Boolean>()

    val showOnBoarding = MutableLiveData<Event<ZalsarenOnBoardingType>>()

    private val _loadingUser = MutableStateFlow(true)

    val loadingUser = _loadingUser.asStateFlow()

    /**
     * With shouldShowRevTest true the onboarding chain is skipped and the test starts at once; the
     * default false advances the chain by one step.
     */
    fun continueButtonClick(shouldShowRevTest: Boolean = false) {
        if (shouldShowRevTest) {
            startTestActivity()
        } else {
            showOnBoardingOrStartTest()
        }
    }

    // Shows the next pending onboarding step, or starts the test once none is left
    private fun showOnBoardingOrStartTest() {
        if (shouldShowRevOnBoarding && revTestBeforeInhalerSession) {
            showOnBoarding.value = Event(ZalsarenOnBoardingType.REV)
            // This queues the "when not to do zalsaren" screen for the next call, before the
            // test starts.
            shouldShowWhenNotToDoZalsaren = true
            shouldShowRevOnBoarding = false
        } else if (instructionsRepo.shouldShowFVCOnBoarding() && !revTestBeforeInhalerSession) {
            showOnBoarding.value = Event(ZalsarenOnBoardingType.NORMAL)
            shouldShowWhenNotToDoZalsaren = true
        } else if (shouldShowShortOnBoarding) {
            showOnBoarding.value = Event(ZalsarenOnBoardingType.SHORT)
            shouldShowShortOnBoarding = false
        } else if(shouldShowWhenNotToDoZalsaren) {
            _showWhenNotToDoZalsaren.value = true
            shouldShowWhenNotToDoZalsaren = false
        }  else {
            startTestActivity()
        }
    }

    private fun startTestActivity() {
        startTestActivity.value = Event(Unit)
    }

    override fun profileSaved(patient: Patient) {
        revTestBeforeInhalerSession = patient.shouldDoRevTestBeforeInhalerSession()
        if (revTestBeforeInhalerSession) {
            willShowOnBoarding.value = shouldShowRevOnBoarding
            showRevExplanation.value = Event(Unit)
        } else {
            showOnBoardingOrStartTest()
        }
    }

    override fun userFetched(user: User) {
        // The 200 ms delay runs before the session is read; if an unhandled rev-after-medication
        // event is present, the chain advances and loading stays true for a further 1000 ms.
        viewModelScope.launch(getDispatcher()) {
            delay(200)
            user.patient.currentZalsarenSession?.let {
                shouldShowShortOnBoarding = it.shouldShowShortOnBoarding()
            }

            zalsarenRepo.revAfterMedicationSession.value?.let {
                if(!it.hasBeenHandled) {
                    showOnBoardingOrStartTest()
                    delay(1000)
                }
            }

            _loadingUser.value = false
        }


    }
}
