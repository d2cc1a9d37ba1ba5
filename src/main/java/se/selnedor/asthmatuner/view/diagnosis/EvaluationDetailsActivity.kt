/*
 * Shows a scrollable list of peak-flow test results for a diagnosis period, with a header row of
 * progress and actions, date rows, and measurement rows that expand in place so the user can edit
 * a comment. onCreate wires view model LiveData to handlers that store the PEF reference, PEF
 * target and current period in activity fields and pass load and save results to the layout. Each
 * emission of the item list builds a fresh PefHistoryAdapter, whose holders read those fields when
 * they bind. Comment edits go to the view model and are also kept in the adapter's cache so
 * rebinding shows the saved text.
 */
package se.selnedor.asthmatuner.view.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiagnosisInputBinding
import app.binding.ResultRowBinding2
import app.binding.MeasurementBinding
import app.binding.PercentBarRowBinding
import app.binding.ResultListBinding
import app.binding.TitleBinding
import onboarding3.MeasurementListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.getInspectRelativePossibleTitle
import se.selnedor.asthmatuner.common.monthAndDay
import se.selnedor.asthmatuner.model.models.DiagnosisPeriod
import se.selnedor.asthmatuner.model.models.EvaluationListItem
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.TriggerIconAdapter

class EvaluationDetailsActivity : BaseToolbarActivity() {
    /**
     * Resolved lazily through Koin, so it is first created when onCreate touches it.
     */
    private val viewModel: MeasurementListViewModel by viewModel<MeasurementListViewModel>()
    private lateinit var binding: ResultListBinding
    /**
     * Divisor for every percent bar; it keeps 1 until maxPefLive delivers a value. For example, a
     * best PEF of 300 against a reference of 400 gives progress 75.
     */
    private var pefReference = 1
    /**
     * Shown in the header beside the reference once data exists; replaced by minPefLive.
     */
    private var pefTarget = 10000
    /**
     * Set only from a non-null patient period and read by bindProgress when the header binds.
     */
    private var currentPeriod: DiagnosisPeriod? = null

    /**
     * Works on its own mutable copy of the items, so expanding or collapsing a row swaps an entry
     * in that copy and never changes the view model's list.
     */
    private inner class PefHistoryAdapter(private val items: MutableList<EvaluationListItem>) :
        RecyclerView.Adapter<PefHistoryAdapter.ItemViewHolder>() {
        // Saved comments keyed by measurement id, shown instead of the item's original comment
        val cache = SparseArray<String>()

        fun bindItem(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * View type numbers come from EvaluationListItem.type: 2 is the header, 3 a date, 4 an
         * expanded row, and any other value a regular row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return when (viewType) {
                2 -> ActionsItemViewHolder(parent)
                3 -> DateItemViewHolder(parent)
                4 -> ExpandedItemViewHolder(parent)
                else -> RegularItemViewHolder(parent)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * Keeps the last bound item so the subclasses and their click listeners can refer to it.
         */
        abstract inner class ItemViewHolder(private val view: View) :
            RecyclerView.ViewHolder(view) {
            lateinit var item: EvaluationListItem

            fun bind(item: EvaluationListItem) {
                this.item = item
                bindItem(item)
            }

            abstract fun bindItem(item: EvaluationListItem)
        }

        inner class RegularItemViewHolder(
            private val parent: ViewGroup,
            private val binding: MeasurementBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listitem_diagnosis_test,
                parent,
                false
            )
        ) : ItemViewHolder(binding.root) {

            override fun bindItem(item: EvaluationListItem) {
                // The cast holds because onCreateViewHolder chooses this holder only for types
                // that are not 2, 3 or 4.
                item as EvaluationListItem.Regular
                with(binding) {
                    measurement = item.item
                    showTip = viewModel.isPrimaryPatient
                    lifecycleOwner = this@EvaluationDetailsActivity
                    with(this@PefHistoryAdapter) {
                        this@RegularItemViewHolder.itemView.setOnClickListener {
                            // bindingAdapterPosition is read at click time rather than captured at
                            // bind time, so the right entry is swapped even after the list has
                            // shifted. Replacing it with an Expanded item and notifying a change
                            // makes the adapter ask for the view type again and bind an
                            // ExpandedItemViewHolder there.
                            items[bindingAdapterPosition] = EvaluationListItem.Expanded(item.item)
                            notifyItemChanged(bindingAdapterPosition)
                        }
                    }
                    // Same ratio as the expanded row, so a row keeps its bar length when it is
                    // toggled.
                    percentBar.progress = item.item.bestPEFasInt() / pefReference.toFloat() * 100
                }
            }
        }

        inner class DateItemViewHolder(
            private val parent: ViewGroup,
            private val binding: TitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_evaluation_test_date,
                parent,
                false
            )
        ) : ItemViewHolder(binding.root) {

            override fun bindItem(item: EvaluationListItem) {
                // The cast holds because only type 3 reaches this holder; monthAndDay formats the
                // date item for the title.
                binding.setText(monthAndDay((item as EvaluationListItem.Date).item))
                binding.lifecycleOwner = this@EvaluationDetailsActivity
            }
        }

        inner class ExpandedItemViewHolder(
            private val parent: ViewGroup,
            private val binding: DiagnosisInputBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_evaluation_test_expanded,
                parent,
                false
            )
        ) : ItemViewHolder(binding.root) {

            override fun bindItem(item: EvaluationListItem) {
                item as EvaluationListItem.Expanded
                binding.measurement = item.item
                binding.setVisibleFlag(viewModel.isPrimaryPatient)
                binding.lifecycleOwner = this@EvaluationDetailsActivity
                with(this@PefHistoryAdapter) {
                    with(this@EvaluationDetailsActivity) {
                        this@ExpandedItemViewHolder.itemView.setOnClickListener {
                            // Collapses back to a Regular item; the keyboard is hidden before the
                            // change so the focused input does not stay attached to a view that is
                            // about to be rebound.
                            items[bindingAdapterPosition] =
                                EvaluationListItem.Regular(item.item)
                            hideKeyboard()
                            notifyItemChanged(bindingAdapterPosition)
                        }
                        val adapter =
                            TriggerIconAdapter(this, item.item.triggers ?: emptyList())
                        // Holders are recycled, so trigger icons from an earlier bind must be
                        // cleared or they would pile up in the grid.
                        this@ExpandedItemViewHolder.binding.gridLayout.removeAllViews()
                        val count = adapter.count
                        // Each trigger view comes from TriggerIconAdapter.getView with no
                        // convertView, so every bind inflates new icon views.
                        for (i in 0 until count) {
                            this@ExpandedItemViewHolder.binding.gridLayout.let {
                                this@ExpandedItemViewHolder.binding.gridLayout.addView(
                                    adapter.getView(
                                        i,
                                        null,
                                        it
                                    )
                                )
                            }
                        }
                        this@ExpandedItemViewHolder.binding.percentBar.progress =
                            item.item.bestPEFasInt() / pefReference.toFloat() * 100
                        // Cancel throws away unsaved typing by restoring the last saved comment:
                        // the cached text if one was saved in this adapter, else the measurement's
                        // own comment.
                        this@ExpandedItemViewHolder.binding.cancelButton.setOnClickListener {
                            hideKeyboard()
                            this@ExpandedItemViewHolder.binding.inputField.setText(
                                cache.get(item.item.id) ?: item.item.comment
                            )
                            this@ExpandedItemViewHolder.binding.setEnabledFlag(false)
                        }
                        // Saving locks the field, sends the text to the view model, and caches it
                        // so this row shows the new comment when rebound without waiting for a new
                        // list. The outcome comes back through commentResult to showSaveResult.
                        this@ExpandedItemViewHolder.binding.saveButton.setOnClickListener {
                            this@ExpandedItemViewHolder.binding.setEnabledFlag(false)
                            viewModel.updateComment(
                                item.item.id,
                                this@ExpandedItemViewHolder.binding.inputField.text.toString()
                            )
                            cache.put(item.item.id, this@ExpandedItemViewHolder.binding.inputField.text.toString())
                            hideKeyboard()
                        }
                        // Uses the same cache-first rule as cancel, so a comment saved earlier in
                        // this adapter survives collapsing and expanding.
                        this@ExpandedItemViewHolder.binding.inputField.setText(
                            cache.get(item.item.id) ?: item.item.comment
                        )
                        // Editing is enabled only while the field has focus; hideKeyboard clears
                        // focus, which turns it off again.
                        this@ExpandedItemViewHolder.binding.inputField.setOnFocusChangeListener { _, focus ->
                            this@ExpandedItemViewHolder.binding.setEnabledFlag(focus)
                        }
                    }
                }
            }
        }

        inner class ActionsItemViewHolder(
            private val parent: ViewGroup,
            private val binding: PercentBarRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.evaluation_details_header,
                parent,
                false
            )
        ) : ItemViewHolder(binding.root) {

            /**
             * Header row. It reads pefReference, pefTarget, currentPeriod and hasDataLive when it
             * binds, so later changes to them show only after this row is bound again.
             */
            override fun bindItem(item: EvaluationListItem) {
                with(binding) {
                    with(this@EvaluationDetailsActivity) {
                        leftButton.setOnClickListener {
                            val intent = Intent(this, PefGraphActivity::class.java)
                            startActivity(intent)
                        }
                        leftIcon.setOnClickListener {
                            // The popup is inflated with no parent, and its icon closes the dialog
                            // returned by CareInstructionDialogUtils.
                            val statusBinding = DataBindingUtil.inflate<ResultRowBinding2>(
                                layoutInflater,
                                R.layout.evaluation_details_popup,
                                null,
                                false
                            )
                            val dialog = CareInstructionDialogUtils.showDialog(statusBinding.root, true, false)
                            statusBinding.iconView.setOnClickListener { dialog.dismiss() }
                        }
                        rightButton.setOnClickListener {
                            val intent =
                                Intent(this, DiagnosisOffBoardingActivity::class.java)
                            startActivity(intent)
                        }
                        // A null value counts as no data, so the reference and target labels stay
                        // as the layout set them until hasDataLive is true when this row binds.
                        if (viewModel.hasDataLive.value != true) {
                            label2.text = getString(R.string.status_fin)
                        } else {
                            leftButton.isEnabled = true
                            label2.text = getString(R.string.hakl)
                            valueLabel1.text = pefReference.toString()
                            valueLabel3.text = pefTarget.toString()
                        }
                        bindProgress(this@ActionsItemViewHolder.binding)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout variable adapter receives the view model, and lifecycleOwner lets LiveData
        // expressions in the layout update on their own.
        binding = DataBindingUtil.setContentView<ResultListBinding>(this, R.layout.activity_evaluation_details)
            .also {
                it.adapter = viewModel
                it.lifecycleOwner = this
            }
        with(viewModel) {
            actionBarTitle.observe(this@EvaluationDetailsActivity, Observer(::updateActionBarTitle))
            maxPefLive.observe(this@EvaluationDetailsActivity, Observer(::setPefReference))
            minPefLive.observe(this@EvaluationDetailsActivity, Observer(::setPefTarget))
            commentResult.observe(this@EvaluationDetailsActivity, Observer(::showSaveResult))
            currentPatient.observe(this@EvaluationDetailsActivity, Observer(::setCurrentPeriod))
            measurements.observe(this@EvaluationDetailsActivity, Observer(::showLoadResult))
            // Each new list replaces the whole adapter, so expanded rows and cached comments start
            // again from the new data.
            items.observe(this@EvaluationDetailsActivity, Observer(::setAdapterItems))
        }
    }

    private fun setPefReference(integer: Int?) {
        // Any later emission overwrites the field, but rows already on screen keep their bars
        // until they are bound again.
        pefReference = integer!!
    }

    private fun setPefTarget(integer: Int?) {
        pefTarget = integer!!
    }

    private fun updateActionBarTitle(event: Event<String>?) {
        // nullableTitle may be null; getInspectRelativePossibleTitle receives it together with the
        // two fallback strings and returns the title to set.
        val nullableTitle = event?.getContentIfNotHandled()
        setActionBarTitle(
            getInspectRelativePossibleTitle(
                this,
                getString(R.string.exacerbation),
                getString(R.string.exacerbation),
                nullableTitle
            )
        )
    }

    private fun showSaveResult(resource: OldResource<String>) {
        // The layout gets every status, so it can show loading state; only ERROR adds a toast,
        // built with the application context.
        binding.resource = resource
        when (resource.status) {
            OldResource.Status.ERROR -> {
                Toast.makeText(application, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    private fun setCurrentPeriod(patient: Patient?) {
        // A patient without a period, or a null patient, leaves currentPeriod as it was.
        val period = patient?.currentDiagnosisPeriod
        period?.let { currentPeriod = it }
    }

    /**
     * Takes any resource type because only its status is used here, to update the layout and toast
     * on ERROR.
     */
    private fun showLoadResult(resource: OldResource<*>) {
        binding.resource = resource
        when (resource.status) {
            OldResource.Status.ERROR -> {
                Toast.makeText(
                    application,
                    getString(R.string.error), Toast.LENGTH_SHORT
                )
                    .show()
            }
            else -> {
            }
        }
    }

    private fun setAdapterItems(list: List<EvaluationListItem>) {
        binding.recyclerView.adapter = PefHistoryAdapter(list.toMutableList())
    }

    /**
     * Does nothing until a period has arrived. For example, 10 of 14 days gives progress near
     * 71.4, and since 10 is at least 14/2 but below 14*.75 (10.5), the label is halfway_there.
     */
    private fun bindProgress(binding: PercentBarRowBinding) {
        currentPeriod?.let {
            val completedDays = it.completedDays
            val daysInPeriod = it.daysInPeriod
            with(binding) {
                percentBar.progress = (completedDays / daysInPeriod.toFloat() * 100)
                statusLabel.text = when {
                    // Zero days gets its own label before the range checks; the later branches
                    // cover the first half, the half up to three quarters, the last quarter and
                    // finished.
                    completedDays == 0 -> getString(R.string.not_started)
                    completedDays > 0 && completedDays < daysInPeriod / 2 -> getString(R.string.getting_started)
                    completedDays >= daysInPeriod / 2 && completedDays < daysInPeriod * .75 -> getString(
                        R.string.halfway_there
                    )
                    completedDays >= daysInPeriod * .75 && completedDays < daysInPeriod -> getString(
                        R.string.ready
                    )
                    completedDays >= daysInPeriod -> getString(R.string.done)
                    else -> ""
                }
                // Finishing the period also swaps in the done icon and shows the right button that
                // opens DiagnosisOffBoardingActivity.
                if (completedDays >= daysInPeriod) {
                    icon.setImageDrawable(ContextCompat.getDrawable(this@EvaluationDetailsActivity, R.drawable.ic_done))
                    rightButton.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Acts only when a view has focus; clearing it first triggers any focus listener, such as
        // the comment field's, before the soft keyboard is closed.
        currentFocus?.let {
            it.clearFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
    }
}
