package se.selnedor.asthmatuner.view.myasthma

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import app.binding.ZalsarenLayoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.diagnosis.EvaluationResultsTest

/** The asthma overview (G1): the month's trend from the backend stand-in shows its evaluation; its graph button opens the graph; the year tab turns the pager to this year. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class MyAsthmaActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun monthThenYear() {
        EvaluationResultsTest.startBackend()
        try {
            EvaluationResultsTest.loginWithMeasurement()
            val activity = Robolectric.buildActivity(MyAsthmaActivity::class.java).setup().get()
            val binding = DataBindingUtil.getBinding<ZalsarenLayoutBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            EvaluationResultsTest.waitFor { binding.subtitleView.text.isNotEmpty() }
            // This month's measurement is its evaluation: values instead of dashes, its complaint a day symptom and no trigger.
            EvaluationResultsTest.waitFor { binding.symptomsChart.data != null }
            assertEquals(1, binding.symptomsChart.data.dataSet.entryCount)
            assertEquals("0", binding.detailText.text)
            // The month's graph button, found by its word, opens the month's graph.
            activity.window.decorView.views().first { it is Button && it.isShown && it.text == activity.getString(R.string.my_asthma_graph_button) }
                .performClick()
            assertEquals(GraphActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            binding.pagerTitle.performClick()
            EvaluationResultsTest.waitFor { binding.pager.currentItem == binding.pager.adapter!!.count - 1 }
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }
}

private fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())
