/*
 * Holds a clinic's invitation: its id, the clinic name, and a nullable terms URL, logotype and
 * partner-specific text.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization both map the JSON key inviteFromClinicName to from.
 */
@Serializable
data class ClinicInvite(
    val id: Int,
    @SerializedName("inviteFromClinicName")
    @SerialName("inviteFromClinicName")
    val from: String,
    val externalTermsConditionsUrl: String?,
    val logotype: String?,
    val apiPartnerClinicSpecificText: String?
)
