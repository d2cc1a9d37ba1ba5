/*
 * Serializable diagnosis-period settings; the defaults give two tests a day over fourteen days, 28
 * tests in all.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class StartDiagnosisPeriod(
    val testsPerDay: Int = 2,
    val daysInPeriod: Int = 14
)
