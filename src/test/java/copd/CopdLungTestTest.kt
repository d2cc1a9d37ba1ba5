package copd

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import medications.open
import medications.restoreRecomposers
import medications.settle
import medications.tap
import medications.tapWhenShown
import medications.tapWhenShown
import medications.waitFor
import androidx.test.core.app.ApplicationProvider
import app.copd.CopdTreatmentCheckViewModel
import app.copd.CopdTreatmentViewModel.CopdStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.rememberPairedSpirometer
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.common.SpirometerService

/** The check's lung test on its screen: a FEV1 blow on the spirometer stand-in through the COPD_TREATMENT_CHECK path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class CopdLungTestTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    private fun AppCompatActivity.shows(text: String) = waitFor { text in it }.let { assertTrue("no \"$text\" within 30 s: $it", text in it) }

    /** Opens the check on its lung test step with the paired spirometer connected; the steps before it are CopdCheckTest's. */
    private fun openLungTest(): Pair<AppCompatActivity, CopdTreatmentCheckViewModel> {
        GlobalContext.get().get<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        rememberPairedSpirometer()
        GlobalContext.get().get<COPDRepository>().referenceValuesSet(true)
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val screen = open(AppScreen.COPD_TREATMENT_CHECK)
        screen.shows("Copd control increased cough")
        // The check's view model, as its screen holds it.
        val nav = ComposeActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(screen) as NavHostController
        val check = ViewModelProvider(nav.currentBackStackEntry!!)[CopdTreatmentCheckViewModel::class.java]
        repeat(4) { check.advanceStep() }
        screen.shows("Start test") // the test's view connects the paired spirometer
        settle { check.spirometerStatusFlow.value == SpirometerStatus.CONNECTED }
        assertEquals(SpirometerStatus.CONNECTED, check.spirometerStatusFlow.value)
        screen.tap("Start test")
        screen.shows("Copd treatmentcheck obtarix breathecalmlybeforestart title text")
        check.skipBreatheDelay()
        screen.shows("Copd treatmentcheck obtarix exhalewhenready title text")
        return screen to check
    }

    @Test
    fun aBlowShowsItsWaveBoxStateAndTheBaselineFlowRestsBeforeTheNextOfThree() {
        val (screen, check) = openLungTest()
        // Up to 8 L/s at 0.1 s, then down to nothing at 2 s: FEV1 about 5.95 L.
        session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190 })
        screen.shows("Copd treatmentcheck obtarix correctmeasure badge text")
        val result = check.testResultsFlow.value.single()
        assertEquals(5.95f to true, result.fev1 to result.accepted)
        // No baseline yet (no FEV1 personal best): the test repeats, after a rest, until three are kept.
        check.acceptResult()
        screen.shows("Copd treatmentcheck obtarix restbeforenexttest title text")
        restoreRecomposers()
        assertEquals(CopdStep.LUNG_FUNCTION_TEST to 2, check.stepFlow.value to check.testCountFlow.value)
    }

    @Test
    fun aFailedBlowsChipOpensTheInstructions() {
        val (screen, _) = openLungTest()
        // Peaks late (at 0.2 s): blow out faster.
        session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 20) 0.4 * (it + 1) else 8.0 * (200 - it) / 180 })
        screen.tapWhenShown("Copd treatmentcheck obtarix wrongmeasure chip text")
        screen.shows("Instructions bottom sheet text")
        screen.shows("1. Sit upright and put the spirometer's mouthpiece in your mouth.")
        restoreRecomposers()
    }
}
