/*
 * Serializable titled item whose body text, itemText, may be null.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class PreparationItem(
    val itemTitle: String,
    val itemText: String?
)
