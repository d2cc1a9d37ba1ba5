package se.selnedor.asthmatuner.model.models

import se.selnedor.asthmatuner.utils.InhalationUtils

/**
 * Result of an inhalation test.
 */
data class InhalationTestResult(
    val accepted: Boolean,
    val quality: InhalationUtils.InhalationQuality,
) : Result()
