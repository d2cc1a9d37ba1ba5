/*
 * Serializable holder pairing an instruction and tip with a titled tool explanation and optional
 * disclaimer.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Only showTip is mutable, and it and the disclaimer may be null.
 */
@Serializable
data class ToolInstruction(
    val instruction: String,
    val tip: String,
    val toolExplanationTitle: String,
    val toolExplanationText: String,
    val toolExplanationDisclaimer: String?,
    var showTip: Boolean?
)
