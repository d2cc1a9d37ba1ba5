package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.common.CountDownTimer

/**
 * Function used to send a demo inhalation data, [longAnim] boolean indicates that
 * (true represents long inhalation duration and false represents short inhalation duration)
 */
suspend fun SpirometerRepositoryImpl.runDemoInhalationFlow(
    duration: Long,
    longAnim: Boolean,
    longList: MutableList<Float>,
    shortList: MutableList<Float>
) {
    // Each tick reads the next sample, so the chosen list must hold at least as many entries as
    // ticks occur.
    var index = 0
    val timerInhalationTechnique = CountDownTimer(duration, 100)
    timerInhalationTechnique.setOnTick {
        when (longAnim) {
            true -> {
                handleInhalationTechniqueFlow(longList[index])
            }
            false -> {
                handleInhalationTechniqueFlow(shortList[index])
            }
        }
        index++
    }

    // A final zero flow ends the demo curve before the test is stopped.
    timerInhalationTechnique.setOnFinish {
        handleInhalationTechniqueFlow(0F)
        stopTest()
    }

    timerInhalationTechnique.start()

}
