/*
 * Holds one month's summary: total tests, counts and whole-number percentages per control level,
 * averages, and an optional symptoms count.
 */
package se.selnedor.asthmatuner.model.models

data class SingleMonth(
    val totalCountTest: Int,
    val controlled: Int,
    val partiallyControlled: Int,
    val unControlled: Int,

    val percentControlled: Int,
    val percentPartiallyControlled: Int,
    val percentUncontrolled: Int,

    val avgFev1: Float,
    val averageObtaRix: Int,

    val averageSymptomsCount: Float,
    val symptomsCount: SymptomsCount?,
)
