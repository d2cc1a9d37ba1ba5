/*
 * Animates a PercentBar from its progress at construction time to newPercent, and can play a sound
 * once when the animation is created.
 */
package se.selnedor.asthmatuner.common.views

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.animation.Animation
import android.view.animation.Transformation
import se.selnedor.asthmatuner.R

class PercentBarAnimation(context: Context, private val percentBar: PercentBar, private val newPercent: Int, playSound: Boolean) : Animation() {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val sound: MediaPlayer = MediaPlayer.create(context, R.raw.arp)

    /**
     * Start and difference are captured at construction, so starting at 20 toward 80 gives a
     * difference of 60 and progress 50 at time 0.5.
     */
    private var startingProgress = percentBar.progress

    private var difference = newPercent - startingProgress

    init {
        // The sound plays only when requested and no music is active; the player releases itself
        // on completion, and otherwise it is released at once.
        if(!audioManager.isMusicActive && playSound) {
            sound.setOnCompletionListener { it.release() }
            sound.start()
        } else
            sound.release()
    }


    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        val i = interpolatedTime

        val newProgress = startingProgress + difference * i

        percentBar.progress = newProgress

    }



}
