package se.selnedor.asthmatuner.view.splash

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.gson.JsonObject
import di.NetworkModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.login.LoginActivity

/** The program's start: the Application, then the launcher activity, routing by login state and link, and the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class SplashActivityTest {

    companion object {
        /**
         * lateinit because startBackend sets it; one instance serves every test, so accounts added
         * in one test stay on it for the next.
         */
        private lateinit var server: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendStandIn().start()
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
            // Frames come as the clock moves, so the spinner's endless animation doesn't hold the looper.
            ShadowChoreographer.setPaused(true)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    /**
     * Read on each use, because Robolectric makes a new Application for each test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() = composeReadsCurrentKoin()

    @After
    fun stop() = stopKoin()

    /** Logs the stand-in's patient in and stores the token, as the login screen does. */
    private fun storeLogin(patient: (JsonObject) -> Unit) {
        val account = server.addAccount("19900101" + (1000..9999).random(), "SWEDEN", "asthma123", "Kim", "1990-01-01T00:00:00Z")
        patient(account.patient)
        val api: Api = GlobalContext.get().get()
        api.loginWithSms(LoginWithSms(account.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
        val code = server.smsCodeSentTo(account.uniqueIdentifier)!!
        val token = api.loginWithSmsVerification(LoginWithSmsVerification(account.uniqueIdentifier, PatientNationality.SWEDEN, code)).await()
        // The cast fails the test if verification did not succeed; the token stored in MemoryCache
        // is what the next launched splash finds.
        GlobalContext.get().get<MemoryCache>().storeToken((token as ApiSuccessResponse<Token>).body)
    }

    /** Launches the splash with [intent] and returns the screen it opens. */
    private fun route(intent: Intent): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // The deadline is 30 s of wall time: the looper's clock is moved by hand, but the network
        // runs on real threads.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Moves the paused main looper on by one 16 ms frame, running whatever falls due, then
            // takes the next started activity, if any, off the app's queue.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            shadowOf(app).nextStartedActivity?.let { return it }
            // Gives the background threads real time before the next frame.
            Thread.sleep(10)
        }
        throw AssertionError("the splash opened nothing")
    }

    @Test
    fun programStartsAndSendsAUserWithoutLoginToTheLogin() {
        assertTrue(app is AsthmatunerApplication)
        assertNotNull(GlobalContext.getOrNull())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val next = route(launch)
        assertEquals("se.selnedor.asthmatuner.view.login.LoginActivity", next.component!!.className)
        // The login keeps the intent that opened the splash as a parcelable extra.
        assertNotNull(next.getParcelableExtra<Intent>("SPLASH_INTENT"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // Built from the splash's intent, the login starts on the nationality choice.
        assertEquals(R.id.patientNationalityFragment, login.findNavController(R.id.login_nav_host).currentDestination!!.id)
    }

    @Test
    fun storedLoginOpensTheDashboard() {
        storeLogin { it.addProperty("hasCompletedOnboarding", true) }
        assertEquals("se.selnedor.asthmatuner.view.dashboard.DashboardActivity",
            route(Intent(app, SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun storedLoginWithOnboardingToDoOpensTheOnboardingScreen() {
        storeLogin { }
        val next = route(Intent(app, SplashActivity::class.java))
        assertEquals(ComposeActivity::class.java.name, next.component!!.className)
        // Onboarding is a ComposeActivity screen, chosen by the app_screen extra.
        assertEquals("ONBOARDING", next.getStringExtra("app_screen"))
    }

    @Test
    fun partnerSpirometryLinkOpensThePreparationForAPatientWithAClinic() {
        storeLogin {
            it.addProperty("hasCompletedOnboarding", true)
            it.add("clinicInfo", JsonObject().apply { addProperty("id", 1); addProperty("name", "Clinic") })
        }
        val link = Uri.parse("asthmatuner://open?feature=ZALSAREN&partnerSessionId=s-1&callbackUrl=https%3A%2F%2Fpartner.example%2Fdone")
        // The link reaches the splash through the manifest's VIEW filter, as a browser opens it.
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the implicit VIEW intent resolves to the splash through the manifest alone.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        // Then launched explicitly, keeping the link's action, data and category.
        val next = route(view.setClass(app, SplashActivity::class.java))
        assertEquals("se.selnedor.asthmatuner.view.zalsaren.ZalsarenPreparationActivity", next.component!!.className)
        assertEquals("s-1", next.getStringExtra("PARTNER_SESSION_ID"))
        assertEquals("https://partner.example/done", next.getStringExtra("CALLBACK_URL"))
    }
}
