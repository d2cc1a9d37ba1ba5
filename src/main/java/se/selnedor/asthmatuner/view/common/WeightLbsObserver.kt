package se.selnedor.asthmatuner.view.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors every lbs edit into the kg field; the emitted text itself is not used.
 */
internal class WeightLbsObserver(private val form: ProfileFormFields) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Update Kg on value change for lbs
        form.weightField.setValueAndValidate(form.weightLbsField.getWeightInKg())
    }
}
