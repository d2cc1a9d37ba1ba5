/*
 * Pairs a filter string with a date string for a trend request.
 */
package se.selnedor.asthmatuner.model.models

data class TrendRequest(
    val filter: String,
    val date: String,
)
