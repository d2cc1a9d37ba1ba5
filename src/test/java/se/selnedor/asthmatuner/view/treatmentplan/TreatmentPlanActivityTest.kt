package se.selnedor.asthmatuner.view.treatmentplan

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.binding.ControlledStatusBinding
import backend.BackendStandIn
import com.google.gson.JsonParser
import di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.alritra.waitFor

/** H1: the treatment plan shows each control level's treatments and instruction from the patient's plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class TreatmentPlanActivityTest {
    private val server = BackendStandIn().start()

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * One control level's JSON with at most one treatment: level("not-controlled", null, "Call the
     * clinic") gives {"level": "not-controlled", "instruction": "Call the clinic", "treatments":
     * []}, while a drug name gives one scheduled treatment of that name, dosed morning and
     * evening.
     */
    private fun level(level: String, drug: String?, instruction: String) = """{"level": "$level", "instruction": "$instruction", "treatments": [${drug?.let {
        """{"drugId": "1", "drugName": "$it", "drugImage": "", "drugImageLink": "", "drugStrength": "200 µg", "morningDose": 1, "lunchDose": null,
            "eveningDose": 1, "whenNecessaryDose": null, "whenNecessaryMaxDose": null, "isScheduled": true, "dosages": null}""" } ?: ""}]}"""

    @Test
    fun eachLevelListsItsTreatmentsAndInstruction() {
        composeReadsCurrentKoin()
        // Robolectric's MediaPlayer shadow needs media info for a data source; this provider
        // answers every source with a default one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        val id = "199002022389"
        val account = server.addAccount(id, "SWEDEN", "asthma123", "Kim", "1990-02-02T00:00:00Z")
        // The plan is set on the account before the login, so it is in place when the patient is
        // loaded.
        account.patient.add("currentTreatmentPlan", JsonParser.parseString("""{"id": "p1", "timestamp": "2026-12-01T10:00:00Z", "copdPlan": null,
            "type": "ASTHMA", "plans": [], "asthmaPlan": {"treatmentList_Controlled": ${level("controlled", "Budesonide", "Keep going")},
            "treatmentList_PartiallyControlled": ${level("partially-controlled", "Formoterol", "")},
            "treatmentList_NotControlled": ${level("not-controlled", null, "Call the clinic")}}}"""))
        val auth: AuthenticationRepository = GlobalContext.get().get()
        // Each step waits until its resource leaves LOADING; the first step's value wraps the
        // resource, which is read through peekContent.
        auth.loginWithSms(LoginWithSms(id, PatientNationality.SWEDEN, "asthma123")).until { it.peekContent().status != OldResource.Status.LOADING }
        auth.login(LoginWithSmsVerification(id, PatientNationality.SWEDEN, server.smsCodeSentTo(id)!!)).until { it.status != OldResource.Status.LOADING }

        val activity = Robolectric.buildActivity(TreatmentPlanActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<ControlledStatusBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Titles of a section's treatment items: children of its container whose binding is a
        // TreatmentItemBinding; any other child is skipped.
        fun texts(section: app.binding.TreatmentLevelBinding3) =
            section.container.children.mapNotNull { (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.binding.TreatmentItemBinding)?.titleView?.text?.toString() }.toList()
        // The first section being filled shows that the plan has been displayed.
        waitFor { texts(binding.treatmentLayout).isNotEmpty() }

        assertEquals(listOf("Budesonide"), texts(binding.treatmentLayout))
        assertEquals(listOf("Formoterol"), texts(binding.secondTreatmentLayout))
        // The not-controlled level was given no drug, so its section lists nothing.
        assertEquals(emptyList<String>(), texts(binding.thirdTreatmentLayout))
        assertEquals("Keep going", binding.treatmentLayout.topText.text.toString())
        assertEquals("Call the clinic", binding.thirdTreatmentLayout.topText.text.toString())

        // Opened again, the plan shows first from the patient already loaded, then from the fetched one: each
        // treatment still shows once.
        val again = Robolectric.buildActivity(TreatmentPlanActivity::class.java).setup().get()
        val shown = DataBindingUtil.getBinding<ControlledStatusBinding>(again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Waits for the fetch to succeed, so the lists below are checked after both showings.
        waitFor { shown.resource?.status == OldResource.Status.SUCCESS }
        assertEquals(listOf("Budesonide"), texts(shown.treatmentLayout))
        assertEquals(listOf("Formoterol"), texts(shown.secondTreatmentLayout))
    }
}
