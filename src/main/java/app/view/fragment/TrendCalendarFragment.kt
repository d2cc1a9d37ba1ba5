/*
 * Draws the current month as a fixed calendar in which every day other than today that has a trend
 * evaluation gets a green, yellow or red circle for treatment level 1, 2 or 3, and today gets a
 * marker for its level. The trend resource from the shared view model is drawn once. The first
 * successful result removes the observer, then showTrend reduces the entries to one level per day,
 * fills the three date lists and today's level through classifyEvaluation, and adds the
 * decorators. Tapping the calendar opens the my-asthma screen.
 */
package app.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.CalendarBinding
import app.monthlyreport.DatesDecorator
import app.monthlyreport.MarkerDecorator
import app.monthlyreport.OtherMonthDecorator
import calendar.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.EvaluationData
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.myasthma.MyAsthmaActivity
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel
import java.util.Locale

class TrendCalendarFragment : Fragment() {

    /**
     * Level of today's entry, or 0 when the trend has no entry for today; passed to
     * MarkerDecorator.
     */
    private var treatmentLevelToday = 0
    private var level1Dates: MutableList<CalendarDay> = ArrayList()
    private var level2Dates: MutableList<CalendarDay> = ArrayList()
    private var level3Dates: MutableList<CalendarDay> = ArrayList()

    /**
     * Fixed when the fragment is created; the month label, the other-month decorator and the today
     * check in classifyEvaluation all use this date.
     */
    private val today = LocalDate.now()
    private val viewModel: RelativesAsthmaViewModel by activityViewModel()
    private lateinit var viewBinding: CalendarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.calendar, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.calendarContainer.setOnClickListener(::openMyAsthma)
        viewBinding.monthLabel.text = today.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).capitalize()
        viewBinding.calendarView.apply {
            // No selection, no paging and no top bar, so only the current month is shown, with the
            // height fitted to its weeks.
            selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
            setDynamicHeightEnabled(true)
            setPagingEnabled(false)
            setTopbarVisible(false)
            addDecorator(
                OtherMonthDecorator(
                    today.monthValue,
                    ContextCompat.getColor(requireContext(), R.color.gray)
                )
            )
        }
        viewModel.trend.observe(viewLifecycleOwner, ::handleTrendResource)
    }

    private fun openMyAsthma(clickedView: View) {
        startActivity(Intent(requireActivity(), MyAsthmaActivity::class.java))
    }

    private fun handleTrendResource(resource: OldResource<*>) {
        if (resource.status == OldResource.Status.SUCCESS) {
            // Removing the observer on the first success means later trend updates are not drawn
            // and the decorators are added only once per view.
            viewModel.trend.removeObservers(viewLifecycleOwner)
            val trend = resource.data as Trend?
            if (trend != null) showTrend(trend)
        }
    }

    private fun showTrend(trend: Trend) {
        // Reset the level lists and today's level so classification starts empty.
        level1Dates = ArrayList()
        level2Dates = ArrayList()
        level3Dates = ArrayList()
        treatmentLevelToday = 0
        var currentEvaluationData: EvaluationData? = null
        // Keeps the highest treatment level of each day and classifies a day once the next one starts
        trend.evaluationData?.forEachIndexed { index, data ->
            if (currentEvaluationData != null && (
                    data.date.toLocalDate() != currentEvaluationData!!.date.toLocalDate() ||
                    data.treatmentLevel <= currentEvaluationData!!.treatmentLevel)
            ) {
                // Same-day entries are merged only when adjacent, so the list is expected to be
                // grouped by date. Example: Mon level 1, Mon level 3, Tue level 2. Mon 1 is held,
                // then Mon 3 replaces it. Tue triggers classifying Mon 3 into the red list and is
                // held itself, and since it is last it is then classified as yellow.
                if (data.date.toLocalDate() != currentEvaluationData!!.date.toLocalDate()) {
                    classifyEvaluation(currentEvaluationData!!)
                    currentEvaluationData = data
                }
            } else {
                currentEvaluationData = data
            }
            // The final held entry has no following day to trigger it, so it is classified here.
            if (index == trend.evaluationData!!.lastIndex) {
                classifyEvaluation(currentEvaluationData!!)
            }
        }

        val level1Decorator = DatesDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.green_circle),
            level1Dates
        )
        val level2Decorator = DatesDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.yellow_circle),
            level2Dates
        )
        val level3Decorator = DatesDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.red_circle),
            level3Dates
        )
        // The three circle decorators and today's marker are added on top of the other-month
        // decorator set in onViewCreated.
        viewBinding.calendarView.addDecorators(
            level1Decorator,
            level2Decorator,
            level3Decorator,
            MarkerDecorator(requireContext(), treatmentLevelToday)
        )
    }

    private fun classifyEvaluation(evaluationData: EvaluationData) {
        if (evaluationData.date.toLocalDate() == today) {
            treatmentLevelToday = evaluationData.treatmentLevel
        } else when (evaluationData.treatmentLevel) {
            1 -> level1Dates.add(CalendarDay.from(evaluationData.date.toLocalDate()))
            2 -> level2Dates.add(CalendarDay.from(evaluationData.date.toLocalDate()))
            3 -> level3Dates.add(CalendarDay.from(evaluationData.date.toLocalDate()))
        }
    }
}
