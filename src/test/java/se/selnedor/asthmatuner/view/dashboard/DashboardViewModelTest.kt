package se.selnedor.asthmatuner.view.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendStandIn
import backend.BackendStandInTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.SendNotification
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.dashboard.notifications.NotificationsViewModel

/** The dashboard's view models as Koin gives them to its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class DashboardViewModelTest : BackendStandInTest() {
    /**
     * Server-side record of the logged-in patient; tests edit and read its patient JSON directly.
     */
    private lateinit var account: BackendStandIn.Account

    @Before
    fun start() {
        composeReadsCurrentKoin()
        account = logInPatient(server)
    }

    /**
     * Polls value until it is non-null. Each round runs main-looper tasks due within 16 ms of
     * shadow time, then sleeps 10 ms of real time so background work can progress. It gives up
     * with null after 30 s of wall clock, which callers turn into a failure through !! or a
     * comparison with true.
     */
    private fun <T> waitFor(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            value()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun homeOverviewShowsThePatientAndRefreshes() {
        val dashboard: DashboardViewModel = GlobalContext.get().get()
        dashboard.refreshUser()
        // Only a SUCCESS resource counts, so a loading state does not end the wait.
        val user = waitFor { dashboard.user.value?.takeIf { it.status == OldResource.Status.SUCCESS }?.data }!!
        assertEquals("Kim", user.patient.currentProfile.name)

        account.patient["currentProfile"].asJsonObject.addProperty("name", "Kim Berg")
        dashboard.refreshUser()
        assertEquals("Kim Berg", waitFor {
            // The takeIf rejects the old name, so the earlier success cannot satisfy the wait.
            dashboard.user.value?.takeIf { it.status == OldResource.Status.SUCCESS }?.data?.patient?.currentProfile?.name?.takeIf { it != "Kim" }
        })
    }

    @Test
    fun clinicNotificationsShowOneByOneAndAreMarkedRead() {
        val token = GlobalContext.get().get<MemoryCache>().oldGetTokenString()
        // The send is awaited before the user loads, so the user arrives with this notification
        // unread after the one already on the account.
        GlobalContext.get().get<Api>().sendNotification(token, SendNotification(account.patient["id"].asString, "Clinic", "Time for a test")).await()
        // The empty observer keeps the returned LiveData active so the load runs.
        GlobalContext.get().get<UserRepository>().loadUser().observeForever { }
        val notifications: NotificationsViewModel = GlobalContext.get().get()
        // moreAvailable marks that a second notification waits behind the one shown.
        val first = waitFor { notifications.showPatientNotification.value?.takeIf { it.moreAvailable } }!!
        assertEquals("Your account is ready.", first.notification.body)

        notifications.showNextNotification()
        assertEquals("Time for a test", notifications.showPatientNotification.value!!.notification.body)
        assertEquals(false, notifications.showPatientNotification.value!!.moreAvailable)
        notifications.hidePatientNotifications()
        assertTrue(waitFor { true.takeIf { account.patient["unreadNotifications"].asJsonArray.isEmpty } } == true)
    }

    @Test
    fun theEvaluationToolAsksBeforeItTurnsOnOrOff() {
        val cache = GlobalContext.get().get<MemoryCache>()
        GlobalContext.get().get<UserRepository>().loadUser().observeForever { }
        // The user must be in the cache before the view model is taken.
        waitFor { cache.user.value }
        val customise: raldetia.CopdTreatmentCheckViewModel = GlobalContext.get().get()
        // Read afresh at each use, so each call sees the current steps.
        val evaluation = { customise.steps.value.single { it.section == raldetia.CopdTreatmentCheckViewModel.Section.ASTHMA_EVALUATION } }
        // No period yet: the first-time sheet asks; its confirm turns the evaluation on.
        customise.toggleStep(evaluation())
        // The pair checks that the sheet is up while nothing has been sent yet.
        assertEquals(true to false, customise.showFirstTimeEvaluation.value to account.patient["diagnosisModeActive"].asBoolean)
        customise.confirmFirstTimeEvaluation()
        assertTrue(waitFor { evaluation().isVisible.takeIf { it } } == true)
        // Turning it off asks (the pause sheet) before the mode is sent.
        customise.toggleStep(evaluation())
        assertEquals(true to true, customise.showPauseEvaluation.value to account.patient["diagnosisModeActive"].asBoolean)
        // A second toggle while the pause sheet shows sends the mode off.
        customise.toggleStep(evaluation())
        assertTrue(waitFor { true.takeIf { !account.patient["diagnosisModeActive"].asBoolean } } == true)
    }

    /**
     * Depth-first search for the first view implementing ViewRootForTest, which is where
     * setContent's composition lives.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun addPhoneNumberCardShowsInTheThemesRoundedCard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { theme.AppTheme { AddPhoneNumberCard(GlobalContext.get().get()) } }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The message is the list itself, so a failure shows every text that rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Clinic info", "Clinic not available explanation", "Check user profile")))
    }
}
