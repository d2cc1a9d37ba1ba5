package se.selnedor.asthmatuner.view.obtarix.aap

import android.content.ComponentName
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import androidx.databinding.DataBindingUtil
import app.binding.AapBinding
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import androidx.test.core.app.ApplicationProvider
import medications.restoreRecomposers
import medications.settle
import medications.tap
import medications.texts
import medications.waitFor
import medications.touchWhenShown
import medications.topmostTexts
import medications.touch
import medications.composeRoot
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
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
import org.robolectric.annotation.GraphicsMode
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.widget.TextView
import se.selnedor.asthmatuner.model.models.EditableProfile
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.UIUtils
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.common.views
import android.os.SystemClock
import android.view.MotionEvent
import spirometer.SpirometerStandIn
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.view.zalsaren.useLooperFrames
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.alritra.waitFor

/** D1: the action-plan check; an emergency answer goes straight to the recommendation, a no asks the symptoms, the profile and a blow first. */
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
        // The spirometer paired earlier, and the personal best set before.
        GlobalContext.get().get<LocalStorage>().insertDeviceInfo(
            LocalDeviceInfo(SpirometerStandIn.ADDRESS, "SPIROBANK SMART", "5", "123456", "SM-005-123456", null, null))
        val users = GlobalContext.get().get<UserRepository>()
        users.savePBEvent(UpdateProfile(EditableProfile(users.currentPatient.value!!.currentProfile).copy(feV1_PB = 3.5f)))
            .until { it.peekContent().status == OldResource.Status.SUCCESS }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        activity = Robolectric.buildActivity(AAPActivity::class.java).setup().get()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AAPEmergencySymptomFragment }
    }

    /** Touches, as a finger does (down and up at its centre through the window's root), the shown compose node with this text, once it shows. */
    private fun touchNode(text: String) {
        fun node() = activity.window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && !n.boundsInWindow.isEmpty }
        settle { node() != null }
        val at = checkNotNull(node()) { "no shown \"$text\"" }.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        settle { true }
    }

    /** Fills the profile form as a user does: touches each field by its label and types into it, picks Male and an ethnicity from the drop-downs, then touches Save. */
    private fun fillTheProfile() {
        fun typeInto(label: Int, text: String) {
            activity.touchWhenShown(activity.getString(label))
            activity.window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .first { it.config.getOrNull(SemanticsProperties.Focused) == true }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        typeInto(R.string.height, "180")
        typeInto(R.string.weight, "75")
        activity.touchWhenShown(activity.getString(R.string.gender))
        activity.touchWhenShown(activity.getString(R.string.male))
        activity.touchWhenShown(activity.getString(R.string.ethnicity))
        activity.touchWhenShown(activity.getString(R.string.caucasian))
        activity.touchWhenShown(activity.getString(R.string.reference_value_input_text_3))
    }

    private fun posted() = session.server.received.single { it.first == "aap symptoms" }.second.asJsonObject

    @Test
    fun anEmergencyAnswerGoesStraightToTheRecommendation() {
        start()
        activity.tap(activity.getString(R.string.stroke_risk_check_emergency_general_yes))
        waitFor { host.navController.currentDestination?.id == R.id.recommendationFragment }
        assertTrue(posted()["emergency"].asBoolean)
        assertEquals(AapObtaRixViewModel.AapStep.STEP_RECOMMENDATION, (activity.viewModel as AapObtaRixViewModel).stepState.value)
        settle { (activity.viewModel as AapObtaRixViewModel).title.value == activity.getString(R.string.not_controlled) }
        assertEquals(activity.getString(R.string.not_controlled), (activity.viewModel as AapObtaRixViewModel).title.value)
    }

    @Test
    // The start command's window (720x1280, xhdpi), its texts measured as the device does (native graphics): the default
    // size leaves no room for the personal best card.
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun noEmergencyAsksTheSymptomsTheProfileAndTheLungFunction() {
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

        // The form's "why do we ask about ethnicity" link opens its sheet, which stays open to be read until a touch above it closes it.
        activity.touchWhenShown(activity.getString(R.string.why_do_we_ask_about_ethnicity_sheet_content_title))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val body = activity.getString(R.string.why_do_we_ask_about_ethnicity_sheet_content_body)
        assertTrue(activity.topmostTexts().toString(), activity.topmostTexts().any { it.first == body })
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.composeRoot()!!
        activity.touch(sheet.semanticsOwner.getAllSemanticsNodes(true).single { SemanticsActions.OnClick in it.config }.boundsInRoot.center, sheet.view)
        settle { body !in activity.texts() }
        assertTrue(activity.texts().toString(), body !in activity.texts())

        // The profile form on the activity's reference values, filled by touch: saving it leads on to the lung function.
        fillTheProfile()
        settle { host.childFragmentManager.primaryNavigationFragment is AAPObtaRixFragment }
        assertEquals(180f, GlobalContext.get().get<MemoryCache>().currentPatient.value!!.currentProfile.height)

        // The lung function: a blow on the spirometer stand-in (3.72 L) above the personal best (3.5 L), saved as the new best.
        val viewModel = activity.viewModel as AapObtaRixViewModel
        settle { viewModel.deviceInfo != null }
        var status: OldResource.Status? = null
        GlobalContext.get().get<OldSpirometerRepository>().testResultFev1.observeForever { status = it.peekContent().status }
        activity.touchShown(R.string.spirometer_start_test)
        settle { status == OldResource.Status.LOADING }
        session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.5 * (it + 1) else 5.0 * (200 - it) / 190 })
        settle { status == OldResource.Status.SUCCESS }
        // The result row's predicted FEV1: the ECSC 1993 equation of a man of the typed 180 cm at the account's age (born 1990-01-01).
        val age = java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).years
        val predicted = UIUtils.toLocaleString((4.30 * 1.80 - 0.029 * age - 2.49).toFloat()) + " L"
        fun texts() = activity.window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
        settle { predicted in texts() }
        assertTrue(texts().toString(), predicted in texts())
        // The accepted blow's continue saves it; a new best shows the personal best card.
        touchNode(activity.getString(R.string.common_continue))
        touchNode(activity.getString(R.string.BUTTON_SAVE_LC))
        settle { host.navController.currentDestination?.id == R.id.recommendationFragment }
        assertEquals(R.id.recommendationFragment, host.navController.currentDestination?.id)
        assertEquals(3.72f, GlobalContext.get().get<MemoryCache>().currentPatient.value!!.currentObtaRix!!.feV1, 0.05f)
        assertEquals(3.72f, GlobalContext.get().get<MemoryCache>().currentPatient.value!!.currentProfile.feV1_PB!!, 0.05f)
        // One symptom (daytime), FEV1 at the new best: partly controlled.
        settle { viewModel.title.value == activity.getString(R.string.partially_controlled) }
        assertEquals(activity.getString(R.string.partially_controlled), viewModel.title.value)
    }

    /** The lung function's "what are we testing" link, shown with a blow's result, opens its popup; the popup's close shuts it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theLungFunctionsWhatAreWeTestingPopupOpensAndCloses() {
        useLooperFrames()
        start()
        activity.tap(activity.getString(R.string.function_general_no))
        settle { host.childFragmentManager.primaryNavigationFragment is AAPSymptomFragment }
        activity.tap(activity.getString(R.string.aap_symptom_fragment_string_resource_4))
        activity.tap(activity.texts().first { it in listOf(R.string.aap_symptom_fragment_label, R.string.reference_value_input_text_3).map(activity::getString) })
        settle { host.navController.currentDestination?.id == R.id.updateProfileFragment }
        fillTheProfile()
        settle { host.childFragmentManager.primaryNavigationFragment is AAPObtaRixFragment }
        settle { activity.viewModel.deviceInfo != null }
        var status: OldResource.Status? = null
        GlobalContext.get().get<OldSpirometerRepository>().testResultFev1.observeForever { status = it.peekContent().status }
        activity.touchShown(R.string.spirometer_start_test)
        settle { status == OldResource.Status.LOADING }
        session.standIn.pefBlow(0.01, *DoubleArray(200) { if (it < 10) 0.8 * (it + 1) else 8.0 * (200 - it) / 190 })
        settle { status == OldResource.Status.SUCCESS }
        activity.touchShown(R.string.what_are_we_testing)
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // It tells in words what is tested.
        val words = popup.window!!.decorView.views().filterIsInstance<TextView>().filter { it.isShown && it.height > 0 }.map { it.text.toString() }.toList()
        assertTrue(words.toString(), words.containsAll(listOf(R.string.aap_what_are_we_testing_fev1, R.string.aap_what_are_we_testing_best).map(activity::getString)))
        se.selnedor.asthmatuner.view.common.touch(popup.findViewById(R.id.phase))
        assertTrue(!popup.isShowing)
    }

    /** A patient whose plan holds no asthma treatments (a COPD plan) answers yes to an emergency symptom: the recommendation shows. */
    @Test
    fun aPlanWithoutAsthmaTreatmentsStillShowsTheRecommendation() {
        val id = "199002022389"
        session.server.addAccount(id, "SWEDEN", "asthma123", "Kim", "1990-02-02T00:00:00Z").patient.add("currentTreatmentPlan", JsonParser.parseString(
            """{"id": "p1", "timestamp": "2026-12-01T10:00:00Z", "asthmaPlan": null, "type": "COPD", "plans": [],
            "copdPlan": {"treatmentList": {"level": "COPD", "instruction": "Daily", "treatments": []}}}"""))
        val auth: AuthenticationRepository = GlobalContext.get().get()
        auth.loginWithSms(LoginWithSms(id, PatientNationality.SWEDEN, "asthma123")).until { it.peekContent().status != OldResource.Status.LOADING }
        auth.login(LoginWithSmsVerification(id, PatientNationality.SWEDEN, session.server.smsCodeSentTo(id)!!)).until { it.status != OldResource.Status.LOADING }
        GlobalContext.get().get<UserRepository>().loadUser().until { it.status == OldResource.Status.SUCCESS }
        start()
        activity.tap(activity.getString(R.string.stroke_risk_check_emergency_general_yes))
        waitFor { host.navController.currentDestination?.id == R.id.recommendationFragment }
        settle { (activity.viewModel as AapObtaRixViewModel).title.value == activity.getString(R.string.not_controlled) }
        val recommendation = DataBindingUtil.getBinding<AapBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        assertTrue(recommendation.contentView.isShown)
    }
}
