/*
 * Holds a start and end LocalDate; no ordering between them is enforced.
 */
package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDate

data class DateRange(
    val start: LocalDate,
    val end: LocalDate
)
