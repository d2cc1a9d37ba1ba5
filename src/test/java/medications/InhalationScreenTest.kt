package medications

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.common.AppScreen

/**
 * K6 through its screen: the technique setup goes on to the training, which connects the spirometer stand-in and runs an attempt.
 * The window is drawn as Android draws it: the spray animation reads the flow's last point, which its canvas sets when it draws.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AsthmatunerApplication::class)
class InhalationScreenTest {
    private val SUCCESS = "Inhalation wave box states text: "
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())
    private val spirometer get() = GlobalContext.get().get<SpirometerRepository>()
    private var blown = false

    @After
    fun stop() {
        restoreRecomposers()
        session.close()
    }

    /** The training's screen for the spray inhaler, reached through the technique setup (K5): confidence, video, no spacer, the resistance. */
    private fun training(): AppCompatActivity {
        val koin = GlobalContext.get()
        val pelroVio = koin.get<PelroVioRepository>()
        val cache = koin.get<MemoryCache>()
        val spray = runBlocking {
            pelroVio.getMedicationsMasteries().collect {}
            koin.get<NewApi>().getDrugs(cache.tokenString, true).first { it.taldaNixDrugInfo!!.isSpray }
        }
        spirometer.startDiscovery()
        settle { spirometer.foundDevices.value.isNotEmpty() }
        spirometer.selectDevice(spirometer.foundDevices.value.first())
        settle { spirometer.spirometerStatus().value == SpirometerStatus.CONNECTED }
        // The spray animation's sounds (MediaPlayer.create gives null for media Robolectric knows nothing of).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val screen = open(AppScreen.MASTER_MEDICATIONS_ACTIVITIES)
        // The spirometer state connects the device and starts the test.
        val setup = koin.get<InhalerTechniqueViewModel>()
        setup.selectDrug(spray)
        repeat(3) { setup.continueToNextStep() }
        setup.setUsesSpacer(InhalerTechniqueViewModel.SpacerAnswer.NO)
        setup.continueToNextStep()
        return screen
    }

    /**
     * Inhales at [litersPerSecond] for 3 s as each test starts (the device restarts a test that no blow starts within 1.2 s),
     * drawing the window each turn, until the screen shows [text].
     */
    private fun AppCompatActivity.inhaleUntilShown(litersPerSecond: Double, text: String): List<String> {
        val frame = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        blown = false
        return waitFor {
            val started = spirometer.spirometerStatus().value == SpirometerStatus.EXHALE_BEFORE_START
            if (started && !blown) session.standIn.flowTime(*DoubleArray(400) { i -> if (i in 10 until 310) -litersPerSecond else 0.0 })
            blown = started
            window.decorView.draw(Canvas(frame))
            it.any { t -> t.startsWith(text) }
        }
    }

    @Test
    fun aCalmInhalationEndsInTheSuccessState() {
        // After the 5-s breath hold and the exhale, the success state greets the patient by name.
        val texts = training().inhaleUntilShown(0.5, SUCCESS)
        assertTrue(texts.toString(), texts.any { it.startsWith(SUCCESS) })
    }

    @Test
    fun aFailedInhalationIsRetriedFromTheFailState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (tooHard, retry) = listOf(R.string.inhalation_too_hard, R.string.inhalation_wave_box_states_text_8).map(app::getString)
        val screen = training()
        // A too hard inhalation (2 L/s): the fail state shows why, above its retry and close buttons.
        screen.inhaleUntilShown(2.0, tooHard)
        assertTrue(screen.texts().toString(), screen.shown(tooHard) && screen.shown(retry))
        screen.tap(retry)
        // The retry starts the test again; a calm inhalation now passes and ends in the success state.
        val texts = screen.inhaleUntilShown(0.5, SUCCESS)
        assertTrue(texts.toString(), texts.any { it.startsWith(SUCCESS) } && tooHard !in texts)
    }
}
