/*
 * Holds one exertion test outcome as a Result, with an acceptance flag, a quality message and
 * numeric readings.
 */
package se.selnedor.asthmatuner.model.models

data class ExertionResult(
    val accepted: Boolean,
    val pef: Number,
    val fev1: Number,
    val qualityMessage: String,
    val vol: Number,
    val pefTime: Number
) : Result()
