/*
 * Robolectric tests of AsthmatunerApplication's start and of how it treats a spirometer connection
 * when the process goes to the background. JUnit builds a new instance for each test, so each one
 * gets its own BackendStandIn server and a freshly created application with Koin started. connect
 * logs in through AuthenticationRepository, loads the user, then discovers, selects and connects a
 * SpirometerStandIn through OldSpirometerRepository. until drives the main looper until a LiveData
 * gives a wanted value. stop must undo the device link, BleSpirometer's listeners, Koin and the
 * server in that order before the next test begins.
 */
package se.selnedor.asthmatuner

import android.app.NotificationManager
import android.Manifest
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.alrovik.BleSpirometer
import app.alrovik.ZalsarenTest2
import backend.BackendStandIn
import di.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.SpirometerResource
import spirometer.SpirometerStandIn
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.network.Api

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AsthmatunerApplicationTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<AsthmatunerApplication>()
    /**
     * Started as the instance is built, and stopped in stop after each test.
     */
    private val server = BackendStandIn().start()
    /**
     * Set by connect so that stop can switch the device off; it stays null in tests that never
     * connect.
     */
    private var standIn: SpirometerStandIn? = null

    @After
    fun stop() {
        // The driver is one per process: a link left open, or this app's listener on it, would meet
        // the next test, which starts a new app.
        standIn?.switchOff()
        // Idling lets the callbacks from the switch-off run before the listeners are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // listeners is a private field, so reflection reaches it to empty the list on the
        // process-wide BleSpirometer instance.
        BleSpirometer::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(BleSpirometer.getInstance(app)) as MutableList<*>).clear() }
        // Koin refuses a second start while one is running, so it is stopped for the next test's
        // application.
        stopKoin()
        server.stop()
    }

    @Test
    fun onCreateStartsKoinCreatesTheChannelAndInitialisesRemindersAndAnalytics() {
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("asthmatuner-main"))
        // Both modules: the network's Api and the app's repositories.
        assertNotNull(GlobalContext.get().get<Api>())
        assertTrue(GlobalContext.get().get<LocalStorage>().exampleRemindersHaveBeenInitialized())

        val reminders = GlobalContext.get().get<RemindersRepository>().reminders
        // Reminders arrive asynchronously, so the main looper is idled every 5 ms for up to 30 s
        // until the LiveData has a value.
        val deadline = System.currentTimeMillis() + 30_000
        while (reminders.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If the deadline passed with no value, the !! fails the test here.
        assertTrue(reminders.value!!.isNotEmpty())
        // Analytics was initialised: logging no longer meets an unset client.
        app.analyticsRepository.logEvent("app_started")
    }

    @Test
    fun goingToTheBackgroundDisconnectsTheSpirometer() {
        // install gives a default device under the given serial; the test that follows builds one
        // with explicit values instead.
        val spirometer = connect(SpirometerStandIn.install(app, "SM-005-123456"))
        // The last activity stopping takes the process to the background (ProcessLifecycleOwner,
        // which the manifest's startup provider initialises on a device).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.selnedor.asthmatuner.androidx-startup")
        // The only activity being paused and stopped is what ProcessLifecycleOwner counts as the
        // process going to the background.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        // One second of looper time covers ProcessLifecycleOwner's delay before it dispatches
        // ON_STOP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        spirometer.connectedDevice.until { it.status == SpirometerResource.Status.ERROR_DEVICE_DISCONNECTED }
        // Disconnecting also clears BleSpirometer's session.
        assertNull(GlobalContext.get().get<BleSpirometer>().session)
    }

    @Test
    fun aFirmwareUpdateKeepsTheSpirometerConnectedInTheBackground() {
        val spirometer = connect(SpirometerStandIn(app, "SM-005-123456", "3.2", "S1", "1.0", 80, 10))
        // The firmware update starts from an activity, and the assertion below confirms it is in
        // progress before going to the background.
        spirometer.oldUpdateSpirometer(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(ZalsarenTest2.SoftwareUpdateState.UpdateInProgress, spirometer.oldGetUpdateProgress().value!!.peekContent().status)

        var disconnected = false
        // The flag latches: once any emission reports a disconnect, it stays true.
        spirometer.connectedDevice.observeForever { disconnected = disconnected || it.status == SpirometerResource.Status.ERROR_DEVICE_DISCONNECTED }
        // ON_STOP is delivered to the application directly, without running an activity through
        // its lifecycle.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        // 300 rounds of idling with 10 ms sleeps give about three seconds for a disconnect to
        // appear, if the app makes one.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(disconnected)
    }

    @Test
    fun anFvcBlowThroughTheRepositoryGivesTheSessionsValues() {
        val standIn = SpirometerStandIn.install(app, "SM-005-123456")
        // FVC callbacks make testResultFvc the LiveData that carries the blow's result.
        val spirometer = connect(standIn, SpirometerCallbackType.FVC)
        spirometer.startFvcTest()
        // The blow is sent only once the test reports LOADING, that is, once it is ready for one.
        spirometer.testResultFvc.until { it.peekContent().status == OldResource.Status.LOADING }

        // 4 L/s for 0.5 s, 2 L/s for 1 s, 1 L/s for 1 s: FEV1 3 L, FVC 5 L, PEF 4 L/s.
        standIn.blow(0.01, *DoubleArray(250) { if (it < 50) 4.0 else if (it < 150) 2.0 else 1.0 })
        val result = spirometer.testResultFvc.until { it.peekContent().status != OldResource.Status.LOADING }.peekContent()
        assertEquals(OldResource.Status.SUCCESS, result.status)
        with(result.data!!.zalsarenData) {
            // The tolerance is 0.05 L either way around the 3 L and 5 L of the blow above.
            assertEquals(3f, fev1, 0.05f)
            assertEquals(5f, fvc, 0.05f)
        }
    }

    /** Logged in (the device's patient data comes from the user) and connected through the repository. */
    private fun connect(standIn: SpirometerStandIn, callbackType: SpirometerCallbackType = SpirometerCallbackType.FEV1_PEF): OldSpirometerRepository {
        // Stored first, so stop switches the device off even when a later step of connect fails.
        this.standIn = standIn
        // Points the network module at this test's server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val auth: AuthenticationRepository = GlobalContext.get().get()
        // This request is what makes the server record an SMS code, which smsCodeSentTo reads on
        // the next line.
        auth.loginWithSms(LoginWithSms(PATIENT, PatientNationality.SWEDEN, "asthma123")).until { it.peekContent().status != OldResource.Status.LOADING }
        auth.login(LoginWithSmsVerification(PATIENT, PatientNationality.SWEDEN, server.smsCodeSentTo(PATIENT)!!)).until { it.status != OldResource.Status.LOADING }
        GlobalContext.get().get<UserRepository>().loadUser().until { it.status != OldResource.Status.LOADING }

        val spirometer: OldSpirometerRepository = GlobalContext.get().get()
        spirometer.oldStartDiscovery()
        // until { true } takes the first non-null device that discovery reports.
        spirometer.selectDevice(spirometer.nonConnectedDevice.until { true })
        spirometer.oldConnectDevice(callbackType)
        spirometer.connectedDevice.until { it.status == SpirometerResource.Status.SUCCESS }
        return spirometer
    }

    /**
     * Observes the LiveData until an emitted value is non-null and passes ready, idling the main
     * looper every 5 ms for up to 30 s. The observer is removed either way, and a timeout throws
     * AssertionError "no answer". A null emission never counts, and a value already held when
     * observation starts can satisfy it at once.
     */
    private fun <T> LiveData<T>.until(ready: (T) -> Boolean): T {
        var result: T? = null
        val observer = Observer<T> { if (it != null && ready(it)) result = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return result ?: throw AssertionError("no answer")
    }

    companion object {
        const val PATIENT = "199001012385"
    }
}
