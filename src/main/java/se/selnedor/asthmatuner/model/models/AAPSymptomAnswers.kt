/*
 * Serializable record of one patient's symptom answers, with the local timestamp written under the
 * key timestamp_Local.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AAPSymptomAnswers(
    @SerialName("timestamp_Local") val timestampLocal: o_2,
    val patientId: String,
    val emergency: Boolean,
    val day: Boolean,
    val night: Boolean,
    val activity: Boolean
)
