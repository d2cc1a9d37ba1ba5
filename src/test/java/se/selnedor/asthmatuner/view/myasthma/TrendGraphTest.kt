package se.selnedor.asthmatuner.view.myasthma

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.ChartResultBinding
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.view.diagnosis.EvaluationResultsTest

/** The trend graph (G2): a month's trend comes from the backend stand-in into the three charts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class TrendGraphTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun monthTrendFillsTheCharts() {
        EvaluationResultsTest.startBackend()
        try {
            EvaluationResultsTest.loginWithMeasurement()
            val intent = Intent(ApplicationProvider.getApplicationContext(), GraphActivity::class.java)
                .putExtra("start_date", "2026-11-15").putExtra("filter", "MONTH")
            val activity = Robolectric.buildActivity(GraphActivity::class.java, intent).setup().get()
            val binding = DataBindingUtil.getBinding<ChartResultBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            EvaluationResultsTest.waitFor { binding.chartObtaRix.data != null && binding.chartSymptom.data != null }
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }
}
