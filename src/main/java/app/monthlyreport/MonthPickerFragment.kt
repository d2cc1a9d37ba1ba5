package app.monthlyreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import binding.YearItemBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters.lastDayOfMonth
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.DateRange

/**
 * Fragment for selecting a month range.
 *
 * This fragment shows a list of years, each with a button per month. The first tap picks the
 * start month, the second tap picks the end month, and a further tap starts a new selection.
 *
 * ### Key Features:
 * - Display a list of years from the current year down to 2018.
 * - Disable months that are in the future relative to the current date.
 * - Interact with the `TrendViewModel` to refresh data or set the selected date range.
 *
 * ### UI Components:
 * - `RecyclerView` (via `listView` in the binding): Displays the list of years and month buttons.
 * - Buttons (`leftButton`, `rightButton`): Trigger actions like refreshing data or setting the date range.
 *
 */
class MonthPickerFragment : Fragment() {

    // Binding object for the fragment's layout.
    private lateinit var viewBinding: ListScreenBinding

    // Start date of the selected range.
    private var startDate: LocalDate? = null

    // End date of the selected range.
    private var endDate: LocalDate? = null

    // Current date, used for disabling future months.
    private val today = LocalDate.now()

    // Current step in the month selection process.
    private var selectionStep = SelectionStep.None

    // ViewModel shared with the hosting activity.
    private val viewModel: TrendViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is the activity, so this fragment gets the activity's instance, not its own.
        // LazyThreadSafetyMode.NONE skips locking, which relies on the property only being read
        // from fragment callbacks on the main thread.
        getViewModel(ownerProducer = { requireActivity() })
    }

    /**
     * Enum to represent the current step in the month selection process.
     */
    enum class SelectionStep {
        /**
         * Indicates that the first month has been selected.
         */
        First,

        /**
         * Indicates that both the start and end months have been selected.
         */
        Second,

        /**
         * Indicates that no month has been selected yet.
         */
        None
    }

    /**
     * Swaps `startDate` and `endDate` if `endDate` is before `startDate`.
     * Ensures that `startDate` is always the earlier date.
     */
    private fun orderDates() {
        // Only called from the First branch, right after endDate is assigned, and startDate was
        // set by the earlier tap, so both are non-null here. Swapping lets the user tap the later
        // month first.
        if (endDate!!.isBefore(startDate)) {
            val temp = endDate
            endDate = startDate
            startDate = temp
        }
    }

    /**
     * Applies the selected month to the current selection step.
     * Updates the UI to reflect the selected date range.

     * @param month The selected month (1 for January, ..., 12 for December).
     * @param year The year associated with the selected month.
     */
    private fun applyMonthSelection(month: Int, year: Int) {
        // Taps step through None, then First, then Second. After Second, each further tap goes
        // back to First and starts a new range.
        when (selectionStep) {
            SelectionStep.None -> {
                // First selection
                startDate = LocalDate.of(year, month, 1).with(lastDayOfMonth())
                selectionStep = SelectionStep.First
            }
            SelectionStep.First -> {
                // Second selection
                endDate = LocalDate.of(year, month, 1).with(lastDayOfMonth())
                orderDates()
                selectionStep = SelectionStep.Second
            }
            // The tap that follows a complete range becomes the new start, so the step goes to
            // First, not None. endDate is cleared so no stale end is shown with the new start.
            SelectionStep.Second -> {
                // Third selection — reset and start a new selection
                startDate = LocalDate.of(year, month, 1).with(lastDayOfMonth())
                endDate = null
                selectionStep = SelectionStep.First
            }
        }

        // Refresh the UI to reflect the new selection
        viewBinding.listView.adapter?.notifyDataSetChanged()
    }

    /**
     * Inflates the layout for this fragment using data binding, sets up observers, and initializes the UI.
     * Data binding is initialized in this function, so the binding object is inflated and initialized here.
     *
     * @param inflater The LayoutInflater object to inflate the layout.
     * @param container The parent view that this fragment's UI should be attached to.
     * @param savedInstanceState A previous saved state, if any.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_screen,
            container,
            false
        )

        // Set up RecyclerView with a LinearLayoutManager
        viewBinding.listView.layoutManager = LinearLayoutManager(
            requireContext()
        )

        // Generate a list of years from the current year down to 2018
        val startYear = 2018
        // today is read once when the fragment is created, so the current year and the disabled
        // months do not change while it stays open.
        val endYear = today.year
        // downTo puts the newest year at position 0, at the top of the list.
        val years = (endYear downTo startYear).toList()

        // Set up RecyclerView with YearAdapter
        viewBinding.listView.adapter = YearAdapter(years)

        // Configure button actions
        viewBinding.leftButton.setOnClickListener {
            viewModel.refresh()
        }
        // Either date may be null here: nothing is picked yet, or only one month is picked
        // (endDate is null after the first or third tap).
        viewBinding.rightButton.setOnClickListener {
            // Set the selected date in viewmodel
            viewModel.setDateRange(startDate, endDate)
        }

        // Subscribe to changes in start and end date
        viewModel.dateRange.observe(viewLifecycleOwner) { dateRange ->
            onRangeSelected(dateRange)
        }

        return viewBinding.root
    }

    /**
     * Adapter for displaying a list of years in a RecyclerView.
     *
     * @param items The list of years to display.
     */
    private inner class YearAdapter(private val items: List<Int>) :
        RecyclerView.Adapter<YearAdapter.YearViewHolder>() {

        /**
         * ViewHolder for a year item in the RecyclerView.
         *
         * @property parent The parent ViewGroup for the ViewHolder.
         * @property itemBinding The data binding object for the year item layout.
         */
        inner class YearViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: YearItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listitem_year,
                parent,
                false
            )
        ) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Binds a year to the ViewHolder and sets up month buttons.

             * @param year The year to bind.
             */
            fun bindYear(year: Int) {
                itemBinding.yearText.text = year.toString()
                itemBinding.year = year

                // The current range is pushed to every row on each bind. notifyDataSetChanged
                // after a selection rebinds all rows, so each one sees the new range.
                itemBinding.setStartDate(startDate)
                itemBinding.setEndDate(endDate)

                // Disable months after the current month of the current year
                itemBinding.january.isEnabled = year != today.year || today.monthValue >= 1
                // Holders are recycled across positions, so the listener is set again on every
                // bind so that the click uses this row's year rather than the year from an earlier
                // bind.
                itemBinding.january.setOnClickListener {
                    applyMonthSelection(month = 1, year = year)
                }

                itemBinding.february.isEnabled = year != today.year || today.monthValue >= 2
                itemBinding.february.setOnClickListener {
                    applyMonthSelection(month = 2, year = year)
                }

                itemBinding.march.isEnabled = year != today.year || today.monthValue >= 3
                itemBinding.march.setOnClickListener {
                    applyMonthSelection(month = 3, year = year)
                }

                // Configure April button
                itemBinding.april.isEnabled = year != today.year || today.monthValue >= 4
                itemBinding.april.setOnClickListener {
                    applyMonthSelection(month = 4, year = year)
                }

                // Configure May button
                itemBinding.may.isEnabled = year != today.year || today.monthValue >= 5
                itemBinding.may.setOnClickListener {
                    applyMonthSelection(month = 5, year = year)
                }

                // Configure June button
                itemBinding.june.isEnabled = year != today.year || today.monthValue >= 6
                itemBinding.june.setOnClickListener {
                    applyMonthSelection(month = 6, year = year)
                }

                // Configure July button
                itemBinding.july.isEnabled = year != today.year || today.monthValue >= 7
                itemBinding.july.setOnClickListener {
                    applyMonthSelection(month = 7, year = year)
                }

                // Configure August button
                itemBinding.august.isEnabled = year != today.year || today.monthValue >= 8
                itemBinding.august.setOnClickListener {
                    applyMonthSelection(month = 8, year = year)
                }

                // Configure September button
                itemBinding.september.isEnabled = year != today.year || today.monthValue >= 9
                itemBinding.september.setOnClickListener {
                    applyMonthSelection(month = 9, year = year)
                }

                // Configure October button
                itemBinding.october.isEnabled = year != today.year || today.monthValue >= 10
                itemBinding.october.setOnClickListener {
                    applyMonthSelection(month = 10, year = year)
                }

                // Configure November button
                itemBinding.november.isEnabled = year != today.year || today.monthValue >= 11
                itemBinding.november.setOnClickListener {
                    applyMonthSelection(month = 11, year = year)
                }

                // Configure December button
                itemBinding.december.isEnabled = year != today.year || today.monthValue >= 12
                itemBinding.december.setOnClickListener {
                    applyMonthSelection(month = 12, year = year)
                }

                // Bind the fragment to the item layout
                itemBinding.setFragment(this@MonthPickerFragment)
            }
        }

        /**
         * Called when RecyclerView needs a new ViewHolder.
         *
         * @param parent The parent ViewGroup for the new ViewHolder.
         * @param viewType The type of the new ViewHolder.
         * @return A new YearViewHolder instance.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
            // The holder inflates its own item binding through its default parameter.
            return YearViewHolder(parent)
        }

        /**
         * Returns the total number of items in the list.
         *
         * @return The number of years in the list.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Called by RecyclerView to display the data at the specified position.
         *
         * @param holder The ViewHolder to bind data to.
         * @param position The position of the item in the list.
         */
        override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
            holder.bindYear(items[position])
        }
    }

    /**
     * Called when a new date range is selected.
     * Updates the start and end dates, and notifies the adapter of changes.
     *
     * @param dateRange The selected date range.
     */
    private fun onRangeSelected(dateRange: DateRange) {
        // A range from the view model replaces any selection in progress. Moving to Second means
        // the next tap starts a new range instead of completing this one.
        startDate = dateRange.start.with(lastDayOfMonth())
        // Both ends are moved to the last day of their month so they compare equal to dates made
        // by applyMonthSelection for the same month.
        endDate = dateRange.end.with(lastDayOfMonth())
        selectionStep = SelectionStep.Second

        // Refresh the list to show the new range
        viewBinding.listView.adapter?.notifyDataSetChanged()
    }
}
