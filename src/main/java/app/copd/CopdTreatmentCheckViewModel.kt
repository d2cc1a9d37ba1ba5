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
import viewmodel.ObtaRixViewModel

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
), ObtaRixViewModel {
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

    // The lung test's bottom bar's names: the test phase as its stage, and its buttons' actions.
    private val stageFlow = testPhaseFlow.map { phase -> phase?.let { ObtaRixViewModel.Stage.valueOf(it.name) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun stage(): StateFlow<ObtaRixViewModel.Stage?> = stageFlow

    /** The baseline flow repeats the test until three are kept: no redo there. */
    override fun isRetryHidden(): StateFlow<Boolean> = hasBaselineFlow

    override fun continueAfterBreathing() = skipBreatheDelay()

    override fun skipTest() = onNextPressed()

    override fun endRest() = startTest2()

    override fun acceptResult() = advanceStep()
}
