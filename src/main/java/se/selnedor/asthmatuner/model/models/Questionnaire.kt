/*
 * Serializable record holding a questionnaire's display name, link and identifier.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Questionnaire(
    val name: String,
    val link: String,
    val id: String
)
