/*
 * Holds app-wide UI events and state that callers can fire without suspending. Toasts,
 * permission-settings launches and keep-screen-on requests are one-shot events with room to buffer
 * one value. The error popup is a StateFlow whose current value stays shown until it is set back
 * to null.
 */
package se.selnedor.asthmatuner.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import se.selnedor.asthmatuner.model.models.ErrorPopup

/**
 * Globally used states and events.
 */
class AppTriggers {
  private val _launchPermissionSettings = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val launchPermissionSettings = _launchPermissionSettings.asSharedFlow()

  private val _showErrorPopup = MutableStateFlow<ErrorPopup?>(null)
  val showErrorPopup: StateFlow<ErrorPopup?> = _showErrorPopup

  private val _showErrorToast = MutableSharedFlow<String?>(extraBufferCapacity = 1)
  val showErrorToast: SharedFlow<String?> = _showErrorToast

  private val _showToast = MutableSharedFlow<String>(extraBufferCapacity = 1)
  val showToast: SharedFlow<String> = _showToast

  private val _keepScreenOn = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val keepScreenOn = _keepScreenOn.asSharedFlow()

  private fun hideErrorPopup() {
    // StateFlow.tryEmit always succeeds, so clearing the popup cannot be dropped.
    _showErrorPopup.tryEmit(null)
  }

  fun keepScreenOn() {
    _keepScreenOn.tryEmit(Unit)
  }

  fun launchPermissionSettings() {
    _launchPermissionSettings.tryEmit(Unit)
  }

  /**
   * A second call replaces any popup still shown, since the StateFlow keeps only the latest value;
   * the wrappers call the original errorPopup's handlers, so handlers never stack.
   */
  fun showErrorPopup(errorPopup: ErrorPopup) {
    // Both buttons also hide the popup after running their action
    _showErrorPopup.tryEmit(
      errorPopup.copy(
        onPrimaryButtonClick = {
          errorPopup.onPrimaryButtonClick()
          hideErrorPopup()
        },
        onSecondaryButtonClick = {
          errorPopup.onSecondaryButtonClick()
          hideErrorPopup()
        }
      )
    )
  }

  fun showErrorToast(text: String? = null) {
    _showErrorToast.tryEmit(text)
  }

  fun showToast(text: String) {
    _showToast.tryEmit(text)
  }
}
