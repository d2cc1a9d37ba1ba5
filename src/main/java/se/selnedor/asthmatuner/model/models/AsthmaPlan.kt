/*
 * Serializable plan holding one treatment list per control level: controlled, partially controlled
 * and not controlled.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class AsthmaPlan(
    val treatmentList_Controlled: TreatmentList,
    val treatmentList_PartiallyControlled: TreatmentList,
    val treatmentList_NotControlled: TreatmentList
)
