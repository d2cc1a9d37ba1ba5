package se.selnedor.asthmatuner.view.obtarix.aap

import android.content.ComponentName
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import medications.settle
import medications.tap
import medications.texts
import medications.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.alritra.waitFor

/** D1: the action-plan check; an emergency answer goes straight to the recommendation, a no asks the symptoms first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AAPActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    private lateinit var activity: AAPActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment

    private fun start() {
        GlobalContext.get().get<LocalStorage>().setAapOnboardingShown()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        activity = Robolectric.buildActivity(AAPActivity::class.java).setup().get()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AAPEmergencySymptomFragment }
    }

    private fun posted() = session.server.received.single { it.first == "aap symptoms" }.second.asJsonObject

    @Test
    fun anEmergencyAnswerGoesStraightToTheRecommendation() {
        start()
        activity.tap(activity.getString(R.string.stroke_risk_check_emergency_general_yes))
        waitFor { host.navController.currentDestination?.id == R.id.recommendationFragment }
        assertTrue(posted()["emergency"].asBoolean)
        assertEquals(AapObtaRixViewModel.AapStep.STEP_RECOMMENDATION, (activity.viewModel as AapObtaRixViewModel).stepState.value)
    }

    @Test
    fun noEmergencyAsksTheSymptomsAndPostsTheToggledOnes() {
        start()
        activity.tap(activity.getString(R.string.function_general_no))
        settle { host.childFragmentManager.primaryNavigationFragment is AAPSymptomFragment }
        activity.waitFor { it.contains(activity.getString(R.string.aap_symptom_fragment_label)) }
        activity.tap(activity.getString(R.string.aap_symptom_fragment_string_resource_4))
        // The label follows the toggles where compose recomposes in this JVM (see medications.open).
        activity.tap(activity.texts().first { it in listOf(R.string.aap_symptom_fragment_label, R.string.reference_value_input_text_3).map(activity::getString) })
        settle { session.server.received.any { it.first == "aap symptoms" } }
        assertEquals(listOf(false, true, false, false), listOf("emergency", "day", "night", "activity").map { posted()[it].asBoolean })
        settle { (activity.viewModel as AapObtaRixViewModel).stepState.value == AapObtaRixViewModel.AapStep.STEP_UPDATE_PROFILE }
        assertEquals(AapObtaRixViewModel.AapStep.STEP_UPDATE_PROFILE, (activity.viewModel as AapObtaRixViewModel).stepState.value)
    }
}
