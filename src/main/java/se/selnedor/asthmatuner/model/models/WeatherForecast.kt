/*
 * Represents one forecast slot whose min and max temperatures are kept in Celsius and exposed only
 * through methods that round them and convert them for Fahrenheit nationalities.
 */
package se.selnedor.asthmatuner.model.models

import kotlin.math.roundToInt
import org.threeten.bp.LocalDateTime
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.utils.LocalizationUtils
import se.selnedor.asthmatuner.utils.TemperatureUnit

data class WeatherForecast (val forecastTime: LocalDateTime, val symbol: Int, private val temperatureMin: Float, private val temperatureMax: Float) {
    fun localizedTempMax(patientNationality: PatientNationality): Int {
        return when (patientNationality.temperatureUnit){
            // Rounding happens before conversion, so 21.6 becomes 22 first; any other unit returns
            // the rounded Celsius value unchanged.
            TemperatureUnit.FAHRENHEIT -> LocalizationUtils.convertCelsiusToFahrenheit(temperatureMax.roundToInt())
            else -> temperatureMax.roundToInt()
        }
    }

    fun localizedTempMin(patientNationality: PatientNationality): Int {
        return when (patientNationality.temperatureUnit){
            TemperatureUnit.FAHRENHEIT -> LocalizationUtils.convertCelsiusToFahrenheit(temperatureMin.roundToInt())
            else -> temperatureMin.roundToInt()
        }
    }
}
