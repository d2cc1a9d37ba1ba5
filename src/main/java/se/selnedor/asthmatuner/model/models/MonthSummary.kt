/*
 * Mutable per-month counters of total tests and three control-level counts.
 */
package se.selnedor.asthmatuner.model.models

data class MonthSummary(
    var totalTests: Int,
    var controlled: Int,
    var partiallyControlled: Int,
    var notControlled: Int
)
