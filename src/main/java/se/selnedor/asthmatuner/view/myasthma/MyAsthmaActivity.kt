/*
 * Shows a user's asthma trend: it observes TrendViewModel2 and, when a trend resource succeeds,
 * fills the lung-function circles and labels, the symptoms and triggers pie charts and the
 * comments list. With the MONTH filter it also colours calendar days by treatment level and loads
 * the day-detail adapter; with any other filter it writes monthly counts into the visible year
 * page. Year swipes and month swipes call viewModel.selectDate, and yearChangeEvent and
 * monthChangeEvent move the pager or calendar back, guarded by local flags so those moves don't
 * select again. Fields cache the latest observed filter, start date and titles for click handlers
 * and the scroll listener.
 */
package se.selnedor.asthmatuner.view.myasthma

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.CellGridBinding
import app.binding.RecyclerBinding2
import app.binding.ZalsarenLayoutBinding
import app.binding.TreatmentLevelBinding
import app.monthlyreport.DatesDecorator
import app.monthlyreport.MarkerDecorator
import app.monthlyreport.OtherMonthDecorator
import app.monthlyreport.TrendViewModel2
import calendar.CalendarDay
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.OnScrollListener
import se.selnedor.asthmatuner.common.fancyTimestamp
import se.selnedor.asthmatuner.common.getColorForDiffPercent
import se.selnedor.asthmatuner.common.getInspectRelativePossibleTitle
import se.selnedor.asthmatuner.common.getTreatmentLevelFromInt
import se.selnedor.asthmatuner.common.toLocaleString
import se.selnedor.asthmatuner.common.updateSymptomsChart
import se.selnedor.asthmatuner.common.views.ArcAnimation
import se.selnedor.asthmatuner.model.models.EvaluationData
import se.selnedor.asthmatuner.model.models.Filter
import se.selnedor.asthmatuner.model.models.MonthSummary
import se.selnedor.asthmatuner.model.models.TreatmentLevel
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.model.models.TriggersCount
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.EvaluationListAdapter
import se.selnedor.asthmatuner.view.common.TriggerIconAdapter
import se.selnedor.asthmatuner.view.common.TriggerListAdapter
import se.selnedor.asthmatuner.view.common.bindSummary
import se.selnedor.asthmatuner.view.tutorial.TutorialActivity
import kotlin.math.roundToInt

class MyAsthmaActivity : BaseToolbarActivity() {

    /**
     * One page per year from startYear to the current year. Each page's binding is stored in
     * summaryMap under its position so fillMonthSummaries can reach the page on screen.
     * destroyItem only removes the view, so the map keeps the last binding made for each position.
     */
    inner class YearPagerAdapter() : PagerAdapter() {

        /**
         * Captured once when the adapter is created, so the page count does not change while the
         * adapter lives.
         */
        private val currentYear: Int = LocalDate.now().year
        val startYear = 2018
        val summaryMap: MutableMap<Int, CellGridBinding> = mutableMapOf<Int, CellGridBinding>()

        /**
         * Maps a year to its page index, for example startYear + 2 gives 2; years outside the
         * range fall back to page 0, the same index as startYear itself.
         */
        fun positionForYear(year: kotlin.Int): Int = if (year >= startYear && year <= currentYear) (year - startYear) else 0

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Inclusive range: a current year of startYear + 3 gives 4 pages.
         */
        override fun getCount(): Int = currentYear - startYear + 1

        /**
         * Returns the root view itself as the page key, which isViewFromObject compares by
         * identity and destroyItem casts back to View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<CellGridBinding>(layoutInflater, R.layout.evaluation_year, container, false).apply {
                setViewModel(this@MyAsthmaActivity.viewModel)
                lifecycleOwner = this@MyAsthmaActivity
            }
            summaryMap[position] = binding
            val view = binding.root
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }

    private lateinit var viewBinding: ZalsarenLayoutBinding

    /**
     * Treatment level of today's evaluation, found by classifyEvaluation and passed to
     * MarkerDecorator; reset to 0 on every fillTriggerDates pass.
     */
    private var treatmentLevel: kotlin.Int = 0
    /**
     * The most recent dialog from showDatesDialog; the close button in each detail item dismisses
     * through this reference.
     */
    private var dialog: AlertDialog? = null
    private lateinit var commentsAdapter: EvaluationListAdapter
    /**
     * All commented evaluations of the latest trend; the list on screen may show only the first 7
     * until the footer is tapped.
     */
    private var comments: List<EvaluationData> = emptyList()
    private var filter: Filter = Filter.MONTH
    /**
     * Title shown in the action bar once the page is scrolled away from the top; while empty,
     * scrolling down leaves the title as it is.
     */
    private var scrollTitle = ""

    /**
     * A single grey slice of value 1 with no value labels, shared by both charts as their
     * placeholder.
     */
    private lateinit var emptyPieData: PieData
    private lateinit var yearAdapter: YearPagerAdapter
    private val viewModel by viewModel<TrendViewModel2>()
    private lateinit var smoothScroller: LinearSmoothScroller
    /**
     * Days other than today whose highest evaluation had treatment level 1, 2 or 3, rebuilt by
     * each fillTriggerDates pass and drawn by DatesDecorator.
     */
    private var level1Dates = ArrayList<CalendarDay>()
    private var level2Dates = ArrayList<CalendarDay>()
    private var level3Dates = ArrayList<CalendarDay>()
    /**
     * Shared by calendar taps and the day-detail dialog; its items are replaced only on a
     * successful MONTH trend.
     */
    private var evaluationAdapter = EvaluationAdapter(emptyList())
    private var actionBarTitle: String = ""
    /**
     * Latest value of viewModel.selectedDate, starting at today; it drives the loading flag, the
     * month decorator and the dates passed to other activities.
     */
    private var currentStartDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the activity is created; classifyEvaluation compares against this value, not the
     * live date.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * emptyPieData must be built before setupPieCharts, which assigns it to both charts and would
     * otherwise hit an uninitialised lateinit. setupCalendar creates yearAdapter, which
     * fillMonthSummaries reads, so it runs before the trend observer can deliver data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.zalsaren_layout)
        smoothScroller = LinearSmoothScroller(this)
        setStatusBarWhite()

        emptyPieData = PieData(PieDataSet(arrayListOf<PieEntry>(), null).apply {
            setDrawValues(false)
            color = ContextCompat.getColor(this@MyAsthmaActivity, R.color.middleGray)
            addEntry(PieEntry(1f))
        })

        setupPieCharts()

        viewBinding.setSessionViewModel(viewModel)
        viewBinding.lifecycleOwner = this
        // Arc values are in degrees, so 360 draws the main circle as a full ring.
        viewBinding.mainCircle.arc = 360F
        setupCalendar()

        viewBinding.startButton.setOnClickListener { onTutorialClicked(it) }
        // The retry button and the action button both open GraphActivity with the same date and
        // filter.
        viewBinding.retryButton.setOnClickListener { onGraphButtonClicked(it) }
        viewBinding.actionButton.setOnClickListener { onGraphIconClicked(it) }
        viewModel.actionBarTitle.observe(this) {
            onActionBarTitleChanged(it)
        }
        viewModel.filter.observe(this) { setFilter(it) }
        viewModel.selectedDate.observe(this) {
            setCurrentStartDate(it)
        }
        viewModel.title.observe(this) { onScrollTitleChanged(it) }
        viewModel.trend.observe(this) {
            handleTrendResource(it)
        }
        commentsAdapter = EvaluationListAdapter(this, emptyList())
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyAsthmaActivity)
            adapter = commentsAdapter
        }
        setupMonthCalendar()
        viewBinding.footerText.setOnClickListener { onCommentsMoreClicked(it) }
        viewModel.expanded.observe(this) { onScrollRequested(it) }
        // Scrolling down swaps in scrollTitle when one is set; returning to the top restores
        // actionBarTitle.
        viewBinding.scrollView.setOnScrollChangeListener(object : OnScrollListener() {
            override fun onScrollDown() {
                if (scrollTitle.isNotEmpty()) {
                    setActionBarTitle(scrollTitle)
                }
            }

            override fun onScrollUp() {
            }

            override fun topOfScrollView() {
                setActionBarTitle(actionBarTitle)
            }

        })
        // Tapping the caption only toggles expanded; the expanded observer then decides whether to
        // scroll.
        viewBinding.detailCaption.setOnClickListener {
            onRefreshClicked(it)
        }
    }

    private fun onRefreshClicked(view: View) {
        viewModel.toggleExpanded()
    }

    /**
     * Scrolls only when expanded turns true. The scroll is posted with a 50 ms delay through the
     * scroll view, so it runs after the current observer callback instead of inside it.
     */
    private fun onScrollRequested(ready: Boolean) {
        if (ready) {
            viewBinding.scrollView.postDelayed({
                scrollToDetails()
            }, 50L)
        }
    }

    private fun scrollToDetails() {
        // Stops 50 px above the caption so it is not flush with the top edge.
        viewBinding.scrollView.smoothScrollTo(0, viewBinding.detailCaption.top - 50)
    }

    /**
     * ERROR clears everything and shows a toast. SUCCESS with evaluation data fills every section;
     * SUCCESS with null data or null evaluationData clears the views and shows dashes. Any other
     * status only passes the resource to the binding.
     */
    private fun handleTrendResource(resource: OldResource<Trend>) {
        viewBinding.setResource(resource)
        when (resource.status) {
            OldResource.Status.ERROR -> {
                clearViews()
                Toast.makeText(this, getString(R.string.common_connection_error), Toast.LENGTH_SHORT).show()
            }
            OldResource.Status.SUCCESS -> {
                resource.data.let {
                    if (it?.evaluationData != null) {
                        // Loading is true only with at least 4 evaluations and a selected date
                        // before the first day of the current month: 5 evaluations for an earlier
                        // month give true, while the current month gives false.
                        viewBinding.setLoading(it.evaluationData!!.size >= 4 && currentStartDate.isBefore(LocalDate.now().withDayOfMonth(1)))
                        showComments(it)
                        it.triggersCount?.let {
                            showTriggers(it)
                        }
                        it.symptomsCount?.let { symptoms ->
                            updateSymptomsChart(viewBinding.symptomsChart, viewBinding.averageSymptomsText, symptoms, it.averageSymptomsCount)
                        }
                        showObtaRix(it)
                        // Reads the filter straight from the LiveData; the cached filter field is
                        // set by the same source.
                        if (viewModel.filter.value == Filter.MONTH) {
                            fillTriggerDates(it)
                            evaluationAdapter.items = it.evaluationData.toList()
                            evaluationAdapter.notifyDataSetChanged()
                        } else {
                            fillMonthSummaries(it)
                        }
                    } else {
                        // empty
                        clearViews()
                        showEmptyTexts()
                        viewBinding.setLoading(false)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Writes into the binding of the page currently shown; if that page has not been instantiated,
     * nothing is written. Evaluations are expected grouped by month: months [3, 3, 4] give march a
     * total of 2 and april a total of 1. Months with no evaluations keep whatever summary they
     * held before.
     */
    private fun fillMonthSummaries(trend: Trend) {
        val currentMonth : CellGridBinding? = yearAdapter.summaryMap[viewBinding.pager.currentItem]
        currentMonth?.let {
            var monthSummary = MonthSummary(0, 0, 0, 0)
            var month = 0
            trend.evaluationData?.forEachIndexed { index, it1 ->
                if (month == 0) {
                    month = it1.date.monthValue
                }
                monthSummary.totalTests++
                when (getTreatmentLevelFromInt(it1.treatmentLevel)) {
                    TreatmentLevel.CONTROLLED        -> monthSummary.controlled = monthSummary.controlled + 1
                    TreatmentLevel.PARTIALLY_CONTROLLED -> monthSummary.partiallyControlled = monthSummary.partiallyControlled + 1
                    TreatmentLevel.NOT_CONTROLLED    -> monthSummary.notControlled = monthSummary.notControlled + 1
                    else -> {}
                }

                // the last test of a month closes that month's summary
                if (index == trend.evaluationData!!.lastIndex ||
                    trend.evaluationData!![index + 1].date.monthValue !=
                    it1.date.monthValue) {
                    when (it1.date.monthValue) {
                        1 -> it.january.summary = monthSummary
                        2 -> it.february.summary = monthSummary
                        3 -> it.march.summary = monthSummary
                        4 -> it.april.summary = monthSummary
                        5 -> it.may.summary = monthSummary
                        6 -> it.june.summary = monthSummary
                        7 -> it.july.summary = monthSummary
                        8 -> it.august.summary = monthSummary
                        9 -> it.september.summary = monthSummary
                        10 -> it.october.summary = monthSummary
                        11 -> it.november.summary = monthSummary
                        12 -> it.december.summary = monthSummary
                    }
                    month = it1.date.monthValue
                    // A new object rather than zeroed fields, so the summary just stored in a
                    // month cell is not changed.
                    monthSummary = MonthSummary(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Hides the footer and shows the full comment list instead of the first 7.
     */
    private fun onCommentsMoreClicked(view: View) {
        view.visibility = View.GONE
        setComments(comments)
    }

    /**
     * The event content is taken only once; on a repeat delivery the name is null and is passed on
     * as null.
     */
    private fun onActionBarTitleChanged(it: Event<String>?) {
        val name: String? = it?.getContentIfNotHandled()
        actionBarTitle = getInspectRelativePossibleTitle(getString(R.string.common_inspect_relative_data_found),
                getString(R.string.common_logged_in_as), name)
        setActionBarTitle(actionBarTitle)
    }

    private fun setFilter(it: Filter) {
        filter = it
    }

    private fun setCurrentStartDate(it: LocalDate) {
        currentStartDate = it
    }

    /**
     * Applied at once only when scrolled away from the top; at the top the default title stays
     * until the user scrolls down.
     */
    private fun onScrollTitleChanged(it: String) {
        scrollTitle = it
        if (viewBinding.scrollView.scrollY != 0) {
            setActionBarTitle(scrollTitle)
        }
    }

    /**
     * Returns every section to its placeholder: default labels, blank texts, grey charts, no
     * comments, hidden footer and caption, and both arcs at 0 with any running animation detached
     * first.
     */
    private fun clearViews() {
        viewBinding.thirdLabel.setText(R.string.lung_function_min_max_minimum)
        viewBinding.subtitleView.text = getString(R.string.common_average)
        viewBinding.secondLabel.setText(R.string.lung_function_min_max_maximum)
        viewBinding.averageSymptomsText.text = ""
        viewBinding.detailText.text = ""
        viewBinding.symptomsChart.data = emptyPieData
        viewBinding.symptomsChart.invalidate()
        viewBinding.pieChart.apply {
            data = emptyPieData
            invalidate()
        }
        // Emptied so a later footer tap cannot show comments from an earlier trend.
        comments = emptyList()
        viewBinding.recyclerView.apply {
            setComments(comments)
            removeAllViews()
            invalidate()
        }
        viewBinding.footerText.visibility = View.GONE
        viewBinding.triggerDetailsList.apply {
            removeAllViews()
            invalidate()
        }
        viewBinding.detailCaption.visibility = View.GONE
        viewBinding.thirdCircle.apply {
            animation = null
            arc = 0F
        }
        viewBinding.secondCircle.apply {
            animation = null
            arc = 0F
        }
    }

    /**
     * Keeps only evaluations with a non-empty comment, in their original order. With 10 commented
     * evaluations, 7 are listed, the footer appears, and tapping it lists all 10. dateView is
     * shown only when there are no comments.
     */
    private fun showComments(it: Trend) {
        val commentList = ArrayList<EvaluationData>()

        it.evaluationData?.forEach { data ->
            if (!data.comment.isNullOrEmpty()) {
                commentList.add(data)
            }
        }

        comments = commentList.toMutableList()
        if (comments.size > 7) { // only show 7 first entries
            setComments(comments.subList(0, 7))
            viewBinding.footerText.visibility = View.VISIBLE
        } else {
            setComments(comments)
            viewBinding.footerText.visibility = View.GONE
        }
        viewBinding.dateView.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * yearChangeEnabled and monthChangeEnabled are local variables captured by the listeners; they
     * stop viewModel.selectDate from running while this code moves the pager or calendar itself.
     */
    private fun setupCalendar() {
        var yearChangeEnabled = true
        yearAdapter = YearPagerAdapter()
        viewBinding.pager.adapter = yearAdapter
        viewBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: kotlin.Int) {
            }

            override fun onPageScrolled(position: kotlin.Int, positionOffset: kotlin.Float, positionOffsetPixels: kotlin.Int) {
            }

            // Page p selects 1 January of startYear + p; page 2, for example, selects the first
            // day of startYear + 2.
            override fun onPageSelected(position: kotlin.Int) {
                if (yearChangeEnabled) {
                    val date = LocalDate.of(yearAdapter.startYear + position, 1, 1)
                    viewModel.selectDate(date)
                }
            }
        })

        viewModel.yearChangeEvent.observe(this) { event ->

            event?.getContentIfNotHandled()?.let {
                // move to another page first without notifying, so the final page change is always delivered
                yearChangeEnabled = false
                val pos = yearAdapter.positionForYear(it)
                // For a target page of 2, the pager first goes silently to page 0 and then to 2.
                // For a target of 0, it first goes to the last page.
                viewBinding.pager.currentItem = if (pos == 0) (yearAdapter.count - 1) else 0
                yearChangeEnabled = true
                viewBinding.pager.currentItem = pos
            }
        }
        var monthChangeEnabled = true

        viewBinding.calendarView.apply {
            state().edit().run {
                m(LocalDate.of(2018, 1, 1))
                k(currentStartDate)
                commit()
            }
            setTopbarVisible(false)
            // A tapped day opens the dialog only when the adapter holds an evaluation for that
            // day; otherwise nothing happens.
            setOnDateChangedListener { _, date, _ ->
                evaluationAdapter.findPositionForDate(date.date)?.let {
                    showDatesDialog(it)
                }
            }

            // A month change by the user selects that month and rebuilds the base decorations,
            // which read currentStartDate as last set by the selectedDate observer.
            setOnMonthChangedListener { _, date ->
                if (monthChangeEnabled) {
                    viewModel.selectDate(date.date)
                    setupMonthCalendar()
                }
            }
        }
        viewModel.monthChangeEvent.observe(this) { event ->

            event.getContentIfNotHandled()?.let {
                // move to a neighbouring month first without notifying, so the final month change is always delivered
                monthChangeEnabled = false
                // The temporary month is one month later when the year is 2018 and one month
                // earlier otherwise, so it always differs from the target month.
                val nextDate: LocalDate = if (it.year == 2018)
                    it.plusMonths(1)
                else
                    it.minusMonths(1)
                viewBinding.calendarView.apply {
                    setCurrentDate(nextDate)
                    monthChangeEnabled = true

                    setCurrentDate(it)
                }
            }
        }
    }

    /**
     * The dialog lists every item of the shared evaluationAdapter horizontally, not only the
     * tapped day. testPosition comes from findPositionForDate.
     */
    private fun showDatesDialog(testPosition: kotlin.Int) {
        val v: RecyclerBinding2 = DataBindingUtil.inflate(
            layoutInflater, R.layout.evaluation_recycler, null, false)
        v.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        v.recyclerView.adapter = evaluationAdapter
        androidx.recyclerview.widget.t_2().b(v.recyclerView)

        val builder = AlertDialog.Builder(this)
        builder.setView(v.root)
        // Replaces the previous reference, so the close button acts on this newest dialog.
        dialog = builder.create()

        // Targets the item just before the chosen one: 5 gives 4, and 0 stays 0.
        val position = if (testPosition != 0) (testPosition - 1) else testPosition
        v.recyclerView.layoutManager?.y1(position)
        smoothScroller.p(testPosition)
        v.recyclerView.visibility = View.VISIBLE
        // The smooth scroll is posted so it starts after the list has been laid out.
        v.recyclerView.post {
            scrollDialogList(v)
        }

        dialog?.show()
        // The window is styled after show(), making the dialog full-screen over a transparent
        // background.
        dialog?.window?.let { win ->
            win.setBackgroundDrawableResource(R.color.transparent)
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Reuses the single smoothScroller created in onCreate for every dialog.
     */
    private fun scrollDialogList(v: RecyclerBinding2) {
        val manager = v.recyclerView.layoutManager
        manager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Makes one pass over evaluations that are expected grouped by day, keeping for each day the
     * one with the highest treatment level. Day A with levels [1, 3, 2] followed by day B with [2]
     * classifies A as 3 and B as 2. On a tie, the first evaluation is kept.
     */
    private fun fillTriggerDates(trend: Trend) {
        level1Dates = arrayListOf()
        level2Dates = arrayListOf()
        level3Dates = arrayListOf()
        treatmentLevel = 0
        // keep the evaluation with the highest treatment level of each day
        var evaluationData: EvaluationData? = null
        trend.evaluationData?.withIndex()?.forEach {
            if (evaluationData == null ||
                it.value.date.toLocalDate() == evaluationData!!.date.toLocalDate() &&
                it.value.treatmentLevel > evaluationData!!.treatmentLevel) {
                evaluationData = it.value
            } else if (it.value.date.toLocalDate() != evaluationData!!.date.toLocalDate()) {
                classifyEvaluation(evaluationData!!)
                evaluationData = it.value
            }
            // The last kept evaluation has no following day to trigger its classification, so it
            // is classified here.
            if (it.index == trend.evaluationData!!.lastIndex) {
                classifyEvaluation(evaluationData!!)
            }
        }
        val dec1 = DatesDecorator(ContextCompat.getDrawable(this, R.drawable.ic_pie_overlay_green), level1Dates)
        val dec2 = DatesDecorator(ContextCompat.getDrawable(this, R.drawable.ic_pie_overlay_yellow), level2Dates)
        val dec3 = DatesDecorator(ContextCompat.getDrawable(this, R.drawable.ic_pie_overlay_red), level3Dates)
        viewBinding.calendarView.l(
            dec1, dec2, dec3,
            MarkerDecorator(this, treatmentLevel)
        )
    }

    /**
     * Today's evaluation is not coloured; its level becomes treatmentLevel for the marker instead.
     * Other days with levels outside 1 to 3 are dropped.
     */
    private fun classifyEvaluation(data: EvaluationData) {
        if (data.date.toLocalDate() == today) {
            treatmentLevel = data.treatmentLevel
        } else {
            when (data.treatmentLevel) {
                1 -> level1Dates.add(CalendarDay.from(data.date.toLocalDate()))
                2 -> level2Dates.add(CalendarDay.from(data.date.toLocalDate()))
                3 -> level3Dates.add(CalendarDay.from(data.date.toLocalDate()))
            }
        }
    }

    /**
     * Trigger rows are built with TriggerListAdapter.getView and added straight into a plain
     * container. The pie then gets one entry per trigger with its icon, and detailText shows the
     * unclamped total.
     */
    private fun showTriggers(triggers: TriggersCount) {
        val adapter = TriggerListAdapter(this, triggers.listOfTriggers)
        viewBinding.triggerDetailsList.removeAllViews()
        for (i in 0 until adapter.count) {
            viewBinding.triggerDetailsList.addView(adapter.getView(i, null, viewBinding.triggerDetailsList))
        }
        val entries = ArrayList<PieEntry>()
        val total = triggers.totalAmount()
        triggers.listOfTriggers.forEach {
            val drawable = when (it.type) {
                TriggerName.POLLEN        -> ContextCompat.getDrawable(this, R.drawable.ic_pollen)
                TriggerName.ANIMALS       -> ContextCompat.getDrawable(this, R.drawable.ic_pets_black_24dp)
                TriggerName.EXERTION      -> ContextCompat.getDrawable(this, R.drawable.ic_run)
                TriggerName.COLD          -> ContextCompat.getDrawable(this, R.drawable.ic_snowflake)
                TriggerName.AIRQUALITY    -> ContextCompat.getDrawable(this, R.drawable.ic_brakes_black_18dp)
                TriggerName.SMOKE_SCENT   -> ContextCompat.getDrawable(this, R.drawable.ic_smoking)
                TriggerName.DUST          -> ContextCompat.getDrawable(this, R.drawable.ic_grid)
                TriggerName.WEATHER       -> ContextCompat.getDrawable(this, R.drawable.ic_sun)
                TriggerName.OTHER         -> ContextCompat.getDrawable(this, R.drawable.ic_flowers)
            }
            // small slices get a minimum size of 5% of the total
            var value = it.count.toFloat()
            // With a total of 40 the floor is 2: counts of 0 or 1 are drawn as 2, so the drawn
            // slices can add up to more than the total.
            if (value < total * 0.05)
                value = total * 0.05f
            entries.add(PieEntry(value, drawable))
        }
        viewBinding.detailText.text = total.toString()
        val dataSet = PieDataSet(entries, null)

        dataSet.apply {
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLinePart1Length = 0.2f
            valueLinePart2Length = 0.0f
            valueLineColor = ContextCompat.getColor(this@MyAsthmaActivity, R.color.colorPrimary)
            iconsOffset = MPPointF(0f, 40f)
            sliceSpace = 4f
            valueTextSize = 0F
            setDrawValues(true)
            // MPAndroidChart cycles this colour list across the entries.
            colors = resources.getIntArray(R.array.chart_colors).asList()

            // With a zero total, a grey slice of 1 is added so the ring is still drawn, labels are
            // hidden, and the status text replaces the caption and list.
            if (total == 0) {
                addEntry(PieEntry(1F))
                setDrawValues(false)
                color = ContextCompat.getColor(this@MyAsthmaActivity, R.color.middleGray)
                viewBinding.statusText.visibility = View.VISIBLE
                viewBinding.detailCaption.visibility = View.GONE
                viewBinding.triggerDetailsList.visibility = View.GONE
            } else {
                viewBinding.statusText.visibility = View.GONE
                viewBinding.detailCaption.visibility = View.VISIBLE
                // The detail list is shown only while expanded is true.
                viewBinding.triggerDetailsList.visibility =
                        if (viewModel.expanded.value == true) View.VISIBLE else View.GONE
            }
        }

        viewBinding.pieChart.apply {
            data = PieData(dataSet)
            animateX(1000)
        }
    }

    /**
     * Each label uses the same format with a rounded percentage, a caption and a localised FEV1
     * value.
     */
    private fun showObtaRix(it: Trend) {
        viewBinding.subtitleView.text = String.format(getString(R.string.lung_function_min_max_compact),
                it.averageObtaRix.roundToInt().toString(), getString(R.string.common_average),
                it.averageFev1.toLocaleString())

        viewBinding.thirdLabel.text = String.format(getString(R.string.lung_function_min_max_compact),
                it.minObtaRix.roundToInt().toString(), getString(R.string.lung_function_min_max_minimum),
                it.minFev1.toLocaleString())

        // The label is clamped to 100, so 112.4 shows "100"; the minimum is not clamped, and the
        // arcs below use the raw values.
        val maxPercent = if (it.maxObtaRix.roundToInt() > 100)
            100 else it.maxObtaRix.roundToInt()
        viewBinding.secondLabel.text = String.format(getString(R.string.lung_function_min_max_compact), maxPercent.toString(),
                getString(R.string.lung_function_min_max_maximum), it.maxFev1.toLocaleString())

        viewBinding.secondCircle.apply {
            setArcColor(getColorForDiffPercent(it.maxObtaRix, this@MyAsthmaActivity))
            // Percent to degrees: 75 gives an arc of 270.
            val animation = ArcAnimation(this, it.maxObtaRix / 100f * 360F).apply {
                duration = 1000L
            }
            startAnimation(animation)
        }

        viewBinding.thirdCircle.apply {
            setArcColor(getColorForDiffPercent(it.minObtaRix, this@MyAsthmaActivity))
            val animation = ArcAnimation(this, it.minObtaRix / 100f * 360F).apply {
                duration = 1000L
            }
            startAnimation(animation)
        }
    }

    /**
     * Swaps the adapter's evaluations and redraws the whole list.
     */
    private fun setComments(data: List<EvaluationData>) {
        commentsAdapter.setEvaluations(data)
        commentsAdapter.notifyDataSetChanged()
    }

    /**
     * Both charts share the same setup: extra padding, a hole of 90 percent of the radius for a
     * ring look, no touch, no legend or description, and the grey placeholder.
     */
    private fun setupPieCharts() {
        viewBinding.pieChart.apply {
            setExtraOffsets(30F, 30F, 30F, 30F)
            holeRadius = 90F
            setTouchEnabled(false)
            legend.isEnabled = false
            description = null
            data = emptyPieData
        }
        viewBinding.symptomsChart.apply {
            setExtraOffsets(30F, 30F, 30F, 30F)
            holeRadius = 90F
            setTouchEnabled(false)
            legend.isEnabled = false
            description = null
            data = emptyPieData
        }
    }

    /**
     * Runs at creation and after each user month change, using the month of currentStartDate and a
     * marker level of 0.
     */
    private fun setupMonthCalendar() {
        viewBinding.calendarView.apply {
            I()
            l(OtherMonthDecorator(currentStartDate.monthValue, ContextCompat.getColor(this@MyAsthmaActivity, R.color.lipstickRed)),
                    MarkerDecorator(this@MyAsthmaActivity, 0))
        }
    }

    /**
     * Dashes stand in for the values, keeping the three-line layout of the filled labels.
     */
    private fun showEmptyTexts() {
        viewBinding.subtitleView.text = "\n${getString(R.string.common_average)}\n-"
        viewBinding.thirdLabel.text = "\n${getString(R.string.lung_function_min_max_minimum)}\n-"
        viewBinding.secondLabel.text = "\n${getString(R.string.lung_function_min_max_maximum)}\n-"
        viewBinding.averageSymptomsText.text = "-"
        viewBinding.detailText.text = "-"
    }

    private fun onTutorialClicked(view: View) {
        // Opens the tutorial for the selected date.
        startActivity(TutorialActivity.createIntent(this, currentStartDate, false))
    }

    private fun onGraphButtonClicked(view: View) {
        startActivity(GraphActivity.createIntent(this, currentStartDate.toString(), filter.filter))
    }

    private fun onGraphIconClicked(view: View) {
        startActivity(GraphActivity.createIntent(this, currentStartDate.toString(), filter.filter))
    }

    /**
     * Feeds both the day-detail dialog list and the calendar-tap lookup; items holds the current
     * month's evaluations in the order given by the trend.
     */
    private inner class EvaluationAdapter(var items: List<EvaluationData>) : RecyclerView.Adapter<EvaluationAdapter.EvaluationViewHolder>() {

        inner class EvaluationViewHolder(private val parent: ViewGroup,
                                         private val itemBinding: TreatmentLevelBinding = DataBindingUtil.inflate(
                                                 LayoutInflater.from(parent.context), R.layout.treatment_level, parent, false))
            : RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(item: EvaluationData) {
                // Each item is sized from the list's current size at bind time, 100 px narrower
                // than the list.
                itemBinding.itemLayout.layoutParams = RelativeLayout.LayoutParams(parent.width - 100, parent.height).apply {
                    setMarginStart(8)
                    marginEnd = 8
                }
                itemBinding.lifecycleOwner = this@MyAsthmaActivity
                itemBinding.closeButton.setOnClickListener {
                    // The dialog is dismissed. The next showDatesDialog replaces the
                    // reference.
                    dialog?.dismiss()
                }
                // The info section appears when the evaluation has triggers or a comment.
                val isVisible = (!item.triggers.isNullOrEmpty() || !item.comment.isNullOrEmpty())
                itemBinding.infoView.visibility = if (isVisible) View.VISIBLE else View.GONE
                itemBinding.dateView.text = item.date.fancyTimestamp(this@MyAsthmaActivity)
                // The binding's level is set only when the int maps to a TreatmentLevel.
                getTreatmentLevelFromInt(item.treatmentLevel)?.let {
                    itemBinding.treatmentLevel = it
                }
                itemBinding.commentView.text = item.comment

                val adapter = TriggerIconAdapter(this@MyAsthmaActivity, item.triggers)
                itemBinding.triggersGridLayout.removeAllViews()
                for (i in 0 until adapter.count) {
                    itemBinding.triggersGridLayout.addView(adapter.getView(i, null, itemBinding.triggersGridLayout))
                }
                itemBinding.symptomObtarixLayout.bindSummary(item.obtarix,
                        null, item.symptoms.symptoms, this@MyAsthmaActivity)
                // the divider is shown when another evaluation of the same day is next to this one
                val sameBefore = bindingAdapterPosition != 0 && items[bindingAdapterPosition - 1].date.toLocalDate() ==
                        item.date.toLocalDate()
                val sameAfter = bindingAdapterPosition != this@EvaluationAdapter.itemCount - 1 &&
                        items[bindingAdapterPosition + 1].date.toLocalDate() == item.date.toLocalDate()
                // Days [A, A, B] show the divider on items 0 and 1 but not on item 2.
                itemBinding.dividerView.visibility = if (sameBefore || sameAfter) View.VISIBLE else View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): EvaluationViewHolder {
            return EvaluationViewHolder(parent)
        }

        override fun getItemCount(): kotlin.Int = items.size

        override fun onBindViewHolder(holder: EvaluationViewHolder, position: kotlin.Int) {
            holder.bind(items[position])
        }

        /**
         * Returns the first level-3 match for the date at once. Otherwise it returns the first
         * match with the highest level, or null when no evaluation falls on the date. For matches
         * at index 4 (level 1) and index 5 (level 2), the result is 5; a level-3 match at index 6
         * would return 6 straight away.
         */
        fun findPositionForDate(date: LocalDate): kotlin.Int? {
            var position: kotlin.Int? = -1
            var treatment: kotlin.Int = -1
            items.forEachIndexed { index, evaluationData ->
                if (evaluationData.date.toLocalDate() == date) {
                    if (evaluationData.treatmentLevel == 3) {
                        return index
                    }
                    if (evaluationData.treatmentLevel > treatment) {
                        treatment = evaluationData.treatmentLevel
                        position = index
                    }
                }
            }

            // The -1 sentinel becomes null so callers can use ?.let.
            if (position == -1) {
                position = null
            }
            return position
        }

        /**
         * Overload for java.util.Date that converts with toLocalDate and delegates.
         */
        fun findPositionForDate(date: java.util.Date): kotlin.Int? = findPositionForDate(date.toLocalDate())
    }
}
