/*
 * Clinic contact details, links, logos, address and COPD call tips as one record that
 * kotlinx.serialization or Gson can map to and from JSON.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kotlinx and Gson annotations on copdTipsForCall must name the same key, or one library will
 * miss that field.
 */
@Serializable
data class ClinicInfo(
    val id: Long,
    val name: String?,
    val description: String?,
    val webAddress: String?,
    val email: String?,
    val phoneNumber: String?,
    val logotypeSmall: String?,
    val logotypeLarge: String?,
    val appLinkAndroid: String?,
    val appLinkIOS: String?,
    val appNameAndroid: String?,
    val appNameIOS: String?,
    val address: Address?,
    val chatLink: String?,
    val otherInfo: String?,
    val externalTermsConditionsUrl: String?,
    @SerialName("copd_TipsForCall")
    @SerializedName("copd_TipsForCall")
    val copdTipsForCall: CopdTipsForCall?
)
