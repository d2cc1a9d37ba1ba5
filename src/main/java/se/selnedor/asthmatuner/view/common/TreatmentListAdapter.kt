package se.selnedor.asthmatuner.view.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.binding.TreatmentItemBinding
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Treatment

/**
 * Shows scheduled treatments before unscheduled ones, unless any treatment's schedule is unknown.
 */
class TreatmentListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var treatments: List<Treatment>,
    // Whether the first item is shown expanded
    private val firstItemHighlighted: Boolean = false,
    private val readOnly: Boolean
) : BaseAdapter() {

    private var hasUnknownSchedule: Boolean = false
    private var scheduledCount: Int? = null

    private val expandedState = MutableLiveData<Boolean>()
    val expanded: MutableLiveData<Boolean>
        get() = expandedState

    init {
        // Default to expanded
        expandedState.value = true
        partitionTreatments()
    }

    /**
     * One null isScheduled stops the pass, so the list keeps its given order and scheduledCount
     * stays null. Example: [S, U, S] becomes [S, S, U] with scheduledCount 2, while [S, S] gives
     * null because there is no unscheduled group.
     */
    private fun partitionTreatments() {
        // Partition into scheduled and not scheduled. Scheduled take priority
        val scheduledTreatment = ArrayList<Treatment>()
        val notScheduledTreatment = ArrayList<Treatment>()
        for (treatment in treatments) {
            treatment.isScheduled?.let {
                if (it) {
                    scheduledTreatment.add(treatment)
                } else {
                    notScheduledTreatment.add(treatment)
                }
            } ?: run {
                // Unknown schedule, keep the original order
                hasUnknownSchedule = true
                return
            }
        }
        treatments = scheduledTreatment + notScheduledTreatment
        // scheduledCount is the index of the first unscheduled item, or null when no unscheduled
        // item exists.
        scheduledCount =
            if (treatments.isNotEmpty() && notScheduledTreatment.isNotEmpty()) scheduledTreatment.size else null
    }

    override fun getItem(position: Int): Treatment = treatments[position]

    fun collapse() {
        expandedState.value = false
    }

    fun expand() {
        expandedState.value = true
    }

    // The treatment plan's names for the same two states.
    fun show() = expand()

    fun hide() = collapse()

    private class TreatmentViewHolder(binding: TreatmentItemBinding) {
        var rootView: View = binding.root
        var position: Int = -1
    }

    override fun getCount(): Int {
        return treatments.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: TreatmentViewHolder

        if (convertView == null || (convertView.tag as TreatmentViewHolder).position != position) {
            val binding = DataBindingUtil.inflate<TreatmentItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_treatment, parent, false
            )
            binding.treatment = treatments[position]
            binding.selected = readOnly
            binding.setLifecycleOwner(lifecycleOwner)
            // The layout reaches expanded, expand and collapse through this adapter.
            binding.viewModel = this

            // show the icon on the first unscheduled item and the count
            if (!hasUnknownSchedule) {
                // The count shows at that index, but the icon is skipped at position 0, where
                // nothing is scheduled.
                if (scheduledCount?.let { it == position } == true) {
                    if (position != 0) binding.iconView.visibility = View.VISIBLE

                    binding.countView.visibility = View.VISIBLE
                }
                // Show the dose on the first element unless it starts the unscheduled group
                if (!(scheduledCount == 0) && position == 0) {
                    binding.doseView.visibility = View.VISIBLE
                }
            }

            // Only the first row takes firstItemHighlighted as its expanded state.
            if (position == 0) {
                binding.expanded = firstItemHighlighted
            }

            holder = TreatmentViewHolder(binding)
            holder.rootView = binding.root
            holder.position = position
            holder.rootView.tag = holder

        } else {
            // Views are bound only when inflated; a reused view made for this position is returned
            // through the holder stored in its tag.
            holder = convertView.tag as TreatmentViewHolder
        }

        return holder.rootView

    }
}
