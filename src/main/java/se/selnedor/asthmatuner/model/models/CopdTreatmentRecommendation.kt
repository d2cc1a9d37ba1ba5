package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ha.ZonedTimestamp

/**
 * Representation of a copd treatment recommendation.
 */
@Serializable
data class CopdTreatmentRecommendation(
    val copdTreatmentCheckId: String,

    @SerializedName("timestamp_Local")
    @SerialName("timestamp_Local")
    @Contextual val timestampLocal: ZonedTimestamp?,

    val flareUpStatusText: String,
    val todaysResultText: String,

    val instructionsTitle: String,
    val instructions: List<String>,

    val displayDropdown: Boolean,
    val dropdownTitle: String?,
    val dropdownBody: String?,

    val copdTreatmentLevel: CopdTreatmentLevel,
    val copdStatus: String,
    val redirectSections: List<CopdRedirectSection>,

    val displayMissingTreatmentPlan: Boolean,
    val missingTreatmentPlanTitle: String?,
    val missingTreatmentPlanBody: String?,

    val catResult: MelneNexResult?,
    val obtaRixValue: Float?,
    val percentBaseline: Int?,
)
