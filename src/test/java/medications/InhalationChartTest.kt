/*
 * Checks the points buildDrugFlowPoints makes from six flow samples, to within 0.01.
 */
package medications

import app.inhalation.FlowChartKt
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo

/** K6's short-inhalation chart: its window and its scale, flat from the first sample at the minimum peak flow. */
class InhalationChartTest {
    @Test
    fun theCurveStopsAtTheStartCheckAndFlattensOnceTheMinimumPeakFlowIsReached() {
        val drug = TaldaNixDrugInfo(false, true, 500, 120f, 30f, 500, 3, null)
        val flows = listOf(0 to 0f, 100 to -10f, 200 to -30f, 300 to -50f, 400 to -10f, 600 to -5f).map { InhalationFlow(it.second, it.first) }
        val points = FlowChartKt.buildDrugFlowPoints(flows, 100f, 1000f, drug).points
        // Samples 100 ms apart land 200 px apart, and the 600-ms sample falls outside the chart.
        assertArrayEquals(floatArrayOf(0f, 200f, 400f, 600f, 800f), points.map { it.x }.toFloatArray(), 0.01f)
        // Each unit of flow lowers y by 40/30 (−10 gives 86.67, −30 gives 60), and y holds at 60
        // from then on, even at −50 and −10.
        assertArrayEquals(floatArrayOf(100f, 86.67f, 60f, 60f, 60f), points.map { it.y }.toFloatArray(), 0.01f)
    }
}
