/*
 * Exercises DashboardActivity for a patient logged into the backend server that BackendStandInTest
 * provides. It covers the greeting and refresh, the tool tabs and cards, the side menu and its
 * screens, popups and sheets, relatives, and clinic notifications. open() logs the patient in with
 * the current terms version and loads the user as the splash does. Each test then changes the
 * account on the server, reloads the user where the dashboard must start with the change, and
 * calls openDashboard, which waits for the greeting. Most checks read only the class of the next
 * started activity, while a few build the started intent into its activity. The private waitFor
 * turns the main looper and sleeps between turns, so the server's threads can answer; the view,
 * binding and Compose-semantics walkers find controls in the window and in dialogs.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.binding.AbstractZalsarenBinding
import app.binding.ActionRowBinding
import app.binding.ButtonLabelBinding
import app.binding.CareInstructionBinding3
import app.binding.CaregiverMessageBinding
import app.binding.ImageButtonBinding
import app.binding.LocationStatusBinding
import app.binding.ReadingLayoutBinding
import app.binding.ControlledStatusBinding
import app.binding.TreatmentPlanBinding
import com.google.android.material.navigation.NavigationView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import backend.BackendStandInTest
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.common.ATFirebaseMessagingService
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaActivity
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.RelativeInvite
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.LocationRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.LocationResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.treatmentplan.TreatmentPlanActivity
import se.selnedor.asthmatuner.view.common.percentBarItem
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.questionnaire.QuestionnaireActivity
import se.selnedor.asthmatuner.view.splash.SplashActivity
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import medications.shown
import medications.tap
import medications.texts
import medications.touchWhenShown
import medications.waitFor

/** The dashboard as the splash opens it for a logged-in patient of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class DashboardActivityTest : BackendStandInTest() {
    /**
     * A getter, so every use reads the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var account: BackendStandIn.Account
    /**
     * Set only by openDashboard, so dashboard must not be read before a test has opened it.
     */
    private lateinit var controller: ActivityController<DashboardActivity>
    private val dashboard: DashboardActivity get() = controller.get()

    @Before
    fun open() {
        composeReadsCurrentKoin()
        // The account is marked with the server's current TERMS_VERSION.
        account = logInPatient(server).apply { termsVersion = BackendStandIn.TERMS_VERSION }
        bindUpdateService()
        // The splash loads the user before it opens the dashboard.
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        // Waits for SUCCESS status, not only for data, so the load has finished when a test
        // starts.
        waitFor { user.value?.takeIf { it.status == OldResource.Status.SUCCESS } }
    }

    private fun openDashboard() {
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The greeting contains the patient's first name only after the user has reached the
        // dashboard.
        waitFor { greeting().takeIf { "Kim" in it } }
    }

    /**
     * Runs the main looper 16 ms a turn until [value] gives something: for at least 30 s of real time (the backend
     * stand-in's threads) and 1875 turns (30 s of the looper's clock), however slowly a loaded machine turns it.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        var turns = 0
        // Because of ||, the loop goes on while either limit remains, so it ends only after both
        // have passed. Example: on a fast machine 1875 turns of about 10 ms sleep each last
        // roughly 19 s, so the 30 s deadline keeps it turning. On a slow machine the turn count
        // does.
        while (turns++ < 1875 || System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The return leaves waitFor itself, not only the let, with the first non-null value.
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Nothing came within 30 s and 1875 looper turns")
    }

    /** The user as the splash loads it, once [loaded] gives something of it. */
    private fun reloadUser(loaded: (User) -> Any?) {
        // A fresh load, kept active by observeForever. The dashboard then starts from the
        // repository's refreshed user.
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        // Waits until the loaded user has data and the caller's check of it gives a value, which
        // is more than the load having finished.
        waitFor { user.value?.data?.let(loaded) }
    }

    private fun greeting() = dashboard.findViewById<TextView>(R.id.id_7f0a0179).text.toString()

    /**
     * Waits until some activity has started, then gives its class name. Reading it consumes that
     * intent, so each call sees the next start.
     */
    private fun startedScreen(): String? = waitFor { shadowOf(app).nextStartedActivity }?.component?.className

    /**
     * Tabs are found by their view tag across the whole window.
     */
    private fun tab(tool: String): View = dashboard.window.decorView.findViewWithTag(tool)

    /** Draws the window as a frame does (the host draws none): what slides or scrolls (the menu, the overview) moves on as far as its animation has come. */
    private fun drawFrame() = dashboard.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    @Test
    fun overviewGreetsThePatientAndRefreshes() {
        openDashboard()
        assertTrue(greeting(), greeting().endsWith("Kim!"))
        // For this patient the evaluation tab is hidden and the treatment tab is shown.
        assertEquals(View.GONE, tab("evaluation").visibility)
        assertEquals(View.VISIBLE, tab("treatment").visibility)
        // The tool area's fragment carries the tag asthma_tool, and it starts as the treatment
        // fragment.
        assertTrue(waitFor { dashboard.supportFragmentManager.findFragmentByTag("asthma_tool") } is DashboardTreatmentFragment)

        // The drawer's header names the patient and refreshes the overview from the backend.
        val header = DataBindingUtil.getBinding<ImageButtonBinding>(dashboard.findViewById<NavigationView>(R.id.Treatment_title).getHeaderView(0))!!
        // Only the server's copy changes here, so the dashboard shows the new name only after
        // something fetches the patient again.
        account.patient["currentProfile"].asJsonObject.addProperty("name", "Robin Berg")
        header.button.performClick()
        // The header button's fetch makes the greeting end with the new first name.
        assertTrue(waitFor { greeting().takeIf { it.endsWith("Robin!") } } != null)
        // Applies the binding's pending changes before the header's title text is read.
        header.executePendingBindings()
        assertEquals("Robin Berg", header.titleText.text.toString())

        // A caregiver-reminder push fetches the patient again.
        account.patient["currentProfile"].asJsonObject.addProperty("name", "Alex Berg")
        // Robolectric sets up the messaging service, and it is handed a push that carries only a
        // customNotificationId.
        Robolectric.setupService(ATFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("customNotificationId" to "CONTACT_CAREGIVER_REMINDER_POPUP")))
        // The greeting takes the newer name only after that push's fetch returns.
        assertTrue(waitFor { greeting().takeIf { it.endsWith("Alex!") } } != null)
    }

    /**
     * The qualifiers give a 360 by 640 dp, xhdpi screen, so positions and touches have a known
     * window size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun sideMenuOpensItsScreensAndLogsOut() {
        // Robolectric plays no sound: each one is silent (MediaPlayer.create gives null without this).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The patient's avatar, a picture the stand-in serves, shows in the menu's header.
        account.patient["currentProfile"].asJsonObject.add("avatar", JsonParser.parseString("""{"id": 1, "imageUrl": "${server.url}rewards/tree.png"}"""))
        // Waits until the reloaded user carries the avatar, so the dashboard starts with it.
        reloadUser { it.patient.currentProfile.avatar }
        openDashboard()
        val navigation = dashboard.findViewById<NavigationView>(R.id.Treatment_title)
        val header = DataBindingUtil.getBinding<ImageButtonBinding>(navigation.getHeaderView(0))!!
        // Waits until the header button shows a bitmap drawable wider than 48 px, taken here as
        // the fetched picture having arrived.
        waitFor { (header.button.drawable as? android.graphics.drawable.BitmapDrawable)?.takeIf { it.intrinsicWidth > 48 } }
        // The menu button opens the menu, whose rows lie below the header, and a touch on a row opens its screen.
        touch(DataBindingUtil.getBinding<app.binding.DashboardTilesBinding>(dashboard.supportFragmentManager.findFragmentById(R.id.drawerLayout)!!.requireView())!!.secondaryButton)
        // The menu's parent is the DrawerLayout. The cast fails the test if the layout puts the
        // menu elsewhere.
        val drawer = navigation.parent as androidx.drawerlayout.widget.DrawerLayout
        // Each turn draws a frame so the drawer's slide moves on, and the wait ends once the
        // drawer reports the menu open.
        waitFor { drawFrame(); drawer.takeIf { it.isDrawerOpen(navigation) } }
        // A new patient's first opening: the highlight shows over the menu, and a touch on its OK dismisses it.
        val hint = app.getString(R.string.dashboard_edit_hint_title)
        // The highlight shows only once the menu is open, so its text is awaited before it is
        // checked.
        dashboard.waitFor { hint in it }
        assertTrue(dashboard.shown(hint))
        dashboard.touchWhenShown(app.getString(R.string.button_ok))
        // waitFor returns the texts once the hint is gone, and the assertion reads those same
        // texts.
        assertTrue(hint !in dashboard.waitFor { hint !in it })
        // touchShown touches the row through the window's root and fails if some other view takes
        // the touch.
        dashboard.touchShown(R.string.navigation_view_menu_reminders)
        assertEquals("se.selnedor.asthmatuner.view.reminders.RemindersActivity", startedScreen())
        val menu = navigation.menu
        // The item is selected through the activity's listener directly, without touching its row.
        dashboard.onNavigationItemSelected(menu.findItem(R.id.navigation_draw_change_password))
        assertEquals("se.selnedor.asthmatuner.view.password.PasswordActivity", startedScreen())
        // A plan with a drug at each of its three levels.
        fun level(drug: String) = """{"level": "", "instruction": "", "treatments": [{"drugId": "1", "drugName": "$drug", "drugImage": "", "drugImageLink": "",
            "drugStrength": "200 µg", "morningDose": 1, "lunchDose": null, "eveningDose": 1, "whenNecessaryDose": null, "whenNecessaryMaxDose": null, "isScheduled": true, "dosages": null}]}"""
        // The plan is set on the server before its menu item is chosen, so the plan screen loads
        // it fresh.
        account.patient.add("currentTreatmentPlan", JsonParser.parseString("""{"id": "p1", "timestamp": "2026-12-01T10:00:00Z", "copdPlan": null, "type": "ASTHMA",
            "plans": [], "asthmaPlan": {"treatmentList_Controlled": ${level("Budesonide")}, "treatmentList_PartiallyControlled": ${level("Formoterol")},
            "treatmentList_NotControlled": ${level("Salbutamol")}}}"""))
        // The started intent is then built into the plan screen so that screen's content can be
        // checked.
        dashboard.onNavigationItemSelected(menu.findItem(R.id.navigation_draw_treatment_plan))
        // The patient has no clinic: the screen offers one.
        val plan = Robolectric.buildActivity(TreatmentPlanActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }!!).setup().get()
        // The action button appears once the screen knows the patient has no clinic.
        assertEquals(View.VISIBLE, waitFor { plan.findViewById<View>(R.id.actionButton).takeIf { it.visibility == View.VISIBLE } }!!.visibility)
        // Each level opens at a tap on its bar and shows its drug, within the window or once the plan is scrolled to it.
        fun reach(view: View) = view.apply {
            // Asks the parents to scroll the whole view onto the screen at once; true means
            // without animation.
            requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
            // Idles so the scroll and the layout that follows it have run before visibility is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            // The view must be shown and have some part inside the visible screen.
            assertTrue(isShown && getGlobalVisibleRect(android.graphics.Rect()))
        }
        // The plan screen's layout is bound at the content view's first child.
        val levels = DataBindingUtil.getBinding<ControlledStatusBinding>(plan.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Pairs each level's layout with the drug the plan gives it.
        for ((level, drug) in listOf(levels.treatmentLayout to "Budesonide", levels.secondTreatmentLayout to "Formoterol", levels.thirdTreatmentLayout to "Salbutamol")) {
            // The bar is brought into view before its tap, and the tap opens that level.
            reach(level.percentBarItem).performClick()
            // Waits until some view in the window shows the drug's name, then brings it into view
            // as well.
            reach(waitFor { ArrayList<View>().apply { plan.window.decorView.findViewsWithText(this, drug, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() })
        }
        // Finishing the plan screen keeps it from affecting the dashboard steps that follow.
        plan.finish()

        dashboard.onNavigationItemSelected(menu.findItem(R.id.navigation_draw_logout))
        // Logging out asks first in an AlertDialog.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        // The positive button confirms the logout, which then starts the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val splash = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // Logged out, the splash leads to the login (frames come with the clock: its endless spinner doesn't hold the looper).
        ShadowChoreographer.setPaused(true)
        // The splash is built from the very intent the logout started.
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        // Logged out, the splash starts the login screen.
        assertEquals("se.selnedor.asthmatuner.view.login.LoginActivity", startedScreen())
    }

    @Test
    fun toolCardsStartTheirFlows() {
        // The patient started a streak (the stand-in's, of seven tests, with its tree) and has done four.
        val started = GlobalContext.get().get<UserRepository>().startTestStreak().apply { observeForever { } }
        // Waits for SUCCESS, because the server creates the streak only when this call arrives.
        waitFor { started.value?.takeIf { it.status == OldResource.Status.SUCCESS } }
        // The progress values are changed on the server after the streak exists.
        account.patient["currentTestStreak"].asJsonObject.apply { addProperty("currentProgress", 4); addProperty("previousProgress", 3) }
        // Reloads until the user carries the new progress, so the dashboard starts with four done.
        reloadUser { it.patient.currentTestStreak?.takeIf { streak -> streak.currentProgress == 4 } }
        openDashboard()
        // Waits until the treatment fragment's view shows the streak card's title, found in any
        // text view of its tree.
        val treatment = waitFor { dashboard.supportFragmentManager.findFragmentByTag("asthma_tool")?.view?.takeIf { v -> app.getString(R.string.streakTitle2Label) in texts(v) } }!!
        // The streak card shows its progress circle and tree, below the card's buttons.
        val streak = DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.testStreakLayout
        // A height above zero on both means the card has been laid out with its circle and its
        // tree.
        waitFor { streak.takeIf { it.progressCircle.height > 0 && it.streakAnimation.height > 0 } }
        val evaluationButton = DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.asthmaEvaluationButton
        // Widths are checked as well as heights, so neither view is collapsed in either direction.
        assertTrue(streak.progressCircle.width > 0 && streak.streakAnimation.width > 0)
        // Its tree is fetched from the stand-in and drawn.
        waitFor { streak.streakAnimation.composition }
        // Compares window coordinates: the streak count button's top must not lie above the
        // evaluation button's bottom. Example: an evaluation button at y 400 with height 48 needs
        // the streak count button at y 448 or lower.
        assertTrue(IntArray(2).also { streak.streakCountButton.getLocationInWindow(it) }[1] >= IntArray(2).also { evaluationButton.getLocationInWindow(it) }[1] + evaluationButton.height)
        // The binding is looked up again before each click, and each click must start its own
        // screen.
        DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.myAsthmaButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.myasthma.MyAsthmaActivity", startedScreen())
        DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.testStreakLayout.streakCard.performClick()
        assertEquals("se.selnedor.asthmatuner.view.streakcount.StreakCountActivity", startedScreen())
        DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.asthmaEvaluationButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.obtarix.AsthmaEvaluationActivity", startedScreen())
        DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.actionPlanButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.obtarix.aap.AAPActivity", startedScreen())

        // Switching tabs replaces the fragment tagged asthma_tool, so the wait ends once that
        // fragment is the spirometry one.
        tab("zalsaren").performClick()
        val spirometry = waitFor { dashboard.supportFragmentManager.findFragmentByTag("asthma_tool") as? DashboardZalsarenFragment }!!
        // The fragment's view may not exist yet, so it is awaited before its binding is read.
        DataBindingUtil.getBinding<AbstractZalsarenBinding>(waitFor { spirometry.view }!!)!!.actionButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.zalsaren.ZalsarenPreparationActivity", startedScreen())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aQuestionnaireOfTheCareInstructionOpens() {
        // A care instruction with an intro and one questionnaire. Every other instruction field is
        // null.
        account.patient.add("currentCareInstruction", JsonParser.parseString("""{"id": "c1", "instructionMessageIntro": "Answer before your visit",
            "instructionMessageOutro": "", "zalsarenInstruction": null, "treatmentInstruction": null, "actionPlanInstruction": null,
            "diagnosisInstruction": null, "reversibilityTestInstruction": null, "copdInstruction": null, "clinicImgUrl": null,
            "questionnaires": [{"name": "Asthma control test", "link": "https://forms.example/act", "id": "q1"}]}"""))
        // Reloads until the user carries the instruction, so the dashboard's card is built with
        // it.
        reloadUser { it.patient.currentCareInstruction }
        openDashboard()
        // Searches every binding in the window for the care instruction card, wherever it is
        // nested.
        val card = waitFor { bindings(dashboard.window.decorView).filterIsInstance<CaregiverMessageBinding>().firstOrNull() }!!
        // The questionnaire row is an exact-text match inside the card's list, awaited until it is
        // shown.
        val row = waitFor { textView(card.questionnaireList, "Asthma control test")?.takeIf { it.isShown } }!!
        // One second of looper time and a drawn frame let the card settle into place. touch checks
        // which view lies at the row's centre, so the row must be where the user would see it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawFrame()
        touch(row)
        // Touching the row starts the questionnaire screen.
        val started = waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(QuestionnaireActivity::class.java.name, started.component?.className)
        // The questionnaire is a Compose screen, so it needs looper frames before it is built.
        // restoreRecomposers at the end undoes this.
        recomposeOnLooperFrames()
        val questionnaire = Robolectric.buildActivity(QuestionnaireActivity::class.java, started).setup().get()
        // The message is the texts the wait returned, so a failure shows what the screen held.
        assertTrue(questionnaire.waitFor { "Asthma control test" in it }.toString(), "Asthma control test" in questionnaire.texts())
        restoreRecomposers()
    }

    /** Taps the control under [view] that shows [word], once it is shown. */
    private fun tap(view: View, word: Int) = waitFor { textView(view, app.getString(word))?.takeIf { it.isShown } }.performClick()

    /**
     * A depth-first search for the first TextView whose whole text equals the given text; partial
     * matches do not count. Returns null when none matches.
     */
    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    @Test
    fun pollenAndWeatherShowAndOpenTheForecast() {
        // Sets the temperature for the weather station the server uses.
        server.weatherStation("Stockholm").addProperty("temperature", -12.4)
        openDashboard()
        // The host has no Google location services: the fix is handed on as their callback does.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.33; longitude = 18.06 }
        // The repository exposes its location as LiveData. The cast lets the test post the fix
        // itself, the way the location callback would.
        val location = GlobalContext.get().get<LocationRepository>().location as MutableLiveData
        // The pollen and weather card is the fragment at that container's id.
        val card = dashboard.supportFragmentManager.findFragmentById(R.id.zalsarenIcon)!!.requireView()
        val pollen = DataBindingUtil.getBinding<LocationStatusBinding>(card)!!
        // Repeated about once a second, as a provider repeats its fix: the dashboard drops results that come while its user loads.
        var turn = 0
        // Every 40th turn (turns 0, 40, 80 and so on) posts the same fix again. A fix dropped
        // while the user was loading is therefore sent again later.
        val footer = waitFor {
            if (turn++ % 40 == 0) location.value = LocationResource(LocationResource.LocationStatus.SUCCESS, here, "")
            // The footer stays empty until the weather for the fix has arrived.
            pollen.footerText.text.toString().takeIf { it.isNotEmpty() }
        }
        // The temperature, rounded, in the footer's text.
        assertTrue(footer, "-12" in footer)
        // The caption must also be filled once the footer is.
        assertTrue(pollen.captionText.text.isNotEmpty())
        // Tapping the card opens the forecast screen.
        card.performClick()
        assertEquals("se.selnedor.asthmatuner.view.pollen.PollenWeatherActivity", startedScreen())
    }

    @Test
    fun aRelativesFollowInvitationIsAccepted() {
        openDashboard()
        // A second account, given a random four-digit suffix so its identifier does not clash with
        // one already on the server.
        val relative = server.addAccount("19700101" + (1000..9999).random(), "SWEDEN", "asthma123", "Sam", "1970-01-01T00:00:00Z")
        // The invite is put in the patient's own account and points at the relative's user id.
        account.invites.add(JsonObject().apply {
            addProperty("id", 7); addProperty("inviteToName", "Kim"); addProperty("inviteFromName", "Sam"); addProperty("fromUserId", relative.userId)
        })
        // The header button fetches the patient again, bringing the new invite to the dashboard.
        dashboard.findViewById<NavigationView>(R.id.Treatment_title).getHeaderView(0).let { DataBindingUtil.getBinding<ImageButtonBinding>(it)!!.button.performClick() }
        // The invite popup is the latest dialog holding an ActionRowBinding.
        val popup = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { bindings(it).filterIsInstance<ActionRowBinding>().firstOrNull() } }!!
        tap(popup.root, R.string.controls_accept_invite)
        // Accepting adds exactly one relation to the relative's account on the server.
        assertTrue(waitFor { true.takeIf { relative.relations.size() == 1 } } == true)
    }

    @Test
    fun offBoardingPopupOpensTheEvaluationSummary() {
        openDashboard()
        // The evaluation period's last test asks for the popup.
        GlobalContext.get().get<InstructionsRepository>().triggerShowDiagnosisOffBoardingPopup()
        // The popup is the latest dialog with a ButtonLabelBinding. Its label and button text come
        // from the string resources checked below.
        val popup = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { bindings(it).filterIsInstance<ButtonLabelBinding>().firstOrNull() } }!!
        assertEquals(app.getString(R.string.diagnosis_period_completed), popup.label.text.toString())
        assertEquals(app.getString(R.string.diagnosis_off_title), popup.button.text.toString())
        popup.button.performClick()
        // The popup's button starts the off-boarding screen.
        assertEquals("se.selnedor.asthmatuner.view.diagnosis.DiagnosisOffBoardingActivity", startedScreen())
    }

    @Test
    fun monthlyReportPopupWithoutTestsLeadsToReminders() {
        // The last report shown was two months ago.
        app.getSharedPreferences("asthmatuner", 0).edit().putInt("last_month_report_shown", java.time.LocalDate.now().minusMonths(2).monthValue).commit()
        // The preference written just before says the last report was shown two months back, and
        // the dashboard reads it while opening.
        openDashboard()
        // Searches all shown dialogs, not only the latest, because the report may be shown under
        // another dialog.
        val report = waitFor { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { d -> d.window?.decorView?.let { bindings(it).filterIsInstance<ReadingLayoutBinding>().firstOrNull() } } }!!
        // This patient has no tests, so the report's button leads to reminders.
        report.actionButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.reminders.RemindersActivity", startedScreen())
    }

    @Test
    fun aFollowedRelativeIsChosenFromTheHeader() {
        // Sam's own account. The patient invites Sam, and Sam accepts on Sam's own phone: the patient follows Sam.
        val sam = server.addAccount("20150101" + (1000..9999).random(), "SWEDEN", "asthma123", "Sam Berg", "2015-01-01T00:00:00Z")
        // The relative's account is in treatment mode.
        sam.patient.addProperty("treatmentModeActive", true)
        // These calls go straight through the app's Api to the server, with no screen involved.
        val api: Api = GlobalContext.get().get()
        // The patient's stored token sends an invite to the relative's identifier.
        api.sendFollowerInvite(GlobalContext.get().get<MemoryCache>().oldGetTokenString(), account.patient["id"].asString,
            RelativeInvite(sam.uniqueIdentifier, "+46701234567", PatientNationality.SWEDEN)).await()
        // The relative logs in by SMS, and the code is the one the server records for that
        // identifier.
        api.loginWithSms(LoginWithSms(sam.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
        val token = api.loginWithSmsVerification(LoginWithSmsVerification(sam.uniqueIdentifier, PatientNationality.SWEDEN, server.smsCodeSentTo(sam.uniqueIdentifier)!!)).await()
        // The cast fails the test if the verification did not succeed. The accept uses the
        // relative's bearer token and the invite's id from the server.
        api.acceptFollowerInvite("Bearer " + (token as ApiSuccessResponse<Token>).body.accessToken, sam.invites[0].asJsonObject["id"].asString).await()
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        // Waits until the patient's loaded user lists the relation, so the dashboard starts with
        // it.
        waitFor { user.value?.data?.relations?.takeIf { it.isNotEmpty() } }
        openDashboard()
        // The relative is chosen by a Compose node that shows the relative's name and can be
        // clicked.
        clickCompose("Sam")
        val started = waitFor { shadowOf(app).nextStartedActivity }!!
        // Choosing the relative starts the relative's screen.
        assertEquals(RelativesAsthmaActivity::class.java.name, started.component?.className)
        // The dashboard goes behind the relative's screen, as Android pauses and stops it.
        controller.pause().stop()
        // The relative's screen shows the followed patient's summary in its top slot.
        val screen = Robolectric.buildActivity(RelativesAsthmaActivity::class.java, started).setup().get()
        // The TREATMENTPLAN fragment's view is the top slot, and it must show the relative's name.
        assertTrue(waitFor { screen.supportFragmentManager.findFragmentByTag("TREATMENTPLAN")?.view?.let { texts(it) }?.takeIf { t -> t.any { "Sam" in it } } } != null)
        // Its first opening asks about parent mode in a popup that names Sam.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).count { "Sam" in it } == 3)
    }

    /**
     * Collects the text of every TextView in the tree, parent before children; buttons and edit
     * fields are TextViews too.
     */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the data binding of every view in the tree, parent before children. Views with no
     * binding are skipped.
     */
    private fun bindings(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bindings(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun tipFeedbackAndMissingPhoneCardsOpenTheirScreens() {
        // Two treatment checks done earn the reminder tip.
        GlobalContext.get().get<LocalStorage>().apply { treatmentCheckDone(); treatmentCheckDone() }
        // Two treatment checks, stored locally before opening, earn the reminder tip.
        openDashboard()
        // The tip's button leads to reminders.
        clickCompose("Access now button text")
        assertEquals("se.selnedor.asthmatuner.view.reminders.RemindersActivity", startedScreen())
        clickCompose("Fd feedback button")
        // The feedback button opens its url as the started intent's data.
        assertEquals("http://Fd feedback url", waitFor { shadowOf(app).nextStartedActivity }!!.dataString)
        clickCompose("Check user profile")
        // The profile card's button opens its screen with TRIGGER_EDIT_MODE set to true.
        assertTrue(waitFor { shadowOf(app).nextStartedActivity }!!.getBooleanExtra("TRIGGER_EDIT_MODE", false))
        // The buttons' click delay ends within the test.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(15) }
    }

    @Test
    fun evaluationCardStartsAPeriod() {
        openDashboard()
        // Only the server's patient changes, so the header button's fetch is what brings
        // evaluation mode to the dashboard.
        account.patient.addProperty("diagnosisModeActive", true)
        DataBindingUtil.getBinding<ImageButtonBinding>(dashboard.findViewById<NavigationView>(R.id.Treatment_title).getHeaderView(0))!!.button.performClick()
        // The evaluation tab becomes visible once the fetch has returned.
        waitFor { tab("evaluation").takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        // Waits until the tool fragment is the evaluation one and has a view.
        val card = waitFor { (dashboard.supportFragmentManager.findFragmentByTag("asthma_tool") as? DashboardEvaluationFragment)?.view }!!
        // Starting a period opens the tutorial.
        tap(card, R.string.controls_start_evaluation_period)
        assertEquals("se.selnedor.asthmatuner.view.tutorial.TutorialActivity", startedScreen())
        // The take-test button opens the test screen.
        tap(card, R.string.controls_take_test)
        assertEquals("se.selnedor.asthmatuner.view.diagnosis.DiagnosisActivity", startedScreen())
        // The card's footer opens the evaluation details.
        DataBindingUtil.getBinding<TreatmentPlanBinding>(card)!!.footerLayout.performClick()
        assertEquals("se.selnedor.asthmatuner.view.diagnosis.EvaluationDetailsActivity", startedScreen())
    }

    private fun clickCompose(text: String) {
        // Uses merged semantics (true), so a button's text sits on the clickable node itself.
        // first() fails when no clickable node shows the text.
        val node = composeRoots(dashboard.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && SemanticsActions.OnClick in it.config }
        // Runs the node's click action directly, without any touch or position check.
        node.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Compose windows appear in the view tree as ViewRootForTest, which gives the semantics owner
     * and test measurement.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    /** The side menu's screens that ComposeActivity shows: the started intent opened as the system would. */
    private fun openFromMenu(item: Int): ComposeActivity {
        // The item is selected through the activity's listener, like a menu tap.
        dashboard.onNavigationItemSelected(dashboard.findViewById<NavigationView>(R.id.Treatment_title).menu.findItem(item))
        val intent = waitFor { shadowOf(app).nextStartedActivity }!!
        // The started screen is a Compose screen, so frames are switched to the looper first. Both
        // callers restore the recomposers at the end of their test.
        recomposeOnLooperFrames()
        // Builds the ComposeActivity from the intent the dashboard started, as the system would.
        return Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
    }

    @Test
    fun helpOpensTheUserGuideAndTheAboutPage() {
        openDashboard()
        val help = openFromMenu(R.id.navigation_draw_user_guide)
        help.waitFor { "Help screen user guide title" in it }
        // Tapping the user guide opens a document whose name ends the started intent's data.
        help.tap("Help screen user guide title")
        assertTrue(waitFor { shadowOf(app).nextStartedActivity }!!.dataString!!.endsWith("App_EN_Rev-3.3.2.pdf"))
        // The about entry shows the app's version text on the same screen.
        help.tap("Help screen about title")
        val about = help.waitFor { "Help screen version: 5.4.13.20" in it }
        assertTrue(about.toString(), "Help screen version: 5.4.13.20" in about)
        restoreRecomposers()
    }

    @Test
    fun customiseHomeViewTurnsAToolOff() {
        openDashboard()
        val customise = openFromMenu(R.id.navigation_draw_customize_view)
        // The toggles: clickable, with no text or description of their own.
        fun toggles() = composeRoots(customise.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { c -> SemanticsActions.OnClick in c.config && listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription).none { it in c.config } }
        // The screen offers five tools, so five toggles mean it has composed.
        customise.waitFor { toggles().size == 5 }
        // The treatment's row and the action plan's each show their own explanation under the toggle.
        val (treatment, actionPlan) = listOf(R.string.ralde_tia_screen_text_13, R.string.ralde_tia_screen_action_plan_text).map(app::getString)
        // Waits until the action plan's explanation is shown.
        val texts = customise.waitFor { actionPlan in it }
        // The treatment's explanation must appear exactly once, under its own toggle only.
        assertTrue(texts.toString(), actionPlan in texts && texts.count { it == treatment } == 1)
        // The screen draws: each list item's divider is a 1 dp line.
        customise.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        // Treatment, action plan, COPD, evaluation and spirometry: treatment goes off.
        toggles()[0].config[SemanticsActions.OnClick].action!!()
        // The first toggle turns treatment mode off on the server.
        assertTrue(waitFor { true.takeIf { !account.patient["treatmentModeActive"].asBoolean } } == true)
        restoreRecomposers()
    }

    /** The texts, with where they lie, of the shown sheet that holds [text], once it has slid into place (alike two turns running). */
    private fun settledSheet(text: String): List<Pair<String, Rect>> {
        // The previous turn's texts, compared with the current turn's to tell when the sheet has
        // stopped moving.
        var last: List<Pair<String, Rect>>? = null
        return waitFor {
            // Each turn measures and lays out every Compose root of every shown dialog, then
            // collects text nodes with non-empty bounds. It keeps the first dialog that holds the
            // text.
            val now = ShadowDialog.getShownDialogs().map { d -> composeRoots(d.window!!.decorView).flatMap { r -> r.measureAndLayoutForTest(); r.semanticsOwner.getAllSemanticsNodes(true) }
                .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.to(n.boundsInRoot)?.takeIf { !it.second.isEmpty } } }.firstOrNull { s -> s.any { it.first == text } }
            // Returns only when this turn equals the last one. Example: a sheet whose title moves
            // from top 900 to 600 differs, so the wait goes on; a turn later, when both are at
            // 600, it returns. With no matching dialog, now is null and the wait continues.
            now?.takeIf { it == last }.also { last = now }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun clinicNotificationsShowOneByOneAndPushIsAsked() {
        // With notifications off, the dashboard asks for push permission.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The new account's welcome, then the clinic's news.
        server.notify(account.patient["id"].asString, "First news", "Come in")
        // Reloads until the user has both unread notifications: the account's welcome and the
        // clinic's news.
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        assertTrue(waitFor { user.value?.data?.patient?.unreadNotifications?.takeIf { it.size == 2 } } != null)
        // The sheets are Compose windows, so frames are switched to the looper before the
        // dashboard opens.
        recomposeOnLooperFrames()
        openDashboard()
        // The push permission sheet's "not yet" opens the info sheet, whose Yes asks for the system's permission.
        settledSheet("I have not approved notifications yet")
        // touchWhenShown touches the answer once it is shown, which opens the info sheet.
        dashboard.touchWhenShown("I have not approved notifications yet")
        // Once the info sheet has slid up, none of its texts lies under its buttons.
        val sheet = settledSheet("Title notify about")
        // The bounds of the Yes and No buttons.
        val buttons = sheet.filter { it.first in listOf("Yes", "No") }.map { it.second }
        // There must be exactly two buttons, and no other text's bounds may overlap either of
        // them.
        assertTrue(sheet.toString(), buttons.size == 2 && sheet.none { (text, at) -> text !in listOf("Yes", "No") && buttons.any { it.overlaps(at) } })
        dashboard.touchWhenShown("Yes")
        // Yes must request exactly the POST_NOTIFICATIONS permission and no other.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(dashboard).lastRequestedPermission?.requestedPermissions?.toList())
        // Next marks the welcome read at the backend and shows the news.
        assertTrue(dashboard.waitFor { "Your account is ready." in it }.toString(), "Patient notification next" in dashboard.texts())
        // Next marks the welcome read at the server and moves on to the clinic's news.
        dashboard.tap("Patient notification next")
        assertTrue(dashboard.waitFor { "Come in" in it }.toString(), "Come in" in dashboard.texts())
        // Only the news stays unread on the server.
        assertTrue(account.patient["unreadNotifications"].toString(), waitFor { true.takeIf { account.patient["unreadNotifications"].asJsonArray.size() == 1 } } == true)
        // Restores the recomposers that were changed before the dashboard opened.
        restoreRecomposers()
    }
}
