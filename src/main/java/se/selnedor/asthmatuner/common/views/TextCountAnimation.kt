/*
 * Counts a TextView up from zero to finalInt, appending textAfter to each value.
 */
package se.selnedor.asthmatuner.common.views

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView

class TextCountAnimation(
    private val textView: TextView,
    private val finalInt : Int,
    private val textAfter : String = ""
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val startInt = 0
        val currVal = startInt + finalInt * interpolatedTime

        // The value is truncated toward zero, so finalInt 7 at time 0.5 shows 3.
        textView.text = "${currVal.toInt()}$textAfter"
    }

}
