package copd

import backend.BackendStandInTest
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import medications.open
import medications.restoreRecomposers
import medications.touch
import medications.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.common.AppScreen

/** The COPD treatment check's screen as the dashboard card's AppScreen opens it, step by step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class CopdCheckTest : BackendStandInTest() {
    /** Touches at its centre the shown step's next arrow (the last one: the step before may still fade out) once it is enabled; it lies in the screen's right half. */
    private fun AppCompatActivity.touchNextArrow() {
        // On each branch the search stops at the first compose root and does not look inside it.
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // The arrow is matched by its content description; last picks the newest step's arrow.
        fun arrow() = roots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .last { "Arrow right" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        var enabled = false
        // The lambda records the last state it saw, so the assertion below reports an arrow that
        // never got enabled.
        waitFor { enabled = SemanticsProperties.Disabled !in arrow().config; enabled }
        assertTrue("the next arrow stays disabled", enabled)
        val at = arrow().boundsInRoot.center
        // The arrow's centre must lie past half the decor view's width; at 360 dp that is x above
        // 180 dp in pixels.
        assertTrue("the next arrow's centre lies at x ${at.x} of ${window.decorView.width}", at.x > window.decorView.width / 2)
        touch(at)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCheckRegistersSymptomsAndWhenTheyIncreasedThenAsksForANote() {
        composeReadsCurrentKoin()
        logInPatient(server)
        val koin = GlobalContext.get()
        // Collecting the user flow to its end loads the user before the screen opens.
        runBlocking { koin.get<UserRepository>().getUser().collect {} }
        koin.get<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        koin.get<COPDRepository>().referenceValuesSet(true)
        val screen = open(AppScreen.COPD_TREATMENT_CHECK)
        screen.waitFor { "Copd control increased cough" in it }
        screen.touch("Copd control increased cough")
        screen.touchNextArrow()
        screen.waitFor { "When did symptoms increase view title" in it }
        screen.touch("When did symptoms increase view text")
        screen.touchNextArrow()
        val texts = screen.waitFor { "How do you feel?" in it }
        restoreRecomposers()
        assertTrue(texts.toString(), "How do you feel?" in texts)
    }
}
