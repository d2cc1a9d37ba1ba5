package medications

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import lanmeren.InhalerTechniqueViewModel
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

/** K6 through its screen: the technique setup goes on to the training, which connects the spirometer stand-in and runs an attempt. */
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
        val spray = runBlocking {
            pelroVio.getMedicationsMasteries().collect {}
            koin.get<NewApi>().getDrugs(cache.tokenString, true).first { it.taldaNixDrugInfo!!.isSpray }
        }
        val spirometer = koin.get<SpirometerRepository>()
        spirometer.startDiscovery()
        settle { spirometer.foundDevices.value.isNotEmpty() }
        spirometer.selectDevice(spirometer.foundDevices.value.first())
        settle { spirometer.spirometerStatus().value == SpirometerStatus.CONNECTED }
        // The spray animation's sounds (MediaPlayer.create gives null for media Robolectric knows nothing of).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val screen = open(AppScreen.MASTER_MEDICATIONS_ACTIVITIES)
        // The technique setup (K5) for the spray: confidence, video, no spacer, the resistance step goes on to the training,
        // whose spirometer state connects the device and starts the test.
        val setup = koin.get<InhalerTechniqueViewModel>()
        setup.selectDrug(spray)
        repeat(3) { setup.continueToNextStep() }
        setup.setUsesSpacer(InhalerTechniqueViewModel.SpacerAnswer.NO)
        setup.continueToNextStep()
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
