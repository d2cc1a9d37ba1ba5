/*
 * Serializable root model pairing the list of preparation sections with exactly one remember
 * section and one read-more section.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class PreparationSpecificModel(
    val preparationSections: List<PreparationSection>,
    val rememberSection: RememberSection,
    val readMoreSection: ReadMoreSection
)
