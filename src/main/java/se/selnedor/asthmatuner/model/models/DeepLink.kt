/*
 * Holds a link's validity flag, optional PatientNationality, code and full link string.
 */
package se.selnedor.asthmatuner.model.models

import se.selnedor.asthmatuner.common.PatientNationality

data class DeepLink(
    val isValid: Boolean,
    val nationality: PatientNationality?,
    val code: String,
    val fullLink : String,
)
