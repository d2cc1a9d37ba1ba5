/*
 * Declares the age text field with the age label and the valid-age error message.
 */
package se.selnedor.asthmatuner.model.models.fields

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TextField

class AgeField : TextField(
    labelId = R.string.age,
    errorId = R.string.enter_valid_age) {

    override fun isValid(): Boolean {
        return true
    }
}
