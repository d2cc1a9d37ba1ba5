/*
 * Outcome of one FEV1 measurement, a Result subtype; predicted values are nullable and may be
 * absent.
 */
package se.selnedor.asthmatuner.model.models

data class Fev1Result (
    val accepted: Boolean,
    val fev1: Float,
    val pef: Float,
    val qualityMessage: String,
    val diffPercentPb: Float,
    val diffPb: Float,
    val predictedFev1: Float?,
    val percentOfPredicted: Float?,
    val controlLevel: Int,
): Result()
