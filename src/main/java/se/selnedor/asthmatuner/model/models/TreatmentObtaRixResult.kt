/*
 * Carries the evaluation of one FEV1 reading: whether it was accepted, a quality message, and how
 * it compares with the personal best.
 */
package se.selnedor.asthmatuner.model.models

data class TreatmentObtaRixResult(
    val accepted: Boolean,
    val fev1: Float,
    val qualityMessage: String,
    val percentOfPersonalBest: Float,
    val differenceToPersonalBest: Float,
    val controlLevel: Int
) : Result() {
    /**
     * The threshold is inclusive, so 120% qualifies and 119.9% does not.
     */
    fun isALotHigherThanPreviousPB(): Boolean {
        return this.percentOfPersonalBest >= 120.0f
    }

    /**
     * Inclusive as well, so exactly 100% counts as a new personal best.
     */
    val isNewPB: Boolean
        get() = this.percentOfPersonalBest >= 100.0f
}
