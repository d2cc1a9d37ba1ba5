/*
 * Serializable wrapper that carries the list of chosen drug ids.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class SelectDrugs(val drugIds: List<String>)
