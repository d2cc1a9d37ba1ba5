package se.selnedor.asthmatuner.view.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.reminder.viewmodel.ExactAlarmViewModel
import app.reminder.viewmodel.ReminderViewModel
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.ATFirebaseMessagingService
import se.selnedor.asthmatuner.common.reminders.BootReceiver
import se.selnedor.asthmatuner.common.reminders.ReminderAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.SnoozeScheduler
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.models.Reminder
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class RemindersTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val repo get() = GlobalContext.get().get<RemindersRepository>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun grant() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        composeReadsCurrentKoin()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() = stopKoin()

    private fun <T> LiveData<T>.until(ready: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value?.let(ready) != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return value!!
    }

    @Test
    fun createEditAndDeleteAReminderThroughTheRemindersViewModel() {
        val viewModel = GlobalContext.get().get<ReminderViewModel>()
        val examples = viewModel.reminders.until { it.isNotEmpty() }.size
        viewModel.prepareReminder()
        viewModel.updateReminderDraft(viewModel.reminderDraft.value!!.copy(hourOfDay = 9, minuteOfHour = 30, monday = true, displayText = "Inhaler"))
        viewModel.saveReminder()
        val saved = viewModel.reminders.until { list -> list.any { it.displayText == "Inhaler" } }.single { it.displayText == "Inhaler" }
        assertTrue(saved.enabled && saved.isRepeating() && saved.hourOfDay == 9)

        viewModel.setReminderEnabled(saved, false)
        assertTrue(viewModel.reminders.until { list -> list.any { it.id == saved.id && !it.enabled } }.isNotEmpty())
        viewModel.deleteReminder(saved)
        assertEquals(examples, viewModel.reminders.until { list -> list.none { it.id == saved.id } }.size)
    }

    @Test
    fun dismissingTheExactAlarmSheetWithoutGrantTurnsOffTheRemindersAndBootSetsThemAgain() {
        repo.reminders.until { it.isNotEmpty() }
        ExactAlarmViewModel(GlobalContext.get().get(), repo).disableAllReminders()
        assertTrue(repo.reminders.until { list -> list.none { it.enabled } }.isNotEmpty())

        repo.addReminder(Reminder(0, 8, 0, true, false, false, false, false, false, false, true, "Morning", ""))
        repo.reminders.until { list -> list.any { it.displayText == "Morning" } }
        alarms.scheduledAlarms.clear()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        repo.reminders.until { alarms.scheduledAlarms.isNotEmpty() }
        assertTrue(alarms.scheduledAlarms.any { it.type == AlarmManager.RTC_WAKEUP })
    }

    @Test
    fun aReminderFiresAsANotificationOnTheAppChannelAndSnoozeSetsItAgain() {
        val reminder = repo.reminders.until { it.isNotEmpty() }.first().copy(displayText = "Take the inhaler")
        ReminderAlarmReceiver().onReceive(app, ReminderAlarmReceiver.getIntent(app, reminder))
        val posted = notifications.allNotifications.single()
        assertEquals("asthmatuner-main", posted.channelId)
        assertEquals("Take the inhaler", posted.extras.getString("android.text"))

        val id = notifications.activeNotifications.single().id
        SnoozeScheduler().onReceive(app, SnoozeScheduler.getIntent(app, "Take the inhaler", id))
        assertTrue(notifications.activeNotifications.isEmpty())
        val snooze = alarms.scheduledAlarms.single { it.type == AlarmManager.RTC }
        assertTrue(snooze.triggerAtTime - System.currentTimeMillis() in 3_500_000L..3_700_000L)
    }

    @Test
    fun withoutTheNotificationPermissionNoReminderIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val reminder = repo.reminders.until { it.isNotEmpty() }.first()
        ReminderAlarmReceiver().onReceive(app, ReminderAlarmReceiver.getIntent(app, reminder))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aPushMessageBecomesANotification() {
        val service = Robolectric.setupService(ATFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf("customNotificationId" to "NEWS"), RemoteMessage.Notification("News", "A new questionnaire")))
        shadowOf(Looper.getMainLooper()).idle()
        val broadcast = shadowOf(app).broadcastIntents.last()
        Class.forName(broadcast.component!!.className).getConstructor().newInstance()
            .let { (it as android.content.BroadcastReceiver).onReceive(app, broadcast) }
        assertTrue(notifications.allNotifications.any { it.extras.getCharSequence("android.text") == "A new questionnaire" })
    }
}
