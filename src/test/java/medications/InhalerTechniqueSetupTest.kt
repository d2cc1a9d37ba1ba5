package medications

import backend.BackendStandIn
import di.NetworkModule
import kotlinx.coroutines.runBlocking
import lanmeren.InhalerTechniqueViewModel
import lanmeren.InhalerTechniqueViewModel.Step
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.network.NewApi

/** K5: the inhaler technique's setup, from the mastery activities to the training's route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class InhalerTechniqueSetupTest {
    companion object {
        private lateinit var server: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendStandIn().start()
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    @After
    fun stop() {
        restoreRecomposers()
        stopKoin()
    }

    @Test
    fun aPowderInhalerSkipsTheSpacerQuestion() {
        logInWithInhalers(server, 0)
        val cache = GlobalContext.get().get<MemoryCache>()
        val powder = runBlocking { GlobalContext.get().get<NewApi>().getDrugs(cache.tokenString, true) }.single { it.taldaNixDrugInfo?.isPowder == true }
        val viewModel = GlobalContext.get().get<InhalerTechniqueViewModel>()
        viewModel.selectDrug(powder)
        repeat(3) { viewModel.continueToNextStep() }
        assertEquals(Step.SET_RESISTANCE, viewModel.getStep().value)
    }
}
