package se.selnedor.asthmatuner.view.diagnosis

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.DiagnosisInputBinding
import app.binding.PagerBinding
import app.binding.ResultListBinding
import app.binding.ResultsSummaryBinding
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.github.mikephil.charting.charts.LineChart
import di.NetworkModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.DiagnosisWeek
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import java.time.Duration
import java.time.LocalDateTime

/** The evaluation period's results (E2), PEF graph (E3) and summary (E4), on a measurement the stand-in holds (cough, best PEF 420). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class EvaluationResultsTest {

    companion object {
        /**
         * Shared by all tests in the class. It is assigned in startBackend, which must run before
         * anything reads it.
         */
        private lateinit var server: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            server = BackendStandIn().start()
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        }

        @JvmStatic @AfterClass
        fun stopBackend() = server.stop()

        /** Logs a new patient of the stand-in in, stores the token and posts one PEF measurement (best 420) with a comment. */
        fun loginWithMeasurement(): Api {
            // The random four-digit suffix gives a fresh identifier for each call, such as
            // "199001014821", so tests do not share an account; two calls can still draw the same
            // suffix.
            val account = server.addAccount("19900101" + (1000..9999).random(), "SWEDEN", "asthma123", "Kim", "1990-01-01T00:00:00Z")
            val api: Api = GlobalContext.get().get()
            api.loginWithSms(LoginWithSms(account.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
            val code = server.smsCodeSentTo(account.uniqueIdentifier)!!
            val token = api.loginWithSmsVerification(LoginWithSmsVerification(account.uniqueIdentifier, PatientNationality.SWEDEN, code)).await()
            val cache = GlobalContext.get().get<MemoryCache>()
            // The cast throws if verification did not succeed, so a failed login stops the test
            // here.
            cache.storeToken((token as ApiSuccessResponse<Token>).body)
            // The highest of the three PEF values (400, 420, 410) is 420. The time is truncated to
            // whole seconds.
            api.postDiagnosisMeasurement(cache.oldGetTokenString(), DiagnosisMeasurement(0, 3f, 3.2f, 3.1f, 400f, 420f, 410f,
                false, false, true, true, false, false, false, "before", "device", null,
                LocalDateTime.now().withNano(0).toString(), emptyList())).await()
            return api
        }

        /**
         * Polls the condition. Each round advances the main looper by 50 ms of scheduler time and
         * sleeps 20 ms of real time so that background work can progress. It fails with "timed
         * out" after 30 s of wall-clock time.
         */
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun resultsListTheMeasurementAndSaveAnEditedComment() {
        // The returned api is used at the end to read the saved comment back from the backend.
        val api = loginWithMeasurement()
        // During a period, the dashboard's evaluation card opens the results by its link.
        val users = GlobalContext.get().get<UserRepository>()
        // Each call blocks until its resource reports SUCCESS; the period is started before the
        // user is reloaded.
        users.startNewDiagnosisPeriod(StartDiagnosisPeriod(testsPerDay = 1)).until { it.peekContent().status == OldResource.Status.SUCCESS }
        users.loadUser().until { it.status == OldResource.Status.SUCCESS }
        composeReadsCurrentKoin()
        bindUpdateService()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val tab = dashboard.window.decorView.findViewWithTag<View>("evaluation")
        // The tab is looked up by its tag and touched only once it is shown.
        waitFor { tab.isShown }
        touch(tab)
        dashboard.touchShown(R.string.controls_evaluation_results)
        // The intent the dashboard started is replayed into EvaluationDetailsActivity below, so
        // any extras it carries reach that activity.
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(EvaluationDetailsActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(EvaluationDetailsActivity::class.java, opened).setup().get()
        val list = DataBindingUtil.getBinding<ResultListBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.recyclerView
        // Waits for two or more items; the first item with view type 1 is picked below.
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        // Measuring and laying out at 1080x1920 px gives the list positioned children, which
        // findViewHolderForAdapterPosition needs to return a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // After the click the looper is drained and the list laid out again, so the row's holder
        // reflects the expanded state before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 1080, 1920)
        val expanded = DataBindingUtil.getBinding<DiagnosisInputBinding>(list.findViewHolderForAdapterPosition(row)!!.itemView)!!
        expanded.inputField.setText("after")
        expanded.saveButton.performClick()
        val cache = GlobalContext.get().get<MemoryCache>()
        // Succeeds only once the backend's first measurement of the first day of the first week
        // carries the edited comment.
        waitFor { api.getDiagnosisMeasurements(cache.oldGetTokenString(), cache.currentPatientId).await()
            .let { (it as ApiSuccessResponse<List<DiagnosisWeek>>).body[0].days[0].measurements[0].comment == "after" } }
    }

    @Test
    fun pefGraphPlotsTheMeasurement() {
        loginWithMeasurement()
        val activity = Robolectric.buildActivity(PefGraphActivity::class.java).setup().get()
        val chart = activity.findViewById<LineChart>(R.id.pef_chart)
        waitFor { (chart.data?.entryCount ?: 0) > 0 }
        // A delta of 0 demands that the chart's highest value is exactly the best PEF posted, 420.
        assertEquals(420f, chart.data!!.yMax, 0f)
    }

    @Test
    fun summaryPutsTheMostFrequentSymptomFirst() {
        loginWithMeasurement()
        val activity = Robolectric.buildActivity(DiagnosisOffBoardingActivity::class.java).setup().get()
        val pager = DataBindingUtil.getBinding<PagerBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.pager
        // The pager is laid out so that its pages exist as children.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        // Takes the first child whose binding is a ResultsSummaryBinding; firstNotNullOf throws if
        // no child has one.
        val page = (0 until pager.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) as? ResultsSummaryBinding }
        waitFor { page.valueView.text == activity.getString(R.string.symptom_cough) }
    }
}
