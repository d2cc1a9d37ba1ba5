/*
 * Declares a weight field entered in pounds, which converts the value to kilograms so the kilogram
 * weight validator can check it.
 */
package se.selnedor.asthmatuner.model.models.fields

import androidx.compose.ui.text.input.KeyboardType

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TextField
import se.selnedor.asthmatuner.utils.FieldValidator
import se.selnedor.asthmatuner.utils.LocalizationUtils

class WeightLbsField : TextField(
    labelId = R.string.weight,
    showUnit = true,
    unitId = R.string.lbs,
    errorId = R.string.enter_valid_weight_lbs,
    keyboardType = KeyboardType.Number
) {

    /**
     * Only whole numbers convert, so "150" gives the kg value as text, while "150.5" or empty
     * input gives "".
     */
    fun getWeightInKg(): String {
        return fieldValue().value.toIntOrNull()?.let { value ->
            LocalizationUtils.convertLbsToKg(value).toString()
        } ?: run {
            ""
        }
    }

    override fun isValid(): Boolean {
        // Validation uses the kilogram text, so the pounds value is checked against the same rule
        // as WeightField.
        return FieldValidator.isValidWeight(getWeightInKg(), allowNull)
    }
}
