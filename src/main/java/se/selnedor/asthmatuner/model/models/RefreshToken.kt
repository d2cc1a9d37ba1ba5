/*
 * Wraps a single refresh token string for JSON transfer.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both annotations name the property refresh_token, so Gson and kotlinx.serialization use the same
 * JSON key.
 */
@Serializable
data class RefreshToken(
    @SerializedName("refresh_token")
    @SerialName("refresh_token") val refreshToken: String
)
