/*
 * Bundles a time value with three reminder message strings, one per named interval.
 */
package se.selnedor.asthmatuner.model.models

data class AutoReminderParams(
    val time: Long,
    val twoWeekMessage: String,
    val oneMonthMessage: String,
    val threeMonthMessage: String,
)
