/*
 * Drives the inhaler-preparation training screen: at construction it collects the repository's
 * mastery overview, builds the drug list from its inhalation-preparation activities, and may pick
 * a drug automatically. The screen moves from inhaler selection to the selected drug's preparation
 * steps, and a successful completion returns it to selection. All state lives in private
 * MutableStateFlows exposed read-only, and the getters near the end give screens their own names
 * for them. Showing steps and sending completion both expect a drug to be selected already.
 */
package app.pelrovio.prepareinhaler

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import observable.ObservableValue
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivityType
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.models.pelrovio.PreparationSpecificModel
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class InhalerTrainingViewModel(
    private val dispatcher: CoroutineDispatcher,
    pelroVioRepo: PelroVioRepository
) : BaseViewModel() {

    enum class InhalerStep {
        SELECT_INHALER,
        STEPS
    }

    private val repository: PelroVioRepository = pelroVioRepo
    private val _selectedDrug = MutableStateFlow<Drug?>(null)
    val selectedDrugState = _selectedDrug.asStateFlow()
    private val _currentStep = MutableStateFlow(InhalerStep.SELECT_INHALER)
    val currentStepState = _currentStep.asStateFlow()

    private val _autoSelected = MutableStateFlow(false)
    val autoSelectedState = _autoSelected.asStateFlow()

    private val _drugList = MutableStateFlow<List<Drug>>(emptyList())
    val drugListState = _drugList.asStateFlow()

    /**
     * showPreparationSteps reads this field's current value synchronously, apart from the
     * collection started in loadOverview.
     */
    private val overview = pelroVioRepo.medicationsMasteriesOverview

    private val _loading = MutableStateFlow(false)
    val loadingState = _loading.asStateFlow()

    private val _preparationModel = MutableStateFlow<PreparationSpecificModel?>(null)
    val preparationModelState = _preparationModel.asStateFlow()

    init {
        loadOverview()
    }

    private fun loadOverview() {
        viewModelScope.launch(dispatcher) {
            repository.medicationsMasteriesOverview.collect(OverviewCollector())
        }
    }

    private inner class OverviewCollector : FlowCollector<MedicationsMasteryOverview?> {
        override suspend fun emit(overview_: MedicationsMasteryOverview?) {
            // A null emission is ignored, so the previous drug list and selection stay.
            overview_ ?: return
            val drugList = ArrayList<Drug>()
            overview_.activities?.filter {
                it.activityType == MedicationsMasteryActivityType.INHALATION_PREPARATION
            }?.forEach {
                // Every inhalation-preparation activity must carry a drug, or this throws.
                drugList.add(it.drug!!)
            }
            _drugList.value = drugList
            // With one preparation activity, that drug is selected and the single-inhaler flag is
            // set. With two or more, after 400 ms, the first drug whose info is not completed is
            // selected. Drugs without info are passed over, and if all are completed nothing is
            // selected.
            if (_drugList.value.size == 1) {
                // With only one inhaler, it is selected automatically
                _autoSelected.value = true
                selectDrug(_drugList.value.first())
            } else {
                delay(400)
                _drugList.value.firstOrNull() { drug ->
                    drug.taldaNixDrugInfo?.let { !it.isCompleted } ?: false
                }?.let { selectDrug(it) }
            }
        }
    }

    /**
     * The selected drug is kept, so a return to selection still shows the last choice.
     */
    private fun resetState() {
        _currentStep.value = InhalerStep.SELECT_INHALER
        _loading.value = false
        _preparationModel.value = null
    }

    private inner class ResourceCollector : FlowCollector<Resource<*>> {
        override suspend fun emit(resource: Resource<*>) {
            when (resource.status) {
                // LOADING shows the button spinner, SUCCESS returns to selection, and ERROR stops
                // the spinner and shows the resource's message.
                Resource.Status.LOADING -> _loading.value = true
                Resource.Status.SUCCESS -> resetState()
                Resource.Status.ERROR -> {
                    _loading.value = false
                    appTriggers.showErrorToast(resource.message)
                }
            }
        }
    }

    fun completeInhalerPreparation() {
        viewModelScope.launch(dispatcher) {
            // A drug must be selected first, or this throws before any request is made.
            val drugId = _selectedDrug.value!!.id
            repository.completeInhalerPreparation(drugId).collect(ResourceCollector())
        }
    }

    fun showPreparationSteps() {
        // Finds the overview activity whose drug id equals the selected drug's id. If there is no
        // overview or no match, this throws and the step stays unchanged.
        _preparationModel.value = overview.value?.activities?.firstOrNull {
            it.drug?.id == _selectedDrug.value?.id
        }!!.preparationSpecificModel
        _currentStep.value = InhalerStep.STEPS
    }

    fun reset() = resetState()

    fun selectDrug(drug: Drug) {
        _selectedDrug.value = drug
    }

    // The names the screens read and call.
    fun getCurrentStep() = currentStepState

    fun getDrug() = selectedDrugState

    fun getSelectedDrug() = selectedDrugState

    /**
     * Delegation wraps the drug list StateFlow as an ObservableValue, so reads and collection go
     * to drugListState.
     */
    fun getDrugs(): ObservableValue = object : ObservableValue, StateFlow<Any?> by drugListState {}

    /** One inhaler only: the screen shows it alone, selected, instead of the grid. */
    fun getSingleInhaler() = autoSelectedState

    fun confirmSelection() = showPreparationSteps()

    fun getPreparationModel() = preparationModelState

    /** The steps' continue button shows its spinner while the completion is sent. */
    fun getButtonState() = loadingState

    fun onContinueClicked() = completeInhalerPreparation()

    fun onBackClicked() = reset()
}
