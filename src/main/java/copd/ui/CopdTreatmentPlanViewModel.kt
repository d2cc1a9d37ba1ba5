package copd.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.TreatmentPlan
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/** The patient's treatment plan (the screen shows its COPD plan), from the user the backend gives (NewApi.getUser); [retry] loads it again. */
class CopdTreatmentPlanViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    private val planState = MutableStateFlow<TreatmentPlan?>(null)
    val plan: StateFlow<TreatmentPlan?> = planState.asStateFlow()
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        load()
    }

    fun retry() = load()

    /** The running load: a retry ends it, so an older answer can't follow the newer one. */
    private var loadJob: Job? = null
    private fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher) {
            userRepository.getUser().collect {
                when (it.status) {
                    Resource.Status.LOADING -> loadingState.value = true
                    Resource.Status.SUCCESS -> {
                        planState.value = it.data?.patient?.currentTreatmentPlan
                        loadingState.value = false
                    }
                    Resource.Status.ERROR -> {
                        loadingState.value = false
                        if (!it.unAuthorized) appTriggers.showErrorToast(it.message) else onTokenRefreshed = { load() }
                    }
                }
            }
        }
    }
}
