/*
 * Robolectric tests that log a patient in on the class's server with a set number of inhalers
 * through logInWithInhalers, open a medications mastery screen, and drive it as a user would.
 * Every wait goes through waitFor or settle, which advance the main looper in 20 ms steps while
 * network calls finish on other threads. Screens are found by their semantics texts. Checks read
 * the shown texts, the Koin-held PelroVioRepository and selection view model that the screens
 * share, or the pixels a screen draws. Each test needs start to have run first, so that frames
 * follow the looper's clock.
 */
package medications

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import torvodor.MedicationSelectViewModel
import kotlinx.coroutines.runBlocking
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlin.math.abs
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.os.SystemClock
import app.compose.components.CLICK_DELAY_MILLIS
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.view.common.dragUntil

/** The medications mastery screens, opened as the dashboard opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class MedicationsMasteryTest : MedicationsScreensTest() {
    /**
     * Runs before each test: Compose is set to read the current Koin, and the choreographer is
     * paused so its frame callbacks wait on the main looper's clock, which only waitFor, settle
     * and the touch helpers move forward.
     */
    @Before
    fun start() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun theDashboardsMenuOpensTheOverviewOfThePatientsInhalers() {
        logInWithInhalers(server, 1)
        bindUpdateService()
        val dashboardController = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = dashboardController.get()
        val item = dashboard.findViewById<NavigationView>(R.id.Treatment_title).menu.findItem(R.id.navigation_draw_master_medication)
        // Selecting the item only after the dashboard has made it visible means the test drives
        // the menu entry as shown, not a hidden one.
        settle { item.isVisible }
        dashboard.onNavigationItemSelected(item)
        // The menu's action runs once the drawer has begun to close.
        val started = mutableListOf<Intent>()
        val opensOverview = { i: Intent -> i.getStringExtra("app_screen") == AppScreen.MASTER_MEDICATIONS.name }
        // nextStartedActivity removes each intent it returns, so every turn drains the queue into
        // started until null; the list keeps intents that were already taken when first picks the
        // overview's intent below.
        settle { generateSequence { shadowOf(dashboard.application).nextStartedActivity }.toCollection(started).any(opensOverview) }
        // The dashboard is torn down before the overview is built, so its window no longer sits
        // among the window views that the node lookups scan.
        dashboardController.pause().stop().destroy()
        val overview = open(started.first(opensOverview))
        val texts = overview.waitFor { "Pelro vio my drugs header" in it }
        assertTrue(texts.toString(), "Pelro vio my drugs header" in texts && "Pelro vio my drugs master one drug" in texts)
    }

    /**
     * At 360×640 dp and xhdpi the screen is 720×1280 px; native graphics measure and draw text for
     * real, so bounds and overlaps are real ones.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAddMedicationsSheetLiesOverTheOverviewAndItsTopBar() {
        // With no inhalers in the mastery, the overview offers the add sheet.
        logInWithInhalers(server, 0)
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.waitFor { "Add medications title" in it }
        // The bar's bounds are taken before the sheet opens, to compare later against what covers
        // that area.
        val bar = screen.bounds("Pelro vio screen title")
        screen.touchWhenShown("Add medications title")
        // What the topmost window shows: no text lies over another, and the sheet's title is what shows where the bar was.
        settle { screen.topmostTexts().any { it.first == "Inhaler Powder, 200 mcg" } }
        val shown = screen.topmostTexts()
        // Each ordered pair is checked, with a text skipped against itself by reference. Compose's
        // overlaps needs a shared area, so two texts whose edges only touch still pass.
        for (a in shown) for (b in shown) assertTrue("$a over $b", a === b || !a.second.overlaps(b.second))
        // Only the sheet's title may lie where the overview's bar was; any other text there, or
        // none, fails.
        assertEquals(listOf("Add medications title"), shown.filter { it.second.overlaps(bar) }.map { it.first })
        screen.touchWhenShown("Inhaler Powder")
        screen.touchWhenShown("Save medications")
        val overview = screen.waitFor { "Pelro vio my drugs master one drug" in it }
        assertTrue(overview.toString(), "Pelro vio my drugs master one drug" in overview && "Save medications" !in overview)
    }

    @Test
    fun inhalersPickedFromTheSearchedListJoinTheMastery() {
        logInWithInhalers(server, 0)
        val mastery = GlobalContext.get().get<PelroVioRepository>()
        runBlocking { mastery.getMedicationsMasteries().collect {} }
        val select = GlobalContext.get().get<MedicationSelectViewModel>()
        // Waits until the view model has listed the server's two drugs, since the search below
        // filters that list.
        settle { select.filteredDrugsFlow.value.size == 2 }
        // The lowercase query still matches "Inhaler Powder", so the filter ignores case and the
        // spray drops out.
        select.onSearchTextChanged("powder")
        assertEquals(listOf("Inhaler Powder"), select.filteredDrugsFlow.value.map { it.name })
        select.toggleDrugSelection(select.filteredDrugsFlow.value.single())
        select.saveSelectedMedications()
        // Saving goes back to the server; the repository's overview fills in only later, so the
        // test polls it.
        settle { mastery.medicationsMasteriesOverview.value?.drugs.orEmpty().isNotEmpty() }
        assertEquals(listOf("Inhaler Powder"), mastery.medicationsMasteriesOverview.value?.drugs?.map { it.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theMasteryActivitiesOverviewRemovesAnInhalerAfterConfirming() {
        logInWithInhalers(server, 2)
        val mastery = GlobalContext.get().get<PelroVioRepository>()
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        // With two inhalers the drugs label is not the one-drug text, so the first text starting
        // with the shared prefix is tapped.
        screen.tap(screen.waitFor { texts -> texts.any { it.startsWith("Pelro vio my drugs master") } }.first { it.startsWith("Pelro vio my drugs master") })
        val texts = screen.waitFor { "Title inhalation technique" in it }
        assertTrue(texts.toString(), "Title master activity" in texts && "Title inhalation technique" in texts)
        // touchTopBarAction picks the topmost, then rightmost, clickable node without text, which
        // puts the rows into edit mode.
        screen.touchTopBarAction()
        screen.waitFor { "Inhaler Spray" in it }
        // Finds the spray's card as its nearest clickable ancestor, then touches the textless
        // clickable whose centre lies inside that card.
        screen.touchButtonOn("Inhaler Spray")
        val dialog = screen.waitFor { "Lanle ren screen dialog title" in it }
        assertTrue(dialog.toString(), "Lanle ren screen dialog text" in dialog)
        // The confirm label is found by prefix among the dialog's texts, because its full text is
        // not fixed here.
        screen.touchWhenShown(dialog.first { it.startsWith("Lanle ren screen confirm text") })
        // After the confirm, one drug is left, and it is the powder, so the spray was the one
        // removed.
        settle { mastery.medicationsMasteriesOverview.value?.drugs.orEmpty().size == 1 }
        assertEquals(listOf("Inhaler Powder"), mastery.medicationsMasteriesOverview.value?.drugs?.map { it.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theQuizFromTheActivitiesIsAnsweredQuestionByQuestion() {
        logInWithInhalers(server, 1)
        val quiz = open(AppScreen.MASTER_MEDICATIONS)
        quiz.touchWhenShown("Pelro vio my drugs master one drug")
        // Drags the activities until the hand-on-heart quiz text takes room on screen, because the
        // quiz entry lies below the first view.
        quiz.dragUntil { quiz.shown("Text quiz hand on heart") }
        quiz.touchWhenShown("Title medications quiz")
        quiz.touchWhenShown("Medications quiz screen text")
        quiz.touchWhenShown("Every day")
        val explained = quiz.waitFor { "Correct answer badge text" in it }
        // Once answered, the question shows its badge and the "Questions text" button is gone
        // until the next step.
        assertTrue(explained.toString(), "Questions text" !in explained)
        // touch matches a text or a content description and sends a down then an up, 80 ms of
        // looper time apart, at the node's centre.
        quiz.touch("Inhaler steps view text")
        quiz.waitFor { "2 / 2" in it }
        val shown = System.currentTimeMillis()
        // Lets over 700 ms of wall-clock time pass, with the looper still turning, before the
        // second answer.
        settle { System.currentTimeMillis() - shown > 700 }
        quiz.touchWhenShown("No")
        quiz.touchWhenShown("Questions text")
        // The results, once the last question has faded out.
        val results = quiz.waitFor { "Heading quiz completed" in it && "Questions text" !in it }
        assertTrue(results.toString(), "1 / 2" in results)
        // Each question's title, as drawn: some of its pixels stand out from its card's colour, the commonest there.
        val root = quiz.window.decorView.composeRoot()!!
        val frame = Bitmap.createBitmap(root.view.width, root.view.height, Bitmap.Config.ARGB_8888).also { root.view.draw(Canvas(it)) }
        // Unmerged nodes whose text ends in "?" are the question titles; exactly two are expected,
        // one per question.
        val titles = root.semanticsOwner.getAllSemanticsNodes(false).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith("?") } }
        assertEquals(2, titles.size)
        for (title in titles) {
            val (at, w, h) = title.boundsInRoot.let { Triple(it.topLeft, it.width.toInt(), it.height.toInt()) }
            val px = IntArray(w * h).also { frame.getPixels(it, 0, w, at.x.toInt(), at.y.toInt(), w, h) }
            // The colour covering the most pixels in a title's box is taken as its card.
            val card = px.groupBy { it }.maxBy { it.value.size }.key
            // A title passes if one pixel differs from the card by more than 0.3 in luminance:
            // black text on a white card differs by 1.0, while text drawn in the card's own colour
            // differs by 0.
            assertTrue("${title.config[SemanticsProperties.Text]} drawn on ${Integer.toHexString(card)} in ${px.toSet().map(Integer::toHexString)}", px.any { abs(Color.luminance(it) - Color.luminance(card)) > 0.3 })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aCopdPatientsMasterQuizIsLabelledAsTheCopdOne() {
        // Sets copdModeActive on the account's patient before any screen opens, so the activities
        // load it as a COPD patient.
        logInWithInhalers(server, 1).patient.addProperty("copdModeActive", true)
        val activities = open(AppScreen.MASTER_MEDICATIONS)
        activities.touchWhenShown("Pelro vio my drugs master one drug")
        val texts = activities.waitFor { "Title copd quiz" in it }
        // Its basic quiz not passed yet, the master quiz shows locked.
        assertTrue(texts.toString(), "Text locked copd master quiz" in texts && texts.none { "asthma" in it })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theConfidenceSurveyAsksSectionBySection() {
        logInWithInhalers(server, 1)
        val survey = open(AppScreen.INHALATION_TECHNIQUE_SURVEY)
        val next = "Inhaler steps view text"
        survey.waitFor { next in it }
        // Continue is disabled until the slider is answered.
        assertTrue("continue waits for an answer", !survey.enabled(next))
        // The first value, where the slider rests before an answer, answers as a touch there.
        survey.touchSliderStart(0)
        survey.waitFor { survey.enabled(next) }
        assertTrue("an answer of 1 enables continue", survey.enabled(next))
        survey.tap(next)
        // The next section has no slider, only the text field that type fills through SetText.
        settle { survey.sliders().isEmpty() }
        survey.type("It feels right")
        // The patient answers at a patient's pace: continue refuses a tap within its click guard of the last one.
        answerAfterTheClickGuard()
        survey.tap(next)
        // The practice section shows its own slider; its continue waits for that answer, then goes back.
        survey.waitFor { survey.sliders().isNotEmpty() }
        assertTrue("the practice section shows its slider and waits for its answer", survey.sliders().size == 1 && !survey.enabled(next))
        // SetProgress sets the value directly, with no drag.
        survey.slide(0, 2f)
        survey.waitFor { survey.enabled(next) }
        assertTrue("its answer enables continue", survey.enabled(next))
        answerAfterTheClickGuard()
        survey.tap(next)
        // The last continue finishes the activity, and that is checked through isFinishing.
        settle { survey.isFinishing }
        assertTrue("the last continue goes back", survey.isFinishing)
    }

    /**
     * SystemClock.uptimeMillis is the looper's clock, so each settle turn adds 20 ms. The wait
     * ends at the first turn past CLICK_DELAY_MILLIS, which takes about CLICK_DELAY_MILLIS/20 + 1
     * turns.
     */
    private fun answerAfterTheClickGuard() {
        val from = SystemClock.uptimeMillis()
        settle { SystemClock.uptimeMillis() - from > CLICK_DELAY_MILLIS }
    }
}
