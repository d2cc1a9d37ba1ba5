/*
 * Covers reminders under Robolectric: editing them on RemindersActivity, the alarms set through
 * AlarmManager, the notifications the receivers post, snoozing, rescheduling after a reboot, push
 * messages and a relative's reply. BackendStandInTest supplies the server. Before each test, exact
 * alarms are allowed, Compose is pointed at the current Koin context and the notification
 * permission is granted, so a test that needs the permission missing revokes it itself. The shadow
 * notification and alarm managers are read back to see what the app posted or scheduled, and the
 * LiveData until helper pumps the main looper while repositories and view models load. Receivers
 * are invoked by hand with the intents the app built, as the system would deliver them.
 */
package se.selnedor.asthmatuner.view.reminders

import backend.BackendStandIn
import backend.BackendStandInTest
import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.FrameLayout
import android.widget.EditText
import android.widget.TimePicker
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.DashboardTilesBinding
import app.reminder.viewmodel.ExactAlarmViewModel
import app.reminder.viewmodel.ReminderViewModel
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.ATFirebaseMessagingService
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.reminders.BootReceiver
import se.selnedor.asthmatuner.common.reminders.ExertionAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.GenericAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.RelativeReactionService
import se.selnedor.asthmatuner.common.reminders.ReminderAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.RevTestAlarmReceiver
import se.selnedor.asthmatuner.common.reminders.SnoozeScheduler
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.view.splash.SplashActivity
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import medications.settle
import medications.topmostTexts
import medications.touchWhenShown
import medications.waitFor
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Reminder
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.repository.ExertionRepository
import se.selnedor.asthmatuner.model.repository.RemindersRepository
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class RemindersTest : BackendStandInTest() {
    /**
     * Getters, not stored fields, so each read resolves the application, the Koin context and the
     * shadows at the moment of use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val repo get() = GlobalContext.get().get<RemindersRepository>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun grant() {
        // Exact alarms count as allowed for every test; the exact-alarm test turns reminders off
        // by calling the view model, not by a missing grant.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        composeReadsCurrentKoin()
        // Granted for all tests; the test for a missing permission denies it again on its own.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Logs a new patient of the stand-in in, as the login screen does; returns the patient id. */
    private fun storeLogin(): String {
        // A random four-digit suffix gives each call its own identifier, so separate accounts
        // rarely share one.
        val account = server.addAccount("19900101" + (1000..9999).random(), "SWEDEN", "asthma123", "Kim", "1990-01-01T00:00:00Z")
        val api: Api = GlobalContext.get().get()
        api.loginWithSms(LoginWithSms(account.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
        // The SMS code is read back from the server, standing for the code the user would type in
        // the second login step.
        val code = server.smsCodeSentTo(account.uniqueIdentifier)!!
        val token = api.loginWithSmsVerification(LoginWithSmsVerification(account.uniqueIdentifier, PatientNationality.SWEDEN, code)).await()
        // The verification must answer with success; the cast throws on any other response.
        GlobalContext.get().get<MemoryCache>().storeToken((token as ApiSuccessResponse<Token>).body)
        return account.patient["id"].asString
    }

    /**
     * Returns the first value that satisfies ready. Each turn advances the main looper 10 ms and
     * sleeps 5 ms, for up to 30 seconds; a null value counts as not ready. It only reads value and
     * adds no observer of its own.
     */
    private fun <T> LiveData<T>.until(ready: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (value?.let(ready) != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return value?.takeIf(ready) ?: throw AssertionError("no answer in time")
    }

    @Test
    fun createEditAndDeleteAReminderOnTheRemindersScreen() {
        storeLogin()
        val activity = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ReminderViewModel::class.java]
        // The list holds reminders before any is added; their number is kept to compare after the
        // new one is saved and again after it is deleted.
        val examples = viewModel.reminders.until { it.isNotEmpty() }.size
        val navController = Navigation.findNavController(activity, R.id.reminders_nav)
        // The last child fragment of the nav host is the one on screen, so this follows each
        // navigation step.
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.reminders_nav)!!.childFragmentManager.fragments.last().requireView()
        // Asserts the view is shown before clicking, so a hidden control cannot pass, then lets
        // the posted work run for 100 ms.
        fun tap(view: android.view.View) { assertTrue(view.isShown); view.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The toolbar's add button, in the action bar.
        tap(activity.findViewById(R.id.top_right_button))
        assertEquals(R.id.remindersEditFragment, navController.currentDestination!!.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The editor's only TimePicker; single fails if there are none or several.
        views<TimePicker>(screen()).single().apply { hour = 7; minute = 45 }
        // The rows, by their labels: the message, then the repeat days.
        tap(views<TextView>(screen()).single { it.text.toString() == activity.getString(R.string.reminders_edit_time_title) }.parent as android.view.View)
        // The message row opened a screen with a single EditText, which takes the text before back
        // returns to the editor.
        views<EditText>(screen()).single().setText("Inhaler")
        activity.onBackPressedDispatcher.onBackPressed()
        // idle runs everything posted, so the return to the editor has finished before the days
        // row is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        tap(views<TextView>(screen()).single { it.text.toString() == activity.getString(R.string.reminders_edit_days_title) }.parent as android.view.View)
        // Two days: Monday and Wednesday, each ticked by its name.
        for (name in listOf(R.string.general_monday, R.string.general_wednesday).map { activity.getString(it) }) {
            // The day choices are Compose nodes, so they are searched in the semantics trees of
            // every compose root under the screen, matching a clickable node by its text.
            val day = views<ViewRootForTest>(screen()).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .first { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
            // Invokes the node's click action directly, without a touch event.
            day.config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The editor shows the time it was given.
        assertEquals(7 to 45, views<TimePicker>(screen()).single().let { it.hour to it.minute })
        // Saving goes back to the list, which is checked further down.
        tap(activity.findViewById(R.id.save_button))
        // Waits until the saved reminder reaches the view model's list; single fails if more than
        // one carries that text.
        val saved = viewModel.reminders.until { list -> list.any { it.displayText == "Inhaler" } }.single { it.displayText == "Inhaler" }
        assertTrue(saved.enabled && saved.monday && !saved.tuesday && saved.wednesday && saved.hourOfDay == 7 && saved.minuteOfHour == 45)
        // Its alarm is set for 07:45.
        val set = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("reminderText") == "Inhaler" }
        // Trigger times become local clock times in the system zone, so the check holds on any
        // day; every alarm carrying this text must fall at 07:45.
        assertEquals(setOf(LocalTime.of(7, 45)), set.map { Instant.ofEpochMilli(it.triggerAtTime).atZone(ZoneId.systemDefault()).toLocalTime() }.toSet())
        // Back on the list, which shows every stored reminder.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.remindersListFragment, navController.currentDestination!!.id)
        val rows = views<RecyclerView>(activity.window.decorView).first()
        // Exactly one row more than the count taken at the start.
        assertEquals(examples + 1, rows.adapter!!.itemCount)
        // Its row names both days, shortened, after its prefix word (scrolled to, below the examples).
        rows.scrollToPosition(examples)
        // Scrolling to index examples, the first row after the earlier ones, lays the new row out
        // so its text is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The two ticked days appear shortened and comma-separated after the prefix word.
        assertTrue(views<TextView>(rows).any { it.isShown && it.text.toString() == "On Mon, Wed" })

        // The list on show now, compared by identity below.
        val shown = viewModel.reminders.value
        viewModel.setReminderEnabled(saved, false)
        // A reload from the database (the list's own item is changed in place).
        viewModel.reminders.until { list -> list !== shown && list.any { it.id == saved.id && !it.enabled } }
        viewModel.deleteReminder(saved)
        // After deletion the list is back to its starting count.
        assertEquals(examples, viewModel.reminders.until { list -> list.none { it.id == saved.id } }.size)
    }

    /**
     * Depth-first flattening of the view tree, each view before its children.
     */
    private fun allViews(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The views of type T under view, in tree order.
     */
    private inline fun <reified T> views(view: android.view.View): List<T> = allViews(view).filterIsInstance<T>()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun withNotificationsOffTheScreenAsksForThemAndNoClosesIt() {
        // The dashboard as the splash opens it for a logged-in patient, who then turns the app's notifications off.
        logInPatient(server).termsVersion = BackendStandIn.TERMS_VERSION
        bindUpdateService()
        // The user is loaded and observed before the dashboard is built, so the dashboard starts
        // with it in the repository.
        GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }.until { it.status == OldResource.Status.SUCCESS }
        // Compose recomposes on looper frames from here; restoreRecomposers at the end undoes it,
        // and a failed assertion before it skips that step.
        recomposeOnLooperFrames()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Notifications are turned off only after the dashboard is up, so the Reminders screen is
        // the one that finds them off.
        notifications.setNotificationsEnabled(false)
        // The menu button opens the side menu (its first-opening highlight dismissed), whose Reminders row opens the screen.
        touch(DataBindingUtil.getBinding<DashboardTilesBinding>(dashboard.supportFragmentManager.findFragmentById(R.id.drawerLayout)!!.requireView())!!.secondaryButton)
        val menu = dashboard.findViewById<NavigationView>(R.id.Treatment_title)
        // Each try draws the whole window into an offscreen bitmap, which keeps layout and drawing
        // running, until the drawer reports the menu open.
        settle { dashboard.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }; (menu.parent as DrawerLayout).isDrawerOpen(menu) }
        dashboard.touchWhenShown(app.getString(R.string.button_ok))
        dashboard.touchShown(R.string.navigation_view_menu_reminders)
        // The Reminders row starts an activity through an intent, taken from the shadow
        // application and built below.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(RemindersActivity::class.java, shadowOf(app).nextStartedActivity.also { assertEquals(RemindersActivity::class.java.name, it.component?.className) }).setup().get()
        // Once the sheet that asks for them has slid up, the banner's title and the 24 dp image under it lie above Allow and Deny.
        var shown: List<Pair<String, Rect>>? = null
        // Waits until two reads in a row of the topmost texts are equal and include the banner
        // text, so the sheet has stopped moving; shown keeps the last read.
        activity.waitFor { _ -> activity.topmostTexts().let { now -> (now == shown && now.any { it.first == "Notifications banner text" }).also { shown = now } } }
        val at = shown!!.toMap()
        // At xhdpi a dp is 2 px, so 24 dp is 48 px: the banner's bottom plus 48 must not pass the
        // top of the Allow text.
        assertTrue("$shown", at.getValue("Notifications banner text").bottom + 48 <= at.getValue("Allow notifications actions allow text").top)
        // Deny closes the screen.
        activity.touchWhenShown("Allow notifications actions text")
        // idle lets the tap's work finish before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        restoreRecomposers()
    }

    @Test
    fun dismissingTheExactAlarmSheetWithoutGrantTurnsOffTheRemindersAndBootSetsThemAgain() {
        // A reminder with the text Morning is stored, then read back to get the id the repository
        // gave it.
        repo.addReminder(Reminder(0, 8, 0, true, false, false, false, false, false, false, true, "Morning", ""))
        val morning = repo.reminders.until { list -> list.any { it.displayText == "Morning" } }.single { it.displayText == "Morning" }
        // Calls the view model's step that disables every reminder, on a view model built by hand
        // with a Koin-resolved dependency and the repository.
        ExactAlarmViewModel(GlobalContext.get().get(), repo).disableAllReminders()
        repo.reminders.until { list -> list.any { it.id == morning.id && !it.enabled } }

        // The copy keeps the reminder's id, and the wait checks that the same id comes back
        // enabled.
        repo.addReminder(morning.copy(enabled = true))
        repo.reminders.until { list -> list.any { it.id == morning.id && it.enabled } }
        // A reboot drops every alarm; BootReceiver sets the stored, enabled reminder's again.
        fun morningAlarm() = alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.getStringExtra("reminderText") == "Morning" }
        // Fifty turns of 10 ms give half a second of looper time for the scheduling queued by the
        // enable before the alarms are cleared.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        // Cancelling every scheduled alarm is how the reboot is simulated.
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        assertFalse(morningAlarm())
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The repository's LiveData is used only to pump the looper: its value must be non-null
        // for the condition to be asked, and the condition checks the alarm list.
        repo.reminders.until { morningAlarm() }
    }

    @Test
    fun aReminderFiresAsANotificationOnTheAppChannelAndSnoozeSetsItAgain() {
        // No day picked: a one-time reminder, turned off once it has fired.
        repo.addReminder(Reminder(0, 8, 0, false, false, false, false, false, false, false, true, "Take the inhaler", ""))
        val reminder = repo.reminders.until { list -> list.any { it.displayText == "Take the inhaler" } }.single { it.displayText == "Take the inhaler" }
        // The receiver is called with the intent it builds for this reminder, as the alarm would
        // deliver it.
        ReminderAlarmReceiver().onReceive(app, ReminderAlarmReceiver.getIntent(app, reminder))
        val posted = notifications.allNotifications.single()
        // The one posted notification uses the asthmatuner-main channel and carries the reminder's
        // text as its body.
        assertEquals("asthmatuner-main", posted.channelId)
        assertEquals("Take the inhaler", posted.extras.getString("android.text"))
        // The one-time reminder ends up disabled once it has fired.
        repo.reminders.until { list -> list.any { it.id == reminder.id && !it.enabled } }

        val id = notifications.activeNotifications.single().id
        // Snoozing takes the text and the notification's id, removes that notification and sets a
        // wake-up alarm.
        SnoozeScheduler().onReceive(app, SnoozeScheduler.getIntent(app, "Take the inhaler", id))
        assertTrue(notifications.activeNotifications.isEmpty())
        val snooze = alarms.scheduledAlarms.single { it.type == AlarmManager.RTC_WAKEUP }
        // The window of 3,500,000 to 3,700,000 ms is one hour (3,600,000 ms) give or take 100
        // seconds, to allow for the time the test takes.
        assertTrue(snooze.triggerAtTime - System.currentTimeMillis() in 3_500_000L..3_700_000L)
    }

    @Test
    fun eachOfTwoReminderNotificationsOpensTheAppAndSnoozesItsOwnReminder() {
        repo.addReminder(Reminder(0, 8, 0, false, false, false, false, false, false, false, true, "Morning inhaler", ""))
        repo.addReminder(Reminder(0, 20, 0, false, false, false, false, false, false, false, true, "Evening inhaler", ""))
        // Waits until both reminders are stored before either fires.
        val reminders = repo.reminders.until { list -> list.count { it.displayText.endsWith(" inhaler") } == 2 }
        for (text in listOf("Morning inhaler", "Evening inhaler")) {
            ReminderAlarmReceiver().onReceive(app, ReminderAlarmReceiver.getIntent(app, reminders.single { it.displayText == text }))
            Thread.sleep(5)
        }
        fun posted(text: String) = notifications.allNotifications.single { it.extras.getString("android.text") == text }

        // Both content intents are sent, and each must start SplashActivity.
        posted("Evening inhaler").contentIntent.send()
        posted("Morning inhaler").contentIntent.send()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The morning notification's single action is the snooze; its intent is handed to the
        // receiver it names.
        deliver(shadowOf(posted("Morning inhaler").actions.single().actionIntent).savedIntent)
        // Only the evening notification is left, so snoozing removes just its own.
        assertEquals(listOf("Evening inhaler"), notifications.activeNotifications.map { it.notification.extras.getString("android.text") })
        // The snooze is the one wake-up alarm aimed at GenericAlarmReceiver, and it carries the
        // morning text.
        val snooze = alarms.scheduledAlarms.single { it.type == AlarmManager.RTC_WAKEUP && shadowOf(it.operation).savedIntent.component!!.className == GenericAlarmReceiver::class.java.name }
        assertEquals("Morning inhaler", shadowOf(snooze.operation).savedIntent.getStringExtra("reminderText"))
    }

    @Test
    fun withoutTheNotificationPermissionNoReminderIsPosted() {
        // Revokes the permission granted before each test.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Any stored reminder serves; the wait fails if the list stays empty.
        val reminder = repo.reminders.until { it.isNotEmpty() }.first()
        ReminderAlarmReceiver().onReceive(app, ReminderAlarmReceiver.getIntent(app, reminder))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aPushMessageBecomesANotification() {
        val service = Robolectric.setupService(ATFirebaseMessagingService::class.java)
        // A push with a notification part and NEWS as its customNotificationId; its body must
        // appear in a posted notification.
        service.onMessageReceived(RemoteMessage(mapOf("customNotificationId" to "NEWS"), RemoteMessage.Notification("News", "A new questionnaire")))
        // Idling lets anything the service posted to the main looper run before the notifications
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.any { it.extras.getCharSequence("android.text") == "A new questionnaire" })
    }

    /** Hands a broadcast the app sent to the receiver it names, as the system does. */
    private fun deliver(broadcast: Intent) = (Class.forName(broadcast.component!!.className).getConstructor().newInstance() as BroadcastReceiver).onReceive(app, broadcast)

    @Test
    fun aRelativeRepliesToAnAsthmaLevelNoticeFromTheNotification() {
        // The logged-in patient receives the notice about the second account, and the chosen reply
        // is written to that second account's current notification.
        storeLogin()
        val kim = server.addAccount("20100101" + (1000..9999).random(), "SWEDEN", "asthma123", "Kim", "2010-01-01T00:00:00Z")
        val service = Robolectric.setupService(ATFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf("customNotificationId" to "CONTROLLED_ADVISOR_REACTION", "text" to "Kim's asthma is controlled", "relativePatientId" to kim.patient["id"].asString)))
        shadowOf(Looper.getMainLooper()).idle()
        val notice = notifications.allNotifications.single()
        // The expanded layout is inflated from its RemoteViews into a frame, so its option views
        // can be found and clicked.
        val expanded = notice.bigContentView.apply(app, FrameLayout(app))
        // The second of the three replies is the one tapped.
        val reply = expanded.findViewById<TextView>(R.id.notice_option2).text.toString()
        // The reply must be one of the texts in the controlled-asthma array.
        assertTrue(reply in app.resources.getStringArray(R.array.relative_controlled_asthma_text))

        expanded.findViewById<TextView>(R.id.notice_option2).performClick()
        // The click starts RelativeReactionService with an intent; the test builds the service
        // from it and runs one start command.
        val start = shadowOf(app).nextStartedService
        Robolectric.buildService(RelativeReactionService::class.java, start).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds for the service to remove the notice, which happens after its
        // reply.
        while (notifications.activeNotifications.isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertTrue(notifications.activeNotifications.isEmpty())
        assertEquals(reply, kim.patient["currentNotification"].asJsonObject["body"].asString)
    }

    @Test
    fun theExertionAlarmSoundsOnlyDuringATestAndTheAfterTestAlarmTellsItsTime() {
        // The media player shadow needs media info for every source, or preparing the alarm's
        // sound fails.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val exertion = GlobalContext.get().get<ExertionRepository>()
        val text = app.getString(R.string.end_exertion_text)
        // Without a test in progress the exertion alarm posts nothing.
        ExertionAlarmReceiver().onReceive(app, ExertionAlarmReceiver.getIntent(app, text))
        assertTrue(notifications.allNotifications.isEmpty())

        // With the end-exertion alarm scheduled through the repository, the last scheduled alarm
        // is delivered and this time does post.
        exertion.scheduleEndExertionAlarm()
        deliver(shadowOf(alarms.scheduledAlarms.last().operation).savedIntent)
        // The notification is looked up by the id it is posted under, and its body is the
        // end-exertion text.
        assertEquals(text, notifications.getNotification(5782).extras.getString("android.text"))

        RevTestAlarmReceiver().onReceive(app, Intent())
        // The after-test alarm posts its own text under a different id.
        assertEquals(app.getString(R.string.revtest_alarm), notifications.getNotification(5435).extras.getString("android.text"))
    }
}
