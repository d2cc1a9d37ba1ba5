/*
 * Serializable user entry with a required id and optional name, email, phone number and avatar.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class FollowingRelation(
    val userId: String,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val avatar: Avatar?
)
