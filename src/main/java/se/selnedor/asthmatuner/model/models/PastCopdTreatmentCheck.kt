/*
 * Holds one past COPD treatment check as an immutable record that kotlinx.serialization and Gson
 * both map to the same JSON keys.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import ha.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PastCopdTreatmentCheck(
    val copdTreatmentCheckId: String,
    @SerialName("timestamp_Local") @SerializedName("timestamp_Local") @Contextual val timestampLocal: o_2,
    val copdTreatmentLevel: CopdTreatmentLevel,
    val note: String?,
    val obtaRixValue: Float?,
    val percentBaseline: Int?,
    @SerialName("caT_Score") @SerializedName("caT_Score") val catScore: Int?,
    val copdStatus: String,
    val flareUpStatusText: String,
    val copdSymptoms: CopdSymptoms?
)
