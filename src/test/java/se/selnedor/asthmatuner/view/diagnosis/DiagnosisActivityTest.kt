package se.selnedor.asthmatuner.view.diagnosis

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import onboarding3.PefTestViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.waitFor
import se.selnedor.asthmatuner.view.common.SpirometerService
import spirometer.SpirometerStandIn
import java.time.Duration

/** E1: the PEF step opens in its activity's graph, connected to the spirometer stand-in, and goes on to the symptoms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class DiagnosisActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun thePefStepConnectsThenGoesOnToTheSymptoms() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(DiagnosisActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is PefFragment }
        val viewModel = activity.viewModel as PefTestViewModel
        waitFor { viewModel.deviceInfo != null }
        viewModel.continueToNextStep()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitFor { host.childFragmentManager.primaryNavigationFragment is DiagnosisSymptomsFragment }
    }
}
