/*
 * Shows a trend for a date range as three charts, with each point colored by treatment level:
 * chartObtaRix plots fev1, chartPecentOfBest plots obtarix capped at 100, and chartSymptom draws
 * one bar per record sized by its symptom count. onCreate passes the start_date and filter extras
 * to TrendViewModel.setPeriod, styles the charts and observes the view model. Each dateRange
 * emission sets startDate and endDate, empties all charts and rebuilds the x axes. Each successful
 * trend fills the shared entry and color lists and redraws. dateRange must set startDate before a
 * trend is processed, since every x value is a day offset from it.
 */
package se.selnedor.asthmatuner.view.myasthma

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.binding.ChartResultBinding
import app.monthlyreport.MonthPickerFragment
import app.monthlyreport.TrendViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.YObtaRixValueFormatter
import se.selnedor.asthmatuner.common.YPersonalBestValueFormatter
import se.selnedor.asthmatuner.common.YSymptomValueFormatter
import se.selnedor.asthmatuner.common.getColorForTreatment
import se.selnedor.asthmatuner.common.graphTimestamp
import se.selnedor.asthmatuner.model.models.EvaluationData
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.CustomBarChartRender
import se.selnedor.asthmatuner.view.common.BaseActivity
import kotlin.math.ceil

class GraphActivity : BaseActivity() {

    private lateinit var viewBinding: ChartResultBinding

    private lateinit var typeFace: Typeface

    /**
     * Resolved through GraphViewModelProvider with no qualifier, extras or parameters.
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread;
     * here that read is in onCreate.
     */
    private val viewModel: TrendViewModel by lazy(LazyThreadSafetyMode.NONE, GraphViewModelProvider(this, null, null, null))

    /**
     * Set only by the dateRange observer. daysSinceStart and buildDateLabels read them, and a
     * lateinit read before that first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var startDate: LocalDate
    private lateinit var endDate: LocalDate

    /**
     * Each entry list has a color list kept in step with it, one color per entry at the same
     * index. The line sets use these lists as circleColors and the bar set uses them as colors, so
     * both lists of a pair must be appended and cleared together.
     */
    private val percentOfBestEntries = arrayListOf<Entry>()
    private val percentOfBestColors = arrayListOf<Int>()

    private val obtaRixEntries = arrayListOf<Entry>()
    private val obtaRixColors = arrayListOf<Int>()

    private val symptomEntries = arrayListOf<BarEntry>()
    private val symptomColors = arrayListOf<Int>()

    /**
     * A single instance is reused for the whole activity; closeButton checks isAdded so it is
     * never added twice.
     */
    private val filterFragment = MonthPickerFragment()

    /**
     * Uses SYNCHRONIZED, unlike viewModel, so the first resolve is locked and may come from any
     * thread.
     */
    val executors: AppExecutors by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppExecutorsProvider(this, null, null))

    /**
     * Entries are built and applied on the main thread, after a pass through the disk executor. Entries are only ever
     * appended, so refreshCharts must clear the lists before a new trend, or points from earlier
     * ranges pile up.
     */
    private fun processTrend(trend: Trend) {
        executors.diskIO().execute {
            executors.mainThread().execute {
                prepareChartData(trend)
                updatePercentOfBestChart()
                updateObtaRixChart()
                updateSymptomChart()
            }
        }
    }

    // Prepare chart data is called from the main thread
    private fun prepareChartData(trend: Trend) {
        // When evaluationData is null, the lists stay as they are and the update calls redraw
        // whatever they hold, which is empty after a reset. toList takes a snapshot, so all three
        // passes iterate the same records.
        trend.evaluationData?.let { evaluationData ->
            val immutable = evaluationData.toList()
            addPercentOfBestEntries(immutable)
            addObtaRixEntries(immutable)
            addSymptomEntries(immutable)
        }
    }

    /**
     * Rebuilds the whole data set from the accumulated lists on each call. fitScreen drops any
     * zoom the user applied, so the new data starts fully in view.
     */
    private fun updateObtaRixChart() {
        val graphEntries: List<LineDataSet> =
            createLineDataSet(obtaRixEntries, getString(R.string.obtaRix), obtaRixColors)

        val data = LineData(graphEntries)
        viewBinding.chartObtaRix.data = data
        viewBinding.chartObtaRix.fitScreen()
        animateChart(viewBinding.chartObtaRix, obtaRixEntries.size)
    }

    // * The Y scale on the lung function chart is not user configureable
    // * As a special case the Y scale must only contain integer values
    private fun addObtaRixEntries(obtaRixData: List<EvaluationData>) {
        // min starts at 10 and max at 0, and only records with a non-null obtarix and a fev1 above
        // 0 count. For fev1 values 2.3 and 3.8, the axis becomes 2..4.
        var maxObtaRix = 0f
        var minObtaRix = 10f
        obtaRixData.stream().sequential().forEach { data ->
            if (data.obtarix != null && data.fev1 > 0) {
                obtaRixColors.add(getColorForTreatment(this, data.treatmentLevel))
                obtaRixEntries.add(Entry(daysSinceStart(data.date), data.fev1))
                if (data.fev1 > maxObtaRix) {
                    maxObtaRix = data.fev1
                }
                if (data.fev1 < minObtaRix) {
                    minObtaRix = data.fev1
                }
            }
        }

        // When no record qualified, max stays 0 and the axis keeps its previous scale, which is
        // the 0..7 set in setupCharts on a first load.
        viewBinding.chartObtaRix.axisLeft.takeIf { maxObtaRix > 0 }?.let { yAxis ->
            yAxis.axisMinimum = minObtaRix.toInt().toFloat()
            yAxis.axisMaximum = 1f + maxObtaRix.toInt()
            // Two labels per unit of range, forced to even spacing. For a range of 2, this gives 5
            // labels (2, 2.5, 3, 3.5, 4). A range of 5 gives 11, which is over 6, so it drops to 6
            // labels, one per integer. A range of 1 gives 3, which is under 4, so 5 labels are
            // used, at steps of 0.25.
            val labelCount = ((yAxis.axisMaximum - yAxis.axisMinimum).toInt() * 2) + 1
            yAxis.setLabelCount(if (labelCount > 6) (yAxis.axisMaximum - yAxis.axisMinimum).toInt() + 1 else if (labelCount < 4) 5 else labelCount, true)
        }
    }

    private fun updatePercentOfBestChart() {
        val percentOfBestGraphEntries: List<LineDataSet> =
            createLineDataSet(percentOfBestEntries, getString(R.string.percentOfBestTitle), percentOfBestColors)

        val data = LineData(percentOfBestGraphEntries)
        viewBinding.chartPecentOfBest.data = data
        viewBinding.chartPecentOfBest.fitScreen()
        animateChart(viewBinding.chartPecentOfBest, percentOfBestEntries.size)
    }

    /**
     * Records with a null or non-positive obtarix are skipped. Values over 100 are drawn at 100,
     * so they stay inside the 40..105 axis that setupCharts fixes.
     */
    private fun addPercentOfBestEntries(evaluationData: List<EvaluationData>) {
        evaluationData.stream().sequential().forEach { data ->
            data.obtarix?.let { function ->
                val prefetchValue = function.toFloat()
                if (prefetchValue > 0) {
                    val value: Float = if (prefetchValue > 100) 100f else prefetchValue
                    percentOfBestColors.add(getColorForTreatment(this, data.treatmentLevel))
                    percentOfBestEntries.add(
                        Entry(
                            daysSinceStart(data.date),
                            value
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the line charts, this chart is not animated, so invalidate is what forces the redraw.
     */
    private fun updateSymptomChart() {
        val symptomGraphEntries: List<BarDataSet> =
            createBarDataSet(symptomEntries, getString(R.string.symptomsTitle), symptomColors)

        val data = BarData(symptomGraphEntries)
        viewBinding.chartSymptom.data = data
        viewBinding.chartSymptom.fitScreen()
        viewBinding.chartSymptom.invalidate()
    }

    private fun addSymptomEntries(symptomsData: List<EvaluationData>) {
        // Sorts by calendar day, then by most symptoms first, then by treatment level. Records
        // that share a day therefore sit at the same x with the largest count first. Colors are
        // added in the same sorted order, which keeps them paired with their bars.
        symptomsData.sortedWith(compareBy<EvaluationData> { it.date.toLocalDate() }.thenByDescending { it.symptoms.count }.thenBy { it.treatmentLevel }).forEach { data ->
            symptomColors.add(getColorForTreatment(this, data.treatmentLevel))
            // A count of 0 becomes 0.1, so a day that has a record but no symptoms still shows a
            // sliver of a bar instead of nothing.
            val symptomCountAsFloat = if (data.symptoms.count == 0) 0.1f else data.symptoms.count.toFloat()
            symptomEntries.add(
                BarEntry(
                    daysSinceStart(data.date),
                    symptomCountAsFloat
                )
            )
        }
    }

    /**
     * Applies the same setup to all three x axes. x values are day offsets, and
     * IndexAxisValueFormatter shows label i for x = i, which is startDate plus i days. For a
     * 30-day range, the axis spans -1..31, giving one day of margin on each side, and the labels
     * cover 0..30. setVisibleXRangeMinimum stops zooming in past 2 days.
     */
    private fun configureXAxes(days: Float) {
        val axisFormatter = IndexAxisValueFormatter(buildDateLabels())
        viewBinding.chartObtaRix.xAxis.let { axis ->
            axis.axisMinimum = -1f
            axis.axisMaximum = 1 + days
            axis.setAvoidFirstLastClipping(true)
            axis.setLabelCount(4)
            axis.valueFormatter = axisFormatter
            viewBinding.chartObtaRix.setVisibleXRangeMinimum(2f)
            viewBinding.chartObtaRix.invalidate()
        }

        viewBinding.chartPecentOfBest.xAxis.let { axis ->
            axis.axisMinimum = -1f
            axis.axisMaximum = 1 + days
            axis.setAvoidFirstLastClipping(true)
            axis.setLabelCount(4)
            axis.valueFormatter = axisFormatter
            viewBinding.chartPecentOfBest.setVisibleXRangeMinimum(2f)
            viewBinding.chartPecentOfBest.invalidate()
        }

        viewBinding.chartSymptom.xAxis.let { axis ->
            axis.axisMinimum = -1f
            axis.axisMaximum = 1 + days
            axis.setAvoidFirstLastClipping(true)
            axis.setLabelCount(4)
            axis.valueFormatter = axisFormatter
            viewBinding.chartSymptom.setVisibleXRangeMinimum(2f)
            viewBinding.chartSymptom.invalidate()
        }
    }

    /**
     * 15 ms per point, capped at 1000 ms: 40 points animate for 600 ms, and 100 points or more for
     * 1000 ms.
     */
    private fun animateChart(chart: LineChart, size: Int) {
        val animationTime = size * 15
        chart.animateX(
            if (animationTime > 1000) 1000 else animationTime,
            Easing.EaseInOutCubic
        )
    }

    /**
     * Clears each entry and color pair and pushes the empty data sets, so no points from the
     * previous range stay on screen while the new trend loads.
     */
    private fun resetChartData() {
        percentOfBestEntries.clear()
        percentOfBestColors.clear()
        updatePercentOfBestChart()

        symptomEntries.clear()
        symptomColors.clear()
        updateSymptomChart()

        obtaRixEntries.clear()
        obtaRixColors.clear()
        updateObtaRixChart()
    }

    /**
     * Wraps the entries in one BarDataSet with value labels and tap highlighting turned off.
     * Colors are applied per bar in index order.
     */
    private fun createBarDataSet(graphEntries: List<BarEntry>, s: String, colors: List<Int>): List<BarDataSet> {
        val set = BarDataSet(graphEntries, s).also { set ->
            set.setDrawValues(false)
            set.isHighlightEnabled = false
            set.colors = colors
        }
        return arrayListOf(set)
    }

    /**
     * A gray line joins the points, and each circle takes the color at its index.
     * HORIZONTAL_BEZIER with an intensity of 0.1 only lightly rounds the line between points.
     */
    private fun createLineDataSet(dataEntries: List<Entry>, label: String, colors: List<Int>): List<LineDataSet> {
        val set = LineDataSet(dataEntries, label).also { set ->
            set.color = ContextCompat.getColor(this, R.color.gray)
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.cubicIntensity = 0.1F
            set.lineWidth = 1.5f
            set.setDrawValues(false)
            set.circleRadius = 4f
            set.isHighlightEnabled = false
            set.setDrawCircleHole(false)
            set.circleColors = colors
        }

        return arrayListOf(set)
    }

    /**
     * DAYS.between reduces the end date to its LocalDate, so the time of day is ignored. A
     * startDate of 1 March and a record at 18:00 on 3 March give x = 2, and a record before
     * startDate gives a negative x.
     */
    private fun daysSinceStart(date: LocalDateTime): Float =
        ceil(ChronoUnit.DAYS.between(startDate, date).toFloat())

    /**
     * Y zoom is off, so the user can only zoom and pan along the days. This differs from
     * styleLineChart in its 50-pixel left offset and dark grey text.
     */
    private fun styleBarChart(chart: BarChart) {
        chart.setViewPortOffsets(50f, 50f, 10f, 50f)
        chart.setTouchEnabled(true)
        chart.isScaleYEnabled = false
        chart.description.text = ""
        chart.axisRight.isEnabled = false
        chart.axisLeft.typeface = typeFace
        chart.legend.isEnabled = false

        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            typeface = typeFace
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(this@GraphActivity, R.color.darkGrey)
        }

        chart.axisLeft.apply {
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawAxisLine(false)
            textColor = ContextCompat.getColor(this@GraphActivity, R.color.darkGrey)
        }
    }

    private fun styleLineChart(chart: LineChart) {
        chart.setViewPortOffsets(100f, 50f, 10f, 50f)
        chart.setTouchEnabled(true)
        chart.isScaleYEnabled = false
        chart.description.text = ""
        chart.axisRight.isEnabled = false
        chart.axisLeft.typeface = typeFace
        chart.legend.isEnabled = false

        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            typeface = typeFace
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(this@GraphActivity, R.color.black)
        }

        chart.axisLeft.apply {
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawAxisLine(false)
            textColor = ContextCompat.getColor(this@GraphActivity, R.color.black)
        }
    }

    /**
     * Styling must run before the charts get data, and typeFace must already be loaded, because
     * the style methods read it.
     */
    private fun setupCharts() {
        styleLineChart(viewBinding.chartObtaRix)
        styleBarChart(viewBinding.chartSymptom)
        styleLineChart(viewBinding.chartPecentOfBest)
        // Overrides the top offset that styleLineChart has just set, so it must come after that
        // call.
        viewBinding.chartPecentOfBest.setViewPortOffsets(100f, 0f, 10f, 50f)

        // Replaces the default bar renderer on the symptom chart with CustomBarChartRender,
        // configured with setRadius(20).
        viewBinding.chartSymptom.setRenderer(
            CustomBarChartRender(viewBinding.chartSymptom, viewBinding.chartSymptom.animator, viewBinding.chartSymptom.viewPortHandler).also {
                it.setRadius(20)
            }
        )

        // A fixed scale of 40..105. Values are capped at 100 in addPercentOfBestEntries, so the
        // highest points sit just under the top edge.
        viewBinding.chartPecentOfBest.axisLeft.apply {
            axisMinimum = 40f
            axisMaximum = 105f
            valueFormatter = YPersonalBestValueFormatter
        }

        // Starting scale of 0..7 with a label on each integer. addObtaRixEntries later
        // replaces it to fit the data.
        viewBinding.chartObtaRix.axisLeft.apply {
            setLabelCount(8, true)
            axisMinimum = 0f
            axisMaximum = 7f
            valueFormatter = YObtaRixValueFormatter
        }

        // A fixed scale of 0..4 with 5 forced labels, one on each integer. Its addSymptomEntries
        // pass, unlike the fev1 pass, never rescales it.
        viewBinding.chartSymptom.axisLeft.apply {
            setLabelCount(5, true)
            axisMinimum = 0f
            axisMaximum = 4f
            valueFormatter = YSymptomValueFormatter
        }
    }

    /**
     * One label per day from startDate to endDate, both included. For 1 March to 3 March, this
     * gives 3 labels at indices 0, 1 and 2. When endDate is not after startDate, the loop is
     * skipped and only the endDate label is added.
     */
    private fun buildDateLabels(): List<String> {
        val dateRange = mutableListOf<String>()
        var current = startDate
        while (current.isBefore(endDate)) {
            dateRange.add(current.graphTimestamp())
            current = current.plusDays(1)
        }
        dateRange.add(endDate.graphTimestamp())
        return dateRange
    }

    /**
     * Clears the lists before the axes change, so a trend that arrives later is drawn against the
     * new range only.
     */
    private fun refreshCharts(days: Float) {
        resetChartData()
        configureXAxes(days)
    }

    /**
     * Forces portrait only when the month picker is not showing. While the picker is showing, back
     * is left to the default handling and the orientation is unchanged.
     */
    override fun onBackPressed() {
        if (!filterFragment.isVisible) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_graph)
        // The !! throws if the font resource cannot be loaded. This must run before setupCharts,
        // which applies typeFace to the axes.
        typeFace = ResourcesCompat.getFont(this, R.font.open_sans_regular)!!

        // The period is set only when both extras are present, and createIntent always supplies
        // both.
        intent.getStringExtra("filter")?.let { filter ->
            intent.getStringExtra("start_date")?.let { startDate ->
                viewModel.setPeriod(startDate, filter)
            }
        }

        setupCharts()
        viewBinding.summary = viewModel
        viewBinding.lifecycleOwner = this

        viewModel.apply {

            // The resource is bound to the layout on every emission. Only a SUCCESS with data
            // fills the charts, ERROR shows a toast, and any other status just updates the
            // binding.
            trend.observe(this@GraphActivity) { updateRequested ->
                viewBinding.resource = updateRequested
                when (updateRequested?.status) {
                    OldResource.Status.SUCCESS -> {
                        updateRequested.data?.let {
                            processTrend(it)
                        }
                    }

                    OldResource.Status.ERROR -> {
                        Toast.makeText(this@GraphActivity, getString(R.string.errorEvaluation), Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }

            refreshEvent.observe(this@GraphActivity) {
                supportFragmentManager.d1()
            }

            // Moving the range resets the charts. With a start of 1 March and an end of 31 March,
            // days is 30.
            dateRange.observe(this@GraphActivity) { dateRange ->
                startDate = dateRange.start
                endDate = dateRange.end
                val days: Float = ChronoUnit.DAYS.between(startDate, endDate).toFloat()
                refreshCharts(days)
            }
        }

        viewBinding.apply {
            busy = true
            infoButton.setOnClickListener { it: View ->
                onBackPressed()
            }
            // Shows the month picker in filter_fragment_container with a fade, and does nothing if
            // the picker is already added.
            closeButton.setOnClickListener {
                if (!filterFragment.isAdded) {
                    supportFragmentManager.o()
                        .g("frag")
                        .q(android.R.anim.fade_in, android.R.anim.fade_out)
                        .b(R.id.filter_fragment_container, filterFragment)
                        .h()
                }
            }
            // The three buttons act as tabs. Each one makes a single chart VISIBLE and marks only
            // its own button as selected. INVISIBLE keeps the hidden charts' space in the layout.
            leftButton.setOnClickListener {
                viewBinding.chartObtaRix.visibility = View.VISIBLE
                viewBinding.chartPecentOfBest.visibility = View.INVISIBLE
                viewBinding.chartSymptom.visibility = View.INVISIBLE
                viewBinding.leftButton.isSelected = true
                viewBinding.centerButton.isSelected = false
                viewBinding.rightButton.isSelected = false
            }
            centerButton.setOnClickListener {
                viewBinding.chartObtaRix.visibility = View.INVISIBLE
                viewBinding.chartPecentOfBest.visibility = View.VISIBLE
                viewBinding.chartSymptom.visibility = View.INVISIBLE
                viewBinding.leftButton.isSelected = false
                viewBinding.centerButton.isSelected = true
                viewBinding.rightButton.isSelected = false
            }
            rightButton.setOnClickListener {
                viewBinding.chartObtaRix.visibility = View.INVISIBLE
                viewBinding.chartPecentOfBest.visibility = View.INVISIBLE
                viewBinding.chartSymptom.visibility = View.VISIBLE
                viewBinding.leftButton.isSelected = false
                viewBinding.centerButton.isSelected = false
                viewBinding.rightButton.isSelected = true
            }
            // Only the selection state is set here; chart visibility changes only when a button is
            // clicked.
            centerButton.isSelected = true
        }
    }

    companion object {
        /**
         * Writes the same extra keys that onCreate reads.
         */
        fun createIntent(context: Context, startDate: String, filter: String): Intent =
            Intent(context, GraphActivity::class.java).also {
                it.putExtra("start_date", startDate)
                it.putExtra("filter", filter)
            }
    }
}
