package se.selnedor.asthmatuner.view.exertion

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.ActionPanelBinding
import app.binding.ResourceListBinding
import app.binding.SubmitFormBinding
import exertion.ExertionTestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LatLng
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.repository.ExertionRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.stopSent
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.alritra.waitFor
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.common.onScreen
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.common.views
import spirometer.SpirometerStandIn
import java.time.Duration

/**
 * F1: three baseline blows, the exertion countdown started and stopped, the wait after it, the form after the
 * exertion, six follow-up blows (the first, under 70% of the best baseline, flagged), the session's details, the session
 * posted with the typed maximum heart rate and the fetched weather's temperature; F2 lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ExertionTestActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    /** The shown view with these words, scrolled into the window as a finger scrolls. */
    private fun shown(activity: Activity, words: Int): View {
        val find = { activity.window.decorView.views().firstOrNull { it is TextView && it.isShown && it.text.toString() == activity.getString(words) } }
        waitFor { find() != null }
        val view = find()!!
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /** What follows the shown words: a field under its label, a question's Yes/No row. */
    private fun after(activity: Activity, words: Int): View = shown(activity, words).let { label ->
        val parent = label.parent as ViewGroup
        parent.getChildAt(parent.indexOfChild(label) + 1).also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
    }

    /** Touches the question's answer; gives its Yes and No. */
    private fun answer(activity: Activity, question: Int, word: Int): List<View> {
        val row = after(activity, question) as ViewGroup
        shadowOf(Looper.getMainLooper()).idle()
        touch(row.views().first { it is Button && it.text.toString() == activity.getString(word) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return row.views().filter { it is Button }.toList()
    }

    /** Touches the field and types into it. */
    private fun type(field: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        touch(field)
        (field as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Touches the shown Save, which must take it. */
    private fun save(activity: Activity) {
        val save = shown(activity, R.string.save)
        assertTrue("Save is enabled", save.isEnabled)
        touch(save)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun baselineCountdownAndSixFollowUpBlowsArePostedAndListed() {
        // The weather where the patient is, fetched before the test (as the dashboard fetches it): 13.6 °C.
        session.server.weatherStation("Stockholm").addProperty("temperature", 13.6)
        GlobalContext.get().get<OpenDataRepository>().getCurrentWeather(LatLng(59.33, 18.07)).until { it.status == OldResource.Status.SUCCESS }
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(ExertionTestActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is ExertionObtaRixFragment }
        val viewModel = activity.viewModel as ExertionTestViewModel
        waitFor { viewModel.deviceInfo != null }

        var started = 0
        GlobalContext.get().get<OldSpirometerRepository>().testResultExertion.observeForever { if (it.peekContent().status == OldResource.Status.LOADING) started++ }
        // Up to the peak at 0.1 s, then down to nothing at 2 s.
        fun blow(peakLps: Double) = session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) peakLps * (it + 1) / 10 else peakLps * (200 - it) / 190 })
        activity.touchShown(R.string.spirometer_start_test)
        for (baseline in 1..3) {
            waitFor { started == baseline }
            blow(8.0)
            waitFor { viewModel.testsCompleted.value == baseline }
            stopSent()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
        assertEquals(2, viewModel.testStep.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { host.childFragmentManager.primaryNavigationFragment is ExertionCountDownFragment }

        val countdown = DataBindingUtil.getBinding<ActionPanelBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        activity.touchShown(R.string.start_exertion_text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The time as the countdown shows it, read as a reader does: its shown digits and separator lie on one line, and
        // from left to right read the minutes, the separator, the seconds.
        val separator = countdown.root.findViewById<View>(R.id.separatorText)
        val time = countdown.root.views().filter { it.isShown && it.width > 0 && it.height > 0 && (it === separator || it is TextView && Regex("\\d\\d").matches(it.text)) }.toList()
        assertTrue("the time lies on one line: ${time.map { it.onScreen() }}", time.maxOf { it.onScreen().top } < time.minOf { it.onScreen().bottom })
        assertEquals("07:29", time.sortedBy { it.onScreen().left }.joinToString("") { if (it === separator) ":" else (it as TextView).text })
        // Every button the countdown shows has a word.
        assertEquals("shown buttons without a word", emptyList<Rect>(), activity.window.decorView.views()
            .filter { it is Button && it.isShown && !it.onScreen().isEmpty && it.text.isBlank() }.map { it.onScreen() }.toList())
        activity.touchShown(R.string.end_exertion_text)
        // After the stop a minute's wait, then the results can be taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        assertEquals(activity.getString(R.string.tooltip_calculate_results), countdown.messageView.text.toString())
        activity.touchShown(R.string.common_continue)
        // The form after the exertion (heart rate, breathing, fatigue, symptoms) ends it and goes back to the blows.
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!
        waitFor { screen() is ExertionResultFragment }
        // The questions answered by touch, the heart rate typed last: Save then takes them.
        val (yes, no) = answer(activity, R.string.question_max_heart_rate_at_low_intensity, R.string.no)
        // The chosen answer is drawn filled in the primary colour, the other not.
        fun fill(button: View) = ViewCompat.getBackgroundTintList(button)!!.getColorForState(button.drawableState, 0)
        assertEquals(listOf(false, true), listOf(yes, no).map { fill(it) == activity.getColor(R.color.colorPrimary) })
        answer(activity, R.string.question_trouble_inhaling, R.string.no)
        answer(activity, R.string.question_trouble_exhaling, R.string.no)
        answer(activity, R.string.question_symptoms_now, R.string.no)
        type(after(activity, R.string.question_heart_rate_after_exertion), "171")
        save(activity)
        // Six follow-up blows, each with its symptoms; the first, under 70% of the best baseline, is flagged.
        for (step in 3..8) {
            waitFor { screen() is ExertionObtaRixFragment && viewModel.testStep.value == step }
            val before = viewModel.showRetryPrompt.value
            stopSent()
            activity.touchShown(R.string.spirometer_start_test)
            waitFor { started == step + 1 }
            blow(if (step == 3) 5.0 else 8.0)
            waitFor { viewModel.showRetryPrompt.value !== before }
            assertEquals(step == 3, viewModel.showRetryPrompt.value!!.peekContent())
            viewModel.continueToNextStep()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            waitFor { screen() is ExertionResultFragment }
            answer(activity, R.string.question_symptoms_now, R.string.no)
            save(activity)
        }
        // After the last, the session's details: the outdoors answered first, then typed into the fields their labels
        // name (the heart rate after the exertion is the form's), while the last follow-up's countdown runs on; Save
        // follows the fields. Then the completed screen posts the session and the activity closes.
        waitFor { screen() is ExertionSessionDetailsFragment }
        assertEquals("171", (after(activity, R.string.question_heart_rate_after_exertion) as EditText).text.toString())
        answer(activity, R.string.question_performed_outdoors, R.string.yes)
        type(after(activity, R.string.label_max_heart_rate), "185")
        type(after(activity, R.string.label_weather_conditions), "drizzle, 7 degrees")
        type(after(activity, R.string.label_altitude), "12")
        type(after(activity, R.string.label_type_of_exercise), "running")
        // A needed field cleared disables Save again.
        type(after(activity, R.string.label_weather_conditions), "")
        assertTrue("Save is disabled without the weather", !shown(activity, R.string.save).isEnabled)
        type(after(activity, R.string.label_weather_conditions), "drizzle, 7 degrees")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save(activity)
        waitFor { screen() is ExertionTestCompletedFragment }
        DataBindingUtil.getBinding<SubmitFormBinding>(screen().requireView())!!.submitButton.performClick()
        waitFor { activity.isFinishing }
        // F2: the past tests list it.
        val list = Robolectric.buildActivity(ExertionListActivity::class.java).setup().get()
        val rows = DataBindingUtil.getBinding<ResourceListBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.list
        waitFor { rows.adapter?.itemCount == 1 }
        // The stand-in's session: the maximum heart rate typed, the fetched weather's temperature.
        val posted = GlobalContext.get().get<ExertionRepository>().getExertionSessions().until { it.status == OldResource.Status.SUCCESS }.data!!.single()
        assertEquals(listOf(185, 14), listOf(posted.maxHeartRate, posted.currentTemperatureCelsius))
    }

    /** Turning the phone during the baseline blows recreates the activity, which keeps the blows' screen. */
    @Test
    fun turningThePhoneKeepsTheBlowsScreen() {
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val controller = Robolectric.buildActivity(ExertionTestActivity::class.java).setup()
        fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        waitFor { host().childFragmentManager.primaryNavigationFragment is ExertionObtaRixFragment }
        waitFor { controller.get().viewModel.deviceInfo != null }
        var connects = 0
        var connected = false
        controller.get().viewModel.deviceConnection.observeForever {
            if (it.status == SpirometerResource.Status.LOADING) connects++
            connected = it.status == SpirometerResource.Status.SUCCESS
        }
        val connectsBefore = connects
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        waitFor { host().childFragmentManager.primaryNavigationFragment is ExertionObtaRixFragment }
        // The turned screen connects again on resume; the test ends once that link is up, not halfway through it.
        waitFor { connects > connectsBefore && connected }
        assertEquals(R.id.obtaRixFragment, Navigation.findNavController(controller.get(), R.id.fragment_container).currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
