/*
 * An abstract base activity that keeps the screen on, closes itself when its view model's finish
 * flow emits, and starts the spirometer foreground service once the view model reports a
 * successful device connection. From onStart to onStop it stays bound to that service, and it
 * keeps the binder from the connection callback so that onDestroy can tell it to stop measuring.
 * onPause asks the view model to stop the test. Subclasses supply the view model, and when it is
 * null none of these view model hooks run.
 */
package se.selnedor.asthmatuner.view.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.ConnectedDevice
import se.selnedor.asthmatuner.network.SpirometerResource

abstract class SpirometerActivity : BaseToolbarActivity() {

    private var spirometerService: SpirometerService? = null
    private var binder: SpirometerService.LocalBinder? = null

    abstract val viewModel: BaseZalsarenViewModel?
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on the next start, so this collector never calls finish while the
            // activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.finish?.collect {
                    finish()
                }
            }
        }

        viewModel?.deviceConnection?.observe(this) {
            onDeviceConnectionResult(it)
        }
    }

    private fun onDeviceConnectionResult(result: SpirometerResource<ConnectedDevice>) {
        if(result.status == SpirometerResource.Status.SUCCESS){
            startSpirometerService()
            // This drops every observer this activity put on the LiveData. A later SUCCESS
            // therefore cannot start the service a second time through this path.
            viewModel?.deviceConnection?.removeObservers(this)
        }
    }

    private fun startSpirometerService() {
        // ContextCompat uses startForegroundService on Android versions that require it and plain
        // startService on older ones.
        ContextCompat.startForegroundService(this, Intent(this, SpirometerService::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binder is only set once onServiceConnected has run, so this call is skipped if the
        // service never connected.
        binder?.stopMeasuring()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.stopTest()
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not already running, so the bind does not
        // depend on startSpirometerService having run first.
        Intent(this, SpirometerService::class.java).also { intent ->
            bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the bindService call in onStart.
        unbindService(connection)
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast expects the in-process SpirometerService to return its LocalBinder.
            binder = service as SpirometerService.LocalBinder
            spirometerService = binder!!.getService()
        }

        // On disconnect, binder and spirometerService keep their last values.
        override fun onServiceDisconnected(arg0: ComponentName) {}
    }
}
