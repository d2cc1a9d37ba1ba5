/*
 * Models an invite between two named people, readable by both kotlinx.serialization and Gson.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each annotation pair keeps the JSON keys identical under both serializers; either name may be
 * null.
 */
@Serializable
data class Invite(
    val id: Int,
    @SerialName("inviteToName")
    @SerializedName("inviteToName")
    val to: String?,
    @SerialName("inviteFromName")
    @SerializedName("inviteFromName")
    val from: String?,
)
