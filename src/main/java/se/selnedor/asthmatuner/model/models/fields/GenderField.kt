/*
 * Declares a dropdown for choosing a Gender, with adult labels by default.
 */
package se.selnedor.asthmatuner.model.models.fields

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.DropdownField
import se.selnedor.asthmatuner.model.models.Gender

class GenderField : DropdownField<Gender>(
    labelId = R.string.gender,
    errorId = R.string.gender,
    listItems = listOf(
        Gender.WOMAN,
        Gender.MAN,
        Gender.OTHER,
    ),
    listStringIds = listOf(
        R.string.female,
        R.string.male,
        R.string.other,
    )
) {
    /**
     * Replaces only the display strings with girl/boy/other and leaves listItems as they are. The
     * new list keeps the WOMAN, MAN, OTHER order.
     */
    fun isChild() {
        listStringIds = listOf(
            R.string.girl,
            R.string.boy,
            R.string.other,
        )
    }
}
