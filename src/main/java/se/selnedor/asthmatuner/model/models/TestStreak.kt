/*
 * Describes a serializable streak's progress toward a required count, with startDate read and
 * written by a custom serializer. Getters turn the progress into a fraction and then into degrees
 * of a circle, and predicates report whether the streak has grown or still owes a reward.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import ja.g_2
import kotlinx.serialization.Serializable

@Serializable
data class TestStreak(
    val id: String,
    val animationUrl: String,
    val requiredProgress: Int,
    val currentProgress: Int,
    val previousProgress: Int,
    val streakCompleted: Boolean,
    @Serializable(g_2::class)
    val startDate: i_2,
    val isRealTree: Boolean?
) {
    /**
     * Float division: 3 of 6 gives 0.5, so currentArc is 180. A requiredProgress of 0 yields NaN
     * or Infinity rather than throwing.
     */
    private val currentDiff: Float
        get() {
            return currentProgress.toFloat() / requiredProgress.toFloat()
        }


    // Progress expressed as degrees of a full circle
    val currentArc: Float
        get() {
            return currentDiff * 360F
        }

    /**
     * Compares every field except isRealTree, so two streaks that differ only in isRealTree count
     * as equal here but not under the data-class equals.
     */
    fun equalTo(testStreak: TestStreak): Boolean {
        return (testStreak.id == id
                && testStreak.animationUrl == animationUrl
                && testStreak.requiredProgress == requiredProgress
                && testStreak.currentProgress == currentProgress
                && testStreak.previousProgress == previousProgress
                && testStreak.streakCompleted == streakCompleted
                && testStreak.startDate == startDate)
    }

    fun fullyGrown(): Boolean {
        return (currentProgress == requiredProgress) || streakCompleted
    }

    /**
     * Unlike fullyGrown, this is false once streakCompleted is set, even when the progress has
     * reached its target.
     */
    fun isRewardPending(): Boolean {
        return currentProgress == requiredProgress && !streakCompleted
    }
}
