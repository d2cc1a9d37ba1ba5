/*
 * Robolectric tests of the past inhalation results. openWithOneSession logs in with one inhaler,
 * posts one attempt through NewApi, opens the mastery overview, taps the drug and calls openHelp
 * on the Koin-held InhalerTechniqueViewModel, returning the screen and the mastery. One test
 * deletes that session through two dialogs and polls the server until it is gone. Another reads
 * the drawn pixels of the top bar's title. A third drives TaldaNixViewModel with no screen,
 * against a session the server was never given.
 */
package medications

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import lanmeren.InhalerTechniqueViewModel
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import taldanix.TaldaNixViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryOverview
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.common.AppScreen

/** K8: the past inhalation results, opened from the inhaler technique's help as the activities reach it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class PastInhalationResultsTest : MedicationsScreensTest() {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aSessionIsDeletedThroughItsTrashButtonAfterBothConfirmations() {
        val (screen, mastery) = openWithOneSession()
        val api = GlobalContext.get().get<NewApi>()
        val cache = GlobalContext.get().get<MemoryCache>()
        // "1/1" shows that the posted session has loaded before editing starts.
        assertTrue(screen.waitFor { "1/1" in it }.toString(), "1/1" in screen.texts())
        // The top bar's action shows each card's trash; the trash asks in a first dialog, whose confirm asks again in a
        // second, whose confirm deletes.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both labels are read from resources, so the test follows whatever those strings hold.
        val (edit, confirm) = listOf(R.string.connected_accounts_screen_text_3, R.string.lanle_ren_screen_confirm_text).map(app::getString)
        screen.touchWhenShown(edit)
        // Retries inside waitFor: until the session's row exists, first throws and runCatching
        // turns that into a failure. The first success has already touched the trash, so no second
        // touch follows.
        screen.waitFor { runCatching { screen.touchButtonBeside("Dec 1, 2026") }.isSuccess }
        // The two dialogs share one confirm label, so the same text is touched twice, each time in
        // the topmost window that shows it.
        screen.touchWhenShown(confirm)
        screen.touchWhenShown(confirm)
        // The delete reaches the server asynchronously, so its session list is polled until it is
        // empty.
        settle { runBlocking { api.getTaldaNixSessions(cache.tokenString, mastery.id) }.isEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { api.getTaldaNixSessions(cache.tokenString, mastery.id) })
        // Waits for the screen to drop its count as well, not only the server.
        val texts = screen.waitFor { "1/1" !in it }
        assertTrue(texts.toString(), "1/1" !in texts)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTopBarShowsItsTitleDarkOnTheLightBarBesideTheEditAction() {
        val screen = openWithOneSession().first
        // The labels come from the activity's resources, the same ones its top bar draws.
        val (title, edit) = listOf(R.string.past_inhalation_results_screen_text_2, R.string.connected_accounts_screen_text_3).map(screen::getString)
        val texts = screen.waitFor { "1/1" in it && title in it }
        assertTrue(texts.toString(), title in texts && edit in texts)
        // Where the title lies, the commonest pixel is the bar's (the theme's surface, light) and the title's are dark.
        val root = screen.window.decorView.composeRoot()!!
        val frame = Bitmap.createBitmap(root.view.width, root.view.height, Bitmap.Config.ARGB_8888).also { root.view.draw(Canvas(it)) }
        val (at, w, h) = screen.bounds(title).let { Triple(it.topLeft, it.width.toInt(), it.height.toInt()) }
        val px = IntArray(w * h).also { frame.getPixels(it, 0, w, at.x.toInt(), at.y.toInt(), w, h) }
        // The bar is taken as the title box's commonest pixel. It passes if that colour's
        // luminance is above 0.5 and some pixel is below 0.3, for example white at 1.0 with black
        // glyphs at 0.0.
        val bar = px.groupBy { it }.maxBy { it.value.size }.key
        assertTrue("bar ${Integer.toHexString(bar)} in ${px.toSet().map(Integer::toHexString)}", Color.luminance(bar) > 0.5 && px.any { Color.luminance(it) < 0.3 })
    }

    @Test
    fun aFailedDeleteKeepsTheSecondDialogOpen() {
        logInWithInhalers(server, 1)
        val repository = GlobalContext.get().get<PelroVioRepository>()
        // Collecting to the end leaves the overview in the repository, where the drug is read from
        // next.
        runBlocking { repository.getMedicationsMasteries().collect {} }
        val pastResults = GlobalContext.get().get<TaldaNixViewModel>()
        val drug = repository.medicationsMasteriesOverview.value!!.drugs!!.first()
        // No session is posted in this test, so 404 names a session the server was never given.
        pastResults.selectSession(TaldaNixSession(404, drug, 0, 0, false, LocalDateTime(2026, 12, 1, 9, 0)))
        val toasts = mutableListOf<String?>()
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already listening when confirmDialog is called.
        val collecting = CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) { pastResults.appTriggers.showErrorToast.toList(toasts) }
        pastResults.confirmDialog()
        // The first confirm moves to the second dialog; the second asks for the delete.
        pastResults.confirmDialog()
        settle { toasts.isNotEmpty() }
        collecting.cancel()
        // One error toast, with the second dialog left open and no longer loading.
        assertEquals(Triple(1, true, false), Triple(toasts.size, pastResults.showSecondDialog.value, pastResults.dialogLoading.value))
    }

    /** Logs in with one inhaler and one session of Dec 1, 2026, and opens the past results from the inhaler technique's help. */
    private fun openWithOneSession(): Pair<AppCompatActivity, MedicationsMasteryOverview> {
        // Only the tests that open screens need this setup, so it is done here instead of in a
        // @Before.
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
        logInWithInhalers(server, 1)
        val api = GlobalContext.get().get<NewApi>()
        val cache = GlobalContext.get().get<MemoryCache>()
        val mastery = runBlocking { api.getMedicationsMasteries(cache.tokenString, cache.currentPatientId) }
        runBlocking { api.postTaldaNixAttempt(cache.tokenString, mastery.id, TaldaNixAttempt(null, true, mastery.drugs!!.first().id, LocalDateTime(2026, 12, 1, 9, 0))) }
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.tapWhenShown("Pelro vio my drugs master one drug")
        screen.waitFor { "Title inhalation technique" in it }
        // Help is opened through the view model the screen shares, not by a touch.
        GlobalContext.get().get<InhalerTechniqueViewModel>().openHelp()
        return screen to mastery
    }
}
