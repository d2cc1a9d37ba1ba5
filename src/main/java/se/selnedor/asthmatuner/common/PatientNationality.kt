/*
 * Serializable enum of supported nationalities that maps each country to display units and account
 * options. USA alone uses pounds, feet and inches, Fahrenheit, imperial units and the race string.
 * Every other value uses kilograms, centimeters and Celsius. Only NORWAY offers keep-logged-in,
 * and only DENMARK, SWEDEN and NORWAY have usernames that contain a date of birth.
 */
package se.selnedor.asthmatuner.common

import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.utils.HeightUnit
import se.selnedor.asthmatuner.utils.TemperatureUnit
import se.selnedor.asthmatuner.utils.WeightUnit

@Serializable
enum class PatientNationality {
    SWEDEN,
    NORWAY,
    DENMARK,
    USA,
    ICELAND;

    val weightUnit: WeightUnit
        get() = when (this) {
            USA -> WeightUnit.LBS
            else -> WeightUnit.KG
        }

    val heightUnit: HeightUnit
        get() = when (this) {
            USA -> HeightUnit.FEET_INCHES
            else -> HeightUnit.CM
        }

    val temperatureUnit: TemperatureUnit
        get() = when (this) {
            USA -> TemperatureUnit.FAHRENHEIT
            else -> TemperatureUnit.CELSIUS
        }

    /**
     * These when blocks list every value without an else branch, so adding a constant breaks
     * compilation until each one is updated. The unit getters use else instead, so a new constant
     * falls back to metric without any error.
     */
    fun hasKeepLoggedInOption(): Boolean = when (this) {
        NORWAY -> true
        DENMARK -> false
        SWEDEN -> false
        USA -> false
        ICELAND -> false
    }

    /**
     * Whether a username of this nationality may contain the date of birth.
     */
    fun usernameContainsDOB(): Boolean = when (this) {
        DENMARK -> true
        SWEDEN -> true
        NORWAY -> true
        USA -> false
        ICELAND -> false
    }

    /**
     * Check if a user from this PatientNationality should use imperial units
     */
    fun useImperial(): Boolean = when (this) {
        DENMARK -> false
        SWEDEN -> false
        NORWAY -> false
        USA -> true
        ICELAND -> false
    }

    fun useRaceString(): Boolean = when (this) {
        DENMARK -> false
        SWEDEN -> false
        NORWAY -> false
        USA -> true
        ICELAND -> false
    }
}
