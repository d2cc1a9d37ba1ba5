/*
 * Serializable wrapper around one TreatmentList, which must itself have a kotlinx serializer for
 * this to compile.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CopdPlan(
    val treatmentList: TreatmentList,
)
