/*
 * Serializable Login variant whose only content is one code string.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginWithSignicatCode(val code: String) : Login()
