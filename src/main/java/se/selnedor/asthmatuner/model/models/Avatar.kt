/*
 * Serializable avatar with a nullable id and a required image URL string.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Avatar(
    val id: Int?,
    val imageUrl: String,
)
