/*
 * Carries requests from shared code to the hosting activity: two events that carry no payload, and
 * a screen orientation that starts as PORTRAIT. Each event flow buffers one extra value, so
 * tryEmit can hand an event to collectors without suspending; with no collector the event is
 * dropped. The StateFlow keeps only the latest orientation, and late collectors receive it.
 */
package se.selnedor.asthmatuner.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityInterface {
  private val _tryStartingLocationDialog = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val tryStartingLocationDialog: SharedFlow<Unit> = _tryStartingLocationDialog

  private val _screenOrientation = MutableStateFlow(ScreenOrientation.PORTRAIT)
  val screenOrientation = _screenOrientation.asStateFlow()

  private val _startSpirometerService = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val startSpirometerService = _startSpirometerService.asSharedFlow()

  fun setScreenOrientation(orientation: ScreenOrientation) {
    this._screenOrientation.value = orientation
  }

  fun startSpirometerService() {
    _startSpirometerService.tryEmit(Unit)
  }

  fun tryStartingLocationDialog() {
    _tryStartingLocationDialog.tryEmit(Unit)
  }

  enum class ScreenOrientation {
    LANDSCAPE,
    PORTRAIT,
    ROTATION
  }
}
