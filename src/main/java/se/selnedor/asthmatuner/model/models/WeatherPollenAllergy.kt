/*
 * Bundles the pollen forecast, the weather forecast slots, the current weather and the season into
 * one value.
 */
package se.selnedor.asthmatuner.model.models

data class WeatherPollenAllergy(
    val pollenForecast: PollenAllergyForecast,
    val weatherForecast: List<WeatherForecast>,
    val weather: CurrentWeather,
    val season: Season
)
