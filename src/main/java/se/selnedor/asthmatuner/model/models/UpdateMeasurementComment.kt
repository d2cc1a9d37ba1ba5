/*
 * Pairs a Long id with a comment string, neither of which may be null.
 */
package se.selnedor.asthmatuner.model.models

data class UpdateMeasurementComment(
    val id:Long,
    val comment: String,
)
