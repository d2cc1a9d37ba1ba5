/*
 * Keeps the medication list from the repository's overview flow and drives a confirm-before-delete
 * dialog for one drug. The init collector copies each emitted overview's drugs into the drugs
 * state, using an empty list when the overview is null. Opening the dialog stores the drug's id,
 * and confirming launches the repository delete and maps each emitted resource status onto the
 * loading and dialog flags. deleteSelectedDrug expects openDeleteDialog to have set an id first,
 * since it reads it with a non-null assertion.
 */
package lanleren

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class MedicationsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: PelroVioRepository
) : BaseViewModel() {


    private val mutableDrugs = MutableStateFlow<List<Drug>>(emptyList())
    val drugs: StateFlow<List<Drug>> = mutableDrugs.asStateFlow()


    /**
     * Set by openDeleteDialog and not cleared on cancel or success, so a later confirm reuses the
     * last chosen id.
     */
    private var selectedDrugId: String? = null
    private val mutableShowDeleteDialog = MutableStateFlow(false)
    val showDeleteDialog: StateFlow<Boolean> = mutableShowDeleteDialog.asStateFlow()
    private val mutableDeleteLoading = MutableStateFlow(false)
    val deleteLoading: StateFlow<Boolean> = mutableDeleteLoading.asStateFlow()


    init {
        // Collection runs in viewModelScope on the injected dispatcher and ends when the view
        // model is cleared.
        viewModelScope.launch(dispatcher) {
            repository.medicationsMasteriesOverview.collect(DrugsCollector())
        }
    }

    /** The names the screen calls: a tapped drug asks to remove it, the dialog confirms or cancels. */
    fun selectDrug(drug: Drug) = openDeleteDialog(drug)

    fun confirm() = deleteSelectedDrug()

    fun cancel() = hideDeleteDialog()

    /** The names the screen reads the dialog's state under: shown, and deleting. */
    val refreshing get() = showDeleteDialog

    val saving get() = deleteLoading

    fun hideDeleteDialog() {
        mutableShowDeleteDialog.value = false
    }

    fun openDeleteDialog(drug: Drug) {
        selectedDrugId = drug.id
        mutableShowDeleteDialog.value = true
    }

    fun deleteSelectedDrug() {
        viewModelScope.launch(dispatcher) {
            repository.deleteDrug(selectedDrugId!!).collect(DeleteResultCollector())
        }
    }


    private fun MedicationsMasteryOverview?.updateDrugs() {
        mutableDrugs.value = this?.drugs ?: emptyList()
    }


    // Lets the collectors below handle an emitted value by calling it directly
    private operator fun MedicationsMasteryOverview?.invoke() = updateDrugs()
    private operator fun Resource<*>.invoke() = onDeleteResult()

    private fun Resource<*>.onDeleteResult() {
        // LOADING sets deleteLoading; SUCCESS clears it and closes the dialog; ERROR clears it,
        // leaves the dialog open and shows the resource message as a toast.
        when (status) {
            Resource.Status.SUCCESS -> {
                mutableDeleteLoading.value = false
                mutableShowDeleteDialog.value = false
            }
            Resource.Status.ERROR -> {
                mutableDeleteLoading.value = false
                appTriggers.showErrorToast(message)
            }
            Resource.Status.LOADING -> {
                mutableDeleteLoading.value = true
            }
        }
    }


    private inner class DrugsCollector : FlowCollector<MedicationsMasteryOverview?> {
        /**
         * value() resolves to the invoke extension above, so each emission replaces the whole drug
         * list.
         */
        override suspend fun emit(value: MedicationsMasteryOverview?) = value()
    }

    private inner class DeleteResultCollector : FlowCollector<Resource<*>> {
        /**
         * Each emitted resource is passed to onDeleteResult.
         */
        override suspend fun emit(value: Resource<*>) = value()
    }

}
