/*
 * Holds a serializable login request made of a unique identifier, a country and a code; extending
 * Login lets it stand wherever a Login is expected.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.common.PatientNationality

@Serializable
data class LoginWithSmsVerification(
        val uniqueIdentifier: String,
        val country: PatientNationality,
        val code: String
) : Login()
