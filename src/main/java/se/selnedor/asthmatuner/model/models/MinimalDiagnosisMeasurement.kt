/*
 * Serializable pair of a local timestamp and a best PEF value; the timestamp field needs a
 * contextual serializer registered in the serializers module.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable data class MinimalDiagnosisMeasurement(

    @Contextual
    val timestamp_Local: o_2,
    val bestPEF: Float
)
