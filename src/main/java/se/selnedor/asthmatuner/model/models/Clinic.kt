/*
 * Serializable clinic record with a string id and a display name.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Clinic(
    val id: String,
    val name: String,
)
