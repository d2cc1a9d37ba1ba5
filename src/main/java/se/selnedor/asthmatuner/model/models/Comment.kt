/*
 * Holds a text comment linked to a treatmentLevel, serializable with kotlinx.serialization.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import ja.g_2
import kotlinx.serialization.Serializable

/**
 * The created field is encoded and decoded through the custom serializer g_2.
 */
@Serializable
data class Comment(
    val id: String,
    val text: String,
    @Serializable(with = g_2::class)
    val created: i_2,
    val treatmentLevel: Int
)
