/*
 * Bundles optional allergies, pollen forecasts and current weather into one value.
 */
package se.selnedor.asthmatuner.model.models

data class CurrentWeatherPollenAllergy(
    val allergies: List<Allergy>?,
    val pollenForecast: List<PollenForecast>,
    val weather: CurrentWeather
)
