/*
 * Read-only record linking a measurement station and pollen type to an allergy id, an order value
 * and three DayForecast levels.
 */
package se.selnedor.asthmatuner.model.models

data class PollenForecast(
    val measurementStationName : String,
    val measurementStationId : Int,
    val allergyId : Int,
    val pollenType : String,
    val order : Int,
    val currentDayForecastLevel : DayForecast,
    val firstDayForecastLevel : DayForecast,
    val secondDayForecastLevel : DayForecast
)
