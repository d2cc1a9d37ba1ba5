/*
 * Wraps a single phone number string as a value type.
 */
package se.selnedor.asthmatuner.model.models

data class PhoneNumber(
    val phoneNumber: String
)
