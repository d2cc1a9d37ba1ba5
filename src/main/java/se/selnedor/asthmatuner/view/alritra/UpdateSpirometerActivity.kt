/*
 * Runs a spirometer software update screen. On create it shows a confirmation dialog, and its OK
 * button asks the view model to connect. Connection states observed from the view model drive the
 * layout, and the first SUCCESS starts UpdateService in the foreground. Progress events then move
 * the arc and percentage until UpdateComplete; after that, connection updates are ignored. A
 * location settings check shows or hides a retry control, and onDestroy stops the service only if
 * this activity started it.
 */
package se.selnedor.asthmatuner.view.alritra

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import app.binding.ZalsarenFragmentBinding
import app.binding.UnderlineButtonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.models.UpdateProgress
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.FindSpirometer
import app.alrovik.ZalsarenTest2.SoftwareUpdateState
import app.compose.components.AppTheme
import viewmodel.UpdateSpirometerViewModel

class UpdateSpirometerActivity : BaseToolbarActivity() {

    private lateinit var binding: ZalsarenFragmentBinding
    private val viewModel: UpdateSpirometerViewModel by viewModel()
    /**
     * Set by an UpdateComplete progress event and cleared when the service starts; while true,
     * updateStatus returns at once so later connection states cannot replace the success screen.
     */
    private var updateComplete = false
    /**
     * Set only in startUpdateService. It keeps repeated SUCCESS states from starting the service
     * again and tells onDestroy whether there is a service to stop.
     */
    private var serviceStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is visible, for the length of the update.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_spirometer)
        binding.lifecycleOwner = this

        binding.mZalsarenViewModel = ZalsarenConfig(false, false, false, false)

        setActionBarTitle(getString(R.string.label_update_spirometer))

        backButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vector_arrow))

        binding.softwareVersion.text = String.format(getString(R.string.version_name_format) + " 3.3")

        // The screen starts in the loading state before any connection status arrives.
        binding.zalsarenLoading = OldResource.Status.LOADING

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.connectButton.setOnClickListener { onConnectClicked(it) }

        viewModel.deviceConnection.observe(this) { updateStatus(it) }

        viewModel.eventUpdateProgress.observe(this) { onProgressEvent(it) }
        viewModel.eventMessage.observe(this) { showMessage(it) }
        // Both observers write the same prefixed text to installingMessage, so each message is set
        // twice with the same result.
        viewModel.eventMessage.observe(this) { showLastMessage(it) }
        binding.composeView.setContent {
            AppTheme {
                FindSpirometer(viewModel)
            }
        }

        // With false, a failed check only reveals resolveConnection and does not prompt the user.
        requestLocationSettings(false)

        binding.resolveConnection.setOnClickListener { onRetryClicked(it) }

        // The dialog's OK button makes the first connect call; connectButton can also trigger one.
        showConfirmDialog()
    }

    override fun onDestroy() {

        super.onDestroy()
        if (serviceStarted)
            stopService(Intent(this, UpdateService::class.java))

    }

    /**
     * Checks device location settings against a default LocationRequest. Success hides the retry
     * control. On failure with requestLocationOn true, a resolvable exception launches the system
     * resolution with request code 1, and a SendIntentException is dropped; a non-resolvable
     * failure then changes nothing. With false, any failure shows the retry control.
     */
    private fun requestLocationSettings(requestLocationOn: Boolean) {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create())

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            binding.resolveConnection.visibility = View.GONE
        }
        task.addOnFailureListener { exception ->
            if (requestLocationOn) {
                if (exception is ResolvableApiException) {
                    try {
                        exception.startResolutionForResult(this, 1)
                    } catch (sendException: IntentSender.SendIntentException) {
                    }
                }
            } else binding.resolveConnection.visibility = View.VISIBLE
        }
        builder.build()
    }

    private fun onCloseClicked(view : View) {
        // Dismiss the update notification before leaving
        NotificationManagerCompat.from(applicationContext).cancel(9287)
        finish()
    }

    private fun onConnectClicked(view : View) {
        viewModel.connect()
    }

    private fun onRetryClicked(view : View) {
        // The retry control asks the system to turn location on, not merely to recheck.
        requestLocationSettings(true)
    }

    /**
     * ContextCompat uses startForegroundService on API 26 and later and plain startService before
     * that.
     */
    private fun startUpdateService() {

        updateComplete = false
        serviceStarted = true
        binding.enableSpirometer = true
        val intent = Intent(this, UpdateService::class.java)
        ContextCompat.startForegroundService(this, intent)
    }

    private fun updateStatus(resource: SpirometerResource<*>) {

        if (updateComplete)
            return

        // The status view is hidden for every state; only LOADING shows it again.
        binding.status.visibility = View.INVISIBLE
        binding.deviceConnection = resource
        when (resource.status) {
            SpirometerResource.Status.LOADING -> {
                binding.zalsarenLoading = OldResource.Status.LOADING
                binding.updatingMessage.text = getString(R.string.label_locate_spirometer_message)
                binding.percentage.text = ""
                binding.status.visibility = View.VISIBLE
            }

            SpirometerResource.Status.SUCCESS -> {
                // Runs on every SUCCESS state, but the service starts only once per activity
                // instance.
                viewModel.onSpirometerConnected(this)
                if (!serviceStarted) {
                    startUpdateService()
                }
            }

            // These statuses leave zalsarenLoading as it was, so they never switch the screen to
            // the error state.
            SpirometerResource.Status.ERROR_BLUETOOTH_IS_OFF,
            SpirometerResource.Status.ERROR_PERMISSION_REQUIRED,
            SpirometerResource.Status.ERROR_NO_STORED_DEVICE -> {
            }

            else -> binding.zalsarenLoading = OldResource.Status.ERROR
        }
    }

    private fun onProgressEvent(event: Event<UpdateProgress>) {

        // A null result means the event was already consumed, and it is then skipped.
        val progress = event.getContentIfNotHandled()
        if (progress != null) {
            when (progress.status) {
                SoftwareUpdateState.UpdateInProgress -> {
                    binding.zalsarenLoading = OldResource.Status.LOADING
                    binding.percentage.text =
                        String.format(getString(R.string.label_update_progress), progress.progress.toInt().toString())
                    // The arc sweep scales the percentage to degrees: a progress of 25.0 gives 360
                    // * 0.25 = 90.
                    binding.softwareProgress.setArc(360 * (progress.progress / 100))
                    binding.updatingMessage.text = getString(R.string.title_software_update_in_progress)
                }

                SoftwareUpdateState.UpdateComplete -> {
                    // Later connection changes, such as the device dropping off after the update,
                    // are ignored from here on.
                    updateComplete = true
                    binding.zalsarenLoading = OldResource.Status.SUCCESS
                }

                else -> binding.zalsarenLoading = OldResource.Status.ERROR
            }
        }
    }

    private fun showLastMessage(s: String) {

        // String.format here has no arguments, so the resource text is used as written, followed
        // by a space and the message.
        binding.installingMessage.text = String.format(getString(R.string.label_last_status_update)) + " " + s
    }

    private fun showMessage(s: String) {

        binding.installingMessage.text = String.format(getString(R.string.label_last_status_update)) + " " + s
    }

    private fun showConfirmDialog() {
        val confirmClearDataBinding = DataBindingUtil.inflate<UnderlineButtonBinding>(
            layoutInflater,
            R.layout.update_info_popup,
            null,
            false
        )

        val dialog = CareInstructionDialogUtils.showDialog(
            confirmClearDataBinding.root
        )

        // The dialog cannot be dismissed by back or outside taps, so the user must pick OK or
        // cancel.
        dialog.setCancelable(false)

        confirmClearDataBinding.okButton.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before connecting, so status updates appear on the screen.
            viewModel.connect()
        }
        confirmClearDataBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
            // Cancel closes the activity without ever connecting or starting the service.
            finish()
        }
    }
}
