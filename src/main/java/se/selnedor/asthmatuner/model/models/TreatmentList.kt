/*
 * Same shape as TreatmentItem, but level stays a raw string.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentList(
    val level: String,
    val instruction: String?,
    val treatments: List<Treatment>)
