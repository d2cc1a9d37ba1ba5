/*
 * Loads the inhalation drug list from the repository as soon as the view model is built, then
 * keeps three pieces of screen state: the full list, a search-filtered view of it and the user's
 * picked drugs. Search and toggle calls only change this in-memory state, while
 * saveSelectedMedications sends the picked drug ids to the repository. The outcome of a save is
 * reported through the loading flag, a one-shot save event or an error toast. A failed load either
 * waits for a token refresh to retry or shows a popup offering to retry or navigate back.
 */
package torvodor

import V9.I_2
import V9.i_2

import Y9.A_2
import Y9.C_2
import Y9.M_2
import Y9.g_2
import Y9.h_2

import androidx.lifecycle.d0_2

import navigation.navigateBack

import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class MedicationSelectViewModel(
    private val dispatcher: I_2,
    pelroVioRepo: PelroVioRepository
) : BaseViewModel() {

    private val repository = pelroVioRepo

    private val allDrugs = M_2.a(emptyList<Drug>())

    private val filteredDrugs = M_2.a(emptyList<Drug>())
    val filteredDrugsFlow = h_2.c(filteredDrugs)

    private val selectedDrugs = M_2.a(emptyList<Drug>())
    val selectedDrugsFlow = h_2.c(selectedDrugs)

    private val searchText = M_2.a("")
    val searchTextFlow = h_2.c(searchText)

    private val loading = M_2.a(false)
    val loadingFlow = h_2.c(loading)

    // One extra buffer slot so the save event can be emitted without suspending.
    private val saveEvents = C_2.b<Unit>(0, 1)
    val saveEventsFlow: A_2<Unit> = h_2.b(saveEvents)


    init {
        loadInhalationDrugs()
    }

    private fun loadInhalationDrugs() {
        i_2.d(
            d0_2.a(this),
            dispatcher
        ) {
            repository.getInhalationDrugs().collect(object : g_2<Resource<List<Drug>>> {
                override suspend fun emit(value: Resource<List<Drug>>) {
                    handleResource(value)
                }
            })
        }
    }

    private fun handleResource(resource: Resource<List<Drug>>) {
        when (resource.status) {
            // The loading flag is left untouched while drugs load; only saving sets it.
            Resource.Status.LOADING -> {
            }
            Resource.Status.SUCCESS -> {
                // Null data becomes an empty list. The filtered view is reset to every drug
                // without reapplying any search text already typed.
                allDrugs.value = resource.data ?: emptyList()
                filteredDrugs.value = allDrugs.value
            }
            Resource.Status.ERROR -> {
                if (resource.unAuthorized) {
                    // An unauthorized error shows no popup; it only registers a reload to run once
                    // the token has been refreshed.
                    onTokenRefreshed = {
                        loadInhalationDrugs()
                    }
                } else {
                    appTriggers.showErrorPopup(
                        ErrorPopup(
                            resource.message,
                            { loadInhalationDrugs() },
                            { navigator.navigateBack() },
                            false
                        )
                    )
                }
            }
        }
    }

    fun onSearchTextChanged(text: String) {
        searchText.value = text
        // A drug is kept if its name contains the text, ignoring case, or if it is already
        // selected. For example, with text "flu", a selected drug not matching "flu" stays
        // visible. Empty text keeps every drug.
        filteredDrugs.value = allDrugs.value.filter {
            it.name.contains(text, ignoreCase = true) || selectedDrugsFlow.value.contains(it)
        }
    }

    fun saveSelectedMedications() {
        i_2.d(
            d0_2.a(this),
            dispatcher
        ) {
            // Only the ids of the selected drugs are sent.
            val selected = selectedDrugs.value.map { drug -> drug.id }
            repository.torvoDor(SelectDrugs(selected)).collect(object : g_2<Resource<*>> {
                override suspend fun emit(value: Resource<*>) {
                    handleSaveResult(value)
                }
            })
        }
    }

    private fun handleSaveResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> loading.value = true
            Resource.Status.SUCCESS -> {
                saveEvents.tryEmit(Unit)
                loading.value = false
            }
            Resource.Status.ERROR -> {
                loading.value = false
                appTriggers.showErrorToast(resource.message)
            }
        }
    }

    fun toggleDrugSelection(drug: Drug) {
        selectedDrugs.value = if (selectedDrugs.value.contains(drug)) {
            // Drugs are compared by equality, and one is only added when absent, so the list holds
            // no duplicates. The filtered view is not recomputed here.
            selectedDrugs.value - drug
        } else {
            selectedDrugs.value + drug
        }
    }
}
