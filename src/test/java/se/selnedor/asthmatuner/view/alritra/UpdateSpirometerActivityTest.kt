/*
 * Takes a spirometer with old software from discovery, through the dashboard's update dialog and
 * the update screen, to a finished firmware flash, all inside Robolectric. The session builds the
 * device from fixed identity and version values. The repository discovers and selects it and
 * settles its update check before the dashboard is built. Then the dialog's button opens the
 * update screen with the intent the session reports. Robolectric starts no services on its own, so
 * the test gathers the started service intents, checks that both services were started, and runs
 * the firmware service by hand until the screen's loading status is SUCCESS.
 * AndroidWorkingDirectory replaces the archive stream's filename check, so the bundled image's
 * entries resolve against "/" rather than the test JVM's folder.
 */
package se.selnedor.asthmatuner.view.alritra

import android.content.Intent
import android.view.View
import java.io.File
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.alrovik.FirmwareUpdateService
import app.binding.TitleButtonBinding
import app.binding.UnderlineButtonBinding
import app.binding.ZalsarenFragmentBinding
import medications.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import spirometer.SpirometerStandIn

/**
 * A2 from the dashboard: a spirometer on software 3.2 brings the update popup; the update screen
 * connects it, starts the update service and flashes the bundled image through the served DFU library.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class, shadows = [AndroidWorkingDirectory::class], instrumentedPackages = ["no.nordicsemi.android.dfu.internal"])
class UpdateSpirometerActivityTest {
    /**
     * Each test instance gets its own session. The factory builds the device from whatever
     * SpiroSession passes it, reporting software 3.2 along with its serial and the other fixed
     * values.
     */
    private val session = SpiroSession(ApplicationProvider.getApplicationContext()) { SpirometerStandIn(it, "SM-005-123456", "3.2", "S2", "1.0", 80, 10) }

    /**
     * Closing the session after every test keeps one test's device and connection state out of the
     * next test in the same JVM.
     */
    @After
    fun stop() = session.close()

    /**
     * A lazy pre-order walk: the view itself, then each child's subtree in child order. A view
     * that is not a ViewGroup yields only itself.
     */
    private fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    /**
     * Looks through shown dialogs newest first, walks each one's decor view, and returns the first
     * binding whose runtime type is T. The reified T makes the cast a real type check. Returns
     * null when no shown dialog holds such a binding.
     */
    private inline fun <reified T : ViewDataBinding> dialogBinding(): T? = ShadowDialog.getShownDialogs().asReversed().asSequence()
        .flatMap { it.window!!.decorView.views() }.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }.firstOrNull()

    @Test
    fun anOldSpirometersUpdateIsOfferedOnTheDashboardAndFlashedOverDfu() {
        // The repository comes from Koin's global context, which AsthmatunerApplication has
        // started by the time the test body runs.
        val spirometer = GlobalContext.get().get<OldSpirometerRepository>()
        spirometer.oldStartDiscovery()
        // Selection waits for a device to be reported by nonConnectedDevice, so the update check
        // below has a device to ask about.
        spirometer.selectDevice(spirometer.nonConnectedDevice.until { true })
        // The update check is settled before the dashboard is built, so the dashboard starts with
        // the answer already known.
        spirometer.needToUpdateSpirometer().until { true }
        bindUpdateService()
        // setup() drives the activity through create, start and resume.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The title-and-button dialog appears only after the dashboard has handled the update
        // check, so the test settles until it is shown.
        settle { dialogBinding<TitleButtonBinding>() != null }
        // The test expects this button to open the update screen, whose intent the session then
        // reports.
        dialogBinding<TitleButtonBinding>()!!.actionButton.performClick()

        // The update screen is built from the intent that session.opened gives for
        // UpdateSpirometerActivity. The `!!` fails the test when nothing opened it.
        val activity = Robolectric.buildActivity(UpdateSpirometerActivity::class.java, session.opened(UpdateSpirometerActivity::class.java)!!).setup().get()
        // The update screen first shows a dialog, and its OK lets the connection and update go
        // ahead.
        dialogBinding<UnderlineButtonBinding>()!!.okButton.performClick()
        // The screen's binding is found from its root view by id. Its zalsarenLoading field is
        // what the last assertion reads.
        val screen = DataBindingUtil.findBinding<ZalsarenFragmentBinding>(activity.findViewById<View>(R.id.id_7f0a0245))!!
        // The update service keeps the app alive; the DFU library's service flashes (Robolectric runs neither itself).
        val started = mutableListOf<Intent>()
        // Each turn drains every service intent started so far into started; generateSequence
        // stops at the first null. So an intent read on an earlier turn is kept, not lost.
        // Example: if one turn yields the UpdateService intent and a later turn the
        // FirmwareUpdateService one, started holds both when the settle ends.
        settle { generateSequence { shadowOf(session.app).nextStartedService }.toCollection(started).any { it.component!!.className == FirmwareUpdateService::class.java.name } }
        // The update service must also have been started, not only the firmware service.
        assertTrue(started.any { it.component!!.className == UpdateService::class.java.name })
        // single() fails if the firmware service was started more than once. startCommand(0, 1)
        // runs its start with no flags and start id 1, which performs the flash in this thread.
        Robolectric.buildService(FirmwareUpdateService::class.java, started.single { it.component!!.className == FirmwareUpdateService::class.java.name }).create().startCommand(0, 1)
        // The flash reports through the screen's loading status, which reaches SUCCESS only after
        // the firmware service has finished.
        settle { screen.zalsarenLoading == OldResource.Status.SUCCESS }
        assertEquals(OldResource.Status.SUCCESS, screen.zalsarenLoading)
    }
}

/**
 * The DFU library reads a zip entry's name as the path it resolves to, less the leading "/": an
 * Android app runs in "/", the test JVM in the project's folder. This resolves it from "/".
 */
@Implements(className = "no.nordicsemi.android.dfu.internal.ArchiveInputStream", isInAndroidSdk = false)
class AndroidWorkingDirectory {
    /**
     * Builds a File under "/", canonicalises it, which folds "." and ".." parts, and drops the
     * leading slash so the result is relative again. Example: "images/app.bin" becomes
     * "/images/app.bin" and then "images/app.bin"; "a/../b.bin" becomes "b.bin". intendedDir plays
     * no part in the result.
     */
    @Implementation
    fun validateFilename(filename: String, intendedDir: String): String = File("/", filename).canonicalPath.substring(1)
}
