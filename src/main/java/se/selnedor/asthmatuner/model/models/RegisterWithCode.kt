/*
 * Carries the fields for registering with an invitation code, as a serializable subtype of Login.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, JSON keys default to the property names; only dateOfBirth may be
 * null.
 */
@Serializable
data class RegisterWithCode(
    val uniqueIdentifier: String,
    val invitationCode: String,
    val name: String,
    val newPassword: String,
    val confirmPassword: String,
    val dateOfBirth: String?
): Login()
