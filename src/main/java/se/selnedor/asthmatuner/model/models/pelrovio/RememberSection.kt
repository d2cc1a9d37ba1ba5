/*
 * Serializable group of an image link, title and text forming one content section.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class RememberSection(
    val imageLink: String,
    val title: String,
    val text: String,
)
