package se.selnedor.asthmatuner.view.obtarix

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.Rect
import androidx.core.view.children
import app.binding.ResourceDialogBinding
import org.robolectric.shadows.ShadowDialog
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.EditableProfile
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.network.OldResource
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
import org.junit.Assert.assertFalse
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
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.common.views
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.waitFor

/** C1: a treatment check from the FEV1 blow through the symptoms and triggers to the control level; no trigger and no comment close it. */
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

    private fun <T : ViewDataBinding> View.find(type: Class<T>): T? = DataBindingUtil.getBinding<ViewDataBinding>(this)?.takeIf(type::isInstance)?.let(type::cast)
        ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    /** Blows on the spirometer stand-in and keeps the FEV1 as the new personal best, or skips the blow; then answers the symptoms: the triggers step. */
    private fun toTriggers(blow: Boolean): ObtaRixTriggersBinding {
        if (blow) {
            // The FEV1 test compares the blow with a personal best (5 L), which the patient has set before.
            val users = GlobalContext.get().get<UserRepository>()
            users.savePBEvent(UpdateProfile(EditableProfile(users.currentPatient.value!!.currentProfile).copy(feV1_PB = 5f)))
                .until { it.peekContent().status == OldResource.Status.SUCCESS }
            users.loadUser().until { it.status == OldResource.Status.SUCCESS }
        }
        // The patient has seen the FEV1 test onboarding, which covers the first check, before.
        GlobalContext.get().get<InstructionsRepository>().setFEV1OnBoardingShown()
        start()
        step<ZalsarenFragmentBinding2>(Fev1Fragment::class.java)
        waitFor { activity.viewModel.deviceInfo != null }
        if (blow) {
            var status: OldResource.Status? = null
            GlobalContext.get().get<OldSpirometerRepository>().testResultFev1.observeForever { status = it.peekContent().status }
            activity.touchShown(R.string.spirometer_start_test)
            waitFor { status == OldResource.Status.LOADING }
            // Up to 8 L/s at 0.1 s, then down to nothing at 2 s: FEV1 about 5.95 L.
            session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190 })
            waitFor { status == OldResource.Status.SUCCESS }
        }
        // The blow's result block saves it and goes on; without a blow, the connected block's Continue goes on.
        activity.touchShown(if (blow) R.string.resource_status_secondary_button_text_2 else R.string.spirometer_continue)
        if (blow) {
            // Above the best, by less than 20 %: "save as the new personal best?"
            waitFor { ShadowDialog.getLatestDialog() != null }
            touch(ShadowDialog.getLatestDialog().window!!.decorView.find(ResourceDialogBinding::class.java)!!.secondaryButton)
        }
        val symptoms = step<AbstractObtaRixBinding>(SymptomFragment::class.java)
        // The reminder's button shows the questions, each answered no, then saved.
        activity.touchShown(R.string.symptom_reminder_answer)
        listOf(symptoms.primaryInput, symptoms.secondaryInput, symptoms.tertiaryInput, symptoms.quaternaryInput).forEach { touch(it.noButton) }
        activity.touchShown(R.string.resource_status_secondary_button_text_2)
        return step(TriggersFragment::class.java)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aTreatmentCheckGoesFromTheFev1BlowToTheRecommendation() {
        toTriggers(blow = true)
        activity.touchShown(R.string.flowers_pollen)
        activity.touchShown(R.string.activity_selnedor_intro_next_button_text)
        val recommendation = step<ObtaRixBinding2>(TreatmentRecommendationFragment::class.java)
        assertEquals(R.id.evaluationStep3Fragment, host.navController.currentDestination?.id)
        // No symptoms and FEV1 at the (new) personal best: the backend's level, shown with the plan's recommendation.
        waitFor { recommendation.footerView.treatmentLevel != null }
        assertEquals(se.selnedor.asthmatuner.model.models.TreatmentLevel.CONTROLLED, recommendation.footerView.treatmentLevel)
        // Each shown text of the result reads: none lies on another (the level's card and the lung function and symptom card).
        waitFor { recommendation.chartContainer.primaryValue.text.startsWith(activity.getString(R.string.lung_function_percent_of_best, "")) }
        val texts = recommendation.root.views().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
            .map { text -> IntArray(2).also(text::getLocationInWindow).let { Rect(it[0], it[1], it[0] + text.width, it[1] + text.height) } to text.text }.toList()
        texts.forEachIndexed { i, (place, text) -> texts.drop(i + 1).forEach { (other, otherText) -> assertFalse("'$text' lies on '$otherText'", Rect.intersects(place, other)) } }
        assertEquals("POLLEN", session.server.received.single { it.first == "triggers" }.second.asJsonObject["triggers"].asJsonArray[0].asString)
        assertEquals(5.95f, GlobalContext.get().get<MemoryCache>().currentPatient.value!!.currentProfile.feV1_PB!!, 0.1f)
    }

    /** J38: the FEV1 test onboarding covers the first check; finishing it marks it shown. */
    @Test
    fun finishingTheFev1OnboardingMarksItShown() {
        start()
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.flLoading)!!
        // Its second slide holds the treatment check's video: a tap plays it in the video screen.
        val video = onboarding.requireView().find(app.binding.VideoBinding::class.java)!!
        waitFor { video.durationView.text.isNotEmpty() }
        click(video.rootLayout)
        assertEquals("videos/treatment_check.mp4", shadowOf(session.app).nextStartedActivity.getStringExtra("video_url"))
        click(DataBindingUtil.getBinding<OnboardingPagerBinding>(onboarding.requireView())!!.backButton)
        assertTrue(GlobalContext.get().get<InstructionsRepository>().hasShownFEV1OnBoarding())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun noTriggerAndNoCommentPostsNothingAndCloses() {
        // The submit is disabled until a trigger or a comment is given: a finger's touch does nothing, so it is clicked.
        click(toTriggers(blow = false).submitButton)
        assertTrue(activity.isFinishing)
        assertTrue(session.server.received.none { it.first == "triggers" })
    }
}
