/*
 * Enumerates the two units, CM and FEET_INCHES, that a height can be given in.
 */
package se.selnedor.asthmatuner.utils

enum class HeightUnit {
    CM,
    FEET_INCHES
}
