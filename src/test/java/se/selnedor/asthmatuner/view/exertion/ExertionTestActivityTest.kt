package se.selnedor.asthmatuner.view.exertion

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.ActionPanelBinding
import app.binding.ResourceListBinding
import app.binding.SubmitFormBinding
import app.binding.SymptomsBinding
import app.binding.SymptomsFragmentBinding
import exertion.ExertionTestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.common.SymptomButtonState
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.stopSent
import se.selnedor.asthmatuner.view.alritra.waitFor
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.common.touchShown
import spirometer.SpirometerStandIn
import java.time.Duration

/**
 * F1: three baseline blows, the exertion countdown started and stopped, the wait after it, the form after the
 * exertion, six follow-up blows (the first, under 70% of the best baseline, flagged), the session posted; F2 lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ExertionTestActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun baselineCountdownAndSixFollowUpBlowsArePostedAndListed() {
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
        assertEquals("07", viewModel.timerMinutes.value)
        activity.touchShown(R.string.end_exertion_text)
        // After the stop a minute's wait, then the results can be taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        assertEquals(activity.getString(R.string.tooltip_calculate_results), countdown.messageView.text.toString())
        activity.touchShown(R.string.common_continue)
        // The form after the exertion (heart rate, breathing, fatigue, symptoms) ends it and goes back to the blows.
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!
        waitFor { screen() is ExertionResultFragment }
        val form = DataBindingUtil.getBinding<SymptomsBinding>(screen().requireView())!!
        form.inputField.setText("150")
        viewModel.setBreathingState(SymptomButtonState.NO)
        viewModel.setFatigueState(SymptomButtonState.NO)
        viewModel.onSymptomsAnswer(SymptomButtonState.NO)
        shadowOf(Looper.getMainLooper()).idle()
        form.submitButton.performClick()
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
            viewModel.onSymptomsAnswer(SymptomButtonState.NO)
            shadowOf(Looper.getMainLooper()).idle()
            DataBindingUtil.getBinding<SymptomsBinding>(screen().requireView())!!.submitButton.performClick()
        }
        // After the last, the session's details, then the completed screen posts the session and the activity closes.
        waitFor { screen() is ExertionSessionDetailsFragment }
        val details = DataBindingUtil.getBinding<SymptomsFragmentBinding>(screen().requireView())!!
        details.heightInput.setText("running")
        details.notesInput.setText("sunny")
        viewModel.onSeverityChanged(SymptomButtonState.NO)
        details.saveButton.performClick()
        waitFor { screen() is ExertionTestCompletedFragment }
        DataBindingUtil.getBinding<SubmitFormBinding>(screen().requireView())!!.submitButton.performClick()
        waitFor { activity.isFinishing }
        // F2: the past tests list it.
        val list = Robolectric.buildActivity(ExertionListActivity::class.java).setup().get()
        val rows = DataBindingUtil.getBinding<ResourceListBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.list
        waitFor { rows.adapter?.itemCount == 1 }
    }
}
