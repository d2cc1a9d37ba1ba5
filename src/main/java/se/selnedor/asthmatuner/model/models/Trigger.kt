/*
 * Serializable pairing of one TriggerName value with an integer count.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Trigger(
    val type: TriggerName,
    val count: Int
)
