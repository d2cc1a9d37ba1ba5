/*
 * A base view model for spirometer test screens. It re-exposes the repository's status, device and
 * update flows, keeps ready, starting and searching flags, and maps the chosen test type to a
 * callback type when connecting. Two collectors start in init on the injected dispatcher. The
 * first turns spirometer status into readiness and requests the foreground service the first time
 * the device reports CONNECTED. The second passes first-package updates to a subclass hook.
 * onCleared clears the repository's device callbacks and its stored test result.
 */
package se.selnedor.asthmatuner.view.common

import androidx.lifecycle.viewModelScope
import alritra.AlriTraDirections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.models.TestType
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.view.newview.BaseViewModel
import app.alrovik.DeviceInfo

abstract class SpirometerTestViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val spiroRepo: SpirometerRepository,
    private val testType: TestType? = null
) : BaseViewModel() {

    /**
     * Makes sure the service is requested at most once for each view model instance.
     */
    private var deviceConnectRequested = false

    val spirometerStatusFlow: StateFlow<SpirometerStatus> = spiroRepo.spirometerStatus()
    val selectedDeviceFlow: StateFlow<DeviceInfo?> = spiroRepo.selectedDevice
    val foundDevicesFlow: StateFlow<List<DeviceInfo>> = spiroRepo.foundDevices

    private val readyState = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean> = readyState.asStateFlow()

    private val testStartingState = MutableStateFlow(false)
    val testStartingFlow: StateFlow<Boolean> = testStartingState.asStateFlow()

    private val searchingState = MutableStateFlow(false)
    val searchingFlow: StateFlow<Boolean> = searchingState.asStateFlow()

    val flowUpdates = spiroRepo.flowUpdates

    // Without a test type there is no result to observe, so an always-empty flow is used.
    val testResultFlow = testType?.let { spiroRepo.getTestResult(it) } ?: MutableStateFlow(null).asStateFlow()
    /**
     * The test type is fixed for the lifetime of the view model. The mutable flow is not kept, so
     * its value can never change.
     */
    val selectedTestTypeFlow: StateFlow<TestType?> = MutableStateFlow(testType).asStateFlow()

    init {
        observeSpirometerStatus()
        observeFlowUpdates()
    }

    fun navigateToNext() {
        navigator.navigate(AlriTraDirections.actionNext())
    }

    private fun observeSpirometerStatus() {
        viewModelScope.launch(dispatcher) {
            spirometerStatusFlow.collect { status ->
                when (status) {
                    // These statuses mean a test is running or about to start, so the screen
                    // counts as ready.
                    SpirometerStatus.TEST_IN_PROGRESS,
                    SpirometerStatus.TEST_STARTING,
                    SpirometerStatus.BREATHE_BEFORE_START,
                    SpirometerStatus.EXHALE_BEFORE_START,
                    SpirometerStatus.EXHALE_WHEN_READY -> {
                        readyState.value = true
                    }

                    else -> {
                        // For example, the first CONNECTED status with testType TREATMENT requests
                        // the service and sets the flag, and any later CONNECTED status skips this
                        // step. With a null testType the service is never requested from here.
                        if (status == SpirometerStatus.CONNECTED && !deviceConnectRequested && testType != null) {
                            activityInterface.startSpirometerService()
                            deviceConnectRequested = true
                        }
                        // Once a test result exists, any other status leaves ready at its last
                        // value instead of clearing it.
                        if (testResultFlow.value == null) {
                            readyState.value = false
                        }
                    }
                }
            }
        }
    }

    private fun observeFlowUpdates() {
        viewModelScope.launch(dispatcher) {
            flowUpdates.collect { flowUpdate ->
                if (flowUpdate.isFirstPackage) {
                    onFirstPackageReceived()
                }
            }
        }
    }

    /**
     * Does nothing by default. Subclasses override it to react when measurement data starts
     * arriving. It runs on the injected dispatcher.
     */
    open fun onFirstPackageReceived() {}

    fun selectDevice(deviceInfo: DeviceInfo) {
        spiroRepo.selectDevice(deviceInfo)
    }

    fun setTestStarting() {
        // This is the only place that sets the flag to true. It goes back to false only through
        // clearTestStartingAfterDelay.
        testStartingState.value = true
    }

    open fun startTest() {
        // Does nothing when the view model was built without a test type.
        selectedTestTypeFlow.value?.let { testType ->
            spiroRepo.startTest(testType)
        }
    }

    fun continueToNextStep() {}

    fun connect() {
        // For example, ZALSAREN connects with FVC, DIAGNOSIS with FEV1_PEF, and no test type with
        // NONE. The when is used as an expression, so it must cover every TestType value plus
        // null.
        val callbackType = when (selectedTestTypeFlow.value) {
            TestType.TREATMENT,
            TestType.DIAGNOSIS,
            TestType.EXERTION,
            TestType.COPD_TREATMENT_CHECK -> SpirometerCallbackType.FEV1_PEF

            TestType.ZALSAREN -> SpirometerCallbackType.FVC
            TestType.INHALATION -> SpirometerCallbackType.FLOW_TIME
            null -> SpirometerCallbackType.NONE
        }
        spiroRepo.connectDevice(callbackType)
    }

    fun clearTestStartingAfterDelay() {
        viewModelScope.launch(dispatcher) {
            // This runs in viewModelScope, so the reset is cancelled if the view model is cleared
            // during the 400 ms wait.
            delay(400)
            testStartingState.value = false
        }
    }

    /**
     * Resets searching to false after 400 ms, launched the same way as the test starting reset
     * above.
     */
    fun clearSearchingAfterDelay() {
        viewModelScope.launch(dispatcher) {
            delay(400)
            searchingState.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cleanup runs after the two init collectors stop, since viewModelScope is cancelled
        // when the view model is cleared.
        spiroRepo.clearDeviceCallbacks()
        spiroRepo.clearTestResult()
    }
}
