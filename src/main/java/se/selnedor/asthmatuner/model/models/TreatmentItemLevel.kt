/*
 * Lists control levels for both the kotlinx serializer and Gson names.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable(with = TreatmentItemLevelSerializer::class)
enum class TreatmentItemLevel {
    @SerializedName("controlled") CONTROLLED,
    @SerializedName("partially-controlled") PARTIALLY_CONTROLLED,
    @SerializedName("not-controlled") NOT_CONTROLLED,
    /**
     * UNKNOWN has no Gson name and catches unrecognised kotlinx input.
     */
    UNKNOWN
}
