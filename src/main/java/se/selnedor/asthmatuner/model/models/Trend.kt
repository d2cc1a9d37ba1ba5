/*
 * Per-patient summary of ObtaRix and FEV1 averages and extremes, average symptom count, plus
 * optional symptom, trigger and evaluation data.
 */
package se.selnedor.asthmatuner.model.models

data class Trend(
    val patientId: String,
    val averageObtaRix: Float,
    val averageFev1: Float,
    val maxObtaRix: Float,
    val maxFev1: Float,
    val minObtaRix: Float,
    val minFev1: Float,
    val averageSymptomsCount: Float,
    val symptomsCount: SymptomsCount?,
    val triggersCount: TriggersCount?,
    val evaluationData: List<EvaluationData>?
)
