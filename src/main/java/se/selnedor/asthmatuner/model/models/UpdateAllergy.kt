/*
 * Serializable payload that carries only a single integer id.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAllergy (
    val id: Int,
)
