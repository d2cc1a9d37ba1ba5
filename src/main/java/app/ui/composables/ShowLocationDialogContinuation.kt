/*
 * Waits briefly, tries to open the location dialog, and after ten seconds marks the test as
 * starting.
 */
package app.ui.composables

import kotlinx.coroutines.delay
import se.selnedor.asthmatuner.view.common.SpirometerTestViewModel

suspend fun showLocationDialog(viewModel: SpirometerTestViewModel) {
    delay(100L)
    viewModel.activityInterface.tryStartingLocationDialog()
    delay(10000L)
    viewModel.setTestStarting()
}
