package se.selnedor.asthmatuner.model.repository

import app.alrovik.DeviceInfo
import app.alrovik.QualityMessage
import observable.ObservableStream
import observable.ObservableValue
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.TestType

/**
 * State is read through observable values and streams. The other members return nothing, except
 * deviceSelected, which answers directly.
 */
interface SpirometerRepository {
    fun getInhalationTechniqueDrug(): ObservableValue<Drug?>
    fun setInhalationTechniqueDrug(drug: Drug?)
    fun getFlowUpdates(): ObservableStream<*>
    fun getInhalationFlowList(): ObservableStream<*>
    fun lowBattery(): ObservableStream<Boolean?>
    fun getTestResult(testType: TestType): ObservableValue<*>
    fun clearTestResult()
    fun spirometerStatus(): ObservableValue<*>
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
    fun getSelectedDevice(): ObservableValue<DeviceInfo?>
    fun getFoundDevices(): ObservableValue<MutableMap<String, Boolean?>?>
    fun selectDevice(device: DeviceInfo?)
    fun connectDevice(callbackType: SpirometerCallbackType)
    fun disconnectDevice()
    fun bluetoothTurnedOff()
    fun bluetoothTurnedOn()
    fun clearDeviceCallbacks()
    fun updateSpirometer()

    fun getUpdateProgress(): ObservableValue<Int?>
}
