/*
 * Groups the DiagnosisMeasurement list for one day with a day label and its LocalDateTime.
 */
package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

data class DiagnosisDay(val measurements: List<DiagnosisMeasurement>,
                        val day: String,
                        val date: LocalDateTime)
