/*
 * Holds a weather reading and gives its temperature as a whole number in the unit set by the
 * patient's nationality.
 */
package se.selnedor.asthmatuner.model.models

import kotlin.math.roundToInt
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.utils.LocalizationUtils
import se.selnedor.asthmatuner.utils.TemperatureUnit

data class CurrentWeather(
    val symbol: Int, val temperature: Float, val humidity: Float
) {
    fun localizedTemp(patientNationality: PatientNationality): Int {
        // Rounds to a whole degree before any conversion, so 21.6 becomes 22 first; any unit other
        // than FAHRENHEIT keeps Celsius.
        return when (patientNationality.temperatureUnit) {

            //Temperature is in Celsius
            //Convert to °F if needed
            TemperatureUnit.FAHRENHEIT -> LocalizationUtils.convertCelsiusToFahrenheit(
                temperature.roundToInt()
            )

            else -> {
                temperature.roundToInt()
            }
        }
    }
}
