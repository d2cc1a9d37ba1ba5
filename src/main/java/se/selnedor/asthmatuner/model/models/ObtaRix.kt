/*
 * Holds one serializable reading with a required FEV1 value plus optional PEF, device, position
 * and id.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ObtaRix(
        @Contextual
        val timestamp_Local: o_2,
        val feV1: Float,
        val pef: Float?,
        val device: String?,
        val position: String?,
        val id: String? = null
)
