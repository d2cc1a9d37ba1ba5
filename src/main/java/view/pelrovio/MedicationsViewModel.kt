/*
 * Backs the medications screen. On creation it copies the cached patient's current treatment plan,
 * starts a fetch of medication masteries and collects the repository's masteries overview,
 * exposing load state, progress, level and drugs as read-only state flows. The fetch only reports
 * loading and errors. The state moves to HAS_MEDICATIONS or NO_MEDICATIONS only when the overview
 * collector receives a non-null item. Navigation helpers route to the mastery screen or to the
 * COPD or general treatment screen.
 */
package view.pelrovio

import androidx.lifecycle.viewModelScope
import navigation.CopdTreatmentDirections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import medications.mastery.MedicationsMasteryDirections
import navigation.navigateBack
import navigation.TreatmentDirections
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.TreatmentModeType
import se.selnedor.asthmatuner.model.models.TreatmentPlan
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource.Status
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class MedicationsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val memoryCache: MemoryCache,
    private val pelroVioRepository: PelroVioRepository,
) : BaseViewModel() {

    /**
     * LOADING is the initial value and is set again whenever the fetch reports loading, so a retry
     * puts the screen back into loading until a new overview arrives.
     */
    enum class MedicationsState {
        LOADING, HAS_MEDICATIONS, NO_MEDICATIONS
    }

    private val _loadStateFlow: MutableStateFlow<MedicationsState> =
        MutableStateFlow(MedicationsState.LOADING)
    val loadStateFlow = _loadStateFlow.asStateFlow()

    /** The name the screen reads the load state under. */
    val uiState get() = loadStateFlow

    /**
     * This is read once from the cache during init and nothing here updates it afterwards, so it
     * stays null when no user or patient is cached.
     */
    private val _treatmentPlanFlow = MutableStateFlow<TreatmentPlan?>(null)
    val treatmentPlanFlow = _treatmentPlanFlow.asStateFlow()

    private val _progressFlow = MutableStateFlow(0)
    val progressFlow = _progressFlow.asStateFlow()

    private val _levelFlow = MutableStateFlow(0)
    val levelFlow = _levelFlow.asStateFlow()

    private val _drugs = MutableStateFlow(emptyList<Drug>())
    val drugsFlow = _drugs.asStateFlow()

    init {
        _treatmentPlanFlow.value = memoryCache.user.value?.patient?.currentTreatmentPlan
        loadMedications()
        observeMedicationsOverview()
    }

    private fun loadMedications() {
        viewModelScope.launch(dispatcher) {
            // SUCCESS changes nothing here, because results reach the screen through the overview
            // flow instead. Each retry launches a new collection in viewModelScope.
            pelroVioRepository.getMedicationsMasteries().collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {}
                    Status.ERROR -> {
                        if (!result.unAuthorized)
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    text = result.message,
                                    onPrimaryButtonClick = {
                                        loadMedications()
                                    },
                                    onSecondaryButtonClick = {
                                        navigator.navigateBack()
                                    },
                                    false
                                )
                            )
                        // Retry once the session token has been refreshed
                        else setOnTokenRefreshed { loadMedications() }
                    }
                    Status.LOADING -> {
                        _loadStateFlow.value = MedicationsState.LOADING
                    }
                }
            }
        }
    }

    private fun observeMedicationsOverview() {
        viewModelScope.launch(dispatcher) {
            pelroVioRepository.medicationsMasteriesOverview.collect { item ->
                item?.let {
                    _progressFlow.value = item.progress
                    _levelFlow.value = item.level
                    _drugs.value = item.drugs ?: emptyList()
                    if (_drugs.value.isNotEmpty()) {
                        _loadStateFlow.value = MedicationsState.HAS_MEDICATIONS
                    } else {
                        _loadStateFlow.value = MedicationsState.NO_MEDICATIONS
                    }
                }
            }
        }
    }

    fun openMedicationsScreen() {
        navigator.navigate(MedicationsMasteryDirections.toMedicationsMastery())
    }

    /** The name the treatment plan card calls. */
    fun openTreatmentPlan() = openTreatmentScreen()

    fun openTreatmentScreen() {
        // A missing user or patient gives null, which, like any non-COPD type, falls through to
        // the general treatment screen.
        when (memoryCache.user.value?.patient?.treatmentModeType()) {
            TreatmentModeType.COPD -> navigator.navigate(CopdTreatmentDirections.toCopdTreatment())
            else -> navigator.navigate(TreatmentDirections.toTreatment())
        }
    }
}
