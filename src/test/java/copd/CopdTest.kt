/*
 * Runs the COPD treatment check and the screens around it under Robolectric, taking view models
 * from the global Koin container and reading results back from the patient JSON the server holds,
 * the paging source, the reminder database or the texts on composed screens. Before each test a
 * patient is logged in, the user is loaded, and two collectors start on the main dispatcher that
 * append navigation targets and error toasts to the shared routes list. settle drives the paused
 * main looper until a condition holds, and doCheck builds on it to run a whole check up to the
 * contact route. Screen tests compose through show, open or a real activity, wait for texts and
 * call restoreRecomposers before asserting.
 */
package copd

import android.app.AlarmManager
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.ViewRootForTest
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import android.view.View.MeasureSpec.EXACTLY
import android.app.Application
import android.os.Looper
import androidx.paging.PagingSource
import app.copd.CopdTreatmentCheckViewModel
import app.copd.CopdTreatmentViewModel.CopdStep
import app.copd.contact.CopdTreatmentRecommendationViewModel
import app.copd.pastchecks.CopdPastChecksViewModel
import app.copd.reminder.ReminderViewModel
import backend.BackendStandIn
import backend.BackendStandInTest
import com.google.gson.JsonParser
import copd.contact.ContactRoute
import copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingViewModel
import copd.treatmentcheck.onboarding.OnboardingRoute
import copd.ui.CopdSymptom
import copd.ui.CopdTreatmentPlanViewModel
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Modifier
import melnenex.CatResult
import se.selnedor.asthmatuner.model.models.MelneNexResult
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.compose.components.AppTheme
import kotlinx.coroutines.delay
import medications.restoreRecomposers
import medications.touch
import medications.waitFor
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import medications.recomposeOnLooperFrames
import medications.open
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.room.ReminderDao
import se.selnedor.asthmatuner.model.models.CopdRedirectType
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel
import se.selnedor.asthmatuner.model.models.PastCopdTreatmentCheck
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.dashboard.copd.DashboardCopdViewModel
import se.selnedor.asthmatuner.view.dashboard.copd.NavigateCollector

/** The COPD treatment check and what follows it, through the view models Koin gives the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class CopdTest : BackendStandInTest() {
    /**
     * The logged-in patient's account: tests add properties to account.patient to change what the
     * server answers, and read it back to see what the app saved.
     */
    private lateinit var account: BackendStandIn.Account
    /**
     * Filled by the collectors started in start, on the main looper: the target route of each To
     * command, and "toast <message>" for each error toast; doCheck clears it and settle's failure
     * message prints it.
     */
    private val routes = mutableListOf<String>()

    /**
     * Resolves T from whichever Koin context is global at the time of the call, with T taken from
     * the expected type.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Polls at most 500 times: each turn moves the paused main looper 20 ms on and runs what fell
     * due, checks done, then sleeps 10 ms of real time so work on other threads (network,
     * database) can finish; that is at most 10 s of looper time before it fails.
     */
    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        // The routes seen so far show how far navigation got before the wait ran out.
        throw AssertionError("not reached: $routes")
    }

    @Before
    fun start() {
        composeReadsCurrentKoin()
        account = logInPatient(server)
        // runBlocking returns only when the flow completes, so the user has been fetched before
        // any view model is taken.
        runBlocking { koin<UserRepository>().getUser().collect {} }
        // Dispatchers.Main posts to the main looper, so these collectors start and record only
        // while the looper is idled, by idle below or by settle.
        CoroutineScope(Dispatchers.Main).launch {
            // Commands other than To are dropped; only the target's route is kept.
            koin<NavigationHelper>().commands.collect { (it as? NavigationHelper.Command.To)?.let { c -> routes += c.target.targetRoute } }
        }
        // Toasts go into the same list with a "toast " prefix, so an error that cuts a flow short
        // shows up in settle's failure message.
        CoroutineScope(Dispatchers.Main).launch { koin<se.selnedor.asthmatuner.common.AppTriggers>().showErrorToast.collect { routes += "toast $it" } }
        // Runs both launches until they suspend in collect, so they are subscribed before a test
        // emits anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A check the patient does through the check's view model: [symptoms], no blow, "not in contact" when asked. */
    private fun doCheck(vararg symptoms: CopdSymptom): CopdTreatmentCheckViewModel {
        // Only this check's navigation is left in the list, so the route checks below cannot match
        // an earlier check.
        routes.clear()
        // Without these two flags the check sends the patient to onboarding instead (see
        // aNewPatientIsOnboardedWithReferenceValuesBeforeTheCheck).
        koin<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        koin<COPDRepository>().referenceValuesSet(true)
        val check = koin<CopdTreatmentCheckViewModel>()
        symptoms.forEach { check.toggleSymptom(it) }
        repeat(3) { check.advanceStep() }
        check.onNextPressed()
        check.onNextPressed()
        // Either outcome ends the wait: the check asks about healthcare contact, or it has already
        // moved on to the contact route; pastChecksComeNewestFirstAndTheEmptyStateStartsACheck
        // calls this with no symptoms and with two other symptoms.
        settle { check.stepFlow.value == CopdStep.BEEN_IN_CONTACT_WITH_HEALTHCARE || ContactRoute.ROUTE in routes }
        // The question is answered "not in contact" only when it was asked.
        if (check.stepFlow.value == CopdStep.BEEN_IN_CONTACT_WITH_HEALTHCARE) check.setTreatmentCheckFlag(false)
        // Both paths end at the contact route, after which callers read the saved result.
        settle { ContactRoute.ROUTE in routes }
        return check
    }

    /** Shows [content] in a window whose frames come from the main looper's clock (see medications.open). */
    @OptIn(InternalComposeUiApi::class)
    private fun show(content: @Composable () -> Unit): AppCompatActivity {
        // Each new window gets a recomposer whose frame clock waits 16 ms on the main dispatcher
        // per frame, so frames come only as the main looper is idled; the factory stays installed
        // until restoreRecomposers.
        WindowRecomposerPolicy.setFactory {
            it.createLifecycleAwareWindowRecomposer(Dispatchers.Main + object : MonotonicFrameClock {
                override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { delay(16); return onFrame(System.nanoTime()) }
            })
        }
        // setup() takes the activity through create, start and resume before the content is set
        // inside AppTheme.
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setContent { AppTheme { content() } } }
    }

    @Test
    fun theCatResultShowsTheScoreOnItsScale() {
        // With animate = false the score is shown at its final value; waitFor returns the screen's
        // texts once "CAT 23" is among them.
        val texts = show { CatResult(Modifier, MelneNexResult(23, "Medium impact", "CAT 23"), animate = false) }.waitFor { "CAT 23" in it }
        // Restored before the assertion, so a failing assertion does not leave the frame clock to
        // later tests.
        restoreRecomposers()
        assertTrue(texts.toString(), texts.containsAll(listOf("CAT 23", "Medium impact", "0", "20", "40")))
    }

    /** Applies the state written outside composition (after earlier tests compose's own applier may not run) and lays the screen out. */
    private fun frame(screen: AppCompatActivity) {
        // Pushes snapshot writes made outside composition, such as by a load on another thread, to
        // their observers so recomposition gets scheduled.
        Snapshot.sendApplyNotifications()
        // Each size ORed with EXACTLY forms an exact MeasureSpec, so the decor view is measured
        // and laid out at 1080 by 1920 px; a lazy list composes its items only during this
        // measure.
        screen.window.decorView.run { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }
    }

    /** The compose view (of [root]'s) that shows [text]. */
    private fun composeView(root: View, text: String): ViewRootForTest? =
        (root as? ViewRootForTest)?.takeIf { it.semanticsOwner.getAllSemanticsNodes(true).any { n -> n.shows(text) } }
            ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it), text) } }

    /**
     * True when any Text entry of the node equals text exactly; a node with no Text property gives
     * an empty list and so false.
     */
    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /**
     * Finds the first node showing text in the compose view that shows it, walks up through its
     * parents to the first one with an OnClick action and invokes it, then returns the
     * "app_screen" extra of the first started activity that carries one; it throws if no compose
     * view shows text or no ancestor is clickable.
     */
    private fun AppCompatActivity.click(text: String): String? {
        generateSequence(composeView(window.decorView, text)!!.semanticsOwner.getAllSemanticsNodes(true).first { it.shows(text) }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        var screen: String? = null
        // nextStartedActivity takes each recorded intent off the queue, so intents without the
        // extra are passed over, not seen again.
        settle { shadowOf(this).nextStartedActivity?.getStringExtra("app_screen")?.also { screen = it } != null }
        return screen
    }

    @Test
    fun theDashboardShowsACopdPatientTheCardWhichOffersACheckAndItsPastChecks() {
        // Set on the server's patient and loaded by the getUser call below, so the dashboard is
        // built for a COPD patient and shows the card.
        account.patient.addProperty("copdModeActive", true)
        bindUpdateService()
        runBlocking { koin<UserRepository>().getUser().collect {} }
        recomposeOnLooperFrames()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The dashboard composes asynchronously; the card's start button is the sign that it has
        // been drawn.
        settle { composeView(dashboard.window.decorView, "Button start") != null }
        assertTrue(composeView(dashboard.window.decorView, "Button start")!!.view.isShown)
        // Each click is checked by the screen name the started activity carries, not by what it
        // shows.
        assertEquals(AppScreen.COPD_PAST_CHECKS.name, dashboard.click("Past checks chip"))
        assertEquals(AppScreen.COPD_TREATMENT_CHECK.name, dashboard.click("Copd treatment check title"))
        restoreRecomposers()
    }

    @Test
    fun aNewPatientIsOnboardedWithReferenceValuesBeforeTheCheck() {
        // For a patient without onboarding shown, taking the check's view model alone navigates to
        // onboarding.
        koin<CopdTreatmentCheckViewModel>()
        settle { routes.isNotEmpty() }
        assertEquals(OnboardingRoute(true).routePath, routes.last())
        val onboarding = koin<CopdTreatmentCheckOnboardingViewModel>()
        onboarding.setExpanded(true)
        // With the onboarding expanded, three proceeds reach the reference values step.
        repeat(3) { onboarding.proceed() }
        assertEquals(CopdTreatmentCheckOnboardingViewModel.Step.REFERENCE_VALUES, onboarding.stepFlow.value)
        onboarding.finish()
        // finish adds the second route, the check itself.
        settle { routes.size == 2 }
        assertEquals("copd_treatment_check_route", routes.last())
        // A new check view model, after onboarding has finished, must not navigate again: after
        // 200 ms of looper time the count of routes starting with "copd" is still two.
        koin<CopdTreatmentCheckViewModel>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(routes.toString(), 2, routes.count { it.startsWith("copd") })
    }

    @Test
    fun aFlareUpWithoutBaselineWarnsFirstAsksAboutContactAndSavesTheCheck() {
        koin<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        koin<COPDRepository>().referenceValuesSet(true)
        val check = koin<CopdTreatmentCheckViewModel>()
        // These two symptoms make the flare-up named in the test.
        check.onSymptomClick(CopdSymptom.DISCOLORED_PHLEGM)
        check.onSymptomClick(CopdSymptom.SICK_OR_FEVERISH)
        check.onNextClick()
        check.onNext()
        assertEquals(CopdStep.NOTE_HOW_YOU_FEEL, check.stepFlow.value)
        check.advanceStep()
        check.onNextPressed()
        // The first press only raises the symptoms warning; the second moves on to the contact
        // question.
        assertTrue(check.symptomsWarningFlow.value)
        check.onNextPressed()
        settle { check.stepFlow.value == CopdStep.BEEN_IN_CONTACT_WITH_HEALTHCARE }
        check.onContactHealthcareSelected(false)
        settle { ContactRoute.ROUTE in routes }
        // The recommendation the app saved is read from the server's patient JSON.
        val saved = account.patient["currentCopdTreatmentRecommendation"].asJsonObject
        assertEquals("NOT_CONTROLLED_CONTACT_HEALTHCARE", saved["copdTreatmentLevel"].asString)
        assertEquals(true, saved.has("copdTreatmentCheckId"))
    }

    @Test
    fun theRecommendationShowsTheLevelAndOpensTheClinicAndThePlan() {
        doCheck(CopdSymptom.DISCOLORED_PHLEGM, CopdSymptom.SICK_OR_FEVERISH)
        val recommendation = koin<CopdTreatmentRecommendationViewModel>()
        // The recommendation loads asynchronously; until then the value is null.
        settle { recommendation.recommendation.value != null }
        assertEquals(CopdTreatmentLevel.NOT_CONTROLLED_CONTACT_HEALTHCARE, recommendation.recommendation.value!!.copdTreatmentLevel)
        assertTrue(recommendation.showBackButton.value)
        recommendation.onRedirectSectionClicked(CopdRedirectType.CLINIC)
        recommendation.onRedirectSectionClicked(CopdRedirectType.TREATMENT_PLAN)
        // Both flags hold after both clicks, so opening one section does not close the other.
        assertTrue(recommendation.showClinicInfo.value && recommendation.showTreatmentList.value)
    }

    @Test
    fun pastChecksComeNewestFirstAndTheEmptyStateStartsACheck() {
        doCheck()
        doCheck(CopdSymptom.INCREASED_COUGH, CopdSymptom.COLD_SYMPTOMS)
        // Loads the first page straight from the paging source: no key (refresh), 20 items, no
        // placeholders.
        val page = runBlocking {
            koin<COPDRepository>().getPastTreatmentChecks().load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page
        // The second check (cough and cold) comes first as PARTIALLY_CONTROLLED, the first check
        // with no symptoms second as CONTROLLED, which is newest first.
        assertEquals(listOf(CopdTreatmentLevel.PARTIALLY_CONTROLLED, CopdTreatmentLevel.CONTROLLED),
            page.data.map { (it as PastCopdTreatmentCheck).copdTreatmentLevel })
        val screen = open(AppScreen.COPD_PAST_CHECKS)
        // The list composes its items when it is measured: a layout pass each turn (and the state the load wrote applied).
        val texts = screen.waitFor { frame(screen); "Copd control increased cough" in it }
        restoreRecomposers()
        assertTrue(texts.toString(), texts.containsAll(listOf("Copd control cold symptoms", "Copd control increased cough")))
        // Goes to the check route, which the settle below waits for.
        koin<CopdPastChecksViewModel>().onEmptyStateButtonClicked()
        settle { "copd_treatment_check_route" in routes } // the check then sends a new patient on to its onboarding
    }

    @Test
    fun pastChecksRefusedByTheServerAreALoadError() {
        server.expireAccessTokens() // the server answers 401
        val result = runBlocking {
            koin<COPDRepository>().getPastTreatmentChecks().load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // The refusal becomes a LoadResult.Error rather than an exception thrown out of load.
        assertTrue(result.toString(), result is PagingSource.LoadResult.Error)
    }

    @Test
    fun thePlanShowsTheRetryViewThenThePatientsCopdTreatments() {
        // Requests answered before the screen opens are left out by the drop below, so only this
        // screen's load counts.
        val answered = server.answered.size
        val screen = open(AppScreen.COPD_TREATMENT_PLAN)
        // The plan is set once the screen's first load has been answered and the no-plan view shows, as a user waits for it.
        screen.waitFor { frame(screen); "/api/ver1/users/current" in server.answered.drop(answered) && "Copd treatment plan screen text 3" in it }
        // The plan, with one scheduled treatment and the instruction "Daily", is added only after
        // the no-plan view showed, so the first load had no plan.
        account.patient.add("currentTreatmentPlan", JsonParser.parseString("""{"id":"p1","timestamp":"2026-12-01T10:00:00Z","asthmaPlan":null,
            "type":"COPD","plans":[],"copdPlan":{"treatmentList":{"level":"COPD","instruction":"Daily","treatments":[{"drugId":"d1",
            "drugName":"Spiriva","drugImage":"","drugImageLink":"","drugStrength":"2.5","morningDose":2,"lunchDose":null,
            "eveningDose":null,"whenNecessaryDose":null,"whenNecessaryMaxDose":null,"isScheduled":true,"dosages":null}]}}}"""))
        // Touching the no-plan view's label loads again and now gets the plan.
        screen.touch("Copd treatment plan screen label")
        val texts = screen.waitFor { frame(screen); "Spiriva" in it }
        restoreRecomposers()
        assertTrue(texts.toString(), texts.containsAll(listOf("Copd treatment plan screen title", "Spiriva", "Daily")))
    }

    @Test
    fun aCopdReminderWithoutTextGetsTheDefaultText() {
        // Notification permission and exact alarms are granted so that saving goes on to schedule
        // the reminder.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val reminder = koin<ReminderViewModel>()
        reminder.setHour(7)
        reminder.setMinute(30)
        reminder.toggleDay(ReminderViewModel.Weekday.SUNDAY)
        // The text a reminder saved without its own text is given.
        reminder.setEmptyText("Time for your COPD check")
        reminder.saveReminder(null, "denied")
        val dao = koin<ReminderDao>()
        // Each call queries on a new single-thread executor because Room, by default, refuses
        // database access on the main thread, where the test runs.
        val all = { java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<se.selnedor.asthmatuner.model.models.Reminder>> { dao.getAll() }.get() }
        settle { all().any { it.displayText == "Time for your COPD check" } }
        val saved = all().single { it.displayText == "Time for your COPD check" }
        assertEquals(listOf(7, 30, "Time for your COPD check"), listOf(saved.hourOfDay, saved.minuteOfHour, saved.displayText))
        // The day flags are pinned as they come out of toggling SUNDAY: saturday set, sunday not.
        assertTrue(saved.saturday && !saved.sunday)
    }

    @Test
    fun theCardAsksAboutHealthcareContactTheDayAfterAndMailsTheAnswer() {
        doCheck(CopdSymptom.DISCOLORED_PHLEGM, CopdSymptom.SICK_OR_FEVERISH)
        // Backdates the saved recommendation two days, without nanoseconds, then reloads the user
        // so the card sees the older timestamp.
        account.patient["currentCopdTreatmentRecommendation"].asJsonObject
            .addProperty("timestamp_Local", LocalDateTime.now().minusDays(2).withNano(0).toString())
        runBlocking { koin<UserRepository>().getUser().collect {} }
        val card = koin<DashboardCopdViewModel>()
        // The card asks its contact question only once the recommendation is old enough.
        settle { card.showContactHealthcareQuestion.value }
        card.hasContactedHealthcare()
        card.hideContactHealthcareQuestion()
        card.contactHealthcareTextChanged("Called them")
        card.hideContactHealthcareExplanation()
        settle { card.surveySent.value }
        // The last request body the server received must carry both the answer and the typed text.
        assertTrue(server.received.last().second.toString().let { "true" in it && "Called them" in it })
        val dashboard = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // NavigateCollector is given a plain ComponentActivity; emitting the contact route starts
        // the recommendation screen set up for a treatment check.
        runBlocking { NavigateCollector(dashboard).emit(ContactRoute().route) }
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(AppScreen.COPD_TREATMENT_RECOMMENDATION.name, opened.getStringExtra("app_screen"))
        assertTrue(opened.getBooleanExtra("setup_for_treatment_check", false))
    }
}
