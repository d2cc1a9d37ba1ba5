package se.selnedor.asthmatuner.model.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.di2.AppModule
import backend.BackendStandIn
import di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiErrorResponse
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.network.OldResource

/** The repositories as the app's Koin modules give them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        server = BackendStandIn().start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(AppModule.getAppModule(), NetworkModule.getNetworkModule())
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private val auth: AuthenticationRepository get() = GlobalContext.get().get()
    private val memoryCache: MemoryCache get() = GlobalContext.get().get()

    /** Password, then the SMS code the stand-in sent, through the repository. */
    private fun logIn(): Token {
        val smsSent = auth.loginWithSms(LoginWithSms(PATIENT, PatientNationality.SWEDEN, PASSWORD)).done { it.peekContent() }
        assertEquals(OldResource.Status.SUCCESS, smsSent.peekContent().status)
        val code = server.smsCodeSentTo(PATIENT)!!
        return auth.login(LoginWithSmsVerification(PATIENT, PatientNationality.SWEDEN, code)).done { it }.data!!
    }

    @Test
    fun loggingInStoresTheTokenThatLoadsTheUser() {
        val users: UserRepository = GlobalContext.get().get()
        val token = logIn()

        assertEquals("Bearer " + token.accessToken, memoryCache.tokenString)
        val user = users.loadUser().done { it }
        assertEquals(OldResource.Status.SUCCESS, user.status)
        assertEquals(token.patientId, user.data!!.patient.id)
    }

    @Test
    fun tokenIsRefreshedWithinADayOfExpiryAndAnExpiredOneLogsOut() {
        server.tokenLifetimeSeconds = 2 * 24 * 3600
        logIn()
        assertFalse(auth.shouldRefreshToken())

        server.tokenLifetimeSeconds = 3600
        logIn()
        assertTrue(auth.shouldRefreshToken())

        server.tokenLifetimeSeconds = -60
        logIn()
        assertTrue(auth.shouldRefreshToken())
        GlobalContext.get().get<LocalStorage>().setKeepLoggedIn(false)
        assertFalse(auth.shouldRefreshToken())
        assertFalse(memoryCache.isAuthorizedUser.value)
    }

    @Test
    fun logoutEndsTheSessionLocallyAtOnceAndOnTheBackend() {
        val api: Api = GlobalContext.get().get()
        val bearer = "Bearer " + logIn().accessToken
        assertTrue(api.getUser(bearer).await() is ApiSuccessResponse)

        auth.logout()
        assertFalse(memoryCache.isAuthorizedUser.value)
        val deadline = System.currentTimeMillis() + 10_000
        var answer = api.getUser(bearer).await()
        while (answer !is ApiErrorResponse && System.currentTimeMillis() < deadline) answer = api.getUser(bearer).await()
        assertEquals(401, (answer as ApiErrorResponse).httpErrorCode)
    }

    @Test
    fun anUnauthorizedRequestIsReportedOnceInTenMinutes() {
        var reports = 0
        auth.oldUnAuthorizedRequestMade().observeForever { reports++ }
        auth.triggerUnAuthorizedRequestMade()
        auth.triggerUnAuthorizedRequestMade()
        assertEquals(1, reports)
    }

    /** The first value past loading, once the request has been answered. */
    private fun <T> LiveData<T>.done(resource: (T) -> OldResource<*>): T {
        var result: T? = null
        val observer = androidx.lifecycle.Observer<T> { if (resource(it).status != OldResource.Status.LOADING) result = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return result ?: throw AssertionError("no answer")
    }

    companion object {
        const val PATIENT = "199001012385"
        const val PASSWORD = "asthma123"
    }
}
