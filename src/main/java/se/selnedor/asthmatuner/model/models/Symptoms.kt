/*
 * Wraps a Symptom with a LocalDateTime date and a count that is stored separately from it.
 */
package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

data class Symptoms(
    val date: LocalDateTime,
    val count: Int,
    val symptoms: Symptom
)
