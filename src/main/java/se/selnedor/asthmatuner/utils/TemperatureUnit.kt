/*
 * Enum with the two temperature units, Celsius and Fahrenheit.
 */
package se.selnedor.asthmatuner.utils

enum class TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
