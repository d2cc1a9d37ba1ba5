package se.selnedor.asthmatuner.view.login

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.BackendStandIn
import di.NetworkModule
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import java.time.Duration

/** The app booted against the backend stand-in, for the login, terms and password screens' tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
abstract class LoginScreens {
    companion object {
        val server: BackendStandIn by lazy {
            BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }
        }
    }

    @Before
    fun start() {
        // Other tests point the app at their own stand-ins in between: back to this one.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        // Frames come as the clock moves, so the slides' endless animation doesn't hold the looper.
        ShadowChoreographer.setPaused(true)
        composeReadsCurrentKoin()
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper until [done] holds (network calls answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until an activity of class [name] is started; its intent. */
    fun started(name: String): Intent {
        var intent: Intent? = null
        waitFor(name) { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.takeIf { it.component?.className == name }?.also { intent = it } != null }
        return intent!!
    }

    /** Waits for the stand-in to see [done] (after a login's last step the looper is left alone). */
    fun serverSees(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) if (System.currentTimeMillis() > deadline) throw AssertionError("no $what") else Thread.sleep(20)
    }

    /** A new account of the stand-in, logged in and stored as the login screen does. */
    fun storeLogin(patient: (com.google.gson.JsonObject) -> Unit = {}): BackendStandIn.Account {
        val account = server.addAccount("19900101" + (1000..9999).random(), "SWEDEN", "asthma123", "Kim", "1990-01-01T00:00:00Z")
        patient(account.patient)
        val api: Api = GlobalContext.get().get()
        api.loginWithSms(LoginWithSms(account.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
        val code = server.smsCodeSentTo(account.uniqueIdentifier)!!
        val token = api.loginWithSmsVerification(LoginWithSmsVerification(account.uniqueIdentifier, PatientNationality.SWEDEN, code)).await()
        GlobalContext.get().get<MemoryCache>().storeToken((token as ApiSuccessResponse<Token>).body)
        return account
    }

    /** The binding of the screen the nav host [hostId] shows. */
    fun <T : ViewDataBinding> AppCompatActivity.screen(hostId: Int): T {
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(hostId)!!
        host.childFragmentManager.executePendingTransactions()
        return DataBindingUtil.getBinding<T>(host.childFragmentManager.fragments.last().requireView())!!
    }

    fun View.click() { performClick(); shadowOf(Looper.getMainLooper()).idle() }
}
