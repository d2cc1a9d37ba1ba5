package medications

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.dragUntil

/** The technique setup's first step (K5), opened from the mastery activities: choosing the inhaler among the patient's, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class SelectInhalerTest : MedicationsScreensTest() {
    @Before
    fun start() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
    }

    /** At the start command's window (720x1280, xhdpi, texts measured natively), reached by touch; the cards' names and strengths come out above the bottom buttons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun amongTwoInhalersTheTouchedOneIsHandedOnAndContinueOpens() {
        logInWithInhalers(server, 2)
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.touchWhenShown(screen.waitFor { texts -> texts.any { it.startsWith("Pelro vio my drugs master") } }.first { it.startsWith("Pelro vio my drugs master") })
        screen.waitFor { "Text check have you missed steps" in it }
        screen.dragUntil { screen.shown("Text check have you missed steps") }
        screen.touchWhenShown("Title inhalation technique")
        val shown = screen.waitFor { "Inhaler Powder" in it }
        assertTrue(shown.toString(), "Select inhaler text" in shown && "Item content title" in shown && "Inhaler Spray" in shown)
        val next = "Inhaler steps view text"
        // The cards' names and strengths come out above the bottom buttons as the screen is dragged.
        val buttons = listOf(next, "Select inhaler secondary text")
        val underButtons = { screen.topmostTexts().let { texts -> texts.filter { (text, at) -> text !in buttons && texts.any { it.first in buttons && at.overlaps(it.second) } } }.map { it.first } }
        settle { screen.topmostTexts().count { it.first in buttons } == 2 }
        // The finger goes down on the cards, above the buttons.
        screen.dragUntil(0.5f) { underButtons().isEmpty() }
        assertEquals("texts under the bottom buttons", emptyList<String>(), underButtons())
        assertFalse("continue waits for a choice", screen.enabled(next))
        screen.touchWhenShown("Inhaler Powder")
        assertEquals("Inhaler Powder", GlobalContext.get().get<PelroVioRepository>().selectedInhalationTechniqueDrug?.name)
        settle { screen.enabled(next) }
        assertTrue("continue opens once chosen", screen.enabled(next))
    }
}
