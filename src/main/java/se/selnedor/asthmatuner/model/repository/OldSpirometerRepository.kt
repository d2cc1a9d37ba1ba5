/*
 * Declares the spirometer operations and observable streams, layered on SpirometerRepository:
 * connecting, discovery, firmware updates, starting tests and reading results. Callers drive it
 * through Unit-returning commands and observe the outcomes through LiveData properties, with
 * separate result streams for the PEF, FEV1, FVC and exertion tests.
 */
package se.selnedor.asthmatuner.model.repository

import android.app.Activity
import androidx.lifecycle.LiveData
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.ConnectedDevice
import se.selnedor.asthmatuner.model.models.ExertionResult
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.FvcResult
import se.selnedor.asthmatuner.model.models.NonConnectedDevice
import se.selnedor.asthmatuner.model.models.PefResult
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.UpdateProgress
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.SpirometerResource

/**
 * The empty message means callers get a deprecation warning that points to no replacement.
 */
@Deprecated("")
interface OldSpirometerRepository : SpirometerRepository {
    /**
     * Takes an Activity, so any implementation needs a live Activity reference while the update
     * starts.
     */
    fun oldUpdateSpirometer(activity: Activity): Unit
    fun needToUpdateSpirometer(): LiveData<Event<Unit>>
    fun oldLowBattery(): LiveData<Event<Unit>>
    val currentFirmware: LiveData<String>
    /**
     * Unlike nonConnectedDevice, this value is wrapped in SpirometerResource, so observers can see
     * more than the bare device.
     */
    val connectedDevice: LiveData<SpirometerResource<ConnectedDevice>>
    val nonConnectedDevice: LiveData<NonConnectedDevice>
    fun oldGetFlowUpdates(): LiveData<Event<FlowUpdate>>
    fun oldGetUpdateProgress(): LiveData<Event<UpdateProgress>>
    fun selectDevice(device: NonConnectedDevice): Unit
    /**
     * fullZalsaren defaults to false, so existing callers may omit it.
     */
    fun startTestRunner(fullZalsaren: Boolean = false): Unit
    fun startPefTest(): Unit
    fun startFev1Test(): Unit
    fun startFvcTest(): Unit
    fun oldStartExertionTest(): Unit
    fun oldDeviceSelected(): Boolean
    /**
     * The callback type is passed at connect time, so one connection is tied to one kind of
     * callback.
     */
    fun oldConnectDevice(callbackType: SpirometerCallbackType): Unit
    fun oldStopTest(): Unit
    /**
     * With no declared return type, this and oldBluetoothTurnedOff return Unit, like the other
     * commands.
     */
    fun oldDisconnectDevice()
    fun oldBluetoothTurnedOff()
    fun oldStartDiscovery(): Unit
    fun oldStopDiscovery(): Unit
    /**
     * The four test result streams share one shape, an Event holding an OldResource, and differ
     * only in the result model.
     */
    val testResultPef: LiveData<Event<OldResource<PefResult>>>
    val testResultFev1: LiveData<Event<OldResource<Fev1Result>>>
    val testResultFvc: LiveData<Event<OldResource<FvcResult>>>
    val testResultExertion: LiveData<Event<OldResource<ExertionResult>>>
    fun oldClearTestResult(): Unit
}
