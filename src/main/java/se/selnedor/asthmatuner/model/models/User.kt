/*
 * A serializable user record that groups a patient, its relations, invites and terms acceptance.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import ja.g_2
import kotlinx.serialization.Serializable

/**
 * The terms timestamp is serialized with g_2; clinic invites and terms fields may be null.
 */
@Serializable
data class User (
    val patient: Patient,
    val relations: List<Relation>,
    val invites: List<Invite>,
    val clinicInvites: List<ClinicInvite>?,
    val approvedTermsConditionsVersion: Float?,
    val approvedTermsConditionsTimestamp: @Serializable(with = g_2::class) i_2?,
    val hasPassword: Boolean,
    val approvedLatestTerms: Boolean
)
