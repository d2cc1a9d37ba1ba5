package copd

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import backend.BackendStandInTest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import medications.open
import com.google.gson.JsonParser
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.repository.COPDRepository
import spirometer.SpirometerStandIn
import app.alrovik.BleSpirometer
import se.selnedor.asthmatuner.model.models.SpirometerStatus
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import medications.settle
import medications.tap
import medications.touchWhenShown
import medications.touch
import medications.shown
import medications.enabled
import medications.texts
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlarmManager
import se.selnedor.asthmatuner.model.data.room.ReminderDao
import se.selnedor.asthmatuner.model.models.Reminder
import navigation.NavigationHelper
import copd.treatmentcheck.onboarding.OnboardingRoute
import medications.restoreRecomposers
import medications.waitFor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.common.AppScreen
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsNode
import medications.recomposeOnLooperFrames
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.view.alritra.stopSent
import se.selnedor.asthmatuner.view.alritra.rememberPairedSpirometer
import se.selnedor.asthmatuner.view.common.dragUntil
import se.selnedor.asthmatuner.view.common.views
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity

/** The COPD check's onboarding, its select-tests view after three blows, its healthcare question and the recommendation, and the COPD reminder, as ComposeActivity shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class CopdFollowUpTest : BackendStandInTest() {
    private lateinit var account: BackendStandIn.Account

    @Before
    fun start() {
        composeReadsCurrentKoin()
        account = logInPatient(server)
        runBlocking { GlobalContext.get().get<UserRepository>().getUser().collect {} }
    }

    private fun View.composeRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    /** Taps the lowest button that shows no text (the round arrow). */
    private fun AppCompatActivity.tapArrow() {
        window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(true)
            .filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
            .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    /** The paired spirometer, on and in range. */
    private fun pairSpirometer(): SpirometerStandIn {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
        return SpirometerStandIn.install(app, "SM-005-123456").also {
            rememberPairedSpirometer()
        }
    }

    /** Switched off, with the listeners that the check left on the driver dropped. */
    private fun SpirometerStandIn.leave() {
        switchOff()
        BleSpirometer::class.java.getDeclaredField("listeners").apply { isAccessible = true }.let { (it.get(BleSpirometer.getInstance(RuntimeEnvironment.getApplication())) as MutableList<*>).clear() }
    }

    /** The check's first steps by touch: the two flare-up symptoms, when they began, the note, and the instructions' button. */
    private fun AppCompatActivity.touchThroughToTheInstructions() {
        touchWhenShown("Copd control discoloured phlegm")
        touchWhenShown("Copd control sick or feverish")
        touch("Arrow right")
        touchWhenShown("When did symptoms increase view text")
        waitFor { "Copd control increased cough" !in it }
        touch("Arrow right")
        touchWhenShown("Next")
        waitFor { "Test instructions view string" in it && "How do you feel?" !in it }
        // The row's next arrow, beside the text button, at its full size; touched at its centre, the instructions go.
        val arrow = shownNodes().last { "Arrow right" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
        assertTrue("the instructions' next arrow $arrow", arrow.width >= arrow.height)
        touch(arrow.center, window.decorView)
        waitFor { "Test instructions view text" !in it }.let { assertTrue(it.toString(), "Test instructions view text" !in it) }
    }

    /** The check sends a new patient here (CopdTreatmentViewModel's OnboardingRoute(true)); the pages end in the reference values. */
    @Test
    fun theOnboardingPagesLeadANewPatientToTheReferenceValues() {
        val screen = open(AppScreen.COPD_PAST_CHECKS)
        GlobalContext.get().get<NavigationHelper>().navigate(OnboardingRoute(true).routePath)
        screen.waitFor { "Copd treatment check onboarding screen text" in it }
        repeat(3) { screen.tapArrow() }
        val texts = screen.waitFor { "Ethnicity" in it }
        restoreRecomposers()
        assertTrue(texts.toString(), texts.containsAll(listOf("Reference value input text", "Age", "Height", "Ethnicity")))
    }

    /** The COPD reminder's screen: the hour typed, Sunday taken off, no text: saved with the default text, and the screen closes. */
    @Test
    fun aCopdReminderIsSetOnItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = open(AppScreen.COPD_SET_REMINDER)
        screen.waitFor { "Sunday" in it }
        val fields = { screen.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.SetText in it.config } }
        fields().first().config[SemanticsActions.SetText].action!!(AnnotatedString("7"))
        screen.tap("Sunday")
        screen.tap("Save")
        val dao = GlobalContext.get().get<ReminderDao>()
        val saved = { Executors.newSingleThreadExecutor().submit<List<Reminder>> { dao.getAll() }.get() }
        settle { saved().any { it.displayText == "COPD reminder" } && screen.isFinishing }
        restoreRecomposers()
        val reminder = saved().single { it.displayText == "COPD reminder" }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(7, "COPD reminder", true, false), listOf(reminder.hourOfDay, reminder.displayText, reminder.saturday, reminder.sunday))
    }

    /**
     * A flare-up check, touched through from its first step: the two flare-up symptoms, when they began, the note, the
     * instructions and the baseline explainer; the blow started on the paired spirometer, given up, and the warning
     * confirmed. Both answers to the healthcare question show and take a touch; "not in contact" touched, the check is
     * saved and the recommendation's level and instructions show; its clinic card opens the clinic's contact sheet.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theRecommendationOpensTheClinicsContactDetails() {
        account.patient.add("clinicInfo", JsonParser.parseString("""{"id":1,"name":"Lung clinic","phoneNumber":"+46 8 123 45"}"""))
        GlobalContext.get().get<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        GlobalContext.get().get<COPDRepository>().referenceValuesSet(true)
        val spirometer = pairSpirometer()
        val screen = open(AppScreen.COPD_TREATMENT_CHECK)
        screen.touchThroughToTheInstructions()
        screen.touchWhenShown("Next")
        // The test's step connects the spirometer as it opens; once it is connected, "Start test" starts a blow.
        settle { GlobalContext.get().get<OldSpirometerRepository>().spirometerStatus().value == SpirometerStatus.CONNECTED }
        screen.touchWhenShown("Start test")
        // "Give up" shows two seconds after the device asks for the blow.
        screen.waitFor { "Lfr give up" in it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.touchWhenShown("Lfr give up")
        screen.waitFor { "Copd treatment check screen dialog title" in it }
        screen.touchWhenShown("Test instructions view string")
        // The answers: "Contact with healthcare view string resource" (in contact), "Contact with healthcare view text" (not).
        screen.waitFor { "Contact with healthcare view title" in it }
        val answers = listOf("Contact with healthcare view string resource", "Contact with healthcare view text")
        assertTrue(screen.texts().toString(), answers.all { screen.shown(it) && screen.enabled(it) })
        screen.touchWhenShown("Contact with healthcare view text")
        val shown = screen.waitFor { "Contact your clinic today." in it }
        screen.touchWhenShown("Contact your clinic")
        val texts = screen.waitFor { "+46 8 123 45" in it }
        restoreRecomposers()
        spirometer.leave()
        assertTrue("$shown // $texts", shown.containsAll(listOf("Not controlled contact healthcare", "Contact your clinic today.")) && "+46 8 123 45" in texts)
    }

    /** The nodes of every compose view of the window, that take room on it. */
    private fun AppCompatActivity.shownNodes() = window.decorView.views().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { !it.boundsInWindow.isEmpty }.toList()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Touches as a finger does (down and up at its centre, through the window's root) the node showing [text], dragged into the window first. */
    private fun AppCompatActivity.touchInWindow(text: String) {
        val node = { shownNodes().firstOrNull { text in it.texts() } }
        settle { node() != null }
        dragUntil { node()!!.boundsInWindow.bottom <= window.decorView.height }
        touch(node()!!.boundsInWindow.center, window.decorView)
    }

    /**
     * A check with a personal best of 2.59 L, touched through from the dashboard's COPD card: the symptoms, when they
     * began, the note and the instructions, then three blows on the paired spirometer (1.53 L and 1.77 L, each below
     * the best's 90 %, so the test is taken again, then 2.46 L), each started by touch and gone on from by the result's
     * arrow. The select-tests view, dragged to its end, shows the three test cards above its bottom buttons' box.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterThreeBlowsTheSelectTestsViewShowsEveryCardAboveItsButtons() {
        account.patient.addProperty("copdModeActive", true)
        account.patient["currentProfile"].asJsonObject.addProperty("feV1_PB", 2.59f)
        runBlocking { GlobalContext.get().get<UserRepository>().getUser().collect {} }
        GlobalContext.get().get<LocalStorage>().setCopdTreatmentCheckOnboardingShown()
        GlobalContext.get().get<COPDRepository>().referenceValuesSet(true)
        val spirometer = pairSpirometer()
        bindUpdateService()
        recomposeOnLooperFrames()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.touchInWindow("Copd treatment check title")
        var check: android.content.Intent? = null
        settle { shadowOf(dashboard).nextStartedActivity?.also { check = it } != null }
        val screen = open(check!!)
        screen.touchThroughToTheInstructions()
        settle { GlobalContext.get().get<OldSpirometerRepository>().spirometerStatus().value == SpirometerStatus.CONNECTED }
        screen.touchWhenShown("Start test")
        // Each blow peaks at 0.1 s and ends at 2 s (FEV1 as given); the result's arrow goes on, the dips' arrow starts the next.
        for ((fev1, next) in listOf(1.53 to "firstdip", 1.77 to "seconddip", 2.46 to null)) {
            screen.waitFor { "Copd treatmentcheck obtarix exhalewhenready title text" in it }
            spirometer.pefBlow(0.01, *DoubleArray(200) { (if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190) * fev1 / 5.95 })
            screen.waitFor { "Copd treatmentcheck obtarix correctmeasure badge text" in it }
            stopSent()
            screen.touch("Arrow right")
            if (next != null) screen.waitFor { "Copd treatmentcheck obtarix $next title text" in it }.also { screen.touch("Arrow right") }
        }
        // The select-tests view, once the last result's view has gone.
        screen.waitFor { "Select tests view title" in it && "Copd treatmentcheck obtarix correctmeasure badge text" !in it }
        // The cards (the nodes that take a touch and show a test's FEV1), and the bottom buttons' box: the arrow's nearest full-width holder, with its padding (its first modifier's bounds).
        val fev1s = listOf("1.53", "1.77", "2.46")
        val cards = { screen.shownNodes().filter { SemanticsActions.OnClick in it.config }.mapNotNull { n -> n.texts().firstOrNull { it in fev1s }?.to(n.boundsInWindow) } }
        val arrow = screen.shownNodes().last { "Arrow right" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val box = generateSequence(arrow.layoutInfo) { it.parentInfo }.first { it.width == screen.window.decorView.width }
            .getModifierInfo().first().coordinates.boundsInWindow()
        // Dragged as a finger does (going down on the list, above the box) until the list is at its end (its scroll range read for waiting).
        val range = { screen.shownNodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) } }
        screen.dragUntil { range().let { it.value() == it.maxValue() } }
        val end = range().let { "${it.value()} of ${it.maxValue()} px" }
        // Laid out as a frame does (the host draws none).
        screen.window.decorView.composeRoot()!!.measureAndLayoutForTest()
        val shown = cards()
        restoreRecomposers()
        spirometer.leave()
        assertEquals("the cards shown, dragged $end: $shown", fev1s, shown.map { it.first })
        assertEquals("the cards under the bottom buttons' box $box, dragged $end", emptyList<String>(), shown.filter { it.second.bottom > box.top }.map { it.first })
    }
}
