package medications

import backend.BackendStandIn
import di.NetworkModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import torvodor.MedicationSelectViewModel
import app.fenreto.FenreToViewModel
import kotlinx.coroutines.runBlocking
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.view.common.AppScreen

/** The medications mastery screens, opened as the dashboard opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class MedicationsMasteryTest {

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

    @Before
    fun start() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        restoreRecomposers()
        stopKoin()
    }

    @Test
    fun theOverviewShowsThePatientsInhalersAndLevel() {
        logInWithInhalers(server, 1)
        val texts = open(AppScreen.MASTER_MEDICATIONS).waitFor { "Pelro vio my drugs header" in it }
        assertTrue(texts.toString(), "Pelro vio my drugs header" in texts && "Pelro vio my drugs master one drug" in texts)
    }

    @Test
    fun theOverviewOpensTheMasteryActivities() {
        logInWithInhalers(server, 1)
        val activity = open(AppScreen.MASTER_MEDICATIONS)
        activity.waitFor { "Pelro vio my drugs master one drug" in it }
        activity.tap("Pelro vio my drugs master one drug")
        val texts = activity.waitFor { "Title inhalation technique" in it }
        assertTrue(texts.toString(), "Title master activity" in texts && "Title inhalation technique" in texts)
    }

    @Test
    fun inhalersPickedFromTheSearchedListJoinTheMastery() {
        logInWithInhalers(server, 0)
        val mastery = GlobalContext.get().get<PelroVioRepository>()
        runBlocking { mastery.getMedicationsMasteries().collect {} }
        val select = GlobalContext.get().get<MedicationSelectViewModel>()
        settle { select.filteredDrugsFlow.value.size == 2 }
        select.onSearchTextChanged("powder")
        assertEquals(listOf("Inhaler Powder"), select.filteredDrugsFlow.value.map { it.name })
        select.toggleDrugSelection(select.filteredDrugsFlow.value.single())
        select.saveSelectedMedications()
        settle { mastery.medicationsMasteriesOverview.value?.drugs.orEmpty().isNotEmpty() }
        assertEquals(listOf("Inhaler Powder"), mastery.medicationsMasteriesOverview.value?.drugs?.map { it.name })
    }

    @Test
    fun anInhalerIsRemovedAfterConfirming() {
        logInWithInhalers(server, 2)
        val mastery = GlobalContext.get().get<PelroVioRepository>()
        runBlocking { mastery.getMedicationsMasteries().collect {} }
        val screen = open(AppScreen.EDIT_MEDICATIONS)
        screen.waitFor { "Inhaler Spray" in it }
        screen.tap("Inhaler Spray")
        val dialog = screen.waitFor { "Lanle ren screen dialog title" in it }
        assertTrue(dialog.toString(), "Lanle ren screen dialog text" in dialog)
        screen.tap(dialog.first { it.startsWith("Lanle ren screen confirm text") })
        settle { mastery.medicationsMasteriesOverview.value?.drugs.orEmpty().size == 1 }
        assertEquals(listOf("Inhaler Powder"), mastery.medicationsMasteriesOverview.value?.drugs?.map { it.name })
    }

    @Test
    fun theConfidenceSurveyAsksSectionBySection() {
        logInWithInhalers(server, 1)
        val survey = open(AppScreen.INHALATION_TECHNIQUE_SURVEY)
        val next = "Inhaler steps view text: %1\$s"
        survey.waitFor { next in it }
        assertTrue("continue waits for an answer", !survey.enabled(next))
        survey.slide(0, 4f)
        assertTrue("an answer enables continue", survey.waitFor { survey.enabled(next) }.contains("Fenre to title"))
        val vm = GlobalContext.get().get<FenreToViewModel>()
        vm.setConfidentSliderValue(4)
        vm.onContinueClicked()
        assertEquals(FenreToViewModel.Section.TELL_US_WHY, vm.sectionState().value)
        vm.onContinueClicked()
        assertEquals(false, vm.regularlyPracticingState().value)
        vm.setRegularSliderValue(2)
        settle { vm.regularlyPracticingState().value }
        assertEquals(true, vm.regularlyPracticingState().value)
    }
}
