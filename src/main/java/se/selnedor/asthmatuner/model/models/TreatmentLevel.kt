/*
 * Enumerates the three known control levels, each with its hyphenated string.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
enum class TreatmentLevel(val type: String) {
    CONTROLLED("controlled"),
    PARTIALLY_CONTROLLED("partially-controlled"),
    NOT_CONTROLLED("not-controlled");

    /**
     * Pairs constants by name, so TreatmentItemLevel.UNKNOWN matches no level.
     */
    fun equalsTo(treatmentItemLevel: TreatmentItemLevel): Boolean =
        this == CONTROLLED && treatmentItemLevel == TreatmentItemLevel.CONTROLLED ||
                this == PARTIALLY_CONTROLLED && treatmentItemLevel == TreatmentItemLevel.PARTIALLY_CONTROLLED ||
                this == NOT_CONTROLLED && treatmentItemLevel == TreatmentItemLevel.NOT_CONTROLLED
}
