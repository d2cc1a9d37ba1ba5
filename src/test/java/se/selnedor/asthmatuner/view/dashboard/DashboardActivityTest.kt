package se.selnedor.asthmatuner.view.dashboard

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.AbstractZalsarenBinding
import app.binding.CareInstructionBinding3
import app.binding.ImageButtonBinding
import com.google.android.material.navigation.NavigationView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import di.NetworkModule
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource

/** The dashboard as the splash opens it for a logged-in patient of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class DashboardActivityTest {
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

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var account: BackendStandIn.Account
    private lateinit var dashboard: DashboardActivity

    @Before
    fun open() {
        composeReadsCurrentKoin()
        account = logInPatient(server).apply { termsVersion = BackendStandIn.TERMS_VERSION }
        bindUpdateService()
        // The splash loads the user before it opens the dashboard.
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        waitFor { user.value?.takeIf { it.status == OldResource.Status.SUCCESS } }
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { greeting().takeIf { "Kim" in it } }
    }

    @After
    fun stop() = stopKoin()

    private fun <T> waitFor(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            value()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun greeting() = dashboard.findViewById<TextView>(R.id.id_7f0a0179).text.toString()

    private fun startedScreen(): String? = waitFor { shadowOf(app).nextStartedActivity }?.component?.className

    private fun tab(tool: String): View = dashboard.window.decorView.findViewWithTag(tool)

    @Test
    fun overviewGreetsThePatientAndRefreshes() {
        assertTrue(greeting(), greeting().endsWith("Kim!"))
        assertEquals(View.GONE, tab("evaluation").visibility)
        assertEquals(View.VISIBLE, tab("treatment").visibility)
        assertTrue(waitFor { dashboard.supportFragmentManager.findFragmentByTag("asthma_tool") } is DashboardTreatmentFragment)

        // The drawer's header refreshes the overview from the backend.
        account.patient["currentProfile"].asJsonObject.addProperty("name", "Robin Berg")
        DataBindingUtil.getBinding<ImageButtonBinding>(dashboard.findViewById<NavigationView>(R.id.Treatment_title).getHeaderView(0))!!.button.performClick()
        assertTrue(waitFor { greeting().takeIf { it.endsWith("Robin!") } } != null)
    }

    @Test
    fun sideMenuOpensItsScreensAndLogsOut() {
        val menu = dashboard.findViewById<NavigationView>(R.id.Treatment_title).menu
        dashboard.onNavigationItemSelected(menu.findItem(R.id.navigation_draw_reminders))
        assertEquals("se.selnedor.asthmatuner.view.reminders.RemindersActivity", startedScreen())
        dashboard.onNavigationItemSelected(menu.findItem(R.id.navigation_draw_change_password))
        assertEquals("se.selnedor.asthmatuner.view.password.PasswordActivity", startedScreen())

        dashboard.onNavigationItemSelected(menu.findItem(R.id.navigation_draw_logout))
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("se.selnedor.asthmatuner.view.splash.SplashActivity", startedScreen())
    }

    @Test
    fun toolCardsStartTheirFlows() {
        val treatment = waitFor { dashboard.supportFragmentManager.findFragmentByTag("asthma_tool")?.view }!!
        DataBindingUtil.getBinding<CareInstructionBinding3>(treatment)!!.myAsthmaButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.myasthma.MyAsthmaActivity", startedScreen())

        tab("zalsaren").performClick()
        val spirometry = waitFor { dashboard.supportFragmentManager.findFragmentByTag("asthma_tool") as? DashboardZalsarenFragment }!!
        DataBindingUtil.getBinding<AbstractZalsarenBinding>(waitFor { spirometry.view }!!)!!.actionButton.performClick()
        assertEquals("se.selnedor.asthmatuner.view.zalsaren.ZalsarenPreparationActivity", startedScreen())
    }
}
