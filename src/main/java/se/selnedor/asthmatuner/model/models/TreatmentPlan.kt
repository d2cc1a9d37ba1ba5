/*
 * Serializable treatment plan holding optional COPD and asthma sub-plans, a type tag and a mutable
 * list of treatment items.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class TreatmentPlan(
    val id: String,
    val timestamp: Instant,
    val copdPlan: CopdPlan?,
    val asthmaPlan: AsthmaPlan?,
    val type: TreatmentPlanType,
    val plans: MutableList<TreatmentItem>
) {
    /**
     * Picks the asthma sub-plan list for the given control level; null whenever asthmaPlan is
     * absent.
     */
    fun getAsthmaTreatmentFromLevel(level: TreatmentLevel): TreatmentList? {
        return when (level) {
            TreatmentLevel.CONTROLLED -> asthmaPlan?.treatmentList_Controlled
            TreatmentLevel.PARTIALLY_CONTROLLED -> asthmaPlan?.treatmentList_PartiallyControlled
            TreatmentLevel.NOT_CONTROLLED -> asthmaPlan?.treatmentList_NotControlled
        }
    }
}
