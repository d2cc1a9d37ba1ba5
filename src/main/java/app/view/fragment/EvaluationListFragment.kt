/*
 * Shows the selected relative's evaluation tests for today as a non-scrolling list inside a
 * data-bound layout, and opens the evaluation details screen when the item layout is tapped. The
 * layout is bound to the activity-scoped RelativesAsthmaViewModel, and each new selected-relative
 * event replaces the list adapter.
 */
package app.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.PercentBarListBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.view.common.MeasurementListAdapter
import se.selnedor.asthmatuner.view.diagnosis.EvaluationDetailsActivity
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel

class EvaluationListFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with any other
     * fragment that uses activityViewModel in that activity.
     */
    private val viewModel: RelativesAsthmaViewModel by activityViewModel()
    private lateinit var viewBinding: PercentBarListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_relatives_asthma_evaluation,
            container,
            false
        )
        viewBinding.relative = viewModel
        // Needed so LiveData expressions in the layout update while the view is alive.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.itemLayout.setOnClickListener(::openEvaluationDetails)
        viewModel.selectedRelative.observe(viewLifecycleOwner, ::showTodaysTests)
    }

    private fun openEvaluationDetails(clickedView: View) {
        startActivity(Intent(requireActivity(), EvaluationDetailsActivity::class.java))
    }

    private fun showTodaysTests(event: Event<Relation>?) {
        // A null event or null content leaves the current list as it is.
        event?.peekContent()?.apply {
            // A missing test list shows as empty, and a missing per-day count shows as zero.
            viewBinding.recyclerView.adapter = MeasurementListAdapter(
                requireContext(),
                todaysEvaluationTests ?: emptyList(),
                evaluationTestsPerDay ?: 0
            )
            // Freezing stops the RecyclerView from scrolling, so the list sits still inside the
            // surrounding item layout.
            viewBinding.recyclerView.setLayoutFrozen(true)
        }
    }
}
