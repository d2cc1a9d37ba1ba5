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
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.view.common.AppScreen

/** The technique setup's first step (K5), opened from the mastery activities: choosing the inhaler among the patient's, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class SelectInhalerTest : MedicationsScreensTest() {
    @Before
    fun start() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun amongTwoInhalersTheTappedOneIsHandedOnAndContinueOpens() {
        logInWithInhalers(server, 2)
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.tap(screen.waitFor { texts -> texts.any { it.startsWith("Pelro vio my drugs master") } }.first { it.startsWith("Pelro vio my drugs master") })
        screen.tap(screen.waitFor { "Title inhalation technique" in it }.first { it == "Title inhalation technique" })
        val shown = screen.waitFor { "Inhaler Powder" in it }
        assertTrue(shown.toString(), "Select inhaler text" in shown && "Item content title" in shown && "Inhaler Spray" in shown)
        val next = "Inhaler steps view text"
        assertFalse("continue waits for a choice", screen.enabled(next))
        screen.tap("Inhaler Powder")
        assertEquals("Inhaler Powder", GlobalContext.get().get<PelroVioRepository>().selectedInhalationTechniqueDrug?.name)
        settle { screen.enabled(next) }
        assertTrue("continue opens once chosen", screen.enabled(next))
    }
}
