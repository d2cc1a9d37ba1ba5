/*
 * Shows the flow curves of the selected zalsaren container on one line chart, each with a checkbox
 * that hides or shows it. When the shared view model publishes a container, showTests rebuilds the
 * curve list on a disk thread and then redraws on the main thread. The graphs list is the state
 * shared between those threads, and both sides synchronize on it. updateTestsChart turns each list
 * entry into a data set and a checkbox at the same position, so list order, data set order and
 * checkbox order all match.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import app.binding.ZalsarenBinding
import kotlin.math.pow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.YSymptomValueFormatter
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer

/**
 * Zalsaren detail screen: draws each test's flow curve plus reference curves on one chart, with
 * a checkbox per curve to show or hide it.
 */
class ZalsarenDetailsFragment : Fragment() {
    /**
     * Set in onCreateView; every chart and checkbox method reads it, so none of them may run
     * before inflation.
     */
    private lateinit var viewBinding: ZalsarenBinding
    /**
     * Shared with the activity, so a selection made through another fragment's selectZalsaren
     * reaches this observer.
     */
    private val viewModel: ZalsarenDetailsViewModel by sharedViewModel()
    private lateinit var typeFace: Typeface
    /**
     * Not set in this file; it must be assigned before the first zalsaren value arrives, or
     * showTests fails on an uninitialized property.
     */
    lateinit var appExecutors: AppExecutors

    /**
     * Gates the three-point reference curve built in addRefCurve.
     */
    private var refCurveEnabled = true
    /**
     * Curve entries in drawing order; an entry's index must equal its position here, because the
     * checkboxes look up chart data sets by that index.
     */
    private val graphs = ArrayList<ToggleableDataSets>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_zalsaren_details, container, false)

        // The !! throws if the font resource cannot be loaded.
        typeFace = ResourcesCompat.getFont(requireContext(), R.font.basiersquare_semibold)!!

        initCharts()

        // Fires on every new container, and again with the current one when the view is recreated.
        viewModel.zalsaren.observe(viewLifecycleOwner) {

            showTests(it)
        }

        viewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            setEnabledFlag(true)
            toggleButton.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        return viewBinding.root
    }

    private fun addRefCurve(trend: ZalsarenTestsContainer) {

        // Without reference values no three-point curve is added, but addRefCurve2 still adds its
        // own curve.
        if (trend.getQuanjerReferenceValue() == null) return

        if (refCurveEnabled) {
            val list = ArrayList<Entry>()

            // The peak height is pef divided by 60, placed at 6% of fvc; for example fvc 4.0 and
            // pef 480 give the points (0,0), (0.24,8.0) and (4.0,0).
            val vmax50 = trend.getQuanjerReferenceValue()!!.pef!!.toDouble() / 60f
            val fvc = trend.getQuanjerReferenceValue()!!.fvc!!.toDouble()

            list.add(Entry(0f, 0f))
            list.add(Entry(((fvc * 0.12) / 2f).toFloat(), vmax50.toFloat()))
            list.add(Entry(fvc.toFloat(), 0f))

            // Using graphs.size as the index makes it equal to this entry's position after the
            // test curves.
            graphs.add(ToggleableDataSets(list, graphs.size, true, false))
        }

    }

    private fun addRefCurve2() {

        // Fixed inputs to the coefficient formulas below, so this curve does not depend on the
        // container.
        val KL = 34.7f
        val P = 174


        // a5 sets where the curve ends on x; a4 to a1 are the heights at 6%, 25%, 50% and 75% of
        // a5.
        val a5 = -8.44 - 0.000705 * KL.pow(2.0f) + 0.0467 * KL + 0.0744 * P
        val a4 = -5.80 - 0.000342 * KL.pow(2.0f) + 0.0169 * KL + 0.0885 * P
        val a3 = -3.73 - 0.000508 * KL.pow(2.0f) + 0.0193 * KL + 0.0678 * P
        val a2 = -1.71 - 0.000639 * KL.pow(2.0f) + 0.0245 * KL + 0.0375 * P
        val a1 = 0.19 + 0.000216 * KL.pow(2.0f) - 0.0513 * KL + 0.0193 * P


        val list = ArrayList<Entry>()
        list.add(Entry(0f, 0f))
        list.add(Entry(((a5) * 0.12 / 2f).toFloat(), a4.toFloat()))
        list.add(Entry(a5.toFloat() * 0.25f, a3.toFloat()))
        list.add(Entry(a5.toFloat() * 0.50f, a2.toFloat()))
        list.add(Entry(a5.toFloat() * 0.75f, a1.toFloat()))
        list.add(Entry(a5.toFloat(), 0f))

        graphs.add(ToggleableDataSets(list, graphs.size, true, false))

    }

    /**
     * The checkbox starts checked because every data set is visible when it is created.
     */
    private fun addRefToggle(index: Int) {
        val tb = AppCompatCheckBox(requireContext())
        tb.isChecked = true
        tb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // index is a position in the chart's data sets, so it must match the entry's
                // position in graphs.
                viewBinding.chartView.data.dataSets[index].isVisible = true
                viewBinding.chartView.invalidate()
            } else {
                viewBinding.chartView.data.dataSets[index].isVisible = false
                viewBinding.chartView.invalidate()
            }
        }
        // Inserting at index keeps checkbox order aligned with data set order, because
        // updateTestsChart adds them in ascending index order.
        viewBinding.contentLayout.addView(tb, index)
    }

    /**
     * Works like addRefToggle, for a test curve.
     */
    private fun addToggleButton(index: Int, bestInSession: Boolean) {


        val tb = AppCompatCheckBox(requireContext())
        tb.isChecked = true
        tb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.chartView.data.dataSets[index].isVisible = true
                viewBinding.chartView.invalidate()
            } else {
                viewBinding.chartView.data.dataSets[index].isVisible = false
                viewBinding.chartView.invalidate()
            }
        }
        viewBinding.contentLayout.addView(tb, index)
    }

    @Suppress("UNUSED")
    private fun clearChartValues() {
        // Emptying the list and redrawing removes all curves and their checkboxes.
        graphs.clear()
        updateTestsChart()
    }


    private fun generateDataSet(graphEntries: List<Entry>, label: String): ILineDataSet {
        val dataSet = LineDataSet(graphEntries, label)
        dataSet.color = ContextCompat.getColor(requireContext(), R.color.primaryColor)
        dataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
        dataSet.lineWidth = 1.5f
        dataSet.setDrawValues(false)
        // Highlighting is off so taps do not mark points.
        dataSet.isHighlightEnabled = false
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawCircles(true)
        return dataSet
    }

    /**
     * Same styling as generateDataSet, but in a different color so reference curves stand out.
     */
    private fun generateRefDataSet(graphEntries: List<Entry>, label: String): ILineDataSet {
        val dataSet = LineDataSet(graphEntries, label)
        dataSet.color = ContextCompat.getColor(requireContext(), R.color.primaryColorImportant)
        dataSet.setCircleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primaryColorImportant
            )
        )
        dataSet.lineWidth = 1.5f
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = false
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawCircles(true)
        return dataSet
    }

    private fun initChart(chart: LineChart) {


        chart.setExtraOffsets(20f, 0f, 0f, 0f)

        chart.setTouchEnabled(true)
        // Only zooming along x is allowed.
        chart.setScaleYEnabled(false)
        chart.description.text = ""
        chart.axisRight.isEnabled = false
        chart.axisLeft.typeface = typeFace

        chart.legend.isEnabled = false

        val bottomXAxis = chart.xAxis
        bottomXAxis.apply {
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawLabels(true)
            granularity = 2f
            valueFormatter = YSymptomValueFormatter
            // The small negative minimum keeps points at x = 0 off the chart's left edge.
            axisMinimum = -0.04f
            typeface = typeFace
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(chart.context, R.color.textColorSecondary)

        }

        val yAxis = chart.axisLeft
        yAxis.apply {
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawAxisLine(false)
            textColor = ContextCompat.getColor(chart.context, R.color.textColorSecondary)
        }

    }

    private fun initCharts() {

        val chart = viewBinding.chartView
        initChart(chart)
        // The y axis starts at 0; test curve points at or below zero are never added.
        viewBinding.chartView.axisLeft.axisMinimum = 0f
    }

    private fun showGrid(testsContainer: ZalsarenTestsContainer) {

    }

    private fun showTests(testsContainer: ZalsarenTestsContainer) {
        // The clear and the rebuild run under the lock, so the main-thread redraw never sees a
        // half-built list.
        appExecutors.diskIO().execute {
            synchronized(graphs) {
                graphs.clear()
                updateGraphEntries(testsContainer)
            }
            appExecutors.mainThread().execute {
                // isAdded skips the redraw if the fragment was detached while the disk task ran.
                if (isAdded) synchronized(graphs) { updateTestsChart() }
            }
        }
    }

    // convert container object to list of entries
    private fun updateGraphEntries(trend: ZalsarenTestsContainer) {
        // Each curve starts at the origin and places samples 0.05 apart on x, starting at 0.05.
        // Samples at or below zero are skipped but still advance x, so flows [1.2, 0, 3.4] give
        // (0,0), (0.05,1.2), (0.15,3.4).
        trend.spirometries.forEachIndexed { index, zalsaren ->

            val list = ArrayList<Entry>()

            list.add(Entry(0f, 0f))

            var nr = 0.05f

            zalsaren.flowValues_LitresPerSecond.forEach {
                if (it.toFloat() > 0f)
                    list.add(Entry(nr, it.toFloat()))
                nr += 0.05f
            }

            // index is the spirometry position, so test curve i becomes data set i.
            graphs.add(
                ToggleableDataSets(
                    list,
                    index,
                    false,
                    zalsaren.isBestInSession
                )
            )
        }
        // Reference curves are appended after the test curves, so their graphs.size indexes
        // continue the sequence.
        addRefCurve(trend)
        addRefCurve2()
    }

    private fun updateTestsChart() {
        val dataSets = ArrayList<ILineDataSet>()
        // Removes the previous run's checkboxes, counted by the old data set count, before new
        // ones are inserted from position 0.
        viewBinding.chartView.data?.let { viewBinding.contentLayout.removeViews(0, it.dataSetCount) }


        graphs.forEachIndexed { _, graphEntries ->

            dataSets.add(
                if (graphEntries.isReference) {
                    addRefToggle(graphEntries.index)
                    // The label numbers data sets in order; the legend is disabled, so it is not
                    // shown.
                    generateRefDataSet(graphEntries.list, "graph-${dataSets.size}")
                } else {
                    addToggleButton(graphEntries.index, graphEntries.isBestInSession)
                    generateDataSet(graphEntries.list, "graph-${dataSets.size}")
                }
            )
        }
        val lineData = LineData(dataSets)

        viewBinding.chartView.data = lineData
        // Resets zoom left from a previous container, then animates the new data in over one
        // second.
        viewBinding.chartView.fitScreen()
        viewBinding.chartView.animateX(1000, Easing.EaseInOutCubic)
    }

    private class ToggleableDataSets(
        val list: List<Entry>,
        val index: Int,
        val isReference: Boolean,
        val isBestInSession: Boolean,
    )


}
