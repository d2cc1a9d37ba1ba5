/*
 * Holds the section flags and the nullable symptom, CAT score and ObtaRix values that describe one
 * call, serializable by both Gson and kotlinx.serialization.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Each CAT score field carries both annotations, so both libraries use the same underscored JSON
 * keys.
 */
@Serializable
data class CopdTipsForCall(
    val showSymptomsSection: Boolean,
    val copdSymptoms: CopdSymptoms?,
    val showCatSection: Boolean,
    val fillInMelneNex: Boolean,
    @SerializedName("previousCAT_Score")
    @SerialName("previousCAT_Score")
    val previousCATScore: Int?,
    @SerializedName("currentCAT_Score")
    @SerialName("currentCAT_Score")
    val currentCATScore: Int?,
    val showObtaRixSection: Boolean,
    val baselineObtaRix: Float?,
    val currentObtaRix: Float?
)
