package medications

import androidx.test.core.app.ApplicationProvider
import app.inhalation.InhalationRoute
import kotlinx.coroutines.runBlocking
import navigation.NavigationHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.common.AppScreen

/** K6 through its screen: the technique setup's route opens the training, which connects the spirometer stand-in and runs an attempt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class InhalationScreenTest {
    private val SUCCESS = "Inhalation wave box states text: "
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        restoreRecomposers()
        session.close()
    }

    @Test
    fun aCalmInhalationEndsInTheSuccessState() {
        val koin = GlobalContext.get()
        val pelroVio = koin.get<PelroVioRepository>()
        val cache = koin.get<MemoryCache>()
        runBlocking {
            pelroVio.getMedicationsMasteries().collect {}
            pelroVio.selectInhalationTechniqueDrug(koin.get<NewApi>().getDrugs(cache.tokenString, true).first { it.taldaNixDrugInfo!!.isSpray })
        }
        val spirometer = koin.get<SpirometerRepository>()
        spirometer.startDiscovery()
        settle { spirometer.foundDevices.value.isNotEmpty() }
        spirometer.selectDevice(spirometer.foundDevices.value.first())
        settle { spirometer.spirometerStatus().value == SpirometerStatus.CONNECTED }
        // The spray animation's sounds (MediaPlayer.create gives null for media Robolectric knows nothing of).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val screen = open(AppScreen.MASTER_MEDICATIONS_ACTIVITIES)
        // As the technique setup goes on: the spirometer's state connects the device and starts the test.
        koin.get<NavigationHelper>().navigate(InhalationRoute.INSTANCE.route)
        var blown = false
        val texts = screen.waitFor {
            // A calm inhalation (0.5 L/s for 3 s), blown as each test starts: the device restarts a test that no blow starts within 1.2 s.
            val started = spirometer.spirometerStatus().value == SpirometerStatus.EXHALE_BEFORE_START
            if (started && !blown) session.standIn.flowTime(*DoubleArray(400) { if (it in 10 until 310) -0.5 else 0.0 })
            blown = started
            // After the 5-s breath hold and the exhale, the success state greets the patient by name.
            it.any { t -> t.startsWith(SUCCESS) }
        }
        assertTrue(texts.toString(), texts.any { it.startsWith(SUCCESS) })
    }
}
