/*
 * A Result subclass holding an acceptance flag, a ZalsarenTest and a quality message.
 */
package se.selnedor.asthmatuner.model.models

data class FvcResult (
    val accepted: Boolean,
    val zalsarenData: ZalsarenTest,
    val qualityMessage: String)
    : Result()
