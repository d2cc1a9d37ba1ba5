/*
 * Base for the network tests. Before each test it starts a BackendStandIn server, points
 * NetworkModule at its url and starts Koin with that module alone, so the test talks to the real
 * HTTP clients without any app module or Android context. Subclasses reach the two clients through
 * getters: api answers as LiveData and is read with await, while newApi suspends and is called
 * through call. logIn walks the seeded patient through the password and SMS steps and returns the
 * header value that the other calls take.
 */
package se.selnedor.asthmatuner.network

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendStandIn
import di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token

/**
 * Runs the backend stand-in and points the NetworkModule's clients at it, as the app's start does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    protected lateinit var server: BackendStandIn
    protected val api: Api get() = GlobalContext.get().get()
    protected val newApi: NewApiImpl get() = GlobalContext.get().get()

    @Before
    fun startBackend() {
        server = BackendStandIn().start()
        // Must come before startKoin so that the network clients see this server's url.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        // Only the network module is loaded, which is why subclasses can use api and newApi but no
        // repositories.
        startKoin { modules(NetworkModule.getNetworkModule()) }
    }

    @After
    fun stopBackend() {
        stopKoin()
        server.stop()
    }

    /** Logs the seeded patient in with password and SMS code; returns the Authorization value. */
    protected fun logIn(): String {
        // The first step's response is ignored; if no SMS was sent, the !! on the next line fails
        // instead.
        api.loginWithSms(LoginWithSms(PATIENT, PatientNationality.SWEDEN, PASSWORD)).await()
        val code = server.smsCodeSentTo(PATIENT)!!
        val token = api.loginWithSmsVerification(LoginWithSmsVerification(PATIENT, PatientNationality.SWEDEN, code)).await()
        // The cast fails the test if the code was refused.
        return "Bearer " + ((token as ApiSuccessResponse<Token>).body.accessToken)
    }

    /**
     * Runs a suspend block to completion on the test thread, so suspending NewApiImpl calls can be
     * made from plain tests.
     */
    protected fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    companion object {
        const val PATIENT = "199001012385"
        const val PASSWORD = "asthma123"

        /** The one value a LiveData<ApiResponse> delivers, once its request has been answered. */
        fun <T> LiveData<T>.await(): T {
            var result: T? = null
            val observer = androidx.lifecycle.Observer<T> { result = it }
            observeForever(observer)
            val deadline = System.currentTimeMillis() + 30_000
            while (result == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            removeObserver(observer)
            return result ?: throw AssertionError("no response")
        }
    }
}
