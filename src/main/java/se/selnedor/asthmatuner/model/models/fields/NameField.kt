/*
 * Declares an optional name text field with a placeholder, and checks its text with the
 * single-name validator.
 */
package se.selnedor.asthmatuner.model.models.fields

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TextField
import se.selnedor.asthmatuner.utils.FieldValidator

class NameField : TextField(
    labelId = R.string.name,
    allowNull = true,
    showPlaceholder = true, placeholderId = R.string.enter_name,
    errorId = R.string.enter_valid_name,
) {
    override fun isValid(): Boolean {
        // Because allowNull is true, the validator decides whether empty input is accepted.
        return FieldValidator.isValidUnaryName(fieldValue().value, allowNull)
    }
}
