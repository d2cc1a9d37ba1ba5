package medications

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.view.common.dragUntil
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.rememberPairedSpirometer
import se.selnedor.asthmatuner.view.common.AppScreen

/**
 * K6 through its screen: the technique setup goes on to the training, which connects the spirometer stand-in and runs an attempt.
 * The window is drawn as Android draws it: the spray animation reads the flow's last point, which its canvas sets when it draws.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AsthmatunerApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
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

    /**
     * The training's screen for the spray inhaler (in the patient's mastery, the spirometer paired), reached by touch
     * from the mastery activities through the technique setup (K5): confidence, video, the spacer, the resistance.
     */
    private fun training(): AppCompatActivity {
        val (api, cache) = GlobalContext.get().let { it.get<NewApi>() to it.get<MemoryCache>() }
        runBlocking { api.torvoDor(cache.tokenString, api.getMedicationsMasteries(cache.tokenString, cache.currentPatientId).id, SelectDrugs(listOf(api.getDrugs(cache.tokenString, true).first { it.taldaNixDrugInfo!!.isSpray }.id))) }
        rememberPairedSpirometer()
        // The spray animation's sounds (MediaPlayer.create gives null for media Robolectric knows nothing of).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.touchWhenShown("Pelro vio my drugs master one drug")
        screen.waitFor { "Text check have you missed steps" in it }
        screen.dragUntil { screen.shown("Text check have you missed steps") }
        screen.touchWhenShown("Title inhalation technique")
        screen.touchWhenShown("Inhaler steps view text")
        screen.waitFor { "How confident in current technique question" in it }
        screen.touchSliderStart(0)
        screen.touchWhenShown("Inhaler steps view text")
        screen.touchWhenShown("Action continue")
        screen.touchWhenShown("Contact with healthcare view string resource")
        screen.touchWhenShown("Learning to inhale without spacer screen continue text")
        screen.waitFor { "Set resistance headline" in it && "Learning to inhale without spacer screen title" !in it }
        // The spirometer state connects the device and starts the test.
        screen.touchWhenShown("Inhaler steps view text")
        return screen
    }

    /**
     * Inhales at [litersPerSecond] for [seconds] s as each test starts (the device restarts a test that no blow starts within 1.2 s),
     * drawing the window each turn, until the screen shows [text].
     */
    private fun AppCompatActivity.inhaleUntilShown(litersPerSecond: Double, text: String, seconds: Int = 3): List<String> {
        val frame = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        blown = false
        return waitFor {
            val started = spirometer.spirometerStatus().value == SpirometerStatus.EXHALE_BEFORE_START
            if (started && !blown) session.standIn.flowTime(*DoubleArray(400) { i -> if (i in 10 until 10 + 100 * seconds) -litersPerSecond else 0.0 })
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
        screen.touchWhenShown(retry)
        // The retry starts the test again; a calm inhalation now passes and ends in the success state.
        val texts = screen.inhaleUntilShown(0.5, SUCCESS)
        assertTrue(texts.toString(), texts.any { it.startsWith(SUCCESS) } && tooHard !in texts)
    }

    /**
     * Three inhalations fail in a row (too short, too hard, too short), each retried from its fail screen by touch. The
     * fail-a-lot screen's texts read across the window and, dragged, end above its buttons.
     */
    @Test
    fun threeFailedInhalationsShowTheFailALotScreenAcrossTheWindow() {
        val screen = training()
        screen.inhaleUntilShown(0.5, "Inhalation too short", 1)
        screen.touchWhenShown("Inhalation wave box states text 8")
        screen.inhaleUntilShown(2.0, "Help center start title")
        screen.touchWhenShown("Retry")
        screen.inhaleUntilShown(0.5, "Help center prescribe dr problem", 1)
        // Each text, then the buttons' top (Contact support over Retry); the finger goes down on the page, above them.
        val texts = { screen.topmostTexts().filter { (text, _) -> listOf("Help center inhaler practice epoc: ", "Help center prescribe dr problem").any(text::startsWith) } }
        val buttonsTop = { screen.topmostTexts().filter { it.first in listOf("Contact support", "Retry") }.minOf { it.second.top } }
        screen.dragUntil(0.5f) { texts().all { it.second.bottom <= buttonsTop() } }
        val width = screen.window.decorView.width
        assertTrue("the texts ${texts()} in a window $width px wide, the buttons' top ${buttonsTop()}",
            texts().size == 2 && texts().all { it.second.width > width / 2 && it.second.bottom <= buttonsTop() })
    }
}
