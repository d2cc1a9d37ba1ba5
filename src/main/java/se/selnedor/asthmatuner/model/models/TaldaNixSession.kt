/*
 * Serializable record of a session's drug and attempt counts; timestampLocal, keyed
 * timestamp_Local, is encoded by a contextual serializer supplied at runtime.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaldaNixSession(
    val id: Long,
    val drug: Drug,
    val passedAttemptCount: Int,
    val attemptCount: Int,
    val isSessionCompleted: Boolean,
    @Contextual
    @SerialName("timestamp_Local")
    val timestampLocal: o_2,
)
