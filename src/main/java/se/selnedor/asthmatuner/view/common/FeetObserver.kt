package se.selnedor.asthmatuner.view.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Recomputes cm from feet and inches together, not just the emitted feet text.
 */
internal class FeetObserver(private val form: ProfileFormFields) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Update cm on value change for feet
        form.heightField.setValueAndValidate(form.heightFeetInchesField.getHeightInCmTotal())
    }
}
