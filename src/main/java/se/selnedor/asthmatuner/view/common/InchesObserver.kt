/*
 * Collects each inches value and recomputes the centimetre height from the combined
 * feet-and-inches field, then validates it.
 */
package se.selnedor.asthmatuner.view.common

import kotlinx.coroutines.flow.FlowCollector

internal class InchesObserver(private val form: ProfileFormFields) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Update cm on value change for inches
        form.heightField.setValueAndValidate(
            form.heightFeetInchesField.getHeightInCmTotal()
        )
    }
}
