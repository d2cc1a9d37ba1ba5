/*
 * Converts height, temperature and weight between metric and imperial units. Each result is
 * rounded either to one decimal place or to a whole number.
 */
package se.selnedor.asthmatuner.utils

import kotlin.math.roundToInt

object LocalizationUtils {

    fun convertFeetInchesToCm(feetInches: FeetInches): Float {
        // Scaling by 10, rounding and dividing by 10f keeps one decimal place, so 5 ft 10 in gives
        // 152.4 + 25.4 = 177.8 cm.
        val cm =
            ((feetInches.feet * 30.48 + feetInches.inches * 2.54) * 10).roundToInt() / 10f
        return cm
    }

    fun convertCmToFeetInches(cm: Float): FeetInches {
        val dubFeet = cm / 30.48
        var feet = dubFeet.toInt()
        // Only the fractional foot becomes inches. 180 cm is 5.905 ft, which gives 5 ft and 0.905
        // × 12 = 10.86, rounded to 11 in.
        var inches = ((dubFeet - feet) * 12).roundToInt()

        // If rounding results in a full foot, then increment feet and leave inches as 0.
        if (inches == 12) {
            feet++
            inches = 0
        }
        return FeetInches(feet, inches)
    }

    fun convertCelsiusToFahrenheit(celsius: Int): Int {
        return ((celsius * 1.8f) + 32).roundToInt()
    }

    fun convertLbsToKg(lbs: Int): Float {
        return (lbs / 2.2046 * 10).roundToInt() / 10f
    }

    fun convertKgToLbs(kg: Float): Int {
        return (kg * 2.2046).roundToInt()
    }
}
