/*
 * Declares a height text field in centimetres with a number keyboard, and validates its raw text
 * as a height.
 */
package se.selnedor.asthmatuner.model.models.fields

import androidx.compose.ui.text.input.KeyboardType

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TextField
import se.selnedor.asthmatuner.utils.FieldValidator

class HeightField : TextField(
    labelId = R.string.height,
    showUnit = true,
    unitId = R.string.cm,
    errorId = R.string.enter_valid_height,
    keyboardType = KeyboardType.Number
) {
    override fun isValid(): Boolean {
        // allowNull comes from the TextField defaults, because this field does not set it.
        return FieldValidator.isValidHeight(fieldValue().value, allowNull)
    }
}
