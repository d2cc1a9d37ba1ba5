/*
 * Shows PEF measurements as a line chart, and tapping a point opens a dialog for that measurement.
 * onCreate binds the layout, styles the chart and observes the view model's diagnosis weeks. A
 * successful result goes to showWeeks. showWeeks finds the day range, places each measurement at
 * an x position counted in days, and tracks the lowest and highest PEF. updateChart and
 * updateXAxis then read these shared fields to set the data, the y range and the day labels, so
 * they must run after the fields are filled.
 */
package se.selnedor.asthmatuner.view.diagnosis

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.binding.ChartBinding
import app.binding.DiagnosisMeasurementBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import onboarding3.MeasurementsViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.dayShortMonth
import se.selnedor.asthmatuner.common.fancyTimestamp
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.DiagnosisWeek
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.TriggerIconAdapter
import kotlin.math.ceil

class PefGraphActivity : BaseActivity() {
    private lateinit var viewBinding: ChartBinding

    private lateinit var typeface: Typeface

    private val graphEntries = ArrayList<Entry>()
    private val graphColors = ArrayList<Int>()

    /**
     * These start values mean the first measurement replaces both. updateChart then pads them by
     * 50 to get the y-axis range.
     */
    private var maxPef: Float = 0f
    private var minPef: Float = 10000f
    /**
     * The view model is built on first access by PefGraphViewModelInitializer, with no qualifier,
     * extras or parameters. The non-synchronized lazy mode fits because the only accesses are in
     * onCreate.
     */
    private val viewModel: MeasurementsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PefGraphViewModelInitializer(this, null, null, null)
    )

    /**
     * showWeeks resets this to midnight of the first measurement. Every x position is measured in
     * minutes from it.
     */
    private var startDate = LocalDateTime.now()
    private var endDate: LocalDateTime? = LocalDateTime.now()
    private val dayLabels = mutableListOf<String>()
    /**
     * This is the number of day labels. It is also the upper bound of the x-axis and the scale
     * factor for entry x positions.
     */
    private var dayCount = 0

    override fun onBackPressed() {
        // Forces portrait orientation before the activity finishes.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView<ChartBinding>(this, R.layout.activity_pef_graph)
        viewBinding.apply {
            // The font must be loaded before setupChart, which reads the lateinit typeface field.
            this@PefGraphActivity.typeface = ResourcesCompat.getFont(this@PefGraphActivity, R.font.opensans_regular)!!
            setupChart()
            this.chartModel = viewModel
            setLifecycleOwner(this@PefGraphActivity)

            // Every emission goes to handleResource, including loading states.
            viewModel.diagnosisWeeks.observe(this@PefGraphActivity) { handleResource(it) }

            this.closeButton.setOnClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun handleResource(it: OldResource<List<DiagnosisWeek>>?) {
        // The binding gets the resource whatever its status, so the layout can react to loading as
        // well. A null resource has a null status and falls into the empty branch.
        viewBinding.resource = it
        when (it?.status) {
            OldResource.Status.SUCCESS -> {
                it?.data?.let { weeks ->
                    showWeeks(weeks)
                }
            }
            OldResource.Status.ERROR -> {
                Toast.makeText(this, getString(R.string.error_text), Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    private fun createDataSet(values: List<Entry>, label:String, colors: MutableList<Int>): MutableList<ILineDataSet> {
        val listItems = ArrayList<ILineDataSet>()
        val set = LineDataSet(values, label).apply {
            color = ContextCompat.getColor(this@PefGraphActivity, R.color.darkGreen)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            cubicIntensity = 0.1f
            lineWidth = 1.5f
            setDrawValues(false)
            circleRadius = 8f
            setHighlightEnabled(true)
            setDrawCircleHole(true)
            circleHoleRadius = 4f
            // Each point takes the color at its index. graphColors is filled in step with
            // graphEntries.
            circleColors = colors
            setDrawHighlightIndicators(false)
        }
        listItems.add(set)
        return listItems
    }


    private fun minutesSince(date: LocalDateTime): Float {
        // ChronoUnit.MINUTES.between counts whole minutes and drops the seconds. For example,
        // 08:30 on the start day gives 510.
        return ceil(ChronoUnit.MINUTES.between(startDate, date).toFloat()).toFloat()
    }

    private fun setupChart() {
        viewBinding.chartView.apply {
            // The left offset leaves room for the y-axis labels.
            setViewPortOffsets(100f, 50f, 10f, 50f)
            setTouchEnabled(true)
            isScaleYEnabled = false
            val onMeasurementSelectedListener = getOnMeasurementSelectedListener(this)
            description.text = ""
            axisRight.isEnabled = false
            axisLeft.apply {
                this@PefGraphActivity.typeface.let {
                    this.typeface = it
                }
            }
            legend.isEnabled = false

            // A tap must land within 60 dp of a point to select it. Dragging does not change the
            // selection.
            maxHighlightDistance = 60f
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(true)

            with(this.xAxis)
            {
                setDrawGridLines(true)
                setDrawAxisLine(false)
                setDrawLabels(true)
                this.typeface = this@PefGraphActivity.typeface
                textSize = 10f
                position = XAxis.XAxisPosition.BOTTOM
                textColor = ContextCompat.getColor(this@PefGraphActivity, R.color.darkTextColor)
            }


            with(this.axisLeft)
            {
                // These bounds are only initial values. updateChart replaces them with the
                // measured range.
                axisMinimum = 0f
                axisMaximum = 1000f
                setDrawGridLines(true)
                setDrawLabels(true)
                setDrawAxisLine(false)
                textColor = ContextCompat.getColor(this@PefGraphActivity, R.color.darkTextColor)

            }
            setOnChartValueSelectedListener(onMeasurementSelectedListener)

        }
    }

    private fun getOnMeasurementSelectedListener(graph: LineChart): OnChartValueSelectedListener {
        return object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Every entry built in showWeeks carries its DiagnosisMeasurement as data.
                val measurement = e?.data as DiagnosisMeasurement
                showMeasurement(measurement)
                // The highlight is cleared after 100 ms, so the chart does not stay selected and a
                // later tap on the same point is a new selection.
                val pendingRemoval = Runnable {
                    graph.highlightValue(null)
                }
                graph.handler.postDelayed(
                    pendingRemoval,
                    100
                )
            }

            override fun onNothingSelected() {
                // Nothing
            }
        }
    }


    private fun showMeasurement(measurement: DiagnosisMeasurement) {
        val inflater = layoutInflater
        val inflatedView = DataBindingUtil.inflate<DiagnosisMeasurementBinding>(
            inflater, R.layout.evaluation_graph_popup, null, false
        )
        // The dialog wraps its content width and fills the full screen height.
        val alertDialog = CareInstructionDialogUtils.showDialog(inflatedView.root, true, false)
        with(alertDialog.window) {
            this?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        inflatedView.apply {
            this.measurement = measurement
            this.fifthLabel.text = measurement.localDateTime.fancyTimestamp(this@PefGraphActivity)

            // Null triggers are treated as an empty list, which leaves the grid empty.
            val adapter = TriggerIconAdapter(this@PefGraphActivity, measurement.triggers ?: emptyList())
            inflatedView.grid.removeAllViews()

            // Each adapter item's view is added straight into the grid, one per trigger.
            repeat(adapter.count) {

                val item = adapter.getView(it, null, inflatedView.grid)
                inflatedView.grid.addView(item)
            }
            // The popup layout's firstLabel view acts as the close button and dismisses the
            // dialog.
            val calculatedCloseButton: Button = firstLabel as Button
            calculatedCloseButton.setOnClickListener { alertDialog.dismiss() }
        }
    }

    private fun updateChart() {

        val label = getString(R.string.pef_title)
        val ds1 = createDataSet(graphEntries, label, graphColors)

        val data = LineData(ds1)

        with(viewBinding.chartView)
        {

            // The y-axis is padded 50 beyond the extremes. For example, a lowest PEF of 300 and a
            // highest of 450 give a range of 250 to 500.
            axisLeft.axisMinimum = minPef - 50
            axisLeft.axisMaximum = maxPef + 50

            this.data = data
            // fitScreen resets any zoom or pan so the new data is fully shown.
            fitScreen()
        }
    }


    private fun showWeeks(weeks: List<DiagnosisWeek>) {
        if (weeks.isNotEmpty()) {
            viewBinding.chartView.visibility = View.VISIBLE
            // This uses the first and last elements as the earliest and latest measurements. That
            // holds only if weeks, days and measurements come in chronological order.
            startDate =
                weeks[0].days[0].measurements[0].localDateTime.withHour(0).withMinute(0).withSecond(0)
            // The end is set to the last second of the last measurement's day.
            endDate = weeks.lastOrNull()?.days?.lastOrNull()?.measurements?.lastOrNull()?.localDateTime?.withHour(23)
                ?.withMinute(59)
                ?.withSecond(59)
            dayCount = 0
            var day = startDate.withHour(0).withMinute(0).withSecond(0)
            // This adds one label per calendar day. For example, a start of Monday 00:00 and an
            // end of Wednesday 23:59:59 give Monday, Tuesday and Wednesday, so dayCount is 3.
            while(day.isBefore(endDate!!))
            {
                dayLabels.add(day.dayShortMonth())
                dayCount += 1
                day = day.plusDays(1)
            }
            // With three days this is 4319, because between truncates the 59 trailing seconds.
            val endDateMinutes = minutesSince(endDate!!)
            val darkGreen = ContextCompat.getColor(this, R.color.darkGreen)

            weeks.forEach { week ->
                week.days.forEach { day ->
                    day.measurements.forEach { measurement ->
                        if (measurement.bestPEF > maxPef) {
                            maxPef = measurement.bestPEF
                        }

                        if (measurement.bestPEF < minPef) {
                            minPef = measurement.bestPEF
                        }

                        // Minutes are scaled into the range 0 to dayCount, so day i starts near x
                        // = i. For example, Tuesday 12:00 gives 2160 / 4319 × 3 ≈ 1.50.
                        graphEntries.add(
                            Entry(
                                minutesSince(measurement.localDateTime) / endDateMinutes * dayCount,
                                measurement.bestPEF,
                                measurement
                            )
                        )
                        graphColors.add(
                            darkGreen
                        )

                    }
                }
            }

            // updateChart sets the data and y range. updateXAxis then sets the x range and labels
            // and redraws the chart.
            updateChart()
            updateXAxis()
        }
    }

    private fun updateXAxis() {
        val chart = viewBinding.chartView

        val xAxis = chart.xAxis
        // The label at index i is drawn at x = i. A granularity of 1 stops the axis from repeating
        // labels between whole days.
        xAxis.valueFormatter = IndexAxisValueFormatter(dayLabels)
        xAxis.axisMinimum = 0f;
        xAxis.axisMaximum = dayCount.toFloat();
        xAxis.granularity = 1f;

        // Invalidate the chart or redraw it
        chart.invalidate();
    }

}
