/*
 * Serializable allergy, identified by an integer id alongside its name.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Allergy(val name: String, val id: Int)
