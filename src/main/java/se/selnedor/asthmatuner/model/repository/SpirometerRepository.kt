package se.selnedor.asthmatuner.model.repository

import app.alrovik.DeviceInfo
import app.alrovik.QualityMessage
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.TestType

/**
 * State is read through state flows and shared flows. The other members return nothing, except
 * deviceSelected, which answers directly.
 */
interface SpirometerRepository {
    fun getInhalationTechniqueDrug(): StateFlow<Drug?>
    fun setInhalationTechniqueDrug(drug: Drug)
    val flowUpdates: SharedFlow<FlowUpdate>
    fun getInhalationFlowList(): StateFlow<List<InhalationFlow>>
    fun lowBattery(): SharedFlow<Unit>
    fun getTestResult(testType: TestType): StateFlow<Any?>
    fun clearTestResult()
    fun spirometerStatus(): StateFlow<SpirometerStatus>
    fun startTest(testType: TestType)
    fun stopTest()
    fun startDiscovery()
    fun demoInhalationFlow(success: Boolean)
    /**
     * Kotlin applies these defaults to every implementation and forbids overrides from redeclaring
     * them, so demoObtaRix() runs with fullZalsaren and newPb false and no quality message.
     */
    fun demoObtaRix(fullZalsaren: Boolean = false, qualityMessage: QualityMessage? = null, newPb: Boolean = false)
    fun skipBreatheBeforeStartDelay()
    fun stopDiscovery()
    fun deviceSelected(): Boolean
    val selectedDevice: StateFlow<DeviceInfo?>
    val foundDevices: StateFlow<List<DeviceInfo>>
    fun selectDevice(device: DeviceInfo)
    fun connectDevice(callbackType: SpirometerCallbackType)
    fun disconnectDevice()
    fun bluetoothTurnedOff()
    fun bluetoothTurnedOn()
    fun clearDeviceCallbacks()
    fun updateSpirometer()

    val updateProgress: StateFlow<Int?>
}
