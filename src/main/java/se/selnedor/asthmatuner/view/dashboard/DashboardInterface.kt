package se.selnedor.asthmatuner.view.dashboard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class DashboardInterface {
    /**
     * extraBufferCapacity of 1 lets tryEmit succeed without suspending while a collector is busy.
     * With no subscribers the emission is dropped, since nothing is replayed.
     */
    private val _highlightClinicButton = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
    )

    /**
     * Emits when the clinic button should be highlighted.
     */
    val highlightClinicButton = _highlightClinicButton.asSharedFlow()

    fun highlightClinicButton() {
        _highlightClinicButton.tryEmit(Unit)
    }

    /**
     * StateFlow conflates, so setting the current value again emits nothing.
     */
    private val _showUnreadPatientNotificationsDot = MutableStateFlow(false)

    /**
     * Whether the dot for unread patient notifications is shown.
     */
    val showUnreadPatientNotificationsDot = _showUnreadPatientNotificationsDot

    fun showUnreadPatientNotificationsDot(show: Boolean) {
        _showUnreadPatientNotificationsDot.value = show
    }
}
