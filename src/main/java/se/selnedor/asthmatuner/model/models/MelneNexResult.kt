/*
 * Serializable result holding an integer score alongside title and body text.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class MelneNexResult (
    val score: Int,
    val body: String,
    val title: String,
)
