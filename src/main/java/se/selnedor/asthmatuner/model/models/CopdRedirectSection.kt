/*
 * Serializable pairing of a CopdRedirectType value with a title string.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CopdRedirectSection(val type: CopdRedirectType, val title: String)
