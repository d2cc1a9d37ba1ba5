/*
 * Serializable record of a creation time in epoch milliseconds plus a title and message string for
 * each of three periods: two weeks, one month, three months.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CopdAutoReminderParams(
    val createdTimeEpochMilli: Long,
    val twoWeekMessage: String,
    val twoWeekTitle: String,
    val oneMonthMessage: String,
    val oneMonthTitle: String,
    val threeMonthMessage: String,
    val threeMonthTitle: String,
)
