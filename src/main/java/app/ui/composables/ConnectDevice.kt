/*
 * Waits one millisecond, then asks the view model to connect unless the observed status is
 * DEVICE_DISCONNECTED or TEST_TIMEOUT.
 */
package app.ui.composables

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.view.common.SpirometerTestViewModel

suspend fun connectDevice(
    viewModel: SpirometerTestViewModel,
    statusState: State<SpirometerStatus>
) {
    delay(1L)
    // The status is read after the delay.
    if (statusState.value != SpirometerStatus.DEVICE_DISCONNECTED
        && statusState.value != SpirometerStatus.TEST_TIMEOUT
    ) {
        viewModel.connect()
    }
}
