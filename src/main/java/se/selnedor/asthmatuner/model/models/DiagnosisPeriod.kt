/*
 * Serializable record of a diagnosis period's test progress, with a check for whether enough days
 * have been completed.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import kotlinx.serialization.Serializable

@Serializable
data class DiagnosisPeriod(
    val id: String,
    val completedTestsToday: Int,
    val testsPerDay: Int,
    val daysInPeriod: Int,
    val completedDays: Int,
    val startDate: i_2,
    val endDate: i_2?,
    val isPreviousTestDayCompleted: Boolean
) {
    /**
     * True once completedDays reaches daysInPeriod, e.g. 7 of 7 days.
     */
    fun periodCompleted(): Boolean = completedDays >= daysInPeriod
}
