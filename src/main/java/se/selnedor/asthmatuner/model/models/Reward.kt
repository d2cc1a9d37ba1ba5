/*
 * Describes one reward: its images, end animation, real-tree flag and earned amount.
 */
package se.selnedor.asthmatuner.model.models

data class Reward(
    val id: String,
    val imageUrl: String,
    val endAnimationUrl: String,
    val isRealTree: Boolean,
    val amountEarned: Number,
)
