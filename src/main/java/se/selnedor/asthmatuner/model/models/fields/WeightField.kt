/*
 * Declares a weight text field in kilograms with a number keyboard, and validates its raw text as
 * a weight.
 */
package se.selnedor.asthmatuner.model.models.fields

import androidx.compose.ui.text.input.KeyboardType

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TextField
import se.selnedor.asthmatuner.utils.FieldValidator

class WeightField : TextField(
    labelId = R.string.weight,
    showUnit = true,
    unitId = R.string.kg,
    errorId = R.string.enter_valid_weight,
    keyboardType = KeyboardType.Number
) {
    override fun isValid(): Boolean {
        // allowNull is inherited from the TextField defaults.
        return FieldValidator.isValidWeight(fieldValue().value, allowNull)
    }
}
