/*
 * Lists the ethnicity choices, each carrying a string equal to its constant name, so
 * valueOf(ethnicity) returns that same constant.
 */
package se.selnedor.asthmatuner.model.models

enum class Ethnicity(val ethnicity: String) {
    Caucasian("Caucasian"),
    AfricanAmerican("AfricanAmerican"),
    NorthEastAsian("NorthEastAsian"),
    SouthEastAsian("SouthEastAsian"),
    Other("Other"),
}
