/*
 * Holds a forecast level as both a string and an Int.
 */
package se.selnedor.asthmatuner.model.models

data class DayForecast(
    val levelString: String,
    val level: Int
)
