/*
 * Describes an error response: status code and messages, optional per-field errors and an optional
 * HTTP code.
 */
package se.selnedor.asthmatuner.model.models

data class ErrorResponseObject(
    val statusCode: Int,
    val statusMessage: String,
    val reasonPhrase: String,
    val fieldErrors: List<ErrorField>?,
    val httpErrorCode: Number?,
)
