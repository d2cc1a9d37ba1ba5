/*
 * Holds one COPD treatment check: symptoms, an optional note and baseline-update flag, FEV1 and
 * PEF readings, a device, a healthcare-contact flag and a local timestamp.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import ha.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CopdTreatmentCheck(
    val copdSymptoms: CopdSymptoms,
    val note: String?,
    val isUpdateBaseLine: Boolean?,
    val fev1Values: List<Float>?,
    val pefValues: List<Float>?,
    val device: String?,
    val beenInContactWithHealthcare: Boolean?,
    @SerializedName("timestamp_Local")
    @SerialName("timestamp_Local")
    @Contextual
    val timestampLocal: o_2,
)
