/*
 * A Result subtype pairing a test with an acceptance flag and quality message.
 */
package se.selnedor.asthmatuner.model.models

data class ZalsarenResult(
    val accepted: Boolean,
    val zalsarenData: ZalsarenTest,
    val qualityMessage: String
) : Result()
