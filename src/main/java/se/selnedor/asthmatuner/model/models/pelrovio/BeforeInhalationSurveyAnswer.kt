/*
 * Records an integer survey answer for one drug, identified by id and name.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

data class BeforeInhalationSurveyAnswer(
    val drugId: String,
    val drugName: String,
    val answer: Int
)
