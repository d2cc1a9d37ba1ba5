/*
 * Serializable email payload where only the sender and subject are required, and htmlBody has no
 * default.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Email(
    val from: String,
    val subject: String,
    val htmlBody: String?,
    val body: String? = null,
    val to: String? = null,
    val type: EmailType? = null,
)
