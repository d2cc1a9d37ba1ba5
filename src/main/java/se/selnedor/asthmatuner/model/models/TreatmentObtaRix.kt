/*
 * Serializable record of one FEV1 reading with its device, an optional position and an optional
 * id; the timestamp uses a custom serializer.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import ja.g_2
import kotlinx.serialization.Serializable

@Serializable
data class TreatmentObtaRix(
    @Serializable(with = g_2::class)
    val timestamp_Local: i_2,
    val feV1: Float,
    val device: String,
    val position: String? = null,
    val id: String? = null
)
