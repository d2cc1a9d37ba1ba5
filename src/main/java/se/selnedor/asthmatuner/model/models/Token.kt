/*
 * Models a login token record that both Gson and kotlinx.serialization can read, because each
 * differing wire key is given once for each library.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import ha.i_2
import ja.g_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys like access_token map to camel-case properties, and the wire key isRegistred maps to
 * isRegistered. issued, expires and refreshTokenExpires are encoded by g_2 under
 * kotlinx.serialization. Only firstName and lastName may be null.
 */
@Serializable
data class Token(
    val userName: String,
    val userId: String,
    val firstName: String?,
    val lastName: String?,
    @SerializedName("access_token") @SerialName("access_token") val accessToken: String,
    @SerializedName("token_type") @SerialName("token_type") val tokenType: String,
    @SerializedName("expires_in") @SerialName("expires_in") val expiresIn: Double,
    @Serializable(g_2::class) val issued: i_2,
    @Serializable(g_2::class) val expires: i_2,
    @SerializedName("isRegistred") @SerialName("isRegistred") val isRegistered: Boolean,
    val loginType: String,
    val patientId: String,
    @SerializedName("refresh_token") @SerialName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires") @SerialName("refresh_token_expires") @Serializable(
        g_2::class
    ) val refreshTokenExpires: i_2
){
}
