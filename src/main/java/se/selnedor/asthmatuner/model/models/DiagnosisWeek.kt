/*
 * Groups a list of DiagnosisDay entries under one week number.
 */
package se.selnedor.asthmatuner.model.models

data class DiagnosisWeek(
    val days: List<DiagnosisDay>,
    val week: Int
)
