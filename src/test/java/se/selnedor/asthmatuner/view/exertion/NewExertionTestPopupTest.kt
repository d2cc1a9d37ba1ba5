/*
 * Checks the new exertion test popup in two ways: how it is drawn over the exertion history, and
 * when its start button is enabled. The drawing test opens the history from a dashboard tap
 * through a spirometer session, waits for the popup, and compares the on-screen boxes of its
 * visible words with the texts behind it. The second test binds the popup layout by hand to a view
 * model that it builds from Koin, then re-runs the bindings after each answer changes.
 */
package se.selnedor.asthmatuner.view.exertion

import android.graphics.PixelFormat
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding.SymptomButtonsBinding
import exertion.SymptomViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.common.SymptomButtonState
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.opened
import se.selnedor.asthmatuner.view.common.onScreen
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.common.views
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity

/** The new exertion test popup: the test can start only once both questions are answered no. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class NewExertionTestPopupTest {

    /**
     * Set only by the drawing test, so that tearDown can close the session even when an assertion
     * fails partway through.
     */
    private var session: SpiroSession? = null

    /**
     * stopKoin runs only when session?.close() yields null, which includes the binding test, where
     * no session was ever opened.
     */
    @After
    fun tearDown() = session?.close() ?: stopKoin()

    /**
     * F2 from the dashboard at the start command's window: "Exertion test", then the history's "New exertion test", opens
     * the popup, whose words read: wherever one of its texts lies over a text of the screen behind, the popup's opaque
     * background hides that text.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePopupsWordsAreNotDrawnOverTheHistory() {
        // The session is stored in the field before anything else happens, so a failure in any
        // later step still leaves it for tearDown.
        val session = SpiroSession(ApplicationProvider.getApplicationContext()).also { session = it }
        // The dashboard binds the update service, so the service has to be bound before the
        // activity is built.
        bindUpdateService()
        Robolectric.buildActivity(DashboardActivity::class.java).setup().get().touchShown(R.string.dashboard_exertion_test)
        // opened gives the intent that the dashboard's tap started; the !! fails the test when no
        // history screen was started.
        val history = Robolectric.buildActivity(ExertionListActivity::class.java, session.opened(ExertionListActivity::class.java)!!).setup().get()
        history.touchShown(R.string.new_exertion_test)
        // The popup is shown through the main looper, so ShadowDialog has no latest dialog until
        // the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // A text counts only if it is both shown and non-empty, so hidden or blank TextViews never
        // produce false overlaps.
        fun View.texts() = views().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.toList()
        // The on-screen boxes of every shown view in the popup whose background is fully opaque;
        // these are the only things that may hide the history.
        val covers = popup.views().filter { it.isShown && it.background?.opacity == PixelFormat.OPAQUE }.map { it.onScreen() }.toList()
        val behind = history.window.decorView.texts()
        // Guards the loop below: if the history's own button text were missing, the check would
        // pass without comparing anything.
        assertTrue(behind.any { it.text.toString() == history.getString(R.string.new_exertion_test) })
        for (word in popup.texts()) for (under in behind) {
            val overlap = word.onScreen()
            // A popup word that meets a history text passes only when some opaque box contains
            // overlap. One word over one text with no opaque box under it fails, and the message
            // names both texts.
            if (overlap.intersect(under.onScreen())) assertTrue("\"${word.text}\" is drawn over \"${under.text}\"", covers.any { it.contains(overlap) })
        }
    }

    @Test
    fun startIsEnabledOnlyWhenBothAnswersAreNo() {
        val koin = GlobalContext.get()
        // All three constructor arguments are resolved from the Koin graph that the application's
        // start set up.
        val viewModel = SymptomViewModel(koin.get(), koin.get(), koin.get())
        val root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(R.layout.new_exertion_test_popup, null)
        // Binds the inflated root directly, with no component, so the test drives the bindings
        // itself.
        val binding = SymptomButtonsBinding(null, root)

        // Only the submit answer is set here, so the record answer still holds the view model's
        // initial state and the button must stay disabled.
        viewModel.setSubmitState(SymptomButtonState.NO)
        binding.setStatusInfo(viewModel)
        binding.executePendingBindings()
        assertFalse(binding.clearButton.isEnabled)

        viewModel.setRecordState(SymptomButtonState.NO)
        // invalidateAll marks every expression dirty, so executePendingBindings re-reads the view
        // model even when the state change is not observed by the binding.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertTrue(binding.clearButton.isEnabled)

        // Turning one answer to YES has to disable the button again, so enabling it is not a
        // one-way latch.
        viewModel.setRecordState(SymptomButtonState.YES)
        binding.invalidateAll()
        binding.executePendingBindings()
        assertFalse(binding.clearButton.isEnabled)
    }
}
