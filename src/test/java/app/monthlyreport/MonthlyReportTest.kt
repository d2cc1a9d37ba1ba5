/*
 * Drives TutorialActivity against the test backend that EvaluationResultsTest starts. Each test
 * logs in first and stops the backend in a finally block. The activity opens either on a month,
 * for the monthly report, or on MonthlyReportTip.TESTING, for a tip, and each test finds its
 * ViewPager by walking down from the content view. Pages exist only as the pager's current
 * children, so tests measure and lay out the pager by hand, then find page bindings through
 * DataBindingUtil on each child. Two tests recreate the activity to check that the page position
 * and the month comparison survive the rebuild.
 */
package app.monthlyreport

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.binding.ListBinding3
import app.binding.LottieGuidelineBinding
import app.binding.MonthlyStatsBinding
import app.binding.OnboardingPagerBinding
import app.binding.ScrollFormBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getMonthYear
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.onScreen
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.diagnosis.EvaluationResultsTest
import se.selnedor.asthmatuner.view.tutorial.TutorialActivity
import java.time.LocalDateTime

/** The monthly report (J41) in the tutorial host: the month's first page, and no month closes it; a rebuilt report's comparison; a tip's pages and question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class MonthlyReportTest {

    /**
     * Koin's global context is process-wide; stopping it after each test lets the next test start
     * a new one.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun reportShowsItsMonthAndClosesWithoutOne() {
        // The backend is started before login, which talks to it; the finally block stops it even
        // when an assertion fails.
        EvaluationResultsTest.startBackend()
        try {
            EvaluationResultsTest.loginWithMeasurement()
            // Threeten months start at 1, so this is 1 November 2026.
            val month = LocalDate.of(2026, 11, 1)
            val activity = Robolectric.buildActivity(TutorialActivity::class.java,
                TutorialActivity.createIntent(ApplicationProvider.getApplicationContext(), month, false)).setup().get()
            val pager = activity.findViewById<ViewGroup>(android.R.id.content).findPager()!!
            // A raw 1080 is a MeasureSpec whose mode bits are zero, that is UNSPECIFIED; measuring
            // also makes the ViewPager build its current pages.
            pager.measure(1080, 1920)
            pager.layout(0, 0, 1080, 1920)
            // Takes the first child whose binding is a ListBinding3; firstNotNullOf throws if
            // there is none, which fails the test.
            val first = (0 until pager.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) as? ListBinding3 }
            // The title fills in asynchronously, so it is polled rather than read once.
            EvaluationResultsTest.waitFor { first.titleText.text == month.getMonthYear() }

            val noMonth = TutorialActivity.createIntent(ApplicationProvider.getApplicationContext(), month, false)
                .apply { removeExtra("monthly_report_start_date") }
            // Without the start-date extra, the activity is finishing by the time it has been
            // created and started.
            assertTrue(Robolectric.buildActivity(TutorialActivity::class.java, noMonth).create().start().get().isFinishing)
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }

    @Test
    fun aTipsHelpfulAnswerOpensItsQuestionFormWhoseSendCloses() {
        EvaluationResultsTest.startBackend()
        try {
            val (activity, pager) = openTip()
            // Only the pages the pager currently holds are its children, so this sees those pages
            // and not every page of the tip.
            fun <T> page(type: Class<T>) = (0 until pager.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) }.filterIsInstance(type)
            pager.currentItem = 2
            pager.measure(1080, 1920)
            pager.layout(0, 0, 1080, 1920)
            // More than one guideline page can be held at once; the one showing a continue button
            // is the one tapped, and single fails unless there is exactly one.
            page(LottieGuidelineBinding::class.java).single { it.showContinue == true }.secondItem.animationView.performClick()
            EvaluationResultsTest.waitFor { pager.currentItem == 3 }
            page(ScrollFormBinding::class.java).single().submitButton.performClick()
            // Sending the question is expected to close the tip.
            EvaluationResultsTest.waitFor { activity.isFinishing }
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }

    /** A question that can't reach the server stays on its form, whose button offers to send it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aTipQuestionThatFailsToSendOffersToRetry() {
        // The @Config qualifiers give this test a 360×640 dp window at xhdpi, twice the base
        // density, so 720×1280 px.
        EvaluationResultsTest.startBackend()
        try {
            val (activity, pager) = openTip()
            fun <T> page(type: Class<T>) = (0 until pager.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) }.filterIsInstance(type)
            // Jumps to the page without a smooth scroll.
            pager.setCurrentItem(2, false)
            // The wait lasts until the animation view is shown, so the touch below acts on a
            // visible view.
            EvaluationResultsTest.waitFor { page(LottieGuidelineBinding::class.java).any { it.showContinue == true && it.secondItem.animationView.isShown } }
            touch(page(LottieGuidelineBinding::class.java).single { it.showContinue == true }.secondItem.animationView)
            EvaluationResultsTest.waitFor { pager.currentItem == 3 }
            val form = page(ScrollFormBinding::class.java).single()
            // The pager slides the form in as it draws, which Robolectric doesn't: its draws' scroll step is run here.
            EvaluationResultsTest.waitFor { pager.computeScroll(); form.input.onScreen().let { it.left >= 0 && it.right <= pager.width } }
            touch(form.input)
            form.input.setText("Which inhaler?")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The server can't be reached, so sending fails.
            EvaluationResultsTest.stopBackend()
            touch(form.submitButton)
            // A toast is the sign the test waits for that sending failed.
            EvaluationResultsTest.waitFor { ShadowToast.shownToastCount() > 0 }
            // Applies the binding's pending changes now, so the button text read next is current.
            form.executePendingBindings()
            assertEquals(activity.getString(R.string.after_a_while_it_says_retry), form.submitButton.text.toString())
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }

    @Test
    fun aTipRebuiltOnALaterPageReopensThere() {
        EvaluationResultsTest.startBackend()
        try {
            EvaluationResultsTest.loginWithMeasurement()
            val controller = Robolectric.buildActivity(TutorialActivity::class.java,
                TutorialActivity.createIntent(ApplicationProvider.getApplicationContext(), MonthlyReportTip.TESTING)).setup()
            // The pager is moved off its first page before the rebuild, so recreate has a later
            // page to restore.
            controller.get().findViewById<ViewGroup>(android.R.id.content).findPager()!!.currentItem = 2
            // A rotation rebuilds the activity; the pager restores its page, and the pages around it, without the first.
            controller.recreate()
            // recreate builds a new activity, so the pager is looked up again.
            val pager = controller.get().findViewById<ViewGroup>(android.R.id.content).findPager()!!
            pager.measure(1080, 1920)
            pager.layout(0, 0, 1080, 1920)
            assertEquals(2, pager.currentItem)
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }

    @Test
    fun aRebuiltReportStillComparesTheMonthWithTheOneBefore() {
        EvaluationResultsTest.startBackend()
        try {
            // This month's measurement has a best FEV1 of 3.2, the month before's of 2.1.
            val api = EvaluationResultsTest.loginWithMeasurement()
            // The request is posted and awaited before the report opens, so the report's data
            // already holds the earlier month; withNano(0) keeps fractional seconds out of the
            // timestamp string.
            api.postDiagnosisMeasurement(GlobalContext.get().get<MemoryCache>().oldGetTokenString(), DiagnosisMeasurement(0, 2f, 2.1f, 2f,
                300f, 320f, 310f, false, false, true, true, false, false, false, "before", "device", null,
                LocalDateTime.now().minusMonths(1).withNano(0).toString(), emptyList())).await()
            val controller = Robolectric.buildActivity(TutorialActivity::class.java,
                TutorialActivity.createIntent(ApplicationProvider.getApplicationContext(), LocalDate.now(), false)).setup()
            // The statistics page's FEV1 note once the report has loaded, else null.
            fun shownNote(): String? {
                val pager = controller.get().findViewById<ViewGroup>(android.R.id.content).findPager()!!
                // The load state lives on the enclosing OnboardingPagerBinding; no note is read
                // until it reports SUCCESS.
                if (pager.pagerBinding()?.resource?.status != OldResource.Status.SUCCESS) return null
                pager.measure(1080, 1920)
                pager.layout(0, 0, 1080, 1920)
                return (0 until pager.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) as? MonthlyStatsBinding }
                    ?.noteText?.text?.toString()
            }
            val higher = controller.get().getString(R.string.change_fev1_high)
            // Polled until the note shows the higher-FEV1 text, for 3.2 this month against 2.1 the
            // month before.
            EvaluationResultsTest.waitFor { shownNote() == higher }
            // A rotation rebuilds the screen, which sets its month again on the view model it keeps.
            controller.recreate()
            // Waiting only for some note and then comparing reports a wrong note as a mismatch
            // rather than as a timeout.
            EvaluationResultsTest.waitFor { shownNote() != null }
            assertEquals(higher, shownNote())
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }

    /** Logs in with a measurement and opens the testing tip; its activity and pager. */
    private fun openTip(): Pair<TutorialActivity, ViewPager> {
        EvaluationResultsTest.loginWithMeasurement()
        val activity = Robolectric.buildActivity(TutorialActivity::class.java,
            TutorialActivity.createIntent(ApplicationProvider.getApplicationContext(), MonthlyReportTip.TESTING)).setup().get()
        return activity to activity.findViewById<ViewGroup>(android.R.id.content).findPager()!!
    }

    /**
     * Walks up from the view through its parents to the first OnboardingPagerBinding; yields null
     * once a parent is not a View.
     */
    private fun View.pagerBinding(): OnboardingPagerBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(this) as? OnboardingPagerBinding ?: (parent as? View)?.pagerBinding()

    /**
     * Searches depth first from the receiver, which counts itself; the first ViewPager found is
     * returned.
     */
    private fun ViewGroup.findPager(): ViewPager? = this as? ViewPager
        ?: (0 until childCount).firstNotNullOfOrNull { (getChildAt(it) as? ViewGroup)?.findPager() }
}
