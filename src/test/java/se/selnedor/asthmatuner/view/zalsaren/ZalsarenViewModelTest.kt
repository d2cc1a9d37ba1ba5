package se.selnedor.asthmatuner.view.zalsaren

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.alritra.waitFor

/** B1: a full spirometry blow is measured, saved to the session and the rest starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ZalsarenViewModelTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    private fun connected(): ZalsarenViewModel {
        val spirometer = GlobalContext.get().get<OldSpirometerRepository>()
        spirometer.oldStartDiscovery()
        spirometer.selectDevice(spirometer.nonConnectedDevice.until { true })
        val viewModel = GlobalContext.get().get<ZalsarenViewModel>()
        viewModel.connect()
        viewModel.deviceConnection.until { it.status == SpirometerResource.Status.SUCCESS }
        return viewModel
    }

    // 4 L/s for 0.5 s, 2 L/s for 1 s, 1 L/s for 1 s: FEV1 3 L, FVC 5 L.
    private fun blow() = session.standIn.blow(0.01, *DoubleArray(250) { if (it < 50) 4.0 else if (it < 150) 2.0 else 1.0 })

    @Test
    fun aBlowIsSavedToTheSessionAndTheRestStarts() {
        val viewModel = connected()
        viewModel.startTest()
        viewModel.showPerformTestView.until { true }
        blow()
        val tests = viewModel.zalsarenTests.until { it.isNotEmpty() }
        assertEquals(1, tests.size)
        assertEquals(true, viewModel.resting.until { true })
    }

    @Test
    fun aRejectedBlowOffersItsQualityMessageAndItsRetryReplacesIt() {
        val viewModel = connected()
        session.standIn.quality = 0
        viewModel.startTest()
        viewModel.showPerformTestView.until { true }
        blow()
        viewModel.showQualityMessagePopup.until { true }
        val first = viewModel.zalsarenTests.until { it.isNotEmpty() }.single()
        session.standIn.quality = 0xFFFF
        viewModel.retryTest()
        blow()
        val replaced = viewModel.zalsarenTests.until { it.single() != first }.single()
        assertEquals(first.id, replaced.id)
    }

    /** B5: at the end, the session is pushed to the partner and the partner's callback opens. */
    @Test
    fun aPartnerSessionIsPushedThenItsCallbackOpens() {
        val viewModel = connected()
        viewModel.setPartnerSessionId("partner-session")
        viewModel.setCallbackUrl("http://127.0.0.1/callback")
        viewModel.startTest()
        viewModel.showPerformTestView.until { true }
        blow()
        viewModel.zalsarenTests.until { it.isNotEmpty() }
        var opened: String? = null
        CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) { viewModel.finishPartnerPush.collect { opened = it } }
        viewModel.doneWithSession()
        waitFor { opened == "http://127.0.0.1/callback" }
        assertTrue(session.server.received.any { it.first == "partner push" && "partner-session" in it.second.toString() })
    }
}
