package taldanix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * The past inhalation results: the mastery's training sessions, and deleting one of them after
 * two confirmations (the first dialog, then the second).
 */
class TaldaNixViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: PelroVioRepository,
) : BaseViewModel() {

    val sessions: StateFlow<List<TaldaNixSession>?> get() = repository.taldaNixSessions

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableShowFirstDialog = MutableStateFlow(false)
    val showFirstDialog: StateFlow<Boolean> = mutableShowFirstDialog.asStateFlow()

    private val mutableShowSecondDialog = MutableStateFlow(false)
    val showSecondDialog: StateFlow<Boolean> = mutableShowSecondDialog.asStateFlow()

    private val mutableDialogLoading = MutableStateFlow(false)
    val dialogLoading: StateFlow<Boolean> = mutableDialogLoading.asStateFlow()

    private var selectedSession: TaldaNixSession? = null

    init {
        loadSessions()
    }

    private fun loadSessions() {
        viewModelScope.launch(dispatcher) {
            repository.getTaldaNixSessions().collect {
                mutableLoading.value = it.status == Resource.Status.LOADING
                if (it.status == Resource.Status.ERROR) appTriggers.showErrorToast(it.message)
            }
        }
    }

    /** A card's trash button: asks the first time whether to delete the session. */
    fun selectSession(session: TaldaNixSession) {
        selectedSession = session
        mutableShowFirstDialog.value = true
    }

    /** The first dialog's confirm asks once more; the second's deletes the session. */
    fun confirmDialog() {
        if (mutableShowFirstDialog.value) {
            mutableShowFirstDialog.value = false
            mutableShowSecondDialog.value = true
            return
        }
        val session = selectedSession ?: return
        viewModelScope.launch(dispatcher) {
            repository.deleteTaldaNixSession(session.id).collect {
                mutableDialogLoading.value = it.status == Resource.Status.LOADING
                when (it.status) {
                    Resource.Status.SUCCESS -> dismissDialog()
                    // The dialog stays open so that the patient can try again.
                    Resource.Status.ERROR -> appTriggers.showErrorToast(it.message)
                    Resource.Status.LOADING -> {}
                }
            }
        }
    }

    fun dismissDialog() {
        mutableShowFirstDialog.value = false
        mutableShowSecondDialog.value = false
    }
}
