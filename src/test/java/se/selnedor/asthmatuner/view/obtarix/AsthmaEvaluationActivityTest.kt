package se.selnedor.asthmatuner.view.obtarix

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.AbstractObtaRixBinding
import app.binding.ObtaRixBinding2
import app.binding.ObtaRixTriggersBinding
import app.binding.OnboardingPagerBinding
import app.binding.ZalsarenFragmentBinding2
import org.junit.After
import org.koin.core.context.GlobalContext
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import spirometer.SpirometerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.waitFor

/** C1: a treatment check from the FEV1 step (skipped) through the symptoms and triggers to the control level; no trigger and no comment close it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AsthmaEvaluationActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    private lateinit var activity: AsthmaEvaluationActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.obtaRixNavHostFragment) as NavHostFragment

    private fun <T : ViewDataBinding> step(type: Class<out Fragment>): T {
        waitFor { type.isInstance(host.childFragmentManager.primaryNavigationFragment) }
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    private fun click(view: View) { view.performClick(); waitFor { true } }

    /** Starts the check with the paired spirometer stand-in. */
    private fun start() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The spirometer paired earlier, as the pairing screen stores it.
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        activity = Robolectric.buildActivity(AsthmaEvaluationActivity::class.java).setup().get()
    }

    /** Skips the blow and answers the symptoms: the triggers step. */
    private fun toTriggers(): ObtaRixTriggersBinding {
        start()
        val fev1 = step<ZalsarenFragmentBinding2>(Fev1Fragment::class.java)
        waitFor { activity.viewModel.deviceInfo != null }
        click(fev1.progressBlock.secondaryButton)
        val symptoms = step<AbstractObtaRixBinding>(SymptomFragment::class.java)
        listOf(symptoms.primaryInput, symptoms.secondaryInput, symptoms.tertiaryInput, symptoms.quaternaryInput).forEach { click(it.noButton) }
        symptoms.executePendingBindings()
        click(symptoms.submitButton)
        return step(TriggersFragment::class.java)
    }

    @Test
    fun aTreatmentCheckGoesFromTheFev1StepToTheRecommendation() {
        val triggers = toTriggers()
        click(triggers.headerBinding.option7Layout)
        click(triggers.submitButton)
        step<ObtaRixBinding2>(TreatmentRecommendationFragment::class.java).executePendingBindings()
        assertEquals(R.id.evaluationStep3Fragment, host.navController.currentDestination?.id)
        assertEquals("POLLEN", session.server.received.single { it.first == "triggers" }.second.asJsonObject["triggers"].asJsonArray[0].asString)
    }

    /** J38: the FEV1 test onboarding covers the first check; finishing it marks it shown. */
    @Test
    fun finishingTheFev1OnboardingMarksItShown() {
        start()
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.flLoading)!!
        click(DataBindingUtil.getBinding<OnboardingPagerBinding>(onboarding.requireView())!!.backButton)
        assertTrue(GlobalContext.get().get<InstructionsRepository>().hasShownFEV1OnBoarding())
    }

    @Test
    fun noTriggerAndNoCommentPostsNothingAndCloses() {
        click(toTriggers().submitButton)
        assertTrue(activity.isFinishing)
        assertTrue(session.server.received.none { it.first == "triggers" })
    }
}
