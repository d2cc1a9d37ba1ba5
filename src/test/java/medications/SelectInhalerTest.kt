package medications

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.compose.components.AppTheme
import backend.BackendStandIn
import di.NetworkModule
import kotlinx.coroutines.runBlocking
import lanmeren.InhalerTechniqueViewModel
import lanmeren.SelectInhalerKt
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.repository.PelroVioRepository

/** The technique setup's first step (K5): choosing the inhaler among the mastery's, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class SelectInhalerTest {

    companion object {
        private lateinit var server: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendStandIn().start()
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    @Before
    fun start() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        restoreRecomposers()
        stopKoin()
    }

    /** The selection as the technique setup shows it, for a patient with [drugs] inhalers; the screen and the repository the choice goes to. */
    private fun showSelection(drugs: Int): Pair<AppCompatActivity, PelroVioRepository> {
        logInWithInhalers(server, drugs)
        val mastery = GlobalContext.get().get<PelroVioRepository>()
        runBlocking { mastery.getMedicationsMasteries().collect {} }
        val viewModel = GlobalContext.get().get<InhalerTechniqueViewModel>()
        recomposeOnLooperFrames()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.setContent { AppTheme { SelectInhalerKt.SelectInhaler(viewModel, currentComposer, 0) } }
        return screen to mastery
    }

    private val next = "Inhaler steps view text: %1\$s"

    @Test
    fun amongTwoInhalersTheTappedOneIsHandedOnAndContinueOpens() {
        val (screen, mastery) = showSelection(2)
        val shown = screen.waitFor { "Inhaler Powder" in it }
        assertTrue(shown.toString(), "Select inhaler text" in shown && "Item content title" in shown && "Inhaler Spray" in shown)
        assertFalse("continue waits for a choice", screen.enabled(next))
        screen.tap("Inhaler Powder")
        assertEquals("Inhaler Powder", mastery.selectedInhalationTechniqueDrug?.name)
        assertTrue("continue opens once chosen", screen.waitFor { screen.enabled(next) }.isNotEmpty() && screen.enabled(next))
    }

    @Test
    fun theOnlyInhalerIsChosenAlreadyAndShownWithItsInstruction() {
        val (screen, mastery) = showSelection(1)
        val instruction = "Select inhaler instruction: Inhaler Spray"
        val shown = screen.waitFor { instruction in it }
        assertTrue(shown.toString(), instruction in shown && "Select inhaler text" in shown && "Item content title" !in shown)
        assertEquals("Inhaler Spray", mastery.selectedInhalationTechniqueDrug?.name)
        assertTrue("continue is open", screen.enabled(next))
    }
}
