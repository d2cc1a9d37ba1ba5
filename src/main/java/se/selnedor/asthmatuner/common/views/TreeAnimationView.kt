/*
 * A Lottie view that loads a tree animation from a URL and plays only the frame segment matching a
 * test streak's progress. Load failures are logged as analytics events.
 */
package se.selnedor.asthmatuner.common.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.TestStreak
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository

class TreeAnimationView(context: Context, attrs: AttributeSet) :
    LottieAnimationView(context, attrs), KoinComponent {

    val analytics: AnalyticsRepository by inject()

    init {
        setFailureListener { _ ->
            analytics.logEvent(AnalyticsEvent.FETCH_TREE_ANIM_FAIL.event)
        }
    }


    fun playAnimation(testStreak: TestStreak) {

        // Clears listeners left by earlier calls, so only this streak's handler runs when the
        // composition loads.
        removeAllLottieOnCompositionLoadedListener()
        setAnimationFromUrl(testStreak.animationUrl)

        setMaxFrame(10000)

        addLottieOnCompositionLoadedListener {
            if (!testStreak.streakCompleted) {
                // The frames are split into requiredProgress segments: maxFrame 120, required 4,
                // previous 1 and current 2 play frames 30 to 60. Completed streaks skip this
                // narrowing.
                val segmentPart = maxFrame / testStreak.requiredProgress
                setMinAndMaxFrame((segmentPart * testStreak.previousProgress).roundToInt(), (segmentPart * testStreak.currentProgress).roundToInt())
            }

            playAnimation()
        }
    }
}
