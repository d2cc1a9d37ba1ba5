package se.selnedor.asthmatuner.view.alritra

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import app.alrovik.BleSpirometer
import backend.BackendStandIn
import di.NetworkModule
import medications.settle
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import spirometer.SpirometerStandIn
import java.util.concurrent.CountDownLatch

/** Keeps the spirometer stand-in as the patient's paired device, as the pairing leaves it. */
fun rememberPairedSpirometer() = GlobalContext.get().get<LocalStorage>().insertDeviceInfo(LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))

/** The spirometer jobs' tests: the patient logged in against the backend stand-in, the spirometer stand-in in range. */
class SpiroSession(val app: AsthmatunerApplication, spirometer: (AsthmatunerApplication) -> SpirometerStandIn = { SpirometerStandIn.install(it, "SM-005-123456") }) {
    val server = BackendStandIn().start()
    val standIn: SpirometerStandIn

    init {
        composeReadsCurrentKoin()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val auth: AuthenticationRepository = GlobalContext.get().get()
        val patient = "199001012385"
        auth.loginWithSms(LoginWithSms(patient, PatientNationality.SWEDEN, "asthma123")).until { it.peekContent().status != OldResource.Status.LOADING }
        auth.login(LoginWithSmsVerification(patient, PatientNationality.SWEDEN, server.smsCodeSentTo(patient)!!)).until { it.status != OldResource.Status.LOADING }
        GlobalContext.get().get<UserRepository>().loadUser().until { it.status != OldResource.Status.LOADING }
        standIn = spirometer(app)
    }

    fun close() {
        standIn.switchOff()
        shadowOf(Looper.getMainLooper()).idle()
        BleSpirometer::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(BleSpirometer.getInstance(app)) as MutableList<*>).clear() }
        stopKoin()
        server.stop()
    }
}

/** The screen the app opened, passing over the others (the terms, the onboarding); null when none is. */
fun SpiroSession.opened(screen: Class<*>): Intent? {
    var found: Intent? = null
    settle { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == screen.name && run { found = it; true } } }
    return found
}

fun waitFor(ready: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!ready() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("Not ready within 30 s", ready())
}

/**
 * Waits until the app's disk thread has run what it was given. After a blow's result the app sends the spirometer its
 * stop from there; the next start, seconds later on the looper's clock but at once in real time, could otherwise reach
 * the device before that stop, which would then end it.
 */
fun stopSent() {
    val done = CountDownLatch(1)
    GlobalContext.get().get<AppExecutors>().diskIO().execute { done.countDown() }
    waitFor { done.count == 0L }
}

fun <T> LiveData<T>.until(ready: (T) -> Boolean): T {
    var result: T? = null
    observeForever { if (it != null && ready(it)) result = it }
    waitFor { result != null }
    return result!!
}
