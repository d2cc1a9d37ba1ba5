package app.copd

import androidx.lifecycle.viewModelScope
import copd.ui.CopdSymptom
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.model.repository.DateTime
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.model.repository.UserRepository

/**
 * The COPD treatment check as its screens name it: [CopdTreatmentViewModel]'s steps, test and
 * save, with the flows the screens read under their own names.
 */
class CopdTreatmentCheckViewModel(
    dispatcher: CoroutineDispatcher,
    openDataRepository: OpenDataRepository,
    memoryCache: MemoryCache,
    oldSpirometerRepository: OldSpirometerRepository,
    copdRepository: COPDRepository,
    localStorage: LocalStorage,
    userRepository: UserRepository,
    remindersRepository: RemindersRepository,
    dateTime: DateTime,
) : CopdTreatmentViewModel(
    dispatcher, openDataRepository, memoryCache, oldSpirometerRepository, copdRepository, localStorage, userRepository,
    remindersRepository, dateTime,
) {
    /** True while a blow runs or its result shows (the test phase's isTestActive). */
    val testInProgressFlow: StateFlow<Boolean> =
        testPhaseFlow.map { it?.isTestActive() == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val symptomsWarningFlow: StateFlow<Boolean> get() = showSymptomsWarningFlow

    // The step views' names for the steps' actions.
    fun onSymptomClick(symptom: CopdSymptom) = toggleSymptom(symptom)
    fun onNextClick() = advanceStep()
    fun onNextClicked() = advanceStep()
    fun onBackClicked() = goBack()
    fun onVideoClicked() = openVideo()
    fun onContactHealthcareSelected(beenInContact: Boolean) = setTreatmentCheckFlag(beenInContact)
}
