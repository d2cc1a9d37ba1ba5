/*
 * Serializable record holding the latest terms-and-conditions version number as a Float.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditions(
    val latestVersion: Float
)
