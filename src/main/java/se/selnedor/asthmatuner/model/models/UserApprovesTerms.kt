/*
 * Serializable payload carrying, as a Float, the terms-and-conditions version a user approves.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class UserApprovesTerms(
    val approveTermsConditionsVersion: Float,
)
