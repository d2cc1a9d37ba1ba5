package se.selnedor.asthmatuner

import android.app.NotificationManager
import android.os.Looper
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
    @After
    fun stop() = stopKoin()

    @Test
    fun onCreateStartsKoinCreatesTheChannelAndInitialisesRemindersAndAnalytics() {
        val app = ApplicationProvider.getApplicationContext<AsthmatunerApplication>()
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("asthmatuner-main"))
        // Both modules: the network's Api and the app's repositories.
        assertNotNull(GlobalContext.get().get<Api>())
        assertTrue(GlobalContext.get().get<LocalStorage>().exampleRemindersHaveBeenInitialized())

        val reminders = GlobalContext.get().get<RemindersRepository>().reminders
        val deadline = System.currentTimeMillis() + 10_000
        while (reminders.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(reminders.value!!.isNotEmpty())
        // Analytics was initialised: logging no longer meets an unset client.
        app.analyticsRepository.logEvent("app_started")
    }
}
