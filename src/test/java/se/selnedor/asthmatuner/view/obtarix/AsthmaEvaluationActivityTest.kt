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
import app.binding.ZalsarenFragmentBinding2
import org.junit.After
import org.koin.core.context.GlobalContext
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import spirometer.SpirometerStandIn
import org.junit.Assert.assertEquals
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

/** C1: a treatment check from the FEV1 step (skipped) through the symptoms and triggers to the control level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AsthmaEvaluationActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun aTreatmentCheckGoesFromTheFev1StepToTheRecommendation() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The spirometer paired earlier, as the pairing screen stores it.
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(AsthmaEvaluationActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.obtaRixNavHostFragment) as NavHostFragment
        fun <T : ViewDataBinding> step(type: Class<out Fragment>): T {
            waitFor { type.isInstance(host.childFragmentManager.primaryNavigationFragment) }
            return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        }
        fun click(view: View) { view.performClick(); waitFor { true } }

        val fev1 = step<ZalsarenFragmentBinding2>(Fev1Fragment::class.java)
        waitFor { activity.viewModel.deviceInfo != null }
        click(fev1.progressBlock.secondaryButton)
        val symptoms = step<AbstractObtaRixBinding>(SymptomFragment::class.java)
        listOf(symptoms.primaryInput, symptoms.secondaryInput, symptoms.tertiaryInput, symptoms.quaternaryInput).forEach { click(it.noButton) }
        symptoms.executePendingBindings()
        click(symptoms.submitButton)
        val triggers = step<ObtaRixTriggersBinding>(TriggersFragment::class.java)
        click(triggers.headerBinding.option7Layout)
        click(triggers.submitButton)
        val recommendation = step<ObtaRixBinding2>(TreatmentRecommendationFragment::class.java)
        assertEquals(R.id.evaluationStep3Fragment, host.navController.currentDestination?.id)
        recommendation.executePendingBindings()
        assertEquals("POLLEN", session.server.received.single { it.first == "triggers" }.second.asJsonObject["triggers"].asJsonArray[0].asString)
    }
}
