package medications

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.inhalation.TaldaNixViewModel
import app.inhalation.TaldaNixViewModel.TrainingState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.model.repository.SpirometerRepository
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import java.time.Duration

/** K6: inhalation training on the spirometer stand-in, the spray inhaler chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class InhalationTrainingTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    /** The main looper's clock keeps pace with the device's 10 ms flow playback. */
    private fun waitFor(ready: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!ready() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(true, ready())
    }

    private fun training(): TaldaNixViewModel {
        val koin = GlobalContext.get()
        val pelroVio = koin.get<PelroVioRepository>()
        val cache = koin.get<MemoryCache>()
        runBlocking {
            pelroVio.getMedicationsMasteries().collect {}
            pelroVio.selectInhalationTechniqueDrug(koin.get<NewApi>().getDrugs(cache.tokenString, true).first { it.taldaNixDrugInfo!!.isSpray })
        }
        val spirometer = koin.get<SpirometerRepository>()
        val viewModel = koin.get<TaldaNixViewModel>()
        spirometer.startDiscovery()
        waitFor { spirometer.foundDevices.value.isNotEmpty() }
        viewModel.selectDevice(spirometer.foundDevices.value.first())
        viewModel.connect()
        waitFor { spirometer.spirometerStatus().value == SpirometerStatus.CONNECTED }
        viewModel.startTest()
        waitFor { viewModel.trainingStateFlow.value == TrainingState.EXHALE_FULLY_BEFORE_STARTING }
        val commandSent = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > commandSent }
        return viewModel
    }

    /** Breathes in at liters/s for 3 s, then holds still. */
    private fun inhale(litersPerSecond: Double) = session.standIn.flowTime(*DoubleArray(400) { if (it in 10 until 310) -litersPerSecond else 0.0 })

    @Test
    fun aCalmInhalationPassesAndTheBreathHoldFollows() {
        val viewModel = training()
        inhale(0.5)
        waitFor { viewModel.trainingStateFlow.value == TrainingState.HOLD_BREATH_COUNT_DOWN }
        assertEquals(1, viewModel.sessionFlow.value!!.passedAttemptCount)
    }

    @Test
    fun aTooHardInhalationFails() {
        val viewModel = training()
        inhale(2.0)
        waitFor { viewModel.trainingStateFlow.value == TrainingState.FAIL }
        assertEquals(0, viewModel.sessionFlow.value!!.passedAttemptCount)
    }
}
