/*
 * Serializable Login variant with an identifier, PatientNationality country and password;
 * PatientNationality must be serializable too.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.common.PatientNationality

@Serializable
data class LoginWithSms(val uniqueIdentifier: String, val country: PatientNationality, val password: String)
