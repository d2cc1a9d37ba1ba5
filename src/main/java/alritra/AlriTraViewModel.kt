package alritra

import androidx.lifecycle.viewModelScope
import app.alrovik.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.view.common.SpirometerTestViewModel

/**
 * The compose pairing screen's view model (AlriTraScreen): it searches while the screen is shown,
 * lists the spirometers found and connects the one the patient picks.
 */
class AlriTraViewModel(
    dispatcher: CoroutineDispatcher,
    private val repository: SpirometerRepository,
) : SpirometerTestViewModel(dispatcher, repository) {

    val spirometers: StateFlow<List<DeviceInfo>> = foundDevicesFlow
    val selectedSpirometer: StateFlow<DeviceInfo?> = selectedDeviceFlow
    val status: StateFlow<SpirometerStatus> = spirometerStatusFlow

    /**
     * The connecting states (permissions, Bluetooth, searching, no spirometer) are shown until a
     * spirometer is found and nothing keeps the phone from connecting to it.
     */
    val isConnecting: StateFlow<Boolean> = combine(spirometers, status) { found, status ->
        found.isEmpty() || status in BLOCKING
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    fun onResume() {
        repository.startDiscovery()
    }

    /** The repository connects the spirometer it is handed. */
    fun selectSpirometer(deviceInfo: DeviceInfo) = selectDevice(deviceInfo)

    private companion object {
        val BLOCKING = setOf(
            SpirometerStatus.PERMISSION_REQUIRED, SpirometerStatus.BLUETOOTH_IS_OFF,
            SpirometerStatus.LOCATION_SERVICES_REQUIRED, SpirometerStatus.BLE_NOT_SUPPORTED,
        )
    }
}
