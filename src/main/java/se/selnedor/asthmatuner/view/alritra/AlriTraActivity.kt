/*
 * Shows the screen for finding and pairing a spirometer: a Compose section runs FindSpirometer on
 * the shared view model, and a ListView lists the devices found by discovery. onCreate checks
 * location settings without prompting; if they fall short, titleText is shown, and tapping it asks
 * the system to fix them. The discovery observer adds each new DeviceInfo to foundDevices, the
 * same list the adapter reads. The connection observer redraws the rows and, after a connect
 * started from a row succeeds, closes the screen with RESULT_OK. onResume restarts discovery each
 * time the screen comes back.
 */
package se.selnedor.asthmatuner.view.alritra

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.SpirometerResourceBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.NonConnectedDevice
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.FindSpirometer
import app.alrovik.DeviceInfo
import app.compose.components.AppTheme
import viewmodel.CopdTreatmentCheckViewModel

class AlriTraActivity : BaseToolbarActivity() {
    private val viewModel: CopdTreatmentCheckViewModel by viewModel()

    private lateinit var binding: SpirometerResourceBinding

    private var immediateReturn = false
    /**
     * Set to true only when a row's connect button is tapped, so a SUCCESS status that arrives
     * before any tap does not close the screen.
     */
    private var finishOnSuccess = false

    /**
     * The same list object is handed to DeviceAdapter, so the adapter sees every item added here
     * once notifyDataSetChanged is called.
     */
    private lateinit var foundDevices: MutableList<DeviceInfo>
    private var adapter: DeviceAdapter? = null

    /**
     * Checks whether the location settings meet a default LocationRequest. On success titleText is
     * hidden. On failure it either starts the system resolution dialog (when requestLocationOn is
     * true) or shows titleText as a tappable prompt (when false).
     */
    private fun requestLocationSettings(requestLocationOn: Boolean) {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create())

        val result = LocationServices.getSettingsClient(this).checkLocationSettings(
            builder.build()
        )

        // Both listeners run later, when the asynchronous settings check completes, not during
        // this call.
        result.addOnSuccessListener { hideLoading() }

        result.addOnFailureListener {
            if (requestLocationOn) {
                // Only a resolvable failure can show the system dialog; any other failure does
                // nothing on the prompting path.
                if (it is ResolvableApiException) {
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        it.startResolutionForResult(this, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            } else {
                // Showing titleText lets the user tap it, and that tap calls this method again
                // with true.
                binding.titleText.visibility = View.VISIBLE
            }
        }

        builder.build()
    }

    /**
     * Runs both when the settings check succeeds and whenever a discovery result arrives.
     */
    private fun hideLoading() {
        binding.titleText.visibility = View.GONE
    }

    private fun setupDeviceList() {
        val devicesList = findViewById<ListView>(R.id.devices)
        val adapter = DeviceAdapter(foundDevices)
        devicesList.adapter = adapter
        this.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_spirometer)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        setActionBarTitle(getString(R.string.const_connect_spirometer))

        binding.composeView.setContent {
            AppTheme {
                FindSpirometer(viewModel)
            }
        }

        // Don't ask to turn location on when the screen opens. The user may press the link.
        requestLocationSettings(false)

        binding.titleText.setOnClickListener {
            requestLocationSettings(true)
        }

        // This must run before setupDeviceList, because the adapter captures this list; reading
        // the lateinit field earlier would throw UninitializedPropertyAccessException.
        foundDevices = mutableListOf()

        setupDeviceList()

        // The rows are redrawn first because getView reads the current connection value to choose
        // which button each row shows.
        viewModel.deviceConnection.observe(this) { state ->
            adapter?.notifyDataSetChanged()

            binding.spirometerResource = state

            // Device connection failure
            if (state.status == SpirometerResource.Status.ERROR_DEVICE_CONNECTION_FAILED) {
                val toast = Toast.makeText(
                    this,
                    getString(R.string.error_spirometer),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            } else if (state.status == SpirometerResource.Status.SUCCESS) {
                // The Intent carries no extras; the caller learns of success only from RESULT_OK.
                if (finishOnSuccess) {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
        }

        // Each emission carries one device. contains relies on DeviceInfo equality, so a device
        // reported again is not listed twice.
        viewModel.deviceDiscovery.observe(this) { state ->
            hideLoading()

            val deviceInfo = state.deviceInfo

            if (!foundDevices.contains(deviceInfo)) {
                foundDevices.add(deviceInfo)

                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Defaults to false when the launching intent has no extras.
        immediateReturn = intent.extras?.getBoolean("IMMEDIATE_RETURN") ?: false

        viewModel.startDiscovery()
    }

    /**
     * Row ids are simply positions, so an id does not stay with a device if the list order
     * changes.
     */
    private inner class DeviceAdapter(private val devices: List<DeviceInfo>) : BaseAdapter() {
        override fun getCount(): Int {
            return devices.size
        }

        override fun getItem(position: Int): DeviceInfo {
            return devices[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Rows are recycled, so every row first resets to "connect visible, others gone". It then
         * compares the row's serial with the connected device's serial. For a match, LOADING shows
         * the progress bar and SUCCESS shows the disconnect button. Any other status keeps the
         * connect button, and no new listener is set on it.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var deviceView = view

            if (deviceView == null) {
                deviceView = layoutInflater.inflate(R.layout.item_spirometer_list, parent, false)
            }

            val deviceInfo = getItem(position)

            // For example, a device_pre_name of "Device" and serial "123" give "Device 123".
            val deviceName = getString(R.string.device_pre_name) + " " + deviceInfo.serialNumber
            deviceView!!.findViewById<TextView>(R.id.deviceNameText).text = deviceName

            val deviceConnect = deviceView.findViewById<Button>(R.id.deviceConnect)
            val deviceConnecting = deviceView.findViewById<ProgressBar>(R.id.deviceConnecting)
            val deviceDisconnect = deviceView.findViewById<ImageButton>(R.id.deviceDisconnect)

            deviceConnect.visibility = View.VISIBLE
            deviceConnecting.visibility = View.GONE
            deviceDisconnect.visibility = View.GONE

            if (deviceInfo.serialNumber == viewModel.deviceConnection.value?.data?.deviceInfo?.serialNumber) {
                when (viewModel.deviceConnection.value?.status) {
                    SpirometerResource.Status.LOADING -> {
                        deviceConnecting.visibility = View.VISIBLE
                        deviceConnect.visibility = View.GONE
                    }
                    SpirometerResource.Status.SUCCESS -> {
                        deviceDisconnect.visibility = View.VISIBLE
                        deviceConnect.visibility = View.GONE

                        deviceDisconnect.setOnClickListener {
                            viewModel.disconnectDevice()
                        }
                    }
                    else -> {}
                }
            } else {
                deviceConnect.setText(R.string.pair_new_spirometer)

                deviceConnect.setOnClickListener {
                    // Selecting the device starts the connection through the view model, and the
                    // flag makes the next SUCCESS status finish the screen.
                    viewModel.selectDevice(NonConnectedDevice(deviceInfo))
                    finishOnSuccess = true
                }
            }

            return deviceView
        }
    }
}
