/*
 * Adds a trailing Z to a datetime string unless it already ends in z or Z.
 */
package se.selnedor.asthmatuner.common

internal fun addZ(string: String): String {
    if (string.last() != 'z' && string.last() != 'Z') {
        return "$string$Z"
    }
    return string
}

private const val Z = "Z"
