/*
 * Symptom answers without a patient id; the @Contextual timestamp needs an o_2 serializer
 * registered in the format's serializers module.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AAPSymptoms(
    @SerialName("timestamp_Local") @Contextual val timestampLocal: o_2,
    val emergency: Boolean,
    val day: Boolean,
    val night: Boolean,
    val activity: Boolean,
)
