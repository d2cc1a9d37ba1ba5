/*
 * Pairs the name of a field with the error message reported for it.
 */
package se.selnedor.asthmatuner.model.models

data class ErrorField(
    val field: String,
    val error: String,
)
