/*
 * Robolectric screen tests of the inhaler preparation activity, which is reached from the
 * medications mastery screen. Each test logs in with one or two inhalers through
 * logInWithInhalers, opens the mastery screen, and moves through it by touching texts. It then
 * checks where cards sit relative to continue, what the confirm button allows, and, through
 * PelroVioRepository from Koin, that the backend marks the activity completed. The @Before step
 * must run before any screen opens, so that composables read this test's Koin and frames only come
 * as the looper's clock moves.
 */
package medications

import android.os.SystemClock
import android.widget.TextView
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
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivityType
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.dragUntil
import se.selnedor.asthmatuner.view.common.onScreen
import se.selnedor.asthmatuner.view.common.views

/** Preparing an inhaler (K9), opened from the mastery activities as the overview leads there, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class PrepareInhalerTest : MedicationsScreensTest() {
    @Before
    fun start() {
        // Without this, composables would keep reading the Koin of whichever test ran first in the
        // process.
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
    }

    /** At the start command's window (720x1280, xhdpi, texts measured natively), by touch: the steps dragged to their end bring the read-more card above continue. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOnlyInhalerIsPreparedStepByStepAndTheActivityCompletes() {
        // With a single inhaler the choice screen shows it through the single-select text checked
        // below.
        logInWithInhalers(server, 1)
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.touchWhenShown("Pelro vio my drugs master one drug")
        screen.touchWhenShown("Title inhalation preparation activity")
        val single = "Prepare inhaler single select inhaler instruction spray: Inhaler Spray"
        // waitFor hands back the texts it saw once its condition held, so the assertion reads that
        // same snapshot.
        assertTrue("the only inhaler is shown alone", single in screen.waitFor { single in it })
        screen.touchWhenShown("Prepare inhaler confirm action")
        val steps = screen.waitFor { "Remove the cap" in it }
        assertTrue(steps.toString(), "Before you inhale" in steps && "Inhaler Spray" in steps)
        val next = "Inhaler steps view text"
        // The last card (its merged node, and its text, which a platform view shows) from the top of the screen's
        // compose view, then the top of continue.
        val view = screen.window.decorView.composeRoot()!!.view
        // Gives the bottom of the visible "About your inhaler" TextView, in pixels measured from
        // the compose view's top, or null while no such view is shown.
        val text = { view.views().firstOrNull { it is TextView && it.isShown && it.text.toString() == "About your inhaler" }?.let { it.onScreen().bottom - view.onScreen().top } }
        // Pairs the two bottoms of the last card with continue's top; any of them is null while
        // that text is absent from the topmost texts.
        val lastCard = { screen.topmostTexts().toMap().let { at -> listOf(at["Read more"]?.bottom, text()?.toFloat()) to at[next]?.top } }
        // Holds only when continue is present and both card bottoms exist at or above its top:
        // bottoms 900 and 930 against a top of 940 pass, while 950 or a missing bottom fails.
        val aboveNext = { lastCard().let { (card, top) -> top != null && card.all { it != null && it <= top } } }
        // Continue must be among the topmost texts before dragging, or aboveNext could never hold.
        settle { screen.topmostTexts().any { it.first == next } }
        // The finger goes down on the steps, above continue.
        screen.dragUntil(0.5f) { aboveNext() }
        // The message carries lastCard's values, so a failure shows how far the card overlaps
        // continue.
        assertTrue("the read-more card's texts, then continue's top: ${lastCard()}", aboveNext())
        screen.touchWhenShown(next)
        // The backend's state is read only to wait for and check the completion.
        val mastery = GlobalContext.get().get<PelroVioRepository>()
        // Completion reaches the repository only after the touch on continue has gone to the
        // backend, so this polls the overview until the preparation entry reports completed.
        settle { mastery.medicationsMasteriesOverview.value?.activities.orEmpty().any { it.activityType == MedicationsMasteryActivityType.INHALATION_PREPARATION && it.isCompleted } }
        // single also fails the test if the preparation activity is listed zero times or more than
        // once.
        assertTrue("the preparation is completed at the backend", mastery.medicationsMasteriesOverview.value!!.activities!!
            .single { it.activityType == MedicationsMasteryActivityType.INHALATION_PREPARATION }.isCompleted)
        // After completion the flow returns to the inhaler choice, which shows the same
        // single-select text.
        assertTrue("back at the inhaler choice", single in screen.waitFor { single in it })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun anInhalerTappedAmongTwoIsConfirmedOnScreen() {
        // With two inhalers the choice screen lists both cards, and confirm stays disabled until
        // one is picked.
        logInWithInhalers(server, 2)
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        // The mastery entry is matched by its prefix, and the first text starting with it is
        // tapped.
        screen.tap(screen.waitFor { texts -> texts.any { it.startsWith("Pelro vio my drugs master") } }.first { it.startsWith("Pelro vio my drugs master") })
        val activity = "Title inhalation preparation activity"
        screen.tapWhenShown(activity)
        screen.waitFor { "Inhaler Spray" in it }
        val confirm = "Prepare inhaler confirm action"
        atAUsersPace()
        // The bounds are read only after a second of settling, so the layout has had time to place
        // confirm under both cards.
        assertTrue("confirm lies below the inhalers", listOf("Inhaler Spray", "Inhaler Powder").all { screen.bounds(it).bottom <= screen.bounds(confirm).top })
        screen.touchTopBarBack()
        // Returning to the mastery list is shown by the activity title being present while the
        // inhaler cards are gone.
        assertTrue("the top bar's back takes the touch", activity in screen.waitFor { activity in it && "Inhaler Spray" !in it })
        screen.tapWhenShown(activity)
        screen.waitFor { "Inhaler Spray" in it }
        atAUsersPace()
        screen.touch("Inhaler Spray")
        // Confirm becomes shown and enabled only after an inhaler is chosen, so this waits for
        // both.
        settle { screen.shown(confirm) && screen.enabled(confirm) }
        assertTrue("the chosen inhaler enables confirm, with its words", screen.shown(confirm) && screen.enabled(confirm))
        atAUsersPace()
        screen.touch(confirm)
        val steps = screen.waitFor { "Before you inhale" in it }
        assertTrue(steps.toString(), "Before you inhale" in steps && "Inhaler Spray" in steps)
    }

    /**
     * Settles until SystemClock uptime has moved more than 1000 ms past its value at the call, so
     * each following touch comes at least a second after the one before.
     */
    private fun atAUsersPace() {
        val from = SystemClock.uptimeMillis()
        settle { SystemClock.uptimeMillis() - from > 1_000 }
    }
}
