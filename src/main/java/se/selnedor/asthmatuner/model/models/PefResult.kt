/*
 * Carries one peak-flow measurement outcome as a Result subtype, with an acceptance flag and
 * quality message.
 */
package se.selnedor.asthmatuner.model.models

data class PefResult(
    val accepted: Boolean,
    val pef: Number,
    val fev1: Number,
    val qualityMessage: String,
    val vol: Number,
    val pefTime: Number,
) : Result()
