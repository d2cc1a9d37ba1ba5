/*
 * Shows the assessment outcome. When user data loads successfully and the patient has a current
 * diagnosis, it schedules a reminder titled for that level and fills in the treatment section. The
 * summary chart is bound separately from summaryState. showTreatments picks a stub layout per
 * TreatmentLevel and, when a plan exists, builds rows from TreatmentAdapter and inserts them after
 * the footer header, recording them so a later call removes them first. Without a plan, it hides
 * the plan section and shows the icon and value views. The action button finishes the activity.
 */
package se.selnedor.asthmatuner.view.obtarix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ObtaRixBinding2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.threeten.bp.LocalDateTime
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getTitleForLevel
import se.selnedor.asthmatuner.model.models.Diagnosis
import se.selnedor.asthmatuner.model.models.TreatmentLevel
import se.selnedor.asthmatuner.model.models.TreatmentPlan
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ObtaRixCardBinder
import se.selnedor.asthmatuner.view.common.TreatmentAdapter
import se.selnedor.asthmatuner.view.common.*

class TreatmentRecommendationFragment : Fragment() {

    private val viewModel: ObtaRixViewModel by activityViewModel()

    private lateinit var viewBinding: ObtaRixBinding2

    // Holds only the rows this fragment inserted into the footer container, so a repeated call
    // removes exactly those and leaves the layout's own children in place.
    private val treatmentRows = mutableListOf<View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_treatment_recommendation,
            container,
            false
        )
        viewBinding.setViewModel(viewModel)
        // Here bound LiveData follows the fragment's lifecycle, while the observers below follow
        // the view's.
        viewBinding.lifecycleOwner = this

        viewBinding.actionButton.setOnClickListener(this::onCloseClick)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Statuses other than SUCCESS are ignored, leaving the screen as last drawn. Each success
        // with a diagnosis schedules the reminder again and rebuilds the treatments.
        viewModel.userData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                OldResource.Status.SUCCESS -> {
                    val user = resource.data
                    user?.patient?.currentDiagnosis?.let { diagnosis ->
                        viewModel.scheduleReminder(getTitleForLevel(diagnosis.result, requireContext()))
                        showTreatments(user.patient?.currentTreatmentPlan, diagnosis)
                    }
                }
                else -> {}
            }
        }
        viewModel.summaryState.observe(viewLifecycleOwner) { state ->
            with(viewBinding.chartContainer) {
                ObtaRixCardBinder.bindSummary(
                    this,
                    state.obtaRix,
                    state.obtaRixTimestamp?.let { LocalDateTime.parse(it.toString()) },
                    state.symptoms,
                    requireContext(),
                    true
                )
            }
        }
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.finish()
    }

    private fun showTreatments(planRecommendation: TreatmentPlan?, diagnosis: Diagnosis?) {
        val treatmentObjectAdapter =
            TreatmentAdapter(viewLifecycleOwner, emptyList(), false, false)

        // With no diagnosis, only the level is cleared and the plan hidden, and the method stops
        // there.
        if (diagnosis == null) {
            viewBinding.footerView.level = null
            viewBinding.footerView.isPlanVisible = false
            return
        }
        val level = diagnosis.result
        viewBinding.footerView.level = diagnosis.result
        // The stub proxy's viewStub is null once inflated. The safe calls make later calls keep
        // the first inflated layout instead of inflating again.
        viewBinding.stubView.viewStub?.layoutResource = when (level) {
            TreatmentLevel.CONTROLLED -> R.layout.ts2_controlled_stub
            TreatmentLevel.PARTIALLY_CONTROLLED -> R.layout.ts2_partially_controlled_stub
            TreatmentLevel.NOT_CONTROLLED -> R.layout.ts2_not_controlled_stub_for_lung_function
        }
        viewBinding.stubView.viewStub?.inflate()

        if (planRecommendation?.asthmaPlan != null) {
            viewBinding.actionButton.visibility = View.GONE
            viewBinding.footerView.isPlanVisible = true

            // When no treatment matches the level, the instruction is empty and the adapter has no
            // rows, so the treatment and action sections are hidden.
            val appTreatment = planRecommendation.getAsthmaTreatmentFromLevel(level)
            val instruction = appTreatment?.instruction ?: ""
            val treatmentObjectAdapter = TreatmentAdapter(
                viewLifecycleOwner, appTreatment?.treatments.orEmpty(), false, false
            )
            viewBinding.footerView.isTreatmentsVisible = !treatmentObjectAdapter.isEmpty
            viewBinding.footerView.isActionsVisible = !treatmentObjectAdapter.isEmpty
            treatmentRows.forEach { viewBinding.footerView.container.removeView(it) }
            treatmentRows.clear()
            // Rows go directly after headerView, and row i lands at idx + i to keep adapter order.
            // For example, with the header at index 0, three rows take indices 1, 2 and 3. If
            // headerView is not a child, indexOfChild gives -1 and rows start at the top.
            val idx =
                viewBinding.footerView.container.indexOfChild(viewBinding.footerView.headerView) + 1
            for (i in 0 until treatmentObjectAdapter.count) {
                // Passing a null convertView makes the adapter build a fresh view for every row.
                val row = treatmentObjectAdapter.getView(i, null, viewBinding.footerView.container)
                treatmentRows.add(row)
                viewBinding.footerView.container.addView(row, idx + i)
            }
            // Visibility is only ever switched on here, so an empty instruction leaves the earlier
            // state in place.
            if (instruction.isNotEmpty()) {
                viewBinding.footerView.isInstructionVisible = true
                viewBinding.footerView.instructionText.text = instruction
            }
            viewBinding.actionButton.visibility = View.VISIBLE
        } else {
            viewBinding.footerView.isPlanVisible = false
            // Without a plan, the icon and value views are shown in place of the treatment list.
            viewBinding.iconView.visibility = View.VISIBLE
            viewBinding.valueView.visibility = View.VISIBLE
        }
    }
}
