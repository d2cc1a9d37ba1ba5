package copd

import backend.BackendStandInTest
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import kotlinx.coroutines.runBlocking
import medications.open
import medications.restoreRecomposers
import medications.tap
import medications.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    /** Taps the shown step's next arrow (the last one: the step before may still fade out) once it is enabled. */
    private fun AppCompatActivity.tapNextArrow() {
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun arrow() = roots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .last { "Arrow right" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        var enabled = false
        waitFor { enabled = SemanticsProperties.Disabled !in arrow().config; enabled }
        assertTrue("the next arrow stays disabled", enabled)
        arrow().config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theCheckRegistersSymptomsAndWhenTheyIncreasedThenAsksForANote() {
        composeReadsCurrentKoin()
        logInPatient(server)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().getUser().collect {} }
        koin.get<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        koin.get<COPDRepository>().referenceValuesSet(true)
        val screen = open(AppScreen.COPD_TREATMENT_CHECK)
        screen.waitFor { "Copd control increased cough" in it }
        screen.tap("Copd control increased cough")
        screen.tapNextArrow()
        screen.waitFor { "When did symptoms increase view title" in it }
        screen.tap("When did symptoms increase view text")
        screen.tapNextArrow()
        val texts = screen.waitFor { "How do you feel?" in it }
        restoreRecomposers()
        assertTrue(texts.toString(), "How do you feel?" in texts)
    }
}
