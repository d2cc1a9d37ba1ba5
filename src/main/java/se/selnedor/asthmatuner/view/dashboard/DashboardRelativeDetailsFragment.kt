/*
 * Lists the relatives of the user published by the activity-shared DashboardViewModel, building a
 * new adapter each time a SUCCESS resource with data arrives. Each row binds its Relation to the
 * layout. When diagnosis mode is on, the row also shows today's test count against the daily
 * target, a colored dot and a frozen nested list of today's tests; otherwise those views are
 * cleared. Tapping a row passes its relation to viewModel.selectPatient. The dot drawables are
 * loaded in onViewCreated before the observer is registered, so they are set whenever rows bind.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import app.binding.RelationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.MeasurementListAdapter

class DashboardRelativeDetailsFragment : Fragment() {
    /**
     * sharedViewModel scopes the instance to the hosting activity, so this fragment shares user
     * data and patient selection with other fragments of that activity.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()
    private lateinit var viewBinding: ListBinding
    /**
     * Loaded once per view creation and reused by every row bind; null until onViewCreated runs.
     */
    private var primaryDot: Drawable? = null
    private var grayDot: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        primaryDot = ContextCompat.getDrawable(requireContext(), R.drawable.dot_primary)
        grayDot = ContextCompat.getDrawable(requireContext(), R.drawable.dot_gray)

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed;
        // statuses other than SUCCESS leave the current list as it is.
        viewModel.user.observe(viewLifecycleOwner) { resource ->

            if (resource?.status == OldResource.Status.SUCCESS) {
                // A SUCCESS resource with null data also leaves the list unchanged.
                val user = resource.data ?: return@observe

                viewBinding.recyclerView.adapter = RelativesDetailsDashboardAdapter(user.relations)
            }
        }
    }

    private inner class RelativesDetailsDashboardAdapter(private val relatives: List<Relation>) :
        RecyclerView.Adapter<RelativesDetailsDashboardAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(relatives[position])
        }

        override fun getItemCount(): Int {
            return relatives.size
        }

        inner class ViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: RelationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.m_relation,
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(relation: Relation) {
                itemBinding.relation = relation
                // Binds the row's data binding to the fragment view's lifecycle rather than the
                // fragment's, so row updates stop with the view.
                itemBinding.lifecycleOwner = viewLifecycleOwner
                if (relation.diagnosisModeActive) {

                    // Missing values count as zero: two tests today with a target of 3 gives
                    // "2/3", while no list and no target gives "0/0".
                    val todaysTestCount = relation.todaysEvaluationTests?.size ?: 0
                    val requiredTestCount = relation.evaluationTestsPerDay ?: 0
                    val testsText = "$todaysTestCount/${requiredTestCount}"
                    itemBinding.subtitleText?.text = testsText

                    // Only today's count decides the color, so "1/3" already gets the primary dot
                    // and "0/3" the gray one.
                    val dotDrawable = if (todaysTestCount > 0) primaryDot else grayDot

                    itemBinding.subtitleText?.background = dotDrawable
                    itemBinding.recyclerView.adapter = MeasurementListAdapter(
                        requireContext(),
                        relation.todaysEvaluationTests ?: listOf(),
                        relation.evaluationTestsPerDay ?: 0
                    )
                    // Freezing stops the nested list from scrolling or laying out again, so it
                    // acts as static content inside the row.
                    itemBinding.recyclerView.setLayoutFrozen(true)
                } else {
                    // Holders are recycled, so this branch must clear the text, dot and nested
                    // adapter, or a relative without diagnosis mode would show the previous row's
                    // data.
                    itemBinding.subtitleText?.text = null
                    itemBinding.subtitleText?.background = null
                    itemBinding.recyclerView.adapter = null
                }

                // The listener is replaced on each bind so that it captures the relation now shown
                // in this holder.
                itemBinding.rowLayout2.setOnClickListener {
                    viewModel.selectPatient(relation)
                }
            }
        }
    }
}
