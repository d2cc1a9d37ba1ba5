/*
 * Takes the inhaler technique setup through two paths: a spray inhaler by taps on the composed
 * screens, recording the target routes of NavigationHelper To commands until the inhalation route
 * appears, and a powder inhaler straight through the view model. The spray path checks on its way
 * that the confidence answer is stored in PelroVioRepository with the drug's name, that the video
 * step's continue button lies in the bottom tenth of the compose root, and that the resistance
 * step names the drug. The powder path checks that three continues reach SET_RESISTANCE.
 */
package medications

import app.inhalation.InhalationRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lanmeren.InhalerTechniqueViewModel
import lanmeren.InhalerTechniqueViewModel.Step
import navigation.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.common.AppScreen

/** K5: the inhaler technique's setup, from the mastery activities to the training's route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class InhalerTechniqueSetupTest : MedicationsScreensTest() {
    companion object {
        /**
         * The label of the continue button, which several setup steps share.
         */
        private const val CONTINUE = "Inhaler steps view text"
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aSprayInhalerIsSetUpStepByStepToTheTraining() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
        logInWithInhalers(server, 1)
        val routes = mutableListOf<String>()
        val navigator = GlobalContext.get().get<NavigationHelper>()
        // UNDISPATCHED runs collect on the calling thread up to its first suspension, so the
        // collector is subscribed before the screen opens; later commands are appended from
        // Default threads.
        val collecting = CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            navigator.commands.collect { if (it is NavigationHelper.Command.To) routes += it.target.targetRoute }
        }
        val screen = open(AppScreen.MASTER_MEDICATIONS)
        screen.tapWhenShown("Pelro vio my drugs master one drug")
        screen.tapWhenShown("Title inhalation technique")
        // The only inhaler is selected for the patient: continue takes it.
        screen.waitFor { CONTINUE in it }
        // Continue turns enabled only once the only inhaler has been taken as the selection.
        settle { screen.enabled(CONTINUE) }
        screen.tap(CONTINUE)
        // Asked the first time for this inhaler; continue is enabled once answered, and the answer is kept with the drug.
        screen.waitFor { "How confident in current technique question" in it && it.count { t -> t == CONTINUE } == 1 }
        // Sliding to 4 gives the answer 4, checked below with the drug's name.
        screen.slide(0, 4f)
        screen.tap(CONTINUE)
        val answer = GlobalContext.get().get<PelroVioRepository>().beforeTestHowConfidentInTechniqueValue
        assertEquals("Inhaler Spray" to 4, answer?.drugName to answer?.answer)
        val video = screen.waitFor { "Inhalation spirometer setup" in it && "How confident in current technique question" !in it }
        assertTrue(video.toString(), "Inhalation spirometer setup" in video)
        // Continue must be within the bottom tenth of the compose root's height.
        assertTrue("continue lies at the screen's bottom", screen.bounds("Action continue").bottom > screen.window.decorView.composeRoot()!!.view.height * 0.9f)
        screen.touch("Action continue")
        // A spray inhaler asks about the spacer; yes leads to the lesson on inhaling without one.
        screen.tapWhenShown("Contact with healthcare view string resource")
        screen.tapWhenShown("Learning to inhale without spacer screen continue text")
        val resistance = screen.waitFor { "Set resistance drug text: Inhaler Spray" in it }
        // The resistance step shows the drug's name, the headline and the value 1.
        assertTrue(resistance.toString(), "Set resistance headline" in resistance && "1" in resistance)
        screen.tap(CONTINUE)
        settle { InhalationRoute.INSTANCE.route in routes }
        // Stops the collector once the training's route has been seen.
        collecting.cancel()
        assertTrue(routes.toString(), InhalationRoute.INSTANCE.route in routes)
    }

    @Test
    fun aPowderInhalerSkipsTheSpacerQuestion() {
        logInWithInhalers(server, 0)
        val cache = GlobalContext.get().get<MemoryCache>()
        // single throws unless exactly one drug is a powder.
        val powder = runBlocking { GlobalContext.get().get<NewApi>().getDrugs(cache.tokenString, true) }.single { it.taldaNixDrugInfo?.isPowder == true }
        val viewModel = GlobalContext.get().get<InhalerTechniqueViewModel>()
        viewModel.selectDrug(powder)
        // From the selected powder inhaler, three continues reach the resistance step, with no
        // spacer question in between.
        repeat(3) { viewModel.continueToNextStep() }
        assertEquals(Step.SET_RESISTANCE, viewModel.getStep().value)
    }
}
