/*
 * Holds one treatment entry whose level is parsed by TreatmentItemLevelSerializer.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentItem(
    val level: TreatmentItemLevel,
    val instruction: String?,
    val treatments: List<Treatment>)
