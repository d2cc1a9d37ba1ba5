/*
 * Pairs a start date and an end date, both kept as unparsed strings.
 */
package se.selnedor.asthmatuner.model.models

data class TrendWithIntervalRequest(
    val startDate: String,
    val endDate: String
)
