package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

// Model that collects measurement data
data class ExertionMeasurement(
    var fev1: Float,
    var symptoms: ExertionSymptoms,
    var timestamp_Local : LocalDateTime?
)
