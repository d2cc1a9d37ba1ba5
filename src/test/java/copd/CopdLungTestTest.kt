package copd

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.copd.CopdTreatmentCheckViewModel
import app.copd.CopdTreatmentViewModel.CopdStep
import app.copd.CopdTreatmentViewModel.TestPhase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.waitFor
import se.selnedor.asthmatuner.view.common.SpirometerService
import spirometer.SpirometerStandIn
import java.time.Duration

/** The check's lung test: a FEV1 blow on the spirometer stand-in through the COPD_TREATMENT_CHECK path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class CopdLungTestTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun aBlowIsKeptAndTheBaselineFlowAsksForTheNextOfThree() {
        GlobalContext.get().get<LocalStorage>().apply {
            setCopdTreatmentCheckOnboardingShown()
            insertDeviceInfo(LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        }
        GlobalContext.get().get<COPDRepository>().referenceValuesSet(true)
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val check = GlobalContext.get().get<CopdTreatmentCheckViewModel>()
        shadowOf(Looper.getMainLooper()).idle() // the repository takes the cached profile, as the screen's first frames let it
        check.connect()
        waitFor { check.spirometerStatusFlow.value == SpirometerStatus.CONNECTED }
        check.startTest2()
        check.skipBreatheDelay()
        waitFor { check.testPhaseFlow.value == TestPhase.EXHALE_WHEN_READY }
        // Up to 8 L/s at 0.1 s, then down to nothing at 2 s: FEV1 about 5.95 L.
        session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190 })
        waitFor { check.testResultsFlow.value.isNotEmpty() }
        val result = check.testResultsFlow.value.single()
        assertEquals(5.95f to true, result.fev1 to result.accepted)
        // No baseline yet (no FEV1 personal best): after the explainer, the test repeats until three are kept.
        repeat(5) { check.advanceStep() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(CopdStep.LUNG_FUNCTION_TEST to 2, check.stepFlow.value to check.testCountFlow.value)
    }
}
