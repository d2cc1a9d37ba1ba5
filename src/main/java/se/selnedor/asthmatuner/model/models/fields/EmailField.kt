/*
 * Declares an optional email text field with a placeholder and an email keyboard, and checks its
 * text with the shared email validator.
 */
package se.selnedor.asthmatuner.model.models.fields

import androidx.compose.ui.text.input.KeyboardType

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TextField
import se.selnedor.asthmatuner.utils.FieldValidator

class EmailField : TextField(
    labelId = R.string.email,
    allowNull = true,
    showPlaceholder = true, placeholderId = R.string.enter_email,
    errorId = R.string.enter_valid_email,
    keyboardType = KeyboardType.Email
) {
    override fun isValid(): Boolean {
        // allowNull is true here, and the validator receives it to decide whether an empty value
        // passes.
        return FieldValidator.isValidEmail(fieldValue().value, allowNull)
    }
}
