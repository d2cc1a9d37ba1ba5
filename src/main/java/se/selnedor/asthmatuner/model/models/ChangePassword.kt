/*
 * Holds an old password, a new one and its confirmation as plain strings, with no checks and no
 * serialization annotation.
 */
package se.selnedor.asthmatuner.model.models

data class ChangePassword (
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String,
)
