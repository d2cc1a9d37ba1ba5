/*
 * Groups a nullable user with a nullable list of following relations, either of which may be
 * absent.
 */
package se.selnedor.asthmatuner.model.models

data class UserRelatives(
    val user: User?,
    val relatives: List<FollowingRelation>?
)
