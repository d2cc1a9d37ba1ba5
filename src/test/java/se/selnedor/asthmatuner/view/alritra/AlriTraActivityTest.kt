/*
 * Opens the spirometer pairing the way a patient does: the dashboard starts, its side-menu item is
 * selected, and the screen the dashboard started is then built from the intent it recorded.
 * SpiroSession supplies the logged-in patient, the granted permissions and one device in Bluetooth
 * range. Each test sets the adapter's state and the device in range, then waits on the main looper
 * for what the screen shows. In @After the recomposers are restored and the session is closed.
 */
package se.selnedor.asthmatuner.view.alritra

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import medications.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import spirometer.SpirometerStandIn

/** A1 from the dashboard: its side menu opens the pairing, which tells Bluetooth is off or that no spirometer is found, lists the found spirometers and connects the one tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AlriTraActivityTest {
    /**
     * Read only when session is first used, so a test can change it before that point.
     */
    private var inRange = "SM-005-123456"
    /**
     * Being lazy, the session and its device are created on first use, after the test has set
     * inRange.
     */
    private val session by lazy { SpiroSession(ApplicationProvider.getApplicationContext()) { SpirometerStandIn.install(it, inRange) } }

    @After
    fun stop() {
        // Undoes what recomposeOnLooperFrames changed before the session is shut down.
        restoreRecomposers()
        session.close()
    }

    private fun openPairing(bluetoothOn: Boolean): ActivityController<AlriTraActivity> {
        recomposeOnLooperFrames()
        bindUpdateService()
        // Sets the adapter's enabled state before any screen opens, so the pairing sees it from
        // its first check.
        shadowOf(session.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(bluetoothOn)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selects the spirometer item on the dashboard's menu, which starts the pairing screen.
        dashboard.onNavigationItemSelected(dashboard.findViewById<NavigationView>(R.id.Treatment_title).menu.findItem(R.id.navigation_draw_spirometer))
        // Builds the pairing from the intent the app actually started; !! fails the test if no
        // such screen was opened.
        return Robolectric.buildActivity(AlriTraActivity::class.java, session.opened(AlriTraActivity::class.java)!!).setup()
    }

    @Test
    fun withNoSpirometerInRangeThePairingTellsNoneIsFound() {
        // With only a device that is not a spirometer in range, the scan finds nothing to list.
        inRange = "HR-100-1" // a Bluetooth device that is no spirometer
        val controller = openPairing(bluetoothOn = true)
        waitFor { controller.get().findViewById<TextView>(R.id.noDeviceText).isShown }
        // The activity is taken through its full teardown so that no work it started outlives the
        // test.
        controller.pause().stop().destroy()
    }

    /** The location check failing, the pairing's prompt asks in words to turn location on, and takes the finger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun whenTheLocationCheckFailsThePromptSaysToTurnLocationOn() {
        // touchShown fails unless the location prompt is shown and takes a touch; the fixed screen
        // qualifiers give it a defined size.
        openPairing(bluetoothOn = true).get().touchShown(R.string.spirometer_turn_on_location)
    }

    @Test
    fun theSideMenuOpensThePairingWhichConnectsATappedSpirometer() {
        val controller = openPairing(bluetoothOn = false)
        val adapter = session.app.getSystemService(BluetoothManager::class.java).adapter
        val bluetoothOff = session.app.getString(R.string.find_spirometer_text)
        // Waits until the shown content contains the text that asks for Bluetooth.
        assertTrue(bluetoothOff in controller.get().waitFor { bluetoothOff in it })

        shadowOf(adapter).setEnabled(true)
        // Pause and resume make the screen look again at the now enabled adapter.
        controller.pause().resume()
        val list = controller.get().findViewById<ListView>(R.id.devices)
        // Exactly one spirometer is in range, so the list must settle at one row.
        waitFor { list.adapter.count == 1 }
        val row = list.adapter.getView(0, null, list)
        // The row's name is device_pre_name plus the last part of the device name, so
        // "SM-005-123456" becomes the prefix followed by " 123456".
        assertEquals(session.app.getString(R.string.device_pre_name) + " 123456", row.findViewById<TextView>(R.id.deviceNameText).text)
        row.findViewById<Button>(R.id.deviceConnect).performClick()
        // Connecting ends the pairing, which finishes with RESULT_OK.
        waitFor { controller.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }
}
