/*
 * Runs GraphActivity for two months against the backend that EvaluationResultsTest starts, after a
 * login that stores one measurement. For each month it waits until the charts have data and the
 * symptom chart holds the expected number of entries, then draws the whole window. startBackend
 * must run before the login, and stopBackend runs in the finally block even when a wait or
 * assertion fails.
 */
package se.selnedor.asthmatuner.view.myasthma

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import java.time.LocalDate
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.view.diagnosis.EvaluationResultsTest

/** The trend graph (G2): a month's trend comes from the backend stand-in into the three charts, which draw with and without entries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class TrendGraphTest {

    /**
     * Stopping Koin after each test lets the application built for the next test start its own
     * Koin context again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun monthTrendFillsTheCharts() {
        EvaluationResultsTest.startBackend()
        try {
            EvaluationResultsTest.loginWithMeasurement()
            // Last month has no entries, this month the measurement: each month's charts draw.
            for ((month, entries) in listOf(LocalDate.now().minusMonths(1) to 0, LocalDate.now() to 1)) {
                // withDayOfMonth(1) moves any day to the month's first day, and LocalDate.toString
                // writes it as yyyy-MM-dd for the start_date extra.
                val intent = Intent(ApplicationProvider.getApplicationContext(), GraphActivity::class.java)
                    .putExtra("start_date", month.withDayOfMonth(1).toString()).putExtra("filter", "MONTH")
                val activity = Robolectric.buildActivity(GraphActivity::class.java, intent).setup().get()
                val binding = DataBindingUtil.getBinding<ChartResultBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
                // The trend loads asynchronously, so the test waits until both charts have data
                // before it reads them; until then their data is null.
                EvaluationResultsTest.waitFor { binding.chartObtaRix.data != null && binding.chartSymptom.data != null }
                // single() fails unless the symptom chart has exactly one data set; entries is 0
                // for last month and 1 for this month.
                EvaluationResultsTest.waitFor { binding.chartSymptom.data.dataSets.single().entryCount == entries }
                // Drawing into a 360x640 bitmap runs every chart's drawing code for real, so a
                // chart that throws while drawing fails the test.
                activity.window.decorView.draw(Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)))
            }
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }
}
