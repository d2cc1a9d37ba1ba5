/*
 * Declares a dropdown for choosing an Ethnicity, with one display string for each option.
 */
package se.selnedor.asthmatuner.model.models.fields

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.DropdownField
import se.selnedor.asthmatuner.model.models.Ethnicity

/**
 * listStringIds is written in the same order as listItems, so the two lists should be changed
 * together. The error text reuses the ethnicity label.
 */
class EthnicityField : DropdownField<Ethnicity>(
    labelId = R.string.ethnicity,
    errorId = R.string.ethnicity,
    listItems = listOf(
        Ethnicity.Caucasian,
        Ethnicity.AfricanAmerican,
        Ethnicity.NorthEastAsian,
        Ethnicity.SouthEastAsian,
        Ethnicity.Other,
    ),
    listStringIds = listOf(
        R.string.caucasian,
        R.string.african_american,
        R.string.north_east_asian,
        R.string.south_east_asian,
        R.string.other_ethnicity,
    )
) {
    /**
     * Sets the stored labelId to the race string and also pushes it through updateLabel.
     */
    fun useRaceString() {
        labelId = R.string.race
        updateLabel(R.string.race)
    }
}
