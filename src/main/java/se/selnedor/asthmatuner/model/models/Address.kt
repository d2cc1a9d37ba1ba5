/*
 * Serializable postal address whose parts may each be null, with one method that formats it for
 * display.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val streetAddress: String?,
    val postalCode: String?,
    val city: String?,
    val country: String?,
    val state: String?,
) {
    fun getDisplayAddress(): String {
        // Only the exact string "USA" picks the two-line US layout; any null part prints as an
        // empty string.
        return if (country == "USA") {
            "${streetAddress ?: ""}\n${city ?: ""}, ${state ?: ""} ${postalCode ?: ""}"
        } else {
            "${streetAddress ?: ""}, ${city ?: ""}"
        }
    }
}
