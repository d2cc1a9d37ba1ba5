package app.ui.composables

import alritra.AlriTraViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme as OurTheme
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.view.common.SpirometerTestViewModel

/**
 * The pairing's state before a spirometer can be picked from the list (AlriTraScreen shows it while
 * the view model is connecting): permissions or Bluetooth missing, an unsupported phone, searching,
 * connecting, or a connection that failed. Each is one of the file's singleton bodies.
 */
@Composable
fun ConnectingSpirometer(modifier: Modifier, viewModel: AlriTraViewModel) {
    val status by viewModel.status.collectAsState()
    stateBody(modifier, status)
}

/**
 * The spirometer's state before a test (the inhalation training shows it until the test is ready): on entering, the
 * selected spirometer is connected (connectDevice) with the test's callbacks; once it is connected, the test starts.
 */
@Composable
fun showSpirometerState(modifier: Modifier, viewModel: SpirometerTestViewModel) {
    val status = viewModel.spirometerStatusFlow.collectAsState()
    LaunchedEffect(viewModel) { connectDevice(viewModel, status) }
    LaunchedEffect(status.value) { if (status.value == SpirometerStatus.CONNECTED) viewModel.startTest() }
    stateBody(modifier, status.value)
}

@Composable
private fun stateBody(modifier: Modifier, status: SpirometerStatus) {
    val body = when (status) {
        SpirometerStatus.PERMISSION_REQUIRED, SpirometerStatus.BLUETOOTH_IS_OFF,
        SpirometerStatus.LOCATION_SERVICES_REQUIRED -> SpirometerStateLambdas.lambda1
        SpirometerStatus.BLE_NOT_SUPPORTED -> SpirometerStateLambdas.lambda13
        SpirometerStatus.CONNECTING -> SpirometerStateLambdas.lambda4
        SpirometerStatus.DEVICE_CONNECTION_FAILED, SpirometerStatus.DEVICE_DISCONNECTED -> SpirometerStateLambdas.lambda7
        else -> SpirometerStateLambdas.lambda10
    }
    // The theme's background, centred, with the default overlay (mask: background, align, overlay).
    VerticalScrollKt.VerticalScroll(modifier, 0L, null, null, content(body), currentComposer, 0, 0b1110)
}

/** A singleton body as the Function3 VerticalScroll takes (a plain cast: Kotlin's function cast checks arity, which a composable lambda doesn't report). */
@Suppress("UNCHECKED_CAST")
private fun <T> content(body: Any): T = body as T

/** A state that waits for the patient: its picture, heading and text. */
@Composable
fun showPermissionAndServicePublic(heading: String, text: String, painter: Painter) {
    Image(painter, null, Modifier.height(OurTheme.dimensions.imageSize))
    Text(heading, Modifier.width(OurTheme.dimensions.contentWidth), style = OurTheme.typography.heading)
    Text(text, Modifier.width(OurTheme.dimensions.contentWidth), style = OurTheme.typography.bodyText)
}

/** A state in progress: its picture and heading over the [spinner], then the [details] if any. */
@Composable
fun showConnectingWithDetails(
    heading: String, painter: Painter, modifier: Modifier = Modifier, spinner: @Composable () -> Unit,
    details: (@Composable () -> Unit)? = null,
) {
    Column(modifier) {
        Image(painter, null, Modifier.height(OurTheme.dimensions.imageSize))
        Text(heading, Modifier.width(OurTheme.dimensions.contentWidth), style = OurTheme.typography.heading)
        spinner()
        details?.invoke()
    }
}

/** What to try when no spirometer is found or it won't connect. */
@Composable
fun showCantFindOrConnectListPublic() {
    Column {
        Text(stringResource(R.string.couldnt_find_spirometer_instruction_text), style = OurTheme.typography.bodyText)
        Spacer(Modifier.height(OurTheme.dimensions.spacingSmall))
        Text(stringResource(R.string.battery_optimization_tip_instruction_text), style = OurTheme.typography.bodyText)
    }
}
