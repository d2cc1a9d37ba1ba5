/*
 * A suspending countdown whose callbacks must be set before start(). Cancelling the coroutine
 * stops it at a delay without calling onFinish.
 */
package se.selnedor.asthmatuner.common

import kotlinx.coroutines.delay

/**
 * Coroutine version of CountDownTimer
 */
class CountDownTimer(private val durationMillis: Long, private val intervalMillis: Long) {
  var millisPassed: Long = 0
    private set
  private var onTick: () -> Unit = { }
  private var onFinish: () -> Unit = { }

  fun setOnTick(onTick: () -> Unit) {
    this.onTick = onTick
  }

  fun setOnFinish(onFinish: () -> Unit) {
    this.onFinish = onFinish
  }

  suspend fun start() {
    millisPassed = 0
    // onTick runs before each delay, so 1000 ms at a 300 ms interval ticks at 0, 300, 600 and 900,
    // then finishes after 1200 ms.
    while (millisPassed < durationMillis) {
      onTick()
      millisPassed += intervalMillis
      delay(intervalMillis)
    }
    onFinish()
  }
}
