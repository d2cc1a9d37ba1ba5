/*
 * Connects the app to a Bluetooth spirometer through the BleSpirometer SDK, runs COPD treatment
 * and inhalation technique tests on it, and publishes connection status, live flow data and
 * results as Kotlin flows. connectDevice loads the stored device on the disk executor, rebuilds
 * the SDK patient and asks the SDK to connect. The single DeviceCallbacks listener registered in
 * init then stores the connected device and attaches either a FlowListener or a TestListener,
 * chosen by the remembered callbackType. startTest starts the test once a device is connected, and
 * the attached listener turns device callbacks into status changes, flow emissions and a result
 * StateFlow. Every status change goes through updateSpirometerStatus, which hops to the main
 * thread and then writes the StateFlow from a coroutine. Mutable fields such as testType,
 * callbackType, alriTraIgnoreEquals and connectedDevice are shared between these callbacks and the
 * public calls.
 */
package se.selnedor.asthmatuner.model.repository

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import app.alrovik.Acceptability
import app.alrovik.BleSpirometer
import app.alrovik.DeviceCallbacks
import app.alrovik.DeviceInfo
import app.alrovik.DeviceStatus
import app.alrovik.Ethnicity2
import app.alrovik.FlowListener
import app.alrovik.Gender2
import app.alrovik.Patient2
import app.alrovik.QualityMessage
import app.alrovik.SimpleResult
import app.alrovik.ZalsarenTest2
import app.alrovik.TestListener
import app.alrovik.TrialQuality
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.plus
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.COPDTreatmentTestResult
import se.selnedor.asthmatuner.model.models.DeviceInfoWrapper
import se.selnedor.asthmatuner.model.models.DiagnosisResult
import se.selnedor.asthmatuner.model.models.InhalationTestResult
import se.selnedor.asthmatuner.model.models.Drug
import se.selnedor.asthmatuner.model.models.Ethnicity
import se.selnedor.asthmatuner.model.models.ExertionResult
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.Gender
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.models.ZalsarenResult
import se.selnedor.asthmatuner.model.models.TestType
import se.selnedor.asthmatuner.model.models.TreatmentObtaRixResult
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.utils.InhalationUtils
import se.selnedor.asthmatuner.utils.SpirometerUtils
import se.selnedor.asthmatuner.utils.UIUtils

/**
 * Abstract so subclasses can override the protected open hooks, which the shared SDK listener
 * calls only after it has updated its own state and status.
 */
abstract class SpirometerRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val app: Context,
    private val memoryCache: MemoryCache,
    private val deviceManager: BleSpirometer,
    private val appExecutors: AppExecutors,
    private val localStorage: LocalStorage,
    private val permissionsRepo: PermissionsRepository,
    private val bluetoothManager: BluetoothManager
) : SpirometerRepository {

    private val tag = "SharedSpirometerRepositoryImpl"

    /**
     * When true, a disconnect restarts discovery instead of reporting DEVICE_DISCONNECTED;
     * startDiscovery resets it to false.
     */
    private var startDiscoveryOnDisconnect = false
    /**
     * Set to true just before an internal reconnect, either the quick reconnect in deviceConnected
     * or the test-start watchdog. connectDevice copies it into the next DeviceInfoWrapper and
     * resets it right after the connect call, so it affects a single connection request.
     */
    private var alriTraIgnoreEquals = false

    /**
     * Written after each deviceManager.connect call; deviceConnected compares the connect time
     * against it.
     */
    private var deviceConnectRequestTimestamp: Instant? = null

    /**
     * Remembered from the last connectDevice call. It picks the listener that deviceConnected
     * attaches and is reused by every internal reconnect and by selectDevice and startTest.
     */
    private var callbackType = SpirometerCallbackType.NONE

    /**
     * Built by setSDKPatient on each connect, and only when a profile exists.
     * handleResultCOPDTreatment dereferences it with !!, so it must be set before a COPD result
     * arrives.
     */
    private var sdkPatient: Patient2? = null
    /**
     * Kept current by the collector started in init.
     */
    internal var currentProfile: Profile? = null

    /**
     * Set by startTest before the connection check; both listeners and startTestOnDevice read it
     * to decide how to handle callbacks.
     */
    private var testType: TestType? = null
    internal val runningTestType get() = testType

    /*====================================================================*\
        Spirometer status
    \*====================================================================*/

    private val deviceConnectionStatus = MutableStateFlow(SpirometerStatus.UNKNOWN)
    /**
     * Holds the coroutine of the last status update made with preventQuickChange. Every later
     * update cancels it first, so a flagged status that has not been written yet is replaced by
     * the newer one.
     */
    private var preventQuickChangeJob: Job? = null

    /*====================================================================*\
        Test results
    \*====================================================================*/

    internal val treatmentObtaRixTestResult = MutableStateFlow<TreatmentObtaRixResult?>(null)

    internal val diagnosisObtaRixTestResult = MutableStateFlow<DiagnosisResult?>(null)

    internal val zalsarenTestResult = MutableStateFlow<ZalsarenResult?>(null)

    internal val exertionTestResult = MutableStateFlow<ExertionResult?>(null)

    internal val inhalationTestResult = MutableStateFlow<InhalationTestResult?>(null)

    internal val copdTreatmentTestResult = MutableStateFlow<COPDTreatmentTestResult?>(null)

    /*====================================================================*\
        Data flows
    \*====================================================================*/

    private val lowBattery = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /**
     * Set in deviceConnected and cleared in deviceDisconnected; startTest uses it to choose
     * between starting a test and connecting first.
     */
    private val connectedDevice = MutableStateFlow<ZalsarenTest2?>(null)
    /**
     * Holds the wrapper built for the most recent connection request.
     */
    override val selectedDevice = MutableStateFlow<DeviceInfoWrapper?>(null)

    /**
     * Emptied by startDiscovery and extended by one entry per deviceDiscovered callback;
     * duplicates are not filtered.
     */
    override val foundDevices: MutableStateFlow<List<DeviceInfo>> = MutableStateFlow(emptyList())

    /**
     * The FEV1/PEF listener emits one FlowUpdate per flow packet; there is no replay, so late
     * collectors miss earlier packets.
     */
    internal val testFlow = MutableSharedFlow<FlowUpdate>(replay = 0, extraBufferCapacity = 1)

    override val flowUpdates: MutableSharedFlow<FlowUpdate>
        get() = testFlow

    override fun lowBattery() = lowBattery

    override fun spirometerStatus() = deviceConnectionStatus

    /**
     * Captured once when the instance is created and passed as the test date to every Patient2
     * built later.
     */
    private var currentDate = Clock.System.now()

    /**
     * The FEV1/PEF listener appends each packet's flow here divided by 100.
     */
    private var flowList: MutableList<Float> = ArrayList()
    override val updateProgress = MutableStateFlow<Int?>(null)
    /**
     * Persists the firmware-update flag through localStorage; deviceConnected calls it on the main
     * thread.
     */
    private fun setShouldUpdateFirmware(boolean: Boolean) {
        localStorage.setShouldUpdateSpirometerFirmware(boolean)
    }
    private var fakeSpirometer = false

    companion object {
        // Spirometers with a firmware version below this are flagged for a firmware update.
        const val LATEST_UPDATE_COMPATIBLE_FIRMWARE_VERSION = 3.3f
    }

    /**
     * Both listener references are kept so they can be removed from the device before being
     * replaced and in clearDeviceCallbacks.
     */
    private var flowTimeDeviceCallback: FlowListener? = null
    private var fev1PefDeviceCallback: TestListener? = null

    /**
     * Sum of volumeStep values since the last testStarted; testStopped compares it with 150.
     */
    private var stepVol = 0
    internal val runningStepVolume get() = stepVol

    /**
     * Maps the current profile to the SDK's Patient2 and returns early, keeping any earlier
     * patient, when there is no profile. Gender OTHER and a missing gender both become FEMALE, and
     * a missing ethnicity becomes OTHER. A missing height or weight becomes 0.0f.
     */
    private fun setSDKPatient() {

        val profile = currentProfile ?: return
        val gender = when (profile.gender) {
            Gender.MAN -> Gender2.MALE
            Gender.WOMAN -> Gender2.FEMALE
            Gender.OTHER -> Gender2.FEMALE
            null -> Gender2.FEMALE
        }
        val ethnicity = when (profile.ethnicity) {
            Ethnicity.Caucasian -> Ethnicity2.CAUCASIAN
            Ethnicity.AfricanAmerican -> Ethnicity2.AFRICAN_AMERICAN
            Ethnicity.NorthEastAsian -> Ethnicity2.NORTH_EAST_ASIAN
            Ethnicity.SouthEastAsian -> Ethnicity2.SOUTH_EAST_ASIAN
            Ethnicity.Other -> Ethnicity2.OTHER
            null -> Ethnicity2.OTHER
        }
        // The date of birth is parsed from its toString() text with the "yyyy-MM-dd" pattern in
        // Locale.US; SimpleDateFormat.parse throws ParseException if the text does not start in
        // that form.
        sdkPatient = Patient2(
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).parse(profile.dateOfBirth.toString()),
            Date(currentDate.toEpochMilliseconds()),
            profile.height?.toFloat() ?: 0.0f,
            profile.weight?.toFloat() ?: 0.0f,
            gender,
            ethnicity
        )
    }

    /**
     * Builds the COPD result from the SDK values, then stops the test and publishes the result.
     * For example, value3 = 350 gives testResult 3.5, and value1 = 400 gives minimalEffect 240.
     */
    private fun handleResultCOPDTreatment(result: SimpleResult) {
        val testResult = result.value3 / 100f
        val minimalEffect = result.value1 * 0.6f
        // Without a stored personal best, the result itself is used as the reference, so
        // testResult > profilePb is false and the percentage compares the result with itself.
        val profilePb = currentProfile?.feV1_PB ?: testResult
        val trial =   sdkPatient!!.createPefFev1Evaluation(result)
        val quality = trial.trialAcceptability == Acceptability.ACCEPTABLE
        // significant is false only when a profile exists and reports no personal best. With no
        // profile, the comparison runs; for example, a result of 3.5 against a best of 3.0 is
        // significant.
        val significant = if (currentProfile?.hasSetPersonalBest() == false) false else testResult > profilePb
        val firstName = UIUtils.getFirstName(currentProfile?.name)
        val color = SpirometerUtils.getCopdLevelColor(testResult, profilePb, quality)
        // firstOrNull gives null when the SDK reports no quality messages, so the localization
        // extensions are called on a null message.
        val problemTitle = with(SpirometerUtils) { (trial.qualityMessages.firstOrNull() as TrialQuality.QualityMessageEntry?)?.qualityMessage.getLocalizedMessageCopd(app,quality, firstName, significant,color) }
        val problemMessage = with(SpirometerUtils) { (trial.qualityMessages.firstOrNull() as TrialQuality.QualityMessageEntry?)?.qualityMessage.getLocalizedMessageCopdSubtitle(app,quality) }
        val percentOfPb = SpirometerUtils.getPercentOfPersonalBest(testResult, profilePb)
        // The stop request and the result write are posted to the main thread; the result itself
        // is written from a coroutine on the dispatcher.
        appExecutors.mainThread().execute {
            stopTest()
            CoroutineScope(dispatcher).launch {
                copdTreatmentTestResult.value = COPDTreatmentTestResult(
                    quality,
                    testResult,
                    minimalEffect,
                    problemTitle,
                    problemMessage,
                    color,
                    percentOfPb,
                    significant
                )

            }
        }
    }
    /**
     * Removes the previous flow-time listener before creating a new one, so a reconnect does not
     * leave two listeners on the device.
     */
    private fun setupFlowTimeCallback() {
        connectedDevice.value?.removeStatusListener(flowTimeDeviceCallback)
        flowTimeDeviceCallback = object : FlowListener {
            override fun lastCommandNotSupported() {
                super.lastCommandNotSupported()
            }
            override fun deviceStatusUpdated(status: DeviceStatus) {
                super.deviceStatusUpdated(status)
            }
            override fun testStarted(device: ZalsarenTest2) {
                // A start callback cancels the watchdog from startTestOnDevice, so no reconnect
                // happens.
                checkTestStartedJob?.cancel()
                CoroutineScope(dispatcher).launch {
                    // Flow samples are forwarded only after this flag is set, so samples that
                    // arrive before the start callback are dropped.
                    collectInhalationFlows = true
                    updateSpirometerStatus(SpirometerStatus.TEST_IN_PROGRESS)
                }


            }
            override fun flowUpdated(flow: Float, time_ms: Long) {
                // time_ms is not used; handleInhalationTechniqueFlowTask times samples with the
                // local clock instead.
                if (collectInhalationFlows){
                    handleInhalationTechniqueFlow(flow)
                }

            }
            override fun testStopped(device: ZalsarenTest2) {
                updateSpirometerStatus(SpirometerStatus.TEST_STOPPED)
            }
        }
        connectedDevice.value?.addStatusListener(flowTimeDeviceCallback)
    }
    /**
     * Set to true by the flow-time start callback and set to false by stopTest and by the
     * inhalation branch of startTest.
     */
    internal var collectInhalationFlows = false

    /**
     * Replaces the FEV1/PEF listener in the same way as the flow-time setup, removing the old one
     * first.
     */
    private fun setupPefFev1DeviceCallback() {
        connectedDevice.value?.removeStatusListener(fev1PefDeviceCallback)
        fev1PefDeviceCallback = object : TestListener {

            override fun lastCommandNotSupported() {
                super.lastCommandNotSupported()
            }

            override fun deviceStatusUpdated(status: DeviceStatus) {
                super.deviceStatusUpdated(status)
            }

            /*================================================================*\
                Test callbacks
            \*================================================================*/

            override fun testStarted(device: ZalsarenTest2) {
                // Cancels the start watchdog and resets the volume sum for the new test.
                checkTestStartedJob?.cancel()
                stepVol = 0
                appExecutors.mainThread().execute {
                    // Only COPD_TREATMENT_CHECK is handled; for any other testType, the exception
                    // is thrown inside the main-thread task.
                    when (testType) {
                        TestType.COPD_TREATMENT_CHECK -> updateSpirometerStatus(SpirometerStatus.EXHALE_WHEN_READY)

                        else -> {
                            throw Exception("wrong device callback for test type, or test type not implemented yet")
                        }
                    }
                }
            }

            override fun flowUpdated(
                device: ZalsarenTest2,
                flow: Float,
                volumeStep: Int,
                isFirstPackage: Boolean
            ) {
                super.flowUpdated(device, flow, volumeStep, isFirstPackage)
                // The volume sum is updated on the SDK callback thread, before the hop to the main
                // thread.
                stepVol += volumeStep
                appExecutors.mainThread().execute {
                    // The first packet switches the status to TEST_IN_PROGRESS before that
                    // packet's flow is emitted.
                    if (isFirstPackage) {
                        updateSpirometerStatus(SpirometerStatus.TEST_IN_PROGRESS)
                    }
                    CoroutineScope(dispatcher).launch {
                        testFlow.emit(
                            FlowUpdate(
                                flow,
                                isFirstPackage,
                                volumeStep
                            )
                        )
                    }
                    flowList.add(flow / 100)
                }
            }

            override fun testStopped(device: ZalsarenTest2) {
                // For example, a total of 120 reports TEST_TIMEOUT, while 150 or more reports
                // TEST_STOPPED.
                if (stepVol < 150) {
                    updateSpirometerStatus(SpirometerStatus.TEST_TIMEOUT)
                } else {
                    updateSpirometerStatus(SpirometerStatus.TEST_STOPPED)
                }
            }

            override fun testRestarted(device: ZalsarenTest2) {
                super.testRestarted(device)
            }

            override fun resultsUpdated(resultsPefFev1: SimpleResult) {
                super.resultsUpdated(resultsPefFev1)
                // Results are routed by testType; any type other than COPD throws on the SDK
                // callback thread.
                when (testType) {
                    TestType.COPD_TREATMENT_CHECK -> {
                        handleResultCOPDTreatment(resultsPefFev1)

                    }

                    else -> {
                        throw Exception("test type not implemented yet")
                    }
                }


            }
        }
        connectedDevice.value?.addStatusListener(fev1PefDeviceCallback)
    }

    /**
     * Registers the only SDK-level listener, called once from init. Each callback updates the
     * status and then calls the matching protected hook.
     */
    private fun setupSharedDeviceManager() {
        deviceManager.addListener(object : DeviceCallbacks {

            /*====================================================================*\
                Permissions
            \*====================================================================*/

            override fun accessFineLocationPermissionRequired() {
                // Disconnects before reporting PERMISSION_REQUIRED, so no session stays open
                // without permission.
                disconnectDevice()
                updateSpirometerStatus(SpirometerStatus.PERMISSION_REQUIRED)
                this@SpirometerRepositoryImpl.accessFineLocationPermissionRequired()
            }

            // No status change and no hook call happen for this callback.
            override fun bluetoothPermissionsRequired() {
            }

            /*====================================================================*\
                Bluetooth
            \*====================================================================*/

            override fun bluetoothIsPoweredOff() {
                super.bluetoothIsPoweredOff()
                updateSpirometerStatus(SpirometerStatus.BLUETOOTH_IS_OFF)
                this@SpirometerRepositoryImpl.bluetoothIsPoweredOff()
            }

            override fun bluetoothLowEnergyNotSupported() {
                super.bluetoothLowEnergyNotSupported()
                updateSpirometerStatus(SpirometerStatus.BLE_NOT_SUPPORTED)
                this@SpirometerRepositoryImpl.bluetoothLowEnergyNotSupported()
            }

            /*====================================================================*\
                Device discovered
            \*====================================================================*/

            override fun deviceDiscovered(deviceInfo: DeviceInfo) {

                // The list is replaced with a new one in a coroutine, and the subclass hook is
                // called without waiting for that write.
                CoroutineScope(dispatcher).launch {
                    foundDevices.value = foundDevices.value + deviceInfo
                }

                this@SpirometerRepositoryImpl.deviceDiscovered(deviceInfo)
            }


            /*====================================================================*\
                Device connected
            \*====================================================================*/

            override fun deviceConnected(device: ZalsarenTest2) {
                deviceConnectRequestTimestamp?.let {
                    // Reconnects only when the device connects less than 200 ms after the stored
                    // request time. It then sets the ignore flag, connects again with the same
                    // callback type and returns before the device is stored or any listener is
                    // attached.
                    if (it.plus(200, DateTimeUnit.MILLISECOND).compareTo(Clock.System.now()) > 0) {
                        alriTraIgnoreEquals = true
                        connectDevice(callbackType)
                        return
                    }
                }
                // The device is stored before the listener setup because both setup functions add
                // and remove listeners through connectedDevice.value.
                connectedDevice.value = device
                // A NONE callback type, or any other type, attaches no test listener.
                when (callbackType) {
                    SpirometerCallbackType.FLOW_TIME -> setupFlowTimeCallback()
                    SpirometerCallbackType.FEV1_PEF -> setupPefFev1DeviceCallback()
                    else -> {}
                }
                updateSpirometerStatus(SpirometerStatus.CONNECTED)
                // A battery level below 20 signals lowBattery once per connection.
                if (device.getBatteryLevel(app) < 20) {
                    lowBattery.tryEmit(Unit)
                }
                // Overwrites the stored device entry, which selectDevice saved without firmware
                // and name, with the full details reported by the device.
                val r = device.device
                localStorage.insertDeviceInfo(
                    LocalDeviceInfo(
                        r.address,
                        r.name,
                        r.protocol,
                        r.serialNumber,
                        r.advertisementDataName,
                        device.firmwareVersion,
                        device.deviceName
                    )
                )
                appExecutors.mainThread().execute {
                    // For example, firmware 3.2 sets the update flag and 3.3 clears it.
                    setShouldUpdateFirmware(
                        device.firmwareVersion.toFloat() < LATEST_UPDATE_COMPATIBLE_FIRMWARE_VERSION
                    )
                }
                this@SpirometerRepositoryImpl.deviceConnected(device)
            }


            /*====================================================================*\
                Device disconnected
            \*====================================================================*/

            override fun deviceDisconnected(device: ZalsarenTest2) {

                connectedDevice.value = null
                if (startDiscoveryOnDisconnect) {
                    startDiscovery()
                } else {
                    // A disconnect that happens while a reconnect is pending leaves the status at
                    // CONNECTING. Otherwise DEVICE_DISCONNECTED is written as a flagged update, so
                    // a following status can replace it.
                    if (deviceConnectionStatus.value != SpirometerStatus.CONNECTING) {
                        updateSpirometerStatus(SpirometerStatus.DEVICE_DISCONNECTED, true)
                    }
                }
                this@SpirometerRepositoryImpl.deviceDisconnected(device)
            }

            /*====================================================================*\
                Device connection failed
            \*====================================================================*/

            override fun deviceConnectionFailed(deviceInfo: DeviceInfo) {
                updateSpirometerStatus(SpirometerStatus.DEVICE_CONNECTION_FAILED)
                this@SpirometerRepositoryImpl.deviceConnectionFailed(deviceInfo)
            }


            /*====================================================================*\
                Location services
            \*====================================================================*/

            override fun locationEnabledRequired() {
                // Only the status is updated here; there is no hook for this case.
                updateSpirometerStatus(SpirometerStatus.LOCATION_SERVICES_REQUIRED)
            }
        })
    }

    /**
     * Results are cleared even when the permission check then fails. When no device is connected,
     * it only calls connectDevice with the remembered callback type and starts no test, but
     * testType is already set for the listeners.
     */
    override fun startTest(testType: TestType) {
        clearTestResult()
        if (!hasGrantedPermissionsAndBluetoothEnabled()) {
            return
        }
        // Only the drug is checked here; handleInhalationTechniqueFlowTask also needs its
        // taldaNixDrugInfo.
        if (testType == TestType.INHALATION && getInhalationTechniqueDrug().value == null) {
            throw Exception("Need to set inhalation technique drug before starting test")
        }
        this.testType = testType
        if (connectedDevice.value != null) {
            when (testType) {
                TestType.COPD_TREATMENT_CHECK, TestType.INHALATION -> {
                    if (testType == TestType.COPD_TREATMENT_CHECK) {
                        // The job is kept so skipBreatheBeforeStartDelay can cancel the 4500 ms
                        // wait and start at once.
                        breatheBeforeStartJob = CoroutineScope(dispatcher).launch {

                            updateSpirometerStatus(SpirometerStatus.BREATHE_BEFORE_START)
                            delay(4500)
                            startTestOnDevice()

                        }
                    } else {
                        // Inhalation resets flow collection and starts immediately, with no wait.
                        CoroutineScope(dispatcher).launch {
                            collectInhalationFlows = false
                            updateSpirometerStatus(SpirometerStatus.EXHALE_BEFORE_START)
                            startTestOnDevice()
                        }
                    }
                }

                else -> {
                    throw Exception("$testType test not implemented yet")
                }
            }
        } else {
            connectDevice(callbackType)
        }
    }

    /**
     * Holds the delayed COPD start launched by startTest.
     */
    private var breatheBeforeStartJob: Job? = null
    private  fun startFakeTest() {
        throw Exception("startFakeTest should only be called in debug mode")
    }

    override fun demoObtaRix(
        fullZalsaren: Boolean,
        qualityMessage: QualityMessage?,
        newPb: Boolean
    ) {
        throw Exception("demoObtaRix should only be called in debug mode")
    }

    /*
        Checks the Bluetooth permissions and that Bluetooth is on, updating the status when not */
    protected fun hasGrantedPermissionsAndBluetoothEnabled(): Boolean {
        // On Android 12 (API S) and later, the scan, connect and fine-location permissions are all
        // required; earlier versions need only fine location. A missing permission returns before
        // the adapter is checked.
        val needPermission =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                !permissionsRepo.hasGrantedPermission(Manifest.permission.BLUETOOTH_SCAN)
                        || !permissionsRepo.hasGrantedPermission(Manifest.permission.BLUETOOTH_CONNECT)
                        || !permissionsRepo.hasGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION)

            } else {
                !permissionsRepo.hasGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            }

        if (needPermission) {
            updateSpirometerStatus(SpirometerStatus.PERMISSION_REQUIRED)
            accessFineLocationPermissionRequired()
            return false
        }
        var hasGrantedPermissionsAndBluetoothEnabled = true
        val bluetoothAdapter = bluetoothManager.adapter
        // A null adapter is reported the same way as Bluetooth being switched off.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            updateSpirometerStatus(SpirometerStatus.BLUETOOTH_IS_OFF)
            bluetoothIsPoweredOff()
            hasGrantedPermissionsAndBluetoothEnabled = false
        }
        return hasGrantedPermissionsAndBluetoothEnabled
    }

    /**
     * Clears the reconnect-on-disconnect flag and the found list, then reports SEARCHING as a
     * flagged update before scanning.
     */
    override fun startDiscovery() {

        startDiscoveryOnDisconnect = false
        if (hasGrantedPermissionsAndBluetoothEnabled()) {
            foundDevices.value = emptyList()
            updateSpirometerStatus(SpirometerStatus.SEARCHING, true)
            deviceManager.startDiscovery(app)
        }
    }

    override fun stopDiscovery() {
        deviceManager.stopDiscovery()
    }

    /**
     * Stores the chosen device without firmware and name so that connectDevice can load it back
     * from storage and connect.
     */
    override fun selectDevice(device: DeviceInfo) {
        localStorage.insertDeviceInfo(
            LocalDeviceInfo(
                device.address,
                device.name,
                device.protocol,
                device.serialNumber,
                device.advertisementDataName,
                null,
                null
            )
        )
        connectDevice(callbackType)
    }

    /**
     * Watchdog set by startTestOnDevice and cancelled by either listener's testStarted.
     */
    private var checkTestStartedJob: Job? = null
    /**
     * These hooks are empty by default; the SDK listener calls them after its own handling, so
     * subclasses can add behaviour without changing the status logic.
     */
    protected open fun accessFineLocationPermissionRequired() {
    }

    protected open fun bluetoothIsPoweredOff() {
    }

    protected open fun bluetoothLowEnergyNotSupported() {
    }

    protected open fun deviceConnected(device: ZalsarenTest2) {
    }

    protected open fun deviceDisconnected(device: ZalsarenTest2) {
    }


    protected open fun deviceConnectionFailed(deviceInfo: DeviceInfo) {
    }

    protected open fun deviceDiscovered(deviceInfo: DeviceInfo) {
    }

    /**
     * Sends the start command on the disk executor and arms a 1200 ms watchdog. If no testStarted
     * callback cancels the watchdog in time, it sets the ignore flag, reports CONNECTING and
     * reconnects with the same callback type.
     */
    private fun startTestOnDevice() {
        appExecutors.diskIO().execute {
            connectedDevice.value?.startTest(
                app,
                testType?.deviceTestType(),
                ZalsarenTest2.SensorType.reusable,
                90
            )
        }


        checkTestStartedJob?.cancel()
        checkTestStartedJob = CoroutineScope(dispatcher).launch {
            // If test does not start properly, try reconnect and restart
            delay(1200)
            alriTraIgnoreEquals = true
            updateSpirometerStatus(SpirometerStatus.CONNECTING)
            appExecutors.mainThread().execute {
                connectDevice(callbackType)
            }
        }
    }


    /**
     * Each call posts to the main thread, cancels any pending flagged update, and writes the value
     * from a coroutine. The new status is therefore not yet visible when this method returns.
     */
    internal fun updateSpirometerStatus(
        status: SpirometerStatus,
        preventQuickChange: Boolean = false
    ) {
        appExecutors.mainThread().execute {
            preventQuickChangeJob?.cancel()
            if (preventQuickChange){
                preventQuickChangeJob = CoroutineScope(dispatcher).launch{
                    deviceConnectionStatus.value = status
                }
            } else {
                CoroutineScope(dispatcher).launch{
                    deviceConnectionStatus.value = status
                }
            }
        }
    }

    /*====================================================================*\
        SpirometerRepository functions
    \*====================================================================*/

    /*
        Connects to the stored device, or starts discovery when no device is stored */
    override fun connectDevice(callbackType: SpirometerCallbackType) {
        // The callback type is stored before the permission check, so it is remembered even when
        // this call returns early.
        this@SpirometerRepositoryImpl.callbackType = callbackType
        if (!hasGrantedPermissionsAndBluetoothEnabled()) {
            return
        }
        // Runs on the disk executor. If no device is stored, it falls back to discovery.
        appExecutors.diskIO().execute {
            localStorage.loadDeviceInfo()?.let {
                setSDKPatient()
                val wrapper =
                    DeviceInfoWrapper(
                        it.address,
                        it.name,
                        it.protocol,
                        it.serialNumber,
                        it.advertisementDataName,
                        alriTraIgnoreEquals
                    )
                selectedDevice.value = wrapper
                updateSpirometerStatus(SpirometerStatus.CONNECTING, true)
                deviceManager.connect(
                    app,
                    wrapper
                )
                // The timestamp is taken after the connect call, and the ignore flag is cleared
                // only once the wrapper has copied it.
                deviceConnectRequestTimestamp = Clock.System.now()
                alriTraIgnoreEquals = false
            } ?: run {
                startDiscovery()
            }
        }
    }

    override fun updateSpirometer() {
    }

    /*
        Removes the device callbacks */
    override fun clearDeviceCallbacks() {

        // Removes both listeners, since either may be attached, and resets the status to UNKNOWN.
        connectedDevice.value?.removeStatusListener(flowTimeDeviceCallback)
        connectedDevice.value?.removeStatusListener(fev1PefDeviceCallback)
        updateSpirometerStatus(SpirometerStatus.UNKNOWN)
    }

    /**
     * Also empties the inhalation lists. Everything is reset asynchronously through the main
     * thread and a coroutine.
     */
    override fun clearTestResult() {
        appExecutors.mainThread().execute {
            CoroutineScope(dispatcher).launch {
                treatmentObtaRixTestResult.value = null
                diagnosisObtaRixTestResult.value = null
                zalsarenTestResult.value = null
                exertionTestResult.value = null
                inhalationTestResult.value = null
                copdTreatmentTestResult.value = null
                inhalationFlowListRealTimeDrawing.value = emptyList()
                inhalationFlowList.clear()
                inhalationSusList.clear()
            }
        }
    }

    /**
     * The when covers every TestType, so each type maps to exactly one result flow.
     */
    override fun getTestResult(testType: TestType): StateFlow<Any?> {
        return when (testType) {
            TestType.COPD_TREATMENT_CHECK -> copdTreatmentTestResult
            TestType.INHALATION -> inhalationTestResult
            TestType.TREATMENT -> treatmentObtaRixTestResult
            TestType.DIAGNOSIS -> diagnosisObtaRixTestResult
            TestType.EXERTION -> exertionTestResult
            TestType.ZALSAREN -> zalsarenTestResult
        }
    }

    override fun disconnectDevice() {

        // Stops any running test on the SDK session before disconnecting, both on the disk
        // executor.
        appExecutors.diskIO().execute {
            deviceManager.session?.stopTest(app)

            deviceManager.disconnect()
        }
    }

    /*
        Checks if a device is selected */
    override fun deviceSelected(): Boolean {
        // Reads storage on the calling thread.
        return localStorage.loadDeviceInfo() != null
    }

    override fun bluetoothTurnedOff() {
        deviceManager.disconnect()
    }

    override fun bluetoothTurnedOn(){

    }

    override fun skipBreatheBeforeStartDelay() {
        // Cancels the 4500 ms wait and sends the start command now; if the wait has already ended,
        // the start command is sent a second time.
        breatheBeforeStartJob?.cancel()
        startTestOnDevice()
    }

    override fun stopTest() {
        // Clearing the flag first stops flow-time samples right away, before the stop command runs
        // on the disk executor.
        collectInhalationFlows = false
        appExecutors.diskIO().execute {
            connectedDevice.value?.stopTest(app)
        }
    }

    private val inhalationTechniqueDrug = MutableStateFlow<Drug?>(null)
    /**
     * Holds every sample since the inhalation start, including points that were held back from
     * drawing; the completion check and the result use this list.
     */
    internal val inhalationFlowList = ArrayList<InhalationFlow>()

    /**
     * Replaced with a new list on each change so the StateFlow emits; getInhalationFlowList
     * exposes it for drawing.
     */
    internal val inhalationFlowListRealTimeDrawing = MutableStateFlow<List<InhalationFlow>>(emptyList())
    private var inhalationTimestamp: LocalDateTime = DateTimeUtils.getCurrentLocalDateTime()
    /**
     * Points held back from drawing until the release condition in
     * handleInhalationTechniqueFlowTask is met.
     */
    internal val inhalationSusList = mutableListOf<InhalationFlow>()
    override fun getInhalationTechniqueDrug(): StateFlow<Drug?> {
        return inhalationTechniqueDrug.asStateFlow()
    }

    override fun setInhalationTechniqueDrug(drug: Drug) {
        inhalationTechniqueDrug.value = drug
    }

    override fun getInhalationFlowList(): StateFlow<List<InhalationFlow>> {
        return inhalationFlowListRealTimeDrawing
    }

    override fun demoInhalationFlow(success: Boolean) {
        throw Exception("demoInhalationFlow should only be called in debug mode")
    }

    internal fun handleInhalationTechniqueFlow(curr_flow: Float) {
        // Samples are ignored once a result exists, until clearTestResult resets it.
        if (inhalationTestResult.value != null){
            return
        }
        appExecutors.mainThread().execute{
            handleInhalationTechniqueFlowTask(curr_flow)
        }

    }
    private fun handleInhalationTechniqueFlowTask(curr_flow: Float){
        // Until the drawing list has a point, samples above -100 are dropped. For example, -80 is
        // ignored, while -120 starts the recording with a (0, 0) origin and is then added as well.
        if (inhalationFlowListRealTimeDrawing.value.isEmpty()) {
            if (curr_flow > -100) {
                return
            } else {
                updateSpirometerStatus(SpirometerStatus.TEST_IN_PROGRESS)
                inhalationTimestamp = DateTimeUtils.getCurrentLocalDateTime()
                inhalationFlowListRealTimeDrawing.value = listOf(InhalationFlow(0f, 0))
                inhalationFlowList.add(InhalationFlow(0f, 0))
            }
        }
        // Milliseconds since the first accepted sample.
        val curTime = DateTimeUtils.getMillisToDateTime(
            inhalationTimestamp,
            DateTimeUtils.getCurrentLocalDateTime()
        )
        // Scale the raw spirometer flow value
        val flowValueInLitres = curr_flow * 0.06f
        // For example, a raw value of -150 becomes -9.0.
        val currentFromSpiro = InhalationFlow(flowValueInLitres, curTime.toInt())
        inhalationFlowList.add(currentFromSpiro)
        // Compares against the last drawn point; when there is none, the sample is compared with
        // itself.
        val previous =
            inhalationFlowListRealTimeDrawing.value.lastOrNull() ?: currentFromSpiro

        // Points whose flow is above 90% of the previous drawn point are held back until their
        // time is more than 0.3 past the previous point or the flow is no longer negative.
        if (currentFromSpiro.flow > previous.flow * 0.9) {
            // For example, with a previous value of -9.0 the threshold is -8.1. A value of -8.0 is
            // held back, while -10.0 goes to the else branch and is drawn at once.
            inhalationSusList.add(currentFromSpiro)
            if (currentFromSpiro.millisAfterStart > previous.millisAfterStart + 0.3
                || currentFromSpiro.flow >= 0) {
                // Held points are drawn together, in order, once they are released.
                val prevList = ArrayList(inhalationFlowListRealTimeDrawing.value)
                prevList.addAll(inhalationSusList)
                inhalationFlowListRealTimeDrawing.value = prevList
                inhalationSusList.clear()
            }
        } else {
            // Else just add the data point of the flow value to the graph and clear the suspicious list.
            val prevList = ArrayList(inhalationFlowListRealTimeDrawing.value)
            prevList.add(currentFromSpiro)
            inhalationFlowListRealTimeDrawing.value = prevList
            inhalationSusList.clear()
        }
        // The test is complete once the last 50 flow values are all zero
        var testCompleted = true
        // A single nonzero value among the last 50 samples keeps the test running.
        for(flow in inhalationFlowList.takeLast(50)){
            if (flow.flow != 0f){
                testCompleted = false
            }
        }

        if (!testCompleted) {
            return
        }


        // Requires the drug and its taldaNixDrugInfo. startTest enforces only the drug,
        // and a missing info throws here.
        val taldaNixDrugInfo =
            inhalationTechniqueDrug.value!!.taldaNixDrugInfo!!
        // The result is computed from the full sample list. Once it is set, later samples are
        // ignored, and stopTest ends collection.
        inhalationTestResult.value = InhalationUtils.getInhalationResult(
            inhalationFlowList, taldaNixDrugInfo
        )
        stopTest()
    }

    init {
        // Keeps currentProfile in step with the cached user, so setSDKPatient sees the latest
        // profile.
        CoroutineScope(dispatcher).launch {
            memoryCache.user.collect { currentProfile = it?.patient?.currentProfile }
        }

        // Registers the SDK listener once for the lifetime of this instance.
        setupSharedDeviceManager()
    }
}
