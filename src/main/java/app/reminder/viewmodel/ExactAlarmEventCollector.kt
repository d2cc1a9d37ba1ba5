/*
 * Collects Event values and sets the view model's exact-alarm permission state to true whenever
 * getContentIfNotHandled yields non-null content.
 */
package app.reminder.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import se.selnedor.asthmatuner.common.Event

class ExactAlarmEventCollector(private val viewModel: ExactAlarmViewModel) : FlowCollector<Event<Unit>> {

    override suspend fun emit(value: Event<Unit>) {
        if (value.getContentIfNotHandled() != null) {
            viewModel.exactAlarmPermissionState.value = true
        }
    }
}
