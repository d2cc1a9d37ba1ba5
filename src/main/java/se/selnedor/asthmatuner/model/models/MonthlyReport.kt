/*
 * Pairs a primary month with an optional comparison month, null when absent.
 */
package se.selnedor.asthmatuner.model.models

data class MonthlyReport(
    val primaryMonth: SingleMonth,
    val compareMonth: SingleMonth?
)
