package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

/**
 * One evaluation record; only obtarix and comment may be null.
 */
data class EvaluationData(
    val date: LocalDateTime,
    val treatmentLevel: Int,
    val triggers: List<TriggerName>,
    val obtarix: Float?,
    val fev1: Float,
    val fev1_PersonalBest:Float,
    val symptoms: Symptoms,
    val comment:String?
)
