/*
 * Declares an optional two-part height field for feet and inches. It turns the two texts into a
 * single centimetre string and checks that string with the same height validator used for
 * centimetre input.
 */
package se.selnedor.asthmatuner.model.models.fields

import androidx.compose.ui.text.input.KeyboardType

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.DoubleTextField
import se.selnedor.asthmatuner.utils.FeetInches
import se.selnedor.asthmatuner.utils.FieldValidator
import se.selnedor.asthmatuner.utils.LocalizationUtils

class HeightFeetInchesField : DoubleTextField(
    labelId = R.string.height,
    allowNull = true,
    errorId = R.string.enter_valid_height_feet_inches,
    firstUnitId = R.string.feet,
    secondUnitId = R.string.inches,
    keyboardType = KeyboardType.Number,
) {
    /**
     * Returns the converted cm value as text when both parts parse as integers. Returns "invalid"
     * when only one part is filled in, for example "5" and "" or "" and "3". Returns "" when both
     * parts are empty.
     */
    fun getHeightInCmTotal(): String {
        return firstFieldValue().value.toIntOrNull()?.let { feet ->
            secondFieldValue().value.toIntOrNull()?.let { inches ->
                LocalizationUtils.convertFeetInchesToCm(FeetInches(feet, inches)).toString()
            } ?: run {
                if (firstFieldValue().value.isNotEmpty()) {
                    "invalid"
                } else {
                    ""
                }
            }
        } ?: run {
            if (secondFieldValue().value.isNotEmpty()) {
                "invalid"
            } else {
                ""
            }
        }
    }

    /**
     * Validation runs on the derived centimetre text, so "invalid" and "" go to the validator
     * together with allowNull.
     */
    override fun isValid(): Boolean {
        return FieldValidator.isValidHeight(getHeightInCmTotal(), allowNull)
    }
}
