package se.selnedor.asthmatuner.view.tutorial

import backend.BackendStandInTest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class TutorialActivityTest : BackendStandInTest() {
    /**
     * Read on each use, since each test has its own Application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        composeReadsCurrentKoin()
        logInPatient(server)
    }

    @Test
    fun tutorialShowsItsOnboardingInTutorialModeAndClosesWhenNotBuilt() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java,
            TutorialActivity.createDiagnosisIntent(app)).setup().get()
        val fragment = tutorial.supportFragmentManager.findFragmentById(R.id.frame_layout)!!
        assertEquals(onboarding3.OnboardingFragment::class.java, fragment.javaClass)
        assertTrue(fragment.requireArguments().getBoolean("TUTORIAL_CODE"))

        // The treatment intent, with its fragment extra replaced by a name that no fragment has.
        val missing = TutorialActivity.createTreatmentIntent(app).putExtra(TutorialActivity.EXTRA_FRAGMENT, "not.Built")
        assertTrue(Robolectric.buildActivity(TutorialActivity::class.java, missing).setup().get().isFinishing)
    }
}
