package se.selnedor.asthmatuner.view.diagnosis

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.TreatmentPlanBinding
import app.binding.TriggersFragmentBinding
import binding.SpirometryFragmentBinding
import onboarding3.PefTestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.model.repository.DiagnosisRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.stopSent
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.alritra.waitFor
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.view.dashboard.DashboardEvaluationFragment
import se.selnedor.asthmatuner.view.common.views
import se.selnedor.asthmatuner.view.common.restartButton
import spirometer.SpirometerStandIn
import java.time.Duration

/**
 * E1: on the day's last test of a period, a rejected PEF blow shows its message and is retried from it; three PEF
 * blows on the spirometer stand-in give the best PEF; the symptoms, a trigger and a comment are saved, the
 * evaluation reminder is set and the activity closes; the dashboard's evaluation card, whose take-test opened it, then counts the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class DiagnosisActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun threeBlowsThenTheSymptomsAreSavedAndTheReminderSet() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        // The dashboard's evaluation card: no test yet today; its take-test opens the test.
        val dashboard = openTheEvaluationCard()
        fun count() = (dashboard.get().supportFragmentManager.findFragmentByTag("asthma_tool") as? DashboardEvaluationFragment)?.view
            ?.let { DataBindingUtil.getBinding<TreatmentPlanBinding>(it)!!.countView.text.toString() }
        waitFor { count() == "0" }
        dashboard.get().touchShown(R.string.controls_take_test)
        val opened = shadowOf(dashboard.get()).nextStartedActivity
        dashboard.pause().stop()
        val activity = Robolectric.buildActivity(DiagnosisActivity::class.java, opened).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is PefFragment }
        val viewModel = activity.viewModel as PefTestViewModel
        waitFor { viewModel.deviceInfo != null }

        var started = 0
        GlobalContext.get().get<OldSpirometerRepository>().testResultPef.observeForever { if (it.peekContent().status == OldResource.Status.LOADING) started++ }
        activity.touchShown(R.string.spirometer_start_test)
        // The first blow fails the quality checks: the results block shows its message, and its restart button retries.
        session.standIn.quality = 0
        waitFor { started == 1 }
        session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190 })
        val results = DataBindingUtil.getBinding<SpirometryFragmentBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.resultsBlock
        waitFor { results.restartButton.isShown }
        stopSent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, results.root.alpha)
        assertTrue(results.qualityMessageText.isShown && results.qualityMessageText.text.isNotEmpty())
        session.standIn.quality = 0xFFFF
        results.restartButton.performClick()
        for (blow in 1..3) {
            waitFor { started == blow + 1 }
            // Up to 8 L/s at 0.1 s, then down to nothing at 2 s: FEV1 about 5.4 L, PEF 8 L/s (480 L/min).
            session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190 })
            waitFor { viewModel.testsCompleted.value == blow }
            // The blow's result shows on the test's block: its PEF and the quality message.
            val block = DataBindingUtil.getBinding<SpirometryFragmentBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.dialogBlock
            waitFor { block.peakFlowValue.text.toString() == "480" }
            assertEquals(View.VISIBLE, block.root.visibility)
            assertTrue(block.resultText.text.isNotEmpty())
            stopSent()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
        assertEquals(480, viewModel.bestPef.value)

        viewModel.continueToNextStep()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitFor { host.childFragmentManager.primaryNavigationFragment is DiagnosisSymptomsFragment }
        val symptoms = DataBindingUtil.getBinding<TriggersFragmentBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        // Each question is answered by its shown yes or no beside it, a symptom by its tile's word.
        fun shown(text: Int) = symptoms.root.views().filterIsInstance<android.widget.TextView>().first { it.isShown && it.text == activity.getString(text) }
        fun answer(question: Int, word: Int) = (shown(question).parent as View).views().first { it is android.widget.Button && it.isShown && it.text == activity.getString(word) }.performClick()
        answer(R.string.question_symptoms_now, R.string.yes)
        answer(R.string.question_taken_bronchodilator, R.string.yes)
        assertTrue(!viewModel.saveEnabled.get())
        answer(R.string.question_at_work, R.string.no)
        (shown(R.string.symptom_wheezing).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        symptoms.triggerAnswerLayout.option7Layout.performClick()
        symptoms.inputField.setText("after the walk")
        shadowOf(Looper.getMainLooper()).idle()
        symptoms.actionButton.performClick()

        waitFor { activity.isFinishing }
        // Back on the dashboard, the card counts the saved test.
        dashboard.restart().resume()
        waitFor { count() == "1" }
        assertNotNull(GlobalContext.get().get<LocalStorage>().loadAlarmParams())
        val saved = GlobalContext.get().get<DiagnosisRepository>().getMeasurements().until { it.status == OldResource.Status.SUCCESS }
            .data!!.single().days.single().measurements.single()
        assertEquals("after the walk", saved.comment)
        assertEquals(listOf(TriggerName.POLLEN), saved.triggers)
        // The answers given: symptoms now, the reliever taken, not at work, wheezing (the field the period's summary reads as it).
        assertEquals(listOf(true, true, false), listOf(saved.experiencingInconvenience, saved.takenBronchodilator, saved.atWork))
        assertEquals(listOf(false, false, true, false),
            listOf(saved.experiencingCough, saved.experiencingRespiratoryDistress, saved.experiencingChestWheeze, saved.experiencingChestPressure))
        assertEquals(480f, saved.peF_1, 0.01f)
    }

    @Test
    fun theTestOpenedFromTheDashboardStaysOpenWhenThePhoneIsTurned() {
        val dashboard = openTheEvaluationCard()
        dashboard.get().touchShown(R.string.controls_take_test)
        val opened = shadowOf(dashboard.get()).nextStartedActivity
        dashboard.pause().stop()
        val controller = Robolectric.buildActivity(DiagnosisActivity::class.java, opened).setup()
        // Turned to landscape, the activity is built again from its saved state.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is PefFragment }
    }

    /** A period of one test a day begun, the spirometer service bound, the dashboard's evaluation card touched. */
    private fun openTheEvaluationCard(): ActivityController<DashboardActivity> {
        val users = GlobalContext.get().get<UserRepository>()
        users.startNewDiagnosisPeriod(StartDiagnosisPeriod(testsPerDay = 1)).until { it.peekContent().status == OldResource.Status.SUCCESS }
        users.loadUser().until { it.status == OldResource.Status.SUCCESS }
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        bindUpdateService()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val tab = dashboard.get().window.decorView.findViewWithTag<View>("evaluation")
        waitFor { tab.isShown }
        touch(tab)
        return dashboard
    }
}
