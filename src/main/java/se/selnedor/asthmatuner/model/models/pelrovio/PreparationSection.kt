/*
 * Serializable group of preparation items under a title that may be null.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class PreparationSection(
    val title: String?,
    val preparationItems: List<PreparationItem>
)
