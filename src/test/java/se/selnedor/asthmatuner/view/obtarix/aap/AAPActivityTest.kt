package se.selnedor.asthmatuner.view.obtarix.aap

import android.content.ComponentName
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import medications.restoreRecomposers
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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.Ethnicity
import se.selnedor.asthmatuner.model.models.Gender
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValuesViewModel
import se.selnedor.asthmatuner.view.zalsaren.useLooperFrames
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.alritra.waitFor

/** D1: the action-plan check; an emergency answer goes straight to the recommendation, a no asks the symptoms, then the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AAPActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        restoreRecomposers()
        session.close()
    }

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
    fun noEmergencyAsksTheSymptomsThenTheProfile() {
        // Frames come from the looper: the profile form's loading button animates while it saves.
        useLooperFrames()
        start()
        activity.tap(activity.getString(R.string.function_general_no))
        settle { host.childFragmentManager.primaryNavigationFragment is AAPSymptomFragment }
        activity.waitFor { it.contains(activity.getString(R.string.aap_symptom_fragment_label)) }
        activity.tap(activity.getString(R.string.aap_symptom_fragment_string_resource_4))
        // The label follows the toggles where compose recomposes in this JVM (see medications.open).
        activity.tap(activity.texts().first { it in listOf(R.string.aap_symptom_fragment_label, R.string.reference_value_input_text_3).map(activity::getString) })
        settle { session.server.received.any { it.first == "aap symptoms" } }
        assertEquals(listOf(false, true, false, false), listOf("emergency", "day", "night", "activity").map { posted()[it].asBoolean })
        settle { host.navController.currentDestination?.id == R.id.updateProfileFragment }
        assertEquals(AapObtaRixViewModel.AapStep.STEP_UPDATE_PROFILE, (activity.viewModel as AapObtaRixViewModel).stepState.value)

        // The profile form on the activity's reference values: saving it leads on to the lung function.
        val profile = activity.getViewModel<ReferenceValuesViewModel>()
        profile.genderField.setValueAndValidate(Gender.MAN)
        profile.ethnicityField.setValueAndValidate(Ethnicity.values().first())
        profile.heightField.setValueAndValidate("180")
        profile.weightField.setValueAndValidate("75")
        profile.saveProfile()
        settle { (activity.viewModel as AapObtaRixViewModel).stepState.value == AapObtaRixViewModel.AapStep.STEP_LUNG_FUNCTION }
        assertEquals(180f, GlobalContext.get().get<MemoryCache>().currentPatient.value!!.currentProfile.height)
    }
}
