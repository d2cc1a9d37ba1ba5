/*
 * Holds a caregiver record that kotlinx.serialization can encode and decode.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Only approved has no default, so decoding fails when it is absent.
 */
@Serializable
data class CareGiver(
    val timeStamp: ha.i_2? = null,
    val name: String? = null,
    val clinic: Clinic? = null,
    val approved: Boolean,
    val user: String? = null,
    val id: String? = null,
)
