/*
 * Serializable snapshot of one relation: its id, optional name, avatar and treatment level,
 * today's evaluation tests with a per-day count, and three independent mode flags.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.datetime.Instant as TimeStamp
import kotlinx.datetime.serializers.InstantIso8601Serializer as TimeStampSerializerHolder
import kotlinx.serialization.Serializable

/**
 * The timestamp is read and written as an ISO-8601 string through kotlinx-datetime's serializer;
 * the three mode flags are non-null.
 */
@Serializable
data class Relation(
    val id: String,
    val name: String?,
    val avatar: Avatar?,
    val treatmentLevel: TreatmentLevel?,
    @Serializable(with = TimeStampSerializerHolder::class)
    val latestTreatmentTestTimestamp: TimeStamp?,
    val todaysEvaluationTests: List<MinimalDiagnosisMeasurement>?,
    val evaluationTestsPerDay: Int?,
    val treatmentModeActive: Boolean,
    val diagnosisModeActive: Boolean,
    val actionPlanModeActive: Boolean,
)
