/*
 * Serializable read-more block holding a title, text and URL, none nullable.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class ReadMoreSection(
    val title: String,
    val text: String,
    val url: String
)
