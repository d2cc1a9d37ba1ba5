package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ha.o_2

/**
 * One inhalation training attempt within a training session
 */
@Serializable
data class TaldaNixAttempt(
    val taldaNixSessionId: Long?,
    val isPassedAttempt: Boolean,
    val drugId: String,
    @SerialName("timestamp_Local")
    val timestampLocal: o_2
)
