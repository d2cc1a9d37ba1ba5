package se.selnedor.asthmatuner.view.myasthma

import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.BaseTreatmentLevelBinding
import app.binding.CellGridBinding
import app.binding.MonthSummaryBinding
import app.binding.PercentCardBinding
import app.binding.ZalsarenLayoutBinding
import app.monthlyreport.TrendViewModel2
import com.github.mikephil.charting.charts.PieChart
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.common.views.PercentCircle
import se.selnedor.asthmatuner.model.models.Trigger
import se.selnedor.asthmatuner.model.models.TriggersCount
import java.util.Calendar
import java.util.Date

// MyAsthmaActivity's names for activity_my_asthma's binding (StatisticsBinding), paired by type and role: the
// average is the full ring, the maximum and minimum the two other circles; the monthly report button is the one
// the binding enables on `loading`; the comments list, its "more" footer (underlined) and its empty text; the
// triggers' caption (its icon follows `expanded`) and list (shown when expanded); the symptoms pie and its average.
val ZalsarenLayoutBinding.mainCircle: PercentCircle get() = percentCircle
val ZalsarenLayoutBinding.subtitleView: TextView get() = percentLabel
val ZalsarenLayoutBinding.secondCircle: PercentCircle get() = timeCircle
val ZalsarenLayoutBinding.secondLabel: TextView get() = timeHoursText
val ZalsarenLayoutBinding.thirdCircle: PercentCircle get() = tooLittleCircle
val ZalsarenLayoutBinding.thirdLabel: TextView get() = tooLittleHoursText
val ZalsarenLayoutBinding.startButton: View get() = openChartButton
val ZalsarenLayoutBinding.recyclerView: RecyclerView get() = graphList
val ZalsarenLayoutBinding.footerText: TextView get() = chartTitle
val ZalsarenLayoutBinding.dateView: TextView get() = noInfoText
val ZalsarenLayoutBinding.detailCaption: TextView get() = secondDetailsTitle
val ZalsarenLayoutBinding.triggerDetailsList: LinearLayout get() = secondDetailsContainer
val ZalsarenLayoutBinding.detailText: TextView get() = percentText
val ZalsarenLayoutBinding.symptomsChart: PieChart get() = secondPieChart
val ZalsarenLayoutBinding.averageSymptomsText: TextView get() = detailsTitle
val ZalsarenLayoutBinding.pager: ViewPager get() = viewPager

// The year page's month cells (my_asthma_year_layout), in month order.
val CellGridBinding.january: MonthSummaryBinding get() = cellOne
val CellGridBinding.february: MonthSummaryBinding get() = cellTwo
val CellGridBinding.march: MonthSummaryBinding get() = cellThree
val CellGridBinding.april: MonthSummaryBinding get() = cellFour
val CellGridBinding.may: MonthSummaryBinding get() = cellFive
val CellGridBinding.june: MonthSummaryBinding get() = cellSix
val CellGridBinding.july: MonthSummaryBinding get() = cellSeven
val CellGridBinding.august: MonthSummaryBinding get() = cellEight
val CellGridBinding.september: MonthSummaryBinding get() = cellNine
val CellGridBinding.october: MonthSummaryBinding get() = cellTen
val CellGridBinding.november: MonthSummaryBinding get() = cellEleven
val CellGridBinding.december: MonthSummaryBinding get() = cellTwelve

// A day's evaluation page in the calendar's dialog (listitem_test_detail).
val BaseTreatmentLevelBinding.itemLayout: RelativeLayout get() = container
val BaseTreatmentLevelBinding.closeButton: View get() = firstIcon
val BaseTreatmentLevelBinding.dividerView: View get() = secondIcon
val BaseTreatmentLevelBinding.infoView: View get() = thirdIcon
val BaseTreatmentLevelBinding.dateView: TextView get() = firstText
val BaseTreatmentLevelBinding.commentView: TextView get() = secondText
val BaseTreatmentLevelBinding.triggersGridLayout: GridLayout get() = grid
val BaseTreatmentLevelBinding.symptomObtarixLayout: PercentCardBinding get() = symptomsLayout

val TriggersCount.listOfTriggers: List<Trigger> get() = getListOfTriggers()

fun TrendViewModel2.selectDate(date: Date) = selectDate(date.toLocalDate())

internal fun Date.toLocalDate(): LocalDate = Calendar.getInstance().let {
    it.time = this
    LocalDate.of(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH])
}

private fun LocalDate.toCalendarDay() =
    com.prolificinteractive.materialcalendarview.CalendarDay.from(year, monthValue - 1, dayOfMonth)

// The calendar, pager and list members under the shortened names the activity calls them by.
fun MaterialCalendarView.StateBuilder.m(date: LocalDate): MaterialCalendarView.StateBuilder = setMinimumDate(date.toCalendarDay())
fun MaterialCalendarView.StateBuilder.k(date: LocalDate): MaterialCalendarView.StateBuilder = setMaximumDate(date.toCalendarDay())
fun MaterialCalendarView.l(vararg decorators: DayViewDecorator) = addDecorators(*decorators)
fun MaterialCalendarView.I() = removeDecorators()
fun MaterialCalendarView.setCurrentDate(date: LocalDate) = setCurrentDate(date.toCalendarDay())
fun RecyclerView.LayoutManager.y1(position: Int) = scrollToPosition(position)
fun RecyclerView.SmoothScroller.p(position: Int) {
    targetPosition = position
}

/** The circle's sweep in degrees, set through setArc (which redraws). */
var PercentCircle.arc: Float
    get() = arcAngle
    set(value) = setArc(value)
