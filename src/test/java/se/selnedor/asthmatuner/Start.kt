package se.selnedor.asthmatuner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import di.NetworkModule
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.view.login.LoginViewModel

/**
 * The program's start (README: Start): runs the backend stand-in, lets Robolectric boot
 * AsthmatunerApplication, logs in through the app's own login when a personal number is given
 * (system properties asthmatuner.personalNumber, asthmatuner.country, asthmatuner.password; the
 * README's account when none is), launches the launcher activity the way Android does, follows the
 * activity it routes to while that one is built, and saves what the screen shows to
 * target/start.png. Not a test: run it with `-Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AsthmatunerApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    companion object {
        private lateinit var server: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendStandIn().start()
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
            // Frames come as the clock moves, so the spinner's endless animation doesn't hold the looper.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            // Robolectric plays no media: each sound is a silent one (MediaPlayer.create gives null without it).
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Application: ${app.javaClass.name}, backend stand-in at ${server.url}")
        logIn(System.getProperty("asthmatuner.personalNumber") ?: "199001012385",
            PatientNationality.valueOf(System.getProperty("asthmatuner.country") ?: "SWEDEN"),
            System.getProperty("asthmatuner.password") ?: "asthma123")
        bindUpdateService()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = start(launch)!!
        // Each screen the running one opens is started in turn, as long as its activity is built. As on Android,
        // the screen behind is paused and stopped, and destroyed when it finished.
        while (true) {
            val next = nextStartedActivity(app) ?: break
            println("${screen.get().javaClass.simpleName} opens ${next.component?.className ?: next}")
            val opened = start(next) ?: break
            screen.pause().stop().apply { if (get().isFinishing) destroy() }
            screen = opened
        }
        save(screen.get(), File("target/start.png"))
        stopKoin()
    }

    /**
     * Logs in as the login screens do, through LoginViewModel: personal number and password, then
     * the SMS code the backend stand-in sent.
     */
    private fun logIn(personalNumber: String, country: PatientNationality, password: String) {
        val login: LoginViewModel = GlobalContext.get().get()
        login.getSmsLogin().observeForever { }
        login.getCompleteLogin().observeForever { }
        login.setNationality(country)
        login.loginId.value = personalNumber
        login.password.value = password
        login.loginSms()
        login.smsCode.value = waitFor { server.smsCodeSentTo(personalNumber) } ?: return println("No SMS code for $personalNumber: not logged in")
        login.startVerificationCall()
        waitFor { login.getCompleteLogin().value } ?: return println("The login of $personalNumber did not complete")
        println("Logged in as $personalNumber ($country)")
    }

    /** Runs the main looper until [value] gives something, for up to 10 s. */
    private fun <T> waitFor(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            value()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** Starts the activity [intent] names; null when it is not built yet or closes at once. */
    private fun start(intent: Intent): ActivityController<out Activity>? {
        val type = try {
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("${intent.component?.className} is not built yet")
            return null
        }
        return Robolectric.buildActivity(type, intent).setup().takeUnless { it.get().isFinishing }
    }

    /** The next activity the running one starts, waiting up to 10 s for the backend's answers. */
    private fun nextStartedActivity(app: Application): Intent? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved what ${activity.javaClass.simpleName} shows to $file")
    }
}
