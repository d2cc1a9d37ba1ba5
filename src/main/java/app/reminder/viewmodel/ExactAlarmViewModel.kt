/*
 * Exposes a read-only flag that starts false and turns true when the repository's
 * needExactAlarmPermission flow delivers unhandled content through ExactAlarmEventCollector.
 * Collection starts once in init on the given dispatcher and runs until the flow ends or the view
 * model's scope is cancelled. resetExactAlarmPermission sets the flag back to false, so a later
 * event can raise it again.
 */
package app.reminder.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class ExactAlarmViewModel(dispatcher: CoroutineDispatcher,
                          private val remindersRepo: RemindersRepository): BaseViewModel() {

    /**
     * Internal so ExactAlarmEventCollector can write it; other code reads it through
     * exactAlarmPermissionFlow.
     */
    internal val exactAlarmPermissionState = MutableStateFlow(false)
    val exactAlarmPermissionFlow = exactAlarmPermissionState.asStateFlow()

    init {
        viewModelScope.launch(dispatcher) {
            remindersRepo.needExactAlarmPermission().collect(ExactAlarmEventCollector(this@ExactAlarmViewModel))
        }
    }

    fun disableAllReminders() {
        remindersRepo.disableAllUserSetReminders()
    }

    fun resetExactAlarmPermission() {
        exactAlarmPermissionState.value = false
    }

    fun reinitializeReminders() {
        remindersRepo.initializeReminders()
    }
}
