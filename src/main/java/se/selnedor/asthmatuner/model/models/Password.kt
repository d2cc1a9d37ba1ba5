/*
 * Carries a new password together with its confirmation entry.
 */
package se.selnedor.asthmatuner.model.models

data class Password(
    val newPassword: String,
    val confirmPassword: String
)
