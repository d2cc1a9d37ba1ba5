/*
 * Tests the app's repositories as its Koin modules wire them, talking over HTTP to a fresh
 * BackendStandIn server for each test. Each test logs the seeded patient in through
 * AuthenticationRepository, which puts the bearer token into MemoryCache, and then drives one
 * repository end to end. Repositories answer in three forms, and the test reads each one
 * differently: LiveData of OldResource is read through done, Flows through toList().last(), and
 * PagingSource through a direct load call. Koin must be started in @Before before any repository
 * getter is read, and it is stopped again in @After.
 */
package se.selnedor.asthmatuner.model.repository

import android.os.Looper
import androidx.paging.PagingSource
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import se.selnedor.asthmatuner.common.parsePollen
import se.selnedor.asthmatuner.model.models.AAPSymptomAnswers
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.DeepLink
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.network.Resource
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
    /**
     * A new server is started for every test, so the backend state of one test never carries over
     * to the next.
     */
    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        // The server is started first because its url is only known once it is running.
        server = BackendStandIn().start()
        // The property is set before startKoin so that the network module Koin builds points its
        // clients at this test's server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        // Both app modules are loaded with the Robolectric application context, so repositories
        // get the same dependencies they have in the app.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(AppModule.getAppModule(), NetworkModule.getNetworkModule())
        }
    }

    @After
    fun stop() {
        // Koin is stopped first so that the next test's startKoin can run again on a clean global
        // context.
        stopKoin()
        server.stop()
    }

    private val auth: AuthenticationRepository get() = GlobalContext.get().get()
    private val memoryCache: MemoryCache get() = GlobalContext.get().get()

    /** Password, then the SMS code the stand-in sent, through the repository. */
    private fun logIn(): Token {
        // The lambda unwraps the event so that done waits for an OldResource that is no longer
        // LOADING, then the status is checked separately.
        val smsSent = auth.loginWithSms(LoginWithSms(PATIENT, PatientNationality.SWEDEN, PASSWORD)).done { it.peekContent() }
        assertEquals(OldResource.Status.SUCCESS, smsSent.peekContent().status)
        // The server records the SMS code it sent, and !! fails the test if no code went to this
        // patient.
        val code = server.smsCodeSentTo(PATIENT)!!
        return auth.login(LoginWithSmsVerification(PATIENT, PatientNationality.SWEDEN, code)).done { it }.data!!
    }

    @Test
    fun loggingInStoresTheTokenThatLoadsTheUser() {
        val users: UserRepository = GlobalContext.get().get()
        val token = logIn()

        // The repository keeps the token with its scheme prefix, and later authorised calls read
        // it from the cache in this form.
        assertEquals("Bearer " + token.accessToken, memoryCache.tokenString)
        val user = users.loadUser().done { it }
        assertEquals(OldResource.Status.SUCCESS, user.status)
        // loadUser sends the cached token, so getting back the token's own patient shows the
        // stored token is the one in use.
        assertEquals(token.patientId, user.data!!.patient.id)
    }

    @Test
    fun bankIdLoginOnTheSameDeviceStoresTheToken() {
        // A Flow emits a loading state before its result, so the last collected value is the final
        // one; data!! fails the test if the order was not created.
        val order = runBlocking { auth.getBankIdInfoSameDevice().toList().last() }.data!!
        val token = runBlocking { auth.loginBankIdSameDevice(BankIdRequestModel(order.orderRef)).toList().last() }.data!!
        assertEquals("Bearer " + token.accessToken, memoryCache.tokenString)
        // After a BankID login the repository reports the session as a BankID one.
        assertTrue(auth.isBankIdLogin())
    }

    @Test
    fun anEditedProfileIsSavedAndBecomesTheCurrentPatients() {
        logIn()
        val users: UserRepository = GlobalContext.get().get()
        // Loading the user first gives the repository a current patient that the profile update
        // can replace.
        users.loadUser().done { it }
        val saved = runBlocking {
            users.updateProfile(UpdateProfile("Alex Berg", null, null, 4.1f, 180f, 75f)).toList().last()
        }
        assertEquals(Resource.Status.SUCCESS, saved.status)
        // Runs pending main-looper work so that a value posted to currentPatient has been
        // delivered before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Alex Berg", users.currentPatient.value!!.currentProfile.name)
        // A second load from the backend shows the name was stored there, not only held in memory.
        assertEquals("Alex Berg", users.loadUser().done { it }.data!!.patient.currentProfile.name)
    }

    @Test
    fun aSpirometryResultSavedThroughTheZalsarenRepositoryReachesTheBackend() {
        logIn()
        val zalsaren: ZalsarenRepository = GlobalContext.get().get()
        val test = ZalsarenTest(order = 1, testQualityCode = 0, pef = 7.5f, fev1 = 3.2f, fev6 = 3.9f, fef2575 = 3.1f,
            fvc = 4.2f, fev1FvcPcnt = 76f, flowValues_LitresPerSecond = listOf(0f, 5.2f, 7.5f, 3.1f), isBestInSession = true)
        val saved = zalsaren.postFullZalsaren(
            AddFullZalsaren(null, listOf(test), LocalDateTime(2026, 12, 14, 9, 30), "SO-004", null, 0.01f, location = null)
        ).done { it }
        assertEquals(OldResource.Status.SUCCESS, saved.status)

        // Loads the repository's paging source as a refresh from the first page, with up to ten
        // items and no placeholders.
        val stored = runBlocking { zalsaren.fullSpirometries.load(PagingSource.LoadParams.Refresh(null, 10, false)) }
        // Exactly one stored session, holding exactly one test, must come back, and its FEV1 must
        // be the 3.2 that was posted.
        assertEquals(listOf(3.2f), (stored as PagingSource.LoadResult.Page).data.map { it.spirometries.single().fev1 })
    }

    @Test
    fun tokenIsRefreshedWithinADayOfExpiryAndAnExpiredOneLogsOut() {
        // Each login issues a token with the lifetime set just before it. Two days from expiry
        // does not call for a refresh, one hour does, and a token issued 60 seconds in the past is
        // already expired.
        server.tokenLifetimeSeconds = 2 * 24 * 3600
        logIn()
        assertFalse(auth.shouldRefreshToken())

        server.tokenLifetimeSeconds = 3600
        logIn()
        assertTrue(auth.shouldRefreshToken())

        server.tokenLifetimeSeconds = -60
        logIn()
        assertTrue(auth.shouldRefreshToken())
        // With keep-logged-in turned off, an expired token is not refreshed; the session is ended
        // instead, which clears isAuthorizedUser.
        GlobalContext.get().get<LocalStorage>().setKeepLoggedIn(false)
        assertFalse(auth.shouldRefreshToken())
        assertFalse(memoryCache.isAuthorizedUser.value)
    }

    @Test
    fun logoutEndsTheSessionLocallyAtOnceAndOnTheBackend() {
        val api: Api = GlobalContext.get().get()
        val bearer = "Bearer " + logIn().accessToken
        // Confirms the bearer works before logout, so the later 401 can only come from the logout.
        assertTrue(api.getUser(bearer).await() is ApiSuccessResponse)

        auth.logout()
        // The local session ends synchronously, before any backend answer arrives.
        assertFalse(memoryCache.isAuthorizedUser.value)
        // The backend may only invalidate the token after the logout request has landed, so the
        // test polls for up to 30 s until a call fails.
        val deadline = System.currentTimeMillis() + 30_000
        var answer = api.getUser(bearer).await()
        while (answer !is ApiErrorResponse && System.currentTimeMillis() < deadline) answer = api.getUser(bearer).await()
        // If the call still succeeds when the deadline passes, this cast fails and the test fails
        // with it.
        assertEquals(401, (answer as ApiErrorResponse).httpErrorCode)
    }

    @Test
    fun anUnauthorizedRequestIsReportedOnceInTenMinutes() {
        var reports = 0
        // observeForever counts every value the LiveData delivers from here on.
        auth.oldUnAuthorizedRequestMade().observeForever { reports++ }
        // Two triggers in a row must yield a single report, because a second one within ten
        // minutes is suppressed.
        auth.triggerUnAuthorizedRequestMade()
        auth.triggerUnAuthorizedRequestMade()
        assertEquals(1, reports)
    }

    @Test
    fun diagnosisMeasurementsPostedThroughTheRepositoryComeBackByWeek() {
        logIn()
        val diagnosis: DiagnosisRepository = GlobalContext.get().get()
        val measurement = DiagnosisMeasurement(0, 2.9f, 3.0f, 3.1f, 410f, 425f, 430f, true, false, false, true, false, false, false,
            "cold air", "SO-004", "sitting", "2026-12-14T08:15:00", listOf(TriggerName.POLLEN))
        // The measurement is posted with a single trigger, and done waits until the post has an
        // answer that is no longer LOADING.
        assertEquals(OldResource.Status.SUCCESS, diagnosis.postMeasurement(measurement).done { it }.status)

        val weeks = diagnosis.getMeasurements().done { it }.data!!
        // Weeks hold days and days hold measurements, so flattening both levels must give exactly
        // the one posted measurement, with its first FEV1 value of 2.9.
        assertEquals(listOf(2.9f), weeks.flatMap { it.days }.flatMap { it.measurements }.map { it.feV1_1 })
    }

    @Test
    fun actionPlanSymptomsAndMedicationMasteriesComeBackThroughTheirRepositories() {
        val patientId = logIn().patientId
        val actionPlan: AsthmaActionPlanRepository = GlobalContext.get().get()
        val answered = runBlocking {
            // postSymptoms returns a nullable Flow, and !! fails the test when there is none.
            // These particular answers are expected to be judged an emergency.
            actionPlan.postSymptoms(AAPSymptomAnswers(LocalDateTime(2026, 12, 14, 8, 0), patientId, true, false, true, false))!!
                .toList().last()
        }
        assertEquals(Resource.Status.SUCCESS, answered.status)
        assertTrue(answered.data!!.emergency)

        val pelroVio: PelroVioRepository = GlobalContext.get().get()
        val loaded = runBlocking { pelroVio.getMedicationsMasteries().toList().last() }
        assertEquals(Resource.Status.SUCCESS, loaded.status)
        // Besides emitting the result, the repository publishes the same overview in
        // medicationsMasteriesOverview.
        assertEquals(loaded.data, pelroVio.medicationsMasteriesOverview.value)
    }

    @Test
    fun pollenOfTheNearestStationIsSplitIntoThePatientsAllergiesAndTheRest() {
        logIn()
        val openData: OpenDataRepository = GlobalContext.get().get()
        // The coordinates are sent to the backend, which answers with the forecast of its nearest
        // station.
        val forecast = openData.getPollenForecastWithLocation(LatLng(59.33, 18.06)).done { it }.data!!
        // The first forecast entry is made the patient's only allergy, so the split below is known
        // in advance.
        val allergy = Allergy(forecast.first().pollenType, forecast.first().allergyId)

        // For a forecast of five entries, one entry goes to allergiesPollenForecast and four to
        // pollenForecast. The false argument goes with supported being false in the result.
        val parsed = parsePollen(forecast, listOf(allergy), false)
        assertTrue(parsed.available)
        assertFalse(parsed.supported)
        assertEquals(listOf(allergy.id), parsed.allergiesPollenForecast.map { it.allergyId })
        assertEquals(forecast.size - 1, parsed.pollenForecast.size)
    }

    @Test
    fun aStartedTestStreakIsClaimedForARewardThatTheRewardsThenHold() {
        logIn()
        val users: UserRepository = GlobalContext.get().get()
        val streak = users.startTestStreak().done { it }
        assertEquals(OldResource.Status.SUCCESS, streak.status)
        // A freshly started streak is not yet completed.
        assertFalse(streak.data!!.streakCompleted)

        val reward = users.completeTestStreak().done { it }.data!!
        // The reward returned on completion must be the only one in the patient's reward list.
        assertEquals(listOf(reward.id), users.getStreakRewards().done { it }.data!!.map { it.id })
    }

    @Test
    fun theMessagingTokenIsFetchedAndPostedToTheBackend() {
        logIn()
        val firebase: FirebaseRepository = GlobalContext.get().get()
        // Gets the messaging token through the repository, then posts it back to the backend with
        // the patient's session.
        val token = firebase.getFirebaseToken().done { it }.data!!
        assertEquals(OldResource.Status.SUCCESS, firebase.postFirebaseToken(token).done { it }.status)
        // server.received holds pairs of a label and a request body; the post must have arrived
        // under "device token" with this token in its body.
        assertTrue(server.received.any { it.first == "device token" && it.second.toString().contains(token) })
    }

    @Test
    fun aDynamicLinkGivesCountryAndCodeAndAShortOneIsInvalid() {
        val firebase: FirebaseRepository = GlobalContext.get().get()
        val link = "https://links.example/SE1234"
        // The link ends in a country letter pair followed by a code, and parsing it yields Sweden
        // with the code "1234".
        firebase.parseDynamicLinkFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The lambda returns true, so done takes the first value delivered; peekContent reads it
        // without consuming the event.
        assertEquals(DeepLink(true, PatientNationality.SWEDEN, "1234", link), firebase.deepLink().done { it.peekContent(); true }.peekContent())

        // Only three digits follow the country here, and this link must give an invalid, empty
        // DeepLink.
        firebase.parseDynamicLinkFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/SE123")))
        // done waits for a value with an empty code, so it skips the earlier valid link if that is
        // still the value delivered first.
        assertEquals(DeepLink(false, null, "", ""), firebase.deepLink().done { it.peekContent().code == "" }.peekContent())
    }

    /** The first value past loading, once the request has been answered. */
    private fun <T> LiveData<T>.done(resource: (T) -> Any): T {
        var result: T? = null
        val observer = androidx.lifecycle.Observer<T> {
            val answer = resource(it)
            if (answer == true || (answer is OldResource<*> && answer.status != OldResource.Status.LOADING)) result = it
        }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            // Observers run on the main looper, so it is idled on every pass; the short sleep
            // gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The observer is removed so that later values cannot overwrite result or pile up across
        // calls.
        removeObserver(observer)
        return result ?: throw AssertionError("no answer")
    }

    companion object {
        /**
         * The credentials of the patient the BackendStandIn server is seeded with.
         */
        const val PATIENT = "199001012385"
        const val PASSWORD = "asthma123"
    }
}
