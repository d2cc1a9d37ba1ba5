/*
 * Plain holder pairing an animation URL and its start and end frames with a pending-reward flag.
 */
package se.selnedor.asthmatuner.model.models

data class StreakStatus (
    val animationUrl : String,
    val startFrame : Int,
    val endFrame : Int,
    val rewardPending : Boolean
)
