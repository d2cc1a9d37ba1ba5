/*
 * Drives the exertion test activity with the SpirometerService bound through Robolectric's shadow.
 * It skips the baseline blows by setting the step to 2 and navigating straight to the countdown.
 * It then presses the countdown's secondary button and Back, confirms the dialog that appears,
 * fills in the form after the exertion and submits it. Each stage is awaited by polling the
 * navigation host's primary fragment.
 */
package se.selnedor.asthmatuner.view.exertion

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.ActionPanelBinding
import app.binding.SymptomsBinding
import exertion.ExertionTestViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.SymptomButtonState
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.waitFor
import se.selnedor.asthmatuner.view.common.SpirometerService

/** F1's close during the exertion countdown: the form after the exertion ends it, then the session's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ExertionCloseTest {
    /**
     * Created for each test instance and closed after each test.
     */
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun closingDuringTheCountdownGoesThroughTheFormToTheSessionDetails() {
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        // Makes a bindService call for this component receive the binder of the service built
        // above.
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(ExertionTestActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The primary fragment is read again on each call because navigation replaces it.
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        waitFor { screen() is ExertionObtaRixFragment }
        // The three baseline blows (ExertionTestActivityTest) leave step 2 and open the countdown.
        val viewModel = activity.viewModel as ExertionTestViewModel
        // Step 2 is what the three baseline blows leave behind; it is set before navigating so the
        // countdown sees it.
        viewModel.testStep.value = 2
        host.navController.navigate(R.id.action_obtaRixFragment_to_metWaitFragment)
        waitFor { screen() is ExertionCountDownFragment }
        DataBindingUtil.getBinding<ActionPanelBinding>(screen()!!.requireView())!!.secondaryButton.performClick()
        activity.onBackPressed()
        // The looper is drained so the dialog opened by Back exists before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.underline).performClick()
        waitFor { screen() is ExertionResultFragment }
        val form = DataBindingUtil.getBinding<SymptomsBinding>(screen()!!.requireView())!!
        // The heart rate is typed, but the three answers are set on the view model directly
        // instead of by taps; idling then lets the form observe them before submit.
        form.inputField.setText("150")
        viewModel.setBreathingState(SymptomButtonState.NO)
        viewModel.setFatigueState(SymptomButtonState.NO)
        viewModel.onSymptomsAnswer(SymptomButtonState.NO)
        shadowOf(Looper.getMainLooper()).idle()
        form.submitButton.performClick()
        waitFor { screen() is ExertionSessionDetailsFragment }
    }
}
