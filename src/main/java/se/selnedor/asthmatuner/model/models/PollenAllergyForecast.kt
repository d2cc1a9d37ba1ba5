/*
 * Read-only value bundling two PollenForecast lists with a highest pollen level, a station name
 * and two Boolean flags.
 */
package se.selnedor.asthmatuner.model.models

data class PollenAllergyForecast(
    val pollenForecast : List<PollenForecast>,
    val allergiesPollenForecast : List<PollenForecast>,
    val highestPollenLevel : Int,
    val measurementStationName : String,
    val available : Boolean,
    val supported: Boolean
)
