/*
 * Shows a breath test as two bar charts: a live chart fed by flow updates and a result chart built
 * once the result arrives. Incoming flow values are placed into thirteen 100 ms buckets of a
 * shared BarDataSet, and when an accepted Fev1Result arrives the same buckets are read back, gaps
 * are filled by interpolation, and two scaled and colored series are animated into the result
 * chart. stop() resets both charts and must run before updates so that the live chart is bound to
 * the current data.
 */
package se.selnedor.asthmatuner.view.blowanimations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import app.binding.BarChartsBinding

import app.ui.flow.FlowResultView

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getColorForDiffPercent
import se.selnedor.asthmatuner.model.models.Fev1Result
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.Result
import se.selnedor.asthmatuner.utils.CustomGraphRenderer

class OneSecondBarAnimation : RelativeLayout, FlowResultView {

    private lateinit var viewBinding: BarChartsBinding
    private lateinit var flowChart: BarChart
    private lateinit var resultChart: BarChart

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Receives a new Event each time the expense label is tapped; observers of this LiveData open
     * the info popup.
     */
    var showWhatAreWeTestingPopup = MutableLiveData<Event<Unit>>()

    private fun initViews() {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.animation_bar_chart, this, true)
        viewBinding.expenseLabel.setOnClickListener { onInfoClick(it, this) }
        flowChart = viewBinding.incomeChart
        resultChart = viewBinding.expenseChart

        setupChart(flowChart)
        setupChart(resultChart)

        initDataSet()
    }

    /**
     * Creates one zero bar at each x from 0 to 12, so every bucket exists even with no flow.
     * Replacing dataSet and data here leaves charts bound to the old objects until they are
     * assigned again.
     */
    private fun initDataSet() {

        val entries = ArrayList<BarEntry>(13)

        for (i in 0 until 13) {
            entries.add(BarEntry(i.toFloat(), 0f))
        }

        dataSet = BarDataSet(entries, "BarDataSet")
        dataSet.color = ContextCompat.getColor(context, R.color.chart_bar_color)
        dataSet.isHighlightEnabled = false
        data = BarData(dataSet)
        data.setDrawValues(false)
        data.barWidth = 0.5f
    }

    /**
     * Waits for the posted delay in showResult before giving the chart its data, so the 800 ms X
     * animation starts from the new result set.
     */
    private fun animateResultData(animation: OneSecondBarAnimation, data: BarData) {
        val chart = animation.resultChart
        chart.data = data
        chart.animateX(800)
    }

    private fun setupChart(chart: BarChart) {
        chart.setTouchEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.setNoDataText("")
        chart.description.text = ""
        chart.legend.isEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawLabels(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawLabels(false)
        chart.axisRight.setDrawAxisLine(false)
        chart.axisLeft.axisMinimum = 0f
        chart.invalidate()
    }

    /**
     * Only accepted results draw bars; anything else clears both charts. The cast assumes every
     * Result passed here is a Fev1Result.
     */
    override fun showResult(result: Result) {
        val result1 = result as Fev1Result
        if (!result1.accepted) {
            clearCharts()
        } else {
            viewBinding.incomeLabel.text = result1.qualityMessage
            viewBinding.expenseLabel.visibility = View.VISIBLE

            val factorForColorPB = result1.diffPb
            val factorForColorPercentPb = result1.diffPercentPb
            // Undoes the fixed maximum of 1 set by clearCharts, so the axis scales to the new
            // bars.
            resultChart.axisLeft.resetAxisMaximum()
            resultChart.clear()
            val fev1ResultEntries = ArrayList<BarEntry>()
            val fev1ResultEntriesPB = ArrayList<BarEntry>()

            // Estimated height of a bar without recorded flow, carried over between iterations
            var newY = 0f

            for (i in 0 until 13) {
                val iF = i.toFloat()
                val entries = dataSet.getEntriesForXValue(iF)
                // A bucket that received flow holds its zero placeholder plus at least one added
                // entry, so it has more than one entry. Each entry at that x is copied as-is and
                // also scaled by diffPb.
                if (entries.size > 1) {
                    entries.forEach {
                        fev1ResultEntriesPB.add(BarEntry(iF, (it.y * factorForColorPB)))
                        fev1ResultEntries.add(BarEntry(iF, (it.y)))
                    }
                } else {
                    val prevEntries = dataSet.getEntriesForXValue(iF - 1)
                    val nextEntries = dataSet.getEntriesForXValue(iF + 1)
                    val prev = if (prevEntries.size > 1) prevEntries[0].y else 0f
                    val next = if (nextEntries.size > 1) nextEntries[0].y else 0f
                    // Fills an empty bucket from its neighbours. For example, prev 2 and next 4
                    // give 3, prev 2 alone gives 1.8, and next 4 alone gives 4.4. With neither,
                    // the last estimate decays by 0.8, which stays 0 if no earlier bucket was
                    // filled.
                    newY = when {
                        next > 0 && prev > 0 -> (prev + next) / 2
                        prev > 0 -> prev * 0.9f
                        next > 0 -> next * 1.1f
                        else -> newY * 0.8f
                    }

                    fev1ResultEntriesPB.add(BarEntry(iF, (newY * factorForColorPB)))
                    fev1ResultEntries.add(BarEntry(iF, (newY)))
                }
            }

            val tipBarData1 = BarDataSet(fev1ResultEntries, "ResultSet")
            tipBarData1.color = getColorForDiffPercent(factorForColorPercentPb, context)
            tipBarData1.isHighlightEnabled = false

            val tipBarData1PB = BarDataSet(fev1ResultEntriesPB, "ResultSetBumped")
            tipBarData1PB.color = ContextCompat.getColor(context, R.color.chart_bar_color_result_bump)
            tipBarData1PB.isHighlightEnabled = false

            // The scaled set is listed first and the plain set second. Each set gets its own
            // color: the plain set is colored by diffPercentPb.
            val resultData = BarData(tipBarData1PB, tipBarData1)

            resultData.setDrawValues(false)
            resultData.barWidth = 0.5f

            val animationHandler = resultChart.animator
            val visibleArea = resultChart.viewPortHandler
            val customGraphRenderer = CustomGraphRenderer(resultChart, animationHandler, visibleArea, true, 30f)
            resultChart.legend.isEnabled = false
            resultChart.renderer = customGraphRenderer

            // Waits 300 ms, then sets the data and starts the animation on the view's handler
            // thread.
            handler.postDelayed({ animateResultData(this, resultData) }, 300)
        }
    }

    /**
     * Clears the labels and charts, then builds a new empty bucket set. The live chart is bound to
     * that set, and the result chart animates thirteen low 0.038 bars as a placeholder.
     */
    override fun stop() {
        viewBinding.incomeLabel.text = ""
        viewBinding.expenseLabel.visibility = View.GONE

        clearCharts()

        initDataSet()

        val tempEntries = ArrayList<BarEntry>(13)

        for (i in 0 until 13) {
            tempEntries.add(BarEntry(i.toFloat(), 0.038f))
        }

        val animationHandler = flowChart.animator
        val visibleArea = flowChart.viewPortHandler
        val customGraphRenderer = CustomGraphRenderer(flowChart, animationHandler, visibleArea, true, 30f)

        flowChart.renderer = customGraphRenderer
        flowChart.data = data
        flowChart.invalidate()

        val tempDataSet = BarDataSet(tempEntries, "AnimationDataSet")
        tempDataSet.color = ContextCompat.getColor(context, R.color.chart_bar_color)
        tempDataSet.isHighlightEnabled = false

        val tempData = BarData(tempDataSet)
        tempData.setDrawValues(false)
        tempData.barWidth = 0.5f

        val animationHandler2 = resultChart.animator
        val visibleArea2 = resultChart.viewPortHandler
        val customGraphRenderer2 = CustomGraphRenderer(resultChart, animationHandler2, visibleArea2, true, 30f)

        resultChart.renderer = customGraphRenderer2
        resultChart.data = tempData
        resultChart.animateX(800, Easing.EaseInOutCubic)
    }

    /**
     * Only the first package resets the clock. If that package has zero flow it is not plotted,
     * but later packages are still timed from it.
     */
    override fun updateFlow(flowUpdate: FlowUpdate) {

        if (flowUpdate.isFirstPackage) {
            startTime = System.currentTimeMillis()
            if(flowUpdate.flow == 0f){
                return
            }
        }


        // Converts elapsed ms to a bucket index, so 450 ms goes to bucket 4. Anything from 1300 ms
        // on is index 13 or more and is dropped.
        val newXValue = ((System.currentTimeMillis() - startTime) / 100).toInt()
        if (newXValue <= 12) {
            val newEntry = BarEntry(newXValue.toFloat(), flowUpdate.flow)
            // Adds the value next to the bucket's zero placeholder instead of replacing it.
            // showResult relies on this to count entries per bucket.
            dataSet.addEntryOrdered(newEntry)
            data.notifyDataChanged()
            flowChart.notifyDataSetChanged()
            flowChart.invalidate()
        }
    }

    /**
     * Fixes the result axis to the range 0 to 1 while it is empty. showResult resets the maximum
     * before drawing.
     */
    protected fun clearCharts() {
        flowChart.clear()
        resultChart.clear()
        flowChart.axisLeft.axisMinimum = 0f
        resultChart.axisLeft.axisMaximum = 1f
        resultChart.axisLeft.axisMinimum = 0f
    }

    /**
     *  One data set for the real-time flow updates
     */
    private lateinit var dataSet: BarDataSet

    /**
     * The BarData wrapping dataSet. It is shared by the live chart and by updateFlow's change
     * notifications.
     */
    private lateinit var data: BarData
    /**
     * Wall-clock ms of the first flow package. All bucket indices are measured from it.
     */
    private var startTime: Long = 0


    private fun onInfoClick(it: View?, view: View){
        showWhatAreWeTestingPopup.value = Event(Unit)
    }
}
