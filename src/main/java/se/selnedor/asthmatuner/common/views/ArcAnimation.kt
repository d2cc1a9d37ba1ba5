/*
 * Animates a PercentCircle by sweeping its arc angle from zero toward newAngle, passing each
 * frame's value to setArc.
 */
package se.selnedor.asthmatuner.common.views

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * This animation controls progress by setting [PercentCircle] param @newAngle
 */
class ArcAnimation(
    private val percentCircle: PercentCircle,
    private val newAngle: Float
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        if(percentCircle.arcAngle == newAngle)
            return

        // The sweep starts from zero, not from the current angle, so newAngle 180 at time 0.5
        // gives 90.
        val newProgress = (newAngle - 0f) * interpolatedTime + 0f
        percentCircle.setArc(newProgress)
    }

}
