/*
 * Carries one COPD treatment test outcome with readings, quality text and personal-best
 * comparison, as a Result.
 */
package se.selnedor.asthmatuner.model.models

import se.selnedor.asthmatuner.utils.SpirometerUtils

/**
 * Only bestInSession is mutable and defaults to false, so it can be set after construction.
 */
data class COPDTreatmentTestResult(
    val accepted: Boolean,
    val fev1: Float,
    val pef: Float,
    val qualityMessage: String,
    val qualityMessageSubtitle: String,
    val statusColor: SpirometerUtils.CopdStatusColor,
    val percentOfPersonalBest: Float,
    val isNewPB: Boolean,
    var bestInSession: Boolean = false
) : Result()
