/*
 * Serializable record of a care instruction: intro and outro text, optional per-tool instructions,
 * an optional clinic image URL and optional questionnaires.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear in decoded input,
 * even nullable ones; only clinicImgUrl can be reassigned.
 */
@Serializable
data class CareInstruction (
    val id: String,
    val instructionMessageIntro: String,
    val instructionMessageOutro: String,
    val zalsarenInstruction: ToolInstruction?,
    val treatmentInstruction: ToolInstruction?,
    val actionPlanInstruction: ToolInstruction?,
    val diagnosisInstruction: ToolInstruction?,
    val reversibilityTestInstruction: ToolInstruction?,
    val copdInstruction: ToolInstruction?,
    var clinicImgUrl: String?,
    val questionnaires: List<Questionnaire>?
)
