/*
 * Drives the spirometer pairing screen in Robolectric through a SpiroSession. pairing sets the
 * Bluetooth adapter on or off and opens AppScreen.CONNECT_SPIROMETER. Each test then polls the
 * screen's texts through waitLaidOut, which lays the view tree out by hand before every check.
 * With Bluetooth on, the test taps the button beside the text ending in 123456 and waits for the
 * SpirometerRepository held by Koin to report CONNECTED. With it off, the test waits for the
 * permission prompt's text.
 */
package alritra

import android.bluetooth.BluetoothManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import medications.open
import medications.restoreRecomposers
import medications.tapButtonBeside
import medications.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.common.AppScreen

/** A1 through the compose pairing (ComposeActivity's CONNECT_SPIROMETER): it lists the spirometer found and connects the one tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AlriTraScreenTest {
    /**
     * Built lazily on first use and closed in stop, so each test instance gets its own session.
     */
    private val session by lazy { SpiroSession(ApplicationProvider.getApplicationContext()) }

    @After
    fun stop() {
        restoreRecomposers()
        session.close()
    }

    private fun pairing(bluetoothOn: Boolean) = session.run {
        // With the choreographer paused no frame runs on its own, which is why the tests lay the
        // screen out themselves.
        ShadowChoreographer.setPaused(true)
        // Set before the screen opens, so the screen sees this adapter state from its start.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(bluetoothOn)
        open(AppScreen.CONNECT_SPIROMETER)
    }

    /** Waits for [done], laying the screen out first each time: Robolectric draws no frame, and a lazy list composes its rows as it is measured. */
    private fun AppCompatActivity.waitLaidOut(done: (List<String>) -> Boolean) = waitFor { window.decorView.layOut(); done(it) }

    /**
     * A Compose root is measured and laid out in place, and the walk stops there. Any other
     * ViewGroup passes the call on to each child, and plain views do nothing.
     */
    private fun View.layOut() {
        (this as? ViewRootForTest)?.measureAndLayoutForTest() ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { g.getChildAt(it).layOut() } }
    }

    @Test
    fun listsTheFoundSpirometerAndConnectsTheOneTapped() {
        val screen = pairing(bluetoothOn = true)
        val texts = screen.waitLaidOut { texts -> texts.any { it.endsWith("123456") } }
        val serial = texts.firstOrNull { it.endsWith("123456") } ?: throw AssertionError("no spirometer listed in $texts")
        screen.tapButtonBeside(serial)
        // The connection is checked on the repository Koin holds, not on anything the screen
        // shows.
        val repository = GlobalContext.get().get<SpirometerRepository>()
        screen.waitLaidOut { repository.spirometerStatus().value == SpirometerStatus.CONNECTED }
        assertEquals(SpirometerStatus.CONNECTED, repository.spirometerStatus().value)
    }

    @Test
    fun withBluetoothOffItAsksForItInsteadOfListing() {
        val screen = pairing(bluetoothOn = false)
        val asks = session.app.getString(R.string.your_tuner_needs_permission_text)
        // Looks for the permission text among the screen's texts rather than for any listed
        // spirometer.
        assertTrue("the pairing should ask for Bluetooth", asks in screen.waitLaidOut { asks in it })
    }
}
