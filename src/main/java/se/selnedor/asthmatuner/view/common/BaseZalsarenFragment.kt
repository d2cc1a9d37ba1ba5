/*
 * Base fragment for a spirometer screen: it inflates one data-bound layout, sends button taps to
 * view-model actions, and turns view-model LiveData into binding changes and side effects. Each
 * connection status picks a side effect: stop discovery, check location settings, check Bluetooth,
 * show a toast or reconnect. The flag showingTestResult is shared state: while it is set,
 * connection updates leave the UI alone. The view model and binding are set in onCreateView,
 * before onViewCreated adds listeners and observers. The Bluetooth receiver is registered in
 * onResume and removed in onPause.
 */
package se.selnedor.asthmatuner.view.common

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.c_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.compose.components.AppTheme

import binding.IconTextBinding
import binding.SpirometryFragmentBinding
import app.binding.TextButtonBinding

import app.alrovik.DeviceInfo

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.ConnectedDevice
import se.selnedor.asthmatuner.model.models.NonConnectedDevice
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.view.alritra.AlriTraActivity

abstract class BaseZalsarenFragment : Fragment() {

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: SpirometryFragmentBinding
    private lateinit var viewModel: BaseZalsarenViewModel
    /**
     * Runs on the main looper; onDestroy removes every callback and message posted to it.
     */
    protected val handler = Handler(Looper.getMainLooper())
    /**
     * Set by showTestResult or the resting state, cleared by resetToTestStart or a false resting
     * value.
     */
    protected var showingTestResult = false
    /**
     * A second guard on top of the consumed event, so the popup opens at most once for each
     * fragment instance.
     */
    private var lowBatteryShown: Boolean = false

    /**
     * Reports a disabled adapter to the view model and returns false; the shown callers ignore the
     * return value.
     */
    private fun checkBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            viewModel.bluetoothTurnedOff()
            return false
        }
        return true
    }

    // Checks the location settings; when ask is set, a resolvable failure prompts the user to enable them.
    private fun requestLocationSettings(ask: Boolean) {
        // A default request, used only to build the settings query.
        val locationRequest = LocationRequest.create()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Both listeners run asynchronously once the check completes; success hides the continue
        // prompt and failure shows it.
        task.addOnSuccessListener { onLocationResult(it) }
        task.addOnFailureListener { onLocationSettingsFailed(ask, it) }

        builder.build()
    }

    private fun onLocationResult(response: LocationSettingsResponse) {
        viewBinding.showContinueFlag = false
    }

    private fun onLocationSettingsFailed(ask: Boolean, exception: Exception) {
        viewBinding.showContinueFlag = true
        // Only button-driven checks (ask = true) open the system dialog, with request code 1; the
        // automatic check during LOADING/SEARCHING just sets the flag. If sending the intent
        // fails, the flag stays true.
        if (exception is ResolvableApiException && ask) {
            try {
                exception.startResolutionForResult(requireActivity(), 1)
            } catch (e: IntentSender.SendIntentException) {
            }
        }
    }

    private fun handleSpirometerResource(resource: SpirometerResource<ConnectedDevice>) {
        // While a result or resting state is on screen, connection updates are dropped instead of
        // queued.
        if (!showingTestResult) {
            viewBinding.result = resource
            // Hiding the serial lets handleNonConnectedDevice offer a discovered device again.
            viewBinding.headerBlock.serialNumberVisible = false

            // ERROR_TEST_STOPPED keeps the test view up so the stopped test stays visible; every
            // other status hides it.
            if (resource.status != SpirometerResource.Status.ERROR_TEST_STOPPED) {
                hideTest()
            }

            when (resource.status) {
                SpirometerResource.Status.SUCCESS -> {
                    viewModel.stopDiscovery()
                }
                SpirometerResource.Status.LOADING,
                SpirometerResource.Status.SEARCHING -> {
                    // A passive check: a missing setting shows the continue prompt without a
                    // system dialog.
                    requestLocationSettings(false)
                }
                SpirometerResource.Status.ERROR_DEVICE_DISCONNECTED -> {
                    // If the disconnect came from Bluetooth being off, this passes that on to the
                    // view model.
                    checkBluetoothEnabled()
                }
                SpirometerResource.Status.ERROR_BLE_NOT_SUPPORTED -> {
                    Toast.makeText(context, getString(R.string.ble_inte_stottas), Toast.LENGTH_SHORT).show()
                }
                SpirometerResource.Status.ERROR_NO_CONNECTED_DEVICE -> {
                    // Reconnects at once instead of waiting for the user.
                    viewModel.connect()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The event content is not consumed, so every emission that reaches the observer resets the
     * view again.
     */
    private fun onShowPerformTestEvent(event: Event<*>) {
        resetToTestStart()
        showInitAnimation()
    }

    /**
     * true blanks the result and shows loading; false re-enables connection handling but does not
     * restore the old result.
     */
    private fun applyRestingState(resting: Boolean) {
        showingTestResult = resting
        viewBinding.loading = resting
        if (showingTestResult) {
            viewBinding.result = null
        }
    }

    // A discovered device is only offered while no device is connected or connecting.
    private fun handleNonConnectedDevice(state: NonConnectedDevice) {
        // For example, a SUCCESS status gives connecting = true and nothing is offered; a null
        // connection value makes both checks false.
        val connecting = (viewModel.deviceConnection.value?.status == SpirometerResource.Status.SUCCESS) ||
                (viewModel.deviceConnection.value?.status == SpirometerResource.Status.LOADING)

        // The first device offered stays until handleSpirometerResource hides the serial again.
        if (!viewBinding.headerBlock.serialNumberVisible && !connecting) {
            showConnectedDevice(state.deviceInfo)
        }
    }

    private fun handleLowBatteryEvent(event: Event<Unit>) {
        // getContentIfNotHandled consumes the event, so a redelivered value returns null and is
        // skipped.
        if (event.getContentIfNotHandled() != null && !lowBatteryShown) {
            lowBatteryShown = true
            showLowBatteryPopup()
        }
    }

    /**
     * The base group runs first and calls initializeChild, so the subclass sets itself up before
     * any listeners are attached.
     */
    private fun setupClickListeners() {
        setupBaseClickListeners()
        setupStatusBlockClickListeners()
        setupFooterBlockClickListeners()
        setupHeaderBlockClickListeners()
        setupResultBlockClickListeners()
        setupDetailBlockClickListeners()
    }

    /**
     * Several buttons share one action: eight handlers call continueToNextStep, three call
     * startTest and two call connect.
     */
    private fun setupBaseClickListeners() {
        initializeChild()
        viewBinding.baseBlock.skipButton.setOnClickListener { onSkipClicked(it) }
        viewBinding.baseBlock.locationButton.setOnClickListener { onLocationButtonClicked(it) }
        viewBinding.timelineBlock.retryLocationButton.setOnClickListener { onLocationRetryClicked(it) }
        viewBinding.baseBlock.searchButton.setOnClickListener { onSearchSpirometerClicked(it) }
        viewBinding.chartBlock.startTestButton.setOnClickListener { onStartTestClicked(it) }
        viewBinding.chartBlock.continueButton.setOnClickListener { onContinueClicked(it) }
        viewBinding.timelineBlock.nextStepButton.setOnClickListener { onNextStepClicked(it) }
    }

    private fun setupStatusBlockClickListeners() {
        viewBinding.statusBlock.connectButton.setOnClickListener { onConnectClicked(it) }
        viewBinding.statusBlock.alriTraButton.setOnClickListener { onAlriTraClicked(it) }
        viewBinding.statusBlock.advanceButton.setOnClickListener { onAdvanceClicked(it) }
    }

    private fun setupFooterBlockClickListeners() {
        viewBinding.footerBlock.reconnectButton.setOnClickListener { onReconnectClicked(it) }
        viewBinding.footerBlock.finishButton.setOnClickListener { onFinishClicked(it) }
    }

    private fun setupHeaderBlockClickListeners() {
        viewBinding.headerBlock.openConnectScreenButton.setOnClickListener { onOpenConnectScreenClicked(it) }
        viewBinding.headerBlock.proceedButton.setOnClickListener { onProceedClicked(it) }
    }

    private fun setupResultBlockClickListeners() {
        viewBinding.resultsBlock.restartButton.setOnClickListener { onRestartTestClicked(it) }
        viewBinding.resultsBlock.proceedButton.setOnClickListener { onProceedAfterResultClicked(it) }
    }

    private fun setupDetailBlockClickListeners() {
        viewBinding.detailBlock.startRetestButton.setOnClickListener { onStartRetestClicked(it) }
        viewBinding.detailBlock.continueAfterRetestButton.setOnClickListener { onContinueAfterRetestClicked(it) }
    }

    /**
     * Unlike the automatic check, this may open the system prompt to turn location on.
     */
    private fun onLocationButtonClicked(view: View) {
        requestLocationSettings(true)
    }

    private fun onLocationRetryClicked(view: View) {
        requestLocationSettings(true)
    }

    /**
     * The view model is told about the tap before the popup opens.
     */
    private fun onSearchSpirometerClicked(view: View) {
        showSearchingSpirometerPopup()
    }

    private fun onStartTestClicked(view: View) {
        viewModel.startTest()
    }

    private fun onContinueClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onNextStepClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onConnectClicked(view: View) {
        viewModel.connect()
    }

    private fun onAlriTraClicked(view: View) {
        // The status block and the header block both open this same activity.
        startActivity(Intent(activity, AlriTraActivity::class.java))
    }

    private fun onAdvanceClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onReconnectClicked(view: View) {
        viewModel.connect()
    }

    private fun onFinishClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onOpenConnectScreenClicked(view: View) {
        startActivity(Intent(activity, AlriTraActivity::class.java))
    }

    private fun onProceedClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onRestartTestClicked(view: View) {
        viewModel.startTest()
    }

    private fun onProceedAfterResultClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onStartRetestClicked(view: View) {
        viewModel.startTest()
    }

    private fun onContinueAfterRetestClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun onSkipClicked(view: View) {
        viewModel.continueToNextStep()
    }

    private fun showLowBatteryPopup() {
        // Inflated without a parent; the dialog utility receives the root view and returns the
        // dialog that closeButton dismisses.
        val warningBinding = DataBindingUtil.inflate<TextButtonBinding>(
                layoutInflater,
                R.layout.spirometer_low_battery_popup,
                null  /* root */,
                false  /* attachToRoot */)
        val dialog = CareInstructionDialogUtils.showDialog(warningBinding.root)
        warningBinding.closeButton.setOnClickListener { dismissLowBatteryPopup(dialog, it) }
    }

    private fun dismissLowBatteryPopup(dialog: c_2, view: View) {
        dialog.dismiss()
    }

    private fun showSearchingSpirometerPopup() {
        viewModel.searchingForSpirometerPopupClicked()
        // The popup closes only when the icon is tapped.
        val warningBinding = DataBindingUtil.inflate<IconTextBinding>(
                layoutInflater,
                R.layout.spirometer_searching_popup,
                null  /* root */,
                false  /* attachToRoot */)
        val dialog = CareInstructionDialogUtils.showDialog(warningBinding.root)
        warningBinding.iconView.setOnClickListener { dismissSearchingPopup(dialog, it) }
    }

    private fun dismissSearchingPopup(dialog: c_2, view: View) {
        dialog.dismiss()
    }

    /**
     * Unlike hideTest, this sets failed to true and shows the subclass test view instead of hiding
     * it.
     */
    private fun resetToTestStart() {
        viewBinding.result = null
        showingTestResult = false
        viewBinding.resultsBlock.visible = false
        viewBinding.detailBlock.visible = false
        viewBinding.failed = true
        showChildTestView()
    }

    private fun showConnectedDevice(device: DeviceInfo) {
        viewBinding.result = null
        viewBinding.headerBlock.serialNumberVisible = true
        // The text is a single space followed by the serial number.
        viewBinding.headerBlock.serialText.text = String.format(" " + device.serialNumber)
        // The listener is rebound on each call, so a tap selects the device shown most recently,
        // wrapped as a NonConnectedDevice.
        viewBinding.headerBlock.deviceSelectButton.setOnClickListener { onDeviceSelected(device, it) }
    }

    private fun onDeviceSelected(device: DeviceInfo, view: View) {
        viewModel.selectDevice(NonConnectedDevice(device))
    }

    /**
     * Called once, in onCreateView, before the binding is inflated.
     */
    abstract fun getViewModel(): BaseZalsarenViewModel

    abstract fun initializeChild()

    abstract fun hideChildTestView()

    abstract fun showChildTestView()

    abstract fun showInitAnimation()

    /**
     * Receives the binding after its variables and lifecycle owner are set, and before
     * onViewCreated runs.
     */
    abstract fun provideViewBinding(viewBinding: SpirometryFragmentBinding)

    /**
     * Clears failed and hides the results, detail and subclass test views; it runs for every
     * connection status except ERROR_TEST_STOPPED.
     */
    protected fun hideTest() {
        viewBinding.resultsBlock.visible = false
        viewBinding.failed = false
        viewBinding.detailBlock.visible = false
        hideChildTestView()
    }

    /**
     * Only sets the flag; once it is set, connection updates leave the result on screen.
     */
    protected fun showTestResult() {
        showingTestResult = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewModel = getViewModel()
        viewBinding = DataBindingUtil.inflate<SpirometryFragmentBinding>(
                inflater, R.layout.fragment_base_zalsaren, container, false
        )
        // The lifecycle owner set below lets layout expressions that read LiveData from the view
        // model update themselves.
        viewBinding.zalsarenConfig = viewModel.config
        viewBinding.viewState = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        provideViewBinding(viewBinding)
        return viewBinding.root
    }

    override fun onDestroy() {
        // A null token removes all pending callbacks and messages.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so the receiver is live only while the fragment is
        // resumed.
        context?.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
        context?.registerReceiver(broadcastReceiver, filter)
        // Tries to connect on every resume, including when returning from the location prompt or
        // the AlriTra activity.
        viewModel.connect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Starts from a hidden test view before the first LiveData value arrives.
        hideTest()

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and get the latest value again on recreation.
        viewModel.deviceConnection.observe(viewLifecycleOwner) { handleSpirometerResource(it) }

        viewModel.showPerformTestView.observe(viewLifecycleOwner) { onShowPerformTestEvent(it as Event<*>) }

        viewModel.resting.observe(viewLifecycleOwner) { applyRestingState(it as Boolean) }

        viewModel.deviceDiscovery.observe(viewLifecycleOwner) { handleNonConnectedDevice(it) }

        viewModel.showLowBattery.observe(viewLifecycleOwner) { handleLowBatteryEvent(it) }

        // The Compose host shows FindSpirometer, backed by the same view model as the data-bound
        // views.
        viewBinding.composeHost.setContent {
            AppTheme {
                FindSpirometer(viewModel = viewModel)
            }
        }
    }

    /**
     * On every adapter state change it reads the current enabled state instead of the intent
     * extras, so only a disabled adapter reaches the view model.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                if (action == android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED) {
                    checkBluetoothEnabled()
                }
            }
        }
    }

}
