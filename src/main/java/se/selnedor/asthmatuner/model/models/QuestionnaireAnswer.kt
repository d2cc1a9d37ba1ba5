/*
 * Holds one answer string; it is not marked for serialization.
 */
package se.selnedor.asthmatuner.model.models

data class QuestionnaireAnswer(
    val answer: String,
)
