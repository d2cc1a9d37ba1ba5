/*
 * Shows a paged list of spirometry test sessions. PagingData from the shared view model's pager is
 * fed into an inner PagingDataAdapter, whose load states drive the loading, empty and error UI.
 * Each row gets a view type from whether it is a header, has reversibility data and is completed,
 * and that type picks a view holder with its own data-binding layout. Row clicks either hand the
 * container to the details view model and navigate, or call the info view model and rebind the
 * row. Rows for incomplete reversibility sessions add LiveData observers keyed by their binding,
 * and these are removed before the same row binds again.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.SimpleBinding
import databinding.SpirometryBinding
import app.binding.ZalsarenInfoBinding
import app.binding.ZalsarenInfoBinding3
import app.binding.ZalsarenInfoBinding5
import app.binding.ZalsarenResultBindingBase as SpirometryResultBinding
import databinding.SpirometryTestBinding
import app.binding.ZalsarenTestsBinding
import app.binding.ZalsarenTestsBinding2
import app.binding.SummaryBinding
import app.binding.SymptomCardBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getInspectRelativePossibleTitle
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.Reversibility
import se.selnedor.asthmatuner.model.models.ZalsarenCompletedState
import se.selnedor.asthmatuner.model.models.ZalsarenListItem
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.PagingLoadStateAdapter

class ZalsarenListFragment : Fragment() {
    /**
     * Obtained through Koin's sharedViewModel, so it is the activity-scoped instance rather than
     * one owned by this fragment.
     */
    private val viewModel: ZalsarenInfoViewModel by sharedViewModel()

    /**
     * Receives the selected container just before navigation to the details destination in every
     * row click handler.
     */
    private val viewModelDetails: ZalsarenDetailsViewModel by sharedViewModel()

    /**
     * Filled in by the isPrimaryPatient observer but read only when a view holder is created, so
     * holders made before the first value arrives see false and get Empty for incomplete
     * reversibility rows.
     */
    private var isPrimaryPatient = false
    /**
     * Read by every row click listener to pick between navigating to details and updating the row
     * in place; it starts false, so the in-place branch runs unless it is changed.
     */
    private var showDetails = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created with the fragment rather than with its view, so the same adapter is reused when the
     * view is recreated.
     */
    val pagingAdapter = ZalsarenTestListAdapter()

    /**
     * Set on every paging load state emission; incomplete reversibility rows observe it to expand
     * the countdown layout or show the times-up info.
     */
    var loadingList = MutableLiveData<Boolean>()

    /**
     * Kept so onDestroyView can unregister it; without that, each onCreateView would add one more
     * observer to the long-lived adapter.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Maps a row's before-inhaler binding to lambdas that detach the observers added for that row.
     * A view holder keeps its binding across rebinds, so the key stays stable when a recycled
     * holder is bound to another item.
     */
    private val rowObservers = HashMap<Any, MutableList<() -> Unit>>()

    /**
     * Attaches the observer to the view lifecycle and records a lambda that detaches it again, so
     * one map removal undoes all of a row's observers; getOrPut creates the list the first time a
     * key is seen.
     */
    private fun <T> observeRow(key: Any, liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(viewLifecycleOwner, observer)
        rowObservers.getOrPut(key) { mutableListOf() }.add { liveData.removeObserver(observer) }
    }


    /**
     * Assigned in onCreateView; observers and click listeners read it, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: SpirometryTestBinding

    companion object {
        /**
         * Values returned by getItemViewType and mapped to holders in onCreateViewHolder; any
         * other value falls back to the regular row.
         */
        const val TYPE_REGULAR = 1
        const val TYPE_HEADER = 2
        const val TYPE_REVERSIBILITY_COMPLETED = 3
        const val TYPE_REVERSIBILITY_COMPLETED_NO_AFTER_INHALER = 4
        const val TYPE_REVERSIBILITY_NOT_COMPLETED = 5

        val DiffCallback = object : DiffUtil.ItemCallback<ZalsarenListItem>() {
            // Only two ListItem entries with equal containers count as the same item, so two
            // headers never match and a header is always diffed as a remove plus an insert.
            override fun areItemsTheSame(
                oldItem: ZalsarenListItem,
                newItem: ZalsarenListItem
            ): Boolean {
                return oldItem is ZalsarenListItem.ListItem &&
                        newItem is ZalsarenListItem.ListItem &&
                        oldItem.item == newItem.item
            }

            override fun areContentsTheSame(
                oldItem: ZalsarenListItem,
                newItem: ZalsarenListItem
            ): Boolean {
                // Runs only for pairs judged the same item and decides, through the items' equals,
                // whether the row must be rebound.
                return oldItem == newItem
            }
        }
    }

    /**
     * Exactly one of three layouts is wired, chosen in order: no medication timestamp, inside the
     * medication window, then time up. If none of these holds, nothing is bound. Each call replaces
     * the observers the row added before with new ones on the view lifecycle.
     */
    private fun setupRevTestNotCompleteBindings(
        testsContainer: ZalsarenTestsContainer,
        reversibility: Reversibility,
        beforeInhalerBinding: ZalsarenInfoBinding,
        countDownBinding: ZalsarenInfoBinding3,
        timesUpBinding: ZalsarenInfoBinding5
    ) {
        // Runs and drops every stored removal lambda for this row before adding new ones, so
        // observers from the item previously shown here stop writing into these bindings.
        rowObservers.remove(beforeInhalerBinding)?.forEach { it() }
        if (reversibility.medicationTimestamp_Local == null) {
            observeRow(beforeInhalerBinding, viewModel.updateZalsarenSession, Observer {
                beforeInhalerBinding.status = it.status
                if (it.status == OldResource.Status.ERROR) {
                    showErrorToast(requireContext(), it.message)
                }
            })
            beforeInhalerBinding.closeButton.setOnClickListener {
                // The session id is force-unwrapped when the button is tapped, so a container
                // without an id throws at that moment.
                viewModel.triggerMedicationTaken(testsContainer.testSessionId!!)
            }
            beforeInhalerBinding.iconView.setAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slide_rev_item
                )
            )

        } else if (reversibility.inMedicationWindow()) {
                    // The observers below update the countdown binding but are keyed by the
                    // before-inhaler binding, because that is the key the next rebind clears.
                    countDownBinding.description = reversibility.finishTestByTime()
                    countDownBinding.actionButton.setOnClickListener {
                        viewModel.triggerAfterSession(testsContainer)
                    }

                    observeRow(beforeInhalerBinding, loadingList, Observer {
                        countDownBinding.expanded = it
                    })
                    // Setting the lifecycle owner lets layout expressions that read LiveData from
                    // the view model keep updating while the view is alive.
                    countDownBinding.viewModel = viewModel
                    countDownBinding.lifecycleOwner = viewLifecycleOwner

                } else if (reversibility.medicationTimesUp()) {
                    // Starts the after session just like the countdown action button, so the user
                    // can still continue once the window has run out.
                    timesUpBinding.infoButton.setOnClickListener {
                        viewModel.triggerAfterSession(testsContainer)
                    }
                    observeRow(beforeInhalerBinding, loadingList, Observer {
                        timesUpBinding.showInfo = it
                    })
                    observeRow(beforeInhalerBinding, viewModel.updateZalsarenSession, Observer {
                        timesUpBinding.status = it.status
                        if (it.status == OldResource.Status.ERROR) {
                            showErrorToast(requireContext(), it.message)
                        }
                    })

                    // Tapping the title cancels the whole reversibility session; like the close
                    // button, it force-unwraps the session id.
                    timesUpBinding.titleText.setOnClickListener {
                        viewModel.cancelRevSession(testsContainer.testSessionId!!)
                    }

        }

    }

    private fun showZalsarenExplanationPopup() {
        // Inflated with no parent because the dialog helper owns the view; tapping the icon
        // dismisses the dialog that was returned.
        val popupSummaryBinding = DataBindingUtil.inflate<SummaryBinding>(
            layoutInflater, R.layout.summary, null, false
        )
        val popupView = popupSummaryBinding.root
        val popupDialog = CareInstructionDialogUtils.showDialog(popupView, true)
        popupSummaryBinding.iconView.setOnClickListener { popupDialog.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh binding is inflated each time the view is created, and its lifecycle owner is
        // the view lifecycle so bound LiveData stops with the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.zalsaren_test, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Default title shown until actionBarTitle emits.
        binding.titleText.text = getString(R.string.zalsaren_title)
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Only affects holders created after the value arrives; rows already on screen are not
        // recreated.
        viewModel.isPrimaryPatient().observe(viewLifecycleOwner, Observer {
            isPrimaryPatient = it
        })

        viewModel.actionBarTitle.observe(viewLifecycleOwner, Observer {
            // The title is an event consumed once. When it is already handled or missing,
            // inspectName is null and the plain zalsaren title is used.
            val inspectName = it?.contentIfNotHandled
            binding.titleText.text = getInspectRelativePossibleTitle(
                requireContext(),
                getString(R.string.zalsaren_title),
                getString(R.string.zalsaren_title),
                inspectName
            )
        })

        // withLoadStateFooter wraps the adapter in a ConcatAdapter, so the RecyclerView's adapter
        // is not pagingAdapter itself; the footer's retry callback calls back into pagingAdapter.
        binding.listView.adapter = pagingAdapter.withLoadStateFooter(
            PagingLoadStateAdapter { pagingAdapter.retry() }
        )

        viewModel.pager.observe(viewLifecycleOwner, Observer {
            // Each new PagingData from the pager replaces the previous one, and the lifecycle
            // overload stops the submission when the view lifecycle is destroyed.
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        })

        // Runs in the view lifecycle scope, so collection ends with the view; collectLatest
        // cancels handling of an older emission as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest { loadStates ->
                loadingList.value = loadStates.d() is LoadState.Loading
                // Mirrors the same flag into the screen binding so the screen-level loading
                // indicator and the rows change together.
                binding.loading = loadingList.value
                // The empty state needs both load-state checks and an item count of 0; for
                // example, a list holding only a header has itemCount 1, so the running list stays
                // shown.
                if (loadStates.e().f() is LoadState.NotLoading
                    && loadStates.a().a()
                    && pagingAdapter.itemCount < 1
                ) {
                    binding.running = false
                    binding.showEmpty = true
                    binding.animationView.c()
                } else {
                    binding.running = true
                    binding.showEmpty = false
                }
                // Checked on every emission, so each emission in the error state shows the toast
                // again.
                if (loadStates.d() is LoadState.Error) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.net_error_common_issue), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Reacts only to insertions that start at position 0; inserts lower down, such as appended
        // pages, leave the list position alone.
        pagingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.listView.s1(0)
                }
            }
        }.also { dataObserver = it })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered because the adapter outlives the view; the row observer map is cleared
        // since LiveData already drops observers when the view lifecycle is destroyed.
        dataObserver?.let { pagingAdapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        rowObservers.clear()
    }

    /**
     * Inner so its holders can reach the fragment's view models, flags, binding and helper
     * methods.
     */
    inner class ZalsarenTestListAdapter :
        PagingDataAdapter<ZalsarenListItem, ZalsarenTestListAdapter.ViewHolder>(DiffCallback) {

        /**
         * Stores the item before delegating to the subclass, so item is set by the time bindView
         * runs.
         */
        abstract inner class ViewHolder(
            val view: View
        ) : RecyclerView.ViewHolder(view) {
            lateinit var item: ZalsarenListItem

            fun bind(item: ZalsarenListItem) {
                this.item = item
                bindView(item)
            }

            abstract fun bindView(item: ZalsarenListItem)
        }

        /**
         * For example, type 5 with isPrimaryPatient false yields Empty, which inflates a plain
         * layout and binds nothing.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                TYPE_REGULAR -> RegularViewHolder(parent)
                TYPE_HEADER -> Header(parent)
                TYPE_REVERSIBILITY_COMPLETED -> ReversibilityCompletedViewHolder(parent)
                TYPE_REVERSIBILITY_COMPLETED_NO_AFTER_INHALER -> ReversibilityCompletedNoAfterInhalerViewHolder(
                    parent
                )

                // Only the primary patient gets the interactive incomplete reversibility row
                TYPE_REVERSIBILITY_NOT_COMPLETED -> {
                    if (isPrimaryPatient)
                        ReversibilityNotCompletedViewHolder(parent)
                    else
                        Empty(parent)
                }

                else -> RegularViewHolder(parent)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position) as ZalsarenListItem)
        }

        /**
         * Any entry that is not a header is cast to ListItem. Trace: reversibility null gives 1;
         * completed with no after-inhaler test gives 4; completed with one gives 3; not completed
         * gives 5.
         */
        override fun getItemViewType(position: Int): Int {
            if (getItem(position) is ZalsarenListItem.ListHeader) {
                return TYPE_HEADER
            }

            val zalsarenTestsContainer =
                (getItem(position) as ZalsarenListItem.ListItem).item
            val reversibility = zalsarenTestsContainer.reversibility

            return if (reversibility == null) {
                TYPE_REGULAR
            } else if (reversibility.isCompleted
                && zalsarenTestsContainer.bestAfterInhalerTest == null
            ) {
                TYPE_REVERSIBILITY_COMPLETED_NO_AFTER_INHALER
            } else if (reversibility.isCompleted
                && zalsarenTestsContainer.bestAfterInhalerTest != null
            ) {
                TYPE_REVERSIBILITY_COMPLETED
            } else if (!reversibility.isCompleted) {
                TYPE_REVERSIBILITY_NOT_COMPLETED
            } else {
                TYPE_REGULAR
            }
        }

        inner class RegularViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: ZalsarenTestsBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.zalsaren_tests, parent, false
                )
        ) : ViewHolder(itemBinding.root) {
            /**
             * The click listener is replaced on every bind and captures this bind's container, so
             * a recycled holder acts on its current item.
             */
            override fun bindView(item: ZalsarenListItem) {
                val t = (item as ZalsarenListItem.ListItem).item
                itemBinding.tests = t
                view.setOnClickListener {
                    if (showDetails) {
                        viewModelDetails.selectZalsaren(t)
                        findNavController().navigate(R.id.nav_zalsarenTests_opt)
                    } else {
                        viewModel.clickRegularZalsaren(t)
                        binding.listView.B1(this@RegularViewHolder.bindingAdapterPosition)
                        // Rebinds the row at the holder's current position, so state changed by
                        // the view model call is reflected in the row.
                        this@ZalsarenTestListAdapter.notifyItemChanged(this@RegularViewHolder.bindingAdapterPosition)
                    }
                }
            }
        }

        inner class ReversibilityCompletedNoAfterInhalerViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: SpirometryResultBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.zalsaren_result, parent, false
                )
        ) : ViewHolder(itemBinding.root) {
            override fun bindView(item: ZalsarenListItem) {
                val t = (item as ZalsarenListItem.ListItem).item
                itemBinding.tests = t
                view.setOnClickListener {
                    if (showDetails) {
                        viewModelDetails.selectZalsaren(t)
                        findNavController().navigate(R.id.nav_zalsarenTests_opt)
                    } else {
                        // Uses the same completed-reversibility handler as the full completed row,
                        // even though there is no after-inhaler test.
                        viewModel.clickCompletedRevTest(t)
                        binding.listView.B1(this@ReversibilityCompletedNoAfterInhalerViewHolder.bindingAdapterPosition)
                        this@ZalsarenTestListAdapter.notifyItemChanged(this@ReversibilityCompletedNoAfterInhalerViewHolder.bindingAdapterPosition)
                    }
                }

            }
        }

        inner class Empty(
            private val parent: ViewGroup,
            itemBinding: SimpleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.simple, parent, false
            )
        ) : ViewHolder(itemBinding.root) {
            /**
             * Intentionally binds nothing, leaving the row blank for users who are not the primary
             * patient.
             */
            override fun bindView(item: ZalsarenListItem) {

            }
        }

        inner class ReversibilityCompletedViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: SpirometryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.zalsaren, parent, false
                )
        ) : ViewHolder(itemBinding.root) {
            override fun bindView(item: ZalsarenListItem) {
                val t = (item as ZalsarenListItem.ListItem).item
                itemBinding.tests = t
                view.setOnClickListener {
                    if (showDetails) {
                        viewModelDetails.selectZalsaren(t)
                        findNavController().navigate(R.id.nav_zalsarenTests_opt)
                    } else {
                        viewModel.clickCompletedRevTest(t)
                        // Unlike the other in-place branches, this one only rebinds the row and
                        // makes no extra call on the list view.
                        this@ZalsarenTestListAdapter.notifyItemChanged(this@ReversibilityCompletedViewHolder.bindingAdapterPosition)
                    }
                }

            }
        }

        inner class ReversibilityNotCompletedViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: ZalsarenTestsBinding2 =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.zalsaren_tests_2, parent, false
                )
        ) : ViewHolder(itemBinding.root) {
            /**
             * Binds the container, then wires whichever sub-layout matches the reversibility
             * timing through the fragment-level helper.
             */
            override fun bindView(item: ZalsarenListItem) {
                val t = (item as ZalsarenListItem.ListItem).item
                itemBinding.testsContainer = t
                view.setOnClickListener {
                    if (showDetails) {
                        viewModelDetails.selectZalsaren(t)
                        findNavController().navigate(R.id.nav_zalsarenTests_opt)
                    } else {
                        viewModel.clickIncompleteRevTest(t)
                        this@ZalsarenTestListAdapter.notifyItemChanged(this@ReversibilityNotCompletedViewHolder.bindingAdapterPosition)
                    }
                }

                // getItemViewType only returns this type when reversibility is present, so the let
                // branch runs for every item this holder binds.
                t.reversibility?.let { reversibility ->
                    val beforeInhalerBinding = itemBinding.beforeInhalerLayout
                    val countDownBinding = itemBinding.countDownLayout
                    val timesUpBinding = itemBinding.timesUpLayout

                    setupRevTestNotCompleteBindings(
                        t,
                        reversibility,
                        beforeInhalerBinding,
                        countDownBinding,
                        timesUpBinding
                    )
                }
            }
        }

        inner class Header(
            private val parent: ViewGroup,
            private val itemBinding: SymptomCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.symptom_card, parent, false
            )
        ) : ViewHolder(itemBinding.root) {
            /**
             * Ensures the header adds its showCompletedTestWindow observer only once per holder,
             * however many times it is rebound.
             */
            private var observing = false

            override fun bindView(item: ZalsarenListItem) {

                if (!observing) {
                observing = true
                viewModel.showCompletedTestWindow.observe(viewLifecycleOwner, Observer {
                    // Details are shown for any non-null state; a null state hides them and takes
                    // the else branch, which clears the footer text.
                    itemBinding.showDetails = it != null

                    itemBinding.footerText.text = when (it) {
                        ZalsarenCompletedState.REV ->
                            getString(R.string.zalsaren_reversibility_summary_footer)

                        ZalsarenCompletedState.REGULAR_NO_CLINIC ->
                            getString(R.string.zalsaren_alternative_summary_footer_2)

                        ZalsarenCompletedState.REGULAR_HAS_CLINIC ->
                            getString(R.string.zalsaren_alternative_summary_footer)

                        else -> ""
                    }
                })
                }

                // Set on every bind; the popup is built fresh on each tap.
                itemBinding.arrowIcon.setOnClickListener {
                    showZalsarenExplanationPopup()
                }
            }
        }
    }
}
