/*
 * Connects to a stored ZalsarenTest2 spirometer through BleSpirometer, runs FVC, PEF, FEV1 and
 * exertion tests on it, and turns its callbacks into LiveData streams for the UI. A connect
 * request records a callback type, and when deviceConnected fires that type decides which listener
 * is attached. A start*Test method then sets testType, which routes that listener's results to one
 * of four result streams. Each start also arms a 1151 ms timer that reconnects unless the device
 * reports testStarted first. Firmware updating, battery warnings and a simulated test run share
 * the same streams, and results and flow samples are handed to the main-thread executor before
 * LiveData is set.
 */
package se.selnedor.asthmatuner.model.repository

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.alrovik.Acceptability
import app.alrovik.BleSpirometer
import app.alrovik.DeviceInfo
import app.alrovik.DeviceStatusListener
import app.alrovik.Ethnicity2
import app.alrovik.TrialQuality as FvcEvaluation
import app.alrovik.TrialQuality.QualityMessageEntry
import app.alrovik.Gender2
import app.alrovik.Patient2
import app.alrovik.SimpleResult
import app.alrovik.SoftwareUpdateListener
import app.alrovik.ZalsarenListener
import app.alrovik.ZalsarenTest2
import app.alrovik.TestListener
import app.alrovik.TestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.random.Random
import l8.e_2
import ha.*
import ha.a_2
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getDiff
import se.selnedor.asthmatuner.common.getDiffPercent
import se.selnedor.asthmatuner.common.getZalsarenLevel
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.ConnectedDevice
import se.selnedor.asthmatuner.model.models.DeviceInfoWrapper
import se.selnedor.asthmatuner.model.models.Ethnicity
import se.selnedor.asthmatuner.model.models.ExertionResult
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.FvcResult
import se.selnedor.asthmatuner.model.models.Gender
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.NonConnectedDevice
import se.selnedor.asthmatuner.model.models.PefResult
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.TestType
import se.selnedor.asthmatuner.model.models.UpdateProgress
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.utils.SpirometerUtils
import se.selnedor.asthmatuner.utils.UIUtils

/**
 * Drives one ZalsarenTest2 at a time and publishes its results as LiveData. The callbackType
 * given to oldConnectDevice picks which listener is attached. The testType set by a start*Test
 * method picks which stream receives the outcome.
 */
@e_2
class OldSpirometerRepositoryImpl constructor(
    private val dispatcher: CoroutineDispatcher,
    private val app: Context,
    private val memoryCache: MemoryCache,
    private val deviceManager: BleSpirometer,
    private val appExecutors: AppExecutors,
    private val localStorage: LocalStorage,
    private val permissionsRepo: PermissionsRepository,
    bluetoothManager: BluetoothManager
) : SpirometerRepositoryImpl(
    dispatcher,
    app,
    memoryCache,
    deviceManager,
    appExecutors,
    localStorage,
    permissionsRepo,
    bluetoothManager
), OldSpirometerRepository {
    /**
     * Set by deviceConnected and cleared by deviceDisconnected. The start*Test, update and stop
     * calls all work through this reference, so none of them reach the device while it is null.
     */
    private var spirometerDevice: ZalsarenTest2? = null
    /**
     * Passed into the DeviceInfoWrapper that oldConnectDevice builds. checkTestStarted sets it to
     * true just before a retry connect, and oldConnectDevice resets it to false once that wrapper
     * exists, so it is true for at most one connect.
     */
    private var alriTraIgnoreEquals = false

    /**
     * Stored by oldConnectDevice even when the permission check then returns. The next
     * deviceConnected, and the reconnects from checkTestStarted and selectDevice, use the latest
     * request. NONE attaches no test listener.
     */
    private var callbackType: SpirometerCallbackType = SpirometerCallbackType.NONE
    /**
     * Built by setSDKPatient from the current profile. Every handleResult* method dereferences it
     * with !!, so a connect with a current profile has to happen before the first result arrives.
     */
    private var sdkPatient: Patient2? = null
    /**
     * Running sum of the volume steps since the last testStarted. testStopped compares it with 150
     * to tell a timeout from a normal stop.
     */
    private var stepVol =0

    /**
     * Set by startFvcTest, startPefTest, startFev1Test and oldStartExertionTest before the device
     * starts. The listeners and startTestRunner read it to pick the result stream, so it has to be
     * set before any test callback or simulated run.
     */
    private lateinit var testType: TestType

    /**
     * Exclusive threshold: a reading of 19 triggers the warning, 20 does not.
     */
    private val lowBatteryLimit = 20

    /**
     * Carries the connection state and also the test-stop outcomes. It shows loading on connect,
     * success on deviceConnected, and error statuses for searching, disconnects, timeouts, stops
     * and Bluetooth problems.
     */
    private val _deviceConnection = MediatorLiveData<SpirometerResource<ConnectedDevice>>()
    @e_2
    override val connectedDevice: LiveData<SpirometerResource<ConnectedDevice>>
        get() = _deviceConnection

    /**
     * Each result stream gets loading from the listener's testStarted and success from the
     * matching handleResult* method or from startTestRunner.
     */
    private val _testResultFev1 = MediatorLiveData<Event<OldResource<Fev1Result>>>()
    @e_2
    override val testResultFev1: LiveData<Event<OldResource<Fev1Result>>>
        get() = _testResultFev1

    private val _testResultFvc = MediatorLiveData<Event<OldResource<FvcResult>>>()
    @e_2
    override val testResultFvc: LiveData<Event<OldResource<FvcResult>>>
        get() = _testResultFvc

    private val _testResultPef = MediatorLiveData<Event<OldResource<PefResult>>>()
    @e_2
    override val testResultPef: LiveData<Event<OldResource<PefResult>>>
        get() = _testResultPef

    private val _testResultExertion = MediatorLiveData<Event<OldResource<ExertionResult>>>()
    @e_2
    override val testResultExertion: LiveData<Event<OldResource<ExertionResult>>>
        get() = _testResultExertion

    /**
     * Receives every sample from both device listeners and from the simulated runner. Exposed
     * through oldGetFlowUpdates.
     */
    private val _flowUpdate = MutableLiveData<Event<FlowUpdate>>()

    /**
     * Holds only the latest device reported by deviceDiscovered. Each discovery replaces the
     * previous value.
     */
    private val _nonConnectedDevice = MutableLiveData<NonConnectedDevice>()
    @e_2
    override val nonConnectedDevice: LiveData<NonConnectedDevice>
        get() = _nonConnectedDevice

    /**
     * Fired by checkBatteryLevel and exposed through oldLowBattery.
     */
    private val _lowBattery = MutableLiveData<Event<Unit>>()

    /**
     * The status listener currently registered. The setup methods remove it from the device before
     * replacing it, so the old one stops receiving callbacks.
     */
    private var deviceCallback: DeviceStatusListener? = null
    /**
     * The update listener currently registered, handled the same way by setupDeviceUpdateCallback.
     */
    private var deviceUpdateCallback: SoftwareUpdateListener? = null
    /**
     * Posted by setShouldUpdateFirmware, and only when an update is needed.
     */
    private val _needToUpdateSpirometer = MutableLiveData<Event<Unit>>()

    /**
     * Progress events come from oldUpdateSpirometer's own checks and from the
     * SoftwareUpdateListener.
     */
    private val _updateProgress = MutableLiveData<Event<UpdateProgress>>()

    /**
     * Set in deviceConnected to the connected device's firmware version string.
     */
    private val _currentFirmware = MutableLiveData<String>()
    @e_2
    override val currentFirmware: LiveData<String>
        get() = _currentFirmware

    /**
     * startFvcTest replaces this list rather than clearing it, so a list already handed to a
     * ZalsarenTest keeps its samples. Device samples are stored as flow / 100.
     */
    private var flowList: MutableList<Float> = mutableListOf()


    /**
     * Runs the test-start watchdog on the main looper. testStarted clears every pending callback
     * on this handler, not only the watchdog.
     */
    private var startTestHandler = Handler(Looper.getMainLooper())
    @e_2
    override fun oldDeviceSelected(): Boolean {
        // True whenever any device info is stored, whether or not that device is connected now.
        return localStorage.loadDeviceInfo() != null
    }


    @e_2
    override fun oldClearTestResult() {
        // Only the FVC stream is consumed here; the PEF, FEV1 and exertion streams keep their
        // current events. The return value of getContentIfNotHandled is dropped.
        _testResultFvc.value?.let {
            it.getContentIfNotHandled()
        }
    }
    private fun postBackDeviceUpdate(value: SpirometerResource<ConnectedDevice>) {
        // Posting through the main executor lets callbacks from other threads update the LiveData,
        // because LiveData.setValue has to run on the main thread.
        appExecutors.mainThread().execute {
            _deviceConnection.value = value
        }
    }
    @e_2
    override fun oldConnectDevice(callbackType: SpirometerCallbackType){
        this.callbackType = callbackType
        // Without the permissions or Bluetooth, the method returns without changing the connection
        // stream.
        if (!hasGrantedPermissionsAndBluetoothEnabled()) return
        val deviceInfo = localStorage.loadDeviceInfo()
        if (deviceInfo != null) {
            // The SDK patient is rebuilt before connecting, so results from this session are
            // evaluated against the current profile.
            setSDKPatient()
            val device = DeviceInfoWrapper(
                deviceInfo.address,
                deviceInfo.name,
                deviceInfo.protocol,
                deviceInfo.serialNumber,
                deviceInfo.advertisementDataName,
                alriTraIgnoreEquals
            )
            // Loading is reported with testId 0 until deviceConnected posts the device's real test
            // id.
            postBackDeviceUpdate(SpirometerResource.loading(ConnectedDevice(device, 0)))
            // connect runs on the disk IO executor, off the caller's thread. The outcome arrives
            // later through deviceConnected or deviceConnectionFailed.
            appExecutors.diskIO().execute {
                deviceManager.connect(app, device)
            }
            // Reset right after the wrapper has captured the flag, so later ordinary connects pass
            // false.
            alriTraIgnoreEquals = false
        } else {
            // With no stored device, discovery has to come first. selectDevice then stores a
            // device and connects to it.
            postBackDeviceUpdate(SpirometerResource.error(SpirometerResource.Status.ERROR_NO_STORED_DEVICE, "No stored device. Start discovery."))
        }
    }

    private fun checkBatteryLevel(device: ZalsarenTest2) {
        appExecutors.mainThread().execute {
            // The battery is read 1000 ms after the connection, on debugHandler. A level of 0 is
            // not reported. For example, 15 fires _lowBattery, while 20 or 35 does not.
            debugHandler.postDelayed ({
                val batteryLevel = device.getBatteryLevel(app)
                if (batteryLevel != 0 && batteryLevel < lowBatteryLimit) {
                    _lowBattery.value = Event(Unit)
                }
            }, 1000)
        }
    }
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this repository.
     */
    private val debugHandler = Handler()
    private fun setSDKPatient(){
        // With no current patient or profile, sdkPatient keeps whatever value it had before.
        val patient = memoryCache.currentPatient.value
        if (patient != null) {
            val profile = patient.currentProfile
            if (profile != null) {
                // Any gender other than MAN maps to FEMALE, and any ethnicity not listed below
                // maps to OTHER.
                val gender = if (profile.gender == Gender.MAN) Gender2.MALE else Gender2.FEMALE
                val ethnicity = when (profile.ethnicity) {
                    Ethnicity.Caucasian -> Ethnicity2.CAUCASIAN
                    Ethnicity.AfricanAmerican -> Ethnicity2.AFRICAN_AMERICAN
                    Ethnicity.SouthEastAsian -> Ethnicity2.SOUTH_EAST_ASIAN
                    Ethnicity.NorthEastAsian -> Ethnicity2.NORTH_EAST_ASIAN
                    else -> Ethnicity2.OTHER
                }
                // A missing height or weight is passed to Patient2 as 0.
                val height = profile.height ?: 0F
                val weight = profile.weight ?: 0F
                // The date of birth is parsed from its string form with the pattern yyyy-MM-dd in
                // Locale.US. SimpleDateFormat.parse throws ParseException when the start of that
                // string does not match.
                val dateOfBirth = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(profile.dateOfBirth.toString())
                val now = a_2.a.a().n()
                sdkPatient = Patient2(
                    dateOfBirth,
                    Date(now),
                    height,
                    weight,
                    gender,
                    ethnicity
                )
            }
        }
    }

    private fun checkTestStarted(){
        startTestHandler.postDelayed({
            // Runs only if testStarted has not cancelled this runnable within 1151 ms. The retry
            // connect is then built with alriTraIgnoreEquals set to true.
            alriTraIgnoreEquals = true
            // The retry is posted to the main executor and reuses the callbackType of the last
            // connect, so the same kind of listener is attached again on reconnect.
            appExecutors.mainThread().execute {
                oldConnectDevice(callbackType)
            }
        }, 1151)
    }

    private fun setShouldUpdateFirmware(shouldUpdate: Boolean) {
        // Only a needed update raises the event, but the flag in localStorage is written either
        // way. postValue lets this be called from any thread.
        if (shouldUpdate) {
            _needToUpdateSpirometer.postValue(Event(Unit))
        }
        localStorage.setShouldUpdateSpirometerFirmware(shouldUpdate)
    }
    override fun needToUpdateSpirometer(): LiveData<Event<Unit>> {
        return _needToUpdateSpirometer
    }

    private fun setupDeviceUpdateCallback() {
        // Removing first keeps a single update listener on the device. If spirometerDevice is
        // null, nothing is removed or added, although the field is still replaced.
        spirometerDevice?.removeSoftwareListener(deviceUpdateCallback)
        deviceUpdateCallback = object : SoftwareUpdateListener {
            override fun softwareUpdateProgress(
                progress: Float,
                status: ZalsarenTest2.SoftwareUpdateState,
                error: String?
            ) {
                super.softwareUpdateProgress(progress, status, error)
                // Each progress report is forwarded to _updateProgress on the main thread.
                appExecutors.mainThread().execute {
                    _updateProgress.value = Event(UpdateProgress(progress, status, error))
                }
                // Completion clears the stored update flag. An error sets the flag again and,
                // through setShouldUpdateFirmware, posts a new needToUpdateSpirometer event.
                if (status == ZalsarenTest2.SoftwareUpdateState.UpdateComplete) {
                    setShouldUpdateFirmware(false)
                }
                if (status == ZalsarenTest2.SoftwareUpdateState.UpdateError) {
                    setShouldUpdateFirmware(true)
                }
            }
        }
        spirometerDevice?.addSoftwareListener(deviceUpdateCallback as SoftwareUpdateListener)
    }

    @e_2
    override fun oldUpdateSpirometer(activity: Activity) {
        // A missing device or firmware version counts as 0. Only versions above 3.3 skip the
        // update: 3.4 reports UpdateComplete at once, while 3.3, 3.2 or 0 go on to flashing.
        val currentVersion = spirometerDevice?.firmwareVersion?.toFloat() ?: 0F
        if (currentVersion > 3.3F) {
            // This sets the value directly, so the method has to be called on the main thread.
            _updateProgress.value =  Event(UpdateProgress(0F, ZalsarenTest2.SoftwareUpdateState.UpdateComplete, null))
            return
        }
        // The listener is attached before the firmware is read, so it is in place for the progress
        // that startSoftwareUpdate reports.
        setupDeviceUpdateCallback()

        // Reads the bundled raw firmware image into one buffer sized by available(). A read
        // failure reports UpdateError and returns, and finally closes the stream in both cases.
        val stream = app.resources.openRawResource(R.raw.openspiro_scdw_33)
        var programData: ByteArray? = null
        try {
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            programData = buffer
        } catch (e1: Exception) {
            _updateProgress.value =  Event(UpdateProgress(0F, ZalsarenTest2.SoftwareUpdateState.UpdateError, null))
            e1.printStackTrace()
            return
        } finally {
            stream.close()
        }

        // UpdateInProgress at 0 is published before flashing starts. Later progress comes from
        // deviceUpdateCallback.
        _updateProgress.value =  Event(UpdateProgress(0F, ZalsarenTest2.SoftwareUpdateState.UpdateInProgress, null))
        try {
            // If spirometerDevice is null, the call is skipped and no further progress follows. An
            // exception thrown here is reported as UpdateError.
            spirometerDevice?.startSoftwareUpdate(activity, programData)
        } catch (e1: Exception) {
            _updateProgress.value =  Event(UpdateProgress(0F, ZalsarenTest2.SoftwareUpdateState.UpdateError, null))
            e1.printStackTrace()
        }
    }

    @e_2
    override fun selectDevice(device: NonConnectedDevice) {
        val deviceInfo = device.deviceInfo
        // Firmware version and device name are stored as null here. deviceConnected inserts the
        // entry again with both values once the device connects.
        localStorage.insertDeviceInfo(
            LocalDeviceInfo(
            deviceInfo.address,
            deviceInfo.name,
            deviceInfo.protocol,
            deviceInfo.serialNumber,
            deviceInfo.advertisementDataName,
            null ,
            null
        )
        )
        // Connects with the callbackType of the previous request. That is NONE if oldConnectDevice
        // was never called, and then no test listener is attached.
        oldConnectDevice(callbackType)
    }

    @e_2
    override fun oldDisconnectDevice() {
        appExecutors.diskIO().execute {
            // A disconnect is requested only while the manager has a session. The outcome arrives
            // through deviceDisconnected.
            if (deviceManager.session != null) {
                deviceManager.disconnect()
            }
        }
    }

    override fun oldStopTest() {
        appExecutors.diskIO().execute {
            // Runs on the disk IO executor. Nothing happens when no device is connected.
            spirometerDevice?.stopTest(app)
        }
    }

    @e_2
    override fun oldStartDiscovery() {
        if (hasGrantedPermissionsAndBluetoothEnabled()) {
            // SEARCHING is sent as an error-status resource. This sets the value directly, so the
            // caller has to be on the main thread. Found devices arrive through deviceDiscovered.
            deviceManager.startDiscovery(app)
            _deviceConnection.value = SpirometerResource.error(SpirometerResource.Status.SEARCHING, "Searching for spirometers")
        }
    }

    @e_2
    override fun oldStopDiscovery() {
        deviceManager.stopDiscovery()
    }

    private fun handleResultZalsaren(result: TestResult){
        val firstName = UIUtils.getFirstName(memoryCache.currentPatient.value?.currentProfile?.name)
        // createFvcEvaluation grades the result against the patient built by setSDKPatient.
        val fvcEvaluation: FvcEvaluation = sdkPatient!!.createFvcEvaluation(result)
        // Only the first quality message is used. With none, qualityMessageInt becomes -1 and the
        // localized message is looked up on a null receiver.
        val entry = fvcEvaluation.qualityMessages.firstOrNull() as QualityMessageEntry?
        val qualityMessage = with(SpirometerUtils) { entry?.qualityMessage.getLocalizedMessageFvc(app, firstName) }
        val qualityMessageInt = entry?.qualityMessage?.value ?: -1
        // Both accepted and zalsarenAccepted come from fvcAcceptability alone.
        val hasAcceptedFvcResult = fvcEvaluation.fvcAcceptability == Acceptability.ACCEPTABLE
        appExecutors.mainThread().execute {
            _testResultFvc.value = Event(
                OldResource.success(
                    FvcResult(
                        accepted = hasAcceptedFvcResult,
                        zalsarenData = ZalsarenTest(
                            order = 0,
                            testQualityCode = qualityMessageInt,
                            zalsarenAccepted = hasAcceptedFvcResult,
                            resultsFvc = result,
                            flowList = flowList
                        ),
                        qualityMessage = qualityMessage
                    )
                )
            )
        }
    }
    private fun handleResultPef(result: SimpleResult){
        // Device values are scaled here: value3 is divided by 100 and value1 is multiplied by 0.6.
        // For example, value3 312 and value1 500 give fev1 3.12 and pef 300.0.
        val fev1 = result.value3 / 100F
        val pef = result.value1 * 0.6F
        val pefTime = result.value2
        val vol = result.value5
        // Acceptance is judged on fev1Acceptability, even on this PEF stream.
        val pefFev1Evaluation = sdkPatient!!.createPefFev1Evaluation(result)
        val entry = pefFev1Evaluation.qualityMessages.firstOrNull() as QualityMessageEntry?
        val qualityMessage = with(SpirometerUtils) { entry?.qualityMessage.getLocalizedMessageFev1Pef(app) }
        val testAcceptable = pefFev1Evaluation.fev1Acceptability == Acceptability.ACCEPTABLE
        appExecutors.mainThread().execute {
            // setValue runs inside a coroutine on dispatcher, and LiveData requires that to be the
            // main thread.
            CoroutineScope(dispatcher).launch {
                _testResultPef.value = Event(OldResource.success(PefResult(testAcceptable, pef, fev1, qualityMessage, vol, pefTime)))
            }
        }
    }
    private fun handleResultFev1(result: SimpleResult){
        val fev1 = result.value3 / 100F
        val pef = result.value1 * 0.6F
        // feV1_PB is the baseline for diff and level, and the !! below requires it to be non-null
        // here. The reference value from referenceValue is optional.
        val ref = memoryCache.currentPatient.value?.currentProfile?.feV1_PB ?:  null
        val referenceFev1 = memoryCache.currentPatient.value?.currentProfile?.referenceValue?.fev1
        // Null when the profile has no reference FEV1, so percentOfReferenceFev1 is filled only
        // when one is stored.
        val percentOfReferenceFev1 = referenceFev1?.let {
            getDiffPercent(
                fev1,
                it
            )
        }
        val diff = getDiff(fev1, ref!!)
        val diffPercent = getDiffPercent(fev1, ref)
        // The level is derived from the percentage difference to feV1_PB, not to the reference
        // FEV1.
        val level = getZalsarenLevel(diffPercent)
        val pefFev1Evaluation = sdkPatient!!.createPefFev1Evaluation(result)
        val entry = pefFev1Evaluation.qualityMessages.firstOrNull() as QualityMessageEntry?
        val qualityMessage = with(SpirometerUtils) { entry?.qualityMessage.getLocalizedMessageFev1Pef(app) }
        val testAcceptable = pefFev1Evaluation.fev1Acceptability == Acceptability.ACCEPTABLE
        appExecutors.mainThread().execute {
            CoroutineScope(dispatcher).launch {
                _testResultFev1.value =
                    Event(OldResource.success(Fev1Result(testAcceptable, fev1, pef, qualityMessage, diffPercent, diff, referenceFev1, percentOfReferenceFev1, level)))
            }
        }
    }

    private fun handleResultExertion(result: SimpleResult){
        val fev1 = result.value3 / 100F
        val pef = result.value1 * 0.6F
        val pefTime = result.value2
        val vol = result.value5
        val pefFev1Evaluation = sdkPatient!!.createPefFev1Evaluation(result)
        val entry = pefFev1Evaluation.qualityMessages.firstOrNull() as QualityMessageEntry?
        val qualityMessage = with(SpirometerUtils) { entry?.qualityMessage.getLocalizedMessageFev1Pef(app) }
        // As in the PEF handler, acceptance comes from fev1Acceptability.
        val hasOK = pefFev1Evaluation.fev1Acceptability == Acceptability.ACCEPTABLE

        // Unlike the PEF and FEV1 handlers, this one sets the value directly in the main-executor
        // runnable, without a coroutine.
        appExecutors.mainThread().execute {
            _testResultExertion.value = Event(OldResource.success(
                ExertionResult(hasOK, pef, fev1, qualityMessage, vol, pefTime)
            ))
        }
    }

    private fun setupFvcDeviceCallback(){
        // Registered when deviceConnected sees callbackType FVC, after the previous status
        // listener has been removed.
        spirometerDevice?.removeStatusListener(deviceCallback)
        deviceCallback = object : ZalsarenListener {
            override fun flowUpdated(
                device: ZalsarenTest2,
                flow: Float,
                stepVolume: Int,
                isFirstPackage: Boolean
            ) {
                super.flowUpdated(device, flow, stepVolume, isFirstPackage)
                // The step is added before the main-thread post, so testStopped sees the running
                // total. For example, steps of 50, 60 and 30 sum to 140, which is below 150 and
                // reports a timeout.
                stepVol += stepVolume
                appExecutors.mainThread().execute {
                    _flowUpdate.value = Event(FlowUpdate(flow, isFirstPackage, stepVolume))
                    // Samples are divided by 100 before they are stored, so a flow of 250 is kept
                    // as 2.5.
                    flowList.add(flow / 100)
                }
            }

            override fun testStarted(device: ZalsarenTest2) {
                // Resetting here starts a fresh volume count for each test.
                stepVol = 0
                appExecutors.mainThread().execute {
                    // Clearing the handler cancels the 1151 ms reconnect watchdog armed by the
                    // start method.
                    startTestHandler.removeCallbacksAndMessages(null)
                    when (testType) {
                        TestType.ZALSAREN -> {
                            _testResultFvc.value = Event(OldResource.loading(null))
                        }
                        else -> {
                            // This listener serves ZALSAREN only. Any other testType throws inside
                            // the main-thread runnable.
                            throw Exception("wrong device callback for test type")
                        }
                    }
                }
            }

            override fun testStopped(device: ZalsarenTest2) {
                // Below 150 total volume steps the stop is reported as ERROR_TEST_TIMEOUT,
                // otherwise as ERROR_TEST_STOPPED. Both go to the connection stream, not to the
                // result streams.
                if (stepVol < 150) {
                    postBackDeviceUpdate(
                        SpirometerResource.error(
                            SpirometerResource.Status.ERROR_TEST_TIMEOUT,
                            ""
                        )
                    )
                } else {
                    postBackDeviceUpdate(
                        SpirometerResource.error(
                            SpirometerResource.Status.ERROR_TEST_STOPPED,
                            ""
                        )
                    )
                }
            }

            override fun resultsUpdated(resultsFvc: TestResult) {
                super.resultsUpdated(resultsFvc)
                // Each FVC result goes through handleResultZalsaren.
                handleResultZalsaren(resultsFvc)
            }
        }
        spirometerDevice?.addStatusListener(deviceCallback)
    }

    private fun setupPefFev1DeviceCallback(){
        // Registered when callbackType is FEV1_PEF. This one listener serves PEF, FEV1 and
        // exertion tests, which testType tells apart.
        spirometerDevice?.removeStatusListener(deviceCallback)
        deviceCallback = object : TestListener {
            override fun flowUpdated(
                device: ZalsarenTest2,
                flow: Float,
                volumeStep: Int,
                isFirstPackage: Boolean
            ) { super.flowUpdated(device, flow, volumeStep, isFirstPackage)
                stepVol += volumeStep
                appExecutors.mainThread().execute {
                    _flowUpdate.value = Event(FlowUpdate(flow, isFirstPackage, volumeStep))
                    // Uses the same division by 100 as the FVC listener.
                    flowList.add(flow / 100)
                }
            }

            override fun testStarted(device: ZalsarenTest2) {
                stepVol = 0
                appExecutors.mainThread().execute {
                    startTestHandler.removeCallbacksAndMessages(null)
                    // Loading goes to the stream that matches testType: EXERTION to exertion,
                    // DIAGNOSIS to PEF and TREATMENT to FEV1. ZALSAREN throws here.
                    when (testType) {
                        TestType.EXERTION -> {
                            _testResultExertion.value = Event(OldResource.loading(null))
                        }
                        TestType.DIAGNOSIS -> {
                            _testResultPef.value = Event(OldResource.loading(null))
                        }
                        TestType.TREATMENT -> {
                            _testResultFev1.value = Event(OldResource.loading(null))
                        }
                        else -> {
                            throw Exception("wrong device callback for test type")
                        }
                    }
                }
            }

            override fun testStopped(device: ZalsarenTest2) {
                // Uses the same 150 threshold as the FVC listener.
                if (stepVol < 150) {
                    postBackDeviceUpdate(
                        SpirometerResource.error(
                            SpirometerResource.Status.ERROR_TEST_TIMEOUT,
                            ""
                        )
                    )
                } else {
                    postBackDeviceUpdate(
                        SpirometerResource.error(
                            SpirometerResource.Status.ERROR_TEST_STOPPED,
                            ""
                        )
                    )
                }
            }

            override fun resultsUpdated(resultsPefFev1: SimpleResult) {
                super.resultsUpdated(resultsPefFev1)
                // ZALSAREN matches no branch, so no result is posted for it.
                when (testType) {
                    TestType.EXERTION -> {
                        handleResultExertion(resultsPefFev1)
                    }
                    TestType.DIAGNOSIS -> {
                        handleResultPef(resultsPefFev1)
                    }
                    TestType.TREATMENT -> {
                        handleResultFev1(resultsPefFev1)
                    }
                    else -> {}
                }
            }
        }
        spirometerDevice?.addStatusListener(deviceCallback)
    }

    @e_2
    override fun oldLowBattery(): LiveData<Event<Unit>> {
        return _lowBattery
    }
    @e_2
    override fun oldGetFlowUpdates(): LiveData<Event<FlowUpdate>> {
        return _flowUpdate
    }

    @e_2
    override fun oldGetUpdateProgress(): LiveData<Event<UpdateProgress>> {
        return _updateProgress
    }

    @e_2
    override fun startFvcTest() {
        if (!hasGrantedPermissionsAndBluetoothEnabled()) return
        // Only the FVC start replaces flowList. The PEF, FEV1 and exertion starts keep appending
        // to the current list.
        flowList = mutableListOf()
        val device = spirometerDevice
        if (device != null) {
            testType = TestType.ZALSAREN
            // testType is set before startTest, so the listener callbacks see the new type.
            device.startTest(app, ZalsarenTest2.TestType2.Fvc, ZalsarenTest2.SensorType.reusable, 90)
            // Arms the 1151 ms watchdog, which only the device's testStarted cancels.
            checkTestStarted()

        } else {
            // With no connected device, nothing is started and an error goes to the connection
            // stream.
            postBackDeviceUpdate(
                SpirometerResource.error(
                    SpirometerResource.Status.ERROR_NO_CONNECTED_DEVICE,
                    "No connected device. Try connect."
                )
            )
        }
    }

    @e_2
    override fun startTestRunner(fullZalsaren: Boolean) {
        // An initial sample with isFirstPackage true marks the start of the simulated curve.
        _flowUpdate.value = Event(FlowUpdate(0F, true, 50))
        // The simulated run lasts 7000 ms for full zalsaren and 1200 ms otherwise.
        val timeout = if (fullZalsaren) {7000} else {1200}
        // The simulation runs on a new thread and posts each sample to the main executor.
        thread(start = true) {
            val angleStart = System.currentTimeMillis()
            val random = Random
            var angle = 0L
            // Simulated flow curve until the timeout has passed
            while (angle < timeout) {
                angle = System.currentTimeMillis() - angleStart
                val omega = 0.005
                // angle is a Long, so 5 * angle / 2 is an integer division before the Double
                // factor. The curve peaks at angle 200: 500 × e^0 = 500. At 1000 it is 2500 ×
                // e^-4, about 45.8.
                val y = 5 * angle/2 * Math.pow(Math.E, 1 - angle * omega)
                appExecutors.mainThread().execute {
                    _flowUpdate.value = Event(FlowUpdate(y.toFloat(), false, 50))
                    // Simulated samples are stored without the division by 100 that device samples
                    // get, and flowList is not replaced before the run.
                    flowList.add(y.toFloat())
                }
                // Samples are spaced 5 to 64 ms apart.
                Thread.sleep(random.nextInt(5, 65).toLong())
            }
            // Rounded to two decimals: 3.14159 becomes rint(314.159) = 314, then 3.14.
            val fev1 = (Math.rint(random.nextDouble(2.0, 5.0) * 100) / 100).toFloat()
            val pef = (Math.rint(random.nextDouble(300.0, 700.0) * 100) / 100).toFloat()
            val fev1Ref = memoryCache.currentPatient.value?.currentProfile?.feV1_PB ?:  null
            val referenceFev1 = memoryCache.currentPatient.value?.currentProfile?.referenceValue?.fev1
            val fev1Diff = referenceFev1?.let {
                getDiffPercent(
                    fev1,
                    it
                )
            }
            // Only the FEV1 result reads these, and it requires feV1_PB, as handleResultFev1 does.
            val diff by lazy { getDiff(fev1, fev1Ref!!) }
            val diffPct by lazy { getDiffPercent(fev1, fev1Ref!!) }
            val zalsarenLevel by lazy { getZalsarenLevel(diffPct) }
            appExecutors.mainThread().execute {
                // The stream is chosen by the testType of the last start method, because the
                // runner does not set testType itself.
                when (testType) {
                    TestType.ZALSAREN -> {
                        // The FVC result is built from fixed values and is always marked accepted
                        // with the all-ok message.
                        val zalsarenTest = ZalsarenTest(
                            null, 0, 4,
                            5F, 5F, 5F, 20F, 5F, 20F, listOf(5F, 5F, 5F, 5F), false )
                        _testResultFvc.value =
                            Event(OldResource.success(FvcResult(true, zalsarenTest, app.getString(R.string.all_all_ok))
                            ))
                    }
                    // The exertion and PEF results use the random pef and fev1 with a fixed volume
                    // of 500 and a fixed time of 50.
                    TestType.EXERTION -> {
                        _testResultExertion.value =
                            Event(OldResource.success(ExertionResult(true, pef,
                            fev1,
                            app.getString(R.string.all_all_ok), 500, 50
                        )
                        ))
                    }
                    TestType.DIAGNOSIS -> {
                        _testResultPef.value =
                            Event(OldResource.success(PefResult(true, pef,
                            fev1,
                            app.getString(R.string.all_all_ok), 500, 50
                        )
                        ))
                    }
                    TestType.TREATMENT -> {
                        _testResultFev1.value =
                            Event(OldResource.success(Fev1Result(true, fev1,
                            pef,
                            app.getString(R.string.all_all_ok), diffPct, diff, referenceFev1, fev1Diff, zalsarenLevel
                        )
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun clearDeviceCallbacks() {
        // Only the status listener is removed. deviceCallback keeps its reference, and the update
        // listener stays registered.
        spirometerDevice?.removeStatusListener(deviceCallback)
    }

    @e_2
    override fun startPefTest() {
        if (!hasGrantedPermissionsAndBluetoothEnabled()) return
        val device = spirometerDevice
        if (device != null) {
            testType = TestType.DIAGNOSIS
            // The PEF run uses the PefFev1 device test, and DIAGNOSIS routes its results to
            // handleResultPef.
            device.startTest(app, ZalsarenTest2.TestType2.PefFev1, ZalsarenTest2.SensorType.reusable, 90)
            checkTestStarted()
        } else {
            postBackDeviceUpdate(
                SpirometerResource.error(
                    SpirometerResource.Status.ERROR_NO_CONNECTED_DEVICE,
                    "No connected device. Try connect."
                )
            )
        }
    }

    @e_2
    override fun startFev1Test() {
        if (!hasGrantedPermissionsAndBluetoothEnabled()) return
        val device = spirometerDevice
        if (device != null) {
            testType = TestType.TREATMENT
            // FEV1 uses the same PefFev1 device test, and TREATMENT routes its results to
            // handleResultFev1.
            device.startTest(app, ZalsarenTest2.TestType2.PefFev1, ZalsarenTest2.SensorType.reusable, 90)
            checkTestStarted()

        } else {
            postBackDeviceUpdate(
                SpirometerResource.error(
                    SpirometerResource.Status.ERROR_NO_CONNECTED_DEVICE,
                    "No connected device. Try connect."
                )
            )
        }
    }

    @e_2
    override fun oldStartExertionTest() {
        if (!hasGrantedPermissionsAndBluetoothEnabled()) return
        val device = spirometerDevice
        if (device != null) {
            testType = TestType.EXERTION
            // Exertion also runs the PefFev1 device test, and EXERTION routes its results to
            // handleResultExertion.
            device.startTest(app, ZalsarenTest2.TestType2.PefFev1, ZalsarenTest2.SensorType.reusable, 90)
            checkTestStarted()

        } else {
            postBackDeviceUpdate(
                SpirometerResource.error(
                    SpirometerResource.Status.ERROR_NO_CONNECTED_DEVICE,
                    "No connected device. Try connect."
                )
            )
        }
    }


    /**
     * ##### SpirometerDevice COMPULSORY methods start #####
     */
    override fun deviceConnected(device: ZalsarenTest2) {
        // Stored first, so the setup methods below register their listener on this device.
        spirometerDevice = device
        // The listener that gets attached depends on the callbackType of the last connect request.
        // NONE adds none.
        when (callbackType) {
            SpirometerCallbackType.FVC -> {
                setupFvcDeviceCallback()
            }
            SpirometerCallbackType.FEV1_PEF -> {
                setupPefFev1DeviceCallback()
            }
            SpirometerCallbackType.UPDATE -> {
                setupDeviceUpdateCallback()
            }
            else -> {}
        }


        val connectedDevice = device.device
        // Saves the connected device again, now with its firmware version and device name, so that
        // oldDeviceSelected and oldConnectDevice find it later.
        localStorage.insertDeviceInfo(
            LocalDeviceInfo(
            connectedDevice.address,
            connectedDevice.name,
            connectedDevice.protocol,
            connectedDevice.serialNumber,
            connectedDevice.advertisementDataName,
            device.firmwareVersion,
                device.deviceName
        )
        )
        // The battery is checked once per connection.
        checkBatteryLevel(device)
        // success carries device.testId in place of the 0 sent while loading.
        postBackDeviceUpdate(SpirometerResource.success(ConnectedDevice(connectedDevice, device.testId)))
        appExecutors.mainThread().execute {
            _currentFirmware.value = device.firmwareVersion
            // Versions below 3.3 flag an update: 3.2 posts needToUpdateSpirometer, while 3.3 or
            // 3.4 only store false.
            setShouldUpdateFirmware(device.firmwareVersion.toFloat() < 3.3f )
        }
    }

    override fun deviceDiscovered(deviceInfo: DeviceInfo) {
        // This sets the value directly, so discovery callbacks have to arrive on the main thread.
        _nonConnectedDevice.value = NonConnectedDevice(deviceInfo)
    }

    override fun deviceDisconnected(device: ZalsarenTest2) {
        // Clearing the reference makes the start methods report ERROR_NO_CONNECTED_DEVICE until
        // the next deviceConnected.
        spirometerDevice = null
        postBackDeviceUpdate(SpirometerResource.error(SpirometerResource.Status.ERROR_DEVICE_DISCONNECTED, ""))
    }

    override fun deviceConnectionFailed(deviceInfo: DeviceInfo) {
        // This only reports the failure; no retry is started here.
        postBackDeviceUpdate(SpirometerResource.error(SpirometerResource.Status.ERROR_DEVICE_CONNECTION_FAILED, "Try connecting again"))
    }

    @e_2
    override fun oldBluetoothTurnedOff() {
        // This sets the value directly, while bluetoothIsPoweredOff posts the same status through
        // the main executor.
        _deviceConnection.value = SpirometerResource.error(SpirometerResource.Status.ERROR_BLUETOOTH_IS_OFF, "Ask to turn on bluetooth")
    }

    /**
     * No action is taken, so the caller has to start the next connect or discovery.
     */
    override fun bluetoothTurnedOn() {
    }

    override fun bluetoothIsPoweredOff() {
        postBackDeviceUpdate(SpirometerResource.error(SpirometerResource.Status.ERROR_BLUETOOTH_IS_OFF, "Ask to turn on bluetooth"))
    }

    override fun bluetoothLowEnergyNotSupported() {
        postBackDeviceUpdate(SpirometerResource.error(SpirometerResource.Status.ERROR_BLE_NOT_SUPPORTED, ""))
    }

    override fun accessFineLocationPermissionRequired() {
        // Any open session is ended before the permission error is posted.
        oldDisconnectDevice()
        postBackDeviceUpdate(SpirometerResource.error(SpirometerResource.Status.ERROR_PERMISSION_REQUIRED, "Ask user for permission."))
    }
}
