package se.selnedor.asthmatuner.view.alritra

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.UnderlineButtonBinding
import app.binding.ZalsarenFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import spirometer.SpirometerStandIn

/** A2: confirming the update connects the stored spirometer, starts the update service and shows the update's progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class UpdateSpirometerActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext()) { SpirometerStandIn(it, "SM-005-123456", "3.2", "S1", "1.0", 80, 10) }

    @After
    fun stop() = session.close()

    @Test
    fun confirmingConnectsTheSpirometerAndStartsTheUpdate() {
        val spirometer = GlobalContext.get().get<OldSpirometerRepository>()
        spirometer.oldStartDiscovery()
        spirometer.selectDevice(spirometer.nonConnectedDevice.until { true })
        val activity = Robolectric.buildActivity(UpdateSpirometerActivity::class.java).setup().get()
        DataBindingUtil.findBinding<UnderlineButtonBinding>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.id_7f0a0143))!!.okButton.performClick()
        val screen = DataBindingUtil.findBinding<ZalsarenFragmentBinding>(activity.findViewById<View>(R.id.id_7f0a0245))!!
        waitFor { screen.updatingMessage.text == activity.getString(R.string.title_software_update_in_progress) }
        assertEquals(Intent(activity, UpdateService::class.java).component, shadowOf(activity).nextStartedService.component)
    }
}
