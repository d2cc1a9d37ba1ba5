/*
 * Defines three fixed constants: an overview, a details and a no-relatives state.
 */
package se.selnedor.asthmatuner.model.models

enum class RelativesFragment {
    OVERVIEW,
    DETAILS,
    NO_RELATIVES
}
